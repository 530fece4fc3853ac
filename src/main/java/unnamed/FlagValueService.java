/*
 * Binder interface for remote flag values. Each getter takes a flag name, a default of its type
 * and the flag's typeIndex, and returns a value; init takes a wrapped object. Flag subclasses call
 * these getters and return their defaults on RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FlagValueService extends IInterface {


    boolean getBooleanFlagValue(
            String flagName,
            boolean defValues,
            int typeIndex
    ) throws RemoteException;

    int getIntFlagValue(
            String flagName,
            int defValues,
            int typeIndex
    ) throws RemoteException;

    long getLongFlagValue(
            String flagName,
            long defValues,
            int typeIndex
    ) throws RemoteException;

    String getStringFlagValue(
            String flagName,
            String defValues,
            int typeIndex
    ) throws RemoteException;

    void init(
            IObjectWrapper context
    ) throws RemoteException;


}
