/*
 * Holds typed references to the views of the search layout: an app bar with a search view and
 * tabs, a pager for results, prompt and hint texts, and a progress bar. It binds no variables and
 * only serves as a holder for these views. The static inflate method creates the layout through
 * the default binding component and casts it to this type.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.widgets.MaterialSearchView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout searchPromptLayout;

  public final ProgressBar progressBar;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout searchContentLayout;

  public final ViewPager searchPager;

  public final TabLayout searchTabs;

  public final MaterialSearchView searchView;

  public final TextView searchHintText;

  public final TextView searchPromptText;

  protected SearchFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, LinearLayout searchPromptLayout, ProgressBar progressBar,
      AppBarLayout appBarLayout, RelativeLayout searchContentLayout, ViewPager searchPager,
      TabLayout searchTabs, MaterialSearchView searchView, TextView searchHintText,
      TextView searchPromptText) {
    // Zero observable fields, matching the absence of bindable variables.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.searchPromptLayout = searchPromptLayout;
    this.progressBar = progressBar;
    this.appBarLayout = appBarLayout;
    this.searchContentLayout = searchContentLayout;
    this.searchPager = searchPager;
    this.searchTabs = searchTabs;
    this.searchView = searchView;
    this.searchHintText = searchHintText;
    this.searchPromptText = searchPromptText;
  }

  /**
   * The root is not attached to the given parent, so the caller adds the returned root view
   * itself.
   */
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (SearchFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search, root, false, DataBindingUtil.getDefaultComponent());
  }
}
