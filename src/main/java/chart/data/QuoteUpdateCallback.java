/*
 * Callback that is notified with each updated QuoteData.
 */
package chart.data;

import com.nortevio.stock.vachart.model.QuoteData;

public interface QuoteUpdateCallback {

    void onQuoteUpdated(QuoteData data);
}
