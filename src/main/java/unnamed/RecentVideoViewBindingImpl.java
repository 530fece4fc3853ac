/*
 * Keeps a recent video card in step with a VideoItemViewModel3 whose six observable fields each
 * have their own listener slot and dirty bit. setViewModel and the field callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits, re-reads each field whose mask
 * matches, and updates only the matching views. Date, category, title and duration fill four text
 * views, and isEntitled drives the badge's visibility. The thumbnail URL gets pixel sizes from
 * dimension resources appended and is loaded by Picasso.
 */
package unnamed;

import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class RecentVideoViewBindingImpl extends RecentVideoViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no binding expressions. They are collected at array
        // indices 7 to 9, after the seven tagged views at 0 to 6.
        sViewsWithIds.put(R.id.recentVideoCL, 7);
        sViewsWithIds.put(R.id.recentVideoInfoCL, 8);
        sViewsWithIds.put(R.id.recentVideoPlayIV, 9);
    }

    public RecentVideoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecentVideoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the constructor order. dateText is index 6, badgeText 2,
        // subtitleText 4, thumbnailImage 1, titleText 3 and timeText 5.
        super(bindingComponent, root
            ,(android.support.v7.widget.CardView) bindings[0]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.ImageView) bindings[1]
            ,(android.support.constraint.ConstraintLayout) bindings[7]
            ,(android.widget.TextView) bindings[3]
            ,(android.support.constraint.ConstraintLayout) bindings[8]
            ,(android.widget.ImageView) bindings[9]
            ,(android.widget.TextView) bindings[5]
            );
        // Only the seven views located by binding tag have their tags cleared, and the id-only
        // views at 7 to 9 are left alone.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, which sits in every mask below, so the
        // first executeBindings writes all six bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Variable id 6 matches the id setViewModel passes to notifyPropertyChanged. Other ids
        // return false to tell the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((unnamed.VideoItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(unnamed.VideoItemViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is included in all six field masks, 0xc1 through 0xe0, so a new model re-reads
            // every field and re-points every listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Case n must
        // stay paired with the field registered in slot n and with dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelDuration(fieldId);
            case 2 :
                return onChangeViewModelCategory(fieldId);
            case 3 :
                return onChangeViewModelIsEntitled(fieldId);
            case 4 :
                return onChangeViewModelDate(fieldId);
            case 5 :
                return onChangeViewModelThumbnail(fieldId);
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
    private boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEntitled(int fieldId) {
        // An ObservableBoolean set reports fieldId 0 like the string fields. This sets 0x8, and
        // among the output masks only 0xc8 contains it, so only the badge visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are read and zeroed together under the lock, so a field set mid-pass adds
            // bits for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelCategoryGet = null;
        java.lang.String viewModelTitleGet = null;
        // A null model or a null isEntitled field leaves this false, so the badge is hidden.
        boolean viewModelIsEntitledGet = false;
        unnamed.VideoItemViewModel3 viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        android.databinding.ObservableField<java.lang.String> viewModelCategory = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelThumbnailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumbnail = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.databinding.ObservableBoolean viewModelIsEntitled = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model the field stays null, slot 0 is unregistered, and
                    // titleText is set to null.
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
            // Example: setting duration gives flags 0x2. Only 0xc2 and the outer 0xff match, so
            // only timeText is rewritten, and the other five fields are neither read nor
            // re-registered.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(1, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    updateRegistration(2, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEntitled
                        viewModelIsEntitled = viewModel.isEntitled;
                    }
                    updateRegistration(3, viewModelIsEntitled);
                if (viewModelIsEntitled != null) {
                    // read viewModel.isEntitled.get()
                    viewModelIsEntitledGet = viewModelIsEntitled.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // 0xe0 is thumbnail, model and full refresh, so only those recompute the URL and
            // reload the image.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbnail
                        viewModelThumbnail = viewModel.thumbnail;
                    }
                    updateRegistration(5, viewModelThumbnail);


                    if (viewModelThumbnail != null) {
                        // read viewModel.thumbnail.get()
                        viewModelThumbnailGet = viewModelThumbnail.get();
                    }
            }
        }
        // Each output test uses the same mask as the block that read its value. A view is
        // therefore only written when its local was just read, never from a default left by a
        // skipped block.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            unnamed.BindingAdapters.bindVisibleGone(this.badgeText, viewModelIsEntitledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCategoryGet);
        }
        // Example: if the dimensions resolve to 300 and 170 pixels and the thumbnail is "t/", the
        // URL becomes "t/width/300/height/170/type/3". No separator is inserted between the
        // thumbnail string and "width/".
        if ((dirtyFlags & 0xe0L) != 0) {

            // the base image url gets the requested pixel size appended
            java.lang.String sizedImageUrl = viewModelThumbnailGet + "width/" + this.thumbnailImage.getResources().getDimensionPixelSize(R.dimen.recent_image_width) + "/height/"
                    + this.thumbnailImage.getResources().getDimensionPixelSize(R.dimen.recent_image_height) + "/type/3";
            // The second argument to into is a null Picasso callback, so load success or failure
            // is not reported back here.
            com.squareup.picasso.Picasso.get().load(sizedImageUrl).into(this.thumbnailImage, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // timeText shows the duration field, just as subtitleText above shows category.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.category
        flag 3 (0x8L): viewModel.isEntitled
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.thumbnail
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
