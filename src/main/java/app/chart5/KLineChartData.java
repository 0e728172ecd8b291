/*
 * Builds the candlestick chart data for the visible window [startIndex, endIndex) of the quotes
 * held by IndicatorData. buildChart first writes bull/bear and nine-transition marks into the
 * quote objects, using the caches for the current line. It then builds candles with
 * CandleDataFactory. It adds indicator lines when hasLineOverlay is set, and scatter points when
 * the indicator is TJQ. renderRange moves the window and rebuilds, and getTimeLabels labels the
 * same window.
 */
package app.chart5;

import android.content.Context;
import android.graphics.Bitmap;

import app.chart.highlight.IntValueHolder;

import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.vachart.model.NineTransData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.LinePermissions;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.github.mikephil.vacharting.data.CandleData;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;

import app.chart7.CandleDataFactory;
import app.chart7.IndicatorLineFactory;
import app.chart7.NineTransPositionHelper;
import app.chart7.ScatterChartFactory;

import indicator.ChartDataFactory;
import indicator.IndicatorSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.base.AbstractDateTime;

public class KLineChartData extends IndicatorData {

    /**
     * 开始下表
     */
    public int startIndex;
    /**
     * 结束下表
     */
    public int endIndex;
    public Bitmap markerBitmap;
    public boolean showMarkers;
    public boolean showLabels;
    public boolean showLine;
    /**
     * Passed with smoothing to CandleDataFactory.buildCandleData.
     */
    public Float scale;
    public Boolean smoothing;
    public Context context;
    /**
     * When true, the source's indicator lines are drawn over the candles.
     */
    public boolean hasLineOverlay;

    public DefaultValueFormatter valueFormatter;

    /**
     * Gates writing nine-transition marks into the quotes during buildChart.
     */
    public boolean nineTransEnabled;

    public boolean isShowMarkers() {
        return showMarkers;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Clamps the endIndex field to the quote count, which changes it for later calls. It needs
     * non-null quotes and startIndex no greater than the clamped end, or subList throws. Daily
     * lines show full dates. Other lines show only the time except at the two ends; for three
     * intraday quotes the formats are "yyyy-MM-dd HH:mm", "HH:mm", "yyyy-MM-dd HH:mm".
     */
    public List<String> getTimeLabels() {
        List<String> labels = new ArrayList<>();
        boolean isDaily = QuoteListUtils.isDailyLine(getLineType());
        if (endIndex > quotes.size()) {
            endIndex = quotes.size();
        }
        List<QuoteData> realQuotes = quotes.subList(startIndex, endIndex);
        for (int i = 0; i < realQuotes.size(); i++) {
            String dateFormat = "";
            if (isDaily) {
                dateFormat = "yyyy-MM-dd";
            } else {
                dateFormat = ((i == 0 || i == realQuotes.size() - 1) ? "yyyy-MM-dd HH:mm" : "HH:mm");
            }
            labels.add(CandleDataFactory.formatTradeDate(realQuotes.get(i), dateFormat));
        }
        return labels;
    }

    public boolean isBullBearEnabled() {
        return LinePermissions.canShowBullBear(categoryInfo, getLineType());
    }

    /**
     * Bull/bear icons are visible once bull/bear data for the current line has arrived.
     */
    public boolean isBullBearVisible() {
        HashMap<String, BullBearData> map = bullBearCache.get(getLineType() == null ? "" : getLineType().value);
        return map != null && !map.isEmpty();
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * Returns null when there are no quotes; otherwise the result always contains candle data.
     */
    @Override
    public CombinedData buildChart() {

        if (quotes == null || quotes.isEmpty()) {
            return null;
        }

        // The marks below are applied to all quotes, while these indices only limit what the
        // factories draw.
        final int startIndex = getStartIndex();
        final int endIndex = getEndIndex();
        BullBearData bullBearData;
        // A quote with a record gets 1 when bu is 1, otherwise 2 when sel is -1, otherwise 0. For
        // example bu 0 and sel -1 gives 2. Quotes without a record keep whatever value they
        // already had.
        if (isBullBearEnabled() && bullBearCache.get(getLineType() == null ? "" : getLineType().value) != null && bullBearCache.get(getLineType() == null ? "" : getLineType().value).size() > 0) {
            for (int i = 0; i < quotes.size(); i++) {
                bullBearData = null;
                if (quotes.get(i) != null && quotes.get(i).tradeDate != null) {
                    AbstractDateTime key = quotes.get(i).tradeDate;
                    if (bullBearCache.get(getLineType() == null ? "" : getLineType().value).containsKey(key.toString(QuoteFormatUtil.getDateFormat(getLineType())))) {
                        bullBearData = bullBearCache.get(getLineType() == null ? "" : getLineType().value).get(key.toString(QuoteFormatUtil.getDateFormat(getLineType())));
                    }
                }
                if (bullBearData != null) {
                    quotes.get(i).bullBearBs = bullBearData.bu == 1 ? 1 : bullBearData.sel == -1 ? 2 : 0;
                }
            }
        }
        HashMap<String, NineTransData> nineTransMap = nineTransCache.get(getLineType() != null ? getLineType().value : "");
        if (nineTransEnabled && nineTransMap != null && nineTransMap.size() > 0) {
            for (int i = 0; i < quotes.size(); i++) {
                NineTransData nineTransData = NineTransPositionHelper.getNineTransDataAt(quotes, nineTransMap, i, getLineType());
                if (nineTransData == null || nineTransData.getSign() == null) {
                    continue;
                }
                int sign = nineTransData.getSign().intValue();
                // A magnitude of 9 completes a sequence, so the helper marks positions, with
                // direction from the sign: -9 marks downward. Other counts are stored on that
                // single quote.
                if (Math.abs(sign) == 9) {
                    NineTransPositionHelper.markNineTransPositions(quotes, i, nineTransData.getSign(), sign > 0);
                } else {
                    quotes.get(i).nineTransPositionType = new IntValueHolder(nineTransData.getSign());
                }
            }
        }

        // Both the overlay and the scatter read their lines and values from this source.
        IndicatorSource indicatorSource = ChartDataFactory.getSource(getCategoryId(), getIndicatorType());
        CandleData candleData = CandleDataFactory.buildCandleData(quotes, getLineType(), startIndex, endIndex, categoryInfo.getDecimalDigits(),
                scale, smoothing);

        candleData.setValueFormatter(valueFormatter);
        candleData.setHighlightEnabled(true);

        // create a data object with the data sets
        CombinedData combinedData = new CombinedData();
        //叠加折线图
        if (hasLineOverlay) {
            LineData lineData = IndicatorLineFactory.createIndicatorLineData(context,
                    indicatorSource.getLines(getCategoryId(), getLineType(), getFqType()),
                    indicatorSource.getData(getCategoryId(), getLineType(), getFqType()),
                    startIndex, endIndex, getAvgLineColor(), getIndicatorType());
            lineData.setHighlightEnabled(false);
            combinedData.setData(lineData);
        }
        // TJQ adds scatter data whether or not the line overlay is enabled.
        if ("TJQ".equals(getIndicatorType())) {
            combinedData.setData(ScatterChartFactory.createScatterData(context,
                    indicatorSource.getLines(getCategoryId(), getLineType(), getFqType()),
                    indicatorSource.getData(getCategoryId(), getLineType(), getFqType()),
                    startIndex, endIndex, getAvgLineColor(), getIndicatorType()));
        }
        combinedData.setData(candleData);
        return combinedData;
    }

    /**
     * Sets the window used by both buildChart and getTimeLabels before building.
     */
    public CombinedData renderRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        return buildChart();
    }

    public Bitmap getMarkerBitmap() {
        return markerBitmap;
    }
}
