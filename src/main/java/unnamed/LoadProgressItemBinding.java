/*
 * Typed handle for a loading-indicator list item, exposing its linear root layout and progress
 * bar. inflate creates it from load_progress_item without attaching it to the given parent, which
 * only supplies layout parameters, so the caller adds the view itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tortetor.lfctvgoapp.R;

public abstract class LoadProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    protected LoadProgressItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ProgressBar progressBar) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
    @NonNull
    public static LoadProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<LoadProgressItemBinding>inflate(inflater, R.layout.load_progress_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
