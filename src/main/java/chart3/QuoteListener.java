/*
 * Receives quote lists and loading-state changes from a quote source.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.List;

public interface QuoteListener {
    void onQuotes(List<QuoteData> quotes);

    void onStateChanged(boolean loading);
}
