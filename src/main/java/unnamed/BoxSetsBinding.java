/*
 * Holds the five views of the box-sets layout and a bindable loading flag whose setter the
 * concrete subclass supplies. inflate has DataBindingUtil create that subclass for
 * fragment_boxsets without attaching the result to the given parent. The root RelativeLayout is
 * also exposed as mRoot, so callers can reach it directly.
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
import android.widget.RelativeLayout;

import com.tortetor.lfctvgoapp.R;

public abstract class BoxSetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fabButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final RecyclerView boxsetsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Set through setLoading; the subclass turns it into the fab button's bottom padding.
   */
  @Bindable
  protected Boolean loading;

  protected BoxSetsBinding(DataBindingComponent bindingComponent, View root,
      ImageButton fabButton, ProgressBar progressBar, RelativeLayout mRoot,
      RecyclerView boxsetsRecyclerView, SwipeRefreshLayout pullToRefresh) {
    super(bindingComponent, root, 0);
    this.fabButton = fabButton;
    this.progressBar = progressBar;
    this.mRoot = mRoot;
    this.boxsetsRecyclerView = boxsetsRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  /**
   * The implementation records the value, marks it dirty and schedules a rebind so the padding
   * follows it.
   */
  public abstract void setLoading(Boolean loading);

  public static BoxSetsBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_boxsets, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
