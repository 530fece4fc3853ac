/*
 * Keeps the playlist card's thumbnail and title in step with a SearchItemViewModel. Four
 * observables are watched: itemWidth, itemHeight and imageUrl feed BindingAdapters.bindGridImage
 * on the thumbnail, while title goes to the title view. Changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, then uses two masks so that a title
 * change leaves the image alone and an image change leaves the title alone. A new view model or
 * invalidateAll sets a bit that both masks share, so both views are refreshed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public final class SearchPlaylistViewBindingImpl extends SearchPlaylistViewBinding  {

    /**
     * Both stay null: there are no included layouts and no id-only views, so mapBindings collects
     * just the three views the constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1;

    /**
     * Overwrites the flags with 0x20, a bit found in both 0x3d and 0x32, so the next pass rebinds
     * both the image and the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SearchPlaylistViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is cardView, 1 is thumbnailView and 2 is titleView, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchPlaylistViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, the id that setViewModel also passes to notifyPropertyChanged;
        // other ids return false.
        if (6 == variableId) {
            setViewModel((SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SearchItemViewModel ViewModel) {
        // Bit 0x10 belongs to both masks in executeBindings, so swapping the model re-reads all
        // four observables and moves their registrations to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 itemWidth, 1 title, 2 itemHeight, 3 imageUrl;
        // the order differs from the dirty bits' names only by slot, not by value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemWidth(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelItemHeight(fieldId);
            case 3 :
                return onChangeViewModelImageUrl(fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0 and returns true; other field ids return
     * false with no flag change.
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
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass marks the next
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel viewModel = mViewModel;
        int viewModelItemWidthInt0 = 0;
        String viewModelTitleInt1Get = null;
        String viewModelImageUrlInt3Get = null;
        int viewModelItemHeightInt2 = 0;
        ObservableInt viewModelItemWidth = null;
        ObservableInt viewModelItemHeight = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x3d is bits 0, 2, 3, 4 and 5: itemWidth, itemHeight, imageUrl, view model and
                // full rebind, everything the image depends on.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemWidth
                        viewModelItemWidth = viewModel.itemWidth;
                        // read ViewModel.itemHeight
                        viewModelItemHeight = viewModel.itemHeight;
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Slots 0, 2 and 3 are re-registered here even with a null model, so an
                    // earlier model's observables stop reporting; slot 1 is handled in the title
                    // branch.
                    updateRegistration(0, viewModelItemWidth);
                    updateRegistration(2, viewModelItemHeight);
                    updateRegistration(3, viewModelImageUrl);

                    if (viewModelItemWidth != null) {
                        // read ViewModel.itemWidth.get()
                        viewModelItemWidthInt0 = viewModelItemWidth.get();
                    }
                    if (viewModelItemHeight != null) {
                        // read ViewModel.itemHeight.get()
                        viewModelItemHeightInt2 = viewModelItemHeight.get();
                    }
                    if (viewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        viewModelImageUrlInt3Get = viewModelImageUrl.get();
                    }
                }
                // 0x32 is bits 1, 4 and 5: title, view model and full rebind. For example, a title
                // change gives 0x2: 0x2 & 0x3d is 0, so the image is skipped, while 0x2 & 0x32 is
                // 0x2, so only the title is re-read and set.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleInt1Get = viewModelTitle.get();
                    }
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The image gets itemWidth, itemHeight and imageUrl, not the title; with a null view
            // model these are 0, 0 and null.
            BindingAdapters.bindGridImage(this.thumbnailView, viewModelItemWidthInt0, viewModelItemHeightInt2, viewModelImageUrlInt3Get);
        }
        // A null model or title field passes null to setText.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleInt1Get);
        }
    }
}
