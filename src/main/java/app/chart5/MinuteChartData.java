/*
 * Builds the lower-pane chart data: bars and indicator lines taken from the IndicatorSource for
 * the current category and indicator, over the window [startIndex, endIndex). An endIndex of -1
 * means up to the last quote, which resolveEndIndex handles. Depending on the indicator type it
 * also adds single-colour BOLL candles, five-colour candles aligned from fiveColorCache, or trend
 * candles from tjTrends. Highlighting goes to the lines when they have entries and to the bars
 * otherwise.
 */
package app.chart5;

import android.content.Context;

import chart.theme.ChartTheme;

import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.CandleData;
import com.github.mikephil.vacharting.data.CandleDataSet;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.interfaces.datasets.ICandleDataSet;

import app.chart7.BarDataFactory;
import app.chart7.CandleDataFactory;
import app.chart7.IndicatorLineFactory;

import indicator.ChartDataFactory;
import indicator.IndicatorSource;

import java.util.ArrayList;
import java.util.List;

public class MinuteChartData extends IndicatorData {

    /**
     * 开始下表
     */
    public int startIndex;
    /**
     * 结束下表
     */
    public int endIndex;
    /**
     * Passed to IndicatorLineFactory for the indicator lines.
     */
    public Context context;

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * The end comes from resolveEndIndex, clamped to the quote count. An empty window returns no
     * labels; for example startIndex 5 with three quotes gives end 3, which is not above 5. Label
     * formats follow the same rule as the candle chart: full dates on daily lines, and time only
     * except at the two ends.
     */
    public List<String> getTimeLabels() {
        List<String> xAxisLabels = new ArrayList<>();
        boolean isDaily = QuoteListUtils.isDailyLine(getLineType());
        if (quotes == null || quotes.size() <= 0) {
            return xAxisLabels;
        }
        int end = Math.min(resolveEndIndex(), quotes.size());
        if (endIndex > quotes.size()) {
            endIndex = quotes.size();
        }
        if (end <= startIndex) {
            return xAxisLabels;
        }
        List<QuoteData> realQuotes = quotes.subList(startIndex, end);
        for (int i = 0; i < realQuotes.size(); i++) {
            String dateFormat = "";
            if (isDaily) {
                dateFormat = "yyyy-MM-dd";
            } else {
                dateFormat = ((i == 0 || i == realQuotes.size() - 1) ? "yyyy-MM-dd HH:mm" : "HH:mm");
            }
            xAxisLabels.add(CandleDataFactory.formatTradeDate(realQuotes.get(i), dateFormat));
        }
        return xAxisLabels;
    }


    /**
     * Returns null when there are no quotes.
     */
    @Override
    public CombinedData buildChart() {
        if (quotes == null || quotes.isEmpty()) {
            return null;
        }

        final int startIndex = getStartIndex();
        // Resolves -1 to the whole series, so the factories receive a concrete end.
        final int endIndex = resolveEndIndex();

        IndicatorSource source = ChartDataFactory.getSource(getCategoryId(), getIndicatorType());

        BarData volData = BarDataFactory.createBarData(source.getLines(getCategoryId(), getLineType(), getFqType()),
                source.getData(getCategoryId(), getLineType(), getFqType()), startIndex, endIndex);
        LineData indicatorLineData = IndicatorLineFactory.createIndicatorLineData(context,
                source.getLines(getCategoryId(), getLineType(), getFqType()),
                source.getData(getCategoryId(), getLineType(), getFqType()),
                startIndex, endIndex, getAvgLineColor(), getIndicatorType());

        // Only one layer answers touches: the lines when they hold entries, otherwise the bars.
        if (indicatorLineData != null && indicatorLineData.getEntryCount() > 0) {
            volData.setHighlightEnabled(false);
            indicatorLineData.setHighlightEnabled(true);
        } else {
            volData.setHighlightEnabled(true);
            if (indicatorLineData != null) {
                indicatorLineData.setHighlightEnabled(false);
            }
        }

        // create a data object with the data sets
        CombinedData combinedData = new CombinedData();


        // Candles are built with a fixed scale and smoothing and given one palette colour for
        // rising, falling and flat bars. Their bodies are hidden and highlighting is off, so the
        // price shows under the bands without taking touches.
        if ("BOLL".equals(getIndicatorType())) {
            CandleData candleData = CandleDataFactory.buildCandleData(quotes, getLineType(),
                    startIndex, endIndex, categoryInfo.decimalDigits, 0.0415F, Boolean.TRUE);
            List<ICandleDataSet> dataSets = candleData.getDataSets();
            if (dataSets != null && dataSets.size() > 0) {
                CandleDataSet dataSet = (CandleDataSet) dataSets.get(0);
                dataSet.setDecreasingColor(ChartTheme.defaultTheme.palette.bollCandleColor);
                dataSet.setIncreasingColor(ChartTheme.defaultTheme.palette.bollCandleColor);
                dataSet.setNeutralColor(ChartTheme.defaultTheme.palette.bollCandleColor);
                dataSet.setShowCandleBar(false);
                candleData.setHighlightEnabled(false);
                combinedData.setData(candleData);
            }
        }

        /**
         * 五彩K线
         */
        if ("FIVE_COLOR".equals(getIndicatorType()) && getLineType() != null) {
            // The candles come from fiveColorCache aligned to the quotes by date, and are skipped
            // when the alignment yields nothing.
            List<FiveColorsVolBean> displayQuotes = alignToDates(quotes, getLineType(), fiveColorCache.get(getLineType().value), FiveColorsVolBean.class, "FIVE_COLOR");
            if (displayQuotes != null && !displayQuotes.isEmpty()) {
                combinedData.setData(CandleDataFactory.buildFiveColorsCandleData(displayQuotes,
                        getLineType(), startIndex, endIndex, categoryInfo.decimalDigits));
            }
        }
        // Unlike five-colour data, trend beans are used in their stored order, not aligned to
        // quote dates.
        if ("TJTREND".equals(getIndicatorType()) && tjTrends != null && !tjTrends.isEmpty()) {
            combinedData.setData(CandleDataFactory.buildTrendCandleData(tjTrends, getLineType(), startIndex, endIndex, categoryInfo.decimalDigits));
        }

        combinedData.setData(volData);
        combinedData.setData(indicatorLineData);
        return combinedData;
    }

    public CombinedData renderRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        return buildChart();
    }

    /**
     * Only -1 is treated specially: it becomes the quote count, or 0 when there are no quotes. For
     * example -1 with 120 quotes gives 120. Any other value is returned unchanged, without
     * clamping.
     */
    public int resolveEndIndex() {
        int end = endIndex;
        if (end == -1) {
            if (quotes == null) {
                end = 0;
            } else {
                end = quotes.size();
            }
        }
        return end;
    }
}
