/*
 * Data binding adapters that map layout attributes onto views. Image attributes are loaded with
 * Picasso, and the search and browse variants add a pixel size from dimension resources to the
 * URL. Boolean attributes switch views between VISIBLE and GONE, and the size attributes overwrite
 * the view's layout params.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tortetor.lfctvgoapp.R;

public final class BindingAdapters {

    /**
     * All three attributes must be set for this adapter to apply, since requireAll defaults to
     * true. Picasso scales the image to width by height in pixels and centre-crops it to fill that
     * box.
     */
    @SuppressWarnings("WeakerAccess") @BindingAdapter(value = {"dynamicWidth","dynamicHeight", "gridImageUrl"})
    public static void bindGridImage(ImageView view, int width, int height, String url) {
        Picasso.get().load(url).resize(width,height).centerCrop().into(view, null);
    }

    @SuppressWarnings("WeakerAccess") @BindingAdapter("searchVideosImageUrl")
    public static void bindSearchVideosImage(ImageView view, String url) {
        // The base URL must already end with a slash. For example, "base/" with dimensions 200 and
        // 120 becomes "base/width/200/height/120/type/3".
        final String value =
                url + "width/" + view.getResources().getDimensionPixelSize(R.dimen.search_image_width) + "/height/" +
                view.getResources().getDimensionPixelSize(R.dimen.search_image_height) + "/type/3";
        Picasso.get().load(value).into(view, null);
    }

    @SuppressWarnings("WeakerAccess") @BindingAdapter("imageResource")
    public static void bindImageResource(ImageView view, int imageResource) {
        // -1 is the sentinel for no image and hides the view. Any other value, including 0, is
        // passed to setImageResource and the view is shown.
        if (imageResource != -1) {
            view.setImageResource(imageResource);
            view.setVisibility(android.view.View.VISIBLE);
        } else {
            view.setVisibility(android.view.View.GONE);
        }
    }

    @SuppressWarnings("WeakerAccess") @BindingAdapter("browseImageUrl")
    public static void bindBrowseImage(ImageView view, String url) {
        final String string =
                url + "width/" + view.getResources().getDimensionPixelSize(R.dimen.browse_image_width) + "/height/" +
                view.getResources().getDimensionPixelSize(R.dimen.browse_image_height) + "/type/3";
        Picasso.get().load(string).into(view, null);
    }

    @SuppressWarnings("WeakerAccess") @BindingAdapter("visibleGone")
    public static void bindVisibleGone(View view, boolean show) {
        // False gives GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("WeakerAccess") @BindingAdapter("showView")
    public static void bindShowView(View view, boolean show) {
        // Uses the same true to VISIBLE, false to GONE mapping as visibleGone, under a different
        // attribute name.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("onFocus")
    public static void bindOnFocus(EditText view, View.OnFocusChangeListener changeListener) {
        // Only the first listener bound to a view is installed. Later rebinds that pass a
        // different listener are ignored while one is already set.
        if (view.getOnFocusChangeListener() == null)
            view.setOnFocusChangeListener(changeListener);
    }

    @BindingAdapter(value = {"viewWidth", "viewHeight"}, requireAll = true)
    public static void bindViewSize(View view, int width, int height) {
        // The view must already have layout params, usually from its parent layout. Values are in
        // pixels, or the LayoutParams constants such as MATCH_PARENT.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
