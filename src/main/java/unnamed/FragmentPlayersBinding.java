/*
 * Typed holder for fragment_players: final references to the progress bar, root layout, button,
 * player list and refresh container, plus a bindable refreshing value that subclasses must apply
 * through setRefreshing. inflate builds a concrete binding from the layout resource and does not
 * attach it to the parent.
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

public abstract class FragmentPlayersBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final ImageButton fab;
    public final RecyclerView playersRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected Boolean refreshing;

    protected FragmentPlayersBinding(DataBindingComponent _bindingComponent, View _root,
        ProgressBar progressBar, RelativeLayout rootLayout, ImageButton fab,
        RecyclerView playersRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.playersRecyclerView = playersRecyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implementations must store the value and schedule a rebind for it to reach the views.
     */
    public abstract void setRefreshing(Boolean refreshing);
    public static FragmentPlayersBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        // false keeps the new view out of root, which only supplies layout parameters.
        return DataBindingUtil.<FragmentPlayersBinding>inflate(inflater, R.layout.fragment_players, root, false, DataBindingUtil.getDefaultComponent());
    }
}
