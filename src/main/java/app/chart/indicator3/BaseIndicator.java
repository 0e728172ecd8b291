/*
 * Caches, per symbol, line type and adjustment type, both the raw input series and the indicator
 * lines computed from it, and decides whether new input needs a full recompute or only an update
 * of its tail. saveData compares the incoming list with the cached one through isSameSeries; on a
 * match with existing lines it hands over to updateData, otherwise it stores the list and asks the
 * subclass's computeLines for every point. updateData counts trailing placeholder points in the
 * old list, recomputes from there to the end, and merges the fresh values into the cached lines in
 * place. Both maps share the keys built by cacheKey.
 */
package app.chart.indicator3;

import app.chart.indicator.IndicatorConfig;
import app.chart.indicator.IndicatorDataSource;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.github.mikephil.chartingmeta.data.CandleDataSet;

import java.util.HashMap;
import java.util.List;

public abstract class BaseIndicator<T> implements IndicatorDataSource<T> {
    /**
     * Raw input lists keyed by cacheKey; an entry is replaced by the new list on each full store
     * and on each incremental update that produces lines.
     */
    public HashMap<String, List<T>> dataCache = new HashMap<>();
    /**
     * Computed lines keyed by cacheKey; refresh drops an entry, so the next saveData for that key
     * takes the full-recompute branch.
     */
    public HashMap<String, List<IndexLineData>> lineCache = new HashMap<>();
    /**
     * Supplies active parameters, labels and colors to the subclasses' computeLines.
     */
    public IndicatorConfig settings;

    public BaseIndicator(IndicatorConfig settings) {
        this.settings = settings;
    }

    @Override
    public List<IndexLineData> getIndexLines(String symbol, LineType lineType, FQType fqType) {
        return lineCache.get(cacheKey(symbol, lineType, fqType));
    }

    @Override
    public void refresh(String symbol, LineType lineType, FQType fqType) {
        lineCache.remove(cacheKey(symbol, lineType, fqType));
    }

    @Override
    public List<T> getData(String symbol, LineType lineType, FQType fqType) {
        return dataCache.get(cacheKey(symbol, lineType, fqType));
    }

    @Override
    public void saveData(String symbol, LineType lineType, List<T> quotes, FQType fqType) {
        // Null or empty input leaves both caches untouched.
        if (quotes == null || quotes.isEmpty()) {
            return;
        }

        List<IndexLineData> cache = getIndexLines(symbol, lineType, fqType);
        List<T> oldCache = getData(symbol, lineType, fqType);
        boolean isSameCache = isSameSeries(quotes, oldCache);
        // For the avg line type an incremental update is allowed only when the first cached line
        // has data and its first value is non-zero; otherwise everything is recomputed.
        if (lineType == LineType.avg) {
            if (isSameCache && cache != null && !cache.isEmpty()
                    && cache.get(0).data.length > 0
                    && cache.get(0).data[0] != 0) {
                isSameCache = true;
            } else {
                isSameCache = false;
            }
        }

        // Incremental only when lines already exist and the series matches; a matching series with
        // no lines yet also falls to the full recompute over [0, size).
        if (cache != null && !cache.isEmpty() && isSameCache) {
            updateData(symbol, lineType, quotes, fqType);
        } else {
            String key = cacheKey(symbol, lineType, fqType);
            dataCache.put(key, quotes);

            List<IndexLineData> indexLines = computeLines(key, quotes, 0, quotes.size());
            lineCache.put(key, indexLines);
        }
    }

    @Override
    public void updateData(String symbol, LineType lineType, List<T> quotes, FQType fqType) {
        List<T> oldCache = getData(symbol, lineType, fqType);
        List<IndexLineData> history = getIndexLines(symbol, lineType, fqType);

        boolean isSameCache = isSameSeries(quotes, oldCache);
        // Falls back to saveData when the series differs or no lines exist; the same checks fail
        // there too, so saveData takes its full-recompute branch.
        if (!isSameCache || history == null || history.isEmpty()) {
            saveData(symbol, lineType, quotes, fqType);
            return;
        }

        long start = System.currentTimeMillis();

        int numPlaceholder = 0;
        // Walks back from the end of the old list: a QuoteData counts as a placeholder when
        // quotePrice is set or overlayClose is non-zero, and the scan stops at the first one that
        // is neither. Any of the listed bean types counts without stopping the scan, so for those
        // lists every element is counted.
        for (int i = oldCache.size() - 1; i >= 0; i--) {
            T t = oldCache.get(i);
            if (t instanceof QuoteData) {
                QuoteData quoteData = (QuoteData) t;
                if (!quoteData.quotePrice && quoteData.overlayClose == 0) {//非占位数据
                    break;
                }
                numPlaceholder++;
            } else if (t instanceof FundFlowGrp
                    || t instanceof DDXGrp
                    || t instanceof TrendHongtuBean
                    || t instanceof MoodPeriodBean
                    || t instanceof RainbowIndexBean
                    || t instanceof TjqBean
                    || t instanceof RirBean
                    || t instanceof FiveColorsVolBean
                    || t instanceof MainJettonBean
                    || t instanceof UpSpaceData
                    || t instanceof TJTrendBean
                    || t instanceof WinData
                    || t instanceof AmbitionIndexBean
                    || t instanceof APJLData
                    ) {
                numPlaceholder++;
            }
        }

        //更新的起始位置
        int startCompute = Math.max(history.get(0).data.length - numPlaceholder, 0);
        // Recomputation starts at the cached line length minus the placeholder count, clamped at
        // 0; e.g. 100 cached values, 3 trailing placeholders and 102 new quotes recompute indices
        // 97 to 101.
        int endCompute = quotes.size();
        //没有更新的地方
        if (startCompute >= endCompute) {
            return;
        }

        String key = cacheKey(symbol, lineType, fqType);
        List<IndexLineData> newIndexLines = computeLines(key, quotes, startCompute, endCompute);
        // A null or empty result leaves both caches as they were.
        if (newIndexLines == null || newIndexLines.isEmpty()) {
            return;
        }

        dataCache.put(key, quotes);
        //更新history的值
        for (int i = 0; i < newIndexLines.size(); i++) {
            // Lines are paired by position, so computeLines must return them in the cached order
            // and no more of them than are cached; updateOrAddData receives values that begin at
            // offset startCompute.
            IndexLineData history1 = history.get(i);
            IndexLineData newLine = newIndexLines.get(i);
            history1.updateOrAddData(newLine.data, startCompute);
        }

        long end = System.currentTimeMillis();
    }

    /**
     * 检查两个序列的长度是否一致
     */
    public boolean isLengthMatch(List<T> newData, List<T> oldData) {
        // Default accepts any pair of lengths; subclasses override it to make isSameSeries
        // stricter.
        return true;
    }

    /**
     * 检查新序列最后一个点是否包含在旧序列的末尾,
     * 这个函数只在isLengthMatch成功后才会被调用
     */
    public boolean isTailMatch(List<T> newData, List<T> oldData) {
        // Consulted by isSameSeries only for QuoteData series whose first trade dates agree; the
        // default reports a match.
        return true;
    }

    public IndicatorConfig getSettings() {
        return settings;
    }

    public String cacheKey(String symbol, LineType lineType, FQType fqType) {
        // Joins symbol, the line type's value and the adjustment enum's name with underscores.
        return String.format("%s_%s_%s", symbol, lineType.value, fqType.name());
    }

    /**
     * Returns lines whose data cover indices [start, end) of quotes; id is the cacheKey, which
     * subclasses use to keep per-series state between calls.
     */
    public abstract List<IndexLineData> computeLines(String id, List<T> quotes, int start, int end);

    /**
     * Series match when both are non-empty, lengths pass isLengthMatch, and either both first
     * elements are QuoteData with equal tradeDate and a passing isTailMatch, or the first elements
     * are the same object; subclasses adjust it only through the two hooks.
     */
    public final boolean isSameSeries(List<T> newData, List<T> oldData) {
        boolean isSameCache = false;
        if (newData == null || newData.isEmpty()
                || oldData == null || oldData.isEmpty()) {
            return isSameCache;
        }

        if (!isLengthMatch(newData, oldData)) {
            return isSameCache;
        }

        T t1 = oldData.get(0);
        T t2 = newData.get(0);
        if (t1 instanceof QuoteData
                && t2 instanceof QuoteData) {
            QuoteData cache1 = (QuoteData) t1;
            QuoteData cache2 = (QuoteData) t2;
            if (cache1.tradeDate.equals(cache2.tradeDate) && isTailMatch(newData, oldData)) {
                isSameCache = true;
            }
        } else if (t1 == t2) {
            isSameCache = true;
        }

        return isSameCache;
    }

    @Override
    public List<CandleDataSet> getCandleDataSets(int start, int end, CategoryInfo categoryInfo, LineType period,
                                                 FQType fqType) {
        // Both candle methods return null here.
        return null;
    }

    @Override
    public List<CandleDataSet> buildCandleDataSets(int start, int end, CategoryInfo categoryInfo, LineType period,
                                                   FQType fqType, List<T> quotes) {
        return null;
    }
}
