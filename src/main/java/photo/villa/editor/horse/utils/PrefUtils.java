/*
 * Reads and writes boolean flags under string keys in the app's default shared preferences,
 * returning the given default for a key never written.
 */
package photo.villa.editor.horse.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean flags kept in the app's default shared preferences.
 */
public class PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean v) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so an immediate getBoolean already sees v.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, v).apply();
    }
}
