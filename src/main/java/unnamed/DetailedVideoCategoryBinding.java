/*
 * Declares the view fields and the ContentItemViewModel slot for the item_detailed_video_category
 * layout: a root linear layout and a button. inflate builds an instance through DataBindingUtil
 * with the default component. The 1 passed to the superclass reserves one observed-field slot for
 * the implementation.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortetor.lfctvgoapp.R;

public abstract class DetailedVideoCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ContentItemViewModel mViewModel;
  public final LinearLayout rootLayout;
  public final AppCompatButton button;
  protected DetailedVideoCategoryBinding(DataBindingComponent bindingComponent, View root_, LinearLayout rootLayout, AppCompatButton button) {
    super(bindingComponent, root_, 1);
    this.rootLayout = rootLayout;
    this.button = button;
  }
  /**
   * Returns the view unattached to root.
   */
  public static DetailedVideoCategoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (DetailedVideoCategoryBinding)DataBindingUtil.<DetailedVideoCategoryBinding>inflate(inflater, R.layout.item_detailed_video_category, root, false, DataBindingUtil.getDefaultComponent());
  }
  public abstract void setViewModel(ContentItemViewModel viewModel);
}
