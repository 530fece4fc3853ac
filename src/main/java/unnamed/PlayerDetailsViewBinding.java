/*
 * Data binding base for the player details layout. It holds the three text views, the bindable
 * view model and the abstract setModel that the concrete binding implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PlayerDetailsViewBinding extends ViewDataBinding {

    @Bindable
    protected VideoDetailViewModel mModel;

    public final TextView likeButton;

    public final TextView likeCountView;

    public final TextView watchlistView;

    /**
     * The 3 passed up is the number of observable fields the subclass tracks, slots 0 to 2 in its
     * onFieldChange.
     */
    protected PlayerDetailsViewBinding(DataBindingComponent bindingComponent, View root,
                                       TextView likeButton, TextView likeCountView,
                                       TextView watchlistView) { super(bindingComponent, root, 3); this.likeButton = likeButton; this.likeCountView = likeCountView; this.watchlistView = watchlistView; } public abstract void setModel(VideoDetailViewModel model);
}
