/*
 * Callback for a video tap that receives the list, its adapter and an int.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface VideoClickListener {
    void onVideoClick(RecyclerView recyclerView, BaseFeedAdapter videoSection, int i);
}
