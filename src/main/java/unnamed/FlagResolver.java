/*
 * Decides for each read whether a flag's value comes from the remote service or straight from its
 * default, based on remoteEnabled checked under this object's lock.
 */
package unnamed;

public final class FlagResolver {


    public boolean remoteEnabled = false;
    public FlagValueService remoteProvider = null;


    public final <T> T resolve( Flag<T> flag ) {
        synchronized (this) {
            if ( !remoteEnabled ) {
                return flag.defaultValue; // fallback value
            }
        }

        return (T)flag.readFlag(remoteProvider); // actual value or default value
    }


}
