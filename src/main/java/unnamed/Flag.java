/*
 * Declares typed flags, each holding a name and a default. When read, a flag asks a
 * FlagValueService for its value and answers with the default on RemoteException. Creating any
 * flag adds it to the registry in GlobalFlags, so flags are collected as they are built.
 * FlagResolver decides whether readFlag is called at all.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Deprecated
public abstract class Flag<T> {
    /**
     * Always 0, because the only constructor that sets it assigns 0; it is passed to every service
     * getter.
     */
    final int typeIndex;
    final String name;
    final T defaultValue;


    @KeepForSdk
    @Deprecated
    public static final class IntFlag extends Flag {

        public IntFlag(String inName, Integer defValue) {
            super(inName, defValue, (byte) 0);
        }

        /**
         * fetch value depending on FlagValueService or default value
         */
        @Override
        public final Object readFlag(FlagValueService flagSvc) {
            try {
                // The boxed default is unboxed for the int parameter, so an IntFlag needs a
                // non-null default.
                return flagSvc.getIntFlagValue(name, (Integer)defaultValue, typeIndex);
            } catch (RemoteException e) {
                return (Integer)defaultValue;
            }
        }

    }

    @KeepForSdk
    @Deprecated
    public static final class LongFlag extends Flag {

        public LongFlag(String inName, Long defValue) {
            super(inName, defValue, (byte) 0);
        }

        /**
         * fetch value depending on FlagValueService or default value
         */
        @Override
        public final Object readFlag(FlagValueService flagSvc) {
            try {
                return flagSvc.getLongFlagValue(name, (Long)defaultValue, typeIndex);
            } catch (RemoteException e) {
                return (Long)defaultValue;
            }
        }

    }

    @KeepForSdk
    @Deprecated
    public static final class StringFlag extends Flag {

        public StringFlag(String inName, String defValue) {
            super(inName, defValue, (byte) 0);
        }

        /**
         * fetch value depending on FlagValueService or default value
         */
        @Override
        public final Object readFlag(FlagValueService flagSvc) {
            try {
                return flagSvc.getStringFlagValue(name, (String)defaultValue, typeIndex);
            } catch (RemoteException e) {
                return (String)defaultValue;
            }
        }

    }

    @Deprecated
    public static final class BooleanFlag extends Flag {

        public BooleanFlag(String inName, Boolean defValue) {
            super(inName, defValue, (byte) 0);
        }

        /**
         * fetch value depending on FlagValueService or default value
         */
        @Override
        public final Object readFlag(FlagValueService flagSvc) {
            try {
                return flagSvc.getBooleanFlagValue(name, (Boolean)defaultValue, typeIndex);
            } catch (RemoteException e) {
                return (Boolean)defaultValue;
            }
        }

    }


    /**
     * The flag list keeps every flag ever created, and two flags with the same name are both
     * added.
     */
    private Flag(String inName, T defValue) {
        typeIndex = 0;
        name = inName;
        defaultValue = defValue;
        // every flag registers itself with the global registry
        GlobalFlags.getRegistry().flags.add(this);
    }

    /**
     * Lets the raw subclasses pass an untyped default. The byte only sets this signature apart
     * from the private one, and the cast to T is unchecked.
     */
    Flag(String inName, Object defValue, byte dummy) {
        this(inName, (T) defValue);
    }


    @KeepForSdk
    @Deprecated
    public static IntFlag defineIntFlag(String inName, int defValue) {
        // defValue is autoboxed to Integer, so a default given on this path is never null.
        return new IntFlag(inName, defValue);
    }

    @KeepForSdk
    @Deprecated
    public static LongFlag defineLongFlag(String inName, long defValue) {
        return new LongFlag(inName, defValue);
    }

    /**
     * fetch value depending on FlagValueService or default value
     */
    protected abstract T readFlag(FlagValueService flagValueSvc);

}
