/*
 * Base binding for the home-screen layout, exposing its root, error view, frame container and
 * bottom navigation bar as public final fields set once in the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MainActivityBindingBase extends ViewDataBinding {

    public final View networkErrorLayout;
    public final BottomNavigationView bottomNavBar;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;

    protected MainActivityBindingBase(DataBindingComponent bindingComponent,
                                      View root,
                                      View networkErrorLayout,
                                      BottomNavigationView bottomNavBar,
                                      ConstraintLayout rootLayout,
                                      FrameLayout frameContainer) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which is why
        // the subclass's onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.networkErrorLayout = networkErrorLayout;
        this.bottomNavBar = bottomNavBar;
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
    }
}
