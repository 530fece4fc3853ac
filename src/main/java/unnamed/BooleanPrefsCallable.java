/*
 * Wraps one SharedPreferences.getBoolean lookup as a Callable so BooleanPrefsFlagProvider can pass
 * it to zze.zza; the boolean comes back boxed as Object.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one boolean preference, to be run through the flags library's zze.zza.
 */
final class BooleanPrefsCallable implements Callable {

    private final SharedPreferences prefs;

    private final Boolean defaultValue;

    private final String flagName;

    BooleanPrefsCallable(SharedPreferences prefs, String flagName, Boolean defValues) {
        this.prefs = prefs;
        this.flagName = flagName;
        this.defaultValue = defValues;
    }

    @Override
    public final Object call() {
        // defaultValue is unboxed for getBoolean, so a null default throws NullPointerException
        // here; a value of another type stored under flagName throws ClassCastException.
        return prefs.getBoolean(flagName, defaultValue);
    }
}
