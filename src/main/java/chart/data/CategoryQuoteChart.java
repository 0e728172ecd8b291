/*
 * Chart data loader for one category, shared through a static cache keyed by category id and month
 * string, so that callers reuse one loader and its data. It narrows the base loader's rules on
 * which line and query types are fetched and when cached data counts as fresh. These rules depend
 * on the category's type and on whether its id is an index. Network fetches and polling go to an
 * FdhsDataProxy. Quote updates for type 0 categories also pass through a QuoteRefreshHelper, which
 * invalidates daily, weekly and monthly data when the trade date changes.
 */
package chart.data;

import app.chart.store.KLineStore;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.QuoteDataList;
import com.nortevio.stock.vachart.util.BoundedCache;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.nortevio.stock.vachart.util.QuoteListUtils;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.Days;

public class CategoryQuoteChart extends ChartDataLoader {
    /**
     * Created with a bound of 15 and shared by all callers of getInstance.
     */
    public static BoundedCache<String, CategoryQuoteChart> cache = new BoundedCache<>(15);

    private Map<String, String> queryMap = new HashMap<>();

    public String key = "";

    public LineType currentLineType;

    public FQType fqType = FQType.QFQ;

    /**
     * Both helpers keep a reference back to this chart, so each instance builds its own.
     */
    public QuoteRefreshHelper changeChecker = new QuoteRefreshHelper(this);

    public FdhsDataProxy dataLoader = new FdhsDataProxy(this);

    public static CategoryQuoteChart getInstance(CategoryInfo category, String continuousMonth) {
        // Double-checked: the outer get avoids locking when the key is found, and the inner get
        // under the class lock stops two threads from building separate charts for one key.
        if (cache.get(buildCacheKey(category, continuousMonth)) == null) {
            synchronized (CategoryQuoteChart.class) {
                if (cache.get(buildCacheKey(category, continuousMonth)) == null) {
                    CategoryQuoteChart categoryQuoteChart = new CategoryQuoteChart(category);
                    cache.putIfAbsent(buildCacheKey(category, continuousMonth), categoryQuoteChart);
                }
            }
        }
        CategoryQuoteChart chart = cache.get(buildCacheKey(category, continuousMonth));
        // Identity check: a cached chart adopts the caller's CategoryInfo object whenever it holds
        // a different one, so later reads use the newest instance.
        if (category != chart.category) {
            chart.category = category;
        }
        return chart;
    }

    /**
     * Example: id "abc" with continuousMonth "3" gives "abc_3"; a null month gives "abc_null".
     */
    public static String buildCacheKey(CategoryInfo category, String continuousMonth) {
        return category.id + "_" + continuousMonth;
    }

    public CategoryQuoteChart(CategoryInfo category) {
        super(category);
    }

    @Override
    public String requestKey(QueryType queryType, LineType lineType, FQType fqType) {
        StringBuilder sb = new StringBuilder();
        sb.append(queryType);
        sb.append("_").append(lineType);
        sb.append("_").append(fqType);
        return sb.toString();
    }

    @Override
    public boolean hasFreshData(LineType lineType, FQType fqType) {
        // These rules cover only type 1 or 2 categories with an index id; every other case falls
        // through to the base check.
        if ((category.type == 1 || category.type == 2) &&
                QuoteFormatUtil.getQuotationType(category.id) == QuotationType.INDEX) {
            // Weekly and monthly data count as fresh as soon as any is loaded.
            if (lineType == LineType.k1w || lineType == LineType.k1M) {
                return dataSize(lineType, fqType) != 0;
            }
            if (lineType == LineType.k1d) {
                QuoteData quote = lastQuote(lineType, fqType);
                if (quote == null) {
                    // Falls back to the quote saved in KLineStore when nothing is in memory.
                    QuoteData localQuote = QuoteDataList.fromStore(KLineStore.getInstance().loadQuote(category.id, lineType, fqType));
                    quote = localQuote;
                }
                // No quote gives -1 and fails the range check. A last quote 10 days before the
                // latest trade date gives 10 and is fresh; one 60 days before gives 60 and is not.
                int day = (quote == null) ? -1 : Days.daysBetween(quote.tradeDate, latestTradeDate()).getDays();
                return day >= 0 && day < 60;
            }
        }
        return super.hasFreshData(lineType, fqType);

    }

    @Override
    public void updateQuote(QuoteData data) {
        super.updateQuote(data);
        // Only type 0 categories check for a new trade date, and they do so after the base update
        // has run.
        if (category.type == 0) {
            changeChecker.refreshLineTypes(data);
        }
    }


    public QuoteDataList newEmptyQuoteList() {
        QuoteDataList quoteDataList = new QuoteDataList();
        // currentLineType holds whatever setLineType last stored, and is null before any call.
        quoteDataList.info = copyCategoryInfo(currentLineType);
        quoteDataList.data = null;
        return quoteDataList;
    }

    public List<QuoteData> getQuoteData(LineType lineType, FQType fqType) {
        // Every branch makes the same call to the data proxy.
        if (category.type == 1 || category.isPlate) {
            return dataLoader.getLineData(lineType, fqType);
        } else if (category.type == 2) {
            return dataLoader.getLineData(lineType, fqType);
        } else {
            return dataLoader.getLineData(lineType, fqType);
        }
    }

    public QuoteDataList newQuoteList(List<QuoteData> quoteDataList) {
        QuoteDataList quoteDataList1 = new QuoteDataList();
        quoteDataList1.info = copyCategoryInfo(currentLineType);
        quoteDataList1.data = quoteDataList;
        return quoteDataList1;
    }

    @Override
    public void submitFetch(QuoteDataList data, QueryType queryType, LineType lineType, FQType fqType) {
        // Type 0 categories submit only lines that isDailyLine accepts, and only when fqType is
        // not QFQ.
        if (category.type == 0) {
            if (!QuoteListUtils.isDailyLine(lineType) || fqType == FQType.QFQ) {
                return;
            }
            super.submitFetch(data, queryType, lineType, fqType);
        } else {
            // Index ids skip avg, avg5d, k1w and k1M; other ids skip only avg and avg5d.
            if (QuoteFormatUtil.getQuotationType(category.id) == QuotationType.INDEX) {
                if (lineType == LineType.avg || lineType == LineType.avg5d || lineType == LineType.k1w || lineType == LineType.k1M) {
                    return;
                }
            } else if (lineType == LineType.avg || lineType == LineType.avg5d) {
                return;
            }
            super.submitFetch(data, queryType, lineType, fqType);
        }
    }

    @Override
    public Observable<QuoteDataList> fetchFromNetwork(QueryType queryType, LineType lineType, FQType fqType) {
        return dataLoader.fetchData(queryType, lineType, fqType, category);
    }

    @Override
    public Observable<QuoteDataList> fetchRangeFromNetwork(long start, long end) {
        return dataLoader.fetchKlineByRange(start, end);
    }


    public void startPolling() {
        // Polling is left alone when the quote source is 1; pausePolling and setRefreshEnabled act
        // regardless of the source.
        if (category.getQuoteSrc() != 1) {
            dataLoader.onResume();
        }
    }

    public void stopPolling() {
        if (category.getQuoteSrc() != 1) {
            dataLoader.onPause();
        }
    }

    public void pausePolling() {
        dataLoader.stop();
    }

    public void setRefreshEnabled(boolean enable) {
        dataLoader.start(enable);
    }

    @Override
    public boolean shouldLoad(LineType lineType, QueryType queryType, FQType fqType) {
        // History queries load only daily lines of type 0 categories, and those still go through
        // the base rules; every other query type goes straight to the base.
        if (queryType == QueryType.HISTORY) {
            if (category.type == 0 && QuoteListUtils.isDailyLine(lineType)) {
                return super.shouldLoad(lineType, queryType, fqType);
            } else {
                return false;
            }
        }
        return super.shouldLoad(lineType, queryType, fqType);
    }

    public void setLineType(LineType lineType) {
        this.currentLineType = lineType;
    }
}
