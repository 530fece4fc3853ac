package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of a FixtureItemViewModel's title and progress to the header's title text and thumbnail.
 */
public final class ItemMatchesPlaybackHeaderBindingImpl extends ItemMatchesPlaybackHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every mapped view takes part in a binding, so the tag-based mapping
        // alone fills the three slots.
        sViewsWithIds = null;
    }

    // bits 0x1-0x2: observed fields, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1;

    public ItemMatchesPlaybackHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMatchesPlaybackHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.thumbnailImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit and satisfies both field masks 0xd and 0xe below.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((FixtureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FixtureItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new view model re-reads title and
            // progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is progress, matching the updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelProgress(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixtureItemViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int viewModelProgressGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title (0x1) plus viewModel (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xe is progress (0x2) plus viewModel (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                        ObservableInt viewModelProgress = null;
                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        updateRegistration(1, viewModelProgress);

                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress integer is passed as an image resource to bindImageRes; with no view
            // model it is 0.
            BindingAdaptersKt.bindImageRes(this.thumbnailImage, viewModelProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
}
