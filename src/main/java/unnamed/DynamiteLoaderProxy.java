/*
 * Client side of DynamiteLoader. Each method fills a request Parcel in a fixed order and sends it
 * with its own transaction code through RemoteProxyBase. It then reads a single result from the
 * reply and recycles the reply before returning. getVersion sends nothing after the token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxyBase implements DynamiteLoader {


    public DynamiteLoaderProxy(
            IBinder serviceIBinder
    ) {
        super(
                serviceIBinder,
                "com.google.android.gms.dynamite.IDynamiteLoader"
        );
    }


    @Override
    public final int queryModuleVersion(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            boolean isFallback
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        // Parcel data is positional, so the remote side must read the wrapper, the string and the
        // boolean in exactly this sequence.
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString(inComIn);
        dataParams.writeBoolean(isFallback);
        // Code 3 selects this call. The codes here are loadModule 2, queryModuleVersion 3,
        // loadModuleFallback 4, queryRemoteVersion 5 and getVersion 6; changing one routes the
        // request to a different remote method.
        Parcel dataWr = transactAndReadException(3, dataParams);
        int versionWr = dataWr.readInt();
        // The reply is recycled only after its int has been read; reading it afterwards would use
        // a parcel already returned to the pool.
        dataWr.recycle();
        return versionWr;
    }

    @Override
    public final IObjectWrapper loadModule(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString(inComIn);
        dataParams.writeInt(isFallback);

        Parcel dataWr = transactAndReadException(2, dataParams);
        // If the reply holds a null binder, asInterface returns null, and so does this method.
        IObjectWrapper wrapObjectWr = IObjectWrapper.Stub.asInterface(dataWr.readStrongBinder());
        dataWr.recycle();
        return wrapObjectWr;
    }


    @Override
    public final int queryRemoteVersion(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            boolean isFallback
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString(inComIn);
        dataParams.writeBoolean(isFallback);
        Parcel dataWr = transactAndReadException(5, dataParams);
        int versionWr = dataWr.readInt();
        dataWr.recycle();
        return versionWr;
    }

    @Override
    public final IObjectWrapper loadModuleFallback(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString(inComIn);
        dataParams.writeInt(isFallback);

        Parcel dataWr = transactAndReadException(4, dataParams);
        IObjectWrapper wrapObjectWr = IObjectWrapper.Stub.asInterface(dataWr.readStrongBinder());
        dataWr.recycle();
        return wrapObjectWr;
    }


    @Override
    public final int getVersion() throws RemoteException {
        // No arguments follow the interface token, and the reply holds only the version int.
        Parcel dataWr = transactAndReadException(6, obtainAndWriteInterfaceToken());
        int versionWr = dataWr.readInt();
        dataWr.recycle();
        return versionWr;
    }


}
