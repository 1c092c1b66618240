/*
 * Shows toast text through one static Toast, which getToast rebuilds from the application context
 * whenever a non-null context is passed; reset clears it.
 */
package com.ralletix.decidecat.tools;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
	private static Toast sToast = null;

	public static void show(Context context, String msg) {
		show(context, msg, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, String msg, int duration) {
		final Toast toast = getToast(context);
		Log.i("TToast", "toast msg: " + msg);
		try {
			if (null != toast) {
				toast.setDuration(duration);
				toast.setText("" + msg);
				toast.show();
			} else {
                Log.i("TToast", "toast msg: " + msg);
			}
		} catch (Exception e) {
		    // This fallback runs a Looper on the calling thread, and Looper.loop does not return
		    // until that looper quits.
		    Looper.prepare();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            Looper.loop();
		}
	}
	
	private static Toast getToast(Context context) {
		if (null == context) {
			// A null context reuses the last built toast, or gets null after reset.
			return sToast;
		}else {
			sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
			return sToast;
		}
	}
	
	public static void reset() {
		sToast = null;
	}
}
