/*
 * Holds the six views of the home layout: an app bar with toolbar and tabs, a view pager, a fab
 * button and the coordinator at the root. It has no bindable variables. inflate has
 * DataBindingUtil build the concrete binding for fragment_home and leaves the result unattached to
 * the passed parent. The constructor only records references and does no setup on the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.tortetor.lfctvgoapp.R;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  protected HomeBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, ImageButton fab, CoordinatorLayout coordinator, ViewPager pager,
      TabLayout tabs, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.fab = fab;
    this.coordinator = coordinator;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The caller attaches the returned root itself; root is used only for layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
