/*
 * Declares the typed binding for the schedule item layout. It holds a TodayScheduleViewModel
 * reference plus public handles to the card, the relative layout and four text views, with
 * setViewModel left to a generated subclass. inflate builds an instance from item_schedule_view
 * through DataBindingUtil using the default component, not attached to the given parent.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ScheduleViewBinding extends ViewDataBinding {

    @Bindable
    protected TodayScheduleViewModel mViewModel;
    public final TextView durationText;
    public final TextView titleText;
    public final CardView itemCard;
    public final RelativeLayout scheduleItemLayout;
    public final TextView liveBadgeText;
    public final TextView subtitleText;

    protected ScheduleViewBinding(DataBindingComponent bindingComponent, View root, TextView durationText, TextView titleText, CardView itemCard, RelativeLayout scheduleItemLayout, TextView liveBadgeText, TextView subtitleText) {
        // Three observed slots are reserved. The subclass uses them for the title, subtitle and
        // description fields, and reads the live flag without a slot.
        super(bindingComponent, root, 3);
        this.durationText = durationText;
        this.titleText = titleText;
        this.itemCard = itemCard;
        this.scheduleItemLayout = scheduleItemLayout;
        this.liveBadgeText = liveBadgeText;
        this.subtitleText = subtitleText;
    }

    public static ScheduleViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return DataBindingUtil.<ScheduleViewBinding>inflate(inflater, R.layout.item_schedule_view, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(TodayScheduleViewModel viewModel);
}
