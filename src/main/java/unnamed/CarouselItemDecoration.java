/*
 * Draws a centered row of page-indicator dots under a horizontal list and reserves the space for
 * them. getItemOffsets adds bottomMargin under every item, and onDrawOver draws the dots inside
 * that strip. It first draws one unselected dot per adapter item, then a selected dot that slides
 * between positions as the first visible item scrolls off. All sizes are dp values scaled once by
 * the system density and shared by every instance.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class CarouselItemDecoration extends   RecyclerView.ItemDecoration  {
    private static final float density;
    private static final int bottomMargin;
    private static final float strokeWidth;
    private static final float dotSize;
    private static final float dotGap;
    /**
     * As an ARGB int, -1 is opaque white.
     */
    private int selectedColor = -1;
    private int unselectedColor = 1174405119;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Paint paint = new Paint();

    public CarouselItemDecoration() {
        super();
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int itemCount = parent.getAdapter().getItemCount();
        // With density 1 and 3 items: 3*4 + 2*10 = 32px. The max call keeps the gap term at 0 for
        // zero items, and startX centers the row.
        float totalWidth = (float)itemCount * dotSize + (float)Math.max(0, itemCount - 1) * dotGap;
        float startX = ((float)parent.getWidth() - totalWidth) / (float)2;
        // The vertical middle of the bottom margin strip that getItemOffsets reserves.
        float centerY = (float)parent.getHeight() - (float)bottomMargin / (float)2;
        this.paint.setColor(this.unselectedColor);

        float step = dotSize + dotGap;
        int index = 0;

        // Dot centers are placed step apart, starting at startX.
        for(float x = startX; index < itemCount; ++index) {
            canvas.drawCircle(x, centerY, dotSize / (float)2, this.paint);
            x += step;
        }

        // This assumes a LinearLayoutManager. A result of -1 means nothing is visible, so only the
        // unselected dots remain.
        int firstPosition = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstPosition == -1) {
            return;
        }

        View firstView = ((LinearLayoutManager)parent.getLayoutManager()).findViewByPosition(firstPosition);
        int left = firstView.getLeft();
        int width = firstView.getWidth();
        // Share of the first view's width scrolled past the left edge, eased by the interpolator.
        // For width 300 and left -150 the raw value is 0.5, which eases to 0.5, so the selected
        // dot sits halfway to the next position.
        float fraction = this.interpolator.getInterpolation((float)(left * -1) / (float)width);
        this.paint.setColor(this.selectedColor);
        float selectedStep = dotSize + dotGap;
        if (fraction == (float)0) {
            canvas.drawCircle(startX + selectedStep * (float)firstPosition, centerY, dotSize / (float)2, this.paint);
        } else {
            float offset = dotGap * fraction + dotSize * fraction;
            canvas.drawCircle(startX + selectedStep * (float)firstPosition + offset, centerY, dotSize / (float)2, this.paint);
        }

    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomMargin;
    }

    static {
        // Density comes from system resources, not the view's context. At density 2: margin 24px,
        // stroke and dot 8px, gap 20px.
        density = Resources.getSystem().getDisplayMetrics().density;
        bottomMargin = (int)(12.0F * density);
        strokeWidth = 4.0F * density;
        dotSize = 4.0F * density;
        dotGap = 10.0F * density;
    }
}
