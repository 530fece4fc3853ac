/*
 * Reads an int flag from the given preferences by running an IntPrefsCallable through zze.zza, and
 * falls back to the caller's default whenever that call throws any Exception.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zze;

public final class IntPrefsFlagProvider extends FlagValueProvider<Integer> {


    /**
     * get preferences flag
     */
    public static Integer getIntFlag(SharedPreferences prefs, String flagName, Integer defValue) {
        try {
            return (Integer) zze.zza(new IntPrefsCallable(prefs, flagName, defValue));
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
