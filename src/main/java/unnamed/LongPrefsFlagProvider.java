/*
 * Reads a long flag from the given preferences by running a LongPrefsCallable through zze.zza, and
 * falls back to the caller's default whenever that call throws any Exception.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zze;

public final class LongPrefsFlagProvider extends FlagValueProvider<Long> {


    /**
     * get preferences flag
     */
    public static Long getLongFlag(SharedPreferences prefs, String flagName, Long defValue) {
        try {
            return (Long) zze.zza(new LongPrefsCallable(prefs, flagName, defValue));
        } catch (Exception e) {
            // A null message becomes the text "null" here, so the else branch runs only for an
            // empty message.
            String exceptionMsg = String.valueOf(e.getMessage());
            // the message is built but not logged
            if (exceptionMsg.length() != 0) {
                "Flag value not available, returning default: ".concat(exceptionMsg);
            } else {
                new String("Flag value not available, returning default: ");
            }
            // Any Exception escaping zze.zza ends here and yields defValue unchanged, null
            // included.
            return defValue;
        }
    }

}
