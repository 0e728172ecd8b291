/*
 * A Glide bitmap transformation that redraws the source into a bitmap of the same size, filling a
 * rounded rectangle inset by margin with the image and stroking its outline in the border colour.
 * cornerFlags chooses which corners get the radius; the others stay square.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedBorderTransform extends BitmapTransformation {
    /**
     * Pool from Glide.get(context) at construction, which transform uses for its output bitmap.
     */
    public BitmapPool bitmapPool;
    public int radius;
    public int margin;
    public int borderColor;
    public int borderWidth;
    public int cornerFlags;

    public RoundedBorderTransform(Context context, int radius, int margin, int border_width, int border_color, int cornerFlag) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.borderColor = border_color;
        this.borderWidth = border_width;
        this.cornerFlags = cornerFlag;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // Output keeps the source's size in ARGB_8888, so areas outside the path can stay
        // transparent.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paintImage  = new Paint();
        paintImage.setAntiAlias(true);
        // The CLAMP shader paints the source at its own coordinates, so filling the path shows the
        // matching part of the image.
        paintImage.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        Paint paintBorder  = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBorder.setColor(borderColor);
        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(borderWidth);
        drawRoundedBorder(canvas, paintImage, width, height, paintBorder);
        return bitmap;
    }

    public final void drawRoundedBorder(Canvas canvas, Paint paintImage, float width, float height, Paint paintBorder) {
        float right = width - margin;
        float bottom = height - margin;
        // borderWidth / 2 is integer division, e.g. a width of 3 gives an inset of 1; the rect is
        // inset by it so the stroke, centred on the path, stays inside margin.
        float halfLineWidth = borderWidth / 2;
        Path p = new Path();
        float[] rids = new float[8];
        int cornerFlag = cornerFlags;
        // each bit of cornerFlags enables one corner, the lowest bit being the last corner
        for (int i = 3; i >= 0; i--) {
            // With cornerFlags 10 (binary 1010), i=3 reads 0, i=2 reads 1, i=1 reads 0 and i=0
            // reads 1, so pairs 0 and 2 get the radius: top-left and bottom-right, the order
            // addRoundRect uses being top-left, top-right, bottom-right, bottom-left.
            rids[2 * i] = (cornerFlag & 1) > 0 ? radius : 0;
            rids[2 * i + 1] = (cornerFlag & 1) > 0 ? radius : 0;
            cornerFlag >>= 1;
        }
        RectF rect = new RectF(margin + halfLineWidth,
                margin + halfLineWidth,
                right - halfLineWidth,
                bottom - halfLineWidth);
        p.addRoundRect(rect, rids, Path.Direction.CW);
        // The image fill is drawn before the border so the stroke lies on top.
        canvas.drawPath(p, paintImage);
        canvas.drawPath(p, paintBorder);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
