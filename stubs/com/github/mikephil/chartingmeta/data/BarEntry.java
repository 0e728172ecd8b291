// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.chartingmeta.highlight.Range;
import com.github.mikephil.chartingmeta.utils.ColorTemplate;

/** A bar: a single y value, or a stack of values whose sum is the y value. */
public class BarEntry extends Entry {

    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;
    // fork additions: per-bar style
    private int mColor = ColorTemplate.COLOR_NONE;
    private Paint.Style mPaintStyle;
    private float mBarItemWidth = 1f;
    private float mTopPercentageBottom;
    private boolean mDrawBottomBar = true;
    private boolean mDrawHeightForPixel;
    private float mPixelHeight;
    private boolean mReverseDrawing;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        setStack(vals);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) s += v;
        }
        return s;
    }

    private void setStack(float[] vals) {
        mYVals = vals;
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        mRanges = null;
        if (vals == null) return;
        for (float v : vals) {
            if (v <= 0f) mNegativeSum += Math.abs(v);
            else mPositiveSum += v;
        }
        mRanges = new Range[vals.length];
        float negRemain = -mNegativeSum;
        float posRemain = 0f;
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0) {
                mRanges[i] = new Range(negRemain, negRemain - v);
                negRemain -= v;
            } else {
                mRanges[i] = new Range(posRemain, posRemain + v);
                posRemain += v;
            }
        }
    }

    @Override
    public BarEntry copy() {
        BarEntry copied = new BarEntry(getX(), getY(), getData());
        copied.setIcon(getIcon());
        copied.setStack(mYVals);
        copied.mColor = mColor;
        copied.mPaintStyle = mPaintStyle;
        copied.mBarItemWidth = mBarItemWidth;
        copied.mTopPercentageBottom = mTopPercentageBottom;
        copied.mDrawBottomBar = mDrawBottomBar;
        copied.mDrawHeightForPixel = mDrawHeightForPixel;
        copied.mPixelHeight = mPixelHeight;
        copied.mReverseDrawing = mReverseDrawing;
        return copied;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        setY(sum(vals));
        setStack(vals);
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public Range[] getRanges() {
        return mRanges;
    }

    public float getNegativeSum() {
        return mNegativeSum;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    /** Fork addition: colour of this bar (COLOR_NONE: the data set's colour). */
    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /** Fork addition: fill style of this bar (null: the renderer's). */
    public void setPaintStyle(Paint.Style style) {
        mPaintStyle = style;
    }

    public Paint.Style getPaintStyle() {
        return mPaintStyle;
    }

    /** Fork addition: width of this bar as a fraction of the data's bar width. */
    public void setBarItemWidth(float barItemWidth) {
        mBarItemWidth = barItemWidth;
    }

    public float getBarItemWidth() {
        return mBarItemWidth;
    }

    /**
     * Fork addition: share (0..1) of the bar, from the bottom, drawn as a second (bottom) bar when
     * the data set draws top and bottom parts.
     */
    public void setTopPercentageBottom(float percentage) {
        mTopPercentageBottom = percentage;
    }

    public float getTopPercentageBottom() {
        return mTopPercentageBottom;
    }

    public void setIsDrawBottomBar(boolean drawBottomBar) {
        mDrawBottomBar = drawBottomBar;
    }

    public boolean isDrawBottomBar() {
        return mDrawBottomBar;
    }

    /** Fork addition: the bar is drawn with a fixed pixel height instead of its value. */
    public void setDrawHeightForPixel(boolean drawHeightForPixel) {
        mDrawHeightForPixel = drawHeightForPixel;
    }

    public boolean isDrawHeightForPixel() {
        return mDrawHeightForPixel;
    }

    public void setPixelHeight(float pixelHeight) {
        mPixelHeight = pixelHeight;
    }

    public float getPixelHeight() {
        return mPixelHeight;
    }

    /** Fork addition: the bar hangs from the top of the content instead of standing on the axis. */
    public void setReverseDrawing(boolean reverseDrawing) {
        mReverseDrawing = reverseDrawing;
    }

    public boolean isReverseDrawing() {
        return mReverseDrawing;
    }
}
