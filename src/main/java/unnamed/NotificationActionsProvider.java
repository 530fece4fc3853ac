/*
 * Binder interface that supplies a list of notification actions and an array of indices for the
 * compact view.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {
    List<NotificationAction> getNotificationActions() throws RemoteException;

    int[] getCompactViewIndices() throws RemoteException;
}
