/*
 * Draws a wrapped drawable scaled to the height of its bounds, either repeated edge to edge or as
 * a fixed number of copies centred in equal slots. Alpha and colour filter from TintableDrawable
 * are pushed onto the wrapped drawable before each draw.
 */
package drawable2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TiledDrawable extends TintableDrawable {

    public Drawable drawable;
    /**
     * Any negative value tiles to fill the width; zero or more draws exactly that many copies.
     */
    public int repeatCount = -1;

    public TiledDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void drawContent(Canvas canvas, int width, int height) {
        drawable.setAlpha(alpha);
        ColorFilter filter = getCurrentColorFilter();
        if (filter != null) {
            drawable.setColorFilter(filter);
        } else {
            drawable.setColorFilter(null);
        }
        // Scaling makes the icon fill the height, so widths are measured in icon units. Example:
        // height 48, width 200 and a 24 by 24 icon give scale 2 and correctedWidth 100, with tiles
        // at 0, 24, 48, 72 and 96.
        final int itemHeight = drawable.getIntrinsicHeight();
        final float scale = height / (float) itemHeight;
        canvas.scale(scale, scale);
        final float correctedWidth = width / scale;
        if (repeatCount < 0) {
            // tile the drawable across the whole width
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            for (int x = 0; intrinsicWidth > 0 && x < correctedWidth; x += intrinsicWidth) {
                drawable.setBounds(x, 0, x + intrinsicWidth, itemHeight);
                drawable.draw(canvas);
            }
        } else {
            // draw repeatCount copies centered in equal slots
            final float step = correctedWidth / repeatCount;
            for (int i = 0; i < repeatCount; i++) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                float x = (i + 0.5f) * step;
                float x0 = Math.round(x - intrinsicWidth / 2f);
                float x1 = Math.round(x + intrinsicWidth / 2f);
                drawable.setBounds((int) x0, 0, (int) x1, itemHeight);
                drawable.draw(canvas);
            }
        }
    }

    public Drawable getWrappedDrawable() {
        return drawable;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        drawable = drawable.mutate();
        return this;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        invalidateSelf();
    }
}
