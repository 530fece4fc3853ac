/*
 * Keeps a card's image view in step with three observables on a BoxsetItemViewModel: its item
 * width, item height and image URL. setViewModel and onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-registers the observables it read and hands all three values to
 * BindingAdapters.bindGridImage. Every dirty bit lies inside the single 0x1f mask, so any change
 * at all redraws the image with the full set of values.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the two-view search card layout to a BoxsetItemViewModel, redrawing the image whenever
 * itemWidth, itemHeight or imageUrl changes.
 */
public final class SearchCardBindingImpl extends SearchBoxsetsViewBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so mapBindings gets only the views it finds itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1;

    /**
     * Replaces the flags with the full-rebind bit instead of adding to it; that bit is inside
     * 0x1f, so the next executeBindings re-reads every field.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags, because the
     * constructor's invalidateAll leaves 0x10 set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SearchCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of two views; index 0 becomes cardView and index 1 becomes
        // imageView in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((BoxsetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BoxsetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 itemWidth, 1
        // itemHeight, 2 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemWidth(fieldId);
            case 1 :
                return onChangeViewModelItemHeight(fieldId);
            case 2 :
                return onChangeViewModelImageUrl(fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to a field id of 0, setting its own bit (width 0x1, height
     * 0x2, URL 0x4) and returning true; any other id returns false and sets nothing.
     */
    private boolean onChangeViewModelItemWidth(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a field change that lands while the
        // view is being updated sets a bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxsetItemViewModel viewModel = mViewModel;
        int viewModelItemWidthInt0 = 0;
        String viewModelImageUrlInt2Get = null;
        int viewModelItemHeightInt1 = 0;
        ObservableInt viewModelItemWidth = null;
        ObservableInt viewModelItemHeight = null;
        ObservableField<String> viewModelImageUrl = null;

        // For example, a URL change alone gives flags 0x4; 0x4 & 0x1f is nonzero, so width and
        // height are read again as well and passed along with the new URL.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemWidth
                    viewModelItemWidth = viewModel.itemWidth;
                    // read ViewModel.itemHeight
                    viewModelItemHeight = viewModel.itemHeight;
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Slots are re-registered even when the model is null, so slots 0-2 point at the
                // current model's observables, or at none, and onFieldChange receives these slot
                // numbers.
                updateRegistration(0, viewModelItemWidth);
                updateRegistration(1, viewModelItemHeight);
                updateRegistration(2, viewModelImageUrl);

                if (viewModelItemWidth != null) {
                    // read ViewModel.itemWidth.get()
                    viewModelItemWidthInt0 = viewModelItemWidth.get();
                }
                if (viewModelItemHeight != null) {
                    // read ViewModel.itemHeight.get()
                    viewModelItemHeightInt1 = viewModelItemHeight.get();
                }
                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlInt2Get = viewModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Width, height and image URL are always passed together; a null view model gives 0, 0
            // and null.
            BindingAdapters.bindGridImage(this.imageView, viewModelItemWidthInt0, viewModelItemHeightInt1, viewModelImageUrlInt2Get);
        }
    }
}
