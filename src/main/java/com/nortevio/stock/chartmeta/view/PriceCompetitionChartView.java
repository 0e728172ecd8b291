/*
 * Draws a price line, built from each quote's close, on a combined chart whose vertical range is
 * kept symmetric around a base price. refreshChart turns quotes into IndexLineData, then into
 * LineData wrapped in CombinedData, and hands it to setChartData. setChartData stores the data
 * while the view is detached and replays it from onAttachedToWindow. Once the view is attached, it
 * updates the axes and posts a single reused runnable that applies the data on the UI thread.
 * buildIndexLines computes axisMin and axisMax, which updateAxes may widen with startValue and
 * endValue. Any range change is reported once to the registered ChartMaxMinListener.
 */
package com.nortevio.stock.chartmeta.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

import chart.formatter.DecimalAxisFormatter;
import chart.theme2.ChartTheme;

import listener.ChartMaxMinListener;

public class PriceCompetitionChartView extends CombinedChart {
    /**
     * One runnable instance is reused for every update, so removeCallbacks in setChartData can
     * cancel a stale pending update before posting the new one.
     */
    public DataUpdateTask updateTask = new DataUpdateTask();

    /**
     * Set and cleared by the window attach and detach callbacks; setChartData and DataUpdateTask
     * read it to decide whether to draw now or defer.
     */
    public boolean attached = false;

    /**
     * Holds data deferred while detached; it is not the data currently shown and is cleared once
     * it is applied.
     */
    public CombinedData combinedData;
    /**
     * Kept so setPriceRange can rebuild the chart from the last quotes without the caller passing
     * them again.
     */
    public List<QuoteData> lastQuotes;
    public List<QuoteData> pendingQuotes;
    /**
     * Computed by buildIndexLines, possibly widened by updateAxes, then applied to the left axis.
     */
    public float axisMax = 0, axisMin = 0;
    public IAxisValueFormatter valueFormatter = new DecimalAxisFormatter(0);
    public ChartMaxMinListener listener = null;
    public Float startValue, endValue;//现价分时图要拉伸的最大值 最小值
    public float priceMax,priceMin;//现价分时图已画上去的最大值 最小值
    public float basePrice = 0;//基准值

    public PriceCompetitionChartView(Context context) {
        this(context, null);
    }

    public PriceCompetitionChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceCompetitionChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 基本配置
        setupChart();
    }

    /**
     * Highlighting is enabled on the whole LineData only when it holds at least one entry, so an
     * empty chart never tries to highlight.
     */
    public CombinedData buildCombinedData(List<IndexLineData> lines) {
        LineData lineData = buildLineData(lines);
        lineData.setHighlightEnabled(lineData.getEntryCount() > 0);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Finds the min and max close, then makes the range symmetric around the base price. Example:
     * closes 10.2, 9.9 and 10.5 with base 10 give a spread of max(0.5, 0.1) = 0.5, so the range
     * becomes 9.5 to 10.5. Empty or null quotes reset the range to 0..0 and return an empty list.
     */
    public List<IndexLineData> buildIndexLines(List<QuoteData> quotes, Float startValue) {
        axisMin = 0;
        axisMax = 0;
        if (quotes == null || quotes.size() == 0) {
            return new ArrayList<>();
        }
        List<IndexLineData> indexLineData = new ArrayList<>();
        float[] volumes = new float[quotes.size()];
        for (int i = 0; i < quotes.size(); i++) {
            volumes[i] = quotes.get(i).close;
            if (i == 0) {
                axisMin = volumes[i];
                // The base comes from the argument, not from the startValue field; setPriceRange
                // passes the stored basePrice back in here.
                this.basePrice = startValue;
            }
            if (volumes[i] < axisMin) {
                axisMin = volumes[i];
            }
            if (volumes[i] > axisMax) {
                axisMax = volumes[i];
            }
        }
        float maxDiff = Math.max(axisMax - this.basePrice, this.basePrice - axisMin);
        // A spread below 0.01, or a zero extreme, would collapse the axis, so a minimum half-range
        // of 0.01 is used instead.
        if (maxDiff < 0.01 || axisMin == 0 || axisMax == 0) {
            maxDiff = 0.01F;
        }
        axisMin = this.basePrice - maxDiff;
        axisMax = this.basePrice + maxDiff;
        IndexLineData priceData = new IndexLineData(false, "", volumes, ChartTheme.defaultTheme.lineStyle.competitionPrice);
        indexLineData.add(priceData);
        return indexLineData;
    }

    public void setupChart() {
        setMaxVisibleValueCount(0);
        setViewPortOffsets(0, 0, 0, 0);
        mViewPortHandler.restrainViewPort(0, 0, 0, 0);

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
     * Lines are drawn last, so they sit above any bars or candles.
     */
    public DrawOrder[] getDrawOrders() {
        DrawOrder[] orders = {
                DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE
        };
        return orders;
    }

    public float getPriceCompetitionMax() {
        return priceMax;
    }

    public float getPriceCompetitionMin() {
        return priceMin;
    }

    @Override
    public void init() {
        // The draw order must be set before super.init() runs, because the superclass sets up its
        // renderers during init.
        DrawOrder[] orders = getDrawOrders();
        setDrawOrder(orders);
        super.init();
    }

    /**
     * NaN values are skipped, but the x index j still advances, so a missing value leaves a gap
     * instead of shifting later points left.
     */
    public LineData buildLineData(List<IndexLineData> indexLineData) {
        List<ILineDataSet> lineData = new ArrayList<>();
        if (indexLineData == null || indexLineData.isEmpty()) {
            return new LineData(lineData);
        }
        for (int i = 0; i < indexLineData.size(); i++) {
            IndexLineData customData = indexLineData.get(i);
            List<Entry> entries = new ArrayList<>();
            int j = 0;
            for (float v : customData.data) {
                if (isValidValue(v)) {
                    entries.add(new Entry(j, v));
                }
                j++;
            }
            LineDataSet dataSet = new LineDataSet(entries, customData.name);
            // 基本属性
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setDrawCircles(false);
            dataSet.setCircleSize(2f);
            dataSet.setLineWidth(1f);
            dataSet.setDrawCircleHole(false);

            // 颜色也样式
            dataSet.setColor(customData.color);

            if (customData.drawDash) {
                dataSet.enableDashedLine(Utils.convertDpToPixel(1.5f), Utils.convertDpToPixel(1.5f), 0f);
            }

            // 高亮颜色以及样式
            dataSet.setHighlightLineWidth(1f);
            dataSet.setYHighlightFollowMotionEvent(true);
            dataSet.setHighlightEnabled(false);
            lineData.add(dataSet);
        }
        return new LineData(lineData);
    }

    /**
     * lastQuotes is stored before setChartData, so a later setPriceRange can redraw even if this
     * call was deferred because the view was detached.
     */
    public void refreshChart(List<QuoteData> quotes, Float startValue) {
        List<IndexLineData> indexLineData = buildIndexLines(quotes, startValue);
        CombinedData combinedData = buildCombinedData(indexLineData);
        this.lastQuotes = quotes;
        setChartData(combinedData, quotes);
    }

    /**
     * Repeated values are ignored. priceMax and priceMin are stored only when a listener is
     * registered, so without one every call falls through to the listener check again.
     */
    public final void notifyRangeChanged(float high, float low) {
        if (this.priceMax == high && this.priceMin == low) {
            return;
        }
        if (listener != null) {
            this.priceMax = high;
            this.priceMin = low;
            listener.onChartMaxMinChanged(high, low);
        }
    }

    /**
     * While the view is detached, the data and quotes are stored and the method returns;
     * onAttachedToWindow calls it again.
     */
    public void setChartData(CombinedData data, List<QuoteData> quotes) {
        if (attached) {
            combinedData = null;
            pendingQuotes = null;
        } else {// 如果view 未attach 推迟绘制
            combinedData = data;
            pendingQuotes = quotes;
            return;
        }

        updateAxes(quotes);

        // At least 60 slots per screen; a longer series fits entirely on one screen. For example,
        // 30 quotes use 60 slots and 100 quotes use 100.
        int perScreenSize = 60;
        if (quotes != null && quotes.size() > 60) {
            perScreenSize = quotes.size();
        }

        mLeftAxisTransformer.setPerScreenNumber(perScreenSize);
        mRightAxisTransformer.setPerScreenNumber(perScreenSize);

        // Drops an update that was posted but has not run yet, so only the newest data is applied.
        removeCallbacks(updateTask);

        updateTask.data = data;
        post(updateTask);
    }

    /**
     * Rebuilds only when the requested range differs from the range last reported; updateAxes then
     * widens the axis to include minRange and maxRange.
     */
    public void setPriceRange(float minRange, float maxRange) {
        this.startValue = minRange;
        this.endValue = maxRange;
        if (this.priceMin != minRange || this.priceMax != maxRange) {
            if (lastQuotes != null) {
                refreshChart(lastQuotes, basePrice);
            }
        }
    }

    /**
     * Clearing priceMax and priceMin to 0 makes the next non-zero range pass the duplicate check
     * in notifyRangeChanged.
     */
    public void resetPriceRange() {
        this.startValue = null;
        this.endValue = null;
        this.priceMax = 0;
        this.priceMin = 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // Replays data that setChartData deferred while the view was detached.
        if (combinedData != null && pendingQuotes != null) {
            setChartData(combinedData, pendingQuotes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @NBSInstrumented
    public class DataUpdateTask implements Runnable {
        public CombinedData data;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Re-checked at run time, because the view can detach between post and run.
            if (attached) {
                PriceCompetitionChartView.this.setData(data);
                PriceCompetitionChartView.this.postInvalidate();
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }

    /**
     * Only NaN counts as invalid; infinities pass.
     */
    public static boolean isValidValue(float value) {
        if (!Float.isNaN(value)) {
            return true;
        }
        return false;
    }

    /**
     * Grid and view backgrounds use the same colour, so the plot area blends with the rest of the
     * view.
     */
    public void configureAxes() {
        setGridBackgroundColor(Color.parseColor("#FFF4F4F4"));
        setBackgroundColor(Color.parseColor("#FFF4F4F4"));
        // x axis
        XAxis chartXAxis = getXAxis();
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setSpaceMax(0.5f);
        chartXAxis.setAxisMinimum(-0.5f);
        chartXAxis.setDrawLabels(true);
        chartXAxis.setYOffset(0f);
        chartXAxis.setTextSize(10f);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setGrideLines(2);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setLabelCount(2, true);
        chartXAxis.setGridLineWidth(0.5f);
        chartXAxis.setAxisLineWidth(1f);
        chartXAxis.setAxisLineColor(Color.parseColor("#e5e5e5"));
        chartXAxis.setTextColor(Color.parseColor("#FF333333"));
        chartXAxis.setEntryFormatter((entry, axisBase) -> getEntryLabel(entry, axisBase));
        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#FF333333"));
        leftAxis.setGridColor(Color.parseColor("#FFE5E5E5"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(3, true);
        leftAxis.setXOffset(0f);
        leftAxis.setTextSize(9f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        // update
        notifyDataSetChanged();
    }

    public static String getEntryLabel(Entry entry, AxisBase axisBase) {
        return (String) entry.getData();
    }

    /**
     * Stores a timestamp label per quote, then hides both axes, so the range is only used for
     * scaling and for listener reporting.
     */
    public void updateAxes(List<QuoteData> quotes) {
        XAxis chartXAxis = getXAxis();
        ArrayList<String> xVals = new ArrayList<>();
        if (quotes != null && !quotes.isEmpty()) {
            for (int i = 0; i < quotes.size(); i++) {
                xVals.add(quotes.get(i).tradeDate.toString("yyyy-MM-dd HH:mm:ss"));
            }
        }
        chartXAxis.setxValues(xVals);
        chartXAxis.setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(false);//没有刻度
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();
        leftAxis.setValueFormatter(valueFormatter);
        // The axis only grows to include the requested range. Example: computed 9.5..10.5 with a
        // start of 9.0 and an end of 10.2 gives 9.0..10.5.
        if (endValue != null && startValue != null) {
            this.axisMin = Math.min(startValue, axisMin);
            this.axisMax = Math.max(endValue, axisMax);
        }
        leftAxis.setAxisMinimum(axisMin);
        leftAxis.setAxisMaximum(axisMax);
        //判断状态 是否需要更新
        notifyRangeChanged(axisMax, axisMin);
    }

    public void setOnChartMaxMinChangeListener(ChartMaxMinListener listener) {
        this.listener = listener;
    }
}
