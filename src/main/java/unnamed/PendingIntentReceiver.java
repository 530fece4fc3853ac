package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

/**
 * Opens the activity named in the "targetActivity" extra, either directly or with its parent
 * stack.
 */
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
        // Depending on this check, an existing activity instance is brought forward instead of a
        // back stack being built.
        if (MediaNotificationService.a(this.service).e()) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent2.setFlags(603979776);
            // 134217728 is FLAG_UPDATE_CURRENT, so an existing PendingIntent keeps its identity
            // but gets new extras.
            activities = PendingIntent.getActivity(context, 1, intent2, 134217728);
        } else {
            TaskStackBuilder create = TaskStackBuilder.create(this.service);
            create.addParentStack(componentName);
            create.addNextIntent(intent2);
            // An empty stack cannot produce a PendingIntent, so this fails fast.
            if (create.mIntents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intentArr = create.mIntents.toArray(new Intent[create.mIntents.size()]);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_TASK_ON_HOME
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            // The Bundle-taking getActivities overload exists only from API 16.
            if (Build.VERSION.SDK_INT >= 16) {
                activities = PendingIntent.getActivities(create.mSourceContext, 1, intentArr, 134217728, null);
            } else {
                activities = PendingIntent.getActivities(create.mSourceContext, 1, intentArr, 134217728);
            }
        }
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a receiver
            // context.
            activities.send(context, 1, new Intent().setFlags(268435456));
        } catch (PendingIntent.CanceledException e) {
            MediaNotificationService.a().b("Sending PendingIntent failed");
        }
    }
}
