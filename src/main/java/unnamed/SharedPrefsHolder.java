/*
 * Caches one SharedPreferences for the flags file, which is opened through zze.zza on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zze;

public final class SharedPrefsHolder {

    private static SharedPreferences prefs;


    /**
     * get preferences
     */
    public static SharedPreferences getSharedPrefs(Context context) throws Exception {

            SharedPreferences sharedPrefs;
            synchronized (SharedPreferences.class) {
                // Only the first successful call's context is used, and later calls get the cached
                // object. If opening throws, prefs stays null and the next call tries again.
                if (prefs == null) {
                    prefs = (SharedPreferences) zze.zza(new SharedPrefsCallable(context));
                }

                sharedPrefs = prefs;
            }
            return sharedPrefs;

    }


}
