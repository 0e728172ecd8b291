/*
 * Computes a stock's price change from its quote and statistics, returning a caller-supplied
 * default whenever a needed object or price is missing; the short overloads use 0 as that default.
 */
package quote.text;

import com.lorneza.data.Stock;

public class StockChanges {
    public static double preClosePrice(Stock stock) {
        return preClosePrice(stock, 0);
    }

    public static double preClosePrice(Stock stock, double defValue) {
        if (stock == null || stock.statistics == null) {
            return defValue;
        }
        return stock.statistics.preClosePrice;
    }

    public static double priceChange(Stock stock) {
        return priceChange(stock, 0, 0);
    }

    /**
     * status picks the pair: 0 is dynaQuotation.lastPrice minus preClosePrice, 1 is
     * preData.lastPrice minus preClosePrice, and 2 is postData.lastPrice minus
     * dynaQuotation.lastPrice, so status 0 with 10.5 and 10 gives 0.5. A positive preClosePrice is
     * required even for status 2, and any other status or a non-positive price yields defValue.
     */
    public static double priceChange(Stock stock, int status, double defValue) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null || stock.statistics.preClosePrice <= 0) {
            return defValue;
        }

        if (status == 0 && stock.dynaQuotation.lastPrice > 0) {
            return stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice;
        }

        if (status == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            return stock.dynaQuotation.preData.lastPrice - stock.statistics.preClosePrice;
        }

        if (status == 2 && stock.dynaQuotation.lastPrice > 0 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            return stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice;
        }

        return defValue;
    }
}
