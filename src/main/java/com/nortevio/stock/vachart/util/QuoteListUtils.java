/*
 * Changes quote lists in place, either dropping an empty trailing entry or chaining each bar's
 * preClose to the previous close. It also finds the latest quote before a time and groups LineType
 * values into average, daily and minute lines.
 */
package com.nortevio.stock.vachart.util;

import app.chart7.QuoteConverter;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.lorneza.data.FdzqQuotation;

import java.util.List;

import org.joda.time.DateTime;

public class QuoteListUtils {

    /**
     * 如果最后一条是空数据，则删除
     */
    public static void removeTrailingEmpty(List<QuoteData> quotes) {
        // Only one trailing entry is checked; a null element or one with a null tradeDate counts
        // as empty and is removed.
        if (quotes == null || quotes.size() <= 0) {
            return;
        }

        QuoteData lastData = quotes.get(quotes.size() - 1);
        if (lastData == null || lastData.tradeDate == null) {
            quotes.remove(quotes.size() - 1);
        }
    }

    /**
     * From the second bar on, each preClose becomes the previous bar's close. The first bar is
     * then fixed from the other list according to queryType. A null queryType or an empty baseList
     * skips that step.
     */
    public static void fillPreClose(List<QuoteData> oldList, List<QuoteData> baseList, QueryType queryType) {
        if (oldList == null || oldList.isEmpty()) {
            return;
        }

        for (int i = 1; i < oldList.size(); i++) {
            oldList.get(i).preClose = oldList.get(i - 1).close;
        }

        // 如果有base数据，还要设置第一条数据的preClose
        if (queryType != null && baseList != null && !baseList.isEmpty() && oldList.size() > 0) {
            QuoteData oldFirstQuote = oldList.get(0);
            if (queryType == QueryType.FUTURE) {
                // For FUTURE, the old list's first bar takes its preClose from the last base bar
                // before it, and then receives copied data from the final base bar.
                QuoteData lastBaseQuote = findLastBefore(baseList, oldFirstQuote.tradeDate);
                if (lastBaseQuote != null) {
                    oldList.get(0).preClose = lastBaseQuote.close;
                    QuoteCopyUtil.copyQuoteData(oldList.get(0), baseList.get(baseList.size()-1));
                }
            } else if (queryType == QueryType.HISTORY) {
                QuoteData baseFirstQuote = baseList.size() > 0 ? baseList.get(0) : null;
                if (baseFirstQuote != null) {
                    // For HISTORY the change goes the other way: the base list's first bar takes
                    // its preClose from the last old bar before it.
                    QuoteData afterBaseQuote = findLastBefore(oldList, baseFirstQuote.tradeDate);
                    if (afterBaseQuote != null) {
                        baseFirstQuote.preClose = afterBaseQuote.close;
                    }
                }
            }
        }

    }

    /**
     * Scanning from the end returns the latest quote strictly before the given time. With bars at
     * 10:00, 10:01 and 10:02 and a time of 10:02, this returns 10:01. It returns null when the
     * list is empty or no bar is earlier.
     */
    public static QuoteData findLastBefore(List<QuoteData> baseList, DateTime second) {
        if (baseList == null || baseList.isEmpty()) {
            return null;
        }
        for (int i = baseList.size() - 1; i >= 0; i--) {
            if (baseList.get(i).tradeDate.isBefore(second)) {
                return baseList.get(i);
            }
        }
        return null;
    }

    @Deprecated
    public static boolean isLineTypeInCategory(LineType lineType, CategoryInfo categoryInfo) {
        return QuoteConverter.isIndividualStock(lineType, categoryInfo);
    }

    public static boolean isAverageLine(LineType type) {
        return type == LineType.avg || type == LineType.avg5d;
    }

    public static boolean isDailyLine(LineType lineType) {
        // Week and month lines count as daily lines here.
        return lineType == LineType.k1d || lineType == LineType.k1w || lineType == LineType.k1M;
    }

    public static boolean isMinuteLine(LineType lineType) {
        return lineType == LineType.k1m || lineType == LineType.k5m || lineType == LineType.k15m || lineType == LineType.k30m || lineType == LineType.k60m;
    }

    @Deprecated
    public static List<QuoteData> convertFromFdzq(List<FdzqQuotation> data) {
        return QuoteConverter.convertQuotes(data);
    }
}
