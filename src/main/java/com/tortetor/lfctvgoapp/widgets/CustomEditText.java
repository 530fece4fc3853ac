/*
 * Edit text that opts out of autofill and shows errors only as an icon.
 */
package com.tortetor.lfctvgoapp.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }

    /**
     * Only the drawable is used: it becomes the right compound drawable, the other three are
     * cleared, and the message is not shown; the caller must set the drawable's bounds first,
     * because setCompoundDrawables does not.
     */
    @Override
    public void setError(CharSequence err, Drawable drawable) {
        this.setCompoundDrawables(null, null, drawable, null);
    }
}
