/*
 * Contract for a chart view that loads quotes for an id with a line, query and fqType, shows the
 * quotes it receives, redraws for a line and fqType pair, and reports whether data is loaded.
 */
package chart.data;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.List;

public interface QuoteChartView {
    void showQuotes(List<QuoteData> quotes, String id, LineType lineType, QueryType queryType, FQType fqType);

    void loadQuotes(String id, LineType lineType, QueryType queryType, FQType fqType);

    void refreshChart(LineType lineType, FQType fqType);

    boolean isDataLoaded();
}
