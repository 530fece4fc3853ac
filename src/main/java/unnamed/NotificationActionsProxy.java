/*
 * Sending side of the notification actions interface. It asks the remote side for the action list
 * with code 3 and for the compact-view indices with code 4. Each call sends only the interface
 * token and recycles the reply after reading it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.List;

public final class NotificationActionsProxy extends RemoteProxyBase implements NotificationActionsProvider {
    public NotificationActionsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List<NotificationAction> getNotificationActions() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(3, obtainAndWriteInterfaceToken());
        // createTypedArrayList and createIntArray return null when the remote side wrote a null
        // list or array, so callers must allow for null.
        List<NotificationAction> createTypedArrayList = transactAndReadException.createTypedArrayList(NotificationAction.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final int[] getCompactViewIndices() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(4, obtainAndWriteInterfaceToken());
        int[] createIntArray = transactAndReadException.createIntArray();
        transactAndReadException.recycle();
        return createIntArray;
    }
}
