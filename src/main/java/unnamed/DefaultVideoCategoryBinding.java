/*
 * Holds typed references to the views of the item_default_video_category layout: a title, a
 * RecyclerView, a divider and the root linear layout. inflate creates an instance through
 * DataBindingUtil with the default component. No model or observed fields are declared, as the
 * zero field count passed to the superclass shows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class DefaultVideoCategoryBinding extends ViewDataBinding {
  public final View categoryDivider;
  public final LinearLayout rootLayout;
  public final RecyclerView videoCategoryRecyclerView;
  public final TextView videoCategoryTitle;
  protected DefaultVideoCategoryBinding(DataBindingComponent bindingComponent, View root_, View categoryDivider, LinearLayout rootLayout, RecyclerView videoCategoryRecyclerView, TextView videoCategoryTitle) {
    super(bindingComponent, root_, 0);
    this.categoryDivider = categoryDivider;
    this.rootLayout = rootLayout;
    this.videoCategoryRecyclerView = videoCategoryRecyclerView;
    this.videoCategoryTitle = videoCategoryTitle;
  }
  /**
   * The view is returned unattached (attachToParent false), so the caller adds it to its parent.
   */
  public static DefaultVideoCategoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (DefaultVideoCategoryBinding)DataBindingUtil.<DefaultVideoCategoryBinding>inflate(inflater, R.layout.item_default_video_category, root, false, DataBindingUtil.getDefaultComponent());
  }
}
