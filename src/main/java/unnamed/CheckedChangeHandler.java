/*
 * Turns a CompoundButton checked-change callback into an item-level one: each handler keeps the
 * int given at construction and passes it, with the new checked state, to its listener.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final OnItemCheckedListener listener;
    final int position;

    public interface OnItemCheckedListener {
        void onItemChecked(int i, boolean z);
    }

    public CheckedChangeHandler(OnItemCheckedListener onItemCheckedListener, int i) {
        this.listener = onItemCheckedListener;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.listener.onItemChecked(this.position, z);
    }
}
