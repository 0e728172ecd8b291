/*
 * Contract for receiving chart quotes. isLoading reports load state, onQuoteData delivers quotes
 * with their symbol and types, and two methods announce a changed line or query.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.List;

public interface ChartDataCallback {
    boolean isLoading();
    void onQuoteData(List<QuoteData> quotesData, String symbol, LineType lineType, QueryType queryType, FQType fqType);
    void onLineChanged(LineType lineType, FQType fqType);
    void onQueryChanged(String symbol, LineType lineType, QueryType queryType, FQType fqType);
}
