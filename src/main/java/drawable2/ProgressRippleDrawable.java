/*
 * Builds a three-layer drawable in which every layer repeats one icon. The background layer is
 * used as is. The two progress layers are wrapped in left-anchored ClipDrawables, so their level
 * reveals a fraction from the left. Layers take theme tints through TiledDrawable unless customRTL
 * is set. getTintedLayer recovers the TiledDrawable behind each layer, which lets
 * setLayerRepeatCount and getAspectRatio treat all three alike.
 */
package drawable2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import com.soltetec.meta.R;

import java.lang.reflect.Field;

/**
 * Layered drawable with a background, a secondary progress and a progress layer,
 * each tiling an icon.
 */

public class ProgressRippleDrawable extends LayerDrawable {

    /**
     * Layer order fixes the indices 0, 1 and 2 that setId relies on. The secondary layer receives
     * the colour value 0 directly, not a resolved theme attribute.
     */
    public ProgressRippleDrawable(Context context, int icon_grid, int icon_highlight, boolean customRTL) {
        super(new Drawable[]{
                // background drawable.
                createTintedLayer(icon_highlight, R.attr.colorControlHighlight, context, customRTL),
                // secondary progress drawable.
                createClippedDrawable(icon_grid, 0, context),
                // progress drawable.
                createClippedTint(icon_grid, R.attr.colorControlActivated, context, customRTL)
        });

        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    /**
     * ClipDrawable shows only the left part given by its level out of 10000, so level 2500 reveals
     * the first quarter of the tiled icons.
     */
    @SuppressLint("RtlHardcoded")
    public static Drawable createClippedTint(int icon, int colorRes, Context context, boolean customRTL) {
        // clip from the left regardless of layout direction
        return new ClipDrawable(createTintedLayer(icon, colorRes, context, customRTL), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    @SuppressLint("RtlHardcoded")
    public static Drawable createClippedDrawable(int icon, int colorRes, Context context) {
        // clip from the left regardless of layout direction
        return new ClipDrawable(createTintedDrawable(icon, colorRes, context), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    /**
     * When customRTL is true, the theme lookup is skipped and -1 is passed, which means no tint.
     */
    public static Drawable createTintedLayer(int iconRes, int colorRes, Context context, boolean customRTL) {
        int tintColor = -1;
        if (!customRTL) {
            tintColor = resolveThemeColor(colorRes, context);
        }
        return createTintedDrawable(iconRes, tintColor, context);
    }

    /**
     * colorRes holds a colour value, not a resource, and -1 means untinted. Because opaque white
     * (0xFFFFFFFF) is also -1, it is left untinted too. mutate keeps the tint from reaching other
     * users of the same icon.
     */
    public static Drawable createTintedDrawable(int iconRes, int colorRes, Context context) {
        TiledDrawable drawable = new TiledDrawable(AppCompatResources.getDrawable(context, iconRes));
        drawable.mutate();
        if (colorRes != -1) {
            drawable.setTint(colorRes);
        }
        return drawable;
    }

    /**
     * Reads one theme attribute as a colour, with 0 if it does not resolve. The TypedArray is
     * recycled even when reading throws.
     */
    public static int resolveThemeColor(int colorRes, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{colorRes});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The background layer is stored directly, while the progress layers sit inside ClipDrawables.
     * API 23 and later expose the wrapped drawable; older releases read it by reflection, and the
     * field name changed at API 22. A failed lookup or any other id ends in RuntimeException.
     */
    @SuppressLint("NewApi")
    public final TiledDrawable getTintedLayer(int id) {
        Drawable d = findDrawableByLayerId(id);
        if (id == android.R.id.background) {
            return (TiledDrawable) d;
        }
        if (id == android.R.id.progress || id == android.R.id.secondaryProgress) {
            final ClipDrawable clipDrawable = (ClipDrawable) d;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (TiledDrawable) clipDrawable.getDrawable();
            } else {
                // read the wrapped drawable through reflection on older platforms
                final String fieldName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? "mState" : "mClipState";
                try {
                    final Field stateField = clipDrawable.getClass().getDeclaredField(fieldName);
                    stateField.setAccessible(true);
                    final Object clipState = stateField.get(clipDrawable);
                    final Field drawableField = clipState.getClass().getDeclaredField("mDrawable");
                    drawableField.setAccessible(true);
                    return (TiledDrawable) drawableField.get(clipState);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        throw new RuntimeException();
    }

    /**
     * Example: a 24 by 16 icon gives 1.5, and a zero intrinsic height gives an infinite or NaN
     * ratio.
     */
    public float getAspectRatio() {
        Drawable drawable = getTintedLayer(android.R.id.progress).getWrappedDrawable();
        // width should not be wrapContent
        return (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
    }

    /**
     * Applied to all three layers so their tiles line up. A negative count tiles across the full
     * width.
     */
    public void setLayerRepeatCount(int repeatCount) {
        getTintedLayer(android.R.id.background).setRepeatCount(repeatCount);
        getTintedLayer(android.R.id.secondaryProgress).setRepeatCount(repeatCount);
        getTintedLayer(android.R.id.progress).setRepeatCount(repeatCount);
    }
}
