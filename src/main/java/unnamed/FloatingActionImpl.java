/*
 * Shadow, icon and visibility animation for a floating action button. A StateListAnimator matches
 * the drawable state against six state sets in the order they were added, and runs a 100 ms
 * animator that tweens shadowDrawable toward that state's elevation. setImageScale and
 * createShowHideAnimator share one image matrix that scales the icon inside a maxImageSize box.
 * animState and currentAnimator are written by the show and hide listeners and read by
 * isOrWillBeShown. shadowDrawable must be set before state animations run or padding is updated,
 * since both read it without a null check.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.design.animation.AnimationUtils;
import android.support.design.animation.AnimatorSetCompat;
import android.support.design.animation.ImageMatrixProperty;
import android.support.design.animation.MatrixEvaluator;
import android.support.design.ripple.RippleUtils;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.ShadowDrawableWrapper;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.StateListAnimator;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Drives the shadow, image scale and show/hide animations of a FloatingActionButton. Each
 * drawable-state set has its own animator that tweens the shadow size toward that state's target
 * elevation.
 */
public class FloatingActionImpl {
    /**
     * Easing shared by every state animator built in createStateAnimator.
     */
    static final TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    /**
     * Sets are matched in the order they are added in the constructor, so more specific sets come
     * first and the empty set at the end matches any state.
     */
    static final int pressedEnabledState[] = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int hoveredFocusedState[] = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int focusedState[] = {android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int hoveredState[] = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    static final int enabledState[] = {android.R.attr.state_enabled};
    static final int emptyState[] = new int[0];
    public final FloatingActionButton view;
    final ShadowViewDelegate shadowDelegate;
    /**
     * The last rotation seen. RotationPreDrawListener compares it with the view's live rotation to
     * detect a change.
     */
    float rotation;
    public float elevation;
    public float pressedTranslationZ;
    public float focusedTranslationZ;
    public CircularBorderDrawable borderDrawable;
    public Drawable backgroundDrawable;
    /**
     * 0 means idle, 1 means a hide animation is running and 2 means a show animation is running,
     * as set by VisibilityAnimatorListener and ShowAnimatorListener.
     */
    public int animState = 0;
    Drawable rippleDrawable;
    ShadowDrawableWrapper shadowDrawable;
    public AnimationTimings showSpec;
    public AnimationTimings hideSpec;
    public AnimationTimings entranceSpec;
    public AnimationTimings exitSpec;
    public ArrayList<Animator.AnimatorListener> showListeners;
    public ArrayList<Animator.AnimatorListener> hideListeners;
    public Animator currentAnimator;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * 1.0 means the icon gets no extra scale beyond fitting into maxImageSize.
     */
    public float imageScale = 1.0F;
    public Drawable outlineDrawable;
    /**
     * While this is 0, updateImageMatrix leaves the matrix as identity.
     */
    int maxImageSize;
    /**
     * Scratch objects reused on every call to avoid allocation. imageMatrix is also the instance
     * handed to the view in setImageScale.
     */
    private final Rect tmpRect = new Rect();
    private final RectF tmpRectF = new RectF();
    private final RectF tmpRectF2 = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final StateListAnimator stateAnimator;
    public FloatingActionImpl(FloatingActionButton buttonView, ShadowViewDelegate delegate) {
        view = buttonView;
        shadowDelegate = delegate;
        stateAnimator = new StateListAnimator();
        // Pressed comes first so it wins over focus or hover when both hold. Each state gets its
        // own listener, because a listener keeps per-run start and end values.
        stateAnimator.addState(pressedEnabledState, createStateAnimator(new PressedState()));
        stateAnimator.addState(hoveredFocusedState, createStateAnimator(new FocusedState()));
        stateAnimator.addState(focusedState, createStateAnimator(new FocusedState()));
        stateAnimator.addState(hoveredState, createStateAnimator(new FocusedState()));
        stateAnimator.addState(enabledState, createStateAnimator(new EnabledState()));
        stateAnimator.addState(emptyState, createStateAnimator(new ZeroState()));
        rotation = buttonView.getRotation();
    }

    /**
     * Only the ripple is tinted, converted to ripple colours; this does nothing when no ripple
     * drawable exists.
     */
    public void setBackgroundTintList(ColorStateList colorstatelist) {
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, RippleUtils.convertToRippleDrawableColor(colorstatelist));
        }
    }

    public float getElevation() {
        return elevation;
    }

    public final void setImageScale(float f) {
        imageScale = f;
        Matrix matrix = imageMatrix;
        updateImageMatrix(f, matrix);
        view.setImageMatrix(matrix);
    }

    /**
     * Resets the matrix, fits the drawable's intrinsic size centred into a maxImageSize square,
     * then scales by f about the square's centre. Example: a 48x48 drawable, maxImageSize 24 and f
     * 0.5 are fitted to 24x24 and then shrunk to 12x12 centred at (12, 12).
     */
    private void updateImageMatrix(float f, Matrix matrix) {
        matrix.reset();
        Drawable drawable = view.getDrawable();
        if (drawable != null && maxImageSize != 0) {
            RectF rectf = tmpRectF;
            RectF rectf1 = tmpRectF2;
            rectf.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            rectf1.set(0.0F, 0.0F, maxImageSize, maxImageSize);
            matrix.setRectToRect(rectf, rectf1, android.graphics.Matrix.ScaleToFit.CENTER);
            matrix.postScale(f, f, (float) maxImageSize / 2.0F, (float) maxImageSize / 2.0F);
        }
    }

    public void onCompatShadowChanged(){}

    /**
     * Sets the shadow size to the first argument and its maximum to that plus pressedTranslationZ,
     * then pushes the new padding. Example: 6 with pressedTranslationZ 6 gives size 6 and maximum
     * 12. Nothing happens without a shadow drawable.
     */
    public void updateShadowElevation(float pressed, float focused, float elevation) {
        if (shadowDrawable != null) {
            float elevated = pressedTranslationZ + pressed;
            shadowDrawable.setShadowSize(pressed, elevated);
            updateShadowPadding();
        }
    }

    /**
     * When the matching set changes, the animator for the new set starts tweening the shadow from
     * its current size.
     */
    public void setState(int[] stateSet) {
        stateAnimator.setState(stateSet);
    }

    /**
     * end() jumps the animator to its final frame, so the shadow lands on its target size at once.
     * The last match is kept.
     */
    public void endStateAnimation() {
        stateAnimator.jumpToCurrentState();
    }

    /**
     * Alpha animates to f, both scale axes to f1, and the icon matrix to image scale f2. Each uses
     * the "opacity", "scale" or "iconScale" timing from the given spec, and they are played
     * together. Single end values mean each animation starts from the view's current value.
     */
    public final AnimatorSet createShowHideAnimator(AnimationTimings animationtimings, float f, float f1, float f2) {
        ArrayList animatorList = new ArrayList();
        ObjectAnimator objectanimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{f});
        animationtimings.getTiming("opacity").apply((Animator) objectanimator);
        animatorList.add(objectanimator);
        ObjectAnimator objectanimator1 = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{f1});
        animationtimings.getTiming("scale").apply((Animator) objectanimator1);
        animatorList.add(objectanimator1);
        ObjectAnimator objectanimator2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{f1});
        animationtimings.getTiming("scale").apply((Animator) objectanimator2);
        animatorList.add(objectanimator2);
        // This overwrites imageMatrix with the end state. The copy below keeps the animator's
        // target separate from the shared instance.
        updateImageMatrix(f2, imageMatrix);
        ObjectAnimator objectanimator3 = ObjectAnimator.ofObject(view, new ImageMatrixProperty(), new MatrixEvaluator(), new Matrix[]{new Matrix(imageMatrix)});
        animationtimings.getTiming("iconScale").apply((Animator) objectanimator3);
        animatorList.add(objectanimator3);
        AnimatorSet animatorset = new AnimatorSet();
        AnimatorSetCompat.playTogether(animatorset, animatorList);
        return animatorset;
    }

    public final void updateShadowPadding() {
        Rect rect = tmpRect;
        // The padding is read into tmpRect, adjusted by the onPaddingChanged hook, and then
        // applied through the delegate. It throws if shadowDrawable is still null.
        getShadowPadding(rect);
        onPaddingChanged(rect);
        shadowDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * A no-op here, left as a hook that can change the rect before it is applied.
     */
    void onPaddingChanged(Rect rect) {}
    void getShadowPadding(Rect rect) {
        shadowDrawable.getPadding(rect);
    }

    public boolean isCompatShadowEnabled() {
        return true;
    }

    /**
     * The animator runs 0 to 1 over 100 ms. The same listener receives both updates and lifecycle
     * events, so it can capture its start on the first frame and snap to the target at the end.
     */
    private static ValueAnimator createStateAnimator(ShadowStateListener shadowStateListener) {
        ValueAnimator valueanimator = new ValueAnimator();
        valueanimator.setInterpolator(interpolator);
        valueanimator.setDuration(100L);
        valueanimator.addListener(shadowStateListener);
        valueanimator.addUpdateListener(shadowStateListener);
        valueanimator.setFloatValues(0.0F, 1.0F);
        return valueanimator;
    }

    public final boolean isLaidOut() {
        // False in the layout editor even once the view is laid out.
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }

    public final boolean isOrWillBeShown() {
        // While hidden, the button counts as shown only if a show animation is running (2). While
        // visible, it counts as shown unless a hide animation is running (1).
        if (view.getVisibility() != View.VISIBLE)
            return animState == 2;
        else
            return animState != 1;
    }

    /**
     * Matched only by the empty set, which is reached when enabled is not in the state, and drops
     * the shadow to 0.
     */
    final class ZeroState extends ShadowStateListener {
        protected final float getTargetElevation() {
            return 0.0F;
        }

        ZeroState() {
            super((byte) 0);
        }
    }

    /**
     * Used for focused, hovered, and hovered plus focused states.
     */
    final class FocusedState extends ShadowStateListener {
        protected final float getTargetElevation() {
            return elevation + focusedTranslationZ;
        }

        FocusedState() {
            super((byte) 0);
        }
    }

    /**
     * Resting shadow for an enabled button with no pressed, focused or hovered state.
     */
    final class EnabledState extends ShadowStateListener {
        protected final float getTargetElevation() {
            return elevation;
        }

        EnabledState() {
            super((byte) 0);
        }
    }

    /**
     * Start and target are read lazily on the first frame, so a tween begins from whatever size
     * the shadow has then, even midway through another state's tween, and uses the current
     * elevation fields.
     */
    abstract class ShadowStateListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        private float startValue;
        private float endValue;
        private boolean initialized;

        private ShadowStateListener() {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            if (!initialized) {
                startValue = shadowDrawable.getShadowSize();
                endValue = getTargetElevation();
                initialized = true;
            }
            shadowDrawable.setShadowSize(startValue + ((endValue - startValue) * valueAnimator.getAnimatedFraction()));
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            shadowDrawable.setShadowSize(endValue);
            // Clearing the flag makes the next run of this animator capture fresh start and target
            // values.
            initialized = false;
        }

        protected abstract float getTargetElevation();

        /**
         * The byte is ignored; subclasses call this constructor because the no-argument one is
         * private.
         */
        ShadowStateListener(byte marker) {
        }
    }

    /**
     * Shadow for a pressed, enabled button.
     */
    final class PressedState extends ShadowStateListener {
        protected final float getTargetElevation() {
            return elevation + pressedTranslationZ;
        }

        PressedState() {
            super((byte) 0);
        }
    }

    /**
     * ShowAnimatorListener calls onShown once a show animation ends.
     */
    public interface ShadowCallback {
        void onShown();
    }
}
