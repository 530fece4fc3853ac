/*
 * Binds a VideoItemViewModel2 to the featured card's texts, live badge and thumbnail, and redraws
 * only what went stale. The bit field dirtyFlags records staleness: bits 1 to 32 stand for the six
 * observable fields of the item, 64 for a new item and 128 for a full invalidation. setItem and
 * the per-field handlers set bits and ask for a rebind, and executeBindings takes and clears the
 * bits, re-registers listeners and writes values into the views. Every read or write of dirtyFlags
 * happens under synchronized(this), so setting and clearing bits never interleave.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tortetor.lfctvgoapp.R;

public final class FeaturedVideoItemBindingImpl extends FeaturedVideoItemBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 128
     * before any pass runs.
     */
    private long dirtyFlags = -1L;

    public FeaturedVideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the inflated tree. The ids in viewsWithIds land
        // in slots 7 to 9, which matches the casts in the private constructor.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private FeaturedVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[7],
                (CardView) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[5]);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.liveView.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes every view even before setItem. With no
        // item, each text view gets null and the badge gets false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone is enough, because every mask in executeBindings includes it, for example
            // 193 = 128 + 64 + 1.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is handled, which is the id setItem reports through
        // notifyPropertyChanged. Any other id returns false. A value of another type fails the
        // cast with ClassCastException.
        if (6 != variableId) {
            return false;
        }
        setItem((VideoItemViewModel2) variable);
        return true;
    }

    @Override
    public final void setItem(VideoItemViewModel2 item) {
        this.item = item;
        synchronized (this) {
            // Bit 64 is part of every field mask, so a new item re-reads and re-registers all six
            // fields, while a single field change refreshes only its own view.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under in executeBindings: 0
        // thumbnailUrl, 1 entitled, 2 publishDate, 3 duration, 4 clipType, 5 title. The handler
        // for slot n sets bit 2^n, so slot 3 (duration) sets 8.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onVisibleChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
            case 3:
                return onDateChanged(fieldId);
            case 4:
                return onLabelChanged(fieldId);
            case 5:
                return onDurationChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the view stale. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String itemThumbnailUrl;
        String dateViewPublishDate;
        boolean itemEntitled;
        String durationViewDuration;
        String titleViewClipType;
        String durationViewTitle;
        long dirtyFlags2;
        // The bits are copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit and earns another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoItemViewModel2 item2 = this.item;
        if ((255 & dirtyFlags2) != 0) {
            // Each block tests one field's bit together with 64 and 128. If only the thumbnail
            // changed, flags = 1: 1 & 193 is nonzero so this block runs, while 1 & 194 through 1 &
            // 224 are all zero and the other views stay untouched.
            if ((dirtyFlags2 & 193) != 0) {
                ObservableField<String> thumbnailUrl = item2 != null ? item2.thumbnailUrl : null;
                // Registering on each pass moves the slot-0 listener to the current item's
                // observable, so after setItem the old item's fields no longer reach
                // onFieldChange.
                updateRegistration(0, thumbnailUrl);
                itemThumbnailUrl = thumbnailUrl != null ? thumbnailUrl.get() : null;
            } else {
                itemThumbnailUrl = null;
            }
            if ((dirtyFlags2 & 194) != 0) {
                ObservableBoolean entitled = item2 != null ? item2.entitled : null;
                updateRegistration(1, entitled);
                // A missing item or field yields false rather than null, because ObservableBoolean
                // holds a primitive.
                itemEntitled = entitled != null ? entitled.get() : false;
            } else {
                itemEntitled = false;
            }
            if ((dirtyFlags2 & 196) != 0) {
                ObservableField<String> publishDate = item2 != null ? item2.publishDate : null;
                updateRegistration(2, publishDate);
                if (publishDate != null) {
                    dateViewPublishDate = publishDate.get();
                } else {
                    dateViewPublishDate = null;
                }
            } else {
                dateViewPublishDate = null;
            }
            if ((dirtyFlags2 & 200) != 0) {
                ObservableField<String> duration = item2 != null ? item2.duration : null;
                updateRegistration(3, duration);
                if (duration != null) {
                    durationViewDuration = duration.get();
                } else {
                    durationViewDuration = null;
                }
            } else {
                durationViewDuration = null;
            }
            if ((dirtyFlags2 & 208) != 0) {
                ObservableField<String> clipType = item2 != null ? item2.clipType : null;
                updateRegistration(4, clipType);
                if (clipType != null) {
                    titleViewClipType = clipType.get();
                } else {
                    titleViewClipType = null;
                }
            } else {
                titleViewClipType = null;
            }
            if ((dirtyFlags2 & 224) != 0) {
                ObservableField<String> title = item2 != null ? item2.title : null;
                updateRegistration(5, title);
                if (title != null) {
                    durationViewTitle = title.get();
                } else {
                    durationViewTitle = null;
                }
            } else {
                durationViewTitle = null;
            }
        } else {
            durationViewTitle = null;
            itemThumbnailUrl = null;
            itemEntitled = false;
            dateViewPublishDate = null;
            durationViewDuration = null;
            titleViewClipType = null;
        }
        // The writes repeat the masks used above, so a view is written only when its value was
        // read in this pass. The nulls from skipped blocks never reach a view.
        if ((dirtyFlags2 & 208) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewClipType);
        }
        if ((dirtyFlags2 & 200) != 0) {
            TextViewBindingAdapter.setText(this.dateView, durationViewDuration);
        }
        if ((194 & dirtyFlags2) != 0) {
            BindingAdapters.bindVisibleGone(this.liveView, itemEntitled);
        }
        if ((196 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dateViewPublishDate);
        }
        // The load URL is the item's base URL followed by width/W/height/H/type/3, with W and H
        // taken in pixels from the featured dimensions. With sizes 480 and 270 the suffix is
        // width/480/height/270/type/3. "width/" adds no leading separator, so the base must
        // already end with one.
        if ((193 & dirtyFlags2) != 0) {
            Resources thumbnailViewResources = this.thumbnailView.getResources();
            Picasso.get().load(itemThumbnailUrl +
                    "width/" +
                    thumbnailViewResources.getDimensionPixelSize(R.dimen.featured_image_width) +
                    "/height/" +
                    this.thumbnailView.getResources().getDimensionPixelSize(R.dimen.featured_image_height) +
                    "/type/3").into(thumbnailView, null);
        }
        if ((dirtyFlags2 & 224) != 0) {
            TextViewBindingAdapter.setText(this.durationView, durationViewTitle);
        }
    }

    static {
        // There are no included layouts. The three ids below name views found by id and map them
        // to binding slots 7, 8 and 9.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.featuredCL, 7);
        viewsWithIds.put(R.id.featuredInfoCL, 8);
        viewsWithIds.put(R.id.featuredPlayImageView, 9);
    }
}
