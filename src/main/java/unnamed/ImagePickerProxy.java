/*
 * Sending side of the image picker binder interface. Each method writes the interface token and
 * its arguments into a parcel and sends it under the matching code through RemoteProxyBase. It
 * then reads the typed reply and recycles the reply parcel. Codes and argument order must stay in
 * step with ImagePicker.Stub.handleTransaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ImagePickerProxy extends RemoteProxyBase implements ImagePicker {
    public ImagePickerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final int getImageCount() throws RemoteException {
        // Code 3 sends no arguments, and the reply carries a single int.
        Parcel transactAndReadException = transactAndReadException(3, obtainAndWriteInterfaceToken());
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override
    public final WebImage getImage(MediaMetadata mediaMetadata, int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Metadata is written before the index, the same order Stub reads them for code 1; flag 0
        // is a plain write, not a return-value write.
        obtainAndWriteInterfaceToken.writeTypedObject(mediaMetadata, 0);
        obtainAndWriteInterfaceToken.writeInt(i);
        Parcel transactAndReadException = transactAndReadException(1, obtainAndWriteInterfaceToken);
        // readTypedObject yields null when the remote side wrote a null image.
        WebImage webImage = transactAndReadException.readTypedObject(WebImage.CREATOR);
        transactAndReadException.recycle();
        return webImage;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken());
        // The code 2 reply is a binder, turned back into an IObjectWrapper through its Stub.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return wrapper;
    }

    @Override
    public final WebImage getImageWithHints(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeTypedObject(mediaMetadata, 0);
        // Metadata goes first and hints second, matching the read order for code 4.
        obtainAndWriteInterfaceToken.writeTypedObject(imageHints, 0);
        Parcel transactAndReadException = transactAndReadException(4, obtainAndWriteInterfaceToken);
        WebImage webImage = transactAndReadException.readTypedObject(WebImage.CREATOR);
        transactAndReadException.recycle();
        return webImage;
    }
}
