/*
 * Turns a view click into an item-level callback by passing the int fixed at construction,
 * together with the clicked view, to the listener.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final OnItemClickListener listener;
    final int position;

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    public ClickHandler(OnItemClickListener onItemClickListener, int i) {
        this.listener = onItemClickListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }
}
