/*
 * Holds the recycler view, progress bar and swipe-refresh container of the home videos layout,
 * with no bindable variables. inflate asks DataBindingUtil for the concrete binding of
 * fragment_home_videos and returns it detached from the given parent. The caller must add getRoot
 * to a container itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tortetor.lfctvgoapp.R;

public abstract class HomeVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected HomeVideosBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    // Zero observable fields, so the base class registers no field listeners.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public static HomeVideosBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_videos, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
