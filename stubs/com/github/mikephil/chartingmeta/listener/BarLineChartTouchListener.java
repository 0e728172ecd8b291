// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.highlight.Highlight;

/**
 * Touch handling of the x/y charts: drag pans, pinch zooms (when enabled), tap and long press
 * highlight; every gesture is reported to the chart's gesture listener.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final Matrix mMatrix = new Matrix();
    private final Matrix mSavedMatrix = new Matrix();
    private float mStartX;
    private float mStartY;
    private float mSavedDist = 1f;
    private float mMidX;
    private float mMidY;
    private final float mDragTriggerDist;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix) {
        super(chart);
        mMatrix.set(touchMatrix);
        mDragTriggerDist = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The gesture detector sees every event here, even during a drag or pinch, whereas
        // MPAndroidChart passes events to it only while no touch mode is active.
        mGestureDetector.onTouchEvent(event);
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()
                && mChart.getOnChartGestureListener() == null) {
            return true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                mStartX = event.getX();
                mStartY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mChart.disableScroll();
                    mSavedDist = spacing(event);
                    if (mSavedDist > 10f) mTouchMode = PINCH_ZOOM;
                    mMidX = (event.getX(0) + event.getX(1)) / 2f;
                    mMidY = (event.getY(0) + event.getY(1)) / 2f;
                    mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    performDrag(event);
                } else if (mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    performZoom(event);
                } else if (mTouchMode == NONE
                        && Math.abs(distance(event.getX(), mStartX, event.getY(), mStartY)) > mDragTriggerDist) {
                    mLastGesture = ChartGesture.DRAG;
                    mTouchMode = DRAG;
                    mStartX = event.getX();
                    mStartY = event.getY();
                    mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger only resets the mode in this stub; MPAndroidChart also
                // measures the drag velocity on ACTION_UP and, when drag deceleration is enabled,
                // keeps the chart gliding afterwards.
                mTouchMode = NONE;
                mChart.enableScroll();
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void performDrag(MotionEvent event) {
        mLastGesture = ChartGesture.DRAG;
        // The deltas are applied as measured; MPAndroidChart negates them when the drag is over an
        // inverted axis, which this stub does not do.
        float dX = event.getX() - mStartX;
        float dY = event.getY() - mStartY;
        if (mChart.isDragEnabled()) {
            mMatrix.set(mSavedMatrix);
            mMatrix.postTranslate(mChart.isDragXEnabled() ? dX : 0f, mChart.isDragYEnabled() ? dY : 0f);
            mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        }
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dX, dY);
            l.onChartDrag(event, mChart);
        }
    }

    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) return;
        float totalDist = spacing(event);
        if (totalDist <= 10f) return;
        float scale = totalDist / mSavedDist;
        float scaleX = mChart.isScaleXEnabled() ? scale : 1f;
        float scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        mLastGesture = ChartGesture.PINCH_ZOOM;
        if ((mChart.isScaleXEnabled() || mChart.isScaleYEnabled()) && !mChart.isCustomScaleEnable()) {
            mMatrix.set(mSavedMatrix);
            mMatrix.postScale(scaleX, scaleY, mMidX, mMidY);
            mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        }
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartScale(event, scale, scale, mChart);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(mChart, e);
        if (mChart.isHideHighlightSingleTapEnabled() && mChart.valuesToHighlight()) {
            performHighlight(null, e);
            return true;
        }
        if (!mChart.isHighlightPerTapEnabled() || !mChart.isAutoPerformHighlight()) return false;
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null) h.setMotionEvent(e.getX(), e.getY(), mChart.getLeft(), mChart.getTop());
        performHighlight(h, e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(mChart, e);
        // A double tap is only reported here; MPAndroidChart also zooms in around the tap point
        // when double-tap zoom is enabled and the chart has entries.
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
        if (mChart.isLongPressShowHighLight() && mChart.isAutoPerformHighlight()) {
            Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
            if (h != null) {
                h.setMotionEvent(e.getX(), e.getY(), mChart.getLeft(), mChart.getTop());
                mChart.highlightValue(h, true);
                mLastHighlighted = h;
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
