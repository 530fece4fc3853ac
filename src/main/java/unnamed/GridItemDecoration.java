/*
 * Sets spacing around grid items from their span index and adapter position. Column gaps use half
 * the spacing on one side of each item. The first row gets topOffset above it, the last row gets
 * bottomOffset below it, and every other row gets spacing below it. The span count comes from the
 * layout manager, or 1 if none was given.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int topOffset = -1;
    private int bottomOffset = -1;
    private int spacing;
    private GridLayoutManager layoutManager;

    public GridItemDecoration(GridLayoutManager layoutManager, int topOffset, int bottomOffset, int spacing) {
        super();
        this.layoutManager = layoutManager;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This assumes the item views use GridLayoutManager layout params.
        int spanIndex = ((GridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        boolean isFirstRow = false;
        int spanCount = this.layoutManager != null ? this.layoutManager.getSpanCount() : 1;

        // Positions 0 to spanCount-1 form the first row.
        if (position < spanCount) {
            isFirstRow = true;
        }

        // The first column gets a right half-gap and every other column a left one, so with two
        // spans the gap between columns totals spacing.
        if (spanIndex == 0) {
            outRect.right = this.spacing / 2;
        } else {
            outRect.left = this.spacing / 2;
        }

        if (isFirstRow) {
            outRect.top = this.topOffset;
        }

        // a partly filled last row still counts as a row
        int rowCount = itemCount / spanCount;
        if (itemCount % spanCount != 0) {
            ++rowCount;
        }

        boolean isLastRow = false;
        // With 7 items and 3 spans, rowCount is 3, and position 6 gives 6/3 = 2 = rowCount-1, so
        // it is the last row.
        if (position / spanCount == rowCount - 1) {
            isLastRow = true;
        }

        int bottom;
        if (isLastRow) {
            bottom = this.bottomOffset;
        } else {
            bottom = this.spacing;
        }

        outRect.bottom = bottom;
    }
}
