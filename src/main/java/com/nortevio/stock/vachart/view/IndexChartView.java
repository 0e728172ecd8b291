/*
 * Turns a MinuteChartData adapter's indicator output into a combined sub-chart that draws candles,
 * then bars, then lines. updateAxes switches on the adapter's indicator type to set formatters,
 * label visibility and bounds on both Y axes, using the helper methods that start with "apply". It
 * then falls back to data-derived bounds when no right bound was pinned. X labels come from
 * formatXLabel, which reads each entry's attached bean. For TREND_HONGTU, dashed 0.3 and 0.5 guide
 * lines are drawn before the data and their labels after it.
 */
package com.nortevio.stock.vachart.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.chart.highlight.GestureHighlightController;

import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.vachart.model.DDXGrp;
import com.nortevio.stock.vachart.model.FiveColorsCandleBean;
import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.vachart.model.FundFlowGrp;
import com.nortevio.stock.vachart.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.MainJettonBean;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.RirBean;
import com.nortevio.stock.vachart.model.TJTrendBean;
import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.nortevio.stock.vachart.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.DateUtils2;
import com.nortevio.stock.vachart.util.LinePermissions;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;
import com.github.mikephil.vacharting.utils.Utils;

import app.chart2.IndexCombinedRenderer;
import app.chart2.XAxisBackgroundRenderer;

import util.log.DensityUtil;

import app.chart5.MinuteChartData;

import java.text.SimpleDateFormat;

import app.chart.format.EmptyValueFormatter;
import app.chart.format.UnitValueFormatter;
import app.chart.format.PrecisionFormatter;
import app.chart.format.PercentValueFormatter;
import app.chart.format.NumberAxisFormatter;
import chart.theme.ChartTheme;

/**
 * Also registers itself as a highlight observer on any GestureHighlightController set as the
 * gesture listener, because automatic highlighting is switched off in configureChart.
 */
public class IndexChartView<T extends MinuteChartData> extends ChartView<T> implements GestureHighlightController.HighlightObserver {
    /**
     * Shared formatter instances that updateAxes assigns to the axes for each indicator type, so
     * switching indicators does not allocate new formatters (MAIN_FUNDS is the one branch that
     * builds a fresh formatter).
     */
    public final IAxisValueFormatter integerFormatter = new PrecisionFormatter(0);
    public final IAxisValueFormatter twoDecimalFormatter = new PrecisionFormatter(2);
    public final IAxisValueFormatter threeDecimalFormatter = new PrecisionFormatter(3);
    /**
     * A single instance whose unit and sign flag are overwritten by the VOLUME, OBV and
     * TREND_HONGTU paths, so its settings reflect whichever of those ran last.
     */
    public final UnitValueFormatter unitFormatter = new UnitValueFormatter();
    public final IAxisValueFormatter emptyFormatter = new EmptyValueFormatter();
    public final IAxisValueFormatter numberFormatter = new NumberAxisFormatter();
    /**
     * Created lazily in the first reference-line pass and reused on every later frame;
     * drawHorizontalLine and drawLabelAt need them to be non-null.
     */
    public Paint linePaint;
    public Paint labelPaint;
    /**
     * One density-independent pixel converted to pixels, used as the top viewport offset.
     */
    public final float onePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());

    public IndexChartView(Context context) {
        super(context);
    }

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setMainFundsMaxAndMin(CombinedData combinedData) {
        if (!"MAIN_FUNDS".equalsIgnoreCase(((MinuteChartData) adapter).getIndicatorType())) {
            return;
        }
        if (combinedData != null && combinedData.getBarData() != null && combinedData.getLineData() != null) {
            // Max is clamped at or above zero and min at or below zero, so the "all above" test
            // below passes only when both mins are exactly zero.
            float barDataMax = Math.max(0, combinedData.getBarData().getYMax() * 1.1f);
            float barDataMin = Math.min(combinedData.getBarData().getYMin(), 0) * 1.1f;
            float lineDataMax = Math.max(0, combinedData.getLineData().getYMax() * 1.1f);
            float lineDataMin = Math.min(combinedData.getLineData().getYMin(), 0) * 1.1f;
            // The bars scale on the left axis and the lines on the right, each from zero up to its
            // padded max.
            if (barDataMax >= 0 && barDataMin >= 0 && lineDataMax >= 0 && lineDataMin >= 0) {//数据都在轴上部。
                getAxisLeft().setAxisMinimum(0f);
                getAxisLeft().setAxisMaximum(barDataMax);
                getAxisRight().setAxisMinimum(0f);
                getAxisRight().setAxisMaximum(lineDataMax);
            } else if (barDataMax <= 0 && barDataMin <= 0 && lineDataMax <= 0 && lineDataMin <= 0) {//数据都在轴下部。
                getAxisLeft().setAxisMaximum(0f);
                getAxisLeft().setAxisMinimum(barDataMin);
                getAxisRight().setAxisMaximum(0f);
                getAxisRight().setAxisMinimum(lineDataMin);
            } else {//左右轴需要进行等比例缩放。
                float left = Math.max(Math.abs(barDataMin), Math.abs(barDataMax));
                float right = Math.max(Math.abs(lineDataMin), Math.abs(lineDataMax));
                getAxisLeft().setAxisMaximum(left);
                getAxisLeft().setAxisMinimum(-left);

                getAxisRight().setAxisMaximum(right);
                getAxisRight().setAxisMinimum(-right);
            }
        }
    }

    @Override
    public void onRangeChanged(int minBars, int curRange, int curPos, String source) {
        // A positive minBars becomes the bar count per screen for both the adapter and the X
        // transformer. The adapter then renders the slice for the new range and position, and that
        // slice replaces the chart data.
        if (minBars > 0) {
            ((MinuteChartData) adapter).setMaxBars(minBars);
            getRendererXAxis().getTransformer().setPerScreenNumber(minBars);
        }
        updateDataInternal(((MinuteChartData) adapter).renderRange(curRange, curPos), true);
    }

    @Override
    public void configureChart() {
        // The left and right offsets are zero because right-axis labels are drawn inside the
        // chart. Highlighting is not automatic; it arrives through the GestureHighlightController
        // observer path.
        applyViewPortOffsets();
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
        // Default of 66 bars per screen until onRangeChanged supplies a positive minBars.
        getRendererXAxis().getTransformer().setPerScreenNumber(66);
        setupAxes();
        getLegend().setEnabled(false);
    }

    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        // Lines are drawn last so they stay on top of the bars and candles.
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE};
    }

    @Override
    public void init() {
        super.init();
        // Runs after super.init so this renderer replaces the default X-axis renderer; setupAxes
        // later calls its initPaint.
        mXAxisRenderer = new XAxisBackgroundRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    public void initRenderer() {
        mRenderer = new IndexCombinedRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public boolean isDrawBackground() {
        // The background is skipped only for the WIN indicator; with no adapter it is still drawn.
        return adapter == null || !"WIN".equals(((MinuteChartData) adapter).getIndicatorType());
    }

    @Override
    public void updateAxes(CombinedData combinedData) {
        // Does nothing until the adapter reports valid data, leaving the previous axis setup in
        // place.
        if (adapter == null || !((MinuteChartData) adapter).isValid()) {
            return;
        }
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            xAxis.setxValues(((MinuteChartData) adapter).getTimeLabels());
            xAxis.setDrawGridLines(isNotTrendHongtu());
        }

        String indexType = ((MinuteChartData) adapter).getIndicatorType();

        // The left axis starts disabled on every call; only the MAIN_FUNDS, MAIN_JETTON,
        // FUND_PLAY, TJTREND and TREND_HONGTU paths turn it back on.
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(isNotTrendHongtu());

        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawGridLines(isNotTrendHongtu());
        rightAxis.setTypeface(tfBarlow);
        rightAxis.setLabelCount(3, true);
        // The right axis is shown only when there is at least one bar data set, although some
        // branches below disable it again.
        if (combinedData != null && combinedData.getBarData() != null && combinedData.getBarData().getDataSets() != null && !combinedData.getBarData().getDataSets().isEmpty()) {
            rightAxis.setEnabled(true);
        } else {
            rightAxis.setEnabled(false);
        }
        rightAxis.setSpaceTop(20f);
        rightAxis.setSpaceBottom(20f);
        rightAxis.setXOffset(2.5f);
        // Both axes' bounds are reset before the per-type branches. Otherwise bounds pinned for
        // the previous indicator would carry over and also block the data-derived fallback at the
        // end.
        rightAxis.resetAxisMaximum();
        rightAxis.resetAxisMinimum();

        getAxisLeft().resetAxisMaximum();
        getAxisLeft().resetAxisMinimum();
        // Must run after the resets. It pins both axes for MAIN_FUNDS, so the fallback block below
        // is skipped for that type.
        setMainFundsMaxAndMin(combinedData);
        // Indicator names are matched without regard to case. Any unknown type falls through to
        // two decimals with automatic bounds.
        if ("VOLUME".equalsIgnoreCase(indexType)) {
            rightAxis.setStartAtZero(true);
            rightAxis.setSpaceBottom(0f);
            rightAxis.setValueFormatter(unitFormatter);
            unitFormatter.setUnit(((MinuteChartData) adapter).getCategoryInfo().getVolumnUnit());
            unitFormatter.setShowSign(false);
        } else if ("KDJ".equalsIgnoreCase(indexType)) {
            rightAxis.setValueFormatter(integerFormatter);
        } else if ("MACD".equalsIgnoreCase(indexType)) {
            rightAxis.setValueFormatter(twoDecimalFormatter);
        } else if ("RIR".equalsIgnoreCase(indexType)) {
            rightAxis.setValueFormatter(twoDecimalFormatter);
        } else if ("MAIN_JETTON".equalsIgnoreCase(indexType)) {
            // Pinning the right minimum here, and in the RSI, WIN, UPSPACE and FIVE_COLOR
            // branches, makes the axis custom, so the data-derived fallback below does not run for
            // these types.
            rightAxis.setAxisMinimum(0f);
            rightAxis.setSpaceBottom(0f);
            rightAxis.setValueFormatter(twoDecimalFormatter);
            applyMainJettonAxis(combinedData);
        } else if ("RSI".equalsIgnoreCase(indexType)) {
            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(100f);
            rightAxis.setValueFormatter(integerFormatter);
        } else if ("OBV".equalsIgnoreCase(indexType)) {
            // OBV hides the right labels but still primes the shared unitFormatter with the volume
            // unit and sign display.
            rightAxis.setSpaceBottom(0f);
            rightAxis.setDrawLabels(false);
            rightAxis.setValueFormatter(emptyFormatter);
            unitFormatter.setUnit(((MinuteChartData) adapter).getCategoryInfo().getVolumnUnit());
            unitFormatter.setShowSign(true);
        } else if ("WIN".equalsIgnoreCase(indexType)) {
            // WIN uses a fixed 0..4 scale with the right axis hidden.
            rightAxis.setEnabled(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(4f);
            rightAxis.setValueFormatter(twoDecimalFormatter);
        } else if ("UPSPACE".equalsIgnoreCase(indexType)) {
            rightAxis.setDrawLabels(false);
            rightAxis.setSpaceBottom(0f);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setValueFormatter(twoDecimalFormatter);
        } else if ("FUND_PLAY".equalsIgnoreCase(indexType)) {
            // FUND_PLAY is the only type that shows left-axis labels, two of them, with three
            // decimals.
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.setDrawLabels(true);
            leftAxis.setLabelCount(2, true);
            leftAxis.setEnabled(true);
            leftAxis.setValueFormatter(threeDecimalFormatter);
        } else if ("TJTREND".equalsIgnoreCase(indexType)) {
            leftAxis.setEnabled(true);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawLabels(false);
            leftAxis.setValueFormatter(twoDecimalFormatter);
        } else if ("FIVE_COLOR".equalsIgnoreCase(indexType)) {
            rightAxis.setEnabled(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setSpaceBottom(0f);
        } else if ("MAIN_FUNDS".equalsIgnoreCase(indexType)) {
            // A new percent formatter is built on every call, unlike the shared fields.
            rightAxis.setValueFormatter(new PercentValueFormatter());
            rightAxis.setDrawLabels(false);
            applyMainFundsAxis(combinedData);
        } else if ("DDX".equalsIgnoreCase(indexType)) {
            rightAxis.setValueFormatter(threeDecimalFormatter);
            rightAxis.setDrawLabels(false);
        } else if ("TREND_HONGTU".equalsIgnoreCase(indexType)) {
            rightAxis.setValueFormatter(twoDecimalFormatter);
            rightAxis.setDrawLabels(false);
            rightAxis.setSpaceTop(0);
            rightAxis.setSpaceBottom(0);
            applyTrendHongtuAxis(combinedData);
        } else {
            rightAxis.setValueFormatter(twoDecimalFormatter);
        }

        // Fallback for axes that no branch pinned. Empty data keeps its sentinel extremes, which
        // are mapped to -1 and 1. A near-flat range gets ±1 padding: a min of 2.000 and max of
        // 2.005 give an axis of 1..3. The default -1..1 case is pinned as-is.
        if (!rightAxis.isAxisMinCustom() && !rightAxis.isAxisMaxCustom()) {
            float dataMin, dataMax, padding = 1f;
            if (combinedData != null) {
                dataMin = combinedData.getYMin();
                dataMax = combinedData.getYMax();

                if (dataMin == Float.MAX_VALUE) {
                    dataMin = -1f;
                }
                if (dataMax == -Float.MAX_VALUE) {
                    dataMax = 1f;
                }

                // The 0.01 threshold stops a flat series from collapsing the axis to zero height.
                if (Math.abs(dataMin - dataMax) < 0.01) {
                    rightAxis.setAxisMinimum(dataMin - padding);
                    rightAxis.setAxisMaximum(dataMax + padding);
                } else if (dataMin == -1f && dataMax == 1f) {
                    rightAxis.setAxisMinimum(dataMin);
                    rightAxis.setAxisMaximum(dataMax);
                }
                // Compares case-sensitively, unlike the branch above. Bounds come only from the
                // first line data set, and a set with no entries or a single X value gets 0..1.
                if ("TREND_HONGTU".equals(indexType)) {
                    if (combinedData.getLineData() == null
                            || combinedData.getLineData().getDataSets() == null
                            || combinedData.getLineData().getDataSets().size() == 0
                            || combinedData.getLineData().getDataSets().get(0).getEntryCount() == 0
                            || combinedData.getLineData().getDataSets().get(0).getXMax() == combinedData.getLineData().getDataSets().get(0).getXMin()) {
                        rightAxis.setAxisMinimum(0f);
                        rightAxis.setAxisMaximum(1f);
                    } else {
                        // Both the error check and the fallback read from the first line set, so
                        // this reuses its extremes, not the combined data's.
                        dataMin = combinedData.getLineData().getDataSets().get(0).getYMin();
                        dataMax = combinedData.getLineData().getDataSets().get(0).getYMax();
                        if (dataMin == dataMax && dataMin == 0) {
                            rightAxis.setAxisMinimum(0);
                            rightAxis.setAxisMaximum(1);
                        } else {
                            // The floor is clamped at zero and the ceiling at 1 before padding. A
                            // range of 0.2..0.6 gives 0.18..0.66, and a max of 1.4 gives a ceiling
                            // of 1.1.
                            rightAxis.setAxisMinimum(Math.max(0, dataMin) * 0.9f);
                            rightAxis.setAxisMaximum(Math.min(1f, dataMax) * 1.1f);
                        }
                    }
                }
            }

        }

        // Offsets are reapplied after the axis changes so the viewport keeps its fixed top and
        // bottom margins.
        applyViewPortOffsets();
    }

    public final boolean isWithinRange(float value) {
        // Maps the value to a Y pixel on the right axis and accepts it only inside the middle 80%
        // of the content height. With a content height of 200 px, the pixel must fall within
        // 20..180.
        return !(mRightAxisTransformer.getPixelForValues(0, value).y < mViewPortHandler.contentHeight() * 0.1)
                && !(mRightAxisTransformer.getPixelForValues(0, value).y > mViewPortHandler.contentHeight() * 0.9);
    }

    public final void drawHorizontalLine(Canvas canvas, float value) {
        if (isWithinRange(value)) {
            // Spans the full chart width, not only the content rectangle, and uses linePaint,
            // which must already exist.
            canvas.drawLine(0, (float) mRightAxisTransformer.getPixelForValues(0, value).y, mViewPortHandler.getChartWidth(), (float) mRightAxisTransformer.getPixelForValues(0, value).y, linePaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The indicator check has no effect on drawing; the base class does all of it.
        boolean isWin = adapter != null && "WIN".equals(((MinuteChartData) adapter).getIndicatorType());
        // 绘制主要内容
        super.onDraw(canvas);
    }

    @Override
    public void onDrawContentAfterDrawData(Canvas canvas) {
        // The labels are drawn after the data so they sit on top of the bars and lines.
        super.onDrawContentAfterDrawData(canvas);
        if (shouldDrawReferenceLines()) {
            // The paint is built once on the first frame that needs reference lines, then reused.
            if (labelPaint == null) {
                labelPaint = new Paint();
                labelPaint.setColor(Color.parseColor("#333333"));
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setAntiAlias(true);
                labelPaint.setTypeface(tfBarlow);
                labelPaint.setTextSize(DensityUtil.dpToPx(getContext(), 10));
            }
            // Labels match the guide lines drawn in the pre-data pass, and each is skipped when
            // its line falls outside the middle band.
            drawLabelAt(canvas, 0.3f, "0.3");
            drawLabelAt(canvas, 0.5f, "0.5");
        }
    }

    @Override
    public void onDrawContentBeforeDrawData(Canvas canvas) {
        // The dashed guides are drawn before the data so the series cover them.
        super.onDrawContentBeforeDrawData(canvas);
        if (shouldDrawReferenceLines()) {
            // Dash of 10 px on and 5 px off, half a dp thick.
            if (linePaint == null) {
                linePaint = new Paint();
                linePaint.setColor(Color.parseColor("#ECECEC"));
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 0.5f));
                linePaint.setAntiAlias(true);
                linePaint.setTypeface(Typeface.DEFAULT_BOLD);
                linePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
            }
            drawHorizontalLine(canvas, 0.3f);
            drawHorizontalLine(canvas, 0.5f);
        }
    }

    public final void drawLabelAt(Canvas canvas, float value, String label) {
        if (isWithinRange(value)) {
            // The text is right-aligned 3 dp from the chart's right edge. Its baseline is moved
            // down by half the text height so it centers vertically on the guide line.
            canvas.drawText(label,
                    mViewPortHandler.getChartWidth() - Utils.calcTextWidth(labelPaint, label) - DensityUtil.dpToPx(getContext(), 3),
                    (float) mRightAxisTransformer.getPixelForValues(0, value).y + Utils.calcTextHeight(labelPaint, label) / 2f,
                    labelPaint);
        }
    }

    private String formatXLabel(Entry entry, AxisBase axisBase) {
        // The label comes from the bean attached to the entry, not from its X value. It is empty
        // when there is no bean, no adapter or no line type, or when the bean type is unknown or
        // has no timestamp.
        Object o = entry.getData();
        if (o != null && adapter != null && ((MinuteChartData) adapter).getLineType() != null) {
            LineType lineType = ((MinuteChartData) adapter).getLineType();
            // QuoteData formats its own trade date. Minute lines show date and time, the avg line
            // type shows time only, and every other type shows the date.
            if (o instanceof QuoteData) {
                if (QuoteListUtils.isMinuteLine(lineType)) {
                    return ((QuoteData) o).tradeDate.toString("yyyy-MM-dd HH:mm");
                }

                // avg is checked after the minute test, so a type that satisfies both gets the
                // full date and time.
                if (LineType.avg == lineType) {
                    return ((QuoteData) o).tradeDate.toString("HH:mm");
                }
                return ((QuoteData) o).tradeDate.toString("yyyy-MM-dd");
            } else if (o instanceof RirBean && ((RirBean) o).getFeedTimestamp() != null) {
                return formatTimestamp(lineType, ((RirBean) o).getFeedTimestamp() != null ? ((RirBean) o).getFeedTimestamp() : 0);
            } else if (o instanceof FiveColorsVolBean && ((FiveColorsVolBean) o).getFeedTimestamp() != null) {//五色明细指标
                return formatTimestamp(lineType, ((FiveColorsVolBean) o).getFeedTimestamp() != null ? ((FiveColorsVolBean) o).getFeedTimestamp() : 0);
            } else if (o instanceof FiveColorsCandleBean && ((FiveColorsCandleBean) o).getTimestamp() != null) {//五色明细K线图
                return formatTimestamp(lineType, ((FiveColorsCandleBean) o).getTimestamp() != null ? ((FiveColorsCandleBean) o).getTimestamp() : 0);
            } else if (o instanceof WinData && ((WinData) o).feedTimestamp != null) {//Win图
                return formatTimestamp(lineType, ((WinData) o).feedTimestamp != null ? ((WinData) o).feedTimestamp : 0);
            } else if (o instanceof TrendHongtuBean && ((TrendHongtuBean) o).getTradetime() != null) {//趋势红图
                return formatTimestamp(lineType, ((TrendHongtuBean) o).getTradetime() != null ? ((TrendHongtuBean) o).getTradetime() : 0);
            } else if (o instanceof FundFlowGrp && ((FundFlowGrp) o).getFeedTimestamp() != null) {//资金流向
                return formatTimestamp(lineType, ((FundFlowGrp) o).getFeedTimestamp() != null ? ((FundFlowGrp) o).getFeedTimestamp() : 0);
            } else if (o instanceof DDXGrp && ((DDXGrp) o).getFeedTimestamp() != null) {//DDX
                return formatTimestamp(lineType, ((DDXGrp) o).getFeedTimestamp() != null ? ((DDXGrp) o).getFeedTimestamp() : 0);
            } else if (o instanceof MainJettonBean && ((MainJettonBean) o).getFeedTimestamp() != null) {//主力筹码
                return formatTimestamp(lineType, ((MainJettonBean) o).getFeedTimestamp() != null ? ((MainJettonBean) o).getFeedTimestamp() : 0);
            } else if (o instanceof UpSpaceData && ((UpSpaceData) o).getFeedTimestamp() != null) {//上攻空间
                return formatTimestamp(lineType, ((UpSpaceData) o).getFeedTimestamp() != null ? ((UpSpaceData) o).getFeedTimestamp() : 0);
            } else if (o instanceof FundPlayBean && ((FundPlayBean) o).getFeedTimestamp() != null) {//资金博弈
                return formatTimestamp(lineType, ((FundPlayBean) o).getFeedTimestamp() != null ? ((FundPlayBean) o).getFeedTimestamp() : 0);
            } else if (o instanceof TJTrendBean && ((TJTrendBean) o).getFeedTimestamp() != 0) {
                return formatTimestamp(lineType, ((TJTrendBean) o).getFeedTimestamp());
            } else if (o instanceof AmbitionIndexBean && ((AmbitionIndexBean) o).tradeTime != 0) {//野心指数
                // tradeTime is passed to SimpleDateFormat as a Number, so it is treated as epoch
                // milliseconds. A formatter is created per call in the default time zone.
                long tradeTime = ((AmbitionIndexBean) o).tradeTime;
                if (QuoteListUtils.isMinuteLine(lineType)) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(tradeTime);
                } else if (LineType.avg == lineType) {
                    return new SimpleDateFormat("HH:mm").format(tradeTime);
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd").format(tradeTime);
                }
            }
        }
        // An empty string is returned for entries with no recognizable time, so the axis shows no
        // label for them.
        return "";
    }

    public final String formatTimestamp(LineType lineType, double timestamp) {
        // Uses the same three-way choice as the QuoteData path, with the shared DateUtils2
        // formatters; the double is passed straight to them.
        if (QuoteListUtils.isMinuteLine(lineType)) {
            return DateUtils2.dateMinuteFormat.format(timestamp);
        } else if (LineType.avg == lineType) {
            return DateUtils2.timeFormat.format(timestamp);
        } else {
            return DateUtils2.dateFormat.format(timestamp);
        }
    }

    public final boolean shouldDrawReferenceLines() {
        // Checks for TREND_HONGTU regardless of case. The first line set must have entries
        // spanning more than one X value, the same rule that gives updateAxes its 0..1 fallback.
        // The final gate is the LinePermissions check for the adapter's category and line type.
        return mRightAxisTransformer != null && mViewPortHandler != null && mAxisRight != null && adapter != null && "TREND_HONGTU".equalsIgnoreCase(((MinuteChartData) adapter).getIndicatorType())
                && getLineData() != null && getLineData().getDataSets() != null && getLineData().getDataSets().size() != 0
                && getLineData().getDataSets().get(0).getEntryCount() > 0
                && getLineData().getDataSets().get(0).getXMax() != getLineData().getDataSets().get(0).getXMin()
                && LinePermissions.canShowTrendHongtu(((MinuteChartData) adapter).getCategoryInfo(), ((MinuteChartData) adapter).getLineType());

    }

    public final void applyMainFundsAxis(CombinedData combinedData) {
        // Called from updateAxes for MAIN_FUNDS after setMainFundsMaxAndMin. That call already
        // pins the left bounds whenever bar and line data both exist, so the fallback below
        // applies only when line data is missing.
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTypeface(tfBarlow);
        leftAxis.setLabelCount(3, true);
        leftAxis.setEnabled(true);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setXOffset(2.5f);
        leftAxis.setValueFormatter(numberFormatter);
        // Fallback used only when the left bounds are still automatic and the first bar set holds
        // exactly one value. The range then runs from the data min to 1.2 times the data max.
        if (!leftAxis.isAxisMinCustom() && !leftAxis.isAxisMaxCustom() && combinedData != null
                && combinedData.getBarData() != null && !combinedData.getBarData().getDataSets().isEmpty()
                && combinedData.getBarData().getDataSets().get(0) instanceof BarDataSet
                && ((BarDataSet) combinedData.getBarData().getDataSets().get(0)).getValues().size() == 1) {
            // Sentinel extremes from empty data become -1 and 1. A single bar of 8 with no other
            // values gives a left axis of 8..9.6.
            float dataMin = combinedData.getYMin() == Float.MAX_VALUE ? -1f : combinedData.getYMin();
            float dataMax = combinedData.getYMax() == -Float.MAX_VALUE ? 1f : combinedData.getYMax();
            leftAxis.setAxisMinimum(dataMin);
            leftAxis.setAxisMaximum(dataMax * 1.2f);
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener onChartGestureListener) {
        // The old controller is detached before the listener is replaced, so this view does not
        // keep getting highlight callbacks from a controller it no longer uses. Passing null just
        // detaches.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof GestureHighlightController) {
            ((GestureHighlightController) getOnChartGestureListener()).removeHighlightObserver(this);
        }
        super.setOnChartGestureListener(onChartGestureListener);
        if (onChartGestureListener != null && onChartGestureListener instanceof GestureHighlightController) {
            ((GestureHighlightController) onChartGestureListener).addHighlightObserver(this);
        }
    }

    public final void applyMainJettonAxis(CombinedData combinedData) {
        // Hides the left labels and grid. When the first line set is a LineDataSet, the left axis
        // is pinned to the line range with 2% padding: lines at 10..20 give 9.8..20.4.
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTypeface(tfBarlow);
        leftAxis.setLabelCount(3, true);
        leftAxis.setEnabled(true);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setXOffset(2.5f);
        leftAxis.setValueFormatter(numberFormatter);
        if (combinedData != null && combinedData.getLineData() != null && combinedData.getLineData().getDataSets() != null && !combinedData.getLineData().getDataSets().isEmpty()
                && combinedData.getLineData().getDataSets().get(0) instanceof LineDataSet) {
            // Empty line data keeps its sentinel extremes, which become -1 and 1, giving
            // -0.98..1.02.
            float dataMin = combinedData.getLineData().getYMin() == Float.MAX_VALUE ? -1f : combinedData.getLineData().getYMin();
            float dataMax = combinedData.getLineData().getYMax() == -Float.MAX_VALUE ? 1f : combinedData.getLineData().getYMax();
            leftAxis.setAxisMinimum(dataMin * 0.98f);
            leftAxis.setAxisMaximum(dataMax * 1.02f);
        }
    }

    public final void applyTrendHongtuAxis(CombinedData combinedData) {
        // Leaves the left bounds automatic but anchored at zero, with 20% headroom, using the
        // shared unitFormatter set to the volume unit without a sign.
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTypeface(tfBarlow);
        leftAxis.setLabelCount(3, true);
        leftAxis.setEnabled(true);
        leftAxis.setSpaceTop(20f);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setXOffset(2.5f);
        leftAxis.setStartAtZero(true);
        unitFormatter.setUnit(((MinuteChartData) adapter).getCategoryInfo().getVolumnUnit());
        unitFormatter.setShowSign(false);
        leftAxis.setValueFormatter(unitFormatter);
    }

    public final boolean isNotTrendHongtu() {
        // Returns false when there is no adapter, so grid and axis lines that depend on it are
        // hidden until an adapter is set.
        return adapter != null && !"TREND_HONGTU".equalsIgnoreCase(((MinuteChartData) adapter).getIndicatorType());
    }

    @SuppressLint("SimpleDateFormat")
    public void setupAxes() {
        // The renderer only exists after init, so this call is skipped if setupAxes runs before
        // init.
        if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
            ((XAxisBackgroundRenderer) mXAxisRenderer).initPaint();
        }
        // Both the grid background and the view background take the theme's axis background
        // colour.
        ChartTheme.AxisStyle axisStyle = ChartTheme.defaultTheme.axisStyle;
        setGridBackgroundColor(axisStyle.background);
        setBackgroundColor(axisStyle.background);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(.5f);
        // With the 0.5 extra space on the right, every bar index gets half a slot of margin on
        // both sides.
        xAxis.setAxisMinimum(-.5f); // 起始点往右偏移0.5
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(isNotTrendHongtu());
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(5, true);
        xAxis.setGrideLines(5);

        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setGridColor(axisStyle.fillColor);
        xAxis.setAxisLineColor(axisStyle.bgColor);
        xAxis.setTextColor(axisStyle.lineColor);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(tfBarlow);
        // Every X label comes from formatXLabel, which reads the entry's attached bean.
        xAxis.setEntryFormatter((e, axis) -> formatXLabel(e, axis));

        YAxis axisRight = getAxisRight();
        // Labels sit inside the chart, which is why the viewport needs no right offset. Two labels
        // are set here, but updateAxes later changes this to three.
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(axisStyle.labelColor);
        axisRight.setGridColor(axisStyle.fillColor);
        axisRight.setGridLineWidth(0.5f);
        axisRight.setLabelCount(2, true);
        axisRight.setDrawGridLines(isNotTrendHongtu());
        axisRight.setDrawAxisLine(false);
        axisRight.setAvoidFirstLastClipping(true);

        YAxis axisLeft = getAxisLeft();
        axisLeft.setDrawAxisLine(isNotTrendHongtu());
        // Disabled here. updateAxes re-enables the left axis for the indicator types that use it.
        axisLeft.setEnabled(false);
        axisLeft.setGridColor(axisStyle.fillColor);
        axisLeft.setAvoidFirstLastClipping(true);
        // Applies the new axis and background settings to the chart.
        notifyDataSetChanged();
    }

    public final void applyViewPortOffsets() {
        // A 1 dp top margin and 17 dp at the bottom for the X labels; the left and right stay at
        // zero.
        setViewPortOffsets(0, onePx, 0, Utils.convertDpToPixel(17));
    }
}
