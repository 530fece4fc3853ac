/*
 * Dialog button handler that passes its dialog and both track adapters, in the order given at
 * construction, to TrackSelectDialog.onTracksSelected; the dialog and button index it receives are
 * not used.
 */
package unnamed;

import android.content.DialogInterface;

final class TrackSelectListener implements DialogInterface.OnClickListener {
    private final TrackAdapter adapter;
    private final TrackAdapter outerAdapter;
    private final TrackSelectDialog dialog;

    TrackSelectListener(TrackSelectDialog dialog, TrackAdapter adapter, TrackAdapter outerAdapter) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.outerAdapter = outerAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TrackSelectDialog.onTracksSelected(this.dialog, this.adapter, this.outerAdapter);
    }
}
