package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Show listener: the view is made visible at start so the animation can be seen; the end clears
 * the animation state and tells the caller's callback that the view is shown.
 */
public final class ShowAnimatorListener extends AnimatorListenerAdapter{
    final boolean force;
    final FloatingActionImpl.ShadowCallback listener;
    final FloatingActionImpl floatingActionImpl;
    public ShowAnimatorListener(FloatingActionImpl floatingactionimpl, FloatingActionImpl.ShadowCallback shadowcallback) {
        floatingActionImpl = floatingactionimpl;
        force = false;
        listener = shadowcallback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        floatingActionImpl.view.internalSetVisibility(0, force);
        floatingActionImpl.animState = 2;
        floatingActionImpl.currentAnimator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        floatingActionImpl.animState = 0;
        floatingActionImpl.currentAnimator = null;
        if (listener != null)
            listener.onShown();
    }
}
