// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.data.ChartData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Utils;

/**
 * Base of the round charts: rotation, offsets around the circle, angle lookups and tap
 * highlighting (taps are reported to the gesture listener).
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected float mRotationAngle;
    protected float mRawRotationAngle;
    protected boolean mRotateEnabled;
    protected float mMinOffset;
    private GestureDetector mTapDetector;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRawRotationAngle = 270f;
        mRotateEnabled = true;
        mMinOffset = 0.f;
        // Only taps and long presses are detected. Dragging does not rotate the chart even with
        // rotation enabled, and there is no fling, unlike MPAndroidChart's touch listener.
        mTapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                OnChartGestureListener l = getOnChartGestureListener();
                if (l != null) l.onChartSingleTapped(PieRadarChartBase.this, e);
                if (!isHighlightPerTapEnabled()) return false;
                Highlight high = getHighlightByTouchPoint(e.getX(), e.getY());
                Highlight[] current = getHighlighted();
                if (high == null || (current != null && current.length > 0 && high.equalTo(current[0]))) {
                    highlightValue(null, true);
                } else {
                    highlightValue(high, true);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                OnChartGestureListener l = getOnChartGestureListener();
                if (l != null) l.onChartLongPressed(e);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mTapDetector != null && mData != null) {
            return mTapDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    public int getMaxVisibleCount() {
        return mData == null ? 0 : mData.getEntryCount();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        // The legend is not computed here, unlike MPAndroidChart.
        calculateOffsets();
    }

    @Override
    public void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        // These offsets reserve no room for the legend, nor for a radar chart's x labels, unlike
        // MPAndroidChart.
        float left = Math.max(minOffset, getExtraLeftOffset());
        float top = Math.max(minOffset, getExtraTopOffset());
        float right = Math.max(minOffset, getExtraRightOffset());
        float bottom = Math.max(minOffset, getExtraBottomOffset());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Angle (degrees, 0 at 3 o'clock, clockwise) of the point as seen from the centre. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double tx = x - c.x;
        double ty = y - c.y;
        double length = Math.sqrt(tx * tx + ty * ty);
        double r = Math.acos(ty / length);
        float angle = (float) Math.toDegrees(r);
        if (x > c.x) angle = 360f - angle;
        angle = angle + 90f;
        if (angle > 360f) angle = angle - 360f;
        return angle;
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        float xDist = x > c.x ? x - c.x : c.x - x;
        float yDist = y > c.y ? y - c.y : c.y - y;
        return (float) Math.sqrt(xDist * xDist + yDist * yDist);
    }

    /** Index of the slice/spoke at the angle (relative to the rotation). */
    public abstract int getIndexForAngle(float angle);

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getDiameter() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
    }

    public abstract float getRadius();

    @Override
    public float getYChartMax() {
        return 0;
    }

    @Override
    public float getYChartMin() {
        return 0;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float distance = distanceToCenter(x, y);
        if (distance > getRadius()) return null;
        // For a pie chart the angle is not divided by the animator's y phase, unlike
        // MPAndroidChart, so a tap during an animation can resolve to a different slice.
        float angle = getAngleForPoint(x, y);
        int index = getIndexForAngle(angle);
        if (index < 0 || mData.getDataSetCount() == 0) return null;
        // Always uses data set 0, while on a radar chart MPAndroidChart picks the data set whose
        // point lies closest to the touch.
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
        if (set == null || index >= set.getEntryCount()) return null;
        Entry e = set.getEntryForIndex(index);
        return new Highlight(index, e.getY(), x, y, 0, set.getAxisDependency());
    }
}
