/*
 * Adds a per-key candle cache to BaseIndicator: each non-empty save goes to the base class first,
 * then the subclass's buildCandles converts the whole list and the result is stored under the key
 * from cacheKey.
 */
package app.chart.indicator3;

import app.chart.indicator.IndicatorConfig;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.IndexCandleData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.github.mikephil.chartingmeta.data.CandleDataSet;

import java.util.HashMap;
import java.util.List;

public abstract class CachedIndicator<T> extends BaseIndicator<T> {

    /**
     * Keyed by cacheKey(code, type, fqType); a later save with the same key replaces the entry.
     */
    public HashMap<String, List<IndexCandleData>> cache = new HashMap<>();

    public CachedIndicator(IndicatorConfig settings) {
        super(settings);
    }


    public abstract List<IndexCandleData> buildCandles(String period, List<T> quoteDatas, int from, int to);

    @Override
    public void saveData(String code, LineType type, List<T> quotes, FQType fqType) {
        // Null or empty lists return before super.saveData, so neither the base state nor the
        // cache changes.
        if (quotes == null || quotes.isEmpty()) return;
        super.saveData(code, type, quotes, fqType);
        String period = cacheKey(code, type, fqType);
        cache.put(period, buildCandles(period, quotes, 0, quotes.size()));
    }

    @Override
    public boolean isTailMatch(List<T> prev, List<T> now) {
        return false;
    }


    @Override
    public List<CandleDataSet> getCandleDataSets(int start, int endIndex, CategoryInfo categoryData, LineType type, FQType fqType) {
        return null;
    }

}
