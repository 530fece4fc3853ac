/*
 * Typed handle for a video category row: a title, a nested RecyclerView, the moreVideosView text,
 * a divider and the LinearLayout root. No variables or observables are bound, so callers fill the
 * views and the nested list themselves after inflate creates the row from item_video_category
 * without attaching it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class VideoCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final View categoryDivider;
    @NonNull
    public final TextView moreVideosView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    protected VideoCategoryItemBinding(DataBindingComponent bindingComponent, View root, View categoryDivider, TextView moreVideosView, LinearLayout rootLayout, RecyclerView recyclerView, TextView titleView) {
        // The 0 means no observable fields are registered for change callbacks.
        super(bindingComponent, root, 0);
        this.categoryDivider = categoryDivider;
        this.moreVideosView = moreVideosView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    @NonNull
    public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<VideoCategoryItemBinding>inflate(inflater, R.layout.item_video_category, root, false, DataBindingUtil.getDefaultComponent());
    }
}
