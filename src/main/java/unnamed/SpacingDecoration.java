/*
 * Pads a horizontal list by giving the first adapter item left spacing and the last item right
 * spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration extends   RecyclerView.ItemDecoration  {
    private int spacing;

    public SpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets.
        if (position == -1) {
            return;
        }
        // When there is a single item it gets only the left spacing.
        if (position == 0) {
            outRect.left = this.spacing;
        } else if (itemCount > 0 && position == itemCount - 1) {
            outRect.right = this.spacing;
        }
    }
}
