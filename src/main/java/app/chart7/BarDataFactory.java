/*
 * Turns indicator series into a BarData for the chart, with one BarDataSet per series flagged as a
 * bar line. Each series is cut to a window of indices and paired with the quote at the same index.
 * Every bar gets a color chosen by indicator type: the sign of its value, an indicator-specific
 * style helper, or the quote's rise against a previous close. buildBarData picks the entry
 * builder, the axis and the highlight style, and uses createCloseBarEntries when closeDiff is set.
 */
package app.chart7;

import android.graphics.Paint;

import chart.theme.ChartTheme;

import indicator.MainJettonProvider;
import indicator.RirIndicatorProvider;
import indicator.TrendHongtuIndicator;
import indicator.UpSpaceIndicator;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.RirBarStyleBean;
import com.nortevio.stock.vachart.model.RirBean;
import com.nortevio.stock.vachart.model.TrendHongtuBarStyleBean;
import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarDataFactory {

    /**
     * Uses the normal entry builder; preClose is unused when closeDiff is false.
     */
    public static BarData createBarData(List<IndexLineData> indexLineDatas, List<QuoteData> quoteDatas, int limitStart, int limitEnd) {
        return buildBarData(indexLineDatas, quoteDatas, false, 0, limitStart, limitEnd);
    }

    public static BarData buildBarData(List<IndexLineData> indexLineDatas, List<QuoteData> quoteDatas,
                                          boolean closeDiff, float preClose, int limitStart, int limitEnd) {
        BarData barData = new BarData();
        barData.setDrawValues(false);
        barData.setBarWidth(0.917f);

        // A null or empty series list still yields an empty, configured BarData rather than null.
        if (indexLineDatas == null || indexLineDatas.isEmpty()) {
            return barData;
        }
        ChartTheme.AxisStyle theme = ChartTheme.defaultTheme.axisStyle;
        for (IndexLineData indexLineData: indexLineDatas) {
            if (indexLineData.barLine) {

                // Volume, up-space and main-jetton bars share the right axis, as do all bars in
                // closeDiff mode; the rest go on the left axis.
                boolean mainRightAxis = "VOLUME".equalsIgnoreCase(indexLineData.indexType)
                        || "UPSPACE".equalsIgnoreCase(indexLineData.indexType)
                        || "MAIN_JETTON".equalsIgnoreCase(indexLineData.indexType);
                List<BarEntry> barEntries;
                if (closeDiff) {
                    barEntries = createCloseBarEntries(indexLineData, quoteDatas, preClose, limitStart, limitEnd);
                } else {
                    barEntries = createBarEntries(indexLineData, quoteDatas, limitStart, limitEnd);
                }
                BarDataSet barDataSet = new BarDataSet(barEntries, indexLineData.name);
                barDataSet.setColor(indexLineData.color);
                barDataSet.setBarBorderWidth(1.0f);
                barDataSet.setIncreaseColor(theme.upColor);
                barDataSet.setDecreaseColor(theme.downColor);
                barDataSet.setAxisDependency(closeDiff || mainRightAxis ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT);

                // highlight style
                barDataSet.setHighLightColor(ChartTheme.defaultTheme.axisStyle.textColor);
                barDataSet.setHighlightLineWidth(1.0f);
                barDataSet.setHighlightLabelBgColor(theme.shadowColor);
                barDataSet.setHighlightLabelColor(theme.textLight);
                barDataSet.setCustomHighLight(true);
                barDataSet.setYHighlightFollowMotionEvent(true);

                // Collects the per-entry widths in entry order so each bar can have its own width;
                // createBarEntries sets a width only for UPSPACE entries.
                if (indexLineData.isSetItemBarWidth) {
                    List<Float> barItemWidthList = new ArrayList<>();
                    for (BarEntry barEntry : barEntries) {
                        barItemWidthList.add(barEntry.getBarItemWidth());
                    }
                    barDataSet.setBarItemWidth(barItemWidthList);
                }
                barData.addDataSet(barDataSet);
            }
        }
        return barData;
    }

    public static List<BarEntry> createBarEntries(IndexLineData indexLineData, List<QuoteData> quoteDatas, int limitStart, int limitEnd) {
        List<BarEntry> barEntries = new ArrayList<>();

        float[] values = indexLineData.data;
        // The window runs from limitStart up to the smallest of limitEnd, the value count and the
        // quote count; for example, limitStart 2, limitEnd 10, 8 values and 6 quotes give indices
        // 2 to 5.
        int endIndex = Math.min(limitEnd, values.length);
        endIndex = Math.min(endIndex, quoteDatas.size());

        boolean macd = "MACD".equals(indexLineData.indexType);
        boolean rh = "RIR".equals(indexLineData.indexType);
        boolean th = "TREND_HONGTU".equals(indexLineData.indexType);
        boolean mf = "MAIN_FUNDS".equals(indexLineData.indexType);
        boolean ddx = "DDX".equals(indexLineData.indexType);
        boolean mj = "MAIN_JETTON".equals(indexLineData.indexType);
        boolean us = "UPSPACE".equals(indexLineData.indexType);
        // n restarts at 0, so x positions are relative to the window: index 2 in the example above
        // becomes x 0.
        for (int i = limitStart, n = 0; i < endIndex; i++, n++) {

            // The quote at the same index is attached as entry data; the RIR and trend style
            // helpers read it back and restyle the bar only when it is of their bean type.
            BarEntry barEntry = new BarEntry(n, values[i], quoteDatas.get(i));
            barEntry.setPaintStyle(ChartTheme.defaultTheme.axisStyle.paintStyle);

            if (macd || mf || ddx) {
                // Zero counts as falling: only strictly positive values get the up color.
                if (values[i] > 0) {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.upColor);
                } else {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.downColor);
                }
            } else if (rh) {
                applyRirStyle(barEntry);
            } else if (th) {
                applyTrendHongtuStyle(barEntry);
            } else if (mj) {
                barEntry.setReverseDrawing(indexLineData.isReverseDrawing);
                barEntry.setColor(MainJettonProvider.MainJettonHelper.getBarColor(barEntry));
            } else if (us) {
                barEntry.setColor(UpSpaceIndicator.colorOf(barEntry));
                // The up-space score becomes this bar's width, which buildBarData passes on when
                // isSetItemBarWidth is set.
                barEntry.setBarItemWidth(UpSpaceIndicator.scoreOf(barEntry));
            } else {
                QuoteData quoteData = quoteDatas.get(i);
                // Other types take their color from the quote itself: a close equal to its own
                // previous close counts as rising.
                if (quoteData.close >= quoteData.preClose) {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.upColor);
                } else {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.downColor);
                }
            }
            barEntries.add(barEntry);
        }
        return barEntries;
    }

    public static List<BarEntry> createCloseBarEntries(IndexLineData indexLineData, List<QuoteData> quoteDatas, float preClose, int limitStart, int limitEnd) {
        List<BarEntry> barEntries = new ArrayList<>();
        float[] values = indexLineData.data;
        int endIndex = Math.min(limitEnd, values.length);
        endIndex = Math.min(endIndex, quoteDatas.size());

        float lastValue = preClose;
        boolean macd = "MACD".equals(indexLineData.indexType);
        for (int i = limitStart, n = 0; i < endIndex; i++, n++) {
            BarEntry barEntry = new BarEntry(n, values[i], quoteDatas.get(i));
            // MACD keeps sign-based coloring even in this mode; no paint style is set here.
            if (macd) {
                if (values[i] > 0) {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.upColor);
                } else {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.downColor);
                }
            } else {
                QuoteData quoteData = quoteDatas.get(i);
                // Each bar compares its close with the prior quote's close, and quote 0 compares
                // with the given preClose; with limitStart 3, the first bar compares against quote
                // 2's close.
                if (i == 0) {
                    lastValue = preClose;
                } else {
                    lastValue = quoteDatas.get(i - 1).close;
                }
                if (quoteData.close >= lastValue) {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.upColor);
                } else if (quoteData.close < lastValue) {
                    barEntry.setColor(ChartTheme.defaultTheme.axisStyle.downColor);
                }
            }
            barEntries.add(barEntry);
        }
        return barEntries;
    }

    public static void applyRirStyle(BarEntry barEntry) {
        // Null entries are ignored, and entries whose data is not a RirBean keep the color and
        // paint style they already have.
        if (barEntry == null) {
            return;
        }

        if (barEntry.getData() instanceof RirBean) {
            RirBarStyleBean rirBarStyleBean = RirIndicatorProvider.getBarStyle((RirBean) barEntry.getData());
            barEntry.setPaintStyle(rirBarStyleBean.isStroke() ? Paint.Style.STROKE : Paint.Style.FILL);
            barEntry.setColor(rirBarStyleBean.getBarColor());
        }
    }

    public static void applyTrendHongtuStyle(BarEntry barEntry) {
        if (barEntry == null) {
            return;
        }
        // Restyles only entries carrying TrendHongtuBean data; both stroke or fill and the color
        // come from the indicator's bar style.
        if (barEntry.getData() instanceof TrendHongtuBean) {
            TrendHongtuBarStyleBean trendHongtuBarStyleBean = TrendHongtuIndicator.barStyleOf(
                ((TrendHongtuBean) barEntry.getData()));
            barEntry.setPaintStyle(trendHongtuBarStyleBean.isStroke() ? Paint.Style.STROKE : Paint.Style.FILL);
            barEntry.setColor(trendHongtuBarStyleBean.getBarColor());
        }
    }

}
