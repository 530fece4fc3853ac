package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

/**
 * View helpers shared by the screens: snackbars, link spans and the screen size.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void showSnackbar(Context context, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Makes each part of the text view's text clickable with the span at the same index. A part
     * not found in the text is skipped.
     */
    public static void setClickableSpans(TextView textView, String[] parts, ClickableSpan[] spans) {
        // Works on a copy of the current text; the spans take effect only when the copy is set
        // back.
        SpannableString text = new SpannableString(textView.getText());
        for (int i = 0; i < parts.length; i++) {
            // Only the first occurrence is used. In "See Terms and Terms FAQ", the part "Terms"
            // spans only characters 4 to 9. spans must be at least as long as parts.
            int start = text.toString().indexOf(parts[i]);
            if (start >= 0) {
                text.setSpan(spans[i], start, start + parts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Without a link movement method the spans draw but get no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws a link underlined, in the given colour.
     */
    public static void applyUnderlineColor(Context context, TextPaint ds, int colorRes) {
        ds.setColor(ContextCompat.getColor(context, colorRes));
        ds.setUnderlineText(true);
    }

    public static int getScreenWidth() {
        // The system resources give the whole display in pixels, whatever the context or window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen's long side to its short side, as a ConstraintLayout dimension ratio, so a player
     * sized by it in portrait fills the screen when turned to landscape.
     */
    public static String getScreenAspectRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Orientation does not matter: 1080x1920 and 1920x1080 both give "1920:1080".
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return longSide + ":" + shortSide;
    }
}
