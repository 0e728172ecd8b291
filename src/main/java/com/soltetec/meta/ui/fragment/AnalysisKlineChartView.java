/*
 * Candlestick chart view built on KlineChartView that styles its axes and margins, draws candles
 * beneath line and scatter layers, and refits the left Y axis on every data update. Scrolling
 * posts the quotes between the first and last visible indices, which leads to onDataUpdated. That
 * method sets the Y range, the decimal places and the viewport margins. notifyDataSetChanged then
 * reports changes in the left axis range to a listener, only for daily lines and only until full
 * data has arrived. onDataUpdated relies on yAxisFormatter2, which setupAxes creates, so setupAxes
 * must have run first.
 */
package com.soltetec.meta.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.Legend;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart.axis.TrackingCombinedRenderer;
import app.chart.axis.XAxisBackgroundRenderer;

import app.chart.kline.CandleRenderer;

import app.chart6.CustomXAxisRenderer;

import chart.formatter.DecimalAxisFormatter;

import chart.theme2.ChartTheme;

import chart2.KlineAdapter;

public class AnalysisKlineChartView<T extends KlineAdapter> extends KlineChartView<T> {

    /**
     * Read from the is_show_data_axis XML attribute (default true). Chooses which branch
     * setupMargin takes after each data update.
     */
    public Boolean showDataAxis2 = true;
    public DecimalAxisFormatter yAxisFormatter2;
    /**
     * When true, setupMargin reserves 16dp at the bottom for x labels. Otherwise no space is
     * reserved.
     */
    public boolean xLabelVisible2 = false;
    /**
     * When true and the data range is not flat, onDataUpdated pads the axis by 20% above and 10%
     * below. When false, the axis range is computed automatically.
     */
    public Boolean changeYLeftAxisMinAndMax2 = false;

    /**
     * Last left-axis max and min sent to the listener. Both start at 0, and a callback fires only
     * when either one differs.
     */
    public float leftMaxNum;
    public float leftMinNum;
    public OnKlineAxisUpdateListener axisUpdateListener2;
    // 收到全量数据后置为 true，此后不再回调坐标轴监听
    public boolean isAxisUpdating = false;

    public AnalysisKlineChartView(Context context) {
        this(context, null);
    }

    public AnalysisKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisKlineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void loadAttributes(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled once its value has been read, which happens just below.
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.KLineChartView);
        showDataAxis2 = attr.getBoolean(R.styleable.KLineChartView_is_show_data_axis, true);
        attr.recycle();
    }

    /**
     * Returns an empty label when the entry carries no quote or the adapter or line type is unset.
     * Minute periods show date and time, and every other period shows the date only.
     */
    private String formatXValue(Entry entry, AxisBase axisBase) {
        QuoteData quote = (QuoteData) entry.getData();
        if (quote == null || adapter == null || adapter.getLineType() == null) {
            return "";
        }

        if (QuoteUtils.isMinutePeriod(adapter.getLineType())) {
            return quote.tradeDate.toString("yyyy-MM-dd HH:mm");
        } else {
            return quote.tradeDate.toString("yyyy-MM-dd");
        }
    }

    // 根据是否显示 x 轴标签设置视口边距
    private void setupMargin(Boolean enabled) {
        float xOffset = 0;
        float yOffset = 0;
        // When enabled, the top margin is 1dp. When disabled, the top restraint is zero and the
        // offsets are left unchanged; only the viewport restraint is updated.
        float margin = Utils.convertDpToPixel(1);
        float labelheight = xLabelVisible2 ? Utils.convertDpToPixel(16) : 0;
        if (enabled) {
            setViewPortOffsets(0, margin, 0, labelheight);
            mViewPortHandler.restrainViewPort(xOffset, margin, yOffset, labelheight);
        } else {
            mViewPortHandler.restrainViewPort(xOffset, xOffset, yOffset, labelheight);
        }
    }

    @Override
    public void onScroll(int contentLength, int first, int last, String curDate) {
        // A zero or negative length keeps the previous tick count and per-screen count.
        if (contentLength > 0) {
            adapter.setTicks(contentLength);
            getRendererXAxis().getTransformer().setPerScreenNumber(contentLength);
        }

        postChartData(adapter.getQuoteDataRange(first, last), true);
    }

    @Override
    public void setupChart() {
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

        // Shows 66 candles per screen until onScroll supplies a positive content length.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);

        setDrawLineLabel(false);

        setupAxes();

        Legend legend = getLegend();
        legend.setEnabled(false);
    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        // Candles are drawn first, so lines and scatter markers paint over them.
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
        };
    }

    public float getLeftMaxNum() {
        return leftMaxNum;
    }

    public float getLeftMinNum() {
        return leftMinNum;
    }

    @Override
    public void init() {
        super.init();
        setDrawMarkers(true);
        // Replaces the x-axis renderer that super.init() left in the field, so this must follow
        // that call.
        mXAxisRenderer = new CustomXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, false);
    }

    @Override
    public void initRenderer() {
        mRenderer = new TrackingCombinedRenderer(this, mAnimator, getViewPortHandler());
    }

    @Override
    public void onDataUpdated(CombinedData data, boolean isFullData) {
        //如果是全量数据，此后不再回调坐标轴监听
        if (isFullData) {
            isAxisUpdating = true;
        }
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            // X labels are supplied only when the axis would draw them.
            xAxis.setxValues(adapter.getXValues());
        }
        if (data != null) {
            YAxis leftAxis = getAxisLeft();
            // The data reports Float.MAX_VALUE and -Float.MAX_VALUE as its min and max when there
            // are no entries. These fall back to -1 and 1.
            float leftAxisMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
            float leftAxisMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
            // A flat range gets one unit of room on each side. For example, min = max = 10 gives
            // an axis of 9 to 11 instead of zero height.
            if (Math.abs(leftAxisMin - leftAxisMax) < 0.01) {
                leftAxis.setAxisMinimum(leftAxisMin - 1f);
                leftAxis.setAxisMaximum(leftAxisMax + 1f);
            } else {
                if (changeYLeftAxisMinAndMax2) {
                    // For example, min 100 and max 110 give an interval of 10, so the axis runs
                    // from 99 to 112.
                    float interval = leftAxisMax - leftAxisMin;
                    leftAxis.setAxisMaximum(leftAxisMax + interval * 0.2f);
                    leftAxis.setAxisMinimum(leftAxisMin - interval * 0.1f);
                } else {
                    leftAxis.resetAxisMinimum();
                    leftAxis.resetAxisMaximum();
                }
            }
        }

        // Throws if setupAxes has not created the formatter yet.
        yAxisFormatter2.setDecimals(adapter.getDecimalDigits());

        setupMargin(showDataAxis2);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        YAxis leftAxis = getAxisLeft();
        XAxis xAxis = getXAxis();
        // Callbacks stop once full data has arrived, and they apply only when a listener is set
        // and the line type is daily.
        if (!isAxisUpdating && axisUpdateListener2 != null && LineType.k1d.equals(getAdapter().getLineType())) {
            // Reports only a real change. Calling this again with the same range gives no second
            // callback.
            if (leftMaxNum != leftAxis.getAxisMaximum() || leftMinNum != leftAxis.getAxisMinimum()) {
                leftMaxNum = leftAxis.getAxisMaximum();
                leftMinNum = leftAxis.getAxisMinimum();
                axisUpdateListener2.onAxisUpdated(xAxis, leftAxis);
            }
        }
    }

    @Override
    public void setupAxes() {
        // The background renderer's paint is re-initialised before the theme colours below are
        // applied.
        if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
            XAxisBackgroundRenderer renderer = (XAxisBackgroundRenderer) mXAxisRenderer;
            renderer.initPaint();
        }
        ChartTheme.Bar chartTheme = ChartTheme.defaultTheme.barStyle;
        setGridBackgroundColor(chartTheme.backgroundColor);
        setBackgroundColor(chartTheme.backgroundColor);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(0f);
        // The axis runs from -0.5 to last index + 0.5, leaving half a candle slot on each side so
        // the first and last candles are not cut at the edges.
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(5, true);
        xAxis.setGrideLines(5);
        xAxis.setGridColor(chartTheme.strokeColor);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setDrawAxisLine(false);
        // Labels start hidden, and setXLabelVisible turns them on.
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(chartTheme.fillColor);
        xAxis.setTextColor(chartTheme.axisColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        xAxis.setEntryFormatter((entry, axisBase) -> formatXValue(entry, axisBase));


        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(chartTheme.textColor);
        leftAxis.setGridColor(chartTheme.strokeColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(5, true);
        leftAxis.setTextSize(10f);
        leftAxis.setZeroLineWidth(3.0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setXOffset(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setTypeface(tfBarlow);

        // An existing formatter is kept, so repeated setupAxes calls preserve the decimals set in
        // onDataUpdated. The default is 2 decimals.
        if (yAxisFormatter2 == null) {
            yAxisFormatter2 = new DecimalAxisFormatter(2);
        }
        leftAxis.setValueFormatter(yAxisFormatter2);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        // Applies the new axis settings, which may also fire the axis listener.
        notifyDataSetChanged();
    }

    @Override
    public void setChangeYLeftAxisMinAndMax(boolean enable) {
        changeYLeftAxisMinAndMax2 = enable;
    }

    @Override
    public void setXLabelVisible(boolean enable) {
        xLabelVisible2 = enable;
        // Unlike setupMargin, this uses no 1dp top margin. The next onDataUpdated recomputes the
        // offsets through setupMargin.
        if (enable) {
            setViewPortOffsets(0, 0, 0, Utils.convertDpToPixel(16));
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

    @Override
    public void setSupport(CandleRenderer render) {
        // The overlay is ignored unless the renderer is a TrackingCombinedRenderer that already
        // holds a candle renderer.
        if (getRenderer() != null && getRenderer() instanceof TrackingCombinedRenderer) {
            TrackingCombinedRenderer combinedRenderer = (TrackingCombinedRenderer) getRenderer();
            if (combinedRenderer.getCandleRenderer() != null) {
                combinedRenderer.getCandleRenderer().setOverlayRenderer(render);
            }
        }
    }

    // 设置坐标轴监听器的方法
    public void setOnKlineAxisUpdateListener(OnKlineAxisUpdateListener listener) {
        this.axisUpdateListener2 = listener;
    }

    /**
     * 日K左轴范围变化时的回调接口
     */
    public interface OnKlineAxisUpdateListener {
        /**
         * Called from notifyDataSetChanged with the x axis and the left axis after the left range
         * has changed.
         */
        void onAxisUpdated(XAxis xAxis, YAxis leftAxis);
    }
}
