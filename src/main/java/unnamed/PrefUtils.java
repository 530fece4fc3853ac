package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings and session strings, kept in the default shared preferences under the keys
 * the callers pass (PREF_WIFIONLY, PREF_LIVERPOOL_EMAIL, PREF_COGNITO_IDENTITY_TOKEN, ...). A
 * missing string reads as "".
 */
public final class PrefUtils {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        // With "" as the default, callers cannot tell a missing key from a stored empty string.
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read in this process right after sees the
        // new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
