/*
 * Abstract base that keeps alpha, an explicit colour filter, and a tint list with its mode. The
 * tint is turned into a cached PorterDuffColorFilter, and subclasses implement only drawContent.
 * draw gives drawContent a canvas whose origin is the top-left corner of the bounds. State changes
 * recompute the tint for the new drawable state.
 */
package drawable2;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base drawable that keeps alpha, color filter and tint state and draws its content
 * translated to the top-left corner of its bounds.
 */
public abstract class TintableDrawable extends Drawable {
    public ColorFilter colorFilter;
    public ColorStateList tintList;
    // cache filter used to tint drawable, calculated by tint list and mode
    public PorterDuffColorFilter tintFilter;
    public int alpha = 0xFF;
    @NonNull
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public TintConstantState constantState = new TintConstantState();

    /**
     * Specifies the opacity of the drawable, which is always
     * {@link android.graphics.PixelFormat#TRANSLUCENT}.
     *
     * @return int The opacity class of the Drawable
     * @see PixelFormat
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A filter set with setColorFilter takes precedence; the tint filter applies only while none
     * is set.
     */
    public ColorFilter getCurrentColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Zero-size bounds draw nothing, so drawContent never gets a zero width or height.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // Save and restore keep the translation, and any scaling done in drawContent, out of the
        // caller's canvas.
        final int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawContent(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    public abstract void drawContent(Canvas canvas, int width, int height);

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public boolean isStateful() {
        return tintList != null && tintList.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returns true whenever a tint list exists, even if the colour for the new state is
        // unchanged, so every state change redraws.
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    /**
     * Ensures the tint filter is consistent with the current tint color and
     * mode.
     */
    public final boolean updateTintFilter() {
        // With no tint list, the cached filter is dropped and true is returned only if one
        // existed. Otherwise the colour for the current state, or transparent if nothing matches,
        // builds a new filter and true is returned.
        if (tintList == null || tintMode == null) {
            final boolean hadTintFilter = tintFilter != null;
            tintFilter = null;
            return hadTintFilter;
        }

        final int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
        tintFilter = new PorterDuffColorFilter(color, tintMode);
        return true;
    }

    /**
     * newDrawable returns this same instance rather than a copy, so drawables obtained from this
     * state share its tint, alpha and bounds.
     */
    public class TintConstantState extends ConstantState {
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return TintableDrawable.this;
        }

    }
}
