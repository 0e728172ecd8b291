/*
 * Receives a single updated quote each time one is delivered.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.QuoteData;

public interface QuoteUpdateListener {
    void onQuoteUpdate(QuoteData quote);
}
