/*
 * Adds topSpacing above the first adapter item and bottomSpacing below the last, leaving other
 * items without offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;
    private int bottomSpacing;

    public SpaceItemDecoration(int topSpacing, int bottomSpacing) {
        super();
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION: the view has no adapter position, so it gets no offsets.
        if (position == -1) {
            return;
        }

        // When there is a single item it gets only the top spacing, because this branch wins the
        // else-if.
        if (position == 0) {
            outRect.top = this.topSpacing;
        } else if (itemCount > 0 && position == itemCount - 1) {
            outRect.bottom = this.bottomSpacing;
        }
    }
}
