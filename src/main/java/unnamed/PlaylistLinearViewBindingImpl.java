/*
 * Keeps the linear playlist item views in step with a ContentItemViewModel3. setViewModel and the
 * field callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * those bits and refreshes only the matching views. The title field fills titleText. The imageUrl
 * field is loaded by Picasso into imageView, resized to two dimension resources and
 * centre-cropped.
 */
package unnamed;

import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class PlaylistLinearViewBindingImpl extends PlaylistLinearViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // playListCL has an id but no binding expression, so it is listed here and collected at
        // index 3, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.playListCL, 3);
    }

    public PlaylistLinearViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaylistLinearViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.support.constraint.ConstraintLayout) bindings[3]
            ,(android.support.v7.widget.CardView) bindings[0]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        // The tags were how mapBindings found these views, and once the references are held they
        // are reset to null. playListCL is found by id alone, so it has no tag to clear.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field initialiser sets every dirty bit, but this call replaces them with just 0x8.
        // That bit is in both output masks, 0xd and 0xe, so the first executeBindings writes both
        // the title and the image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 6 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not set.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model reference itself and lies in both 0xd and 0xe. A new model
            // therefore re-reads both fields, moves both listeners to the new model's fields and
            // refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelImageUrl(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when it is set. Returning
        // true makes the base class request a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs then sets fresh bits and triggers another pass, instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ContentItemViewModel3 viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Points slot 0's listener at the model's current title field. With a null
                    // model this passes null, so the slot stops listening and titleText is later
                    // set to null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(1, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
        }
        // Example: setting imageUrl gives flags 0x2. That passes 0xe but not 0xd, so only the
        // image reloads and the title text is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            com.squareup.picasso.Picasso.get().load(viewModelImageUrlGet)
                    .resize(this.imageView.getResources().getDimensionPixelSize(R.dimen.playlist_image_width),
                    this.imageView.getResources().getDimensionPixelSize(R.dimen.playlist_image_height)).centerCrop().into(this.imageView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
