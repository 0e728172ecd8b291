/*
 * Shows a candle, bar and line chart with no margins and hidden axes, fed through
 * setDataWithQuotes. While the view is detached, the data and quotes are held in pending fields
 * and replayed from onAttachedToWindow. While attached, the quotes set the x labels, bars per
 * screen and left axis bounds at once. setData itself runs later on the UI thread through one
 * reusable RefreshTask that checks attachment again. Left axis bounds only widen over time through
 * customMin and customMax. Changes to them are reported to the range listener.
 */
package com.nortevio.stock.vachart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.chart.format.PrecisionFormatter;

import chart.listener.OnRangeChangedListener;

import com.nortevio.stock.vachart.model.QuoteData;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

public class PriceCompetitionChartView extends CombinedChart {

    /**
     * Held only while detached; the pair is replayed on attach only if both are non-null.
     */
    public CombinedData pendingData;
    public List<QuoteData> pendingQuotes;

    /**
     * One shared task: each new post first removes the queued one, so only the latest data is
     * applied.
     */
    public RefreshTask refreshTask = new RefreshTask();

    @NBSInstrumented
    public class RefreshTask implements Runnable {
        public CombinedData data;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            // The work is bracketed by the pre- and post-run hooks of NBSRunnableInspect when
            // present.
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Checked again because the view can be detached between posting and running; in that
            // case the data is dropped.
            if (PriceCompetitionChartView.isAttached(PriceCompetitionChartView.this)) {
                setData(data);
                postInvalidate();
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }

    public boolean attached = false;
    /**
     * These start at 0 and change only through the custom widening in applyQuotes. Example:
     * axisMin 0 with customMin -5 becomes -5, and a later customMin of -2 leaves it at -5.
     */
    public float axisMin = 0;
    public float axisMax = 0;
    public IAxisValueFormatter valueFormatter = new PrecisionFormatter(0);
    public OnRangeChangedListener priceRangeListener = null;

    /**
     * Both must be non-null for the custom widening to apply.
     */
    public Float customMin = null;
    public Float customMax = null;

    /**
     * The last range sent to the listener, used to skip repeated reports of the same values.
     */
    public float priceCompetitionMin = 0;
    public float priceCompetitionMax = 0;

    public PriceCompetitionChartView(Context context) {
        this(context, null);
    }

    public PriceCompetitionChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceCompetitionChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupChart();
    }

    public void setupChart() {
        setMaxVisibleValueCount(0);
        setViewPortOffsets(0, 0, 0, 0);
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
        // Default of 66 bars per screen, replaced in setDataWithQuotes.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        setupAxes();
        getLegend().setEnabled(false);
    }

    //设置绘制顺序
    public CombinedChart.DrawOrder[] createDrawOrder() {
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
    }

    public final void dispatchPriceRange(float max, float min) {
        // The stored range is updated only when a listener exists. Without a listener, later
        // dispatches of the same values are not treated as repeats.
        if (priceCompetitionMax != max || priceCompetitionMin != min) {
            if (priceRangeListener != null) {
                priceCompetitionMax = max;
                priceCompetitionMin = min;
                priceRangeListener.onRangeChanged(max, min);
            }
        }
    }

    public float getPriceCompetitionMax() {
        return priceCompetitionMax;
    }

    public float getPriceCompetitionMin() {
        return priceCompetitionMin;
    }

    /**
     * Clears any pending pair, so data set while attached replaces what an earlier detached call
     * held.
     */
    public void setDataWithQuotes(CombinedData cd, List<QuoteData> quoteDatas) {
        if (attached) {
            pendingData = null;
            pendingQuotes = null;
            applyQuotes(quoteDatas);
            // At least 60 bars per screen: 45 quotes give 60, 80 quotes give 80, and null gives
            // 60.
            int perSize = (quoteDatas != null && quoteDatas.size() > 60)? quoteDatas.size(): 60;
            mLeftAxisTransformer.setPerScreenNumber(perSize);
            mRightAxisTransformer.setPerScreenNumber(perSize);
            removeCallbacks(refreshTask);
            refreshTask.data = cd;
            post(refreshTask);
        } else {
            // Replayed from onAttachedToWindow only when both arguments are non-null.
            pendingData = cd;
            pendingQuotes = quoteDatas;
        }
    }

    public void setupAxes() {
        setGridBackgroundColor(Color.parseColor("#FFF4F4F4"));
        setBackgroundColor(Color.parseColor("#FFF4F4F4"));

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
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
        // Labels come from each entry's data.
        xAxis.setEntryFormatter(PriceCompetitionChartView::getXLabel);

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
        getAxisRight().setEnabled(false);

        notifyDataSetChanged();
    }

    /**
     * Entry data must be a String or null; any other payload fails the cast.
     */
    public static String getXLabel(Entry e, AxisBase axis) {
        return (String)e.getData();
    }

    @Override
    public void init() {
        // The draw order is set before super.init so initialisation uses it.
        setDrawOrder(createDrawOrder());
        super.init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (pendingData != null && pendingQuotes != null) {
            setDataWithQuotes(pendingData, pendingQuotes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public static boolean isAttached(PriceCompetitionChartView view) {
        return view.attached;
    }

    public void applyQuotes(List<QuoteData> quotes) {
        XAxis xAxis = getXAxis();
        ArrayList<String> xValues = new ArrayList<>();
        if (quotes != null && !quotes.isEmpty()) {
            for (int i = 0; i < quotes.size(); i++) {
                // Each quote's trade time becomes one x value, to the second; null or empty quotes
                // give an empty label list.
                xValues.add(quotes.get(i).tradeDate.toString("yyyy-MM-dd HH:mm:ss"));
            }
        }
        xAxis.setxValues(xValues);
        xAxis.setEnabled(false);

        YAxis axisLeft = getAxisLeft();
        axisLeft.setEnabled(false);
        // Auto-scaling is cleared and fixed bounds from axisMin and axisMax are applied right
        // after.
        axisLeft.resetAxisMaximum();
        axisLeft.resetAxisMinimum();
        axisLeft.setValueFormatter(valueFormatter);

        if (customMax != null && customMin != null) {
            axisMin = Math.min(customMin, axisMin);
            axisMax = Math.max(customMax, axisMax);
        }

        axisLeft.setAxisMinimum(axisMin);
        axisLeft.setAxisMaximum(axisMax);

        dispatchPriceRange(axisMax, axisMin);
    }


    public void setOnChartMaxMinChangeListener(OnRangeChangedListener listener) {
        priceRangeListener = listener;
    }
}
