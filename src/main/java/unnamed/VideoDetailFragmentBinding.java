/*
 * Holds the views of the video detail layout (a back button, app bar, title and description texts,
 * and a video list) plus one bindable view model applied by a concrete subclass. The static
 * inflate method builds the layout through the default binding component and casts the result to
 * this type. The root is left unattached for the caller to add.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class VideoDetailFragmentBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RecyclerView videoList;

  public final AppBarLayout appBar;

  public final TextView titleText;

  public final TextView descriptionText;

  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  protected VideoDetailViewModel mViewModel;

  protected VideoDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton backButton, RecyclerView videoList, AppBarLayout appBar, TextView titleText,
      TextView descriptionText, CoordinatorLayout coordinatorLayout) {
    // Up to two observable fields can be tracked, using local field ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.videoList = videoList;
    this.appBar = appBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the title, description
   * and other views.
   */
  public abstract void setViewModel(VideoDetailViewModel viewModel);

  public static VideoDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (VideoDetailFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_video_detail, root, false, DataBindingUtil.getDefaultComponent());
  }
}
