/*
 * Draws an indicator pane below a price chart on a combined chart, and sets up its axes,
 * formatters, guide lines and legend labels from the adapter's chart type string. setupChart sets
 * gestures and the viewport, then calls configureAxes for theme colours and the x-axis label
 * formatter. For each data load, prepareAxes resets both y-axis ranges and then rebuilds them for
 * the chart type. Scrolling through a registered ChartScroller reaches onScroll, which loads the
 * visible index window from the adapter and posts it. During drawing, onDraw paints the WIN
 * backdrop, the before- and after-data hooks draw TREND_HONGTU guides, and onDrawExtra rebuilds
 * the legend for drawLabelListener.
 */
package com.nortevio.stock.chartmeta.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.chart.indicator2.DdxIndicator;
import app.chart.indicator2.MainFundsIndicator;
import app.chart.indicator2.MainJettonStyle;
import app.chart.indicator2.TrendHongtuStyle;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FiveColorsCandleBean;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarDataSet;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart.indicator3.ApjlIndicator;
import app.chart.indicator3.FundPlayIndicator;
import app.chart.indicator3.MainJettonIndicator;
import app.chart.indicator3.TrendHongtuIndicator;
import app.chart.indicator3.UpSpaceIndicator;
import app.chart.indicator3.WinIndicator;

import app.chart3.ChartScroller;

import util.log.DensityUtil;

import app.chart.axis.AxisRenderer;
import app.chart.axis.BasicCombinedRenderer;
import app.chart.axis.XAxisBackgroundRenderer;

import chart.theme2.ChartTheme;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import chart2.CombinedChart2;

import chart.formatter.DecimalAxisFormatter;
import chart.formatter.EmptyValueFormatter;
import chart.formatter.NumberValueFormatter;
import chart.formatter.PercentValueFormatter;
import chart.formatter.UnitValueFormatter;

import overlay.WinRenderer;

/**
 * Implements ScrollListener so that a ChartScroller set through setOnChartGestureListener can push
 * new index windows into this chart.
 */
public class IndexChartView<T extends CombinedChart2> extends ChartView<T> implements ChartScroller.ScrollListener {

    /**
     * These formatters are created once per view and reused by every prepareAxes call. The right
     * or left axis just points at whichever one suits the current chart type.
     */
    public final IAxisValueFormatter integerFormatter = new DecimalAxisFormatter(0);
    public final IAxisValueFormatter decimalFormatter = new DecimalAxisFormatter(2);
    public final IAxisValueFormatter decimalFormatter3 = new DecimalAxisFormatter(3);
    /**
     * This formatter is mutable and shared. VOLUME, OBV and the TREND_HONGTU left axis each set
     * its unit, and the OBV branch also turns on negative parenthesizing, which nothing in this
     * class turns off again.
     */
    public final UnitValueFormatter volumeFormatter = new UnitValueFormatter();
    public final IAxisValueFormatter obvFormatter = new EmptyValueFormatter();
    public final IAxisValueFormatter leftAxisFormatter = new NumberValueFormatter();

    /**
     * gridPaint and labelPaint stay null until the first TREND_HONGTU draw. The draw hooks create
     * them just before drawGridLine and drawGridLabel use them, so callers must not use those two
     * methods before that.
     */
    public Paint gridPaint;
    public Paint labelPaint;
    /**
     * Holds the pixel size of 1 dp, for example 3 px on a density-3 screen. It is used as the top
     * viewport offset.
     */
    public final float onePixelDp;

    public IndexChartView(Context context) {
        super(context);
        onePixelDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
    }

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onePixelDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
    }

    public IndexChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onePixelDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
    }

    private void setMainFundsMaxAndMin(CombinedData data) {
        if (!"MAIN_FUNDS".equalsIgnoreCase(adapter.getChartType()) ||
                null == data || data.getBarData() == null || data.getLineData() == null) {
            return;
        }
        // Multiplying by 1.1 widens the value outward in both signs: -50 becomes -55 and 200
        // becomes 220. A positive minimum grows too, but the clamp below then pulls it to 0.
        float barDataMax = data.getBarData().getYMax() * 1.1f;
        float barDataMin = data.getBarData().getYMin() * 1.1f;
        float lineDataMax = data.getLineData().getYMax() * 1.1f;
        float lineDataMin = data.getLineData().getYMin() * 1.1f;

        // After these clamps each max is >= 0 and each min is <= 0. So the first branch needs both
        // minimums to be exactly 0, and the second needs both maximums to be exactly 0.
        barDataMax = Math.max(0, barDataMax);
        barDataMin = Math.min(barDataMin, 0);
        lineDataMax = Math.max(0, lineDataMax);
        lineDataMin = Math.min(lineDataMin, 0);

        // All data is non-negative, so both axes run from 0 up to the padded maximum.
        if (barDataMax >= 0 && barDataMin >= 0 && lineDataMax >= 0 && lineDataMin >= 0) {
            getAxisLeft().setAxisMinimum(0);
            getAxisLeft().setAxisMaximum(barDataMax);

            getAxisRight().setAxisMinimum(0);
            getAxisRight().setAxisMaximum(lineDataMax);
        } else if (barDataMax <= 0 && barDataMin <= 0 && lineDataMax <= 0 && lineDataMin <= 0) {
            getAxisLeft().setAxisMaximum(0);
            getAxisLeft().setAxisMinimum(barDataMin);

            getAxisRight().setAxisMaximum(0);
            getAxisRight().setAxisMinimum(lineDataMin);
        } else {
            // With mixed signs, each axis becomes symmetric around zero. That puts the zero of the
            // left bar axis and the zero of the right line axis at the same height.
            float barDataDifference = Math.max(Math.abs(barDataMin), Math.abs(barDataMax));
            float lineDataDifference = Math.max(Math.abs(lineDataMin), Math.abs(lineDataMax));

            getAxisLeft().setAxisMaximum(barDataDifference);
            getAxisLeft().setAxisMinimum(-barDataDifference);

            getAxisRight().setAxisMaximum(lineDataDifference);
            getAxisRight().setAxisMinimum(-lineDataDifference);
        }

    }

    /**
     * Formats the x-axis label from the time of the entry's data for the current line type.
     */
    private String formatXLabel(Entry entry, AxisBase axisBase) {
        Object o = entry.getData();
        if (o != null && adapter != null && adapter.getLineType() != null) {
            LineType type = adapter.getLineType();
            // QuoteData uses its own tradeDate.toString pattern. Minute periods get date and
            // minute, avg gets time of day, and any other line type gets the date alone.
            if (o instanceof QuoteData) {
                if (QuoteUtils.isMinutePeriod(type)) {
                    return ((QuoteData) o).tradeDate.toString("yyyy-MM-dd HH:mm");
                } else if (LineType.avg == type) {
                    return ((QuoteData) o).tradeDate.toString("HH:mm");
                } else {
                    return ((QuoteData) o).tradeDate.toString("yyyy-MM-dd");
                }
            }

            // The timestamped beans all go through formatTimeValue, which chooses the pattern from
            // the line type the same way as the QuoteData case.
            if (o instanceof RirBean && ((RirBean) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((RirBean) o).getFeedTimestamp() != null ? ((RirBean) o).getFeedTimestamp() : 0);
            }

            if (o instanceof FiveColorsVolBean && ((FiveColorsVolBean) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((FiveColorsVolBean) o).getFeedTimestamp() != null ? ((FiveColorsVolBean) o).getFeedTimestamp() : 0);
            }

            if (o instanceof FiveColorsCandleBean && ((FiveColorsCandleBean) o).getTimestamp() != null) {
                return formatTimeValue(type, ((FiveColorsCandleBean) o).getTimestamp() != null ? ((FiveColorsCandleBean) o).getTimestamp() : 0);
            }
            if (o instanceof WinData && ((WinData) o).feedTimestamp != null) {
                return formatTimeValue(type, ((WinData) o).feedTimestamp != null ? ((WinData) o).feedTimestamp : 0);
            }

            if (o instanceof TrendHongtuBean) {
                TrendHongtuBean hongtu = (TrendHongtuBean) o;
                if (hongtu.getTradetime() != null) {
                    return formatTimeValue(type, hongtu.getTradetime() != null ? hongtu.getTradetime() : 0);
                }
            }

            if (o instanceof FundFlowGrp && ((FundFlowGrp) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((FundFlowGrp) o).getFeedTimestamp() != null ? ((FundFlowGrp) o).getFeedTimestamp() : 0);
            }

            if (o instanceof DDXGrp && ((DDXGrp) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((DDXGrp) o).getFeedTimestamp() != null ? ((DDXGrp) o).getFeedTimestamp() : 0);
            }

            if (o instanceof APJLData && ((APJLData) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((APJLData) o).getFeedTimestamp() != null ? ((APJLData) o).getFeedTimestamp() : 0);
            }

            if (o instanceof MainJettonBean && ((MainJettonBean) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((MainJettonBean) o).getFeedTimestamp() != null ? ((MainJettonBean) o).getFeedTimestamp() : 0);
            }

            if (o instanceof UpSpaceData && ((UpSpaceData) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((UpSpaceData) o).getFeedTimestamp() != null ? ((UpSpaceData) o).getFeedTimestamp() : 0);
            }

            if (o instanceof FundPlayBean && ((FundPlayBean) o).getFeedTimestamp() != null) {
                return formatTimeValue(type, ((FundPlayBean) o).getFeedTimestamp() != null ? ((FundPlayBean) o).getFeedTimestamp() : 0);
            }

            // The timestamp here is a primitive, so 0 is treated as missing rather than null.
            if (o instanceof TJTrendBean && ((TJTrendBean) o).getFeedTimestamp() != 0) {
                return formatTimeValue(type, ((TJTrendBean) o).getFeedTimestamp());
            }

            // tradeTime is passed to SimpleDateFormat.format as a Long, which formats it as epoch
            // milliseconds. A new formatter is made on each call, using the default locale and
            // time zone.
            if (o instanceof AmbitionIndexBean && ((AmbitionIndexBean) o).tradeTime != 0) {
                long tradeTime = ((AmbitionIndexBean) o).tradeTime;
                if (QuoteUtils.isMinutePeriod(type)) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(tradeTime);
                } else if (LineType.avg == type) {
                    return new SimpleDateFormat("HH:mm").format(tradeTime);
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd").format(tradeTime);
                }
            }


        }
        return "";
    }

    @Override
    public void onScroll(int ticks, int startIndex, int endIndex, String gazingToken) {
        if (ticks > 0) {
            adapter.setTicks(ticks);
            getRendererXAxis().getTransformer().setPerScreenNumber(ticks);
        }
        CombinedData combinedData = adapter.loadChart(startIndex, endIndex);
        postChartData(combinedData, true);
    }

    @Override
    public void setupChart() {
        setupViewPortOffsets();
        // With a limit of 0, the library does not draw per-entry value text.
        setMaxVisibleValueCount(0);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        // scaling can now only be done on x- and y-axis separately
        setPinchZoom(false);
        // disable double tap zoom
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        //set log enabled
        setLogEnabled(false);
        //set highlight off
        setAutoPerformHighlight(false);

        setCustomScaleEnable(true);
        getRendererXAxis().getTransformer().setPerScreenNumber(66);

        // configureAxes ends with notifyDataSetChanged, so it has to run after the renderer and
        // transformer settings above.
        configureAxes();

        getLegend().setEnabled(false);
    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.TAG
        };
    }

    @Override
    public void init() {
        // The x-axis renderer is swapped after super.init, so the background renderer replaces the
        // default one. configureAxes later calls initPaint on it only when it is this type.
        super.init();
        mXAxisRenderer = new XAxisBackgroundRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    public void initRenderer() {
        mRenderer = new BasicCombinedRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public boolean isDrawBackground() {
        return adapter == null || !"WIN".equals(adapter.getChartType());
    }

    @Override
    public void prepareAxes(CombinedData data) {
        if (adapter == null || !adapter.isValid()) {
            return;
        }

        XAxis bottomXAxis = getXAxis();
        if (bottomXAxis.isEnabled() && bottomXAxis.isDrawLabelsEnabled()) {
            bottomXAxis.setxValues(adapter.getXLabels());
            bottomXAxis.setDrawGridLines(shouldShowGrid());
        }
        String chartType = adapter.getChartType();


        // The left axis starts disabled. Only the FUND_PLAY, MAIN_JETTON, MAIN_FUNDS, TREND_HONGTU
        // and TJTREND paths turn it back on.
        YAxis yLabelAxis = getAxisLeft();
        yLabelAxis.setDrawGridLines(true);
        yLabelAxis.setEnabled(false);
        yLabelAxis.setDrawAxisLine(shouldShowGrid());
        // 右侧 y 轴
        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawGridLines(shouldShowGrid());
        rightAxis.setTypeface(tfBarlow);
        rightAxis.setLabelCount(3, true);
        // The right axis is shown only when bar datasets exist. WIN, FIVE_COLOR and APJL hide it
        // again below, and no branch re-enables it for line-only data.
        if (data != null && data.getBarData() != null
                && data.getBarData().getDataSets() != null && !data.getBarData().getDataSets().isEmpty()) {
            rightAxis.setEnabled(true);
        } else {
            rightAxis.setEnabled(false);
        }
        rightAxis.setSpaceTop(20.f);
        rightAxis.setSpaceBottom(20.f);
        rightAxis.setXOffset(2.5f);
        // Clearing custom bounds here makes the isAxisMinCustom/isAxisMaxCustom checks below
        // depend only on what this call sets.
        rightAxis.resetAxisMaximum();
        rightAxis.resetAxisMinimum();
        getAxisLeft().resetAxisMaximum();
        getAxisLeft().resetAxisMinimum();
        // This must follow the reset. When it sets bounds they count as custom, so the fallback
        // block at the end and the single-bar branch in setupMainFundsLeftAxis are both skipped.
        setMainFundsMaxAndMin(data);
        // Volume bars start at zero with no bottom space, and their labels use the unit from the
        // adapter's category info.
        if ("VOLUME".equalsIgnoreCase(chartType)) {
            rightAxis.setStartAtZero(true);
            rightAxis.setSpaceBottom(0);
            rightAxis.setValueFormatter(volumeFormatter);
            volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
        } else if ("KDJ".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(integerFormatter);
        } else if ("MACD".equalsIgnoreCase(chartType) || "RIR".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(decimalFormatter);
        } else if ("MAIN_JETTON".equalsIgnoreCase(chartType)) {
            rightAxis.setAxisMinimum(0f);
            rightAxis.setSpaceBottom(0);
            rightAxis.setValueFormatter(decimalFormatter);
            setupMainJettonLeftAxis(data);
        } else if ("RSI".equalsIgnoreCase(chartType)) {
            rightAxis.setAxisMinimum(0);
            rightAxis.setAxisMaximum(100);
            rightAxis.setValueFormatter(integerFormatter);
        } else if ("OBV".equalsIgnoreCase(chartType)) {
            rightAxis.setSpaceBottom(0);
            rightAxis.setDrawLabels(false);
            rightAxis.setValueFormatter(obvFormatter);
            volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
            volumeFormatter.setParenthesizeNegative(true);
        } else if ("WIN".equalsIgnoreCase(chartType)) {
            rightAxis.setEnabled(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setAxisMinimum(0);
            rightAxis.setAxisMaximum(4);

            rightAxis.setValueFormatter(decimalFormatter);
        } else if ("UPSPACE".equalsIgnoreCase(chartType)) {
            rightAxis.setDrawLabels(false);

            rightAxis.setSpaceBottom(0);
            rightAxis.setAxisMinimum(0);
            rightAxis.setValueFormatter(decimalFormatter);
        } else if ("FUND_PLAY".equalsIgnoreCase(chartType)){
            yLabelAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            yLabelAxis.setDrawLabels(true);
            yLabelAxis.setLabelCount(2, true);
            yLabelAxis.setEnabled(true);
            yLabelAxis.setValueFormatter(decimalFormatter3);
        } else if ("FIVE_COLOR".equalsIgnoreCase(chartType)) {
            rightAxis.setEnabled(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setAxisMinimum(0);
            rightAxis.setSpaceBottom(0);
        } else if ("MAIN_FUNDS".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(new PercentValueFormatter());//右侧占比
            rightAxis.setDrawLabels(false);
            setupMainFundsLeftAxis(data); //左侧净额
        } else if ("DDX".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(decimalFormatter3);
            rightAxis.setDrawLabels(false);
        } else if ("TREND_HONGTU".equalsIgnoreCase(chartType)) {
            rightAxis.setValueFormatter(decimalFormatter);
            rightAxis.setDrawLabels(false);
            rightAxis.setSpaceTop(0.f);
            rightAxis.setSpaceBottom(0.f);
            setupTrendLeftAxis(data);
        } else if ("TJTREND".equalsIgnoreCase(chartType)) {
            yLabelAxis.setEnabled(true);
            yLabelAxis.setDrawGridLines(false);
            yLabelAxis.setDrawLabels(false);
            yLabelAxis.setValueFormatter(decimalFormatter);
        } else if ("APJL".equalsIgnoreCase(chartType)) {
            rightAxis.setEnabled(false);
            rightAxis.setSpaceTop(25.f);
            rightAxis.setSpaceBottom(10.f);
        } else {
            rightAxis.setValueFormatter(decimalFormatter);
        }

        // Applies only when no branch or helper fixed the right bounds. For TREND_HONGTU the range
        // comes from the first line dataset, which needs entries spanning more than one x.
        // Example: 0.2..0.7 gives 0.18..0.77. A min below 0 becomes 0, a max above 1 becomes 1.1,
        // and all-zero or unusable data gives 0..1.
        if (!rightAxis.isAxisMinCustom() && !rightAxis.isAxisMaxCustom() && data != null) {
            if ("TREND_HONGTU".equals(chartType)) {
                if (data.getLineData() != null && data.getLineData().getDataSets() != null && data.getLineData().getDataSets().size() != 0 && data.getLineData().getDataSets().get(0).getEntryCount() != 0 && data.getLineData().getDataSets().get(0).getXMax() != data.getLineData().getDataSets().get(0).getXMin()) {
                    float minValue = data.getLineData().getDataSets().get(0).getYMin();
                    float maxValue = data.getLineData().getDataSets().get(0).getYMax();
                    if (minValue == maxValue && minValue == 0) {
                        rightAxis.setAxisMinimum(0);
                        rightAxis.setAxisMaximum(1);
                    } else {
                        rightAxis.setAxisMinimum(Math.max(0, minValue) * 0.9f);
                        rightAxis.setAxisMaximum(Math.min(1, maxValue) * 1.1f);
                    }

                } else {
                    rightAxis.setAxisMinimum(0);
                    rightAxis.setAxisMaximum(1);
                }

            } else {
                // The MAX_VALUE sentinels mean empty data and become -1 and 1. A flat range
                // narrower than 0.01 is widened by 1 on each side, so a constant 5 gives 4..6.
                // Empty data gives exactly -1..1. In other cases the library's auto range with
                // spaceTop and spaceBottom is used.
                float minValue = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
                float maxValue = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();

                if (Math.abs(minValue - maxValue) < 0.01) {
                    rightAxis.setAxisMinimum(minValue - +1);
                    rightAxis.setAxisMaximum(maxValue + 1);
                } else if ((minValue == -1) && (maxValue == 1)) {
                    rightAxis.setAxisMinimum(minValue);
                    rightAxis.setAxisMaximum(maxValue);
                }
            }
        }

        // Fixed offsets are applied again after the axis changes so the library's own offset
        // calculation does not take over.
        setupViewPortOffsets();
    }

    /**
     * Whether the value lies between 10% and 90% of the content height on the right axis.
     */
    public final boolean isValueInRange(float value) {
        // Maps the value to a pixel y through the right-axis transformer and compares it with the
        // content height. With a height of 200, y must lie between 20 and 180. This keeps guide
        // lines and their labels away from the pane edges.
        return !(mRightAxisTransformer.getPixelForValues(0, value).y < (mViewPortHandler.contentHeight() * 0.1))
                && !(mRightAxisTransformer.getPixelForValues(0, value).y > (mViewPortHandler.contentHeight() * 0.9));
    }

    /**
     * Builds one legend label per dataset from the entry at the latest visible x (or the
     * highlighted x) and hands them to drawLabelListener.
     */
    public void updateIndexLabels() {
        if (drawLabelListener == null)
            return;
        if (adapter == null || !adapter.isValid()) {
            return;
        }

        AxisRenderer renderer = getIndexLabelRendererBase();
        if (renderer == null) return;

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
        // With no datasets, the listener receives a null entry and a single blank label with
        // colour -1, so it can clear what it showed before.
        if (dataSets.isEmpty()) {
            List<IndexLabel> indexLabelList = new ArrayList<>();
            IndexLabel indexLabel = new IndexLabel("", -1);
            indexLabelList.add(indexLabel);
            drawLabelListener.onIndexLabels(null, indexLabelList);
            return;
        }
        // maxEntryX becomes the largest final x across all datasets. For example, datasets ending
        // at x 65 and 63 give 65, so labels show the newest visible point.
        float maxEntryX = 0;
        // moveBackToHistory is the scroller's start index. Adding it to the rounded local x gives
        // the absolute index that hasDirCost and hasDirChange receive.
        int moveBackToHistory = 0;
        if (getOnChartGestureListener() instanceof ChartScroller) {
            ChartScroller scroller = (ChartScroller) getOnChartGestureListener();
            moveBackToHistory = scroller.getStartIndex();
        }
        for (IDataSet dataSet : dataSets) {
            int realCount = dataSet.getEntryCount();
            if (realCount != 0) {
                Entry lastEntry = dataSet.getEntryForIndex(realCount - 1);
                if (lastEntry.getX() > maxEntryX) {
                    maxEntryX = lastEntry.getX();
                }
            }
        }

        // Each highlight whose x is within the per-screen count replaces maxEntryX, and the last
        // one that qualifies wins. With 66 per screen and a highlight at x 30, the labels describe
        // x 30.
        for (int i = 0; mIndicesToHighlight != null && i < mIndicesToHighlight.length; i++) {
            float xFlag = mIndicesToHighlight[i].getX();
            if (xFlag <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                maxEntryX = xFlag;
            }
        }

        boolean win = "WIN".equals(adapter.getChartType());
        boolean obv = "OBV".equals(adapter.getChartType());
        boolean fiveColor = "FIVE_COLOR".equals(adapter.getChartType());
        boolean mainfunds = "MAIN_FUNDS".equals(adapter.getChartType());
        boolean ddx = "DDX".equals(adapter.getChartType());
        boolean mainJetton = "MAIN_JETTON".equals(adapter.getChartType());
        boolean trendHongtu = "TREND_HONGTU".equals(adapter.getChartType());
        boolean upSpace = "UPSPACE".equals(adapter.getChartType());
        boolean fundPlay = "FUND_PLAY".equals(adapter.getChartType());
        boolean ambition = "AMBITION".equals(adapter.getChartType());
        boolean tjtrend = "TJTREND".equals(adapter.getChartType());
        boolean apjl = "APJL".equals(adapter.getChartType());

        Entry last = null;
        Map<String, IndexLabel> labels = new LinkedHashMap<>();
        for (int i = 0; i < dataSets.size(); i++) {
            IDataSet dataSet = dataSets.get(i);
            String labelName = "";
            // The key is "label:" for a named dataset and "" for an unnamed one. The same key
            // serves as the text prefix.
            if (!TextUtils.isEmpty(dataSet.getLabel())) {
                labelName = dataSet.getLabel() + ":";
            }
            // The renderer picks a formatter from the dataset label and volume unit. Every dataset
            // except VOL has it set to the adapter's decimal digits.
            DefaultValueFormatter formatter = renderer.formatterFor(dataSet.getLabel(),
                    adapter.getCategoryInfo().getVolumnUnit());
            if (!"VOL".equals(dataSet.getLabel())) {
                formatter.setup(adapter.getDecimalDigits());
            }
            // Only an entry at exactly maxEntryX counts, and the first such entry is used. A
            // dataset with no point there leaves last as null.
            List<Entry> entryList = dataSet.getEntriesForXValue(maxEntryX);
            if (null != entryList && !entryList.isEmpty()) {
                last = entryList.get(0);
            } else {
                last = null;
            }
            // A dataset with no entry at this x still gets a placeholder under its key. However,
            // it cannot overwrite a key that an earlier dataset already filled.
            if (last != null || labels.get(labelName) == null) {
                if (last != null) {
                    // For CBX and TDX, the entry's arrowUp flag is recomputed from the dataset
                    // index and the absolute index before the label is built.
                    if ("CBX".equals(adapter.getChartType())) {
                        last.arrowUp = hasDirCost(i, Math.round(maxEntryX) + moveBackToHistory);
                    } else if ("TDX".equals(adapter.getChartType())) {
                        last.arrowUp = hasDirChange(i, Math.round(maxEntryX) + moveBackToHistory);
                    }
                }
                // With no entry the text is "name:--", for example "MA5:--". Otherwise the
                // formatted value is shown only when line labels are enabled or the name contains
                // VOL; in all other cases the text is empty.
                float value = last != null ? last.getY() : Float.NaN;
                final String valueText = !Float.isNaN(value)
                        ? (isDrawLineLabel() || labelName.contains("VOL") ?
                        labelName + formatter.getFormattedValue(value, last, i, mViewPortHandler) : "")
                        : labelName + "--";
                // The chart types from here to the ambition branch build their labels from the
                // entry's model object and ignore valueText. They use fixed keys, so several
                // datasets still produce a single set of labels.
                if (win) {
                    if (last != null && last.getData() instanceof WinData) {
                        labels.put(labelName,
                                WinIndicator.areaLabel(
                                        (WinData) last.getData()));
                    }
                } else if (fiveColor) {
                    if (last != null && last.getData() instanceof FiveColorsVolBean) {
                        labels.put("MA5", new IndexLabel(((FiveColorsVolBean) last.getData()).getMA5String(), Color.parseColor("#FFFE9100")));
                        labels.put("主买占比", new IndexLabel(((FiveColorsVolBean) last.getData()).getDirectProportionString(), Color.parseColor("#FFED3437")));
                    }
                } else if (mainfunds) {
                    if (last != null && last.getData() instanceof FundFlowGrp) {
                        labels.put("净额", new IndexLabel(((FundFlowGrp) last.getData()).getNet(), MainFundsIndicator.defaultColors[0]));
                        labels.put("占比", new IndexLabel(((FundFlowGrp) last.getData()).getProportion(), MainFundsIndicator.defaultColors[1]));
                    }
                } else if (obv) {
                    labels.put(labelName, new IndexLabel("", dataSet.getColor()));
                } else if (ddx) {
                    if (last != null && last.getData() instanceof DDXGrp) {
                        labels.put("ddx", new IndexLabel(((DDXGrp) last.getData()).getDDXString(), DdxIndicator.colors16[0]));
                        labels.put("ma5", new IndexLabel(((DDXGrp) last.getData()).getMA5String(), DdxIndicator.colors16[1]));
                    }
                } else if (apjl) {
                    if (last != null && last.getData() instanceof APJLData) {
                        APJLData data = (APJLData) last.getData();
                        labels.put(ApjlIndicator.ApjlFormatter.getTitle(), new IndexLabel(ApjlIndicator.buildSpannable(data, getContext(), LineType.k1d)));
                    }
                } else if (mainJetton) {
                    if (last != null && last.getData() instanceof MainJettonBean) {
                        MainJettonBean data = (MainJettonBean) last.getData();
                        labels.put(MainJettonIndicator.Companion.getTitle(), new IndexLabel(
                                MainJettonIndicator.Companion.buildTooltip(data), MainJettonStyle.MainJettonAccessor.getCharcoal()));
                    }
                } else if (trendHongtu) {
                    if (last != null && last.getData() instanceof TrendHongtuBean) {
                        TrendHongtuBean data = (TrendHongtuBean) last.getData();

                        // Without permission, the key keeps a blank label in the style colour so
                        // that the legend slot stays in place.
                        if (adapter != null
                                && ChartPermissionChecker.canUseTrendHongtu(adapter.getCategoryInfo(), adapter.getLineType())) {
                            labels.put("趋势线", TrendHongtuIndicator.buildLabel(data));
                        } else {
                            labels.put("趋势线", new IndexLabel("", TrendHongtuStyle.TrendHongtuAccessor.getCharcoal()));
                        }
                    }
                } else if (upSpace) {
                    if (last != null && last.getData() instanceof UpSpaceData) {
                        UpSpaceData data = (UpSpaceData) last.getData();
                        labels.put(UpSpaceIndicator.getPressureLabel(), new IndexLabel(UpSpaceIndicator.buildSummary(data, getContext())));
                    }
                } else if (fundPlay) {
                    if (last != null && last.getData() instanceof FundPlayBean) {
                        FundPlayBean data = (FundPlayBean) last.getData();
                        labels.put(FundPlayIndicator.getTitle(), new IndexLabel(FundPlayIndicator.buildSummary(data, getContext())));
                    }
                } else if (ambition) {
                    // Only one blank label is produced, from the first dataset, and the break
                    // stops the loop. The entry passed to the listener is then the first dataset's
                    // entry.
                    labels.put("", new IndexLabel("", dataSet.getColor()));
                    break;
                } else if (tjtrend) {
                    labels.put("", new IndexLabel("", dataSet.getColor()));
                    break;
                } else {
                    IndexLabel sl = new IndexLabel(valueText, dataSet.getColor());
                    labels.put(labelName, sl);
                }
            }
        }
        if (drawLabelListener != null) {
            // last holds the entry from the final dataset that was processed, and may be null if
            // that dataset had no point at maxEntryX.
            drawLabelListener.onIndexLabels(last, new ArrayList<>(labels.values()));
        }
    }

    public final void drawGridLine(Canvas canvas, float value) {
        // Draws across the full chart width at the value's right-axis y, but only inside the
        // middle band checked by isValueInRange. It needs gridPaint to have been created.
        if (isValueInRange(value)) {
            canvas.drawLine(
                    0,
                    (float) mRightAxisTransformer.getPixelForValues(0, value).y,
                    mViewPortHandler.getChartWidth(),
                    (float) mRightAxisTransformer.getPixelForValues(0, value).y,
                    gridPaint
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new WinRenderer sized to the content area paints the backdrop before super.onDraw, so
        // the chart data is drawn over it.
        if (adapter != null && "WIN".equals(adapter.getChartType())) {
            WinRenderer renderer = new WinRenderer(getContext(), mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
            renderer.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onDrawContentAfterDrawData(Canvas canvas) {
        super.onDrawContentAfterDrawData(canvas);

        // Runs after the data is drawn, so the 0.3 and 0.5 text sits on top of the lines. The
        // paint is created once and then reused.
        if (isTrendHongtuReady()) {
            if (labelPaint == null) {
                labelPaint = new Paint();
                labelPaint.setColor(Color.parseColor("#333333"));
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setAntiAlias(true);
                labelPaint.setTypeface(tfBarlow);
                labelPaint.setTextSize(DensityUtil.toPixels(getContext(), 10));
            }
            drawGridLabel(canvas, 0.3f, "0.3");
            drawGridLabel(canvas, 0.5f, "0.5");
        }

    }

    @Override
    public void onDrawContentBeforeDrawData(Canvas canvas) {
        super.onDrawContentBeforeDrawData(canvas);

        // Runs before the data is drawn, so the dashed guides at 0.3 and 0.5 on the right axis sit
        // under the series. The dash pattern is 10 on and 5 off.
        if (isTrendHongtuReady()) {
            if (gridPaint == null) {
                gridPaint = new Paint();
                gridPaint.setColor(Color.parseColor("#ECECEC"));
                gridPaint.setStyle(Paint.Style.STROKE);
                gridPaint.setStrokeWidth(DensityUtil.toPixels(getContext(), 0.5f));
                gridPaint.setAntiAlias(true);
                gridPaint.setTypeface(Typeface.DEFAULT_BOLD);
                gridPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
            }
            drawGridLine(canvas, 0.3f);
            drawGridLine(canvas, 0.5f);
        }
    }

    @Override
    public void onDrawExtra(Canvas canvas) {
        // Legend labels are rebuilt on every draw, so they follow scrolling and highlight changes
        // without a separate trigger.
        updateIndexLabels();
    }

    public final void drawGridLabel(Canvas canvas, float value, String text) {
        // The text is right-aligned with a 3 dp margin. Its baseline is placed half the text
        // height below the guide line, which roughly centres it vertically on that line.
        if (isValueInRange(value)) {
            canvas.drawText(
                    text,
                    mViewPortHandler.getChartWidth()
                            - Utils.calcTextWidth(labelPaint, text)
                            - DensityUtil.toPixels(getContext(), 3),
                    (float) mRightAxisTransformer.getPixelForValues(0, value).y
                            + Utils.calcTextHeight(labelPaint, text) / 2f,
                    labelPaint
            );
        }
    }

    public final String formatTimeValue(LineType type, double time) {
        // Format.format treats the double as epoch milliseconds after converting it to a long.
        // Minute periods get minute resolution, avg gets time of day, and any other line type gets
        // the date alone.
        if (QuoteUtils.isMinutePeriod(type)) {
            return DateUtils2.localMinuteFormat.format(time);
        } else if (LineType.avg == type) {
            return DateUtils2.timeOfDayFormat.format(time);
        } else {
            return DateUtils2.dateFormat.format(time);
        }
    }

    public final boolean isTrendHongtuReady() {
        // Uses the same data condition as the TREND_HONGTU fallback in prepareAxes: at least one
        // entry and more than one distinct x. It adds the null checks and permission check that
        // both draw hooks rely on.
        return mRightAxisTransformer != null
                && mViewPortHandler != null
                && mAxisRight != null
                && adapter != null
                && "TREND_HONGTU".equalsIgnoreCase(adapter.getChartType())
                && getLineData() != null
                && getLineData().getDataSets() != null
                && getLineData().getDataSets().size() != 0
                && getLineData().getDataSets().get(0).getEntryCount() > 0
                && getLineData().getDataSets().get(0).getXMax() != getLineData().getDataSets().get(0).getXMin()
                && ChartPermissionChecker.canUseTrendHongtu(adapter.getCategoryInfo(), adapter.getLineType());
    }

    /**
     * The inside left axis is configured with labels hidden. A range is applied only when no
     * bounds are already custom and the first bar dataset holds exactly one value. In that case
     * the min is the combined data min and the max is 1.2 times the combined max, so -10..50 gives
     * -10..60.
     */
    public final void setupMainFundsLeftAxis(CombinedData data) {
        YAxis yLabelAxis = getAxisLeft();
        yLabelAxis.setDrawLabels(false);
        yLabelAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yLabelAxis.setTypeface(tfBarlow);
        yLabelAxis.setLabelCount(3, true);
        yLabelAxis.setEnabled(true);
        yLabelAxis.setSpaceBottom(0);
        yLabelAxis.setXOffset(2.5f);
        yLabelAxis.setValueFormatter(leftAxisFormatter);

        if (!yLabelAxis.isAxisMinCustom() && !yLabelAxis.isAxisMaxCustom() && data != null && data.getBarData() != null && !data.getBarData().getDataSets().isEmpty()
                && data.getBarData().getDataSets().get(0) instanceof BarDataSet && ((BarDataSet) data.getBarData().getDataSets().get(0)).getValues().size() == 1) {
            float leftValueYMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
            float leftValueYMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();

            yLabelAxis.setAxisMinimum(leftValueYMin);
            yLabelAxis.setAxisMaximum(leftValueYMax * 1.2f);
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof ChartScroller) {
            ((ChartScroller) getOnChartGestureListener()).removeScrollListener(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof ChartScroller) {
            ((ChartScroller) l).addScrollListener(this);
        }
    }

    /**
     * The bounds are always set from the line data with 2% padding, so 10..20 becomes 9.8..20.4.
     * Empty-data sentinels become -1 and 1. It relies on prepareAxes having reset the axis first.
     */
    public final void setupMainJettonLeftAxis(CombinedData data) {
        YAxis yLabelAxis = getAxisLeft();
        yLabelAxis.setDrawLabels(false);
        yLabelAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yLabelAxis.setTypeface(tfBarlow);
        yLabelAxis.setLabelCount(3, true);
        yLabelAxis.setEnabled(true);
        yLabelAxis.setSpaceBottom(0);
        yLabelAxis.setDrawGridLines(false);
        yLabelAxis.setXOffset(2.5f);
        yLabelAxis.setValueFormatter(leftAxisFormatter);

        if (data != null && data.getLineData() != null && data.getLineData().getDataSets() != null && !data.getLineData().getDataSets().isEmpty()
                && data.getLineData().getDataSets().get(0) instanceof LineDataSet) {
            float leftValueYMin = data.getLineData().getYMin() == Float.MAX_VALUE ? -1 : data.getLineData().getYMin();
            float leftValueYMax = data.getLineData().getYMax() == -Float.MAX_VALUE ? 1 : data.getLineData().getYMax();

            yLabelAxis.setAxisMinimum(leftValueYMin * 0.98f);
            yLabelAxis.setAxisMaximum(leftValueYMax * 1.02f);
        }
    }

    /**
     * Volume starts at zero with 20% headroom. It reads the adapter's category info, so it needs a
     * non-null adapter, which prepareAxes guarantees before calling it.
     */
    public final void setupTrendLeftAxis(CombinedData data) {
        YAxis yLabelAxis = getAxisLeft();
        yLabelAxis.setDrawLabels(false);
        yLabelAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yLabelAxis.setTypeface(tfBarlow);
        yLabelAxis.setLabelCount(3, true);
        yLabelAxis.setEnabled(true);
        yLabelAxis.setSpaceTop(20.f);
        yLabelAxis.setSpaceBottom(0);
        yLabelAxis.setDrawGridLines(false);
        yLabelAxis.setXOffset(2.5f);
        yLabelAxis.setStartAtZero(true);
        volumeFormatter.setUnit(adapter.getCategoryInfo().getVolumnUnit());
        yLabelAxis.setValueFormatter(volumeFormatter);
    }

    public final boolean shouldShowGrid() {
        // Grid lines are off with no adapter and for TREND_HONGTU, which draws its own dashed
        // guides at 0.3 and 0.5 instead.
        return adapter != null && !"TREND_HONGTU".equalsIgnoreCase(adapter.getChartType());
    }

    @SuppressLint("SimpleDateFormat")
    public void configureAxes() {
        // The minimum of -0.5 and a space of 0.5 at the far end leave half a slot on each side, so
        // the first and last bars are not clipped. The x-axis labels come from formatXLabel
        // through the entry formatter. The right axis starts with two labels here, and prepareAxes
        // later changes it to three.
        if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
            ((XAxisBackgroundRenderer) mXAxisRenderer).initPaint();
        }
        ChartTheme.Bar barTheme = ChartTheme.defaultTheme.barStyle;
        setGridBackgroundColor(barTheme.backgroundColor);//绘制网格区域背景，需要打开drawGridBackground
        setBackgroundColor(barTheme.backgroundColor);//绘制控件整体背景
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(shouldShowGrid());

        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(5, true);
        xAxis.setGrideLines(5);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setGridColor(barTheme.strokeColor);
        xAxis.setAxisLineColor(barTheme.fillColor);
        xAxis.setTextColor(barTheme.axisColor);
        xAxis.setTextSize(10);
        xAxis.setTypeface(tfBarlow);
        xAxis.setEntryFormatter((entry, axisBase) -> formatXLabel(entry, axisBase));
        YAxis rightAxis = getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(barTheme.textColor);
        rightAxis.setGridColor(barTheme.strokeColor);
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawGridLines(shouldShowGrid());
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAvoidFirstLastClipping(true);
        YAxis leftYAxis = getAxisLeft();
        leftYAxis.setDrawAxisLine(shouldShowGrid());
        leftYAxis.setEnabled(false);
        leftYAxis.setGridColor(barTheme.strokeColor);
        leftYAxis.setAvoidFirstLastClipping(true);
        // re-draw
        notifyDataSetChanged();
    }

    /**
     * The offsets are zero on the left and right, 1 dp at the top and 17 dp at the bottom for the
     * x-axis labels. Setting them explicitly keeps them fixed instead of letting the chart compute
     * them from the axis sizes.
     */
    public final void setupViewPortOffsets() {
        setViewPortOffsets(
                0,
                onePixelDp,
                0,
                Utils.convertDpToPixel(17f)
        );
    }
}
