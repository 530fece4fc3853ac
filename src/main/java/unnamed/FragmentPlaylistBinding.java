/*
 * Typed holder for fragment_playlist: final references to the root layout, playlist, button,
 * progress bar and refresh container, plus a bindable refreshing value that subclasses must apply
 * through setRefreshing. inflate builds a concrete binding from the layout resource without
 * attaching it to the parent.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tortetor.lfctvgoapp.R;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView playlistRecyclerView;
    public final ImageButton fab;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected Boolean refreshing;

    protected FragmentPlaylistBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rootLayout, RecyclerView playlistRecyclerView, ImageButton fab,
        ProgressBar progressBar, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.playlistRecyclerView = playlistRecyclerView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implementations must store the value and schedule a rebind for it to reach the views.
     */
    public abstract void setRefreshing(Boolean refreshing);
    public static FragmentPlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        // root only supplies layout parameters; the returned root view still has to be added by
        // the caller.
        return DataBindingUtil.<FragmentPlaylistBinding>inflate(inflater, R.layout.fragment_playlist, root, false, DataBindingUtil.getDefaultComponent());
    }
}
