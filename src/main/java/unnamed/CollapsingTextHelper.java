/*
 * Draws one line of text that moves, resizes and recolours between a collapsed layout
 * (expansionFraction 0) and an expanded layout (expansionFraction 1). Callers set bounds, gravity,
 * text appearance and text. recalculate then computes the baseline position for both end states in
 * calculateBaseOffsets and applies the current fraction in applyExpansion, which interpolates
 * position, size, colour and shadow and posts an invalidate. draw paints the resulting state into
 * the view's canvas. Sizes between the two ends are laid out at the collapsed size and scaled on
 * the canvas, and below API 18 that scaled text comes from a cached bitmap.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.animation.AnimationUtils;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.TintTypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public final class CollapsingTextHelper {
    // Below API 18 scaled text is drawn from a bitmap texture
    private static final boolean USE_SCALING_TEXTURE = Build.VERSION.SDK_INT < 18;
    private static final Paint DEBUG_DRAW_PAINT;
    private final View view;
    /**
     * Target areas for fraction 1 and fraction 0; both need positive width and height before
     * anything is drawn.
     */
    private final Rect expandedBounds;
    private final Rect collapsedBounds;
    /**
     * Interpolated area for the current fraction, filled by calculateCurrentOffsets.
     */
    private final RectF currentBounds;
    private final TextPaint textPaint;
    /**
     * Separate paint for measuring at the expanded size, so measuring does not disturb the size,
     * colour and shadow set on textPaint for drawing.
     */
    private final TextPaint measurePaint;

    public int expandedGravity;
    public int collapsedGravity;
    public float collapsedTextSize;
    private float expandedTextSize;
    private ColorStateList collapsedTextColor;
    public ColorStateList expandedTextColor;

    // Shadow attributes
    private float expandedShadowRadius;
    private float expandedShadowDx;
    private float expandedShadowDy;
    private int expandedShadowColor;
    private float collapsedShadowRadius;
    private float collapsedShadowDx;
    private float collapsedShadowDy;
    private int collapsedShadowColor;

    /**
     * Baseline start points for each end state, computed in calculateBaseOffsets; the current pair
     * is interpolated between them and used by draw.
     */
    private float collapsedDrawX;
    private float collapsedDrawY;
    private float expandedDrawX;
    private float expandedDrawY;
    private float currentDrawX;
    private float currentDrawY;

    /**
     * Canvas scale used when drawing: the requested size divided by the size the text was laid out
     * at, and 1 at either end size.
     */
    private float scale;
    /**
     * Size textPaint was last laid out at; apart from its initial zero it only ever holds
     * expandedTextSize or collapsedTextSize.
     */
    private float currentTextSize;
    public CharSequence text;
    /**
     * The text after ellipsizing to the available width; null forces a new layout in
     * calculateTextSize.
     */
    private CharSequence currentText;
    private boolean isRtl;
    /**
     * True only while scaled text is drawn from textBitmap.
     */
    private boolean useBitmap;
    private Bitmap textBitmap;
    private Paint bitmapPaint;
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    private Typeface currentTypeface;

    /**
     * Set by a bounds change, so that the next calculateTextSize with a positive width
     * re-ellipsizes even if size and typeface are unchanged.
     */
    private boolean needsRecalculate;
    /**
     * Paint metrics from when textBitmap was rendered; draw uses the ascent to place the bitmap's
     * top edge.
     */
    private float bitmapAscent;
    private float bitmapDescent;
    private boolean hasValidBounds;
    /**
     * Drawable state used to pick colours from the ColorStateLists; null means their default
     * colours.
     */
    private int[] currentState;
    private TimeInterpolator textSizeInterpolator;
    public TimeInterpolator positionInterpolator;
    public float expansionFraction;

    public CollapsingTextHelper(View view) {
        this.expandedGravity = Gravity.CENTER_VERTICAL;
        this.collapsedGravity = Gravity.CENTER_VERTICAL;
        this.collapsedTextSize = 15.0F;
        this.expandedTextSize = 15.0F;
        this.view = view;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        // measurePaint starts as a copy of textPaint's flags and settings.
        this.measurePaint = new TextPaint(this.textPaint);
        this.expandedBounds = new Rect();
        this.collapsedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    public final void setTextSizeInterpolator(TimeInterpolator interpolator) {
        this.textSizeInterpolator = interpolator;
        this.recalculate();
    }

    public final void setExpandedTextColor(ColorStateList textColor) {
        if (this.expandedTextColor != textColor) {
            this.expandedTextColor = textColor;
            this.recalculate();
        }
    }

    public final void setCollapsedTextColor(ColorStateList textColor) {
        if (this.collapsedTextColor != textColor) {
            this.collapsedTextColor = textColor;
            this.recalculate();
        }
    }

    public final void setCollapsedBounds(int left, int top, int right, int bottom) {
        if (!isRectEqual(this.collapsedBounds, left, top, right, bottom)) {
            this.collapsedBounds.set(left, top, right, bottom);
            // Bounds setters only flag a recalculation and refresh hasValidBounds; positions
            // change on the next recalculate call, not here.
            this.needsRecalculate = true;
            this.updateValidBounds();
        }

    }

    public final void setExpandedBounds(int left, int top, int right, int bottom) {
        if (!isRectEqual(this.expandedBounds, left, top, right, bottom)) {
            this.expandedBounds.set(left, top, right, bottom);
            this.needsRecalculate = true;
            this.updateValidBounds();
        }

    }

    /**
     * Width of the full, unellipsized text at the expanded size and typeface, or 0 for null text.
     */
    private float measureTextWidth() {
        if (this.text == null) {
            return 0.0F;
        } else {
            this.setupMeasurePaint(this.measurePaint);
            return this.measurePaint.measureText(this.text, 0, this.text.length());
        }
    }

    public final float getAscentHeight() {
        this.setupMeasurePaint(this.measurePaint);
        // Paint ascent is negative because it lies above the baseline, so it is negated to give a
        // height.
        return -this.measurePaint.ascent();
    }

    public final void calculateTextBounds(RectF outBounds) {
        boolean isTextRtl = this.isTextRtl(this.text);
        // LTR text is aligned to the left edge and RTL text to the right. Example: expanded bounds
        // from 10 to 200 and a text width of 50 give 10..60 for LTR and 150..200 for RTL; the
        // height is the ascent only.
        outBounds.left = !isTextRtl ? (float)this.expandedBounds.left : (float)this.expandedBounds.right - this.measureTextWidth();
        outBounds.top = (float)this.expandedBounds.top;
        outBounds.right = !isTextRtl ? outBounds.left + this.measureTextWidth() : (float)this.expandedBounds.right;
        outBounds.bottom = (float)this.expandedBounds.top + this.getAscentHeight();
    }

    private void setupMeasurePaint(TextPaint textPaint) {
        textPaint.setTextSize(this.expandedTextSize);
        textPaint.setTypeface(this.expandedTypeface);
    }

    private void updateValidBounds() {
        // Both rectangles need positive width and height; draw does nothing otherwise.
        this.hasValidBounds = this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0 && this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0;
    }

    public final void setExpandedGravity(int gravity) {
        if (this.expandedGravity != gravity) {
            this.expandedGravity = gravity;
            this.recalculate();
        }

    }

    public final void setCollapsedGravity(int gravity) {
        if (this.collapsedGravity != gravity) {
            this.collapsedGravity = gravity;
            this.recalculate();
        }

    }

    public final void setExpandedTextAppearance(int resId) {
        TintTypedArray a
                = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
        // Colour and size are replaced only when the appearance defines them, while the four
        // shadow values fall back to 0 when absent and so reset any earlier shadow.
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            this.expandedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }

        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            this.expandedTextSize = (float)a.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, (int) this.expandedTextSize);
        }

        this.expandedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        this.expandedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        this.expandedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.expandedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        a.recycle();
        // Before API 16 the typeface is left as it was.
        if (Build.VERSION.SDK_INT >= 16) {
            this.expandedTypeface = this.loadTypeface(resId);
        }

        this.recalculate();
    }

    public final void setCollapsedTextAppearance(int resId) {
        TintTypedArray a
                = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
        // Same rules as setExpandedTextAppearance, applied to the collapsed fields.
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            this.collapsedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }

        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            this.collapsedTextSize = (float)a.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, (int) this.collapsedTextSize);
        }

        this.collapsedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        this.collapsedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        this.collapsedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.collapsedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        a.recycle();
        if (Build.VERSION.SDK_INT >= 16) {
            this.collapsedTypeface = this.loadTypeface(resId);
        }

        this.recalculate();
    }

    /**
     * Reads one attribute from the style and builds a typeface from its family name with normal
     * style; returns null when the style has none, and the typed array is recycled either way.
     */
    private Typeface loadTypeface(int resId) {
        TypedArray attributes
                = this.view.getContext().obtainStyledAttributes(resId, new int[]{16843692});

        try {
            String fontFamily = attributes.getString(0);
            return fontFamily == null ? null : Typeface.create(fontFamily, 0);
        } finally {
            attributes.recycle();
        }

    }

    public final void setTypeface(Typeface typeface) {
        this.collapsedTypeface = typeface;
        this.expandedTypeface = typeface;
        this.recalculate();
    }

    public final void setExpansionFraction(float fraction) {
        // Clamped to 0..1; an unchanged value skips the update.
        if (fraction < 0.0F) {
            fraction = 0.0F;
        } else if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        if (fraction != this.expansionFraction) {
            this.expansionFraction = fraction;
            this.updateFromExpansion();
        }

    }

    public final boolean setState(int[] state) {
        this.currentState = state;
        // Returns true only when at least one of the two colours is stateful, in which case a
        // recalculation has run; the state is stored in either case.
        if ((this.collapsedTextColor == null
                || !this.collapsedTextColor.isStateful())
                && (this.expandedTextColor == null
                || !this.expandedTextColor.isStateful())) {
            return false;
        } else {
            this.recalculate();
            return true;
        }
    }

    private void updateFromExpansion() {
        this.applyExpansion(this.expansionFraction);
    }

    /**
     * The order matters: bounds and draw position are set first, then applyFraction sets the scale
     * for the interpolated size, then colour and shadow are written to textPaint. Size uses
     * textSizeInterpolator, position uses positionInterpolator, and shadow values are interpolated
     * linearly.
     */
    private void applyExpansion(float fraction) {
        float lerpedTextSize = interpolate(this.collapsedTextSize, this.expandedTextSize, fraction, this.textSizeInterpolator);
        this.calculateCurrentOffsets(fraction);
        this.currentDrawX = interpolate(this.collapsedDrawX, this.expandedDrawX, fraction, this.positionInterpolator);
        this.currentDrawY = interpolate(this.collapsedDrawY, this.expandedDrawY, fraction, this.positionInterpolator);
        this.applyFraction(lerpedTextSize);
        // When both ends hold the same ColorStateList object, the expanded colour is used directly
        // without blending.
        if (this.expandedTextColor != this.collapsedTextColor) {
            this.textPaint.setColor(blendColors(this.getCollapsedColor(), this.getExpandedColor(), fraction));
        } else {
            this.textPaint.setColor(this.getExpandedColor());
        }

        this.textPaint.setShadowLayer(interpolate(this.collapsedShadowRadius, this.expandedShadowRadius, fraction, null), interpolate(this.collapsedShadowDx, this.expandedShadowDx, fraction, null), interpolate(this.collapsedShadowDy, this.expandedShadowDy, fraction, null), blendColors(this.collapsedShadowColor, this.expandedShadowColor, fraction));
        ViewCompat.postInvalidateOnAnimation(this.view);
    }

    private int getCollapsedColor() {
        // collapsedTextColor has to be set before expansion is applied; a null currentState
        // selects the list's default colour.
        return this.currentState != null ? this.collapsedTextColor.getColorForState(this.currentState, 0) : this.collapsedTextColor.getDefaultColor();
    }

    public final int getExpandedColor() {
        return this.currentState != null ? this.expandedTextColor.getColorForState(this.currentState, 0) : this.expandedTextColor.getDefaultColor();
    }

    private void calculateBaseOffsets() {
        // The current size is kept so textPaint can return to it at the end; in between, textPaint
        // is set to each end size to measure that state's text.
        float currentTextSize = this.currentTextSize;
        this.calculateTextSize(this.expandedTextSize);
        float textWidth = this.currentText != null ? this.textPaint.measureText(this.currentText, 0, this.currentText.length()) : 0.0F;
        int gravity = GravityCompat.getAbsoluteGravity(this.expandedGravity, this.isRtl ?  ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float textOffset;
        // TOP puts the baseline one ascent below the top edge, BOTTOM puts the baseline on the
        // bottom edge, and any other vertical gravity centres the glyph box.
        switch(verticalGravity) {
            case Gravity.TOP:
                this.expandedDrawY = (float)this.expandedBounds.top - this.textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                this.expandedDrawY = (float)this.expandedBounds.bottom;
                break;
            default:
                // With ascent -12 and descent 4 the offset is (4 + 12) / 2 - 4 = 4, so the
                // baseline sits 4 px below centerY and the glyph box spans centerY - 8 to centerY
                // + 8.
                textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F - this.textPaint.descent();
                this.expandedDrawY = (float)this.expandedBounds.centerY() + textOffset;
        }

        // Gravity was made absolute above, so START and END have already become LEFT or RIGHT for
        // the text direction; anything other than centre or right aligns to the left edge.
        switch(gravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                this.expandedDrawX = (float)this.expandedBounds.centerX() - textWidth / 2.0F;
                break;
            case Gravity.RIGHT:
                this.expandedDrawX = (float)this.expandedBounds.right - textWidth;
                break;
            default:
                this.expandedDrawX = (float)this.expandedBounds.left;
        }

        // The same placement is repeated for the collapsed state, measured at the collapsed size.
        this.calculateTextSize(this.collapsedTextSize);
        textWidth = this.currentText != null ? this.textPaint.measureText(this.currentText, 0, this.currentText.length()) : 0.0F;
        gravity = GravityCompat.getAbsoluteGravity(this.collapsedGravity, this.isRtl ?  ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch(verticalGravity) {
            case Gravity.TOP:
                this.collapsedDrawY = (float)this.collapsedBounds.top - this.textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                this.collapsedDrawY = (float)this.collapsedBounds.bottom;
                break;
            default:
                textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F - this.textPaint.descent();
                this.collapsedDrawY = (float)this.collapsedBounds.centerY() + textOffset;
        }

        switch(gravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                this.collapsedDrawX = (float)this.collapsedBounds.centerX() - textWidth / 2.0F;
                break;
            case Gravity.RIGHT:
                this.collapsedDrawX = (float)this.collapsedBounds.right - textWidth;
                break;
            default:
                this.collapsedDrawX = (float)this.collapsedBounds.left;
        }

        // Any texture is dropped because its size may no longer match, and then textPaint goes
        // back to the saved size.
        this.clearTexture();
        this.applyFraction(currentTextSize);
    }

    private void calculateCurrentOffsets(float fraction) {
        this.currentBounds.left = interpolate((float)this.collapsedBounds.left, (float)this.expandedBounds.left, fraction, this.positionInterpolator);
        // The top follows the interpolated baseline Y, while left, right and bottom follow the
        // bounds.
        this.currentBounds.top = interpolate(this.collapsedDrawY, this.expandedDrawY, fraction, this.positionInterpolator);
        this.currentBounds.right = interpolate((float)this.collapsedBounds.right, (float)this.expandedBounds.right, fraction, this.positionInterpolator);
        this.currentBounds.bottom = interpolate((float)this.collapsedBounds.bottom, (float)this.expandedBounds.bottom, fraction, this.positionInterpolator);
    }

    public final void draw(Canvas canvas) {
        // save and restoreToCount keep the scale applied below from affecting later drawing on the
        // same canvas.
        int saveCount = canvas.save();
        // Nothing is drawn until text has been laid out and both bounds are valid.
        if (this.currentText != null && this.hasValidBounds) {
            float x = this.currentDrawX;
            float y = this.currentDrawY;
            boolean drawTexture = this.useBitmap && this.textBitmap != null;
            float ascent;
            if (drawTexture) {
                ascent = this.bitmapAscent * this.scale;
            } else {
                this.textPaint.ascent();
                ascent = 0.0F;
                this.textPaint.descent();
            }

            float v;
            // A bitmap is placed by its top-left corner while drawText takes the baseline, so the
            // texture path shifts by the scaled ascent, which is negative.
            if (drawTexture) {
                v = y + ascent;
            } else {
                v = y;
            }

            // Scaling pivots on the draw point, so the text grows or shrinks around its start
            // position.
            if (this.scale != 1.0F) {
                canvas.scale(this.scale, this.scale, x, v);
            }

            if (drawTexture) {
                canvas.drawBitmap(this.textBitmap, x, v, this.bitmapPaint);
            } else {
                canvas.drawText(this.currentText, 0, this.currentText.length(), x, v, this.textPaint);
            }
        }

        canvas.restoreToCount(saveCount);
    }



    /**
     * The direction comes from the first strong character; text without one follows the view's
     * layout direction.
     */
    private boolean isTextRtl(CharSequence text) {
        boolean isRtl = ViewCompat.getLayoutDirection(this.view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        return (isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(text, 0, text.length());
    }

    private void applyFraction(float textSize) {
        this.calculateTextSize(textSize);
        // Bitmap drawing is used only below API 18, and only while the text is scaled.
        this.useBitmap = USE_SCALING_TEXTURE && this.scale != 1.0F;
        if (this.useBitmap) {
            this.createTextureBitmap();
        }

        ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * Lays the text out at one of the two end sizes and sets scale for the requested size.
     * Example: collapsed 15, expanded 30 and a request of 22.5 lay out at 15 with scale 1.5.
     */
    private void calculateTextSize(float textSize) {
        if (this.text == null) {
            return;
        }
        float collapsedWidth = (float)this.collapsedBounds.width();
        float expandedWidth = (float)this.expandedBounds.width();
        float newTextSize;
        float availableWidth;
        boolean updateBitmap;

        if (isApproximatelyEqual(textSize, this.expandedTextSize)) {
            newTextSize = this.expandedTextSize;
            availableWidth = expandedWidth;
            this.scale = 1.0F;
            updateBitmap = this.currentTypeface != this.expandedTypeface;
            this.currentTypeface = this.expandedTypeface;
        } else {
            newTextSize = this.collapsedTextSize;
            updateBitmap = this.currentTypeface != this.collapsedTypeface;
            this.currentTypeface = this.collapsedTypeface;
            float scaledDownSize;
            if (isApproximatelyEqual(textSize, this.collapsedTextSize)) {
                scaledDownSize = 1.0F;
            } else {
                scaledDownSize = textSize / this.collapsedTextSize;
            }

            this.scale = scaledDownSize;
            // The width is chosen so the text still fits once scaled up. Example: collapsed width
            // 100, expanded width 150 and a size ratio of 2 give 200 > 150, so the available width
            // becomes min(75, 100) = 75, which fills 150 at scale 2.
            float sizeRatio = this.expandedTextSize / this.collapsedTextSize;
            float scaledDownWidth = collapsedWidth * sizeRatio;
            if (scaledDownWidth > expandedWidth) {
                availableWidth = Math.min(expandedWidth / sizeRatio, collapsedWidth);
            } else {
                availableWidth = collapsedWidth;
            }
        }

        // A width of zero or less keeps the previous layout size and leaves needsRecalculate set.
        if (availableWidth > 0.0F) {
            updateBitmap = this.currentTextSize != newTextSize || this.needsRecalculate || updateBitmap;
            this.currentTextSize = newTextSize;
            this.needsRecalculate = false;
        }
        // The text is laid out again when none exists yet or when size, typeface or bounds
        // changed; linear text is enabled while the text is scaled.
        if (currentText == null || updateBitmap) {
            textPaint.setTextSize(currentTextSize);
            textPaint.setTypeface(currentTypeface);
            textPaint.setLinearText(this.scale != 1f);

            // Overlong text is cut at the end with an ellipsis; currentText and isRtl change only
            // when the result differs.
            CharSequence title = TextUtils.ellipsize(this.text, this.textPaint, availableWidth, TextUtils.TruncateAt.END);
            if (!TextUtils.equals(title, this.currentText)) {
                this.currentText = title;
                this.isRtl = this.isTextRtl(this.currentText);
            }
        }
    }

    private void createTextureBitmap() {
        // Built at most once until the texture is cleared, and only with non-empty collapsed
        // bounds and non-empty text.
        if(textBitmap == null && !collapsedBounds.isEmpty() &&
                !TextUtils.isEmpty(currentText)) {
            // applyExpansion(0) sets textPaint to the collapsed size, colour and shadow, so the
            // texture shows the collapsed look; that call lays out at scale 1 and so does not
            // enter this method again.
            applyExpansion(0f);
            bitmapAscent = textPaint.ascent();
            bitmapDescent = textPaint.descent();

            int w = Math.round(textPaint.measureText(currentText, 0, currentText.length()));
            // The height is descent minus the negative ascent: with ascent -12 and descent 4 the
            // bitmap is 16 px tall and the baseline is drawn at 16 - 4 = 12.
            int h = Math.round(bitmapDescent - bitmapAscent);

            // A zero width or height leaves textBitmap null, and draw then falls back to drawText.
            if(w <= 0 || h <= 0) {
                return;
            }

            textBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas textLayerCanvas = new Canvas(textBitmap);
            textLayerCanvas.drawText(currentText, 0, currentText.length(), 0, h - textPaint.descent(), textPaint);
            if (bitmapPaint == null) {
                bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            }
        }
    }

    public final void recalculate() {
        // Does nothing until the view has a positive width and height; values set earlier take
        // effect on the first call after layout.
        if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
            this.calculateBaseOffsets();
            this.updateFromExpansion();
        }

    }

    public final void setText(CharSequence text) {
        // A null text always resets, and equal text is ignored. Clearing currentText forces
        // calculateTextSize to ellipsize the new text.
        if (text == null || !text.equals(this.text)) {
            this.text = text;
            this.currentText = null;
            this.clearTexture();
            this.recalculate();
        }
    }

    private void clearTexture() {
        if (this.textBitmap != null) {
            // The bitmap's pixels are released before the reference is dropped.
            this.textBitmap.recycle();
            this.textBitmap = null;
        }

    }

    private static boolean isApproximatelyEqual(float f1, float f2) {
        // Sizes within 0.001 count as equal; calculateTextSize relies on this to tell whether it
        // was given an end size.
        return Math.abs(f1 - f2) < 0.001F;
    }

    /**
     * A linear mix per channel, where ratio 0 gives color1 and ratio 1 gives color2. Results are
     * truncated, so alpha 255 and 0 at 0.5 give 127.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float a = (float)Color.alpha(color1) * inverseRatio + (float)Color.alpha(color2) * ratio;
        float r = (float)Color.red(color1) * inverseRatio + (float)Color.red(color2) * ratio;
        float g = (float)Color.green(color1) * inverseRatio + (float)Color.green(color2) * ratio;
        float b = (float)Color.blue(color1) * inverseRatio + (float)Color.blue(color2) * ratio;
        return Color.argb((int)a, (int)r, (int)g, (int)b);
    }

    /**
     * The interpolator only reshapes the fraction; null keeps it linear.
     */
    private static float interpolate(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }

        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    private static boolean isRectEqual(Rect r, int left, int top, int right, int bottom) {
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    static {
        DEBUG_DRAW_PAINT = null;

    }
}
