/*
 * Process-wide holder of one FlagRegistry and one FlagResolver. Both are created in the static
 * initializer when the class loads, so getRegistry and getResolver always hand out the same pair.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class GlobalFlags {


    private static GlobalFlags         instance;
    private final FlagRegistry registry = new FlagRegistry();
    private final FlagResolver resolver =
            new FlagResolver();


    /**
     * Private constructor, only the static instance is created
     */
    private GlobalFlags() {}


    @KeepForSdk
    public static FlagRegistry getRegistry() {

            return getInstance().registry;

    }


    public static FlagResolver getResolver() {

            return getInstance().resolver;

    }


    private static GlobalFlags getInstance() {
        // Reads instance under the same class lock that the static initializer used to publish it.
        synchronized (GlobalFlags.class) {
            return instance;
        }
    }

    static {
        GlobalFlags globalFlags = new GlobalFlags();
        synchronized (GlobalFlags.class) {
            instance = globalFlags;
        }
    }


}
