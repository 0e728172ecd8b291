/*
 * A bubble chart view built on the chart library's bar/line base. It swaps in its own renderer and
 * listens to its own gestures. Single taps are passed to that renderer. Pinch-scaling raises a
 * flag that is reported to NorthStarTracker once, when the gesture ends. Resetting the zoom clears
 * the renderer's selection before restoring an untransformed viewport.
 */
package com.soltetec.newstar.module.north.northstar.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.charts.Chart;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.BubbleData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.chartingmeta.listener.ChartTouchListener;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;

import app.northstar.NorthStarTracker;

public class BubbleChartCus extends BarLineChartBase<BubbleData> implements OnChartGestureListener, BubbleDataProvider {
    /**
     * Set by onChartScale for every scale step of a pinch and cleared in onChartGestureEnd, so one
     * pinch produces at most one tracking call however many scale events fire.
     */
    public boolean scaled = false;
    public BubbleChartCus(Context context) {
        super(context);
    }

    public BubbleChartCus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleChartCus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        // Replaces the default renderer set up by super.init. The casts in onChartSingleTapped,
        // resetZoom and setOnCircleClickedListener all depend on mRenderer being this type.
        mRenderer = new BubbleChartCusRenderer(this, mAnimator, mViewPortHandler, this);
        // If another gesture listener replaces this one, zoom tracking and tap forwarding to the
        // renderer stop.
        setOnChartGestureListener(this);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Report a zoom once the scale gesture has finished
        if (scaled) {
            NorthStarTracker.trackZoomClick();
            // Cleared so that a later gesture without scaling, such as a plain drag, is not
            // reported as a zoom.
            scaled = false;
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(Chart chart, MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(Chart chart, MotionEvent me) {
       ((BubbleChartCusRenderer)mRenderer).handleSingleTap(me);
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        scaled = true;
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public BubbleData getBubbleData() {
        return mData;
    }

    @Override
    public void resetZoom() {
        ((BubbleChartCusRenderer)mRenderer).setSelection(null);
        // A new Matrix is the identity, so the chart returns to unscaled and untranslated. The
        // false argument skips the immediate invalidate.
        mViewPortHandler.refresh(new Matrix(), this, false);
    }

    public void setOnCircleClickedListener(BubbleChartCusRenderer.OnCircleClickedListener listener) {
        // If the renderer does not exist yet, the listener is dropped without any error.
        if (mRenderer != null) {
            ((BubbleChartCusRenderer)mRenderer).setOnCircleClickedListener(listener);
        }
    }
}
