/*
 * Each touch event first goes through the refresh-layout bookkeeping and then to the wrapped click
 * detector, whose answer decides the interception.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * For a horizontal row inside a pull-to-refresh page: reports taps on the row's items like
 * VideoClickTouchListener, and holds pull-to-refresh off while the row is dragged, restoring it
 * when the touch ends.
 */
public final class SwipeVideoTouchListener implements RecyclerView.OnItemTouchListener {

    private final VideoClickTouchListener clicks;
    private final SwipeRefreshLayout refreshLayout;
    /**
     * Holds the enabled state from the last down event, so the end of the touch restores it
     * instead of forcing refresh on.
     */
    private boolean refreshWasEnabled = true;

    public SwipeVideoTouchListener(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, VideoClickListener listener) {
        this.refreshLayout = refreshLayout;
        this.clicks = new VideoClickTouchListener(recyclerView, listener);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // With no refresh layout, only tap detection runs.
        if (refreshLayout != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    refreshWasEnabled = refreshLayout.isEnabled();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Refresh is turned off only once the row itself is being dragged, so a
                    // vertical pull that never scrolls the row still refreshes.
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        refreshLayout.setEnabled(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    refreshLayout.setEnabled(refreshWasEnabled);
                    break;
                default:
                    break;
            }
        }
        return clicks.onInterceptTouchEvent(recyclerView, e);
    }

    /**
     * Left empty. If the click detector claims a gesture, the events that follow arrive here and
     * nothing is done with them.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
