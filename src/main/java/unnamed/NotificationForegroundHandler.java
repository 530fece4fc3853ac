/*
 * Moves the media notification service into or out of the foreground.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

public final class NotificationForegroundHandler implements ForegroundNotificationCallback {
    private final MediaNotificationService service;

    public NotificationForegroundHandler(MediaNotificationService mediaNotificationService) {
        this.service = mediaNotificationService;
    }

    @Override
    public final void hideNotification() {
        this.service.stopForeground(true);
    }

    @Override
    public final void showNotification() {
        // Goes foreground with id 1 only when MediaNotificationService.b returns a notification.
        // Otherwise it falls back to stopForeground(true), which also removes the notification,
        // the same as hideNotification.
        if (MediaNotificationService.b(this.service) != null) {
            this.service.startForeground(1, MediaNotificationService.b(this.service));
        } else {
            this.service.stopForeground(true);
        }
    }
}
