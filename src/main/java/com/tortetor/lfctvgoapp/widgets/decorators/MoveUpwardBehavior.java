/*
 * CoordinatorLayout behavior that tracks a Snackbar: while one is shown, the attached view is
 * shifted up by the snackbar's visible height, and when it is removed the view animates back.
 */
package com.tortetor.lfctvgoapp.widgets.decorators;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only Snackbar layouts count as dependencies, so the two callbacks below fire for snackbars
     * alone.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    // Moves the child up by the snackbar's visible height and pads it back down
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a 100 px snackbar translated 40 px down while sliding in gives 40 - 100 = -60;
        // a fully hidden one gives 0, and min keeps the result from going positive.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency)
                - dependency.getHeight());

        // Cancels any return animation started by onDependentViewRemoved so that it cannot
        // overwrite the new offset.
        ViewCompat.animate(child).cancel();
        ViewCompat.setTranslationY(child, translationY);
        // Top padding equal to the shift keeps the content in place while the view's bottom edge
        // rises above the snackbar.
        child.setPadding(0, -Math.round(translationY), 0, 0);

        return true;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        child.setPadding(0, 0, 0, 0);
        ViewCompat.animate(child).translationY(0).start();
    }
}
