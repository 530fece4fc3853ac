/*
 * Hide listener: at start it makes the view visible and marks a hide in progress. At the end it
 * clears the animation state, and hides the view only if the animation was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter{
    final boolean force;
    final FloatingActionImpl.ShadowCallback listener;
    final FloatingActionImpl floatingActionImpl;
    private boolean wasCancelled;
    public VisibilityAnimatorListener(FloatingActionImpl floatingactionimpl, FloatingActionImpl.ShadowCallback shadowcallback) {
        floatingActionImpl = floatingactionimpl;
        force = false;
        listener = shadowcallback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        floatingActionImpl.view.internalSetVisibility(0, force);
        floatingActionImpl.animState = 1;
        floatingActionImpl.currentAnimator = animator;
        // Reset on each run so a cancel from an earlier run does not stop this one from hiding the
        // view.
        wasCancelled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Animator calls onAnimationEnd after a cancel, so the flag is checked there to skip
        // hiding.
        wasCancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        floatingActionImpl.animState = 0;
        floatingActionImpl.currentAnimator = null;
        if (wasCancelled)
            return;
        else {
            // force is always false here, so the view becomes INVISIBLE (4) rather than GONE (8)
            // and keeps its layout space.
            floatingActionImpl.view.internalSetVisibility(force? 8 : 4, force);
            return;
        }
    }
}
