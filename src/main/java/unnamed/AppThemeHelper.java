/*
 * Builds the media route button drawable by wrapping the context in Theme_MediaRouter and reading
 * the MediaRouteButton styled attributes, falling back to the mediaRouteButtonStyle theme
 * attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.view.ContextThemeWrapper;

import com.tortetor.lfctvgoapp.R;

public final class AppThemeHelper {
    public static Drawable getMediaRouteButtonDrawable(Context context) {
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.Theme_MediaRouter);
        final TypedArray obtainStyledAttributes = contextThemeWrapper
                .obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        // Reads the attribute at index 2 of R.styleable.MediaRouteButton, and gives null when the
        // theme does not set it.
        Drawable buttonDrawable = obtainStyledAttributes.getDrawable(2);
        // A TypedArray must not be read after recycle, so the drawable is fetched first; the
        // drawable stays usable once the array is returned to the pool.
        obtainStyledAttributes.recycle();

        return buttonDrawable;
    }
}
