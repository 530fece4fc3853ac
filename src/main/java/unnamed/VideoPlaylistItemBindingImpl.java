/*
 * Binds a VideoPlaylistItemViewModel to a playlist entry: the model's observable fields drive the
 * thumbnail, title, author, date, duration and live views, and a click on the thumbnail card
 * reports the entry to the model's listener. State lives in one bit mask, mDirtyFlags, whose low
 * bits mark changed observables, with bit 7 for the model itself and bit 8 for the listeners.
 * setItem, invalidateAll and the onXChanged callbacks set bits and schedule a pass.
 * executeBindings snapshots and clears the mask, re-reads and re-registers each observable whose
 * own bit or bit 7 or 8 is set, derives the title text and color from the selected flag, then
 * writes only the views whose inputs changed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.tortetor.lfctvgoapp.R;

public final class VideoPlaylistItemBindingImpl extends VideoPlaylistItemBinding implements ClickHandler.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayListCL, 7);
        sViewsWithIds.put(R.id.videoInfoCL, 8);
    }
    /**
     * One shared ClickHandler with source id 1, created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public VideoPlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are tagged views, 7 and 8 the two layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, e.g. dateView takes slot 5 and
        // durationView slot 6.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding marker tags mapBindings used on each tagged view.
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.thumbnailCard.setTag(null);
        this.liveView.setTag(null);
        this.durationView.setTag(null);
        this.thumbnailView.setTag(null);
        this.authorView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new ClickHandler(this, 1);
        // Sets bit 8, which every section mask in executeBindings includes, so the first pass
        // reads every observable and attaches the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone suffices: each mask in executeBindings (0x181, 0x184, 0x18a and so
                // on) contains 0x100, so this one bit recomputes every view.
                mDirtyFlags = 0x100L;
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
        // Only variable id 6 is accepted; others return false.
        if (6 == variableId) {
            setItem((VideoPlaylistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoPlaylistItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 7 is part of every section mask too, so a new item re-reads and re-registers all
            // seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot maps
        // to one dirty bit, e.g. slot 3 (selected) to 0x8.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onAuthorChanged(fieldId);
            case 3 :
                return onNowPlayingChanged(fieldId);
            case 4 :
                return onDurationChanged(fieldId);
            case 5 :
                return onDateChanged(fieldId);
            case 6 :
                return onLiveChanged(fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(int fieldId) {
        // Field id 0 is what a whole-value change such as ObservableField.set reports; returning
        // true makes the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNowPlayingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // Copied to a local so a concurrent setItem cannot swap the model partway through the
        // pass.
        VideoPlaylistItemViewModel videoInfo = item;
        java.lang.String videoInfoImgUrl = null;
        java.lang.String videoInfoAuthor = null;
        boolean videoInfoNowPlaying = false;
        int titleTextColor = 0;
        java.lang.String videoInfoDuration = null;
        java.lang.String videoInfoDate = null;
        boolean videoInfoLive = false;
        java.lang.String videoInfoTitle = null;

        // 0x1ff covers bits 0 to 8; a snapshot with none of them set skips every model read below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> imgUrl = null;
                if (videoInfo != null) {
                    imgUrl = videoInfo.thumbnailUrl;
                }
                // Re-registering slot 0 moves change callbacks to the current item's field; a null
                // argument only drops the old registration.
                updateRegistration(0, imgUrl);
                if (imgUrl != null) {
                    videoInfoImgUrl = imgUrl.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> author = null;
                if (videoInfo != null) {
                    author = videoInfo.clipType;
                }
                updateRegistration(2, author);
                if (author != null) {
                    videoInfoAuthor = author.get();
                }
            }
            // 0x18a includes the title bit as well as selected, because the title text depends on
            // both.
            if ((dirtyFlags & 0x18aL) != 0) {
                ObservableBoolean nowPlaying = null;
                if (videoInfo != null) {
                    nowPlaying = videoInfo.selected;
                }
                updateRegistration(3, nowPlaying);
                if (nowPlaying != null) {
                    videoInfoNowPlaying = nowPlaying.get();
                }
                // Bits 9 to 12 are added to the local snapshot only, never to mDirtyFlags, to
                // record which branch of each conditional applies in this pass.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (videoInfoNowPlaying) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Bit 11 (0x800) when not playing means the title observable must be read below;
                // bit 12 when playing means that read is skipped.
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (videoInfoNowPlaying) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The color is resolved through the view's resources in each pass where selected,
                // the item or the listeners changed.
                if ((dirtyFlags & 0x188L) != 0) {
                    titleTextColor = videoInfoNowPlaying
                        ? getColorFromResource(titleView, R.color.now_playing)
                        : getColorFromResource(titleView, R.color.default_text);
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> duration = null;
                if (videoInfo != null) {
                    duration = videoInfo.duration;
                }
                updateRegistration(4, duration);
                if (duration != null) {
                    videoInfoDuration = duration.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> date = null;
                if (videoInfo != null) {
                    date = videoInfo.publishDate;
                }
                updateRegistration(5, date);
                if (date != null) {
                    videoInfoDate = date.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean live = null;
                if (videoInfo != null) {
                    live = videoInfo.entitled;
                }
                updateRegistration(6, live);
                if (live != null) {
                    videoInfoLive = live.get();
                }
            }
        }
        // the title is only read while the item is not playing
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<String> title = null;
            if (videoInfo != null) {
                title = videoInfo.title;
            }
            // Title is registered in slot 1 only in this branch, so while the item plays the
            // previous registration is left as it was.
            updateRegistration(1, title);
            if (title != null) {
                videoInfoTitle = title.get();
            }
        }
        java.lang.String titleText = null;
        // Worked case: a title change (0x2) on a playing item enters the selected block, sets
        // 0x1000, skips the title read and still shows the now_playing string; when not playing,
        // the freshly read title is shown.
        if ((dirtyFlags & 0x18aL) != 0) {
            titleText = videoInfoNowPlaying
                ? titleView.getResources().getString(R.string.now_playing)
                : videoInfoTitle;
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, videoInfoDuration);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on bit 8, meaning the first pass or after
            // invalidateAll; it reads the current item at click time, so setItem does not need to
            // reattach it.
            this.thumbnailCard.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the entitled value as the input for liveView's visibility.
            BindingAdapters.bindVisibleGone(this.liveView, videoInfoLive);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, videoInfoDate);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The size segments come from dimension resources in pixels, e.g. a url base/ with
            // sizes 320 and 180 gives base/width/320/height/180/type/3.
            java.lang.String thumbnailUrl = videoInfoImgUrl + "width/" + thumbnailView.getResources().getDimensionPixelSize(R.dimen.video_image_width) + "/" + "height/" + thumbnailView.getResources().getDimensionPixelSize(R.dimen.video_image_height) + "/" + "type/3";
            // Picasso loads asynchronously into the image view with no callback; every pass with
            // bit 0, 7 or 8 set starts a new load.
            Picasso.get().load(thumbnailUrl).into(this.thumbnailView, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.authorView, videoInfoAuthor);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        VideoPlaylistItemViewModel videoInfo = item;
        // All three references are checked before use; sourceId is ignored because the card
        // listener is the only click source.
        if (videoInfo != null && videoInfo.listener != null && videoInfo.item != null) {
            // Reports the entry id of the item's media data to the model's listener.
            videoInfo.listener.onEntrySelected(videoInfo.item.getMediaData().getEntryId());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo.thumbnailUrl
        flag 1 (0x2L): videoInfo.title
        flag 2 (0x4L): videoInfo.clipType
        flag 3 (0x8L): videoInfo.selected
        flag 4 (0x10L): videoInfo.duration
        flag 5 (0x20L): videoInfo.publishDate
        flag 6 (0x40L): videoInfo.entitled
        flag 7 (0x80L): videoInfo
        flag 8 (0x100L): listeners
        flag 9 (0x200L): text color, not playing
        flag 10 (0x400L): text color, playing
        flag 11 (0x800L): title text, not playing
        flag 12 (0x1000L): title text, playing
    flag mapping end*/
}
