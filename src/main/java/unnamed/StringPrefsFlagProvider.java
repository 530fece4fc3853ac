/*
 * Reads a string flag from the given preferences by running a StringPrefsCallable through zze.zza,
 * and falls back to the caller's default whenever that call throws any Exception.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zze;

public final class StringPrefsFlagProvider extends FlagValueProvider<String> {


    /**
     * get preferences flag
     */
    public static String getStringFlag(SharedPreferences prefs, String flagName, String defValue) {
        try {
            return (String) zze.zza(new StringPrefsCallable(prefs, flagName, defValue));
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
            // Any Exception escaping zze.zza, including a type mismatch in the stored value, ends
            // here and yields defValue unchanged.
            return defValue;
        }
    }

}
