/*
 * Stores and reads strings in the private "watch" preferences. apply writes to disk in the
 * background, but reads see the new value at once.
 */
package com.milavia.watch.util;

import android.content.Context;

/**
 * Values kept in the app's one preferences file. A key never saved reads as empty.
 */
public class Pref {

    private static final String NAME = "watch";

    public static void saveData(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getDataString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
