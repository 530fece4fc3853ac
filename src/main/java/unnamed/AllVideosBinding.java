/*
 * Holds direct references to the four views of the all-videos layout, plus two bindable variables
 * that a concrete subclass stores when they are set: a loading flag and a view model. Callers get
 * an instance through inflate, which has DataBindingUtil build the concrete binding for
 * fragment_allvideos. The constructor only records views that are already located in the inflated
 * tree.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.home.allvideos.AllVideosViewModel;

public abstract class AllVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton allVideosFab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * The subclass writes this when variable id 3 is set; nothing in this class reads it.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected AllVideosViewModel viewModel;

  protected AllVideosBinding(DataBindingComponent bindingComponent, View root,
      ImageButton allVideosFab, ProgressBar progressBar, SwipeRefreshLayout pullToRefresh,
      RecyclerView videosRecyclerView) {
    // The trailing 0 means there are no observable fields, so no field listeners are registered.
    super(bindingComponent, root, 0);
    this.allVideosFab = allVideosFab;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.videosRecyclerView = videosRecyclerView;
  }

  public abstract void setViewModel(AllVideosViewModel viewModel);

  public static AllVideosBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false for attachToParent leaves the returned root detached; root only supplies
    // layout params, and the caller must add the view to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_allvideos, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
