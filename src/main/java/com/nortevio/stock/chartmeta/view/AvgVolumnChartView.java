/*
 * Draws a lower indicator pane (bars, then lines, then tags) with a bottom time axis and an inside
 * right axis. The axis formatter and padding follow the adapter's chart type string. setupChart
 * fixes styling once from the constructor. prepareAxes reconfigures the right axis on each posted
 * data set, and notifyDataSetChanged refreshes the shrinking X renderer's values and the volume
 * unit. On every draw, onDrawExtra calls drawIndexLabels, which reads each data set's value at the
 * latest or highlighted x and hands the ordered labels to drawLabelListener.
 */
package com.nortevio.stock.chartmeta.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.Legend;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart3.ChartGestureController;
import app.chart3.ChartScroller;

import app.chart.axis.AxisRenderer;
import app.chart.axis.ShrinkingXAxisRenderer;

import app.chart.indicator3.ApjlIndicator;

import chart.formatter.DecimalAxisFormatter;
import chart.formatter.UnitValueFormatter;

import chart.theme2.ChartTheme;

import chart2.TimeBarChartData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AvgVolumnChartView<T extends TimeBarChartData> extends ChartView<T> implements ChartGestureController.HighlightListener {
    /**
     * Shared formatters that prepareAxes assigns to the right axis by chart type: 0 decimals for
     * KDJ, 2 for MACD and any type not listed.
     */
    public final IAxisValueFormatter kdjFormatter = new DecimalAxisFormatter(0);
    public final UnitValueFormatter volumeFormatter = new UnitValueFormatter();
    public final IAxisValueFormatter macdFormatter = new DecimalAxisFormatter(2);

    public AvgVolumnChartView(Context context) {
        super(context);
    }

    public AvgVolumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvgVolumnChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void calcMinMax() {
        // After the base range is computed, VOLUME charts get a right-axis range from 0 up to the
        // right-side data maximum, so bars rise from zero rather than from the smallest volume.
        super.calcMinMax();
        if ("VOLUME".equalsIgnoreCase(adapter.getChartType())) {
            mAxisRight.calculate(0f, mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    @Override
    public void setupChart() {
        setMaxVisibleValueCount(0);
        // The 17dp bottom offset leaves room for the time labels; setShowTime switches between
        // this and no offsets.
        setViewPortOffsets(0f, 1f, 0f, Utils.convertDpToPixel(17f));
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);

        // The X renderer was built on the left-axis transformer in init, so postChartData later
        // replaces this 66 with adapter.getTicks() whenever that is positive.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        ChartTheme.Chart2 theme = ChartTheme.defaultTheme.chartStyle;
        setGridBackgroundColor(theme.backgroundColor);
        setBackgroundColor(theme.backgroundColor);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(.5f);
        xAxis.setAxisLineWidth(.5f);
        xAxis.setGridColor(theme.separatorColor);
        xAxis.setAxisLineColor(theme.crosshairColor);
        xAxis.setTextColor(theme.gridColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        xAxis.setAvoidFirstLastClipping(true);
        // Each X label comes from the entry's attached data rather than its x value.
        xAxis.setEntryFormatter((entry, axis) -> AvgVolumnChartView.this.formatEntryTime(entry, axis));

        YAxis rightAxis = getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(theme.fallColor);
        rightAxis.setGridColor(theme.separatorColor);
        rightAxis.setGridLineWidth(.5f);
        rightAxis.setAxisLineColor(theme.separatorColor);
        rightAxis.setLabelCount(3, true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setSpaceTop(10f);
        rightAxis.setTextSize(10f);
        rightAxis.setSpaceBottom(0f);
        rightAxis.setXOffset(2.5f);
        rightAxis.setAvoidFirstLastClipping(true);
        rightAxis.setValueFormatter(volumeFormatter);
        rightAxis.setDrawFirstLastGridLine(true);
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(tfBarlow);
        // Hidden until prepareAxes enables it for data that contains bar sets.
        rightAxis.setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(false);

        Legend l = getLegend();
        l.setEnabled(false);
    }

    /**
     * Returns HH:mm from a QuoteData trade date or from a positive APJLData feed timestamp. It
     * returns an empty string when there is no data, no adapter, no line type, another data type,
     * or a null or non-positive timestamp.
     */
    private String formatEntryTime(Entry entry, AxisBase axis) {
        Object data = entry.getData();
        if (null != data && null != adapter && adapter.getLineType() != null) {
            if (data instanceof QuoteData) {
                return ((QuoteData) data).tradeDate.toString("HH:mm");
            } else if (data instanceof APJLData) {
                APJLData bv = (APJLData) data;
                long timestamp = 0;
                if (bv.getFeedTimestamp() != null) {
                    timestamp = bv.getFeedTimestamp();
                }
                if (timestamp > 0) {
                    return DateUtils2.formatTimestamp(timestamp, "HH:mm");
                }
            }
        }
        return "";
    }

    @Override
    public DrawOrder[] createDrawOrder() {
        // ChartView.init hands this order to setDrawOrder before the renderer is built, so bars
        // sit underneath the lines and tags.
        return new DrawOrder[]{DrawOrder.BAR, DrawOrder.LINE, DrawOrder.TAG};
    }

    @Override
    public void init() {
        super.init();
        // Replaces the X renderer created by super.init; notifyDataSetChanged casts mXAxisRenderer
        // to ShrinkingXAxisRenderer, so this type must stay.
        mXAxisRenderer = new ShrinkingXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override public void prepareAxes(CombinedData data) {
        // Without a valid adapter, the axes keep their previous configuration.
        if (adapter == null || !adapter.isValid()) {
            return;
        }

        String chartType = adapter.getChartType();
        // left axis
        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(false);
        // right axis
        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setSpaceTop(10f);
        rightAxis.setSpaceBottom(10f);
        // The right axis shows only when at least one bar data set exists; the APJL branch below
        // turns it off again.
        if (null == data || null == data.getBarData() || null == data.getBarData().getDataSets() || data.getBarData().getDataSets().isEmpty()) {
            rightAxis.setEnabled(false);
        } else {
            rightAxis.setEnabled(true);
        }
        // Clears bounds so a range fixed for one chart type does not carry over to the next.
        rightAxis.resetAxisMaximum();
        rightAxis.resetAxisMinimum();
        // Chart type matching ignores case here, unlike the exact comparisons in drawIndexLabels.
        if ("VOLUME".equalsIgnoreCase(chartType)) {
            rightAxis.setStartAtZero(true);
            rightAxis.setSpaceBottom(0f);
            rightAxis.setValueFormatter(volumeFormatter);
            // The unit comes from the adapter's category info; notifyDataSetChanged refreshes it
            // as well.
            volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
        } else if ("KDJ".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(kdjFormatter);
        } else if ("MACD".equalsIgnoreCase(chartType)) {
            rightAxis.setSpaceBottom(10f);
            rightAxis.setValueFormatter(macdFormatter);
        } else if ("APJL".equalsIgnoreCase(chartType)) {
            rightAxis.setEnabled(false);
            rightAxis.setSpaceTop(25f);
            rightAxis.setSpaceBottom(10f);
        } else {
            rightAxis.setValueFormatter(macdFormatter);
        }
    }

    /**
     * Builds one label per data set, line sets first and then bar sets, for the x currently shown,
     * and passes them to drawLabelListener. It runs on every draw through onDrawExtra.
     */
    public void drawIndexLabels() {
        if (null == drawLabelListener || null == adapter || !adapter.isValid()) {
            return;
        }

        // A new renderer is created per call from the chart type; it only supplies per-label
        // formatters here.
        AxisRenderer rightRenderer = getIndexLabelRendererBase();
        if (null == rightRenderer) {
            return;
        }

        List<IDataSet> sets = new ArrayList<IDataSet>();
        if (null != getLineData()) {
            List<ILineDataSet> lineSets = getLineData().getDataSets();
            if (null != lineSets) {
                sets.addAll(lineSets);
            }
        }
        if (null != getBarData()) {
            List<IBarDataSet> barSets = getBarData().getDataSets();
            if (null != barSets) {
                sets.addAll(barSets);
            }
        }

        // With no data sets, a single empty label with color -1 is sent so the listener still
        // receives a list.
        if (sets.isEmpty()) {
            List<IndexLabel> labels = new ArrayList<>();
            labels.add(new IndexLabel("", -1));
            drawLabelListener.onDrawLabels(null, labels);
            return;
        }

        // The scroller's start index turns a visible x into an index in the adapter's filtered
        // quotes for the arrow checks.
        int offset = 0;
        float latest = 0;
        if (getOnChartGestureListener() instanceof ChartScroller) {
            offset = ((ChartScroller) getOnChartGestureListener()).getStartIndex();
        }
        // latest becomes the largest last-entry x across sets; for example, a line set ending at
        // 40 and a bar set ending at 42 give 42. Empty sets are skipped, and latest stays 0 if
        // nothing is larger.
        for (IDataSet set : sets) {
            int entryCount = set.getEntryCount();
            if (entryCount != 0) {
                float x = set.getEntryForIndex(entryCount - 1).getX();
                if (x > latest) {
                    latest = x;
                }
            }
        }

        // A highlighted x within the per-screen count replaces latest, and later highlights win;
        // with 66 per screen, a highlight at 30 shows values at 30, while one at 70 is ignored.
        for (int i = 0; mIndicesToHighlight != null && i < mIndicesToHighlight.length; i++) {
            float x = mIndicesToHighlight[i].getX();
            if (x <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                latest = x;
            }
        }

        boolean drawApjlTime = "APJL".equals(adapter.getChartType());
        // keeps the labels in the order of the data sets
        LinkedHashMap<String, IndexLabel> spans = new LinkedHashMap<>();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet set = sets.get(i);
            // A tag such as "MA5:" is empty when the set has no label; because it is the map key,
            // sets with the same label share one entry.
            String tag = "";
            if (!TextUtils.isEmpty(set.getLabel())) {
                tag += set.getLabel() + ":";
            }
            DefaultValueFormatter indexFormatter = rightRenderer.formatterFor(set.getLabel(), adapter.getCategoryInfo().getVolumnUnit());
            // Sets labelled VOL keep the volume formatting from formatterFor; every other set is
            // set to the adapter's decimal digits.
            if (!"VOL".equals(set.getLabel())) {
                indexFormatter.setup(adapter.getDecimalDigits());
            }

            List<Entry> entriesForXValue = set.getEntriesForXValue(latest);
            Entry currentEntry = (entriesForXValue == null || entriesForXValue.isEmpty()) ? null : entriesForXValue.get(0);
            // A set with no entry at latest does not overwrite a label already stored under the
            // same tag with "--".
            if (currentEntry == null && spans.get(tag) != null) {
                continue;
            }
            if (currentEntry != null) {
                if ("CBX".equals(adapter.getChartType())) {
                    // Index i is the set's position in the combined list (lines before bars), and
                    // the quote index is latest rounded plus offset; latest 29.6 with offset 100
                    // checks quote 130.
                    currentEntry.arrowUp = hasDirCost(i, Math.round(latest) + offset);
                } else if ("TDX".equals(adapter.getChartType())) {
                    currentEntry.arrowUp = hasDirChange(i, Math.round(latest) + offset);
                }
            }
            float y = (null == currentEntry) ? Float.NaN : currentEntry.getY();
            String label;
            if (Float.isNaN(y)) {
                label = tag + "--";
            } else {
                // When line labels are off, only tags containing VOL show a value and others
                // become empty text.
                label = (isDrawLineLabel() || tag.contains("VOL")) ? (tag + indexFormatter.getFormattedValue(y, currentEntry, i, mViewPortHandler)) : "";
            }

            // For APJL, one label under the ApjlFormatter title is built from the entry's
            // APJLData; sets without such data add nothing, and later sets overwrite earlier ones.
            if (drawApjlTime) {
                if (null != currentEntry && (currentEntry.getData() instanceof APJLData)) {
                    APJLData bv = (APJLData) currentEntry.getData();
                    spans.put(ApjlIndicator.ApjlFormatter.getTitle(), new IndexLabel(ApjlIndicator.buildSpannable(bv, getContext(), LineType.avg)));
                }
            } else {
                spans.put(tag, new IndexLabel(label, set.getColor()));
            }
        }
        if (drawLabelListener != null) {
            drawLabelListener.onDrawLabels(null, new ArrayList<>(spans.values()));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (adapter != null) {
            ((ShrinkingXAxisRenderer) mXAxisRenderer).setValues(adapter.getXAxisValues(mViewPortHandler.getContentRect()));
            if (volumeFormatter != null) {
                volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
            }
        }
    }

    public void setupBorders() {
        setDrawBorders(true);
        setBorderColor(Color.parseColor("#EEEEEE"));
        setBorderWidth(0.5f);
    }

    @Override public void onDrawExtra(Canvas c) {
        // Labels are rebuilt on every draw, so scrolling and highlight changes reach the listener.
        drawIndexLabels();
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        // Moves highlight registration from the previous controller to the new one, so only the
        // active controller notifies this view.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof ChartGestureController) {
            ((ChartGestureController) getOnChartGestureListener()).removeHighlightListener(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof ChartGestureController) {
            ((ChartGestureController) l).registerHighlightListener(this);
        }
    }

    public void setShowTime(boolean showTime) {
        if (showTime) {
            setViewPortOffsets(0f, 1f, 0f, Utils.convertDpToPixel(17f));
        } else {
            // Hiding time also drops the 1px top offset along with the bottom gap.
            setViewPortOffsets(0f, 0f, 0f, 0f);
        }
    }
}
