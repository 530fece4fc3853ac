/*
 * Typed holder for the fragment_playback_list layout, keeping final references to an error view,
 * an ImageView, the root RelativeLayout and a list; inflate builds a concrete binding from that
 * layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.tortetor.lfctvgoapp.R;

public abstract class FragmentPlaybackListBinding extends ViewDataBinding {
    public final android.view.View errorLayout;
    public final android.widget.ImageView fab;
    public final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView playlistRecyclerView;

    protected FragmentPlaybackListBinding(DataBindingComponent _bindingComponent,
            android.view.View _root, android.view.View errorLayout, android.widget.ImageView fab,
            android.widget.RelativeLayout rootLayout,
            android.support.v7.widget.RecyclerView playlistRecyclerView) {
        // The 0 passed up reserves no observable-field slots.
        super(_bindingComponent, _root, 0);
        this.errorLayout = errorLayout;
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.playlistRecyclerView = playlistRecyclerView;
    }
    public static FragmentPlaybackListBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root) {
        // The inflated view is not attached to root; root only supplies layout parameters.
        return DataBindingUtil.<FragmentPlaybackListBinding>inflate(inflater, R.layout.fragment_playback_list, root, false, DataBindingUtil.getDefaultComponent());
    }
}
