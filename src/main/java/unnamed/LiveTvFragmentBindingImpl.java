/*
 * Binds the live TV screen. Four setters (live, highlighted, showEmptyState, programItem) each
 * store a value, set their own bit in dirtyFlags and request a rebind. Observable title and
 * subtitle fields of the programme item also set bits, through onFieldChange. executeBindings
 * later snapshots and clears the bits, and each block recomputes only the views whose mask
 * overlaps a set bit. Bit 0x40, set by invalidateAll, is in every mask, so the first pass after
 * construction fills every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.widgets.AutoResizeTabLayout;

public final class LiveTvFragmentBindingImpl extends LiveTvBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * Bits are 0x1 title field, 0x2 subtitle field, 0x4 live, 0x8 highlighted, 0x10
     * showEmptyState, 0x20 programItem and 0x40 full rebind. Every read and write holds the
     * instance lock.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 10 to 12 are views found by id. mapBindings fills the other slots from the
        // layout's binding tags, 13 in all.
        viewsWithIds.put(R.id.top_collapse_layout, 10);
        viewsWithIds.put(R.id.liveTVToolbar, 11);
        viewsWithIds.put(R.id.scheduleViewpager, 12);
    }

    public LiveTvFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LiveTvFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3],
                (ConstraintLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (ProgressBar) bindings[8],
                (AppBarLayout) bindings[1], (Toolbar) bindings[11], (AutoResizeTabLayout) bindings[6],
                (ViewPager) bindings[12], (LinearLayout) bindings[10], (AppCompatButton) bindings[5]);
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate each bound view, so these views no longer
        // carry binding markers.
        this.coordinatorLayout.setTag(null);
        this.programTitleText.setTag(null);
        this.programSubtitleText.setTag(null);
        this.programDetailsLayout.setTag(null);
        this.liveText.setTag(null);
        this.selectedProgramText.setTag(null);
        this.progressBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.scheduleTabLayout.setTag(null);
        this.programActionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any separate pending bits are dropped. 0x40 alone still
            // reaches every block because each mask contains it.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 8, 5, 1 and 2 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setLive((Boolean) variable);
        } else if (5 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (1 == variableId) {
            setShowEmptyState((Boolean) variable);
        } else if (2 == variableId) {
            setProgramItem((ProgrammeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLive(Boolean Live) {
        // Stores the value before marking bit 0x4, so the rebind this requests reads the new value
        // when executeBindings copies the field.
        this.live = Live;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setHighlighted(Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setShowEmptyState(Boolean ShowEmptyState) {
        this.showEmptyState = ShowEmptyState;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setProgramItem(ProgrammeItemViewModel ProgramItem) {
        // A new item marks 0x20, which is in the title, subtitle and padding masks. The next pass
        // therefore re-registers observers on the new item's fields.
        this.programItem = ProgramItem;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the slots executeBindings registers for the title and
        // subtitle fields.
        switch (localFieldId) {
            case 0 :
                return onTitleChange(fieldId);
            case 1 :
                return onSubtitleChange(fieldId);
        }
        return false;
    }

    private boolean onTitleChange(int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter running during this pass
            // sets fresh bits that trigger another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean live = this.live;
        Boolean highlighted = this.highlighted;
        Boolean showEmptyState = this.showEmptyState;
        ProgrammeItemViewModel programItem = this.programItem;
        // Unboxes only when live or a full rebind is pending; a null Boolean unboxes to false.
        boolean booleanLive = (dirtyFlags & 0x44L) != 0 ? ViewDataBinding.safeUnbox(live) : false;
        boolean booleanHighlighted;
        int appBarLayoutColor;
        // 0x78 covers highlighted, showEmptyState, programItem and full rebind. Every later mask
        // that reads booleanHighlighted (0x48, 0x58, 0x68) lies inside it, so the value is always
        // computed before use.
        if ((dirtyFlags & 0x78L) != 0) {
            booleanHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x48L) != 0) {
                if (booleanHighlighted) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
            // Example: highlighted true picks live_tv_highlight_bg and false picks
            // live_tv_default_bg. The colour is resolved through the app bar's resources.
            if ((dirtyFlags & 0x48L) != 0) {
                if (booleanHighlighted) {
                    appBarLayoutColor = getColorFromResource(this.appBarLayout, R.color.live_tv_highlight_bg);
                } else {
                    appBarLayoutColor = getColorFromResource(this.appBarLayout, R.color.live_tv_default_bg);
                }
            } else {
                appBarLayoutColor = 0;
            }
        } else {
            booleanHighlighted = false;
            appBarLayoutColor = 0;
        }
        boolean booleanShowEmptyState = (dirtyFlags & 0x58L) != 0 ? ViewDataBinding.safeUnbox(showEmptyState) : false;
        float paddingBottom = 0;
        float paddingTop = 0;
        String programItemTitle = null;
        String programItemSubtitle = null;
        boolean booleanProgramItemSelected = false;
        // 0x6b is the union of the title (0x61), selection (0x68) and subtitle (0x62) masks.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> programItemTitleField;
                if (programItem != null) {
                    programItemTitleField = programItem.title;
                } else {
                    programItemTitleField = null;
                }
                // Registers the current item's title field in slot 0, replacing any field from an
                // earlier item, so later changes to it reach onTitleChange. A null item registers
                // nothing.
                updateRegistration(0, programItemTitleField);
                if (programItemTitleField != null) {
                    programItemTitle = programItemTitleField.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // selected is read directly and never registered, so a change to it alone does not
                // mark this binding dirty. A null item counts as not selected.
                booleanProgramItemSelected = ViewDataBinding.safeUnbox(
                        Boolean.valueOf(programItem != null ? programItem.selected.get() : false));
                if ((dirtyFlags & 0x60L) != 0) {
                    if (booleanProgramItemSelected) {
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x200;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // Example: a selected item gets livetv_program_space for both paddings. An
                    // unselected one gets the off-air bottom space under the title and the off-air
                    // top space above the subtitle.
                    paddingBottom = booleanProgramItemSelected
                            ? this.programTitleText.getResources().getDimension(R.dimen.livetv_program_space)
                            : this.programTitleText.getResources().getDimension(R.dimen.livetv_offair_bottom_space);
                    paddingTop = booleanProgramItemSelected
                            ? this.programSubtitleText.getResources().getDimension(R.dimen.livetv_program_space)
                            : this.programSubtitleText.getResources().getDimension(R.dimen.livetv_offair_top_space);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> programItemSubtitleField;
                if (programItem != null) {
                    programItemSubtitleField = programItem.subtitle;
                } else {
                    programItemSubtitleField = null;
                }
                // Slot 1 ties the subtitle field to onSubtitleChange, which sets bit 0x2 and so
                // re-enters this block.
                updateRegistration(1, programItemSubtitleField);
                if (programItemSubtitleField != null) {
                    programItemSubtitle = programItemSubtitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.programTitleText, programItemTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.programTitleText, paddingBottom);
            ViewBindingAdapter.setPaddingTop(this.programSubtitleText, paddingTop);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Both program texts and the details layout follow highlighted. The progress bar is
            // only ever hidden here, never shown, so when highlighted it keeps whatever visibility
            // other code gave it.
            BindingAdapters.bindVisibleGone(this.programTitleText, booleanHighlighted);
            BindingAdapters.bindVisibleGone(this.programSubtitleText, booleanHighlighted);
            BindingAdapters.bindVisibleGone(this.programDetailsLayout, booleanHighlighted);
            if (!booleanHighlighted) {
                this.progressBar.setVisibility(View.GONE);
            }
            // The colour is 0 only when 0x48 is unset, and this block runs only when it is set.
            ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(appBarLayoutColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.programSubtitleText, programItemSubtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.liveText.setVisibility(booleanLive ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both views need a selected item and highlighted true; for example, a selected item
            // on an unhighlighted screen stays hidden.
            this.selectedProgramText.setVisibility(booleanProgramItemSelected && booleanHighlighted ? View.VISIBLE : View.GONE);
            this.programActionButton.setVisibility(booleanProgramItemSelected && booleanHighlighted ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Tabs show only when highlighted and not in the empty state; showEmptyState true
            // hides them regardless of highlighting.
            this.scheduleTabLayout.setVisibility(!booleanShowEmptyState && booleanHighlighted ? View.VISIBLE : View.GONE);
        }
    }

}
