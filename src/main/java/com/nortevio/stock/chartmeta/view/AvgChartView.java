/*
 * Draws an intraday line chart with two Y axes: prices on the left and percent change from the
 * previous close on the right. setupChart styles the axes, and init swaps in custom axis
 * renderers. prepareAxes computes one Y range, centered on the previous close or taken from the
 * data when that close is 0, and applies it to both axes. Range changes are reported through
 * notifyMaxMinChanged to an optional listener. A TimeLabelOverlay is built lazily on the first
 * draw that has entries, and it sees touch events before the base chart does.
 */
package com.nortevio.stock.chartmeta.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.Utils;

import listener.ChartMaxMinListener;
import chart2.TimeLineChartData;
import chart.formatter.DecimalAxisFormatter;
import app.chart3.ChartGestureController;
import label.LabelInfo;
import label.TimeLabelOverlay;
import app.chart.axis.CenteredYAxisRenderer;
import app.chart.axis.EdgeYAxisRenderer;
import app.chart.axis.ShrinkingXAxisRenderer;
import chart.theme2.ChartTheme;

public class AvgChartView<T extends TimeLineChartData> extends ChartView<T> implements ChartGestureController.HighlightListener {
    public TimeLabelOverlay.LabelClickListener labelClickListener = null;
    public TimeLabelOverlay timeLabelOverlay;
    public ChartMaxMinListener maxMinListener = null;
    /**
     * Null means no custom bound. When set, these can only widen the range computed in
     * prepareAxes, never narrow it.
     */
    public Float customMin = null, customMax = null;
    /**
     * The last bounds passed to maxMinListener, used to suppress repeated callbacks. They start at
     * 0 and are zeroed again by resetCustomRange.
     */
    public float lastAxisMin = 0, lastAxisMax = 0;
    public XAxis timeAxis;
    /**
     * The data range, widened by the day high and low when the previous close is known, recorded
     * before custom bounds and padding are applied.
     */
    public float avgMax = 0, avgMin = 0;
    /**
     * Static, so one value is shared by every instance. It is the fraction added to the
     * half-range; for example, 0.1 makes the drawn half-range 1.1 times the largest distance from
     * the previous close.
     */
    public static float avgPadding;
    public CenteredYAxisRenderer leftAxisRenderer;
    public EdgeYAxisRenderer rightAxisRenderer;
    /**
     * Set to true by prepareAxes when the previous close is 0, and cleared only by
     * resetCustomRange.
     */
    public boolean useFallbackRange = false;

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
     * @param entry    图上当前表示的entry
     * @param baseAxis 应用于的坐标轴
     */
    private String formatTimeLabel(Entry entry, AxisBase baseAxis) {
        // Returns an hour:minute label only when the entry carries QuoteData and an adapter with a
        // line type exists; otherwise the label is empty.
        QuoteData data = (QuoteData) entry.getData();
        if (data != null && adapter != null
                && adapter.getLineType() != null) {
            return data.tradeDate.toString("HH:mm");
        } else {
            return "";
        }
    }

    private String formatPriceLabel(float value, AxisBase baseAxis) {
        // Returns an empty label when there is no adapter, when the previous close is 0 (which
        // would make the percentage undefined), or when the value is NaN.
        if (getAdapter() == null || getAdapter().getPreClose() == 0 || Float.isNaN(value)) {
            return "";
        } else {
            return StockUtils.formatPercentChange(value, getAdapter().getPreClose(), 2);
        }
    }

    @Override
    public void setupChart() {
        setMaxVisibleValueCount(0);
        // On the first call timeAxis is still null, so this only zeroes the viewport offsets; the
        // time labels are hidden separately further down.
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
        ChartTheme.Chart2 theme = ChartTheme.defaultTheme.chartStyle;
        setGridBackgroundColor(theme.backgroundColor);
        setBackgroundColor(theme.backgroundColor);

        // 时间轴样式
        timeAxis = getXAxis();
        timeAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        timeAxis.setSpaceMax(0.5f);
        // The minimum of -0.5 together with spaceMax of 0.5 leaves half a slot on each side, so
        // the first and last points do not sit on the chart edges.
        timeAxis.setAxisMinimum(-0.5f);
        timeAxis.setGridColor(theme.separatorColor);
        timeAxis.setGridLineWidth(0.5f);//设置表格内分割线为0.5dp;
        timeAxis.setAxisLineWidth(0.5f);//设置表格外的边框线为0.5;
        timeAxis.setAxisLineColor(theme.separatorColor);//设置表格边框线（粗）的颜色;
        timeAxis.setDrawGridLines(true);
        timeAxis.setDrawAxisLine(true);
        timeAxis.setYOffset(0);
        timeAxis.setXOffset(0f);
        timeAxis.setTextSize(10f);
        timeAxis.setTypeface(tfBarlow);
        timeAxis.setAxisLineColor(theme.crosshairColor);
        timeAxis.setTextColor(theme.gridColor);
        timeAxis.setAvoidFirstLastClipping(true);
        timeAxis.setEntryFormatter((entry, axis) -> formatTimeLabel(entry, axis));
        // Time labels start hidden; setTimeVisible or applyBorderStyle turns them on.
        timeAxis.setDrawLabels(false);

        // 左Y轴实时价格
        YAxis leftAxis = this.getAxisLeft();
        YAxis.YAxisLabelPosition labelPosition = YAxis.YAxisLabelPosition.INSIDE_CHART;
        leftAxis.setPosition(labelPosition);
        leftAxis.setTextColor(theme.fallColor);
        leftAxis.setGridColor(theme.separatorColor);
        leftAxis.setGridLineWidth(0.5f);//设置表格内分割线为0.5dp;
        leftAxis.enableGridDashedLine(Utils.convertDpToPixel(3f), Utils.convertDpToPixel(4f), 0f);//虚线
        leftAxis.setDashLines(new int[]{2});
        leftAxis.setGridDashColor(theme.separatorLineColor);//设置分割线颜色
        leftAxis.setGridDashLineWidth(0.5f);//设置分割线为0.5dp;
        leftAxis.setZeroLineWidth(0.5f);
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(theme.separatorColor); //设置轴线颜色
        leftAxis.setDrawAxisLine(false);
        // The adapter may not be set yet at this point, so two decimals is the default;
        // prepareAxes replaces this formatter with the adapter's digit count.
        leftAxis.setValueFormatter(adapter != null ? new DecimalAxisFormatter(adapter.getDecimalDigits()) : new DecimalAxisFormatter(2));
        leftAxis.setAvoidFirstLastClipping(true);//数字不被切掉;
        leftAxis.setDrawFirstLastGridLine(true);
        leftAxis.setXOffset(2.5f);//设置偏移以免与图形重叠
        // Zero spacing makes the bounds set in prepareAxes exactly the drawn top and bottom edges.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setSpaceTop(0f);
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(tfBarlow);

        // 右Y轴百分比
        YAxis rightAxis = getAxisRight();
        rightAxis.setPosition(labelPosition);
        rightAxis.setTextColor(theme.fallColor);
        rightAxis.setGridColor(theme.separatorColor);
        rightAxis.setGridLineWidth(0.5f);//设置表格内分割线为0.5dp;
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setXOffset(2.5f);//设置偏移以免与图形重叠
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(tfBarlow);
        rightAxis.setAvoidFirstLastClipping(true);//数字不被切掉;
        rightAxis.setDrawFirstLastGridLine(true);
        // Gets the same minimum and maximum as the left axis in prepareAxes, so each price
        // gridline lines up with its percent label.
        rightAxis.setValueFormatter((float value, AxisBase baseAxis) ->
                formatPriceLabel(value, baseAxis));
        rightAxis.setEnabled(true);
        rightAxis.setSpaceBottom(0f);
        rightAxis.setSpaceTop(0f);

        // 默认隐藏图例
        getLegend().setEnabled(false);
    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        // Only line data is drawn; other data kinds in the CombinedData are skipped.
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.LINE};
    }

    public void setShowAveragePrice(boolean isShowAveragePrice) {
        // 空实现
    }

    public float getAvgMax() {
        return avgMax;
    }

    public float getAvgMin() {
        return avgMin;
    }

    @Override
    public void init() {
        // The renderers are replaced after super.init so they override the defaults. Both Y
        // renderers use the right transformer, which works because prepareAxes gives both axes
        // identical bounds.
        super.init();
        setDrawMarkerViews(true);
        mXAxisRenderer = new ShrinkingXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        
        leftAxisRenderer = new CenteredYAxisRenderer(mViewPortHandler, mAxisLeft, mRightAxisTransformer);
        mAxisRendererLeft = leftAxisRenderer;
        
        rightAxisRenderer = new EdgeYAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mAxisRendererRight = rightAxisRenderer;
    }

    @Override
    public void prepareAxes(CombinedData d) {
        // Null data leaves the axes unchanged. For non-null data the adapter must already be set,
        // because it is dereferenced without a check.
        if (d != null) {
            float preClose = adapter.getPreClose();
            float dayHigh = adapter.getHigh();
            float dayLow = adapter.getLow();
            AxisBase leftAxis = getAxisLeft();
            AxisBase rightAxis = getAxisRight();
            
            leftAxis.setValueFormatter(new DecimalAxisFormatter(adapter.getDecimalDigits()));

            if (preClose != 0.0f) {
                // 正常情况：有前收盘价
                float ymin = (d.getYMin() == Float.MAX_VALUE ? 0 : d.getYMin());
                float ymax = (d.getYMax() == -Float.MAX_VALUE ? 0 : d.getYMax());

                // A day high or low of 0 is treated as missing.
                if (dayLow != 0.0f) {
                    ymin = Math.min(ymin, dayLow);
                }
                if (dayHigh != 0.0f) {
                    ymax = Math.max(ymax, dayHigh);
                }
                avgMin = ymin;
                avgMax = ymax;
                if (customMin != null) {
                    ymin = Math.min(ymin, customMin);
                }
                if (customMax != null) {
                    ymax = Math.max(ymax, customMax);
                }

                // Taking the larger distance from the previous close puts that close exactly
                // mid-axis, so the percent labels are symmetric. For example, preClose 10, ymin
                // 9.6 and ymax 10.3 give 0.4; with avgPadding 0.1 the axes span 9.56 to 10.44.
                float absPreCloseAvgMax = Math.max(ymax - preClose, preClose - ymin);
                float result = 0f;
                // A flat line, or empty data mapped to 0, would give a zero-height range. It gets
                // a 0.01 half-range instead; for example, preClose 10 with zero padding spans 9.99
                // to 10.01.
                if (absPreCloseAvgMax < 0.01f || ymin == 0f || ymax == 0f) {
                    result = 0.01f;
                } else {
                    result = absPreCloseAvgMax;
                }

                double resultY = preClose - (1 + avgPadding) * result;
                double maxResultY = preClose + (1 + avgPadding) * result;

                // The listener is told about the new bounds before the axes receive them.
                notifyMaxMinChanged((float) maxResultY, (float) resultY);
                leftAxis.setAxisMinimum((float) resultY);
                leftAxis.setAxisMaximum((float) maxResultY);
                rightAxis.setAxisMinimum((float) resultY);
                rightAxis.setAxisMaximum((float) maxResultY);
            } else {
                // 异常情况：前收盘价为0，使用数据的最大最小值作为Y轴范围
                useFallbackRange = true;
                float ymin = (d.getYMin() == Float.MAX_VALUE ? -1 : d.getYMin());
                float ymax = (d.getYMax() == -Float.MAX_VALUE ? 1 : d.getYMax());
                
                avgMin = ymin;
                avgMax = ymax;
                
                if (customMin != null) {
                    ymin = Math.min(ymin, customMin);
                }
                if (customMax != null) {
                    ymax = Math.max(ymax, customMax);
                }

                notifyMaxMinChanged(ymax, ymin);
                leftAxis.setAxisMinimum(ymin);
                leftAxis.setAxisMaximum(ymax);
                rightAxis.setAxisMinimum(ymin);
                rightAxis.setAxisMaximum(ymax);
            }
        }
    }

    @Override
    public T getAdapter() {
        return super.getAdapter();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Gives the shrinking renderer the X label values computed for the current content
        // rectangle. The cast relies on init having installed that renderer.
        if (adapter != null) {
            ((ShrinkingXAxisRenderer) mXAxisRenderer)
                    .setValues(((TimeLineChartData) adapter).getXAxisValues(mViewPortHandler.getContentRect()));
        }
    }

    @Override
    public void onDrawExtra(Canvas c) {
        // The overlay is created once, on the first draw with at least one entry. A click listener
        // set after that point never reaches it, and the font asset is loaded only that once.
        if (timeLabelOverlay == null) {
            if (getAdapter().getEntries().size() > 0) {
                timeLabelOverlay = new TimeLabelOverlay(this);
                timeLabelOverlay.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Barlow-Medium.ttf"));
                timeLabelOverlay.setLabelClickedListener(labelClickListener);
            }
        }
        if (timeLabelOverlay != null) {
            timeLabelOverlay.draw(c);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The overlay sees every event first, but its handling never stops the chart's own gesture
        // processing.
        if (timeLabelOverlay != null)
            timeLabelOverlay.handleTouchEvent(e);
        return super.onTouchEvent(e);
    }

    public final void notifyMaxMinChanged(float max, float min) {
        // Fires only when the bounds differ exactly from the last reported pair. Without a
        // listener the stored pair is not updated, so a listener attached later still gets the
        // next computed bounds.
        if (lastAxisMin != min || lastAxisMax != max) {
            if (maxMinListener != null) {
                lastAxisMax = max;
                lastAxisMin = min;
                maxMinListener.onChartMaxMinChanged(max, min);
            }
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener listener) {
        // Unregisters from the previous controller before replacing it, so this view never
        // receives highlight callbacks from two controllers.
        if (getOnChartGestureListener() != null
                && getOnChartGestureListener() instanceof ChartGestureController) {
            ((ChartGestureController) getOnChartGestureListener()).removeHighlightListener(this);
        }
        super.setOnChartGestureListener(listener);
        if (listener != null && listener instanceof ChartGestureController) {
            ((ChartGestureController) listener).registerHighlightListener(this);
        }
    }

    public void setOnChartMaxMinChangeListener(ChartMaxMinListener listener) {
        this.maxMinListener = listener;
    }


    public void setOnLabelClickedListener(TimeLabelOverlay.LabelClickListener l) {
        this.labelClickListener = l;
    }

    public void setLabelData(LabelInfo labelInfo) {
        // Label info that arrives before the overlay exists is dropped, not queued.
        if (timeLabelOverlay != null) {
            timeLabelOverlay.setLabelInfo(labelInfo);
        }
    }

    /**
     * 使用自定义的Y轴范围
     */
    public void setCustomRange(float min, float max) {
        this.customMin = min;
        this.customMax = max;
        // The custom values are stored either way. A refresh through the adapter is requested only
        // when they differ from the last reported axis bounds; otherwise they take effect on the
        // next prepareAxes.
        if (lastAxisMin != min || lastAxisMax != max) {
            if (getAdapter() != null) {
                getAdapter().notifyChanged();
            }
        }
    }

    /**
     * 重置为自动计算模式
     */
    public void resetCustomRange() {
        this.customMin = null;
        this.customMax = null;
        // 重置尺寸记录，强制在下次数据变化时重新触发回调
        this.lastAxisMin = 0;
        this.lastAxisMax = 0;
        // 重置fallback标志
        this.useFallbackRange = false;
    }

    public void setShowTime(boolean isShowTime) {
        setTimeVisible(isShowTime);
    }

    /**
     * 设置时间轴文字的可见性
     */
    public void setTimeVisible(boolean isTimeVisible) {
        if (isTimeVisible) {
            // The 17dp bottom offset reserves room for the time labels, and the sides get -1.
            this.setViewPortOffsets(-1, 0, -1, Utils.convertDpToPixel(17.0f));
            if (timeAxis != null) {
                // Showing labels turns the time grid lines off, and hiding them later does not
                // turn them back on.
                timeAxis.setDrawGridLines(false);
                timeAxis.setDrawLabels(true);
                timeAxis.setYOffset(Utils.convertDpToPixel(2.0f));
            }
        } else {
            this.setViewPortOffsets(0, 0, 0, 0);
            if (timeAxis != null) {
                timeAxis.setDrawLabels(false);
                timeAxis.setYOffset(Utils.convertDpToPixel(0));
            }
        }
    }

    public void applyBorderStyle() {
        // Reserves the same 17dp label strip as setTimeVisible but keeps the sides at 0, then
        // draws a thin light border around the content.
        this.setViewPortOffsets(0, 0, 0, Utils.convertDpToPixel(17.0f));
        this.setDrawBorders(true);
        this.setBorderColor(Color.parseColor("#EEEEEE"));
        this.setBorderWidth(0.5f);

        if (timeAxis != null) {
            timeAxis.setDrawLabels(true);
            timeAxis.setYOffset(Utils.convertDpToPixel(2.0f));

            // Grid lines are re-enabled in the same light color as the border, undoing the
            // grid-line change made by setTimeVisible(true).
            timeAxis.setDrawGridLines(true);
            timeAxis.setGridColor(Color.parseColor("#EEEEEE"));
        }
    }
}
