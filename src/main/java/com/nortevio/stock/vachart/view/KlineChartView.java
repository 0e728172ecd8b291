/*
 * Draws a candlestick chart with line and scatter overlays on top of ChartView, sets up its axes,
 * margins and value formatting, and reports indicator labels and axis changes to two optional
 * listeners. A visible-range change re-renders that slice of the adapter through
 * updateDataInternal. onDataUpdated then sets the left axis bounds, the formatter's decimal digits
 * and the viewport margins. notifyDataSetChanged compares the left axis bounds with the last pair
 * it reported. On each extra draw pass, drawIndexLabels picks one x position, formats one value
 * per data set and sends the label list to the label listener.
 */
package com.nortevio.stock.vachart.view;

import app.chart.format.PrecisionFormatter;
import app.chart.highlight.GestureHighlightController;
import app.chart.style.RainbowStyle;
import app.chart2.AxisRendererBase;
import app.chart2.CandleCombinedRenderer;
import app.chart2.XAxisBackgroundRenderer;
import app.chart5.KLineChartData;
import chart.listener.OnLabelsChangedListener;
import chart.theme.ChartTheme;
import indexes.TjqIndexTypes;
import indicator.TjqIndex;
import f3.PartListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.stock.vachart.R;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.RainbowIndexBean;
import com.nortevio.stock.vachart.model.TjqBean;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.data.ScatterDataSet;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.IDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class KlineChartView<T extends KLineChartData> extends ChartView<T> implements
        GestureHighlightController.HighlightObserver {

    /**
     * Created with 2 decimals by setupAxes only if still null, so digits set later survive a
     * restyle; onDataUpdated dereferences it, so setupAxes must run before the first data update.
     */
    public PrecisionFormatter valueFormatter;
    public KlineAxisUpdateListener axisUpdateListener;
    public OnLabelsChangedListener drawLabelListener;
    /**
     * Set by onDataUpdated when the axis changed; while true, notifyDataSetChanged does not call
     * the axis listener.
     */
    public boolean axisUpdatePending;
    /**
     * Last left-axis bounds sent to the axis listener; both start at 0, so the first non-zero
     * bounds are always reported.
     */
    public float lastAxisMax;
    public float lastAxisMin;
    /**
     * Read from the is_show_data_axis XML attribute (default true) and passed to setupMargin on
     * every data update.
     */
    public Boolean showDataAxis = true;
    /**
     * When true, setupMargin and setXLabelVisible reserve 17dp at the bottom for the date labels.
     */
    public boolean xLabelVisible = false;
    /**
     * When true, onDataUpdated pads the left axis around the data instead of letting it
     * auto-scale.
     */
    public Boolean changeYLeftAxis = false;

    public interface KlineAxisUpdateListener {
        void onAxesUpdated(XAxis xAxis, YAxis yAxis);
    }

    public KlineChartView(Context context) {
        this(context, null);
    }

    public KlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Entry data must be a QuoteData or null; any other payload fails the cast. Null data, or a
     * missing adapter or line type, gives an empty label.
     */
    private String formatXLabel(Entry e, AxisBase axis) {
        QuoteData quoteData = (QuoteData) e.getData();
        if ((quoteData != null) && (adapter != null && adapter.getLineType() != null)) {
            if (QuoteListUtils.isMinuteLine(adapter.getLineType())) {
                return quoteData.tradeDate.toString("yyyy-MM-dd HH:mm");
            } else {
                return quoteData.tradeDate.toString("yyyy-MM-dd");
            }
        }
        return "";
    }

    /**
     * With xLabelVisible and all axes shown, the offsets become left 0, top 1dp, right 0, bottom
     * 17dp. When not showing all axes, only the viewport restraint changes, with a zero top and
     * the offsets left as they were.
     */
    private void setupMargin(Boolean isShowAllAxis) {
        float labelHeight = Utils.convertDpToPixel(1f);
        float extraBottomOffset = 0f;
        if (xLabelVisible) {
            extraBottomOffset = Utils.convertDpToPixel(17);
        }
        if (isShowAllAxis) {
            setViewPortOffsets(0f, labelHeight, 0f, extraBottomOffset);
            mViewPortHandler.restrainViewPort(0f, labelHeight, 0f, extraBottomOffset);
        } else {
            mViewPortHandler.restrainViewPort(0f, 0f, 0f, extraBottomOffset);
        }
    }

    @Override
    public void onRangeChanged(int visibleCount, int firstVisible, int lastVisible, String quoteListID) {
        // A count of zero or less keeps the previous bar count and per-screen number but still
        // re-renders the requested range.
        if (visibleCount > 0) {
            adapter.setMaxBars(visibleCount);
            getRendererXAxis().getTransformer().setPerScreenNumber(visibleCount);
        }
        updateDataInternal(adapter.renderRange(firstVisible, lastVisible), true);
    }

    @Override
    public void configureChart() {
        // Uses the full margin with the 1dp top until showDataAxis is applied on the first data
        // update.
        setupMargin(true);

        setMaxVisibleValueCount(0);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        // Default of 66 bars per screen, replaced by the visible count on each range change.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        setDrawLineLabel(false);
        // setupAxes also calls notifyDataSetChanged, so the axis listener can fire during
        // configuration.
        setupAxes();
        getLegend().setEnabled(false);
    }

    //设置绘制顺序
    @Override
    public DrawOrder[] createDrawOrder() {
        return new DrawOrder[]{
                DrawOrder.CANDLE, DrawOrder.LINE, DrawOrder.SCATTER
        };
    }

    @Override
    public void init() {
        super.init();
        setDrawMarkerViews(true);
        // Replaces the x axis renderer after super.init so setupAxes finds an
        // XAxisBackgroundRenderer and initialises its paint.
        mXAxisRenderer = new XAxisBackgroundRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    public void initRenderer() {
        mRenderer = new CandleCombinedRenderer(this, mAnimator, getViewPortHandler());
    }

    @Override
    public void onDataUpdated(CombinedData cd, boolean axisChanged) {
        if (axisChanged) {
            axisUpdatePending = true;
        }
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            xAxis.setxValues(adapter.getTimeLabels());
        }
        if (cd != null) {
            AxisBase leftYAxis = getAxisLeft();
            // Data with no values leaves the min at Float.MAX_VALUE and the max at
            // -Float.MAX_VALUE; these become -1 and 1 so the axis still gets a finite range.
            float yMin = cd.getYMin() == Float.MAX_VALUE ? -1 : cd.getYMin();
            float yMax = cd.getYMax() == -Float.MAX_VALUE ? 1 : cd.getYMax();
            // A near-flat series, for example yMin = yMax = 10, gets a fixed axis of 9 to 11
            // instead of a zero-height range.
            if ((Math.abs(yMin - yMax) < 0.01)) {
                leftYAxis.setAxisMinimum(yMin - 1);
                leftYAxis.setAxisMaximum(yMax + 1);
            } else {
                if (changeYLeftAxis) {
                    // Example: yMin 10 and yMax 20 give dis 10, so the axis runs from 9 to 22,
                    // with 20% headroom above and 10% below.
                    float dis = (yMax - yMin);
                    leftYAxis.setAxisMaximum(yMax + dis * 0.2f);
                    leftYAxis.setAxisMinimum(yMin - dis * 0.1f);
                } else {
                    // Clears any earlier fixed bounds so the chart auto-scales again to this data.
                    leftYAxis.resetAxisMinimum();
                    leftYAxis.resetAxisMaximum();
                }
            }
        }
        // Requires a non-null adapter; axis labels follow the instrument's precision.
        valueFormatter.setDecimalDigits(adapter.getDecimalDigits());
        setupMargin(showDataAxis);
    }

    @SuppressLint("CustomViewStyleable")
    public final void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KLineChartView);
        showDataAxis = ta.getBoolean(R.styleable.KLineChartView_is_show_data_axis, true);
        ta.recycle();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        YAxis leftAxis = getAxisLeft();
        XAxis xAxis = getXAxis();
        // Reports only for the k1d line type and only while no axis update is pending.
        // getAdapter() must be non-null once a listener is set.
        if (!axisUpdatePending && axisUpdateListener != null && LineType.k1d.equals(getAdapter().getLineType())) {
            // Exact float comparison: any change in either bound triggers one callback, and the
            // stored pair is updated before the call.
            if ((lastAxisMax != leftAxis.getAxisMaximum() || lastAxisMin != leftAxis.getAxisMinimum())) {
                lastAxisMax = leftAxis.getAxisMaximum();
                lastAxisMin = leftAxis.getAxisMinimum();
                axisUpdateListener.onAxesUpdated(xAxis, leftAxis);
            }
        }
    }

    @Override
    public void onDrawExtra(Canvas c) {
        drawIndexLabels();
    }

    public void setupAxes() {
        if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
            ((XAxisBackgroundRenderer) mXAxisRenderer).initPaint();
        }

        // All colors come from the shared default theme, so a theme change needs setupAxes to run
        // again.
        ChartTheme.AxisStyle as = ChartTheme.defaultTheme.axisStyle;

        setGridBackgroundColor(as.background);
        setBackgroundColor(as.background);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(0f);
        // The -0.5 minimum and 0.5 extra space leave half a slot beyond the first and last
        // candles, which sit at whole x values.
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(5, true);
        xAxis.setGrideLines(5);
        xAxis.setGridColor(as.fillColor);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);

        xAxis.setDrawAxisLine(false);
        // Date labels stay hidden until setXLabelVisible(true) is called.
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(as.bgColor);
        xAxis.setTextColor(as.lineColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        // Labels are produced per entry by formatXLabel from the entry's QuoteData.
        xAxis.setEntryFormatter(this::formatXLabel);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(as.labelColor);
        leftAxis.setGridColor(as.fillColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(5, true);
        leftAxis.setTextSize(10f);
        leftAxis.setZeroLineWidth(3f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setXOffset(0f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setTypeface(tfBarlow);
        if (valueFormatter == null) {
            valueFormatter = new PrecisionFormatter(2);
        }
        leftAxis.setValueFormatter(valueFormatter);
        getAxisRight().setEnabled(false);

        notifyDataSetChanged();
    }

    public void setChangeYLeftAxisMinAndMax(boolean changeMinAndMax) {
        changeYLeftAxis = changeMinAndMax;
    }

    /**
     * Does nothing unless the renderer is a CandleCombinedRenderer whose candle renderer exists;
     * the listener is only forwarded to that candle renderer.
     */
    public void setSupport(PartListener support) {
        if (getRenderer() == null || !(getRenderer() instanceof CandleCombinedRenderer)) {
            return;
        }
        CandleCombinedRenderer combinedRenderer = (CandleCombinedRenderer) getRenderer();
        if (combinedRenderer.getCandleRenderer() != null) {
            combinedRenderer.getCandleRenderer().setListener(support);
        }
    }

    @Override
    public void drawIndexLabels() {
        // Exits without calling the label listener when there is no valid adapter or no index
        // label renderer.
        if (adapter == null || !adapter.isValid()) {
            return;
        }
        AxisRendererBase indexLabelRenderer = getIndexLabelRendererBase();
        if (indexLabelRenderer == null) {
            return;
        }

        // Line, bar and scatter sets are collected in that order. That order sets the label order
        // in the map and the index i passed to isDirCostUp and isDirChUp.
        List<IDataSet> ds = new ArrayList<>();
        if (getLineData() != null) {
            List<ILineDataSet> lineDataSets = getLineData().getDataSets();
            if (lineDataSets != null) {
                ds.addAll(lineDataSets);
            }
        }
        if (getBarData() != null) {
            List<IBarDataSet> barDataSets = getBarData().getDataSets();
            if (barDataSets != null) {
                ds.addAll(barDataSets);
            }
        }
        if (getScatterData() != null) {
            List<IScatterDataSet> scatterDataSets = getScatterData().getDataSets();
            if (scatterDataSets != null) {
                ds.addAll(scatterDataSets);
            }
        }

        // With no indicator data, only the BULL_BEAR type reports anything, a single empty-text
        // label. For other types the listener is not called.
        if (ds.isEmpty()) {
            LinkedHashMap<String, IndexLabel> indexLabelHashMap = new LinkedHashMap<>();
            if (drawLabelListener != null) {
                if ("BULL_BEAR".equals(adapter.getIndicatorType())) {
                    indexLabelHashMap.put("", new IndexLabel("", Color.parseColor("#333333")));
                    drawLabelListener.onLabelsChanged(new ArrayList<>(indexLabelHashMap.values()));
                }
            }
            return;
        }

        // entryX becomes the largest last-entry x across all sets, so by default the labels show
        // the newest bar.
        float entryX = 0;

        // The gesture controller's left index turns a visible x into an absolute bar index. For
        // example, entryX 12 with left index 100 gives 112.
        int startIndex = 0;
        if (getOnChartGestureListener() instanceof GestureHighlightController) {
            startIndex = ((GestureHighlightController) getOnChartGestureListener()).getLeftIndex();
        }

        for (IDataSet set : ds) {
            int size = set.getEntryCount();
            if (size != 0) {
                float x = set.getEntryForIndex(size - 1).getX();
                if (x > entryX) {
                    entryX = x;
                }
            }
        }

        // For TJQ-type indicators, candle sets also count toward the newest x.
        if (TjqIndexTypes.INSTANCE.isTjqIndex(adapter.getIndicatorType())) {
            if (getCandleData() != null) {
                List<ICandleDataSet> candleDataSets = getCandleData().getDataSets();
                if (candleDataSets != null) {
                    for (IDataSet set : candleDataSets) {
                        int size = set.getEntryCount();
                        if (size != 0) {
                            float x = set.getEntryForIndex(size - 1).getX();
                            if (x > entryX) {
                                entryX = x;
                            }
                        }
                    }
                }
            }
        }

        // A highlighted entry within the per-screen bar count overrides the newest x. The last
        // such highlight wins.
        for (int j = 0; mIndicesToHighlight != null && j < mIndicesToHighlight.length; j++) {
            float x = mIndicesToHighlight[j].getX();
            if (x <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                entryX = x;
            }
        }

        for (int j = 0; mIndicesToHighlight != null && j < mIndicesToHighlight.length; j++) {
            float x = mIndicesToHighlight[j].getX();
            if (x <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                entryX = x;
            }
        }

        LinkedHashMap<String, IndexLabel> indexLabelHashMap = new LinkedHashMap<>();
        for (int i = 0; i < ds.size(); i++) {
            IDataSet<? extends Entry> set = ds.get(i);
            // A colon is appended, so map keys look like "MA5:". Two sets with the same label
            // collapse into one entry.
            String label = set.getLabel() + ":";

            DefaultValueFormatter formatter = indexLabelRenderer.formatterFor(set.getLabel(), adapter.getCategoryInfo().getVolumnUnit());
            // VOL sets keep the formatter as built for the volume unit; all others take the
            // adapter's decimal digits.
            if (!"VOL".equals(set.getLabel())) {
                formatter.setup(adapter.getDecimalDigits());
            }

            // Uses the first entry at entryX; a set with no entry at that x adds no label.
            List<? extends Entry> entries = set.getEntriesForXValue(entryX);
            Entry e = null;
            if (null != entries && !entries.isEmpty()) {
                e = entries.get(0);
            }

            if (e == null) {
                continue;
            }
            // Only CBX and TDX set the arrow direction, using the set index and the absolute bar
            // index.
            if (adapter.getIndicatorType().equals("CBX")) {
                e.arrowUp = isDirCostUp(i, Math.round(entryX) + startIndex);
            } else if (adapter.getIndicatorType().equals("TDX")) {
                e.arrowUp = isDirChUp(i, Math.round(entryX) + startIndex);
            }
            float value = e.getY();
            String newValue;
            // A NaN value shows as the label followed by "--".
            if (Float.isNaN(value)) {
                newValue = label + "--";
            } else {
                // VOL sets get empty text, but in the default branch they still add a map entry
                // with their color.
                if (label.contains("VOL")) {
                    newValue = "";
                } else {
                    newValue = label + formatter.getFormattedValue(value, e, i, mViewPortHandler);
                }
            }

            // TJQ lines use a fixed text color. Scatter entries carrying a TjqBean all share one
            // fixed key, so only the last such set's label remains.
            if (TjqIndexTypes.INSTANCE.isTjqIndex(adapter.getIndicatorType())) {
                if (set instanceof LineDataSet) {
                    indexLabelHashMap.put(label, new IndexLabel(newValue, TjqIndex.TEXT_COLOR));
                } else if (set instanceof ScatterDataSet) {
                    if (e.getData() instanceof TjqBean) {
                        indexLabelHashMap.put("轨道线", TjqIndex.buildLabel((TjqBean) e.getData()));
                    }
                }
            } else if ("RAINBOW".equals(adapter.getIndicatorType())) {
                // Every set whose entry carries a RainbowIndexBean overwrites the same two keys,
                // so the last such set supplies both MA5 and MID.
                if (e.getData() instanceof RainbowIndexBean) {
                    indexLabelHashMap.put("MA5", new IndexLabel(((RainbowIndexBean) e.getData()).getMA5String(), RainbowStyle.COLORS[0]));
                    indexLabelHashMap.put("MID", new IndexLabel(((RainbowIndexBean) e.getData()).getMIDString(), RainbowStyle.COLORS[2]));
                }
            } else {
                indexLabelHashMap.put(label, new IndexLabel(newValue, set.getColor()));
            }
        }

        if (drawLabelListener != null) {
            // The label list is sent even when empty, for example when no set has an entry at
            // entryX.
            drawLabelListener.onLabelsChanged(new ArrayList<>(indexLabelHashMap.values()));
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        // Detaches from the previous highlight controller first so this view is not notified by a
        // controller it no longer uses.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof GestureHighlightController) {
            ((GestureHighlightController) getOnChartGestureListener()).removeHighlightObserver(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof GestureHighlightController) {
            ((GestureHighlightController) l).addHighlightObserver(this);
        }
    }

    public void setOnDrawLabelListener(OnLabelsChangedListener mDrawLabelListener) {
        this.drawLabelListener = mDrawLabelListener;
    }

    public void setOnKlineAxisUpdateListener(KlineAxisUpdateListener axisUpdateListener) {
        this.axisUpdateListener = axisUpdateListener;
    }

    /**
     * Sets the top offset to 0 regardless of showDataAxis; the next onDataUpdated restores the 1dp
     * top through setupMargin.
     */
    public void setXLabelVisible(boolean visible) {
        xLabelVisible = visible;
        if (xLabelVisible) {
            float extraBottomOffset = Utils.convertDpToPixel(17);
            setViewPortOffsets(0, 0, 0, extraBottomOffset);
            if (getXAxis() != null) {
                getXAxis().setDrawLabels(true);
            }
        } else {
            setViewPortOffsets(0, 0, 0, 0);
            if (getXAxis() != null) {
                getXAxis().setDrawLabels(false);
            }
        }
    }
}
