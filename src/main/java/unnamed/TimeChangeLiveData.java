/*
 * Emits the current time in milliseconds when a time, date or timezone change broadcast finds the
 * clock on a different day from the last recorded time. It listens only while it has active
 * observers. onActive registers the receiver and records the current time as a baseline, and
 * onInactive unregisters it and resets the baseline to 0.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class TimeChangeLiveData extends LiveData<Long> {
    private Context context;
    private long lastTimeMillis = 0;
    private BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            long newTime = System.currentTimeMillis();
            // A change within the same day is ignored; a change onto another day updates the
            // baseline and posts the new time.
            if (!DateTimeUtils.isSameDay(TimeChangeLiveData.this.lastTimeMillis, newTime)) {
                TimeChangeLiveData.this.lastTimeMillis = newTime;
                TimeChangeLiveData.this.postValue(newTime);
            }
        }
    };

    public TimeChangeLiveData(Context context) {
        this.context = context;
    }

    @Override
    public final void onActive() {
        super.onActive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        this.context.registerReceiver(this.timeChangeReceiver, filter);
        // The baseline is the activation time, so the first broadcast is compared against the
        // moment observers became active.
        this.lastTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onInactive() {
        super.onInactive();
        // This unregister pairs with the register in onActive, so the receiver is registered only
        // while observers are active.
        this.context.unregisterReceiver(this.timeChangeReceiver);
        this.lastTimeMillis = 0;
    }
}
