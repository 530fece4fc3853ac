/*
 * Broadcast receiver that opens the activity named by the intent's "targetActivity" extra. It
 * builds a PendingIntent for that activity in one of two ways, either directly with top-clearing
 * flags or through a TaskStackBuilder, and then sends it. A canceled PendingIntent is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.cast.internal.Logger;

public final class PendingIntentReceiver extends BroadcastReceiver {
    private final MediaNotificationService service;

    public PendingIntentReceiver(MediaNotificationService mediaNotificationService) {
        this.service = mediaNotificationService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PendingIntent activities;
        ComponentName componentName = (ComponentName) intent.getParcelableExtra("targetActivity");
        Intent intent2 = new Intent();
        intent2.setComponent(componentName);
        // The result of zzy on the shared CastContext picks the path: true launches the single
        // activity, false also recreates its declared parent activities beneath it.
        if (CastContext.getSharedInstance(this.service).zzy()) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent2.setFlags(603979776);
            activities = PendingIntent.getActivity(context, 1, intent2, 134217728);
        } else {
            TaskStackBuilder create = TaskStackBuilder.create(this.service);
            create.addParentStack(componentName);
            create.addNextIntent(intent2);
            activities = create.getPendingIntent(1, 134217728);
        }
        try {
            // send merges the flags of the fill-in intent into the stored intent. A
            // CanceledException is logged and not rethrown, so the broadcast completes either way.
            activities.send(context, 1, new Intent().setFlags(268435456));
        } catch (PendingIntent.CanceledException e) {
            new Logger("MediaNotificationService").d(e, "Sending PendingIntent failed");
        }
    }
}
