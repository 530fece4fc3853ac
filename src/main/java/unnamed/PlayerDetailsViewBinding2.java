/*
 * Concrete binding that keeps the player details views in line with a VideoDetailViewModel.
 * dirtyFlags records what changed. Bit 0x1 is liked, 0x2 likeCount, 0x4 enabled, 0x8 a new model
 * and 0x10 a full rebind. setModel, invalidateAll and the field-change callbacks set bits and
 * request a rebind. executeBindings then takes the bits under the lock, reads the model's
 * observables, registers for their changes and updates only the views those bits affect. Clicks go
 * through ClickHandler objects with source ids 1 and 2 to onItemClick, which writes to the model's
 * event fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class PlayerDetailsViewBinding2 extends PlayerDetailsViewBinding implements ClickHandler.OnItemClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener watchlistListener;

    private final View.OnClickListener likeListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     */
    private long dirtyFlags = -1;

    public PlayerDetailsViewBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: the root layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerDetailsViewBinding2(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot order from the layout: 2 is the like button, 1 the like count and 3 the watchlist
        // view.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);

        // Clears the tags that mapBindings used to find each view.
        likeButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        likeCountView.setTag(null);
        watchlistView.setTag(null);

        setRootTag(root);

        // These ids come back as sourceId in onItemClick: 2 is the watchlist, 1 the like button.
        watchlistListener = new ClickHandler(this, 2);
        likeListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a full rebind refreshes all the
            // views. It is also the only case that attaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // 7 is the id for the model variable; setModel raises the same id.
        if (7 == variableId) {
            setModel((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(VideoDetailViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 is part of each field's mask, so a new model makes all three observables be read
            // and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 liked, 1 likeCount, 2
        // enabled.
        switch (localFieldId) {
            case 0:
                return onLikedChanged(fieldId);
            case 1:
                return onLikeCountChanged(fieldId);
            case 2:
                return onEnabledChanged(fieldId);
        }
        return false;
    }

    private boolean onLikedChanged(int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLikeCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean likedGet = false;
        int likedIsLikedViewAndroidColorLikedColorLikeColor = 0;
        int likedIsLikedIntR_stringOpt_likedIntR_stringOpt_like = 0;
        String likeCountGet = null;
        boolean enabledGet = false;
        Drawable likedIsLikedLikedButtonAndroidDrawableIcLikedLikeButtonAndroidDrawableIcLike = null;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets new bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoDetailViewModel model = mModel;

        // 0x1f covers all five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is liked, model or full rebind. For example, after setModel the flags are 0x8,
            // and 0x8 & 0x19 is not 0, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean liked = null;
                if (model != null) {
                    liked = model.liked;
                }
                // Points slot 0 at the current model's liked field, so its later changes reach
                // onLikedChanged.
                updateRegistration(0, liked);
                if (liked != null) {
                    likedGet = liked.get();
                }
                if (likedGet) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }

                // Color, icon and text all follow liked. With no model, likedGet stays false and
                // the like styles are used.
                likedIsLikedViewAndroidColorLikedColorLikeColor = (getColorFromResource(likeButton, likedGet ? R.color.opt_liked_color : R.color.opt_like_color));
                likedIsLikedLikedButtonAndroidDrawableIcLikedLikeButtonAndroidDrawableIcLike = (getDrawableFromResource(likeButton, likedGet ? R.drawable.ic_liked : R.drawable.ic_like));
                likedIsLikedIntR_stringOpt_likedIntR_stringOpt_like = (likedGet ? R.string.opt_liked : R.string.opt_like);
            }

            // 0x1a is likeCount, model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> likeCount = null;
                if (model != null) {
                    likeCount = model.likeCount;
                }
                updateRegistration(1, likeCount);
                if (likeCount != null) {
                    likeCountGet = likeCount.get();
                }
            }

            // 0x1c is enabled, model or full rebind. With no model, enabledGet stays false and the
            // like button is disabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean enabled = null;
                if (model != null) {
                    enabled = model.enabled;
                }
                updateRegistration(2, enabled);
                if (enabled != null) {
                    enabledGet = enabled.get();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.likeButton, likedIsLikedLikedButtonAndroidDrawableIcLikedLikeButtonAndroidDrawableIcLike);
            this.likeButton.setText(likedIsLikedIntR_stringOpt_likedIntR_stringOpt_like);
            this.likeButton.setTextColor(likedIsLikedViewAndroidColorLikedColorLikeColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.likeButton.setEnabled(enabledGet);
        }
        // The listeners do not depend on the model, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeButton.setOnClickListener(this.likeListener);
            this.watchlistView.setOnClickListener(this.watchlistListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.likeCountView, likeCountGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mModel once, so the null check and the use below see the same model.
                VideoDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Clicking like posts null to itemEvent.
                    model.itemEvent.setValue(null);
                }
                break;
            }
            case 2: {
                VideoDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Clicking the watchlist posts the entry id of the model's item, so item and
                    // its media data must be set at that point.
                    model.statusMessage.setValue(model.item.getMediaData().getEntryId());
                }
                break;
            }
        }
    }
}
