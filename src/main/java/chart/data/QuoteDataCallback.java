/*
 * Callback that receives loaded quote lists and loading-state changes.
 */
package chart.data;

import com.nortevio.stock.vachart.model.QuoteData;

import java.util.List;

public interface QuoteDataCallback {

    void onDataLoaded(List<QuoteData> data);

    void setLoading(boolean loading);
}
