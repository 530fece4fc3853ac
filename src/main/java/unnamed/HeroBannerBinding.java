/*
 * Drives a hero banner built from an included hero image layout and a play button, both fed from
 * one ContentItemViewModel. Setting the view model sets bit 2, and a change to its videoId sets
 * bit 1. executeBindings then passes the model to the nested ItemHeroBinding, shows or hides the
 * button depending on whether videoId is empty, and flushes the nested binding in the same pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the nested binding so the
 * two stay in step. onItemClick opens VideoPlayerActivity for the model's current video.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.videoplayer.VideoPlayerActivity;

public final class HeroBannerBinding extends DetailedVideoCategoryBinding
        implements ClickHandler.OnItemClickListener {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Binding for the included hero_image_view layout. It is taken from slot 2 of the mapped views
     * and registered as a contained child.
     */
    private final ItemHeroBinding heroImageBinding;
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public HeroBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 holds the root layout, 1 the button, and 2 the included layout's binding,
        // as arranged in the static block.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private HeroBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (AppCompatButton) bindings[1]);
        this.heroImageBinding = (ItemHeroBinding) bindings[2];
        setContainedBinding(this.heroImageBinding);
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // ClickHandler receives this binding as its OnItemClickListener. It is built once and
        // attached to the button only in a pass where bit 4, the full invalidation, is set.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 triggers every block in executeBindings, because masks 7, 6 and 4 all include it.
            // The child is invalidated too, since it keeps its own flags.
            this.dirtyFlags = 4;
        }
        this.heroImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The banner still reports pending work when only the child binding has some.
        if (this.heroImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted, which is the id setViewModel reports.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ContentItemViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ContentItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.heroImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // videoId is the only registered observable, in slot 0. A change to it sets bit 1, which
        // only mask 7 includes, so the button visibility is recomputed but setHero is not called
        // again.
        if (localFieldId != 0) {
            return false;
        }
        return onTitleChanged(fieldId);
    }

    private boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentItemViewModel viewModel = this.mViewModel;
        int buttonVisibility = 0;
        // Example: a newly set model with a null or empty videoId gives flags 2. Since 2 & 7 is
        // nonzero and TextUtils.isEmpty returns true, visibility becomes 8 (View.GONE). A
        // non-empty id leaves 0 (View.VISIBLE).
        if ((dirtyFlags2 & 7) != 0) {
            ObservableField<String> observableField = viewModel != null ? viewModel.videoId : null;
            updateRegistration(0, observableField);
            boolean videoIdEmpty = TextUtils.isEmpty(observableField != null ? (CharSequence) observableField.get() : null);
            if ((dirtyFlags2 & 7) != 0) {
                if (videoIdEmpty) {
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
            // The play button is hidden when there is no video to play
            if (videoIdEmpty) {
                buttonVisibility = 8;
            }
        }
        if ((dirtyFlags2 & 6) != 0) {
            this.heroImageBinding.setHero(viewModel);
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((7 & dirtyFlags2) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        // Runs the child's pending bindings after setHero, so the image shows the new model within
        // this same pass.
        executeBindingsOn(this.heroImageBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        ContentItemViewModel viewModel = this.mViewModel;
        // Does nothing without a view model. The id and title are read at click time, so the
        // player gets current values even if they changed after the last pass. The fixed string
        // "HomeFeed" goes to putEntryExtras with them, and the activity starts from the clicked
        // view's context.
        if (viewModel != null) {
            Context context = view.getContext();
            String videoId = viewModel.videoId.get();
            String title = viewModel.title.get();
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            VideoPlayerActivity.putEntryExtras(intent, videoId, title, "HomeFeed");
            context.startActivity(intent);
        }
    }

    static {
        // The included hero_image_view sits under the view in slot 0, and its binding is stored in
        // slot 2. No views are looked up by id alone.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"hero_image_view"}, new int[]{2}, new int[]{R.layout.hero_image_view});
        viewsWithIds = null;
    }
}
