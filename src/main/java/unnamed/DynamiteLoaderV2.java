/*
 * Binder interface with two module-load calls. Each takes the same first three arguments as
 * DynamiteLoader's loads plus a second wrapped object, and returns a wrapped result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface {


    IObjectWrapper loadModuleV2(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback,
            IObjectWrapper inWrapObjectIn_3
    ) throws RemoteException;

    IObjectWrapper loadModuleV2Fallback(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback,
            IObjectWrapper inWrapObjectIn_3
    ) throws RemoteException;


}
