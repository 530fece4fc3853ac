/*
 * Declares the typed view holder for the fragment_matches layout: it keeps final references to the
 * button, progress bar, list and pull-to-refresh container, and its static inflate builds a
 * concrete binding from that layout.
 */
package unnamed;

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

import com.tortetor.lfctvgoapp.R;

public abstract class FragmentMatchesBinding extends ViewDataBinding {
    public final ImageButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The views arrive already located by a subclass, and the 0 passed up reserves no
     * observable-field slots.
     */
    protected FragmentMatchesBinding(DataBindingComponent _bindingComponent,
            View _root, ImageButton fab, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public static FragmentMatchesBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        // Passing false means the new view is not added to root; root only supplies layout
        // parameters.
        return DataBindingUtil.<FragmentMatchesBinding>inflate(inflater, R.layout.fragment_matches, root, false, DataBindingUtil.getDefaultComponent());
    }
}
