/*
 * Caches input lists and computed lines for each symbol, line type and fqType, and on each update
 * decides whether to recompute everything or only the tail. update compares the first element of
 * the new list with the cached one. On a match it hands off to updateIncremental, which recomputes
 * from the first trailing bar still flagged quotePrice and merges the result into the cached lines
 * in place. Merging pairs old and new lines by position, so a subclass's computeLines must return
 * lines in the same order and count on every call.
 */
package indicator;

import com.nortevio.stock.vachart.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.vachart.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.TrendHongtuBean;

import java.util.HashMap;
import java.util.List;

import app.chart.indicator.IndicatorConfig;

public abstract class IndicatorBase<T> implements IndicatorSource<T> {

    /**
     * Both maps use keys from cacheKey. Incremental updates change the lists in lineCache in place
     * instead of replacing them.
     */
    public HashMap<String, List<T>> dataCache = new HashMap<>();
    public HashMap<String, List<IndexLineData>> lineCache = new HashMap<>();

    public IndicatorConfig config;

    public IndicatorBase(IndicatorConfig config) {
        this.config = config;
    }

    @Override
    public List<T> getData(String symbol, LineType lineType, FQType fqType) {
        return dataCache.get(cacheKey(symbol, lineType, fqType));
    }

    @Override
    public List<IndexLineData> getLines(String symbol, LineType lineType, FQType fqType) {
        return lineCache.get(cacheKey(symbol, lineType, fqType));
    }

    @Override
    public void update(String symbol, LineType lineType, List<T> data, FQType fqType) {
        // Null or empty input leaves both caches untouched.
        if (data == null || data.isEmpty()) {return;}

        List<IndexLineData> oldLines = getLines(symbol, lineType, fqType);

        List<T> oldData = getData(symbol, lineType, fqType);
        boolean noUpdate = sameHead(data, oldData);

        if (lineType == LineType.avg) {
            // 走势图还要求旧指标的第一个值不为0
            noUpdate = noUpdate && oldLines != null && !oldLines.isEmpty()
                    && oldLines.get(0).data.length > 0 && oldLines.get(0).data[0] != 0;
        }

        if (oldLines != null && !oldLines.isEmpty() && noUpdate) { // 增量更新
            updateIncremental(symbol, lineType, data, fqType);
        } else { // 全量更新
            // A full update replaces both cache entries and computes over every index.
            String key = cacheKey(symbol, lineType, fqType);
            dataCache.put(key,data);
            lineCache.put(key, this.computeLines(key, data, 0, data.size()));
        }
    }

    public void updateIncremental(String symbol, LineType lineType, List<T> data, FQType fqType) {
        List<T> oldData = getData(symbol, lineType, fqType);
        List<IndexLineData> oldLines = getLines(symbol, lineType, fqType);
        // The checks are repeated for direct callers. In this state update always takes its full
        // path, so the two methods do not call each other back and forth.
        if (!sameHead(data, oldData) || oldLines == null || oldLines.isEmpty()) {
            update(symbol, lineType, data, fqType); // 头条不通过或未有指标数据，重新计算
            return;
        }

        System.currentTimeMillis();

        // 统计旧数据末尾需要重新计算的条数
        int quoteCount = 0;
        int lastIndex = oldData.size() - 1;
        // Scans back from the end. QuoteData bars count while quotePrice is true and the scan
        // stops at the first false one. Fund-flow, DDX and TrendHongtuBean items always count, and
        // other element types are skipped.
        for (int i = lastIndex; i >= 0; i--) {
            if (oldData.get(i) instanceof QuoteData) {
                if (!((QuoteData) oldData.get(i)).quotePrice) {
                    break;
                }
            } else if (oldData.get(i) instanceof FundFlowGrp || oldData.get(i) instanceof DDXGrp
                    || oldData.get(i) instanceof TrendHongtuBean) {
                // 资金流向/DDX/红图数据也计入条数
            } else {
                continue;
            }
            ++ quoteCount;
        }
        // If the old lines are 100 long and the last two bars are flagged, firstIndex is 98. A
        // list made only of the counted bean types counts every item, so recomputation starts at
        // 0.
        int firstIndex = Math.max(oldLines.get(0).data.length - quoteCount, 0);
        int endIndex = data.size();
        // When nothing is left to recompute, the new list is not stored in dataCache.
        if (firstIndex >= endIndex) {  // 没有需要重新计算的数据
            return;
        }
        String key = cacheKey(symbol,lineType, fqType);
        List<IndexLineData> newLines = this.computeLines(key,data, firstIndex, endIndex);

        // If computeLines returns null or nothing, neither cache changes.
        if (newLines != null && !newLines.isEmpty()) {
            dataCache.put(key,data);
            for (int i=0; i< newLines.size(); i++) {
                // Each new array is chunk-relative and is written into its cached line starting at
                // firstIndex.
                oldLines.get(i).updateOrAddData(newLines.get(i).data, firstIndex);
            }
        }

        System.currentTimeMillis();

    }

    // 子类可覆盖，用于判断新旧数据是否一致
    public boolean isConsistent(List<T> data, List<T> oldData) {
        return true;
    }

    public IndicatorConfig getConfig() {
        return config;
    }

    public final String cacheKey(String deString,LineType lineType,FQType fqType) {
        return String.format("%s_%s_%s", deString, lineType.value, fqType.name());
    }

    public abstract List<IndexLineData> computeLines(String key, List<T> data, int startIndex, int endIndex);

    public final boolean sameHead(List<T> data, List<T> oldData) {
        if (data != null && !data.isEmpty() && oldData != null && !oldData.isEmpty()) {
            T onew = oldData.get(0);
            T nnew = data.get(0);
            if (onew instanceof QuoteData && nnew instanceof QuoteData) {
                // QuoteData heads match on trade date plus isConsistent. Other types match only
                // when the first element is the same object.
                return ((QuoteData) onew).tradeDate.equals(((QuoteData) nnew).tradeDate) && isConsistent(data, oldData);
            } else {
                return onew == nnew;
            }
        }
        return false;
    }
}
