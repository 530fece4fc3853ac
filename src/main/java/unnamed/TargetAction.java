/*
 * Base for a pending image load whose target is held only weakly, so the target can be
 * garbage-collected while the load runs. The weak reference is queued on the Picasso instance's
 * referenceQueue and carries its action, so a collected target leads back to its action.
 * Subclasses deliver the outcome through complete or error. cancel only sets a flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class TargetAction<T> {

    final Picasso picasso;
    final Request request;
    final WeakReference<T> targetReference;
    final boolean skipMemoryCache;
    final int targetWidth;
    final int targetHeight;
    final int errorResId;
    final Drawable errorDrawable;
    final String key;
    final Object tag;

    boolean willReplay;
    boolean cancelled;

    TargetAction(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
                 int errorResId, Drawable errorDrawable, String key, Object tag, boolean skipMemoryCache) {
        this.picasso = picasso;
        this.request = request;
        this.targetReference =
                target == null ? null : new ActionReference<>(this, target, picasso.referenceQueue);
        this.targetWidth = memoryPolicy;
        this.targetHeight = networkPolicy;
        this.skipMemoryCache = skipMemoryCache;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // The tag falls back to the action itself, so it is never null.
        this.tag = (tag != null ? tag : this);
    }

    abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    abstract void error();

    void cancel() {
        cancelled = true;
    }

    /**
     * Returns null if the action was built with no target or the target has been collected.
     */
    final T getTarget() {
        return targetReference == null ? null : targetReference.get();
    }

    /**
     * A weak reference that also holds its owning action, so an entry taken from the reference
     * queue identifies which action lost its target.
     */
    static final class ActionReference<M> extends WeakReference<M> {
        final TargetAction action;

        ActionReference(TargetAction r, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = r;
        }
    }
}
