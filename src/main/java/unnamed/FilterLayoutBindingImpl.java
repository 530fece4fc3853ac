/*
 * Wires the filter dialog views to a FilterDialogViewModel through three click listeners. The
 * constructor maps views out of the inflated tree into an index array and hands them to the base
 * class. It then creates one ClickHandler per clickable view, each with its own source id, and
 * marks everything dirty. The first rebind pass attaches the listeners; after that each click
 * lands in onItemClick, which picks the model method by source id. Setting a new model only marks
 * flag 0x1, since the handlers read the model field at click time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel;

public final class FilterLayoutBindingImpl extends FilterLayoutBinding implements ClickHandler.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id; each entry gives the slot in the
        // bindings array that mapBindings fills, e.g. spinner_duration lands in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_filters, 4);
        sViewsWithIds.put(R.id.spinner_categories, 5);
        sViewsWithIds.put(R.id.spinner_duration, 6);
        sViewsWithIds.put(R.id.spinner_teams, 7);
        sViewsWithIds.put(R.id.spinner_competitions, 8);
        sViewsWithIds.put(R.id.spinner_seasons, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    @NonNull
    private final android.widget.ImageButton cancelButton;
    @Nullable
    private final android.view.View.OnClickListener applyClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener resetClickListener;

    public FilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 0 to 3 hold the views whose tags are cleared below, slots 4
        // to 9 the views found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the
        // competitions spinner takes slot 8 and the duration spinner slot 6; changing either list
        // mismatches the casts.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.applyButton.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.cancelButton = (android.widget.ImageButton) bindings[1];
        this.cancelButton.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        applyClickListener = new ClickHandler(this, 2);
        // Source ids must match the cases in onItemClick: 1 cancel, 2 apply, 3 reset.
        cancelClickListener = new ClickHandler(this, 1);
        resetClickListener = new ClickHandler(this, 3);
        // Schedules the first executeBindings, which is what actually attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the listeners bit is the only one executeBindings
                // acts on, so it alone forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first; the rebind itself is only scheduled and
        // runs later.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setViewModel from another thread
            // during the pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listeners bit matters here; a pass started by setViewModel alone (flags 0x1)
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(applyClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel viewModel = this.viewModel;
                // A click before any model is set, or after it is set to null, is dropped.
                if (viewModel != null) {
                    viewModel.onApplyFilterClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelFilterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResetClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listeners
    flag mapping end*/
}
