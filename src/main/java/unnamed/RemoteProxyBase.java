package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of a binder interface: writes the interface token, sends the call and hands back
 * the reply once its exception marker has been read.
 */
public class RemoteProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        // The remote side checks this token before reading the arguments, so it must be written
        // first.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // The request parcel is recycled here; the caller recycles the reply after reading it.
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call that waits for the reply, not a one-way call.
            remote.transact(code, data, reply, 0);
            // This rethrows an exception the remote wrote into the reply, so a failed call never
            // returns a reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The caller never receives the reply on failure, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
