package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a list item to the listener with the list, its feed adapter (null when the
 * adapter is no feed adapter) and the tapped adapter position. Touches are not consumed.
 */
public final class VideoClickTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final VideoClickListener listener;

    public VideoClickTouchListener(RecyclerView recyclerView, VideoClickListener listener) {
        this.listener = listener;
        // Because onSingleTapUp returns true, the detector reports true only for the release of a
        // tap. Scrolls, flings and long presses report false.
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // A child with no adapter position, such as one being removed, is not reported.
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                listener.onVideoClick(recyclerView, adapter instanceof BaseFeedAdapter ? (BaseFeedAdapter) adapter : null, position);
            }
        }
        // Never intercepts, so scrolling and the item's own click handling still run.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
