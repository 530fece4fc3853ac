/*
 * Wraps one SharedPreferences.getString lookup as a Callable for StringPrefsFlagProvider. A null
 * defaultValue is allowed and is returned when flagName is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one string preference, to be run through the flags library's zze.zza.
 */
final class StringPrefsCallable implements Callable {

    private final SharedPreferences prefs;

    private final String defaultValue;

    private final String flagName;

    StringPrefsCallable(SharedPreferences prefs, String flagName, String defValues) {
        this.prefs = prefs;
        this.flagName = flagName;
        this.defaultValue = defValues;
    }

    @Override
    public final Object call() {
        // A value of another type stored under flagName makes getString throw ClassCastException.
        return prefs.getString(flagName, defaultValue);
    }
}
