package com.ralletix.decidecat.tools;

import android.content.Context;

/**
 * The account values (accessToken, nickname, avatar, vip) in the "share_data" preferences. A read
 * returns the stored value in the type of its default.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        new SharedPreferencesHelper(context, FILE_NAME).put(key, object);
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return new SharedPreferencesHelper(context, FILE_NAME).getSharedPreference(key, defaultObject);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
