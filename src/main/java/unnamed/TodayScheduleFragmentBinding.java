/*
 * Holds the views of today's schedule layout, including a collapsing toolbar with title and date
 * texts, live placeholder texts and the schedule list. It also holds one bindable view model. The
 * concrete subclass reads the view model's title and date into two of these views. The static
 * inflate method creates the layout through the default binding component and casts it to this
 * type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class TodayScheduleFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView liveExpandText;

  public final TextView livePlaceholderText;

  public final TextView scheduleCaptionText;

  public final RecyclerView scheduleList;

  public final AppBarLayout todayScheduleAppBar;

  public final RelativeLayout rootLayout;

  @Bindable
  protected TodayScheduleViewModel mViewModel;

  protected TodayScheduleFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
      TextView titleText, TextView dateText, TextView liveExpandText, TextView livePlaceholderText,
      TextView scheduleCaptionText, RecyclerView scheduleList, AppBarLayout todayScheduleAppBar,
      RelativeLayout rootLayout) {
    // Two observable fields can be tracked; the subclass uses local ids 0 and 1 for the view
    // model's title and date.
    super(_bindingComponent, _root, 2);
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.dateText = dateText;
    this.liveExpandText = liveExpandText;
    this.livePlaceholderText = livePlaceholderText;
    this.scheduleCaptionText = scheduleCaptionText;
    this.scheduleList = scheduleList;
    this.todayScheduleAppBar = todayScheduleAppBar;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract here; the subclass stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(TodayScheduleViewModel viewModel);

  public static TodayScheduleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (TodayScheduleFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_todays_schedule, root, false, DataBindingUtil.getDefaultComponent());
  }
}
