/*
 * Builds a map from animated property name to MotionTiming out of an animator resource, and
 * reports how long the whole animation runs. load inflates the resource and passes its animators
 * to fromAnimators, which copies each ObjectAnimator's start delay, duration and interpolator into
 * the map. getTiming and getTotalDuration then only read that map. Equality and hash code depend
 * only on the map contents.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.animation.MotionTiming;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

public final class AnimationTimings {
    /**
     * Keyed by ObjectAnimator property name; put overwrites, so a later animator on the same
     * property replaces the earlier entry.
     */
    private final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

    /**
     * Throws IllegalArgumentException instead of returning null when no timing is stored for the
     * name, so callers should only ask for properties the resource animates.
     */
    public final MotionTiming getTiming(String str) {
        if (timings.get(str) != null) {
            return timings.get(str);
        }
        throw new IllegalArgumentException();
    }

    private void putTiming(String name, MotionTiming timing) {
        timings.put(name, timing);
    }

    /**
     * Result is the latest end time over all entries, delay plus duration; e.g. (delay 100,
     * duration 200) and (delay 0, duration 250) give max(300, 250) = 300. An empty map gives 0.
     */
    public final long getTotalDuration() {
        int size = this.timings.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            MotionTiming timing = this.timings.valueAt(i);
            j = Math.max(j, timing.getDelay() + timing.getDuration());
        }
        return j;
    }

    /**
     * Returns null when inflation throws or yields null. A set contributes only its direct child
     * animations, and a lone animator is wrapped in a one-element list. Any exception, including
     * the IllegalArgumentException from fromAnimators for a child that is not an ObjectAnimator,
     * is caught and also yields null.
     */
    public static AnimationTimings load(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                List<Animator> arrayList = new ArrayList<>();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            new StringBuilder("Can't load animation resource ID #0x").append(Integer.toHexString(i));
            return null;
        }
    }

    /**
     * Every element must be an ObjectAnimator; the first one that is not aborts the whole build
     * with IllegalArgumentException.
     */
    private static AnimationTimings fromAnimators(List<Animator> list) {
        AnimationTimings animationTimings = new AnimationTimings();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                animationTimings.putTiming(objectAnimator.getPropertyName(), new MotionTiming(objectAnimator.getStartDelay(), objectAnimator.getDuration(), objectAnimator.getInterpolator()));
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: ".concat(String.valueOf(animator)));
            }
        }
        return animationTimings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnimationTimings animationTimings = (AnimationTimings) obj;
        return this.timings.equals(animationTimings.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
