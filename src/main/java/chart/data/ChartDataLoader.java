/*
 * Loads quote bars for one category per line type and adjustment type, merges them into an
 * in-memory cache, and pushes the results to registered chart views. loadData allows one request
 * per key every ten seconds and cancels any earlier subscription under that key. It then runs
 * fetchData on the io scheduler, which serves NORMAL queries from the cache or KLineStore when
 * hasFreshData holds and otherwise calls the subclass's fetchFromNetwork. Fetched lists are merged
 * into dataCache on the main thread by storeByType and written to KLineStore on the shared
 * executor. A non-null NORMAL result with observers present chains a FUTURE load, while HISTORY
 * and FUTURE loads need a cached list first.
 */
package chart.data;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.QuoteDataList;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.nortevio.stock.vachart.util.TimeProfiler;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import app.chart.store.KLineStore;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;

import rx.schedulers.Schedulers;

public abstract class ChartDataLoader {
    /**
     * Shared by every loader instance; submitFetch runs all KLineStore writes on it, so writes do
     * not block the main thread.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public CategoryInfo category;
    public QuoteData quote;
    /**
     * Created lazily by addListener; the notify methods and invalidate read it without a null
     * check.
     */
    public CopyOnWriteArrayList<QuoteChartView> observers;
    public QuoteDataCallback dataCallback;
    /**
     * Keyed by cacheKey, so each line type and adjustment pair holds one list; storeByType
     * replaces or extends it.
     */
    public WinData winData;
    public CopyOnWriteArrayList<QuoteUpdateCallback> tickListeners;
    public HashMap<String, List<QuoteData>> dataCache = new HashMap<>();
    /**
     * Filled only by NORMAL results in storeByType and read back by copyCategoryInfo.
     */
    public HashMap<LineType, CategoryInfo> categoryInfos = new HashMap<>();
    /**
     * Both keyed by the subclass's requestKey; a time of 0 marks the key as finished or cancelled,
     * so shouldLoad lets the next request through at once.
     */
    public HashMap<String, Subscription> subscriptions = new HashMap<>();
    public HashMap<String, Long> requestTimes = new HashMap<>();
    /**
     * Keyed by valueKey, which differs from cacheKey in order and folds QFQ into HFQ.
     */
    public HashMap<String, Boolean> fqFlags = new HashMap<>();

    public ChartDataLoader(CategoryInfo category) {
        // Unused maps allocated on construction.
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        FQType type = FQType.QFQ;
        new HashMap<>();
        this.category = category;
    }

    /**
     * QFQ is mapped to HFQ, so both types produce the same flag key in fqFlags.
     */
    public String valueKey(LineType lineType, FQType fqType) {
        return "" + lineType.value + "_" + (fqType == FQType.QFQ ? FQType.HFQ : fqType);
    }

    public void removeListener(QuoteChartView chartView) {
        if (this.observers != null) {
            this.observers.remove(chartView);
        }
    }

    public void removeTickListener(QuoteUpdateCallback chartView) {
        if (this.tickListeners != null) {
            this.tickListeners.remove(chartView);
        }
    }

    public void addListener(QuoteChartView chartView) {
        if (this.observers == null) {
            this.observers = new CopyOnWriteArrayList<>();
        }
        if (!this.observers.contains(chartView)) {
            this.observers.add(chartView);
        }
    }

    public void addTickListener(QuoteUpdateCallback chartView) {
        if (this.tickListeners == null) {
            this.tickListeners = new CopyOnWriteArrayList<>();
        }
        if (!this.tickListeners.contains(chartView)) {
            this.tickListeners.add(chartView);
        }
    }

    /**
     * A key is throttled for 10000 ms after its last request time. Example: a request stamped at t
     * and retried at t+4000 is refused, while one at t+12000 passes. A reset time of 0 always
     * passes. HISTORY and FUTURE also need a cached list, since storeByType merges them onto it.
     */
    public boolean shouldLoad(LineType lineType, QueryType queryType, FQType fqType) {
        long now = System.currentTimeMillis();
        String requestKey = requestKey(queryType, lineType, fqType);
        Long requestTime = this.requestTimes.get(requestKey);
        boolean shouldLoad = requestTime == null || Math.abs(now - requestTime.longValue()) > 10000;
        if (queryType == QueryType.HISTORY || queryType == QueryType.FUTURE) {
            return shouldLoad && cachedData(lineType, fqType) != null;
        }
        return shouldLoad;
    }

    public abstract Observable<QuoteDataList> fetchFromNetwork(QueryType queryType, LineType lineType, FQType fqType);

    public abstract Observable<QuoteDataList> fetchRangeFromNetwork(long from, long to);

    /**
     * Falls back to the current time until updateQuote has stored a quote, so freshness checks
     * compare against now.
     */
    public DateTime latestTradeDate() {
        return this.quote != null ? this.quote.tradeDate : DateTime.now();
    }

    /**
     * avg lines are fresh when the first cached QFQ bar is less than a day older than the latest
     * trade date. avg5d lines use the last bar moved to 23:00 plus a day. Any other non-empty
     * cache counts as fresh. Otherwise the last stored bar in KLineStore decides: minute lines
     * allow one day, and other lines allow max(1, minutesOfAdjacentData * 60 /
     * k1d.minutesOfAdjacentData) days.
     */
    public boolean hasFreshData(LineType lineType, FQType fqType) {
        if (lineType == LineType.avg) {
            return dataSize(lineType, FQType.QFQ) != 0 && firstTradeDate(lineType, FQType.QFQ).plusDays(1).isAfter(latestTradeDate());
        } else if (lineType == LineType.avg5d) {
            return dataSize(lineType, FQType.QFQ) != 0 && lastTradeDate(lineType, FQType.QFQ).withHourOfDay(23).plusDays(1).isAfter(latestTradeDate());
        } else if (dataSize(lineType, fqType) > 0) {
            return true;
        } else {
            if (KLineStore.getInstance().countQuotes(this.category.id, lineType, fqType) == 0) {
                return false;
            }
            QuoteData last = QuoteDataList.fromStore(KLineStore.getInstance().loadQuote(this.category.id, lineType, fqType));
            if (last == null) {
                return false;
            }
            if (!QuoteListUtils.isMinuteLine(lineType)) {
                return last.tradeDate.plusDays(Math.max(1, (lineType.minutesOfAdjacentData * 60) / LineType.k1d.minutesOfAdjacentData)).isAfter(latestTradeDate());
            }
            return last.tradeDate.plusDays(1).isAfter(latestTradeDate());
        }
    }

    /**
     * Reports true as soon as any registered view has not finished loading; it is false when no
     * observers were ever added.
     */
    public boolean hasUnfinished() {
        if (this.observers != null) {
            for (QuoteChartView chartView : this.observers) {
                if (!chartView.isDataLoaded()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Passes the result to every view without touching the cache or triggering a follow-up load,
     * unlike onDataReceived.
     */
    public void notifyReceived(List<QuoteData> result, LineType lineType, QueryType queryType, FQType fqType) {
        TimeProfiler.recordPhase("Just received data when fetch lineType: " + lineType + ", queryType: " + queryType);
        for (int i = 0; i < this.observers.size(); i++) {
            QuoteChartView observer = this.observers.get(i);
            if (observer != null) {
                observer.showQuotes(result, this.category.id, lineType, queryType, fqType);
            }
        }
    }

    public static HashMap requestTimesOf(ChartDataLoader loader) {
        return loader.requestTimes;
    }

    /**
     * A NORMAL query starts a new profiling session; other queries record a phase within the
     * current one.
     */
    public final void loadData(final LineType lineType, final QueryType queryType, final FQType fqType) {
        if (queryType == QueryType.NORMAL) {
            TimeProfiler.startSession("StockHotspot", "Start loadData, lineType: " + lineType + ", queryType: " + queryType);
        } else {
            TimeProfiler.recordPhase("Start get " + queryType + " lineType: " + lineType);
        }
        if (shouldLoad(lineType, queryType, fqType)) {
            // The previous subscription for the same key is unsubscribed before the new request
            // time is stamped, so only the latest result reaches the views.
            cancelRequest(queryType, lineType, fqType);
            long now = System.currentTimeMillis();
            final String key = requestKey(queryType, lineType, fqType);
            this.requestTimes.put(key, Long.valueOf(now));
            // The fetch runs on the io scheduler, and results are delivered on AndroidSchedulers.mainThread().
            Subscription subscription = Observable.just(null).flatMap(x -> fetchFromSource(queryType, lineType, fqType, x))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<QuoteData>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        e.printStackTrace();
                        // Clearing the time to 0 lets the same key be retried at once instead of
                        // waiting out the ten-second window.
                        ChartDataLoader.this.requestTimes.put(key, 0L);
                        ChartDataLoader.this.notifyError(lineType, queryType, fqType);
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public void onNext(List<QuoteData> data) {
                    // Reset before dispatch, because onDataReceived may call loadData again for
                    // FUTURE, and shouldLoad must not treat that key as pending.
                    ChartDataLoader.this.requestTimes.put(key, 0L);
                    ChartDataLoader.this.onDataReceived(data, lineType, queryType, fqType);
                }
            });
            this.subscriptions.put(key, subscription);
        }
    }

    /**
     * The emitted placeholder x is ignored; it exists only to defer the call into the stream.
     */
    private Observable<List<QuoteData>> fetchFromSource(final QueryType queryType, final LineType lineType, final FQType fqType, Object x) {
        return fetchData(queryType, lineType, fqType);
    }

    public abstract String requestKey(QueryType queryType, LineType lineType, FQType fqType);

    /**
     * Requests are tracked under the k1M HISTORY key, so loadRange cancels and is cancelled by
     * loadData for that key. Results are stored and delivered as LineType.avg history instead.
     */
    public void loadRange(long from, long to, FQType fqType) {
        final LineType lineType = LineType.k1M;
        final QueryType queryType = QueryType.HISTORY;
        cancelRequest(queryType, lineType, fqType);
        long now = System.currentTimeMillis();
        final String key = requestKey(queryType, lineType, fqType);
        this.requestTimes.put(key, Long.valueOf(now));
        Subscription subscription = Observable.just(null).flatMap(x -> fetchRangeFromSource(from, to, fqType, x))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<QuoteData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                try {
                    e.printStackTrace();
                    ChartDataLoader.this.requestTimes.put(key, 0L);
                    ChartDataLoader.this.notifyError(lineType, queryType, fqType);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onNext(List<QuoteData> data) {
                ChartDataLoader.this.requestTimes.put(key, 0L);
                ChartDataLoader.this.onDataReceived(data, LineType.avg, queryType, fqType);
            }
        });
        this.subscriptions.put(key, subscription);
    }

    private Observable<List<QuoteData>> fetchRangeFromSource(long from, long to, FQType fqType, Object x) {
        return fetchRangeData(from, to, fqType);
    }

    /**
     * On failure each view is asked to load again through loadQuotes with the same parameters.
     */
    public void notifyError(LineType lineType, QueryType queryType, FQType fqType) {
        for (int i = 0; i < this.observers.size(); i++) {
            QuoteChartView observer = this.observers.get(i);
            if (observer != null) {
                observer.loadQuotes(this.category.id, lineType, queryType, fqType);
            }
        }
    }

    public void notifyQuote(QuoteData quote) {
        if (this.tickListeners == null) {
            return;
        }
        for (int i = 0; i < this.tickListeners.size(); i++) {
            QuoteUpdateCallback listener = this.tickListeners.get(i);
            if (listener != null) {
                listener.onQuoteUpdated(quote);
            }
        }
    }

    public void callbackData(List<QuoteData> data) {
        if (this.dataCallback != null) {
            this.dataCallback.onDataLoaded(data);
        }
    }

    /**
     * After every view has the data, a NORMAL result that is not null chains loadData for FUTURE
     * on the same line, which shouldLoad allows only once the cache holds a list.
     */
    public void onDataReceived(List<QuoteData> result, LineType lineType, QueryType queryType, FQType fqType) {
        TimeProfiler.recordPhase("Received data when fetch lineType: " + lineType + ", queryType: " + queryType);
        for (int i = 0; i < this.observers.size(); i++) {
            QuoteChartView observer = this.observers.get(i);
            if (observer != null) {
                observer.showQuotes(result, this.category.id, lineType, queryType, fqType);
            }
        }
        if (this.observers.size() > 0 && queryType == QueryType.NORMAL && result != null) {
            loadData(lineType, QueryType.FUTURE, fqType);
        }
    }

    public void notifyLoading(boolean show) {
        if (this.dataCallback != null) {
            this.dataCallback.setLoading(show);
        }
    }

    /**
     * Flags the quote as a live price and makes it the reference for latestTradeDate before
     * notifying tick listeners.
     */
    public void updateQuote(QuoteData quote) {
        if (quote != null) {
            quote.quotePrice = true;
            this.quote = quote;
            notifyQuote(quote);
        }
    }

    public void submitFetch(final QuoteDataList data, final QueryType queryType, final LineType lineType, final FQType fqType) {
        // Runs on the shared cached pool, so writes for different keys may finish in any order.
        executor.submit(new Runnable() {
            // Tracing hook of the NetworkBench agent.
            public transient NBSRunnableInspect mRunnableTrace = new NBSRunnableInspect();

            @Override
            public void run() {
                // The agent's pre- and post-run hooks surround the body so the tracer sees the
                // whole write.
                NBSRunnableInspect preTrace = this.mRunnableTrace;
                if (preTrace != null) {
                    preTrace.preRunMethod();
                }
                switch (queryType) {
                    case NORMAL:
                        // NORMAL replaces the whole stored list, while HISTORY and FUTURE append
                        // bars through saveQuotes with their query type.
                        KLineStore.getInstance().saveQuoteList(data.toStore(), ChartDataLoader.this.category.id, lineType, fqType);
                        break;
                    case HISTORY:
                        KLineStore.getInstance().saveQuotes(data.toStore().data, ChartDataLoader.this.category.id, lineType, fqType, queryType);
                        break;
                    case FUTURE:
                        KLineStore.getInstance().saveQuotes(data.toStore().data, ChartDataLoader.this.category.id, lineType, fqType, queryType);
                        break;
                    default:
                        break;
                }
                NBSRunnableInspect trace = this.mRunnableTrace;
                if (trace != null) {
                    trace.sufRunMethod();
                }
            }
        });
    }

    /**
     * Persists range results as avg history, matching the LineType.avg passed to onDataReceived in
     * loadRange.
     */
    private void handleAvgHistory(FQType fqType, QuoteDataList result) {
        if (shouldStore(LineType.avg, QueryType.HISTORY, fqType)) {
            storeData(result, QueryType.HISTORY, LineType.avg, fqType);
        }
    }

    private void dispatchQuotes(LineType lineType, QueryType queryType, FQType fqType, QuoteDataList result) {
        if (shouldStore(lineType, queryType, fqType)) {
            storeData(result, queryType, lineType, fqType);
        }
    }

    /**
     * Fills preClose across the list before caching; nothing is written back to KLineStore, since
     * the data came from there.
     */
    public final void storeNormal(QuoteDataList result, LineType lineType, FQType fqType) {
        if (result != null) {
            QuoteListUtils.fillPreClose(result.data, null, QueryType.NORMAL);
            storeByType(result, QueryType.NORMAL, lineType, fqType);
        }
    }

    public final void storeData(QuoteDataList result, QueryType queryType, LineType lineType, FQType fqType) {
        if (result != null && result.data != null) {
            if (queryType == QueryType.HISTORY) {
                // markAdjusted must run before storeByType, because it compares the new first bar
                // with the cached first bar, which storeByType replaces.
                markAdjusted(result.data, lineType, fqType);
            }
            // The copy is taken before storeByType appends cached bars to result.data in place, so
            // the store write gets the fetched rows.
            QuoteDataList copy = result.copy();
            storeByType(result, queryType, lineType, fqType);
            submitFetch(copy, queryType, lineType, fqType);
        }
    }

    /**
     * NORMAL replaces the cache. HISTORY holds older bars and is put in front of the cache, and
     * FUTURE holds newer bars and is put behind it. Both work by mutating result.data and caching
     * that list. An empty HISTORY or FUTURE result leaves the cache unchanged.
     */
    public void storeByType(QuoteDataList result, QueryType queryType, LineType lineType, FQType fqType) {
        final List<QuoteData> data = result.data;
        switch (queryType) {
            case NORMAL:
                this.dataCache.put(cacheKey(lineType, fqType), data);
                this.categoryInfos.put(lineType, result.info);
                return;
            case HISTORY:
                if (!data.isEmpty()) {
                    List<QuoteData> cached = this.dataCache.get(cacheKey(lineType, fqType));
                    if (cached != null && cached.size() > 0) {
                        QuoteData lastNew = data.get(data.size() - 1);
                        DateTime tradeDate = lastNew.tradeDate;
                        int found = 0;
                        // found counts the leading cached bars dated no later than the newest
                        // fetched bar. Example: fetched dates 1..5 and cached 4..10 give found =
                        // 2, so bar 6 gets bar 5's close as preClose, and the cache becomes 1..10.
                        for (int i = 0; i < cached.size() && !cached.get(i).tradeDate.isAfter(tradeDate); i++) {
                            found++;
                        }
                        if (found < cached.size()) {
                            cached.get(found).preClose = lastNew.close;
                            data.addAll(cached.subList(found, cached.size()));
                        }
                    }
                    this.dataCache.put(cacheKey(lineType, fqType), data);
                    return;
                }
                return;
            case FUTURE:
                if (!data.isEmpty()) {
                    List<QuoteData> cached = this.dataCache.get(cacheKey(lineType, fqType));
                    trimLastBar(cached, lineType);
                    if (cached != null) {
                        int pos = cached.size();
                        DateTime tradeDate = data.get(0).tradeDate;
                        // pos ends at the number of cached bars dated strictly before the first
                        // fetched bar. Example: cached 1..10 and fetched 8..12 give pos = 7, so
                        // bars 1..7 are prepended, and the cache becomes 1..12.
                        for (int i = cached.size() - 1; i >= 0 && !cached.get(i).tradeDate.isBefore(tradeDate); i--) {
                            pos--;
                        }
                        data.addAll(0, cached.subList(0, pos));
                    }
                    this.dataCache.put(cacheKey(lineType, fqType), data);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * For category type 0, the last weekly or monthly bar is dropped before a FUTURE merge, so the
     * fetched bar for that period takes its place.
     */
    public final void trimLastBar(List<QuoteData> cached, LineType lineType) {
        if (this.category.type == 0) {
            if ((lineType == LineType.k1w || lineType == LineType.k1M) && cached != null && !cached.isEmpty()) {
                cached.remove(cached.size() - 1);
            }
        }
    }

    public final List<QuoteData> cachedData(LineType lineType, FQType fqType) {
        return this.dataCache.get(cacheKey(lineType, fqType));
    }

    /**
     * An empty cache is filled from KLineStore first. For category type 0 daily lines both BFQ and
     * HFQ are loaded, whatever fqType was asked for. The emitted list is then looked up for the
     * requested fqType.
     */
    public Observable<List<QuoteData>> fetchCached(LineType lineType, FQType fqType) {
        List<QuoteData> cached = cachedData(lineType, fqType);
        if (cached == null || cached.isEmpty()) {
            if (this.category.type != 0 || !QuoteListUtils.isDailyLine(lineType)) {
                storeNormal(QuoteDataList.fromStore(KLineStore.getInstance().loadQuoteList(this.category.id, lineType, fqType)), lineType, fqType);
            } else {
                storeNormal(QuoteDataList.fromStore(KLineStore.getInstance().loadQuoteList(this.category.id, lineType, FQType.BFQ)), lineType, FQType.BFQ);
                storeNormal(QuoteDataList.fromStore(KLineStore.getInstance().loadQuoteList(this.category.id, lineType, FQType.HFQ)), lineType, FQType.HFQ);
            }
        }
        return Observable.just(cachedData(lineType, fqType));
    }

    /**
     * Views are told to refresh right after the entry is removed, so their next load finds no
     * cache and must fetch.
     */
    public void invalidate(LineType lineType, FQType fqType) {
        this.dataCache.remove(cacheKey(lineType, fqType));
        for (int i = 0; i < this.observers.size(); i++) {
            this.observers.get(i).refreshChart(lineType, fqType);
        }
    }

    public static List dataOf(QuoteDataList result) {
        return result.data;
    }

    public static List rangeDataOf(QuoteDataList result) {
        return result.data;
    }

    /**
     * The cache path switches to the main thread before reading, which matches where storeByType
     * writes dataCache. Network results are stored in doOnNext on the main thread before being
     * mapped to their bar list.
     */
    public final Observable<List<QuoteData>> fetchData(QueryType queryType, LineType lineType, FQType fqType) {
        if (queryType == QueryType.NORMAL && hasFreshData(lineType, fqType)) {
            return Observable.just(null).observeOn(AndroidSchedulers.mainThread()).flatMap(x -> fetchCached(lineType, fqType));
        }
        Observable<QuoteDataList> source = fetchFromNetwork(queryType, lineType, fqType);
        if (source != null) {
            return source.observeOn(AndroidSchedulers.mainThread()).doOnNext(data -> dispatchQuotes(lineType, queryType, fqType, data)).map(data -> dataOf(data));
        }
        // A subclass returning null from fetchFromNetwork yields a single null item, which
        // onDataReceived still passes to the views.
        return Observable.just(null);
    }

    public final Observable<List<QuoteData>> fetchRangeData(long from, long to, final FQType fqType) {
        Observable<QuoteDataList> source = fetchRangeFromNetwork(from, to);
        if (source != null) {
            return source.observeOn(AndroidSchedulers.mainThread()).doOnNext(data -> handleAvgHistory(fqType, data)).map(data -> rangeDataOf(data));
        }
        return Observable.just(null);
    }

    public boolean shouldStore(LineType lineType, QueryType queryType, FQType fqType) {
        return true;
    }

    /**
     * The cancelled subscription stays in the map until the next put under the same key overwrites
     * it.
     */
    public void cancelRequest(QueryType queryType, LineType lineType, FQType fqType) {
        String key = requestKey(queryType, lineType, fqType);
        if (this.subscriptions.get(key) != null) {
            this.subscriptions.get(key).unsubscribe();
            this.requestTimes.put(key, 0L);
        }
    }

    /**
     * When a NORMAL result supplied an info for this line, that stored instance itself is modified
     * and returned. Otherwise a copy of category is tagged with the line type. In both cases
     * preClose comes from category.
     */
    public CategoryInfo copyCategoryInfo(LineType lineType) {
        CategoryInfo retInfo = this.categoryInfos.get(lineType);
        if (retInfo == null) {
            retInfo = this.category.copy();
            retInfo.lineType = lineType;
        }
        retInfo.preClose = this.category.preClose;
        return retInfo;
    }

    /**
     * Applies only to type 0 daily BFQ or HFQ lines. The flag is set when either the new or the
     * cached list is empty, or when both start on the same trade date.
     */
    public final void markAdjusted(List<QuoteData> data, LineType lineType, FQType fqType) {
        if (this.category.type == 0 && QuoteListUtils.isDailyLine(lineType) && (fqType == FQType.BFQ || fqType == FQType.HFQ)) {
            QuoteData latestFullData = null;
            if (data != null && !data.isEmpty()) {
                latestFullData = data.get(0);
            }
            QuoteData latestOldData = null;
            List<QuoteData> dataList = cachedData(lineType, fqType);
            if (dataList != null && !dataList.isEmpty()) {
                latestOldData = dataList.get(0);
            }
            if (latestFullData == null || latestOldData == null || latestFullData.tradeDate.equals(latestOldData.tradeDate)) {
                this.fqFlags.put(valueKey(lineType, fqType), true);
            }
        }
    }

    /**
     * Uses the enums' string forms, giving keys like fq_line; it is unrelated to requestKey and
     * valueKey.
     */
    public final String cacheKey(LineType lineType, FQType fqType) {
        return fqType + "_" + lineType;
    }

    public final int dataSize(LineType lineType, FQType fqType) {
        List<QuoteData> data = cachedData(lineType, fqType);
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Returns null on an empty or absent cache; hasFreshData checks dataSize first, so its own
     * calls never get null here.
     */
    public final DateTime firstTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = firstQuote(lineType, fqType);
        if (quote == null) {
            return null;
        }
        return quote.tradeDate;
    }

    public final QuoteData firstQuote(LineType lineType, FQType fqType) {
        List<QuoteData> data = cachedData(lineType, fqType);
        if (data == null || data.size() <= 0) {
            return null;
        }
        return data.get(0);
    }

    public final DateTime lastTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = lastQuote(lineType, fqType);
        if (quote == null) {
            return null;
        }
        return quote.tradeDate;
    }

    /**
     * Uses the cache's end, which storeByType keeps as the newest bar after HISTORY and FUTURE
     * merges.
     */
    public final QuoteData lastQuote(LineType lineType, FQType fqType) {
        List<QuoteData> data = cachedData(lineType, fqType);
        if (data == null || data.isEmpty()) {
            return null;
        }
        return data.get(data.size() - 1);
    }
}
