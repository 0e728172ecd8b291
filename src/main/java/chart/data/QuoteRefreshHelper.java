/*
 * Compares an incoming quote's trade date with the chart's current quote, and on a change
 * invalidates the chart's QFQ daily, weekly and monthly data.
 */
package chart.data;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;

/**
 * 用来检查数据是否有跨天, 并在必要的时候刷新所有日周月k的缓存数据
 */
public class QuoteRefreshHelper {
    public CategoryQuoteChart chart;

    public QuoteRefreshHelper(CategoryQuoteChart chart) {
        this.chart = chart;
    }

    public boolean isNewTradeDate(QuoteData data) {
        // Quotes with a zero close are ignored. Dates compare as yyyy-MM-dd text, so two quotes on
        // the same day at different times count as one date. A chart with no quote yet always
        // counts as new.
        if (data != null && (data.close != 0f)) {
            if (chart.quote == null ||
                (!chart.quote.tradeDate.toString("yyyy-MM-dd")
                    .equals(data.tradeDate.toString("yyyy-MM-dd")))) {
                return true;
            }
        }
        return false;
    }


    public void refreshLineTypes(QuoteData data) {
        if (isNewTradeDate(data)) {
            //如果缓存已经超过一个交易日，需要清除日周月线
            chart.invalidate(LineType.k1d, FQType.QFQ);
            chart.invalidate(LineType.k1w, FQType.QFQ);
            chart.invalidate(LineType.k1M, FQType.QFQ);
        }
    }

}
