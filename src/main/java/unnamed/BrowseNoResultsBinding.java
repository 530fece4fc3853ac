/*
 * Holds typed references to the views of the item_browse_no_results layout: three text views and
 * the root relative layout. Instances come from inflate, which goes through DataBindingUtil with
 * the default component. The layout has no variables or observed fields, as the zero field count
 * passed to the superclass shows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class BrowseNoResultsBinding extends ViewDataBinding {
  public final TextView browseView;
  public final RelativeLayout rootLayout;
  public final TextView subtitleView;
  public final TextView titleView;
  protected BrowseNoResultsBinding(DataBindingComponent bindingComponent, View root_, TextView browseView, RelativeLayout rootLayout, TextView subtitleView, TextView titleView) {
    super(bindingComponent, root_, 0);
    this.browseView = browseView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
  /**
   * The view is inflated unattached (attachToParent false), so the caller adds the returned
   * binding's root view to a parent itself.
   */
  public static BrowseNoResultsBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (BrowseNoResultsBinding)DataBindingUtil.<BrowseNoResultsBinding>inflate(inflater, R.layout.item_browse_no_results, root, false, DataBindingUtil.getDefaultComponent());
  }
}
