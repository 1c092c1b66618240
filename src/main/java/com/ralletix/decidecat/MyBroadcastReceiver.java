package com.ralletix.decidecat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the "com.ralletix.decidecat.MyBroadcastReceiver" action that the option screens send
 * after a decide is saved or deleted. It only logs it; the wheel reloads through MainFragment's
 * own receiver for the same action.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyBroadcastReceiver", "收到广播 " + intent.getAction());
    }
}
