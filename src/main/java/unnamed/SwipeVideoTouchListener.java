package unnamed;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * For a horizontal row inside a pull-to-refresh page: reports taps on the row's items like
 * VideoClickTouchListener, and holds pull-to-refresh off while the row is dragged, restoring it
 * when the touch ends.
 */
public final class SwipeVideoTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final SwipeRefreshLayout refreshLayout;
    private final VideoClickListener listener;
    private boolean refreshWasEnabled = true;

    public SwipeVideoTouchListener(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, VideoClickListener listener) {
        this.refreshLayout = refreshLayout;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (refreshLayout != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    refreshWasEnabled = refreshLayout.isEnabled();
                    break;
                case MotionEvent.ACTION_MOVE:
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
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                listener.onVideoClick(recyclerView, adapter instanceof BaseFeedAdapter ? (BaseFeedAdapter) adapter : null, position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
