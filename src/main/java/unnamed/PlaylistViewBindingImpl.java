/*
 * Binds a PlaylistGridViewBinding layout to a ContentItemViewModel3 through four observed slots:
 * width, title, height and imageUrl. Setters and field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, re-reads only the fields whose
 * masks match, and passes the values to two BindingAdapters methods for the image and to
 * TextViewBindingAdapter for the title. The model is stored in the base class's viewModel field,
 * not in a field of this class.
 */
package unnamed;

import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Binds one playlist card: the image is loaded from the width and height ints plus the image
 * string, and the title text is set from the title field.
 */
public final class PlaylistViewBindingImpl extends PlaylistGridViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // playListCL is found by id alone and lands at array index 3, where it is cast to
        // RelativeLayout for the base constructor.
        sViewsWithIds.put(R.id.playListCL, 3);
    }

    public PlaylistViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaylistViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.widget.RelativeLayout) bindings[3]
            ,(android.support.v7.widget.CardView) bindings[0]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20. That bit is present in 0x3d, 0x35 and
        // 0x32, so the first pass runs every adapter.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel announces, and any other id
        // reports false.
        if (6 == variableId) {
            setViewModel((ContentItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ContentItemViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x3d, 0x35 and 0x32. A new model therefore re-reads all four fields and
            // moves every slot's listener to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 width, 1
        // title, 2 height, 3 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelHeight(fieldId);
            case 3 :
                return onChangeViewModelImageUrl(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidth(int fieldId) {
        // A set on the width field reports fieldId 0. Any other id is ignored and returns false,
        // so no rebind is requested.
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
    private boolean onChangeViewModelHeight(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A change that lands during this pass
            // then sets new bits and triggers another pass, instead of being wiped.
            mDirtyFlags = 0;
        }
        // With a null model or null fields, width and height stay 0 and the strings stay null, and
        // those defaults are what the adapters receive.
        int viewModelWidthGet = 0;
        int viewModelHeightGet = 0;
        ContentItemViewModel3 viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableInt viewModelWidth = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableInt viewModelHeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is width|height|imageUrl|viewModel|null. Title (0x2) is left out because none
            // of the image calls read it.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.width
                        viewModelWidth = viewModel.width;
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // All three image slots are re-registered together even when only one of those
                    // fields changed. This keeps each listener on the field object the current
                    // model holds.
                    updateRegistration(0, viewModelWidth);
                    updateRegistration(2, viewModelHeight);
                    updateRegistration(3, viewModelImageUrl);


                    if (viewModelWidth != null) {
                        // read viewModel.width.get()
                        viewModelWidthGet = viewModelWidth.get();
                    }
                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0x32 is title, model and full refresh, so width, height and imageUrl changes skip
            // this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Example: setting height gives flags 0x4. 0x4 & 0x3d is non-zero, so bindGridImage
            // runs with the width, height and URL just read. 0x4 & 0x35 is non-zero, so
            // bindViewSize runs too. 0x4 & 0x32 is zero, so the title is untouched.
            unnamed.BindingAdapters.bindGridImage(this.imageView, viewModelWidthGet, viewModelHeightGet, viewModelImageUrlGet);
        }
        // 0x35 leaves out imageUrl (0x8), so a new image string alone does not reset the size, only a
        // change to width or height does.
        if ((dirtyFlags & 0x35L) != 0) {

            unnamed.BindingAdapters.bindViewSize(this.imageView, viewModelWidthGet, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.width
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
