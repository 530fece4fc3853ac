/*
 * Binds a VideoItemViewModel, held in the inherited filter field, to a featured video tile, and
 * turns two view clicks into events on that model. Eight observable fields each get a registration
 * slot and a dirty bit. setFilter, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings rereads only the fields whose masks match, then writes texts, an image and two
 * visibility states, and on a full rebind it also attaches the click listeners. The two
 * ClickHandler listeners are created with this class and ids 1 and 2, the ids onItemClick handles,
 * and onItemClick reads the current filter at click time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class FeaturedVideoBindingImpl extends ItemBrowseFilterBinding implements ClickHandler.OnItemClickListener {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Id-only views and their slots, placed after the tagged views in slots 0 to 10.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.rl_filter, 11);
    viewsWithIds.put(R.id.featuredCL, 12);
    viewsWithIds.put(R.id.featuredInfoCL, 13);
    viewsWithIds.put(R.id.featuredPlayImageView, 14);
  }
  // dirty flags: bits 0x1-0x80 for the observed fields, 0x100 for the filter, 0x200 for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  private final LinearLayout rootLayout;
  /**
   * The root and the title view are kept in fields of this class; titleView's visibility follows
   * filter.selected.
   */
  private final TextView titleView;
  // listeners
  private final View.OnClickListener mCallback5;
  /**
   * mCallback6 goes on filterCard and mCallback5 on filterArrow when executeBindings does a full
   * rebind.
   */
  private final View.OnClickListener mCallback6;

  public FeaturedVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: eleven tagged views and the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }
  private FeaturedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CardView) bindings[4]
      , (ConstraintLayout) bindings[12]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (ConstraintLayout) bindings[13]
      , (ImageView) bindings[14]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (ImageView) bindings[5]
      , (TextView) bindings[9]
      , (ImageView) bindings[2]
      , (RelativeLayout) bindings[11]
      , (TextView) bindings[1]
      );
    // Mapping tags are cleared on every view that executeBindings writes; the id-only views are
    // left alone.
    this.filterCard.setTag(null);
    this.filterTitle.setTag(null);
    this.filterSubtitle.setTag(null);
    this.filterLabel.setTag(null);
    this.filterCount.setTag(null);
    this.filterBadge.setTag(null);
    this.filterName.setTag(null);
    this.filterArrow.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.filterHint.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 2);
    // Both listeners carry the id that onItemClick switches on: mCallback6 uses 2, the play event,
    // and mCallback5 uses 1, the retry event.
    mCallback5 = new ClickHandler(this, 1);
    // Runs after the listeners are built, because the full pass it triggers attaches them to the
    // views. It also replaces the all-ones initial flags with the full-rebind bit.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x200 is inside every mask in executeBindings, and it is the only bit that attaches the
      // click listeners.
      mDirtyFlags = 0x200L;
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
      // Only variable id 6 reaches setFilter, the same id that setFilter passes to
      // notifyPropertyChanged; any other id returns false.
      if (6 == variableId) {
        setFilter((VideoItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setFilter(VideoItemViewModel Filter) {
    this.filter = Filter;
    synchronized(this) {
      // 0x100 is in every field mask, so a new filter, or null, rereads all eight fields and moves
      // their registrations to it. The listeners are not reattached, because they read this.filter
      // when clicked.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration slot: 0 selected, 1 duration, 2 title, 3
    // subtitle, 4 thumbnailUrl, 5 clipType, 6 entitled, 7 publishDate. Each handler sets bit 1 <<
    // slot.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterSelected(fieldId);
      case 1 :
        return onChangeFilterDuration(fieldId);
      case 2 :
        return onChangeFilterTitle(fieldId);
      case 3 :
        return onChangeFilterSubtitle(fieldId);
      case 4 :
        return onChangeFilterThumbnailUrl(fieldId);
      case 5 :
        return onChangeFilterClipType(fieldId);
      case 6 :
        return onChangeFilterEntitled(fieldId);
      case 7 :
        return onChangeFilterPublishDate(fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSelected(int fieldId) {
    // Only fieldId 0 marks the bit and returns true; other fieldIds are ignored. The seven
    // handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterDuration(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterThumbnailUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterClipType(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterEntitled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterPublishDate(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step, so a change during this pass ORs into
      // mDirtyFlags and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoItemViewModel filter = this.filter;
    String filterTitleGet = null;
    ObservableBoolean filterEntitled = null;
    boolean filterEntitledGet = false;
    String filterPublishDateGet = null;
    boolean filterSelectedGet = false;
    int titleViewVisibility = 0;
    ObservableBoolean filterSelected = null;
    String filterDurationGet = null;
    String filterSubtitleGet = null;
    String filterThumbnailUrlGet = null;
    ObservableField<String> filterTitle = null;
    ObservableField<String> filterDuration = null;
    ObservableField<String> filterSubtitle = null;
    ObservableField<String> filterThumbnailUrl = null;
    ObservableField<String> filterPublishDate = null;
    String filterClipTypeGet = null;
    ObservableField<String> filterClipType = null;

    // Each inner mask is the field's own bit plus 0x100 (new filter) and 0x200 (full rebind).
    // Example: a change to filter.title sets 0x4. Since 0x4 & 0x304 is nonzero, the title is
    // reread and written, while 0x4 & 0x301 is zero, so selection is left untouched.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
          if (filter != null) {
            // read filter.selected
            filterSelected = filter.selected;
          }
          // Runs even with a null value, so slot 0 follows the current filter rather than a
          // replaced one.
          updateRegistration(0, filterSelected);
          if (filterSelected != null) {
            filterSelectedGet = filterSelected.get();
          }
        if((dirtyFlags & 0x301L) != 0) {
          if(filterSelectedGet) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        // Visibility uses the View constants: unselected, or no filter or observable, gives 8
        // (GONE), and selected gives 0 (VISIBLE).
        if(!filterSelectedGet) {
          titleViewVisibility = 8;
        } else {
          titleViewVisibility = 0;
        }
      }
        if ((dirtyFlags & 0x302L) != 0) {
          if (filter != null) {
            // read filter.duration
            filterDuration = filter.duration;
          }
          updateRegistration(1, filterDuration);
          if (filterDuration != null) {
            filterDurationGet = filterDuration.get();
          }
        }
        if ((dirtyFlags & 0x304L) != 0) {
          if (filter != null) {
            // read filter.title
            filterTitle = filter.title;
          }
          updateRegistration(2, filterTitle);
          if (filterTitle != null) {
            filterTitleGet = filterTitle.get();
          }
        }
        if ((dirtyFlags & 0x308L) != 0) {
          if (filter != null) {
            // read filter.subtitle
            filterSubtitle = filter.subtitle;
          }
          updateRegistration(3, filterSubtitle);
          if (filterSubtitle != null) {
            filterSubtitleGet = filterSubtitle.get();
          }
        }
        if ((dirtyFlags & 0x310L) != 0) {
          if (filter != null) {
            // read filter.thumbnailUrl
            filterThumbnailUrl = filter.thumbnailUrl;
          }
          updateRegistration(4, filterThumbnailUrl);
          if (filterThumbnailUrl != null) {
            filterThumbnailUrlGet = filterThumbnailUrl.get();
          }
        }
        if ((dirtyFlags & 0x320L) != 0) {
          if (filter != null) {
            // read filter.clipType
            filterClipType = filter.clipType;
          }
          updateRegistration(5, filterClipType);
          if (filterClipType != null) {
            filterClipTypeGet = filterClipType.get();
          }
        }
        if ((dirtyFlags & 0x340L) != 0) {
          if (filter != null) {
            // read filter.entitled
            filterEntitled = filter.entitled;
          }
          updateRegistration(6, filterEntitled);
          if (filterEntitled != null) {
            filterEntitledGet = filterEntitled.get();
          }
        }
        if ((dirtyFlags & 0x380L) != 0) {
          if (filter != null) {
            // read filter.publishDate
            filterPublishDate = filter.publishDate;
          }
          updateRegistration(7, filterPublishDate);
          if (filterPublishDate != null) {
            filterPublishDateGet = filterPublishDate.get();
          }
        }
    }
    // The listeners depend on no field, so only a full rebind attaches them; changing the filter
    // leaves them in place.
    if ((dirtyFlags & 0x200L) != 0) {
      this.filterCard.setOnClickListener(mCallback6);
      this.filterArrow.setOnClickListener(mCallback5);
    }
    // Each view is written only under the mask that read its value, so a skipped read never writes
    // its null or false default.
    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.filterTitle, filterTitleGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      TextViewBindingAdapter.setText(this.filterSubtitle, filterPublishDateGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      BindingAdapters.bindVisibleGone(this.filterLabel, filterEntitledGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.filterCount, filterDurationGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      BindingAdapters.bindBrowseImage(this.filterBadge, filterThumbnailUrlGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      TextViewBindingAdapter.setText(this.filterName, filterClipTypeGet);
    }
    // titleView's visibility is applied only when the selection, the filter or a full rebind is
    // dirty.
    if ((dirtyFlags & 0x301L) != 0) {
      this.titleView.setVisibility(titleViewVisibility);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.filterHint, filterSubtitleGet);
    }
  }

  /**
   * Reads this.filter at click time, so a click with no filter does nothing. Case 1 calls
   * setValue(null) on retryEvent and case 2 on playEvent.
   */
  @Override
  public final void onItemClick(int callbackId, View callbackArg_0) {
    switch(callbackId) {
      case 1: {
        boolean filterJavaLangObjectNull = false;
        VideoItemViewModel filter = this.filter;

        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {
          filter.retryEvent.setValue(null);
        }
        break;
      }
      case 2: {
        boolean filterJavaLangObjectNull = false;
        VideoItemViewModel filter = this.filter;

        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {
          filter.playEvent.setValue(null);
        }
        break;
      }
    }
  }
}
