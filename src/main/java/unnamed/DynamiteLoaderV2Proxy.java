/*
 * Client proxy for DynamiteLoaderV2. Both methods write the wrapper, string, int and second
 * wrapper in that order and send transaction code 2 or 3. Each then decodes one wrapped binder
 * from the reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase implements DynamiteLoaderV2 {


    public DynamiteLoaderV2Proxy(
            IBinder serviceIBinder
    ) {
        super(
                serviceIBinder,
                "com.google.android.gms.dynamite.IDynamiteLoaderV2"
        );
    }


    @Override
    public final IObjectWrapper loadModuleV2(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback,
            IObjectWrapper inWrapObjectIn_3
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString( inComIn );
        dataParams.writeInt(isFallback);
        // The extra wrapper goes last, so the leading layout matches the one-wrapper load calls.
        dataParams.writeStrongInterface(inWrapObjectIn_3);
        // Code 2 routes to loadModuleV2 and code 3 to loadModuleV2Fallback; the two methods differ
        // in nothing else.
        Parcel dataWr = transactAndReadException(2, dataParams);
        // A null binder in the reply makes asInterface, and so this method, return null.
        IObjectWrapper wrapObjectWr = IObjectWrapper.Stub.asInterface(dataWr.readStrongBinder());
        dataWr.recycle();
        return wrapObjectWr;
    }

    @Override
    public final IObjectWrapper loadModuleV2Fallback(
            IObjectWrapper inWrapObjectIn,
            String inComIn,
            int isFallback,
            IObjectWrapper inWrapObjectIn_3
    ) throws RemoteException {
        Parcel dataParams = obtainAndWriteInterfaceToken();
        dataParams.writeStrongInterface(inWrapObjectIn);
        dataParams.writeString( inComIn );
        dataParams.writeInt(isFallback);
        dataParams.writeStrongInterface(inWrapObjectIn_3);
        Parcel dataWr = transactAndReadException(3, dataParams);
        IObjectWrapper wrapObjectWr = IObjectWrapper.Stub.asInterface(dataWr.readStrongBinder());
        dataWr.recycle();
        return wrapObjectWr;
    }


}
