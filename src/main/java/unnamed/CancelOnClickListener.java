/*
 * Dialog button handler that, when the dialog has a pending task, cancels it and then has
 * TrackSelectDialog clear that reference.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelOnClickListener implements DialogInterface.OnClickListener {
    private final TrackSelectDialog outer;

    CancelOnClickListener(TrackSelectDialog trackSelectDialog) {
        this.outer = trackSelectDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.outer.pendingTask != null) {
            this.outer.pendingTask.cancel();
            TrackSelectDialog.clearPendingTask(this.outer);
        }
    }
}
