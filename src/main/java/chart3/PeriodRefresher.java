/*
 * Checks the newest quote for a change of trading day, and if there is one, invalidates the
 * chart's daily, weekly and monthly QFQ quotes.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;

public class PeriodRefresher {
    public StockChart chart;

    public PeriodRefresher(StockChart chart) {
        this.chart = chart;
    }

    public boolean isDateChanged(QuoteData latestQuote) {
        if (latestQuote == null) {
            return false;
        }

        // A quote with a zero close never counts as a new day.
        if (latestQuote.close == 0) {
            return false;
        }

        if (chart.latestQuote == null) {
            return true;
        }

        // Only the calendar day is compared, so two quotes from the same day at different times
        // give equal strings and no refresh.
        String previousDate = chart.latestQuote.tradeDate.toString("yyyy-MM-dd");
        String currentDate = latestQuote.tradeDate.toString("yyyy-MM-dd");

        return !previousDate.equals(currentDate);
    }

    public void refreshPeriods(QuoteData latestQuote) {
        if (isDateChanged(latestQuote)) {
            chart.invalidateQuotes(LineType.k1d, FQType.QFQ);
            chart.invalidateQuotes(LineType.k1w, FQType.QFQ);
            chart.invalidateQuotes(LineType.k1M, FQType.QFQ);
        }
    }

}
