// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Static helpers: dp conversion, text measuring and small drawing helpers.
 */
public final class Utils {

    private static DisplayMetrics sMetrics;
    private static final Rect sTextBounds = new Rect();
    private static final Paint.FontMetrics sFontMetrics = new Paint.FontMetrics();

    private Utils() {
    }

    /** Remembers the display metrics of the given context (optional: the system metrics are used otherwise). */
    public static void init(Context context) {
        if (context != null) {
            sMetrics = context.getResources().getDisplayMetrics();
        }
    }

    private static DisplayMetrics metrics() {
        if (sMetrics == null) {
            sMetrics = Resources.getSystem().getDisplayMetrics();
        }
        return sMetrics;
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        if (text == null || paint == null) return 0;
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || paint == null) return 0;
        synchronized (sTextBounds) {
            sTextBounds.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), sTextBounds);
            return sTextBounds.height();
        }
    }

    /** Height of one text line of the paint (descent to ascent). */
    public static float getLineHeight(Paint paint) {
        synchronized (sFontMetrics) {
            paint.getFontMetrics(sFontMetrics);
            return sFontMetrics.descent - sFontMetrics.ascent;
        }
    }

    /**
     * Baseline offset that centres one line of text of the paint vertically in a box of the given
     * height, measured from the top of the box.
     */
    public static float calcTextAlignVerticalPosition(int height, Paint paint) {
        synchronized (sFontMetrics) {
            paint.getFontMetrics(sFontMetrics);
            return height / 2f - (sFontMetrics.ascent + sFontMetrics.descent) / 2f;
        }
    }

    /**
     * Draws text with its anchor point (fractions of the text size, 0..1) at (x, y), rotated by
     * angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (text == null) return;
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        float lineHeight = getLineHeight(paint);
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float ascent;
        synchronized (sFontMetrics) {
            paint.getFontMetrics(sFontMetrics);
            ascent = -sFontMetrics.ascent;
        }
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, -width * ax, -lineHeight * ay + ascent, paint);
            c.restore();
        } else {
            c.drawText(text, x - width * ax, y - lineHeight * ay + ascent, paint);
        }
        paint.setTextAlign(saved);
    }

    /** Draws the drawable with the given size centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        if (drawable == null) return;
        int left = x - width / 2;
        int top = y - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }

    /** Point at distance dist from center in direction angle (degrees, clockwise from 3 o'clock). */
    public static MPPointF getPosition(MPPointF center, float dist, float angle) {
        MPPointF p = MPPointF.getInstance(0, 0);
        getPosition(center, dist, angle, p);
        return p;
    }

    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        double rad = Math.toRadians(angle);
        outputPoint.x = (float) (center.x + dist * Math.cos(rad));
        outputPoint.y = (float) (center.y + dist * Math.sin(rad));
    }
}
