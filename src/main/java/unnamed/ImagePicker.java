/*
 * Binder interface for choosing a WebImage from media metadata. Stub is the receiving side: it
 * unmarshals each incoming transaction and calls one of the four abstract methods. For each
 * handled code it reads the arguments in the order the caller wrote them, writes the no-exception
 * marker, then writes the return value. ImagePickerProxy is the sending side and uses the same
 * codes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImagePicker extends IInterface {
    int getImageCount() throws RemoteException;

    WebImage getImage(MediaMetadata mediaMetadata, int i) throws RemoteException;

    WebImage getImageWithHints(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    abstract class Stub extends BinderStub implements ImagePicker {
        public Stub() {
            // The descriptor passed to BinderStub is the same string ImagePickerProxy passes to
            // RemoteProxyBase.
            super("com.google.android.gms.cast.framework.media.IImagePicker");
        }

        @Override
        public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
            switch (i) {
                case 1:
                    WebImage image = getImage(parcel.readTypedObject(MediaMetadata.CREATOR), parcel.readInt());
                    // The no-exception marker is written before the result, matching the order in
                    // which the reply is read back.
                    parcel2.writeNoException();
                    parcel2.writeTypedObject(image, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 2:
                    IObjectWrapper wrapper = getWrapper();
                    parcel2.writeNoException();
                    parcel2.writeStrongInterface(wrapper);
                    return true;
                case 3:
                    int count = getImageCount();
                    parcel2.writeNoException();
                    parcel2.writeInt(count);
                    return true;
                case 4:
                    WebImage hintedImage = getImageWithHints(parcel.readTypedObject(MediaMetadata.CREATOR), parcel.readTypedObject(ImageHints.CREATOR));
                    parcel2.writeNoException();
                    parcel2.writeTypedObject(hintedImage, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                default:
                    return false;
            }
        }
    }
}
