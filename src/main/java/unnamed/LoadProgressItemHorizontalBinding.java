/*
 * Typed handle for the horizontal variant of the loading item, exposing only its progress bar.
 * inflate uses load_progress_item_horizontal and, like the vertical variant, does not attach the
 * view to the parent it is given.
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
import android.widget.ProgressBar;

import com.tortetor.lfctvgoapp.R;

public abstract class LoadProgressItemHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    protected LoadProgressItemHorizontalBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
    @NonNull
    public static LoadProgressItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<LoadProgressItemHorizontalBinding>inflate(inflater, R.layout.load_progress_item_horizontal, root, false, DataBindingUtil.getDefaultComponent());
    }
}
