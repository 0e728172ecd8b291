/*
 * Configures a candlestick chart on top of a combined chart and keeps its axes and indicator
 * labels in step with the data. Setup styles the axes, margins and renderers. Each data update
 * recomputes the left-axis bounds, which right axis is shown, the y-label decimals and the
 * viewport margins. Each draw pass reads every data set's value at the right-most shown x and
 * sends the labels to drawLabelListener. A ChartScroller registered as gesture listener calls
 * onScroll, which fetches a new quote range from the adapter and posts it. onDataUpdated uses
 * yAxisFormatter without a null check, so setupAxes must have run first.
 */
package com.nortevio.stock.chartmeta.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import app.chart.indicator2.BbiIndicator;
import app.chart.indicator2.MoodPeriodStyle;
import app.chart.indicator2.RainbowIndicator;

import chart.formatter.DecimalAxisFormatter;
import chart.theme2.ChartTheme;
import chart2.KlineAdapter;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.util.FormatUtils;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CandleEntry;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.data.ScatterDataSet;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart.indicator3.TjqIndicator;

import app.chart3.ChartScroller;

import app.chart.axis.AxisRenderer;
import app.chart.axis.ColoredYAxisRenderer;
import app.chart.axis.TrackingCombinedRenderer;
import app.chart.axis.XAxisBackgroundRenderer;

import app.chart.kline.CandleRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * k线图base
 */
public class KlineChartView<T extends KlineAdapter> extends ChartView<T> implements ChartScroller.ScrollListener {
    /**
     * Left-axis bounds last sent to axisUpdateListener. notifyDataSetChanged compares the current
     * bounds with these so the callback fires only when the bounds move.
     */
    public float lastAxisMin;
    public float lastAxisMax;
    /**
     * Set to true by onDataUpdated when new data arrives, and this class never clears it. While it
     * is true, notifyDataSetChanged sends no axis callbacks.
     */
    public boolean dataChanged;

    /**
     * Created once in setupAxes with 2 decimals. onDataUpdated then sets its decimals from the
     * adapter.
     */
    public DecimalAxisFormatter yAxisFormatter;

    /**
     * Read from the is_show_data_axis XML attribute (default true). After each data update it
     * picks which branch of setupMargin runs.
     */
    public Boolean showDataAxis = true;

    /**
     * When true, a 17dp bottom margin is kept for the x-axis labels.
     */
    public boolean xLabelVisible = false;

    public KlineChartView(Context context) {
        this(context, null);
    }

    public KlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes runs after the superclass constructor, so showDataAxis holds the XML value
     * only from this point.
     */
    public KlineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * When true and the data range is not flat, onDataUpdated pads the left axis 20% of the range
     * above and 10% below, instead of letting the chart auto-fit.
     */
    public Boolean changeYLeftAxisMinAndMax = false;

    /**
     * Entry formatter for the x axis. It formats the QuoteData attached to the entry: date and
     * time for minute periods, date only otherwise. It returns "" when the entry has no data or
     * the adapter or line type is missing.
     */
    private String formatXValue(Entry entry, AxisBase axis) {
        QuoteData quoteData = (QuoteData) entry.getData();
        if (quoteData != null && adapter != null && adapter.getLineType() != null) {
            if (QuoteUtils.isMinutePeriod(adapter.getLineType())) {
                return quoteData.tradeDate.toString("yyyy-MM-dd HH:mm");
            }
            return quoteData.tradeDate.toString("yyyy-MM-dd");
        }
        return "";
    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        // Candles are drawn first so that lines, scatter marks and tags paint on top of them.
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER, CombinedChart.DrawOrder.TAG
        };
    }

    @Override
    public void init() {
        super.init();
        setDrawMarkerViews(true);
        // The x-axis renderer is replaced after super.init so it draws through the left-axis
        // transformer with a background.
        mXAxisRenderer = new XAxisBackgroundRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    /**
     * The top offset is 1dp only when the data axis is shown. The bottom offset is 17dp only when
     * x labels are visible. For example, showDataAxis true and xLabelVisible false gives offsets
     * (0, 1dp, 0, 0). With the data axis hidden, only the viewport restraint is set, not the chart
     * offsets.
     */
    private void setupMargin(Boolean isShowDataAxis) {
        float r = (float) Utils.convertDpToPixel(1);
        float bottomOffset;
        if (xLabelVisible) {
            bottomOffset = (float) Utils.convertDpToPixel(17);
        } else {
            bottomOffset = 0;
        }
        if (isShowDataAxis) {
            setViewPortOffsets(0, r, 0, bottomOffset);
            mViewPortHandler.restrainViewPort(0, r, 0, bottomOffset);
        } else {
            mViewPortHandler.restrainViewPort(0, 0, 0, bottomOffset);
        }
    }

    @Override
    public void setupChart() {
        setupMargin(true);
        // A zero maximum makes the chart skip drawing value texts on the entries.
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
        // At first a screen holds 66 candles. onScroll later replaces this with the scroller's
        // tick count.
        getRendererXAxis().getTransformer().setPerScreenNumber(66); // 初始化x轴 默认展示的缩放等级
        setDrawLineLabel(false);
        setupAxes();
        getLegend().setEnabled(false);// hide legend
    }

    @Override
    public void initRenderer() {
        // The right-axis renderer colours its labels but has no separate colour for zero.
        this.mRenderer = new TrackingCombinedRenderer(this, mAnimator, getViewPortHandler());

        ColoredYAxisRenderer colorYAxisRenderer = new ColoredYAxisRenderer(getViewPortHandler(), mAxisRight, mRightAxisTransformer);
        colorYAxisRenderer.setColorLabelsEnabled(true);
        colorYAxisRenderer.setZeroColorEnabled(false);
        mAxisRendererRight = colorYAxisRenderer;
    }

    @SuppressLint("CustomViewStyleable")
    public final void readAttributes(Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.KLineChartView);
        showDataAxis = typedArray.getBoolean(R.styleable.KLineChartView_is_show_data_axis, true);
        typedArray.recycle();
    }

    @Override
    public void onDataUpdated(CombinedData data, boolean isNewData) {
        if (isNewData) {
            dataChanged = true;
        }
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            xAxis.setxValues(adapter.getXValues());
        }
        if (data != null) {
            AxisBase axisY = getAxisLeft();
            float leftAxisMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
            float leftAxisMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
            if (Math.abs(leftAxisMin - leftAxisMax) < 0.01) {
                axisY.setAxisMinimum(leftAxisMin - 1);
                axisY.setAxisMaximum(leftAxisMax + 1);
            } else {
                if (changeYLeftAxisMinAndMax) {
                    float d = leftAxisMax - leftAxisMin;
                    axisY.setAxisMaximum(leftAxisMax + d * 0.2f);
                    axisY.setAxisMinimum(leftAxisMin - d * 0.1f);
                } else {
                    axisY.resetAxisMinimum();
                    axisY.resetAxisMaximum();
                }
            }
            // The right axis is turned on only for the overlay chart key, because only then does
            // its percent formatter return text.
            if ("index_overlay_kline".equals(adapter.getChartKey())) {
                getAxisRight().setEnabled(true);
            } else {
                getAxisRight().setEnabled(false);
            }
        }
        // Runs even when data is null, so both the formatter decimals and the margins are
        // refreshed on every update.
        yAxisFormatter.setDecimals(adapter.getDecimalDigits());
        setupMargin(showDataAxis);
    }

    public void setChangeYLeftAxisMinAndMax(boolean changeYLeftAxisMinAndMax) {
        this.changeYLeftAxisMinAndMax = changeYLeftAxisMinAndMax;
    }

    /**
     * Collects the line, bar and scatter data sets, plus the overlay candle set when the chart key
     * asks for it. It picks one x position and builds an IndexLabel for each data set from its
     * entry at that x. Labels are keyed by label text in a LinkedHashMap, so they keep their
     * insertion order. A repeated key replaces the value but keeps its first position.
     */
    public void updateIndexLabels() {
        if (drawLabelListener == null) return;
        if (adapter == null || !adapter.isValid()) return;
        AxisRenderer indicatorRenderer = getIndexLabelRendererBase();
        if (indicatorRenderer == null) return;

        // The x position whose values are shown. It starts at 0 and grows to the largest
        // last-entry x.
        float bottomCoordIn = 0;
        List<IDataSet> dataSets = new ArrayList<>();
        if (getLineData() != null) {
            List<ILineDataSet> lineDataSets = getLineData().getDataSets();
            if (lineDataSets != null) {
                dataSets.addAll(lineDataSets);
            }
        }

        if (getBarData() != null) {
            List<IBarDataSet> barDataSets = getBarData().getDataSets();
            if (barDataSets != null) {
                dataSets.addAll(barDataSets);
            }
        }

        if (getScatterData() != null) {
            List<IScatterDataSet> scatterDataSets = getScatterData().getDataSets();
            if (scatterDataSets != null) {
                dataSets.addAll(scatterDataSets);
            }
        }

        if (getCandleData() != null && "index_overlay_kline".equals(adapter.getChartKey())) {
            ICandleDataSet candleDataSet = getCandleData().getDataSetByLabel("index_overlay_kline", false);
            if (candleDataSet != null) {
                dataSets.add(candleDataSet);
            }
        }

        String chartType = adapter.getChartType();

        // With no data sets, only BULL_BEAR and MA charts get a single gray placeholder label.
        // Other chart types send nothing at all.
        if (dataSets.isEmpty()) {
            LinkedHashMap<String, IndexLabel> labels = new LinkedHashMap<>();
            if ("BULL_BEAR".equals(chartType) || "MA".equals(chartType)) {
                labels.put("", new IndexLabel("", Color.parseColor("#333333")));
                drawLabelListener.onLabelsUpdated(null, new ArrayList<>(labels.values()));
            }
            return;
        }

        // Takes the largest final x among non-empty sets. For example, sets ending at x 119 and
        // 120 give 120.
        for (IDataSet dataSet : dataSets) {
            //如果当前dataSet没有实体就continue
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            float value = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX();
            if (value > bottomCoordIn) {
                bottomCoordIn = value;
            }
        }

        // For TJQ charts the candle sets also count toward the right-most x, even though they are
        // not labelled.
        if ("TJQ".equals(chartType)) {
            if (getCandleData() != null) {
                List<ICandleDataSet> candleDataSets = getCandleData().getDataSets();
                if (candleDataSets != null) {
                    for (IDataSet dataSet : candleDataSets) {
                        //如果当前dataSet没有实体就continue
                        if (dataSet.getEntryCount() == 0) {
                            continue;
                        }
                        float value = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX();
                        if (value > bottomCoordIn) {
                            bottomCoordIn = value;
                        }
                    }
                }
            }
        }

        // A highlight whose x is within the per-screen count replaces the position, and later
        // highlights win. With 66 per screen, a highlight at 30 gives end = 30, while one at 80 is
        // ignored.
        for (int j = 0; mIndicesToHighlight != null && j < mIndicesToHighlight.length; j++) {
            float value = mIndicesToHighlight[j].getX();
            if (value <= getRendererXAxis().getTransformer().getPerScreenNumber()) { // 如果底部值小于一屏内最大值
                bottomCoordIn = value;
            }
        }

        // The visible x is relative. Adding the scroller's start index turns it into the absolute
        // index passed to hasDirCost and hasDirChange.
        int startIndex = 0;
        if (getOnChartGestureListener() instanceof ChartScroller) {
            startIndex = ((ChartScroller) getOnChartGestureListener()).getStartIndex();
        }

        float end = bottomCoordIn;

        LinkedHashMap<String, IndexLabel> labels = new LinkedHashMap<>();
        Entry e = null;
        int dataIndex = 0; // 当前index图中dataset序号
        for (int i = 0; i < dataSets.size(); i++) {// for each dataset(e.g. MA5, C120, D10)
            IDataSet dataSet = dataSets.get(i);

            // pureLabel keeps this "label:" form as the map key, while label gains the formatted
            // value.
            String label = dataSet.getLabel() + ":";

            //计算指标值
            DefaultValueFormatter formatter = indicatorRenderer.formatterFor(dataSet.getLabel(), adapter.getCategoryInfo().getVolumnUnit());
            // Volume keeps whatever setup formatterFor gave it. All other sets use the adapter's
            // decimal digits.
            if (!"VOL".equals(dataSet.getLabel())) {
                formatter.setup(adapter.getDecimalDigits());
            }

            // 取最后最右边能展示的位置
            List<Entry> entries = dataSet.getEntriesForXValue(end);
            if (entries == null || entries.isEmpty()) {
                e = null;
            } else {
                e = entries.get(0);
            }

            if (e != null) {
                if ("CBX".equals(chartType)) {
                    // The arrow flag uses the rounded x plus the start index. For example, end
                    // 10.4 with start index 200 looks up index 210.
                    e.arrowUp = hasDirCost(dataIndex, Math.round(end) + startIndex);
                } else if ("TDX".equals(chartType)) {
                    e.arrowUp = hasDirChange(dataIndex, Math.round(end) + startIndex);
                }

                float entryValue = e.getY();
                final String pureLabel = label;
                // A NaN value shows "--". Labels containing VOL get empty text but keep their map
                // key.
                if (Float.isNaN(entryValue)) {
                    label += "--";
                } else if (label.contains("VOL")) {
                    label = "";
                } else {
                    label += formatter.getFormattedValue(entryValue, e, i, mViewPortHandler);
                }

                // 此处初始化indicator,需要传入label和value
                if ("TJQ".equals(chartType)) {
                    if (dataSet instanceof LineDataSet) {
                        labels.put(pureLabel, new IndexLabel(label, TjqIndicator.defaultColor));
                    } else if (dataSet instanceof ScatterDataSet && e.getData() instanceof TjqBean) {
                        labels.put("轨道线", TjqIndicator.labelOf((TjqBean) e.getData()));
                    }
                } else if ("RAINBOW".equals(chartType)) {
                    if (e.getData() instanceof RainbowIndexBean) {
                        labels.put("MA5", new IndexLabel(((RainbowIndexBean) e.getData()).getMA5String(), RainbowIndicator.colors25[0]));
                        labels.put("MID", new IndexLabel(((RainbowIndexBean) e.getData()).getMIDString(), RainbowIndicator.colors25[2]));
                    }
                } else if ("MOOD_PERIOD".equals(chartType)) {
                    if (e.getData() instanceof MoodPeriodBean) {
                        MoodPeriodBean bean = (MoodPeriodBean) e.getData();
                        if (pureLabel.contains(MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[0])) {
                            labels.put("细线A", new IndexLabel(bean.gM3b(), e.colorValue));
                        }
                        if (pureLabel.contains(MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[1])) {
                            labels.put("粗线B", new IndexLabel(bean.gBbi(), e.colorValue));
                        }
                    }
                } else if ("BBI".equals(chartType)) {
                    labels.put("[3,6,12,24]", new IndexLabel("[3,6,12,24]", BbiIndicator.grayColor));
                    labels.put(pureLabel, new IndexLabel(label, dataSet.getColor()));
                } else {
                    //将label放进Indicator
                    labels.put(pureLabel, new IndexLabel(label, dataSet.getColor()));
                }
            }
            dataIndex += 1;
        }
        //呼叫回调函数
        if (drawLabelListener != null) {
            // Receives the entry found for the last data set, which may be null even when earlier
            // sets produced labels.
            drawLabelListener.onLabelsUpdated(e, new ArrayList<>(labels.values()));
        }

    }

    @Override
    public void onDrawExtra(Canvas canvas) {
        // Labels are rebuilt on every draw pass, so they follow scrolling, zooming and
        // highlighting without a separate trigger.
        updateIndexLabels();
    }

    public void setupAxes() {
        if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
            ((XAxisBackgroundRenderer) mXAxisRenderer).initPaint();
        }
        // All colours come from the bar style of the default theme. The view background is set to
        // match the grid background.
        final ChartTheme.Bar td = ChartTheme.defaultTheme.barStyle;
        setGridBackgroundColor(td.backgroundColor);
        setBackgroundColor(td.backgroundColor);
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(0);
        // Half a unit of padding is left beyond the first and last x values.
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(5, true);
        xAxis.setGrideLines(5);
        xAxis.setGridColor(td.strokeColor);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(td.fillColor);
        xAxis.setTextColor(td.axisColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        xAxis.setEntryFormatter(this::formatXValue);

        // y轴
        YAxis yAxis = getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setTextColor(td.textColor);
        yAxis.setGridColor(td.strokeColor);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(10f);
        yAxis.setZeroLineWidth(3);
        yAxis.setDrawGridLines(true);
        yAxis.setXOffset(0);
        yAxis.setDrawAxisLine(true);
        yAxis.setAvoidFirstLastClipping(true);
        yAxis.setDrawFirstLastGridLine(true);
        yAxis.setTypeface(tfBarlow);
        // The formatter is created only once, so decimals set by onDataUpdated survive later calls
        // to setupAxes.
        if (yAxisFormatter == null) {
            yAxisFormatter = new DecimalAxisFormatter(2);
        }
        yAxis.setValueFormatter(yAxisFormatter);//设置Y轴刻度的数据格式

        // right y轴
        YAxis yAxisRight = getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setTextColor(td.textColor);
        yAxisRight.setGridColor(td.strokeColor);
        yAxisRight.setGridLineWidth(0.5f);
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setTextSize(10f);
        yAxisRight.setZeroLineWidth(3);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.setXOffset(0);
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setAvoidFirstLastClipping(true);
        yAxisRight.setDrawFirstLastGridLine(true);
        yAxisRight.setTypeface(tfBarlow);
        // Shows the right-axis value as percent change from the open of the first entry. When
        // several candle sets have QuoteData, the last such set supplies that entry. For example,
        // open 100 and axis value 105 give 0.05, formatted with 2 decimals. A zero open produces
        // NaN or infinity, and the label is then empty, as it is for any other chart key.
        yAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                CombinedData combinedData = getCombinedData();
                if ("index_overlay_kline".equals(adapter.getChartKey())) {
                    float referenceValue;// 用与计算百分比的基准值
                    QuoteData firstQuoteData = null;
                    List<ICandleDataSet> candleDataSetList = combinedData.getCandleData().getDataSets();
                    for (ICandleDataSet candleDataSet : candleDataSetList) {
                        CandleEntry firstEntry = candleDataSet.getEntryForIndex(0);
                        if (firstEntry != null) {
                            Object obj = firstEntry.getData();
                            if (obj instanceof QuoteData) {
                                firstQuoteData = (QuoteData) obj;
                            }
                        }
                    }
                    if (firstQuoteData != null) {
                        referenceValue = firstQuoteData.open;
                        float tempPercent = (value - referenceValue) / Math.abs(referenceValue);
                        if (!Float.isNaN(tempPercent) && !Float.isInfinite(tempPercent)) {
                            return FormatUtils.INSTANCE.formatPercent((double) tempPercent, 2, false);
                        }
                    }
                }
                return "";
            }
        });
        // Notifies the chart so the restyled axes take effect at once.
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        YAxis axisY = getAxisLeft();
        XAxis xAxis = getXAxis();
        if (!dataChanged && axisUpdateListener != null && LineType.k1d.equals(getAdapter().getLineType()) &&
                (lastAxisMax != axisY.getAxisMaximum() || lastAxisMin != axisY.getAxisMinimum())) {
            lastAxisMax = axisY.getAxisMaximum();
            lastAxisMin = axisY.getAxisMinimum();
            axisUpdateListener.onAxisUpdated(xAxis, axisY);
        }
    }

    @Override
    public void onScroll(int ticks, int min, int max, String trigger) {
        if (ticks > 0) {
            adapter.setTicks(ticks);
            getRendererXAxis().getTransformer().setPerScreenNumber(ticks);
        }
        postChartData(adapter.getQuoteDataRange(min, max), true);
    }

    /**
     * Set through setOnKlineAxisUpdateListener. notifyDataSetChanged is its only caller in this
     * class.
     */
    public AxisUpdateListener axisUpdateListener;

    /**
     * 设置k线坐标轴 更新监听
     *
     * @param l listener
     */
    public void setOnKlineAxisUpdateListener(AxisUpdateListener l) {
        this.axisUpdateListener = l;
    }

    public interface AxisUpdateListener {

        /**
         * 值轴、类别轴更新回调。
         *
         * @param xAxis 类别轴
         * @param yAxis 值轴
         */
        void onAxisUpdated(XAxis xAxis, YAxis yAxis);
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof ChartScroller) {
            ((ChartScroller) getOnChartGestureListener()).removeScrollListener(KlineChartView.this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof ChartScroller) {
            ((ChartScroller) l).addScrollListener(KlineChartView.this);
        }
    }

    /**
     * Passes the renderer to the candle renderer as its overlay only when the chart renderer is a
     * TrackingCombinedRenderer with a candle renderer. Otherwise the call does nothing.
     */
    public void setSupport(CandleRenderer support) {
        if (getRenderer() != null && getRenderer() instanceof TrackingCombinedRenderer &&
                ((TrackingCombinedRenderer) getRenderer()).getCandleRenderer() != null) {
            ((TrackingCombinedRenderer) getRenderer()).getCandleRenderer().setOverlayRenderer(support);
        }
    }

    /**
     * Sets offsets with a zero top and turns x labels on or off. The next onDataUpdated recomputes
     * the margins through setupMargin using this flag.
     */
    public void setXLabelVisible(boolean b){
        this.xLabelVisible = b;
        if(b){
            float bottomOffset = (float) Utils.convertDpToPixel(17);
            setViewPortOffsets(0, 0, 0, bottomOffset);
            if(getXAxis() != null){
                getXAxis().setDrawLabels(true);
            }
        }else{
            setViewPortOffsets(0, 0, 0, 0);
            if(getXAxis() != null){
                getXAxis().setDrawLabels(false);
            }
        }
    }
}
