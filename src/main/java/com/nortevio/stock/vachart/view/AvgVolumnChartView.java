/*
 * A sub-chart view that draws bars under lines, labels the x axis with trade times, and picks the
 * right-axis label formatter from the adapter's indicator type. ChartView's constructor calls
 * configureChart, which applies fixed styling and leaves the right axis disabled. On each attached
 * data update, updateAxes enables that axis only when bar data sets exist and chooses its
 * formatter. calcMinMax then pins the axis to zero for VOLUME. notifyDataSetChanged feeds the
 * adapter's x-axis values into the XAxisValueRenderer installed by init. The view adds itself as a
 * highlight listener to any ChartGestureHandler set as its gesture listener.
 */
package com.nortevio.stock.vachart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.chart5.CombinedBarLineChart;
import app.chart.format.PrecisionFormatter;
import app.chart.format.UnitValueFormatter;
import app.chart.highlight.ChartGestureHandler;
import app.chart2.XAxisValueRenderer;
import chart.theme.ChartTheme;

import com.nortevio.stock.vachart.model.QuoteData;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.Legend;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;
import com.github.mikephil.vacharting.utils.Utils;

public class AvgVolumnChartView<T extends CombinedBarLineChart> extends ChartView<T> implements ChartGestureHandler.HighlightListener {

    /**
     * The arguments 0 and 2 are the precisions given to PrecisionFormatter. macdFormatter is also
     * the fallback in updateAxes for any indicator type other than VOLUME and KDJ.
     */
    public final IAxisValueFormatter kdjFormatter = new PrecisionFormatter(0);
    /**
     * Shared mutable formatter whose unit is reset from the adapter's category info. This happens
     * in updateAxes for VOLUME and on every notifyDataSetChanged that has an adapter.
     */
    public final UnitValueFormatter volumeFormatter = new UnitValueFormatter();
    public final IAxisValueFormatter macdFormatter = new PrecisionFormatter(2);

    public AvgVolumnChartView(Context context) {
        super(context);
    }

    /**
     * Entry formatter for x-axis labels. It returns the trade time as HH:mm from the QuoteData
     * attached to the entry. It returns an empty label when the entry has no data, there is no
     * adapter, or the adapter has no line type.
     */
    private String formatTime(Entry e, AxisBase axis) {
        QuoteData data = (QuoteData) e.getData();
        return (data != null && adapter != null && adapter.getLineType() != null) ?
                data.tradeDate.toString("HH:mm") : "";
    }

    @Override
    public void calcMinMax() {
        // The base calculation runs first. For VOLUME the right axis is then recomputed from 0 to
        // the right-dependent maximum, so volumes of 500..900 give an axis from 0 up to 900 rather
        // than from 500. This line requires a non-null adapter.
        super.calcMinMax();
        if ("VOLUME".equalsIgnoreCase(adapter.getIndicatorType())) {
            mAxisRight.calculate(0, mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    @Override
    public void configureChart() {
        setMaxVisibleValueCount(0);

        // No side padding, 1 px at the top and 17 dp at the bottom to leave room for the time
        // labels. setShowTime(true) restores these same values.
        setViewPortOffsets(0, 1, 0, Utils.convertDpToPixel(17));
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        // Taps do not highlight by themselves. This view receives highlights through the
        // HighlightListener registration in setOnChartGestureListener.
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        // Default of 66 bars per screen. ChartView.updateDataInternal replaces the axis
        // transformers' count with adapter.getMaxBars() when that value is positive.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);

        ChartTheme.PriceLineStyle theme = ChartTheme.defaultTheme.priceStyle;
        setGridBackgroundColor(theme.background);
        setBackgroundColor(theme.background);
        // configure xAxis
        final XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Half a bar of padding on each side keeps the first and last bars from being cut at the
        // edges. For entries at x = 0..65 the axis spans -0.5 to 65.5.
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setGridColor(theme.dividerColor);
        xAxis.setAxisLineColor(theme.separatorColor);
        xAxis.setTextColor(theme.gridColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEntryFormatter(this::formatTime);

        // configure axis right
        final YAxis axisRight = getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(theme.textColor);
        axisRight.setGridColor(theme.dividerColor);
        axisRight.setGridLineWidth(0.5f);
        axisRight.setAxisLineColor(theme.dividerColor);
        axisRight.setLabelCount(3, true);
        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
        // Forced to three evenly spaced labels, drawn inside the chart, starting at 0. updateAxes
        // later resets this minimum.
        axisRight.setAxisMinimum(0);
        axisRight.setSpaceTop(10f);
        axisRight.setTextSize(10f);
        axisRight.setSpaceBottom(0);
        axisRight.setXOffset(2.5f);
        axisRight.setAvoidFirstLastClipping(true);
        axisRight.setValueFormatter(volumeFormatter);
        axisRight.setDrawFirstLastGridLine(true);
        axisRight.setTextSize(10);
        axisRight.setTypeface(tfBarlow);
        // Stays disabled until updateAxes finds bar data.
        axisRight.setEnabled(false);

        // configure axisLeft
        final YAxis axisLeft = getAxisLeft();
        axisLeft.setEnabled(false);

        // block legend
        final Legend legend = getLegend();
        legend.setEnabled(false);
    }

    @Override
    public DrawOrder[] createDrawOrder() {
        // Bars are drawn first, so lines are drawn on top of them.
        return new DrawOrder[]{
                DrawOrder.BAR, DrawOrder.LINE
        };
    }

    @Override
    public void init() {
        super.init();
        // Replaces the x renderer built by super.init. notifyDataSetChanged casts mXAxisRenderer
        // to XAxisValueRenderer, so this replacement must stay.
        mXAxisRenderer = new XAxisValueRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    public void updateAxes(CombinedData chartData) {
        // Without a valid adapter the previous axis setup is kept unchanged.
        if (adapter == null || !adapter.isValid()) {
            return;
        }

        String type = adapter.getIndicatorType();
        YAxis axisLeft = getAxisLeft();
        axisLeft.setEnabled(false);
        YAxis axisRight = getAxisRight();
        axisRight.setDrawLabels(true);
        // Line-only data hides the right axis; any non-empty list of bar data sets shows it.
        if (chartData != null && chartData.getBarData() != null
                && chartData.getBarData().getDataSets() != null && !chartData.getBarData().getDataSets().isEmpty()) {
            axisRight.setEnabled(true);
        } else {
            axisRight.setEnabled(false);
        }
        // Clears custom bounds so they follow the data again. Only VOLUME restores a zero base,
        // through setStartAtZero here and calcMinMax.
        axisRight.resetAxisMaximum();
        axisRight.resetAxisMinimum();
        if ("VOLUME".equalsIgnoreCase(type)) {
            axisRight.setStartAtZero(true);
            axisRight.setSpaceBottom(0);
            axisRight.setValueFormatter(volumeFormatter);
            volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
        } else if ("KDJ".equalsIgnoreCase(type)){
            axisRight.setValueFormatter(kdjFormatter);
        } else if ("MACD".equalsIgnoreCase(type)){
            // spaceBottom is only set in the VOLUME (0) and MACD (10) branches. KDJ and the
            // fallback keep whatever value an earlier call left.
            axisRight.setSpaceBottom(10);
            axisRight.setValueFormatter(macdFormatter);
        } else {
            axisRight.setValueFormatter(macdFormatter);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // After the base recalculation, x-axis values are rebuilt against the current content
        // rect, and the volume unit is refreshed.
        super.notifyDataSetChanged();
        if (adapter != null) {
            ((XAxisValueRenderer) mXAxisRenderer).setValues(adapter.xAxisValues(mViewPortHandler.getContentRect()));
            if (volumeFormatter != null) {
                volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
            }
        }
    }

    /**
     * Light grey border, 0.5 wide, applied only when a caller invokes this method.
     */
    public void setupBorders() {
        setDrawBorders(true);
        setBorderColor(Color.parseColor("#EEEEEE"));
        setBorderWidth(0.5f);
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        // Unregisters from the previous handler first, so replacing the listener does not leave
        // this view registered on a handler it no longer uses.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof ChartGestureHandler) {
            ((ChartGestureHandler) getOnChartGestureListener()).removeHighlightListener(this);
        }

        super.setOnChartGestureListener(l);

        if (l instanceof ChartGestureHandler) {
            ((ChartGestureHandler) l).addHighlightListener(this);
        }
    }

    /**
     * false removes every offset, including the 1 px top, so the time-label area disappears.
     */
    public void setShowTime(boolean shouldShow) {
        if (shouldShow) {
            setViewPortOffsets(0, 1.0f, 0, Utils.convertDpToPixel(17f));
        } else {
            setViewPortOffsets(0, 0, 0, 0);
        }
    }

    /**
     * Every constructor ends in ChartView's three-argument constructor, which runs configureChart.
     */
    public AvgVolumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvgVolumnChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
