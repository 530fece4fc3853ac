package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one int preference, to be run through the flags library's zze.zza.
 */
final class IntPrefsCallable implements Callable {

    private final SharedPreferences prefs;

    private final Integer defaultValue;

    private final String flagName;

    IntPrefsCallable(SharedPreferences prefs, String flagName, Integer defValues) {
        this.prefs = prefs;
        this.flagName = flagName;
        this.defaultValue = defValues;
    }

    @Override
    public final Object call() {
        // Auto-unboxing throws a NullPointerException when defaultValue is null; the provider
        // turns that into returning the default.
        return prefs.getInt(flagName, defaultValue);
    }
}
