package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one long preference, to be run through the flags library's zze.zza.
 */
final class LongPrefsCallable implements Callable {

    private final SharedPreferences prefs;

    private final Long defaultValue;

    private final String flagName;

    LongPrefsCallable(SharedPreferences prefs, String flagName, Long defValues) {
        this.prefs = prefs;
        this.flagName = flagName;
        this.defaultValue = defValues;
    }

    @Override
    public final Object call() {
        // Auto-unboxing throws a NullPointerException when defaultValue is null; the provider
        // turns that into returning the default.
        return prefs.getLong(flagName, defaultValue);
    }
}
