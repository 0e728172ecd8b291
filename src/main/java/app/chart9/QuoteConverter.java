/*
 * Converts raw feed records into chart models. Ticks become TradeDetail objects: volume is scaled
 * by 100, and seconds are turned into milliseconds and an HH:mm:ss label. Quotations become
 * QuoteData through convertQuote. convertQuotesChained takes each previous close as preClose,
 * while convertQuotes copies preClose from each record. The two predicates test whether a line
 * type and a category or symbol count as an individual long-period quote.
 */
package app.chart9;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Tick;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class QuoteConverter {

    /**
     * A null list gives an empty result. Each tick gives one detail, in input order.
     */
    public static List<TradeDetail> toTradeDetails(List<Tick> originTickList) {
        List<TradeDetail> details = new ArrayList<>();
        if (originTickList != null) {
            for (Tick tick : originTickList) {
                TradeDetail detail = new TradeDetail();
                detail.id = tick.id;
                detail.price = tick.price;
                // Tick volume is multiplied by 100, so 7 becomes 700. Time is in seconds and is
                // multiplied as a long, so 90 becomes 90000 ms.
                detail.volume = tick.volume * 100L;
                detail.time = new DateTime(tick.time * 1000L).toString("HH:mm:ss");
                detail.timeMillisecond = tick.time * 1000L;
                // Property 1 maps to SELL and 2 to BUY; any other value maps to NEUTRAL.
                if (tick.property == 1l) {
                    detail.type = TradeDetail.Type.SELL;
                } else if (tick.property == 2l) {
                    detail.type = TradeDetail.Type.BUY;
                } else {
                    detail.type = TradeDetail.Type.NEUTRAL;
                }
                details.add(detail);
            }
        }
        return details;
    }

    /**
     * A null input returns null here, whereas convertQuotes returns an empty list. Each quote's
     * preClose is the previous converted close, so closes 10 and 11 give the second quote a
     * preClose of 10. The first quote keeps whatever convertQuote leaves.
     */
    public static List<QuoteData> convertQuotesChained(List<FdzqQuotation> originQuotes) {
        if (originQuotes == null) {
            return null;
        }
        List<QuoteData> quotes = new ArrayList<>();
        QuoteData prevQuoteData = null;
        for (FdzqQuotation quotation : originQuotes) {
            QuoteData quote = convertQuote(quotation);
            if ((prevQuoteData) != null) {
                quote.preClose = prevQuoteData.close;
            }
            quotes.add(quote);
            prevQuoteData = quote;
        }
        return quotes;
    }

    public static List<QuoteData> convertQuotes(List<FdzqQuotation> originQuotes) {
        List<QuoteData> quotes = new ArrayList<>();
        if (originQuotes != null && !originQuotes.isEmpty()) {
            for (FdzqQuotation quotation : originQuotes) {
                QuoteData quoteData = convertQuote(quotation);
                // preClose comes from the record itself and is narrowed to float.
                quoteData.preClose = (float) quotation.preClose;
                quotes.add(quoteData);
            }

        }
        return quotes;
    }

    public static QuoteData convertQuote(FdzqQuotation quotation) {
        QuoteData quoteData = new QuoteData();
        quoteData.high = (float) quotation.high;
        quoteData.open = (float) quotation.open;
        quoteData.low = (float) quotation.low;
        quoteData.close = (float) quotation.close;
        quoteData.volume = quotation.volumn;
        quoteData.amount = quotation.amount;
        quoteData.totalVolume = quotation.totalVolumn;
        quoteData.avg = (float) quotation.avg;
        // Record time is in seconds; multiplying by 1000L keeps the milliseconds in long range.
        quoteData.tradeDate = new DateTime(quotation.time * 1000L);
        quoteData.unMismatchFlag = quotation.UnmismatchFlag;
        quoteData.unMismatchVolume = quotation.UnmismatchVolume;
        return quoteData;
    }

    /**
     * Returns true only when the category is non-null, its type is 0, 1 or 2, the line type is
     * long-period, and the category id resolves to INDIVIDUAL.
     */
    public static boolean isSupportedIndividual(LineType lineType, CategoryInfo categoryInfo) {
        if (categoryInfo != null) {
            if ((categoryInfo.type == 1 || categoryInfo.type == 2 || categoryInfo.type == 0)
                    && QuoteUtils.isLongPeriod(lineType)) {
                if (StockUtils.getQuotationType(categoryInfo.id) == QuotationType.INDIVIDUAL) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Same long-period and INDIVIDUAL test, but based on the symbol alone, with no category type
     * check.
     */
    public static boolean isIndividualSymbol(LineType lineType, String symbol) {
        return QuoteUtils.isLongPeriod(lineType) && StockUtils.getQuotationType(symbol) == QuotationType.INDIVIDUAL;
    }
}
