/*
 * Binder interface for asking a remote loader about module versions and for loading modules. Every
 * call takes a wrapped object, a module string and a third argument, and may throw
 * RemoteException. The version queries return ints and take a boolean third argument; the load
 * calls take an int and return a wrapped object.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteLoader extends IInterface {

    int queryModuleVersion(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            boolean isFallback
    ) throws RemoteException;

    IObjectWrapper loadModule(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback
    ) throws RemoteException;

    int queryRemoteVersion(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            boolean isFallback
    ) throws RemoteException;

    IObjectWrapper loadModuleFallback(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback
    ) throws RemoteException;


    int getVersion() throws RemoteException;

}
