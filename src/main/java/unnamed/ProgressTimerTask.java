/*
 * Repeating progress update. Each run notifies the tracker's listeners through CastChannel, then
 * reposts itself on the channel's handler after the tracker's intervalMs, so the runs keep
 * repeating at that interval.
 */
package unnamed;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    private final CastChannel.ProgressTracker tracker;
    private final CastChannel owner;

    ProgressTimerTask(CastChannel.ProgressTracker tracker, CastChannel owner) {
        this.tracker = tracker;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CastChannel.notifyProgress(this.tracker.channel, this.tracker.listeners);
        this.tracker.channel.handler.postDelayed(this, this.tracker.intervalMs);
    }
}
