/*
 * Draws an intraday price line whose vertical range is centred on the previous close, with prices
 * on the left axis and the percentage change from that close on the right. configureChart and init
 * set up the axes and swap in custom renderers. updateAxes then recomputes both y ranges from the
 * data and the adapter's high, low and previous close, keeps the raw range in avgMin/avgMax and
 * reports the final range through notifyMaxMinChange. A LabelRenderer created lazily while drawing
 * paints overlay labels and gets each touch event first.
 */
package com.nortevio.stock.vachart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.NumberUtils;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;
import com.github.mikephil.vacharting.utils.Utils;

import app.chart5.TimeSharingChart;
import app.chart.format.PrecisionFormatter;
import app.chart.highlight.ChartGestureHandler;
import label.LabelRenderer;
import chart.listener.OnRangeChangedListener;
import app.chart2.CenteredYAxisRenderer;
import app.chart2.XAxisValueRenderer;
import app.chart2.YAxisLabelRenderer;
import chart.theme.ChartTheme;

/**
 * The adapter must be a TimeSharingChart, since several methods cast it and read prices, digits
 * and x label values from it.
 */
public class AvgChartView<T extends TimeSharingChart> extends ChartView<T> implements ChartGestureHandler.HighlightListener {

    /**
     * Assigned from getXAxis() in configureChart. setTimeVisible and applyBorderStyle check it for
     * null because configureChart calls setTimeVisible before assigning it.
     */
    public XAxis bottomAxis;

    /**
     * 扩大分时价格的上下限，以便显示更多内容
     * 默认为0
     */
    public static float avgRangeScale = 0.0f;
    public LabelRenderer.OnLabelClickListener labelClickListener = null;
    public OnRangeChangedListener maxMinListener = null;
    public CenteredYAxisRenderer leftRenderer;
    public YAxisLabelRenderer rightRenderer;
    /**
     * Optional bounds that can only widen the range computed in updateAxes, never narrow it; null
     * leaves that side unforced.
     */
    public Float forcedMin = null;
    public Float forcedMax = null;
    /**
     * Last range passed to maxMinListener, used to skip repeat notifications; both stay 0 until a
     * listener has been notified.
     */
    public float lastMin = 0.0f;
    public float lastMax = 0.0f;
    public LabelRenderer labelDrawer;
    /**
     * Range taken from the data plus the adapter's high and low, before forced bounds and centring
     * are applied.
     */
    public float avgMax = 0.0f;
    public float avgMin = 0.0f;

    public AvgChartView(Context context) {
        super(context);
    }

    public AvgChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvgChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Labels each x entry with its QuoteData trade time as HH:mm, or blank when the entry has no
     * data or the adapter or its timer axis is missing.
     */
    private String formatTimeLabel(Entry entry, AxisBase axis) {
        QuoteData data = (QuoteData) entry.getData();
        if (data != null && this.adapter != null && ((TimeSharingChart) this.adapter).getTimerAxis() != null) {
            return data.tradeDate.toString("HH:mm");
        }
        return "";
    }

    /**
     * Serves as the right axis formatter. Both axes share one range, so each right label reads the
     * percent distance of the left label at the same height.
     */
    private String formatPercentLabel(float value, AxisBase axis) {
        if (getAdapter() != null) {
            float preClose = getAdapter().getPreClose();
            if (preClose != 0 && !Float.isNaN(value)) {
                // The exact value is compared with the previous close. For
                // example, 10.5 against 10 gives "5.00%". The label is blank with no adapter, a
                // zero close or NaN.
                return QuoteFormatUtil.formatPercentChange(value,preClose,2);
            }
        }
        return "";
    }

    @Override
    public void configureChart() {
        setMaxVisibleValueCount(0);
        // At this point bottomAxis is still null, so this call only zeroes the viewport offsets;
        // the x labels are switched off further down instead.
        setTimeVisible(false);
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
        ChartTheme.PriceLineStyle asset = ChartTheme.defaultTheme.priceStyle;
        setGridBackgroundColor(asset.background);
        setBackgroundColor(asset.background);

        // Forcing five labels over a range centred on the previous close puts the middle label on
        // that close. For example, 9.6 to 10.4 around 10 gives 9.6, 9.8, 10.0, 10.2 and 10.4.
        int labelCount = 5;
        this.bottomAxis = getXAxis();
        this.bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Pads the x range by half a unit: the axis starts at -0.5 and ends half a unit past the
        // largest x, so the end points are not drawn on the borders.
        this.bottomAxis.setSpaceMax(0.5f);
        this.bottomAxis.setAxisMinimum(-0.5f);
        this.bottomAxis.setGridColor(asset.dividerColor);
        this.bottomAxis.setGridLineWidth(0.5f);
        this.bottomAxis.setAxisLineWidth(0.5f);
        this.bottomAxis.setAxisLineColor(asset.dividerColor);
        this.bottomAxis.setDrawGridLines(true);
        this.bottomAxis.setDrawAxisLine(true);
        this.bottomAxis.setYOffset(0.0f);
        this.bottomAxis.setXOffset(0.0f);
        this.bottomAxis.setTextSize(10.0f);
        this.bottomAxis.setTypeface(tfBarlow);
        this.bottomAxis.setAxisLineColor(asset.separatorColor);
        this.bottomAxis.setTextColor(asset.gridColor);
        this.bottomAxis.setAvoidFirstLastClipping(true);

        this.bottomAxis.setEntryFormatter(this::formatTimeLabel);
        this.bottomAxis.setDrawLabels(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(asset.textColor);
        leftAxis.setGridColor(asset.dividerColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.enableGridDashedLine(Utils.convertDpToPixel(3.0f), Utils.convertDpToPixel(4.0f), 0.0f);
        leftAxis.setDashLines(new int[]{2});
        leftAxis.setGridDashColor(asset.borderColor);
        leftAxis.setGridDashLineWidth(0.5f);
        leftAxis.setZeroLineWidth(0.5f);
        leftAxis.setLabelCount(labelCount, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(asset.dividerColor);
        leftAxis.setDrawAxisLine(false);
        // Falls back to two digits when no adapter is set yet; updateAxes replaces this formatter
        // with the adapter's digits on every update.
        leftAxis.setValueFormatter(new PrecisionFormatter(this.adapter != null ? ((TimeSharingChart) this.adapter).getDecimalDigits() : 2));
        leftAxis.setAvoidFirstLastClipping(true);
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setXOffset(2.5f);
        // Zero space keeps the bounds set by updateAxes exact, so no padding shifts the centring
        // on the previous close.
        leftAxis.setSpaceBottom(0.0f);
        leftAxis.setSpaceTop(0.0f);
        leftAxis.setTextSize(10.0f);
        leftAxis.setTypeface(tfBarlow);
        YAxis rightAxis = getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(asset.textColor);
        rightAxis.setGridColor(asset.dividerColor);
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setLabelCount(labelCount, true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setXOffset(2.5f);
        rightAxis.setTextSize(10.0f);
        rightAxis.setTypeface(tfBarlow);
        rightAxis.setAvoidFirstLastClipping(true);
        rightAxis.setDrawFirstLastGridLine(true);
        rightAxis.setValueFormatter(this::formatPercentLabel);
        rightAxis.setEnabled(true);
        rightAxis.setSpaceBottom(0.0f);
        rightAxis.setSpaceTop(0.0f);
        getLegend().setEnabled(false);

    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.LINE};
    }

    public float getAvgMax() {
        return this.avgMax;
    }

    public float getAvgMin() {
        return this.avgMin;
    }

    /**
     * notifyDataSetChanged casts mXAxisRenderer to XAxisValueRenderer, so the renderer replaced
     * here must stay of that type.
     */
    @Override
    public void init() {
        super.init();
        this.setDrawMarkerViews(true);
        mXAxisRenderer = new XAxisValueRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        leftRenderer = new CenteredYAxisRenderer(mViewPortHandler, mAxisLeft, mRightAxisTransformer);
        mAxisRendererLeft = leftRenderer;
        rightRenderer = new YAxisLabelRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mAxisRendererRight = rightRenderer;
    }

    @Override
    public void updateAxes(CombinedData data) {
        float min, max;
        if (data != null) {
            float preClose = ((TimeSharingChart) this.adapter).getPreClose();
            float maxVal = ((TimeSharingChart) this.adapter).getHigh();
            float minVal = ((TimeSharingChart) this.adapter).getLow();
            YAxis leftAxis = getAxisLeft();
            YAxis rightAxis = getAxisRight();
            leftAxis.setValueFormatter(new PrecisionFormatter(((TimeSharingChart) this.adapter).getDecimalDigits()));
            if (preClose != 0.0f) {
                // A data set with no y values keeps its ±Float.MAX_VALUE starting extremes. These
                // are mapped to 0 here, which later forces the 0.01 minimum spread.
                min = data.getYMin() == Float.MAX_VALUE ? 0.0f : data.getYMin();
                max = data.getYMax() == -3.4028235E38f ? 0.0f : data.getYMax();
                // A zero high or low from the adapter is skipped, so it cannot drag the range to
                // 0.
                if (minVal != 0.0f) {
                    min = Math.min(min, minVal);
                }
                if (maxVal != 0.0f) {
                    max = Math.max(max, maxVal);
                }
                this.avgMin = min;
                this.avgMax = max;
                if (this.forcedMin != null) {
                    min = Math.min(min, this.forcedMin.floatValue());
                }
                if (this.forcedMax != null) {
                    max = Math.max(max, this.forcedMax.floatValue());
                }
                // symmetric range around the previous close
                float diff = Math.max(max - preClose, preClose - min);
                // The floor also applies when either bound is 0. For example, empty data with a
                // close of 10 yields 9.99 to 10.01.
                if (diff < 0.01f || min == 0.0f || max == 0.0f) {
                    diff = 0.01f;
                }
                // Example with close 10, data from 9.8 to 10.3, low 9.7 and high 10.4: diff is
                // max(0.4, 0.3) = 0.4, so the axes run from 9.6 to 10.4. An avgRangeScale of 0.25
                // would widen that to 9.5 to 10.5.
                min = preClose - ((1.0f + avgRangeScale) * diff);
                max = preClose + ((1.0f + avgRangeScale) * diff);
                notifyMaxMinChange(max, min);
                leftAxis.setAxisMinimum(min);
                leftAxis.setAxisMaximum(max);
                rightAxis.setAxisMinimum(min);
                rightAxis.setAxisMaximum(max);
                return;
            }
            // Without a previous close the range is the raw data range, not centred and with no
            // minimum spread. Empty data falls back to -1 to 1, and the right axis labels stay
            // blank.
            min = data.getYMin() == Float.MAX_VALUE ? -1.0f : data.getYMin();
            max = data.getYMax() == -3.4028235E38f ? 1.0f : data.getYMax();
            this.avgMin = min;
            this.avgMax = max;
            if (this.forcedMin != null) {
                min = Math.min(min, this.forcedMin.floatValue());
            }
            if (this.forcedMax != null) {
                max = Math.max(max, this.forcedMax.floatValue());
            }
            notifyMaxMinChange(max, min);
            leftAxis.setAxisMinimum(min);
            leftAxis.setAxisMaximum(max);
            rightAxis.setAxisMinimum(min);
            rightAxis.setAxisMaximum(max);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (this.adapter != null) {
            ((XAxisValueRenderer) mXAxisRenderer).setValues(((TimeSharingChart) this.adapter).xAxisValues(this.mViewPortHandler.getContentRect()));
        }
    }

    @Override
    public void onDrawExtra(Canvas canvas) {
        super.onDrawExtra(canvas);
        // getAdapter() must be non-null here until the renderer exists. The renderer is created
        // once, on the first draw with extra entries, and takes labelClickListener at that moment,
        // so a listener set later does not reach it.
        if (this.labelDrawer == null && getAdapter().getExtraEntries().size() > 0) {
            this.labelDrawer = new LabelRenderer(this);
            this.labelDrawer.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Barlow-Medium.ttf"));
            this.labelDrawer.setLabelClickedListener(this.labelClickListener);
        }
        if (this.labelDrawer != null) {
            this.labelDrawer.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The label renderer sees each event first, but the chart's own touch handling still runs
        // and decides the return value.
        if (this.labelDrawer != null) {
            this.labelDrawer.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public final void notifyMaxMinChange(float max, float min) {
        // Only a change in either bound triggers a call. Because lastMin and lastMax change only
        // when a listener exists, a listener attached later still receives the next range.
        if (this.lastMin != min || this.lastMax != max) {
            if (this.maxMinListener != null) {
                this.lastMax = max;
                this.lastMin = min;
                this.maxMinListener.onRangeChanged(max, min);
            }
        }
    }

    public void applyBorderStyle() {
        // Reserves 17dp at the bottom for the x labels, turns them on with a 2dp gap, and adds a
        // 0.5-wide border drawn in the same colour as the x grid lines.
        setViewPortOffsets(0.0f, 0.0f, 0.0f, Utils.convertDpToPixel(17.0f));
        setDrawBorders(true);
        setBorderColor(Color.parseColor("#EEEEEE"));
        setBorderWidth(0.5f);
        if (this.bottomAxis != null) {
            this.bottomAxis.setDrawLabels(true);
            this.bottomAxis.setYOffset(Utils.convertDpToPixel(2.0f));
            this.bottomAxis.setDrawGridLines(true);
            this.bottomAxis.setGridColor(Color.parseColor("#EEEEEE"));
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        // Detaching from the previous ChartGestureHandler first keeps this view from receiving
        // highlights from two handlers at once.
        if (getOnChartGestureListener() != null) {
            if (getOnChartGestureListener() instanceof ChartGestureHandler) {
                ((ChartGestureHandler) getOnChartGestureListener()).removeHighlightListener(this);
            }
        }
        super.setOnChartGestureListener(l);
        if (l instanceof ChartGestureHandler) {
            ((ChartGestureHandler) l).addHighlightListener(this);
        }
    }

    public void setOnChartMaxMinChangeListener(OnRangeChangedListener listener) {
        this.maxMinListener = listener;
    }

    public void setOnLabelClickedListener(LabelRenderer.OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setShowAveragePrice(boolean show) {
        this.useAverageLabel = show;
    }

    public void setShowTime(boolean b) {
        setTimeVisible(b);
    }

    public void setTimeVisible(boolean isTimeVisible) {
        // Showing the time reserves 17dp at the bottom for labels and turns off the x grid lines.
        // Hiding it clears all offsets and the labels but leaves the grid line setting unchanged.
        if (isTimeVisible) {
            setViewPortOffsets(-1.0f, 0.0f, -1.0f, Utils.convertDpToPixel(17.0f));
            if (this.bottomAxis != null) {
                this.bottomAxis.setDrawGridLines(false);
                this.bottomAxis.setDrawLabels(true);
                this.bottomAxis.setYOffset(Utils.convertDpToPixel(2.0f));
            }
            return;
        }
        setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        if (this.bottomAxis != null) {
            this.bottomAxis.setDrawLabels(false);
            this.bottomAxis.setYOffset(Utils.convertDpToPixel(0.0f));
        }
    }

    @Override
    public T getAdapter() {
        return super.getAdapter();
    }
}
