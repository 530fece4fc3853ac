/*
 * Holds the views of the on-demand player screen, set once by the constructor. Because the layout
 * has no variables, the base binding tracks no observed fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Binding for the on-demand player screen: the player area with its message panel (subscribe or
 * error) above the details area with its offline panel. This layout declares no variables.
 */
public abstract class VideoDetailsBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned only in the constructor.
     */
    public final FrameLayout detailsContainer;
    public final ConstraintLayout subscribeLayout;
    public final View offlineLayout;
    public final FrameLayout playerContainer;
    public final ConstraintLayout playerLayout;
    public final ProgressBar progressBar;
    public final Toolbar playerToolbar;
    public final View videoMessageLayout;

    protected VideoDetailsBinding(DataBindingComponent bindingComponent, View root, FrameLayout detailsContainer,
            ConstraintLayout subscribeLayout, View offlineLayout, FrameLayout playerContainer,
            ConstraintLayout playerLayout, ProgressBar progressBar, Toolbar playerToolbar, View videoMessageLayout) {
        // Zero is the number of observed local fields, which matches a layout with no variables.
        super(bindingComponent, root, 0);
        this.detailsContainer = detailsContainer;
        this.subscribeLayout = subscribeLayout;
        this.offlineLayout = offlineLayout;
        this.playerContainer = playerContainer;
        this.playerLayout = playerLayout;
        this.progressBar = progressBar;
        this.playerToolbar = playerToolbar;
        this.videoMessageLayout = videoMessageLayout;
    }
}
