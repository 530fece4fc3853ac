/*
 * Declares the typed handle for the filter dialog layout: eight views held as final fields, plus a
 * bindable slot for a FilterDialogViewModel. FilterLayoutBindingImpl fills the fields from the
 * inflated view tree and forwards clicks on the apply, cancel and reset controls to that model.
 * Callers get an instance through inflate, attach its root view, then pass a model to
 * setViewModel; until they do, clicks are ignored.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel;

public abstract class FilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applyButton;
    @NonNull
    public final android.widget.LinearLayout filtersLayout;
    @NonNull
    public final android.widget.Spinner categoriesSpinner;
    @NonNull
    public final android.widget.Spinner competitionsSpinner;
    @NonNull
    public final android.widget.Spinner durationSpinner;
    @NonNull
    public final android.widget.Spinner seasonsSpinner;
    @NonNull
    public final android.widget.Spinner teamsSpinner;
    @NonNull
    public final android.widget.TextView resetButton;
    /**
     * Read by the click handlers at the moment of each click rather than copied into views, so
     * swapping it takes effect on the next click.
     */
    @Bindable
    protected com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel viewModel;
    protected FilterLayoutBinding(DataBindingComponent bindingComponent, View root, android.widget.Button applyButton, android.widget.LinearLayout filtersLayout, android.widget.Spinner categoriesSpinner, android.widget.Spinner competitionsSpinner, android.widget.Spinner durationSpinner, android.widget.Spinner seasonsSpinner, android.widget.Spinner teamsSpinner, android.widget.TextView resetButton) {
        // Zero observable fields are registered, because no view property is bound to an
        // observable value of the model.
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.filtersLayout = filtersLayout;
        this.categoriesSpinner = categoriesSpinner;
        this.competitionsSpinner = competitionsSpinner;
        this.durationSpinner = durationSpinner;
        this.seasonsSpinner = seasonsSpinner;
        this.teamsSpinner = teamsSpinner;
        this.resetButton = resetButton;
    }
    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates layout_filter with a null parent and no attaching, so the caller must place the
        // returned root view itself.
        return DataBindingUtil.<FilterLayoutBinding>inflate(inflater, R.layout.layout_filter, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable FilterDialogViewModel viewModel);
}
