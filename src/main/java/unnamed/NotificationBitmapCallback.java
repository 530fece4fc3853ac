/*
 * Bitmap load callback bound to one MediaNotificationService and one holder of its nested type b.
 * On load it stores the bitmap in the holder's field b, calls the service's static a with the
 * holder, then calls c. Setting the field first means a already sees the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

public final class NotificationBitmapCallback implements BitmapLoadCallback {
    private final MediaNotificationService.b holder;
    private final MediaNotificationService service;

    public NotificationBitmapCallback(MediaNotificationService mediaNotificationService, MediaNotificationService.b bVar) {
        this.service = mediaNotificationService;
        this.holder = bVar;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.holder.b = bitmap;
        MediaNotificationService.a(this.service, this.holder);
        MediaNotificationService.c(this.service);
    }
}
