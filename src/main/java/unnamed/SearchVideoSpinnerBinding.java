/*
 * Declares the abstract binding for the search video item with a spinner. It exposes ten views,
 * from the outer container and featured card to the title, subtitle, time, duration, view-count
 * and thumbnail views and the spinner. It also holds the VideoItemViewModel3 that the concrete
 * binding reads. inflate builds it from the spinner variant of the search video layout and leaves
 * attaching it to a parent to the caller.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class SearchVideoSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected VideoItemViewModel3 mViewModel;
  public final LinearLayout container;
  public final CardView featuredCard;
  public final TextView titleView;
  public final TextView subtitleView;
  public final RelativeLayout featuredInfo;
  public final TextView timeView;
  public final TextView durationView;
  public final ImageView thumbnailView;
  public final TextView viewCountView;
  public final Spinner spinner;

  protected SearchVideoSpinnerBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, CardView featuredCard, TextView titleView, TextView subtitleView,
      RelativeLayout featuredInfo, TextView timeView, TextView durationView,
      ImageView thumbnailView, TextView viewCountView, Spinner spinner) {
    // Six observable slots are reserved, one for each VideoItemViewModel3 field the concrete
    // binding watches: category, date, duration, isEntitled, title and thumbnail.
    super(_bindingComponent, _root, 6);
    this.container = container;
    this.featuredCard = featuredCard;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.featuredInfo = featuredInfo;
    this.timeView = timeView;
    this.durationView = durationView;
    this.thumbnailView = thumbnailView;
    this.viewCountView = viewCountView;
    this.spinner = spinner;
  }

  public abstract void setViewModel(VideoItemViewModel3 ViewModel);

  /**
   * Uses the default binding component and passes false for attaching, so the returned root is not
   * yet added to the given parent.
   */
  public static SearchVideoSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (SearchVideoSpinnerBinding) DataBindingUtil.<SearchVideoSpinnerBinding>inflate(inflater, com.tortetor.lfctvgoapp.R.layout.item_search_video_with_spinner, root, false, DataBindingUtil.getDefaultComponent());
  }
}
