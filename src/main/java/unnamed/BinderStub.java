package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: checks the interface token and passes the call to
 * handleTransaction; codes it does not handle go to the base binder.
 */
public abstract class BinderStub extends Binder implements IInterface {
    /**
     * attachInterface makes queryLocalInterface return this object for callers in the same
     * process.
     */
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes such as INTERFACE_TRANSACTION lie above LAST_CALL_TRANSACTION and go
        // straight to the base binder.
        if (code <= LAST_CALL_TRANSACTION) {
            // Throws SecurityException when the caller's token is not this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            if (handleTransaction(code, data, reply)) {
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
