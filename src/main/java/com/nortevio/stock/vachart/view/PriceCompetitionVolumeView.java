/*
 * Volume chart built on a combined chart that draws candle, bar and line data and hides the
 * legend, labels and right axis. Data comes in through setQuoteData. While the view is not
 * attached to a window, that data is parked in the pending fields, and onAttachedToWindow replays
 * it. Once attached, setQuoteData fills the X axis, fixes the left axis range from volumeUp and
 * volumeDown, and sets how many points fit on a screen. It then posts a RefreshTask that hands the
 * data to the chart on the UI thread, so callers must set volumeUp and volumeDown before passing
 * data.
 */
package com.nortevio.stock.vachart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.stock.vachart.model.QuoteData;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CombinedData;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

import app.chart.format.UnitValueFormatter;

/**
 * 价格竞争图额/量
 */

public class PriceCompetitionVolumeView extends CombinedChart {
    /**
     * Filled in configureAxes only when still null, so a formatter assigned before that call, or
     * created by an earlier call, is kept and shared with the left axis.
     */
    public UnitValueFormatter valueFormatter;
    /**
     * One runnable is reused for every update. setQuoteData removes any queued run before posting
     * it again, so when updates arrive quickly only the latest data is applied.
     */
    public final RefreshTask refreshTask = new RefreshTask();
    /**
     * Set to true in onAttachedToWindow() and back to false in onDetachedFromWindow().
     */
    public boolean attached = false;
    //未附加到窗口前暂存数据
    public CombinedData pendingCombinedData;
    /**
     * onAttachedToWindow replays the pending data only when both pending fields are non-null, so
     * data stored with a null quotes list is never replayed.
     */
    public List<QuoteData> pendingQuotes;
    //强制设置Y轴坐标
    public float volumeUp = 0;
    /**
     * The left axis upper bound is (volumeUp + volumeDown) * 1.5. For example, 400 and 200 give an
     * axis from 0 to 900, and with both at 0 the range collapses to 0..0.
     */
    public float volumeDown = 0;


    public PriceCompetitionVolumeView(Context context) {
        this(context, null);
    }

    public PriceCompetitionVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceCompetitionVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    /**
     * Applies fixed chart settings: no viewport margins, horizontal scaling only with no pinch or
     * double-tap zoom, no automatic highlight, and 66 points per screen on the X axis renderer's
     * transformer. Axis styling is then delegated to configureAxes.
     */
    public void configure() {
        setMaxVisibleValueCount(0);
        setViewPortOffsets(0f, 0f, 0f, 0f);
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        configureAxes();
        getLegend().setEnabled(false);
    }

    /**
     * Candles are drawn first and lines last, so lines sit on top of bars. A new array is returned
     * on each call, so subclasses can override the order.
     */
    public DrawOrder[] getDrawOrders() {
        return new DrawOrder[]{DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE};
    }

    /**
     * The draw order is set before super.init() so it is already in place when the base
     * initialization runs.
     */
    @Override
    public void init() {
        setDrawOrder(getDrawOrders());
        super.init();
    }

    /**
     * The X axis starts at -0.5 with 0.5 of extra space after the last index, leaving half a unit
     * of room at both ends. Left axis labels and lines are hidden and the right axis is disabled.
     * The method ends with notifyDataSetChanged so the chart recomputes with these settings.
     */
    public void configureAxes() {
        //背景色*
        setGridBackgroundColor(Color.parseColor("#FFF6F6F6"));
        setBackgroundColor(Color.parseColor("#FFF6F6F6"));
        //X轴
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setYOffset(0f);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setGrideLines(2);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(2, true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.parseColor("#e5e5e5"));
        xAxis.setTextColor(Color.parseColor("#FF333333"));
        // X labels expect each entry's attached data object to be a String.
        xAxis.setEntryFormatter((entry, axis) -> (String) entry.getData());

        //Y轴
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(3, true);
        leftAxis.setXOffset(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setSpaceTop(10f);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(Color.parseColor("#FF333333"));
        leftAxis.setSpaceBottom(0f);

        if (valueFormatter == null) {
            valueFormatter = new UnitValueFormatter();
        }
        leftAxis.setValueFormatter(valueFormatter);

        AxisBase rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        notifyDataSetChanged();
    }

    /**
     * Quotes feed only the X labels and the visible count. The visible count is at least 60 and
     * grows to the quote count: 45 quotes keep 60 slots, while 120 quotes give 120 so all of them
     * fit on one screen. The pending fields are cleared on the attached path so a later attach
     * does not replay older data.
     */
    public void setQuoteData(CombinedData data, List<QuoteData> quotes) {
        if (!attached) {
            this.pendingCombinedData = data;
            this.pendingQuotes = quotes;
            return;
        }
        pendingCombinedData = null;
        pendingQuotes = null;
        applyXValues(quotes);
        int visibleCount = 60;
        if (quotes != null && quotes.size() > visibleCount) visibleCount = quotes.size();
        mLeftAxisTransformer.setPerScreenNumber(visibleCount);
        mRightAxisTransformer.setPerScreenNumber(visibleCount);
        // A RefreshTask still queued from an earlier call is dropped before its data field is
        // overwritten and the task is posted again.
        removeCallbacks(refreshTask);
        refreshTask.data = data;
        post(refreshTask);
    }

    //刷新值
    public void applyXValues(List<QuoteData> quotes) {
        XAxis xAxis = getXAxis();
        //X轴
        ArrayList<String> xValues = new ArrayList<>();
        if (quotes != null) {
            for (int i = 0; i < quotes.size(); i++) {
                xValues.add(quotes.get(i).tradeDate.toString("yyyy-MM-dd HH:mm:ss"));
            }
        }
        xAxis.setxValues(xValues);
        xAxis.setEnabled(false);

        AxisBase leftAxis = getAxisLeft();
        //Y轴
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum((volumeUp + volumeDown) * 1.5f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (pendingCombinedData != null && pendingQuotes != null) {
            setQuoteData(pendingCombinedData, pendingQuotes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the flag makes a RefreshTask that is still queued skip setData, and makes later
        // setQuoteData calls park their data.
        super.onDetachedFromWindow();
        attached = false;
    }

    @NBSInstrumented
    public class RefreshTask implements Runnable {
        public CombinedData data;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            if (attached) {
                setData(data);
                postInvalidate();
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }
}
