// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.highlight;

import android.graphics.RectF;

import com.github.mikephil.vacharting.components.YAxis;

/**
 * A highlighted value: its x/y, its pixel position, which data set (and which part of combined
 * data / which stack entry) it belongs to. The fork also keeps the touch position that produced
 * it (view coordinates plus the view's left/top), so renderers can let the cross-hair follow the
 * finger.
 */
public class Highlight {

    private float mX = Float.NaN;
    private float mY = Float.NaN;
    private float mXPx;
    private float mYPx;
    private int mDataIndex = -1;
    private int mDataSetIndex;
    private int mStackIndex = -1;
    private YAxis.AxisDependency axis;
    private float mDrawX;
    private float mDrawY;

    private float mScreenX = Float.NaN;
    private float mScreenY = Float.NaN;
    private float mLeft;
    private float mTop;

    public Highlight(float x, float y, int dataSetIndex) {
        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        this.mStackIndex = stackIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.mX = x;
        this.mY = y;
        this.mXPx = xPx;
        this.mYPx = yPx;
        this.mDataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex,
                     YAxis.AxisDependency axis) {
        this(x, y, xPx, yPx, dataSetIndex, axis);
        this.mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.mDataIndex = dataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    public boolean isStacked() {
        return mStackIndex >= 0;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    /** Where the highlight was drawn (pixels). */
    public void setDraw(float x, float y) {
        this.mDrawX = x;
        this.mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    /**
     * Records the touch that produced this highlight: x/y in the chart view's coordinates and
     * the view's left/top in its parent.
     */
    public void setMotionEvent(float x, float y, float left, float top) {
        this.mScreenX = x + left;
        this.mScreenY = y + top;
        this.mLeft = left;
        this.mTop = top;
    }

    /** Touch x in the parent's coordinates (NaN if not made by a touch). */
    public float getScreenX() {
        return mScreenX;
    }

    /** Touch y in the parent's coordinates (NaN if not made by a touch). */
    public float getScreenY() {
        return mScreenY;
    }

    public float getLeft() {
        return mLeft;
    }

    public float getTop() {
        return mTop;
    }

    /** Touch x in the chart view's coordinates. */
    public float getMotionEventX() {
        return mScreenX - mLeft;
    }

    /** Touch y in the chart view's coordinates. */
    public float getMotionEventY() {
        return mScreenY - mTop;
    }

    /** True if the touch x lies within the horizontal extent of the given rect. */
    public boolean isMotionInXScreen(RectF rect) {
        float x = getMotionEventX();
        return !Float.isNaN(x) && rect != null && x >= rect.left && x <= rect.right;
    }

    /** True if the touch y lies within the vertical extent of the given rect. */
    public boolean isMotionInYScreen(RectF rect) {
        float y = getMotionEventY();
        return !Float.isNaN(y) && rect != null && y >= rect.top && y <= rect.bottom;
    }

    public boolean equalTo(Highlight h) {
        if (h == null) return false;
        return mDataSetIndex == h.mDataSetIndex && mX == h.mX && mStackIndex == h.mStackIndex
                && mDataIndex == h.mDataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex
                + ", stackIndex (only stacked barentry): " + mStackIndex;
    }
}
