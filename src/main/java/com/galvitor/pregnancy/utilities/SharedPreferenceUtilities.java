/*
 * Wraps one private preferences file with typed read and write helpers keyed by string. Each call
 * reopens the file by name through the given context, so this class keeps no state. Writes use
 * apply(), so a later read sees the new value at once.
 */
package com.galvitor.pregnancy.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings (savedTime, date_picker_type, language) in one
 * preferences file.
 */
public class SharedPreferenceUtilities {
    private static final String PREFERENCES_NAME = "pregnancy_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when the key was never written; the tests pass -1 to detect that.
     */
    public static long getLongData(String key, Context context, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void setLongData(String key, Context context, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static String getStringData(String key, Context context, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }
}
