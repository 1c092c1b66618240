package com.ralletix.decidecat.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags kept in the "decidecat_preferences" preferences, such as whether the privacy
 * agreement was accepted.
 */
public class PreferencesUtils {
    public static final String AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("decidecat_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    // commit() so the flag is on disk before the caller goes on, as MainActivity's agree button
    // expects.
    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }
}
