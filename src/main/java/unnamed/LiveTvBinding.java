/*
 * Abstract data binding for the fragment_livetv layout, the live TV tab. A concrete binding hands
 * the constructor the programme header views, the app bar and toolbar, the day tab layout with its
 * pager, and the action button, and the tab's code reaches them through these final fields. Four
 * bindable variables drive the layout: the live flag, the highlighted flag, the empty state flag
 * and the programme item. The concrete binding implements their setters. inflate creates the
 * binding from the layout without attaching it to a parent.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.widgets.AutoResizeTabLayout;

/**
 * Binding for the live TV tab: the current programme header above the day tabs and their pager.
 */
public abstract class LiveTvBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final TextView programTitleText;
    public final TextView programSubtitleText;
    public final ConstraintLayout programDetailsLayout;
    public final TextView liveText;
    public final TextView selectedProgramText;
    public final ProgressBar progressBar;
    public final AppBarLayout appBarLayout;
    public final Toolbar liveTVToolbar;
    public final AutoResizeTabLayout scheduleTabLayout;
    public final ViewPager scheduleViewpager;
    public final LinearLayout topCollapseLayout;
    public final AppCompatButton programActionButton;

    /**
     * These flags are boxed Booleans, so each one stays null until its setter is first called.
     */
    @Bindable
    protected Boolean live;
    @Bindable
    protected Boolean highlighted;
    @Bindable
    protected Boolean showEmptyState;
    /**
     * The programme item is held separately from the view fields and is supplied only through
     * setProgramItem.
     */
    @Bindable
    protected ProgrammeItemViewModel programItem;

    /**
     * The views must come in this exact order. Most parameters are TextViews or layouts, so a
     * swapped argument still compiles but binds the wrong view to the field.
     */
    protected LiveTvBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            TextView programTitleText, TextView programSubtitleText, ConstraintLayout programDetailsLayout,
            TextView liveText, TextView selectedProgramText, ProgressBar progressBar, AppBarLayout appBarLayout,
            Toolbar liveTVToolbar, AutoResizeTabLayout scheduleTabLayout, ViewPager scheduleViewpager,
            LinearLayout topCollapseLayout, AppCompatButton programActionButton) {
        // Two observable fields: the programme item's title and subtitle.
        super(bindingComponent, root, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.programTitleText = programTitleText;
        this.programSubtitleText = programSubtitleText;
        this.programDetailsLayout = programDetailsLayout;
        this.liveText = liveText;
        this.selectedProgramText = selectedProgramText;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
        this.liveTVToolbar = liveTVToolbar;
        this.scheduleTabLayout = scheduleTabLayout;
        this.scheduleViewpager = scheduleViewpager;
        this.topCollapseLayout = topCollapseLayout;
        this.programActionButton = programActionButton;
    }

    public static LiveTvBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The explicit type witness names the binding type that DataBindingUtil returns. With
        // false for attachToParent, the caller adds the root view to the container itself.
        return DataBindingUtil.<LiveTvBinding>inflate(inflater, R.layout.fragment_livetv, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setLive(Boolean live);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setShowEmptyState(Boolean showEmptyState);

    public abstract void setProgramItem(ProgrammeItemViewModel programItem);
}
