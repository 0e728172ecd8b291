/*
 * Caches candle lists and indicator data for one instrument and coordinates loading them for a
 * chart. loadData throttles and cancels requests per key, runs loadQuotes on an io thread, and
 * loadQuotes either reads the local store through getOrFetchQuotes or calls the subclass's
 * fetchQuotes. Fetched batches are merged into quoteCache on the main thread, saved in the
 * background and reported to dataListeners, and a NORMAL result chains a FUTURE load. Subclasses
 * fill the indicator maps through the abstract loadXxx methods, which requestIndicators picks by
 * name and by the age kept in requestTimes. addDataListener must run before any load reports back,
 * because the notify paths read dataListeners without a null check.
 */
package chart3;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.QuoteDataList;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.RequestIndexTimeType;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.TimeProfiler;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;

import rx.schedulers.Schedulers;

/**
 * Subclasses supply the network fetches (fetchQuotes, fetchRange), the load key, indicator
 * reloading and each indicator loader. This class owns the cached state and the order in which
 * batches are merged, saved and announced.
 */
public abstract class ChartDataManager {
    /**
     * Shared by every instance and used only by saveQuotesAsync, so store writes stay off the main
     * thread. A cached pool may run two queued saves at the same time, so saves are not ordered
     * against each other.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Keyed by buildCacheKey, and each list runs from the oldest bar to the newest, which
     * getFirstQuote, getLastQuote and both merge directions rely on. Each merge that stores a
     * result puts a different list object here, so a reference a caller keeps can go stale.
     */
    public HashMap<String, List<QuoteData>> quoteCache;
    /**
     * The instrument this manager serves. Its id keys every store call and listener callback, and
     * type 0 turns on the BFQ/HFQ and weekly/monthly handling in getOrFetchQuotes,
     * markAdjustedData and removeLastBar.
     */
    public CategoryInfo category;
    /**
     * Info that came with the last NORMAL batch for each line. getCategoryInfo falls back to a
     * copy of category when a line has none.
     */
    public HashMap<LineType, CategoryInfo> categoryInfos;

    /**
     * Last subscription for each buildLoadKey value. cancelSubscription unsubscribes it, and a new
     * load overwrites the entry instead of removing it.
     */
    public HashMap<String, Subscription> subscriptions = new HashMap<>();
    /**
     * Start time in ms of the pending request for each load key, or 0 when none is pending.
     * shouldLoad compares against it, and every success, error or cancel puts 0 back so the next
     * call is not throttled.
     */
    public HashMap<String, Long> lastRequestTimes = new HashMap<>();
    /**
     * Set through setLatestQuote. Its tradeDate is the reference time that needsRefresh gets from
     * getLatestTradeDate.
     */
    public QuoteData latestQuote;
    public Refreshable refresher;
    /**
     * Created on the first addDataListener call. The list is copy-on-write, so a callback may add
     * or remove listeners while a notify loop is walking it.
     */
    public CopyOnWriteArrayList<ChartDataCallback> dataListeners;
    public CopyOnWriteArrayList<QuoteUpdateListener> quoteListeners;
    /**
     * Optional single listener used by notifyQuotes and notifyLoading.
     */
    public QuoteListener loadListener;

    /**
     * Indicator caches. The outer key is lineType.value, except ambitionDataMap, which uses the
     * key built by TalsaNorParameterType. The inner map holds that indicator's items by string
     * key, and the matching getXxxData method creates inner maps on demand.
     */
    public HashMap<String, HashMap<String, BullBearData>> bullBearDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, NineTransData>> nineTransDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, RainbowIndexBean>> rainbowDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, RirBean>> rirDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, TrendHongtuBean>> trendHongtuDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, UpSpaceData>> upSpaceDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, FundPlayBean>> fundPlayDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, MainJettonBean>> mainJettonDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, TjqBean>> tjqDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, MoodPeriodBean>> moodPeriodDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, AmbitionIndexBean>> ambitionDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, WinData>> winDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, FiveColorsVolBean>> fiveColorsDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, FundFlowGrp>> fundFlowDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, DDXGrp>> ddxDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, APJLData>> apjlDataMap = new HashMap<>();
    public HashMap<String, HashMap<String, TJTrendBean>> tjTrendDataMap = new HashMap<>();

    /**
     * Time of the last indicator request for each buildRequestKey value. A value of 0, or no
     * entry, means never requested, and isRequestExpired treats that as expired. Apart from the 0
     * that getRequestTime inserts, only setRequestTime and clearRequestTimes change it.
     */
    public HashMap<String, Long> requestTimes = new HashMap<>();

    /**
     * Receives every notifyXxxData call; while it is null those calls do nothing.
     */
    public IndicatorDataCallback indicatorCallback;

    public WinData winData;

    /**
     * status and cacheMode are only stored and returned here; no method in this class branches on
     * either of them.
     */
    public int status;

    public int cacheMode;

    /**
     * markAdjustedData sets entries to true under buildAdjustKey; this class never reads or resets
     * them.
     */
    public HashMap<String, Boolean> adjustedFlags = new HashMap<>();

    /**
     * Only quoteCache and categoryInfos are created here; dataListeners and quoteListeners stay
     * null until their add methods run.
     */
    public ChartDataManager(CategoryInfo category) {
        quoteCache = new HashMap<>();
        categoryInfos = new HashMap<>();
        this.category = category;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setIndicatorCallback(IndicatorDataCallback indicatorCallback) {
        this.indicatorCallback = indicatorCallback;
    }

    /**
     * Joins the string forms of the two values with an underscore, so each line/adjustment pair
     * has exactly one list. mergeQuotes, invalidateQuotes and every reader must build keys this
     * same way.
     */
    public final String buildCacheKey(LineType lineType, FQType fqType) {
        return fqType + "_" + lineType;
    }

    public final List<QuoteData> getQuoteList(LineType lineType, FQType fqType) {
        return quoteCache.get(buildCacheKey(lineType, fqType));
    }

    public final QuoteData getFirstQuote(LineType lineType, FQType fqType) {
        List<QuoteData> list = getQuoteList(lineType, fqType);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public final QuoteData getLastQuote(LineType lineType, FQType fqType) {
        List<QuoteData> list = getQuoteList(lineType, fqType);
        if (list != null && !list.isEmpty()) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * Null when no bar is cached; needsRefresh calls these date helpers only after checking that
     * the count is non-zero.
     */
    public final DateTime getFirstTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = getFirstQuote(lineType, fqType);
        return quote == null ? null : quote.tradeDate;
    }

    public final DateTime getLastTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = getLastQuote(lineType, fqType);
        return quote == null ? null : quote.tradeDate;
    }

    /**
     * A missing list counts as 0, so callers can test for data without checking for null.
     */
    public final int getQuoteCount(LineType lineType, FQType fqType) {
        List<QuoteData> list = getQuoteList(lineType, fqType);
        return list == null ? 0 : list.size();
    }

    /**
     * Invalid arguments return 0, the same answer as "never requested". Otherwise a missing key is
     * first stored as 0, so just asking creates an entry in requestTimes.
     */
    public long getRequestTime(LineType lineType, RequestIndexTimeType requestType, String requestKey) {
        if (lineType == null || requestType == null || TextUtils.isEmpty(requestKey)) {
            return 0;
        }
        if (requestTimes.get(buildRequestKey(lineType, requestType, requestKey)) == null) {
            requestTimes.put(buildRequestKey(lineType, requestType, requestKey), 0l);
        }
        return requestTimes.get(buildRequestKey(lineType, requestType, requestKey));
    }

    /**
     * Joins lineType.value, the request type's value and the request key with colons; a RAINBOW
     * request, for example, gives "<line value>:<type value>:RAINBOW". It throws if lineType or
     * requestType is null, which getRequestTime and setRequestTime check before calling it.
     */
    public final String buildRequestKey(LineType lineType, RequestIndexTimeType requestType, String requestKey) {
        return lineType.value + ":" + requestType.getValue() + ":" + requestKey;
    }

    /**
     * Does the same lazy insert of 0 as getRequestTime, but does not check its arguments and
     * returns nothing.
     */
    public void initRequestTime(LineType lineType, RequestIndexTimeType requestType, String requestKey) {
        if (requestTimes.get(buildRequestKey(lineType, requestType, requestKey)) == null) {
            requestTimes.put(buildRequestKey(lineType, requestType, requestKey), 0l);
        }
    }

    /**
     * QFQ is folded into HFQ, so QFQ and HFQ share one flag per line, while BFQ keeps its own key.
     */
    public String buildAdjustKey(LineType lineType, FQType fqType) {
        return lineType.value + "_" + (fqType == FQType.QFQ ? FQType.HFQ : fqType);
    }

    /**
     * A null line, a null type or an empty key is ignored without error. The time is stored as
     * given, and isRequestExpired reads it as milliseconds against System.currentTimeMillis.
     */
    public void setRequestTime(LineType lineType, RequestIndexTimeType requestType, String requestKey, Long time) {
        if (lineType == null || requestType == null || TextUtils.isEmpty(requestKey)) {
        } else {
            requestTimes.put(buildRequestKey(lineType, requestType, requestKey), time);
        }
    }

    /**
     * Empties every indicator timestamp, so every indicator counts as expired on the next
     * requestIndicators call.
     */
    public void clearRequestTimes() {
        requestTimes.clear();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Called on the main thread after each fetched batch is merged, for every line except avg.
     */
    public abstract void reloadIndicators(LineType lineType, FQType fqType);

    /**
     * Hook for subclasses. Returning false makes loadQuotes and loadHistoryAverage skip the merge
     * and the save, but the batch still goes on to subscribers.
     */
    public boolean canProcess(LineType lineType, QueryType queryType, FQType fqType) {
        return true;
    }

    /**
     * Chooses between local and remote data. For NORMAL, when needsRefresh says local data is
     * fresh, the cached or stored list is returned without a request. Otherwise fetchQuotes is
     * asked, and if it returns a null Observable a single null list is emitted so subscribers
     * still get onNext.
     */
    public final Observable<List<QuoteData>> loadQuotes(final QueryType queryType, final LineType lineType, final FQType
            fqType) {
        if (queryType == QueryType.NORMAL && needsRefresh(lineType, fqType)) {
            return getOrFetchQuotes(lineType, fqType);
        }
        Observable<QuoteDataList> dataList = fetchQuotes(queryType, lineType, fqType);
        if (dataList != null) {
            // Merge and persist happen in this step, before the batch is reduced to its data list.
            // Indicators are reloaded for every line except avg.
            // Merging runs on the main thread, where the cache is also read.
            return dataList.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(list -> {
                if (canProcess(lineType, queryType, fqType)) {
                    handleQuoteData(list, queryType, lineType, fqType);
                    if (lineType != LineType.avg) {
                        reloadIndicators(lineType, fqType);
                    }
                }
            }).map(quoteDataList -> quoteDataList.data);
        }
        return Observable.just(null);
    }

    public abstract Observable<QuoteDataList> fetchQuotes(QueryType queryType, LineType
            lineType, FQType fqType);

    /**
     * Range load for the avg line. The batch from fetchRange is merged as HISTORY under
     * LineType.avg with the given adjustment, and unlike loadQuotes no indicators are reloaded.
     */
    public final Observable<List<QuoteData>> loadRangeQuotes(final long start, final long end, final FQType fqType) {
        Observable<QuoteDataList> dataList = fetchRange(start, end);
        if (dataList != null) {
            return dataList.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(list -> {
                loadHistoryAverage(fqType, list);
            }).map(quoteDataList -> quoteDataList.data);
        }
        return Observable.just(null);
    }

    /**
     * Fixes the line and the query type, so range results are always put in front of the avg
     * cache.
     */
    private void loadHistoryAverage(FQType fqType, QuoteDataList list) {
        LineType lineType = LineType.avg;
        QueryType queryType = QueryType.HISTORY;
        if (canProcess(lineType, queryType, fqType)) {
            handleQuoteData(list, queryType, lineType, fqType);
        }
    }

    /**
     * Subclass request for the bars between start and end. It may return null, which
     * loadRangeQuotes turns into a single null emission.
     */
    public abstract Observable<QuoteDataList> fetchRange(final long start, final long end);

    // True when the cached or stored quotes are recent enough to be used without a request
    public boolean needsRefresh(LineType lineType, FQType fqType) {
        boolean needsRefresh = false;
        // avg and avg5d always read the QFQ list, whatever fqType is passed. avg is fresh while
        // its first bar plus one day is after the latest trade date. For example, with a first bar
        // at 09:30 on day D and a latest quote at 10:00 on D+1, D+1 09:30 is not after 10:00, so a
        // request follows.
        if (lineType == LineType.avg) {
            if (getQuoteCount(lineType, FQType.QFQ) != 0) {
                DateTime firstTradeDate = getFirstTradeDate(lineType, FQType.QFQ);
                needsRefresh = firstTradeDate.plusDays(1).isAfter(getLatestTradeDate());
            }
        } else if (lineType == LineType.avg5d) {
            // avg5d uses the last bar instead, moved to 23:00 of its day, plus one day.
            if (getQuoteCount(lineType, FQType.QFQ) != 0) {
                DateTime lastTradeDate = getLastTradeDate(lineType, FQType.QFQ);
                needsRefresh = lastTradeDate.withHourOfDay(23).plusDays(1).isAfter(getLatestTradeDate());
            }
        } else if (getQuoteCount(lineType, fqType) > 0) {
            needsRefresh = true;
        } else if (app.chart.store.KLineStore.getInstance().countQuotes(category.id, lineType, fqType) != 0) {
            QuoteData quoteData = app.chart.store.KLineStore.getInstance().loadQuote(category.id, lineType, fqType);
            if (quoteData == null) {
                return false;
            }
            // Minute lines stay fresh for one day after the stored bar.
            if (QuoteUtils.isMinutePeriod(lineType)) {
                needsRefresh = quoteData.tradeDate.plusDays(1).isAfter(getLatestTradeDate());
            } else {
                // Other lines stay fresh for minutesOfAdjacentData*60 divided by k1d's
                // minutesOfAdjacentData days, in integer division and at least 1. A line with the
                // same spacing as k1d gets 60 days and one with half that spacing gets 30.
                // Anything under 1/60 of it rounds to 0 and is raised to 1.
                int duration = Math.max(1, lineType.minutesOfAdjacentData * 60 / LineType.k1d.minutesOfAdjacentData);
                DateTime adjustedDay = quoteData.tradeDate.plusDays(
                        duration);
                needsRefresh = adjustedDay.isAfter(getLatestTradeDate());
            }
        }
        return needsRefresh;
    }

    /**
     * Calls only KLineStore, never fetchQuotes. It fills quoteCache when the requested list is
     * missing or empty, then returns whatever is cached for the requested pair, and that can be
     * null.
     */
    public Observable<List<QuoteData>> getOrFetchQuotes(final LineType lineType, final FQType fqType) {
        if (getQuoteList(lineType, fqType) == null || getQuoteList(lineType, fqType).isEmpty()) {
            // For type 0 long-period lines, both the BFQ and the HFQ lists are loaded whatever
            // fqType was asked for. A QFQ request on this path therefore returns the QFQ entry as
            // it was, possibly null.
            if (category.type == 0 && QuoteUtils.isLongPeriod(lineType)) {
                QuoteDataList bfqQuoteDataList = app.chart.store.KLineStore.getInstance().loadQuoteList(category.id, lineType, FQType.BFQ);
                storeNormalData(bfqQuoteDataList, lineType, FQType.BFQ);

                QuoteDataList hfqQuoteDataList = app.chart.store.KLineStore.getInstance().loadQuoteList(category.id, lineType, FQType.HFQ);
                storeNormalData(hfqQuoteDataList, lineType, FQType.HFQ);
            } else {
                QuoteDataList quotes = app.chart.store.KLineStore.getInstance().loadQuoteList(category.id, lineType, fqType);
                storeNormalData(quotes, lineType, fqType);
            }
        }
        return Observable.just(getQuoteList(lineType, fqType));
    }

    /**
     * Null batches are ignored. preClose is filled across the batch before the batch replaces the
     * cached list as a NORMAL merge, and nothing is saved back to the store on this path.
     */
    public final void storeNormalData(QuoteDataList quoteDataList, LineType lineType, FQType fqType) {
        if (quoteDataList != null) {
            QuoteUtils.fillPreClose(quoteDataList.data, null, QueryType.NORMAL);
            mergeQuotes(quoteDataList, QueryType.NORMAL, lineType, fqType);
        }
    }

    /**
     * Entry point for fetched batches; it runs on the main thread when called from loadQuotes or
     * loadRangeQuotes.
     */
    public final void handleQuoteData(QuoteDataList quoteDataList, final QueryType queryType, final LineType lineType,
            final FQType fqType) {
        if (quoteDataList == null || quoteDataList.data == null) {
            return;
        }
        // markAdjustedData must see the cache before the merge, because it compares the batch's
        // first bar with the first bar currently cached.
        if (queryType == QueryType.HISTORY) {
            markAdjustedData(quoteDataList.data, lineType, fqType);
        }
        // The copy to save is taken before mergeQuotes, because for FUTURE and HISTORY merges
        // mergeQuotes adds cached bars into quoteDataList.data.
        final QuoteDataList copyQuoteDataList = quoteDataList.copy();
        mergeQuotes(quoteDataList, queryType, lineType, fqType);
        saveQuotesAsync(copyQuoteDataList, queryType, lineType, fqType);
    }

    /**
     * Queues the store write on executor and returns at once. HISTORY and FUTURE pass only the
     * bars plus the query type, NORMAL passes the whole QuoteDataList object, and any other query
     * type is not saved.
     */
    public void saveQuotesAsync(QuoteDataList quoteDataList, QueryType queryType, LineType lineType, FQType fqType) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                switch (queryType) {
                    case HISTORY:
                    case FUTURE:
                        app.chart.store.KLineStore.getInstance().saveQuotes(
                                quoteDataList.data, category.id, lineType, fqType, queryType);
                        break;
                    case NORMAL:
                        app.chart.store.KLineStore.getInstance().saveQuoteList(quoteDataList, category.id, lineType, fqType);
                        break;
                }
            }
        });
    }

    // HISTORY puts older bars before the cached list, FUTURE puts newer bars after it
    public void mergeQuotes(QuoteDataList quoteDataList, QueryType queryType, LineType lineType, FQType fqType) {
        List<QuoteData> newList = quoteDataList.data;
        int i;
        switch (queryType) {
            // NORMAL replaces the cached list with the batch as it is, even when the batch is
            // empty, and records the batch's info.
            case NORMAL:
                quoteCache.put(buildCacheKey(lineType, fqType), newList);
                categoryInfos.put(lineType, quoteDataList.info);
                break;

            // An empty FUTURE batch leaves both the cache and its last bar untouched.
            case FUTURE:
                if (!newList.isEmpty()) {
                    List<QuoteData> existList = quoteCache.get(buildCacheKey(lineType, fqType));
                    // For type 0 weekly or monthly lines, the cached last bar is removed in place
                    // before the merge.
                    removeLastBar(existList, lineType);
                    if (existList != null) {
                        // Walks back from the newest cached bar and stops at the first one older
                        // than the batch's first bar, so i ends as the number of cached bars kept.
                        // For example, with cached D1..D5 and a batch starting at D4, D5 and D4
                        // are not before D4 but D3 is, so i is 3 and the result is D1..D3 followed
                        // by the batch.
                        i = existList.size();
                        QuoteData lastData = newList.get(0);
                        for (int j = existList.size() - 1; j >= 0; j--) {
                            if (!existList.get(j).tradeDate.isBefore(lastData.tradeDate)) {
                                i--;
                            } else {
                                break;
                            }
                        }
                        // The kept prefix is inserted into the batch's own list, which then
                        // becomes the cache entry, so the batch list itself is changed.
                        newList.addAll(0, existList.subList(0, i));
                    }
                    // With no cached list, the batch alone becomes the cache.
                    quoteCache.put(buildCacheKey(lineType, fqType), newList);
                }
                break;

            case HISTORY:
                if (!newList.isEmpty()) {
                    List<QuoteData> existList = quoteCache.get(buildCacheKey(lineType, fqType));
                    if (existList != null && existList.size() > 0) {
                        // index counts the leading cached bars dated on or before the batch's last
                        // bar; those overlap and are dropped. For example, with batch D1..D3 and
                        // cached D3..D6, D3 counts and D4 stops the loop, so index is 1. D4's
                        // preClose becomes D3's close and the cache becomes D1..D3 followed by
                        // D4..D6.
                        int index = 0;
                        QuoteData lastData = newList.get(newList.size() - 1);
                        for (i = 0; i < existList.size() && !existList.get(i).tradeDate.isAfter(
                                lastData.tradeDate); i++) {
                            index++;
                        }
                        // When every cached bar overlaps, the batch alone replaces the cache.
                        if (index < existList.size()) {
                            // Set on the first cached bar that is kept, an object the old list
                            // also holds.
                            existList.get(index).preClose = lastData.close;
                            newList.addAll(existList.subList(index, existList.size()));
                        }
                    }
                    quoteCache.put(buildCacheKey(lineType, fqType), newList);
                }
                break;
        }
    }

    /**
     * Applies only to type 0 long-period lines with BFQ or HFQ. The flag is set when the batch's
     * first bar and the cached first bar share a trade date, or when either list is missing or
     * empty; it is never cleared here.
     */
    public final void markAdjustedData(List<QuoteData> newList, LineType lineType, FQType fqType) {
        if (category.type == 0 && QuoteUtils.isLongPeriod(lineType) && (fqType == FQType.BFQ ||
                fqType == FQType.HFQ)) {
            QuoteData lastAdjusted = null;
            if (newList != null && !newList.isEmpty()) {
                lastAdjusted = newList.get(0);
            }

            QuoteData lastRaw = null;
            List<QuoteData> rawList = getQuoteList(lineType, fqType);
            if (rawList != null && !rawList.isEmpty()) {
                lastRaw = rawList.get(0);
            }
            if (lastAdjusted == null || lastRaw == null || lastAdjusted.tradeDate.equals(lastRaw.tradeDate)) {
                adjustedFlags.put(buildAdjustKey(lineType, fqType), true);
            }
        }
    }

    /**
     * For type 0 weekly and monthly lines, drops the newest bar from the given list in place.
     * Every other case, including null and empty lists, leaves the list as it is.
     */
    public final void removeLastBar(List<QuoteData> quoteData, LineType lineType) {
        if (category.type == 0 && (lineType == LineType.k1w || lineType == LineType
                .k1M) && quoteData != null && !quoteData.isEmpty()) {
            quoteData.remove(quoteData.size() - 1);
        }
    }

    /**
     * Unsubscribes the last request for this key and clears its throttle time. The map entry
     * stays, so a second call unsubscribes the same subscription again.
     */
    public void cancelSubscription(QueryType queryType, LineType lineType, FQType fqType) {
        String key = buildLoadKey(queryType, lineType, fqType);
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).unsubscribe();
            lastRequestTimes.put(key, 0l);
        }
    }

    /**
     * Throttles per load key: the result is true once more than 10,000 ms lie between now and the
     * recorded start, in either direction because of abs. For example, a load started at t and
     * asked again at t+9,000 ms gives false. After onNext or onError the time is 0, so the gap is
     * huge and loading is allowed. HISTORY and FUTURE also need a cached list to extend, though it
     * may be empty.
     */
    public boolean shouldLoad(LineType lineType, QueryType queryType, FQType fqType) {
        long currentTimeStamp = System.currentTimeMillis();
        final String key = buildLoadKey(queryType, lineType, fqType);
        long lastTimestamp = lastRequestTimes.get(key) != null ? lastRequestTimes.get(key) : 0;
        boolean result = Math.abs(currentTimeStamp - lastTimestamp) > 10 * 1000;
        if (queryType == QueryType.HISTORY || queryType == QueryType.FUTURE) {
            return result && getQuoteList(lineType, fqType) != null;
        }
        return result;
    }

    public abstract String buildLoadKey(QueryType queryType, LineType lineType, FQType fqType);

    public void onReset(FQType fqType) {

    }

    /**
     * Drives one quote request. NORMAL starts a TimeProfiler session, and other query types add a
     * mark to it.
     */
    public final void loadData(final LineType lineType, final QueryType queryType, final FQType fqType) {
        if (queryType == QueryType.NORMAL) {
            TimeProfiler.start("StockHotspot", "Start loadData, lineType: " + lineType + ", queryType: " + queryType);
        } else {
            TimeProfiler.mark("Start get " + queryType + " lineType: " + lineType);
        }
        if (shouldLoad(lineType, queryType, fqType)) {
            // Cancels the previous request for the same key before recording the new start time,
            // so a late result from the old request is not delivered.
            cancelSubscription(queryType, lineType, fqType);
            final long currentTimeStamp = System.currentTimeMillis();
            final String key = buildLoadKey(queryType, lineType, fqType);
            lastRequestTimes.put(key, currentTimeStamp);
            // just(null).flatMap puts off the loadQuotes call until subscription, so the
            // needsRefresh check, the store reads (and the merge that follows them) and the
            // fetchQuotes setup run on an io thread. Results and errors come back on the main
            // thread.
            Subscription subscription = Observable.just(null).flatMap(o -> loadQuotes(queryType, lineType, fqType))
                    .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<QuoteData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Resets the throttle so a retry is allowed at once, then tells listeners
                    // through onQueryChanged. Exceptions from listeners are caught and printed.
                    try {
                        e.printStackTrace();
                        lastRequestTimes.put(key, 0l);
                        notifyFetchError(lineType, queryType, fqType);
                    } catch (Throwable err) {
                        err.printStackTrace();
                    }
                }

                @Override
                public void onNext(List<QuoteData> list) {
                    // Clears the throttle before notifying, so a listener can start the same load
                    // again from inside its callback.
                    lastRequestTimes.put(key, 0l);
                    onDataReceived(list, lineType, queryType, fqType);
                }
            });
            subscriptions.put(key, subscription);
        }
    }

    /**
     * Sends the list, which may be null, to every data listener. Only a non-null NORMAL result
     * with listeners present chains a FUTURE load for the same line. A FUTURE result does not
     * chain again, which ends the sequence.
     */
    public void onDataReceived(List<QuoteData> list, LineType lineType, QueryType queryType, FQType fqType) {
        TimeProfiler.mark("Received data when fetch lineType: " + lineType + ", queryType: " + queryType);
        for (int i = 0; i < dataListeners.size(); i++) {
            ChartDataCallback callback = dataListeners.get(i);
            if (callback != null) {
                callback.onQuoteData(list, category.id, lineType, queryType, fqType);
            }
        }
        if (dataListeners.size() > 0 && queryType == QueryType.NORMAL && list != null) {
            loadData(lineType, QueryType.FUTURE, fqType);
        }
    }

    /**
     * Works like loadData but without the shouldLoad throttle. It uses the k1M HISTORY load key,
     * so it cancels and replaces any pending k1M HISTORY request, while its results are merged
     * into and reported for LineType.avg. timestamp and endTime go to fetchRange unchanged.
     */
    public void loadHistoryRange(final long timestamp, final long endTime, final FQType fqType) {
        final LineType lineType = LineType.k1M;
        final QueryType queryType = QueryType.HISTORY;
        cancelSubscription(queryType, lineType, fqType);
        final long currentTimeStamp = System.currentTimeMillis();
        final String key = buildLoadKey(queryType, lineType, fqType);
        lastRequestTimes.put(key, currentTimeStamp);
        Subscription subscription = Observable.just(null).flatMap(o -> loadRangeQuotes(timestamp, endTime, fqType))
                .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<QuoteData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    throwable.printStackTrace();
                    lastRequestTimes.put(key, 0l);
                    notifyFetchError(lineType, queryType, fqType);
                } catch (Throwable throwable1) {
                    throwable1.printStackTrace();
                }
            }

            @Override
            public void onNext(List<QuoteData> list) {
                lastRequestTimes.put(key, 0l);
                // Reported as avg because loadRangeQuotes merged the data under that line.
                onDataReceived(list, LineType.avg, queryType, fqType);
            }
        });
        subscriptions.put(key, subscription);
    }

    /**
     * Listeners learn of a failure only through onQueryChanged; no error object is passed on.
     */
    public void notifyFetchError(final LineType lineType, final QueryType queryType, final FQType fqType) {
        for (int i = 0; i < dataListeners.size(); i++) {
            ChartDataCallback callback = dataListeners.get(i);
            if (callback != null) {
                callback.onQueryChanged(category.id, lineType, queryType, fqType);
            }
        }
    }

    /**
     * Null is ignored. The given object is flagged with quotePrice before it is stored and sent to
     * quote listeners, so the caller's instance changes too.
     */
    public void setLatestQuote(QuoteData latestQuote) {
        if (latestQuote != null) {
            latestQuote.quotePrice = true;
            this.latestQuote = latestQuote;
            notifyQuoteChanged(latestQuote);
        }
    }

    /**
     * Falls back to the device clock when no latest quote is set, so the freshness checks in
     * needsRefresh then compare with now.
     */
    public DateTime getLatestTradeDate() {
        return latestQuote != null ? latestQuote.tradeDate : DateTime.now();
    }

    /**
     * Returns the stored info for the line, or a copy of category with lineType set. Either way
     * preClose is overwritten from category, and for stored info that changes the object kept in
     * categoryInfos.
     */
    public CategoryInfo getCategoryInfo(LineType lineType) {
        CategoryInfo category = categoryInfos.get(lineType);
        if (category == null) {
            category = this.category.copy();
            category.lineType = lineType;
        }
        category.preClose = this.category.preClose;
        return category;
    }

    public void setRefresher(Refreshable refresher) {
        this.refresher = refresher;
    }

    /**
     * Does nothing until setRefresher has been called.
     */
    public void refresh() {
        if (refresher == null) {
            return;
        }
        refresher.refresh();
    }

    /**
     * Creates the list on first use and skips a listener that is already present, compared by
     * equals.
     */
    public void addDataListener(ChartDataCallback callback) {
        if (dataListeners == null) {
            dataListeners = new CopyOnWriteArrayList<>();
        }
        if (!dataListeners.contains(callback)) {
            dataListeners.add(callback);
        }
    }

    public void removeDataListener(ChartDataCallback callback) {
        if (dataListeners != null) {
            dataListeners.remove(callback);
        }
    }

    public void setLoadListener(QuoteListener listener) {
        this.loadListener = listener;
    }

    /**
     * loadListener is optional, and this method and notifyLoading do nothing while it is null.
     */
    public void notifyQuotes(List<QuoteData> list) {
        if (loadListener != null) {
            loadListener.onQuotes(list);
        }
    }

    public void notifyLoading(boolean isLoading) {
        if (loadListener != null) {
            loadListener.onStateChanged(isLoading);
        }
    }

    /**
     * Uses the same lazy creation and duplicate check as addDataListener.
     */
    public void addQuoteListener(QuoteUpdateListener listener) {
        if (quoteListeners == null) {
            quoteListeners = new CopyOnWriteArrayList<>();
        }
        if (!quoteListeners.contains(listener)) {
            quoteListeners.add(listener);
        }
    }

    public void removeQuoteListener(QuoteUpdateListener listener) {
        if (quoteListeners != null) {
            quoteListeners.remove(listener);
        }
    }

    /**
     * Skips null entries; nothing happens while no listener has been added.
     */
    public void notifyQuoteChanged(QuoteData data) {
        if (quoteListeners == null) {
            return;
        }
        for (int i = 0; i < quoteListeners.size(); i++) {
            QuoteUpdateListener listener = quoteListeners.get(i);
            if (listener != null) {
                listener.onQuoteUpdate(data);
            }
        }
    }

    /**
     * Delivers the list like onDataReceived, but without the follow-up FUTURE load.
     */
    public void notifyFetched(List<QuoteData> list, LineType lineType, QueryType queryType, FQType fqType) {
        TimeProfiler.mark("Just received data when fetch lineType: " + lineType + ", queryType: " + queryType);
        for (int i = 0; i < dataListeners.size(); i++) {
            ChartDataCallback callback = dataListeners.get(i);
            if (callback != null) {
                callback.onQuoteData(list, category.id, lineType, queryType, fqType);
            }
        }
    }

    /**
     * Returns true as soon as one listener reports isLoading() as false, and false when there are
     * no listeners or all of them report true.
     */
    public boolean hasUnfinishedListener() {
        if (dataListeners != null) {
            for (ChartDataCallback listener : dataListeners) {
                if (!listener.isLoading()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops the cached list for this pair and tells each listener through onLineChanged. The store
     * and the throttle times are untouched, so the next NORMAL load falls back to the store
     * through needsRefresh and getOrFetchQuotes.
     */
    public void invalidateQuotes(LineType lineType, FQType fqType) {
        quoteCache.remove(buildCacheKey(lineType, fqType));
        for (int i = 0; i < dataListeners.size(); i++) {
            dataListeners.get(i).onLineChanged(lineType, fqType);
        }
    }

    /**
     * Null gives 0. Otherwise the milliseconds are divided with truncation, so 1,500 ms gives 1.
     */
    public final long toSeconds(DateTime dateTime) {
        if (dateTime == null) {
            return 0;
        }
        return dateTime.getMillis() / 1000;
    }

    /**
     * Subclass loaders, one per indicator, chosen by requestIndicators. The notifyXxxData methods
     * below pass their results on to indicatorCallback.
     */
    public abstract void loadBullBear(LineType line, FQType fqType);

    public abstract void loadNineTrans(LineType line, FQType fqType);

    public abstract void loadRainbow(LineType line, FQType fqType);

    public abstract void loadRir(LineType line, FQType fqType);

    public abstract void loadTrendHongtu(LineType line, FQType fqType);

    public abstract void loadUpSpace(LineType line, FQType fqType);

    public abstract void loadFundPlay(LineType line, FQType fqType);

    public abstract void loadMainJetton(LineType line, FQType fqType);

    public abstract void loadTjq(LineType line, FQType fqType);

    public abstract void loadMoodPeriod(LineType line, FQType fqType);

    public abstract void loadAmbition(LineType line, FQType fqType, TalsaNorParameterType talsaNorParameterType);

    public abstract void loadMainFunds(LineType line, FQType fqType);

    public abstract void loadTjTrend(LineType line, FQType fqType);

    public abstract void loadWin(LineType line, FQType fqType);

    public abstract void loadFiveColors(LineType line, FQType fqType);

    public abstract void loadDdx(LineType line, FQType fqType);

    public abstract void loadApjl(LineType line, FQType fqType);

    /**
     * Each notify method forwards to indicatorCallback and does nothing while it is null.
     */
    public void notifyBullBearData(HashMap<String, BullBearData> bullBearData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onBullBear(bullBearData, lineType);
    }

    public void notifyNineTransData(HashMap<String, NineTransData> nineTransData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onNineTrans(nineTransData, lineType);
    }

    public void notifyRainbowData(HashMap<String, RainbowIndexBean> rainbowData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onRainbowIndex(rainbowData, lineType);
    }

    public void notifyRirData(HashMap<String, RirBean> rirData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onRir(rirData, lineType);
    }

    public void notifyTrendHongtuData(HashMap<String, TrendHongtuBean> trendHongtuData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onTrendHongtu(trendHongtuData, lineType);
    }

    public void notifyUpSpaceData(HashMap<String, UpSpaceData> upSpaceData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onUpSpace(upSpaceData, lineType);
    }

    public void notifyFundPlayData(HashMap<String, FundPlayBean> fundPlayBeanList, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onFundPlay(fundPlayBeanList, lineType);
    }

    public void notifyTjqData(HashMap<String, TjqBean> TjqData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onTjq(TjqData, lineType);
    }

    public void notifyMoodPeriodData(HashMap<String, MoodPeriodBean> MoodPeriodData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onMoodPeriod(MoodPeriodData, lineType);
    }

    public void notifyAmbitionData(HashMap<String, AmbitionIndexBean> AmbitionIndexBeanData, LineType lineType, TalsaNorParameterType talsaNorParameterType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onAmbitionIndex(AmbitionIndexBeanData, lineType, talsaNorParameterType);
    }

    public void notifyWinData(HashMap<String, WinData> WinData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onWinData(WinData, lineType);
    }

    public void notifyFiveColorsData(HashMap<String, FiveColorsVolBean> fiveColorsData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onFiveColorsVol(fiveColorsData, lineType);
    }

    public void notifyMainJettonData(HashMap<String, MainJettonBean> mainJettonData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onMainJetton(mainJettonData, lineType);
    }

    public void notifyTjTrendData(HashMap<String, TJTrendBean> tjTrendData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onTjTrend(tjTrendData, lineType);
    }

    /**
     * Returns the live inner map for the line, creating and storing an empty one if needed, so
     * whatever the caller writes lands in the cache. A null line gives a fresh map that is not
     * stored, so writes to it are lost. Every other getXxxData method follows this same pattern.
     */
    public HashMap<String, FiveColorsVolBean> getFiveColorsData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (fiveColorsDataMap == null) {
            fiveColorsDataMap = new HashMap<>();
        }
        if (fiveColorsDataMap.get(lineType.value) == null) {
            fiveColorsDataMap.put(lineType.value, new HashMap<String, FiveColorsVolBean>());
        }
        return fiveColorsDataMap.get(lineType.value);
    }

    /**
     * Goes through getWinData, which also creates an empty entry for the line if there is none.
     */
    public boolean hasWinData(LineType lineType) {
        return getWinData(lineType) != null && getWinData(lineType).size() > 0;
    }

    public void notifyFundFlowData(HashMap<String, FundFlowGrp> fundFlowData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onFundFlow(fundFlowData, lineType);
    }

    public void notifyDdxData(HashMap<String, DDXGrp> ddxData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onDdx(ddxData, lineType);
    }

    public void notifyApjlData(HashMap<String, APJLData> apjlData, LineType lineType) {
        if (indicatorCallback == null) {
            return;
        }
        indicatorCallback.onApjl(apjlData, lineType);
    }

    public boolean hasBullBearData(LineType lineType) {
        return getBullBearData(lineType) != null && getBullBearData(lineType).size() > 0;
    }

    /**
     * A request is expired when it was never made (time 0) or when more than expiredTime seconds
     * have passed. For example, with expiredTime 15 and a request 10 s ago, 10,000 > 15,000 is
     * false. With 0, any elapsed millisecond counts. Integer.MAX_VALUE times 1000 is computed in
     * long, about 68 years, so that window expires only at 0.
     */
    public boolean isRequestExpired(LineType lineType, RequestIndexTimeType requestType, String requestKey, long expiredTime) {
        long requestTime = getRequestTime(lineType, requestType, requestKey);
        return requestTime == 0 || System.currentTimeMillis() - requestTime > expiredTime * 1000;
    }

    public HashMap<String, BullBearData> getBullBearData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (bullBearDataMap == null) {
            bullBearDataMap = new HashMap<>();
        }
        if (bullBearDataMap.get(lineType.value) == null) {
            bullBearDataMap.put(lineType.value, new HashMap<String, BullBearData>());
        }
        return bullBearDataMap.get(lineType.value);
    }

    public HashMap<String, NineTransData> getNineTransData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (nineTransDataMap == null) {
            nineTransDataMap = new HashMap<>();
        }
        if (nineTransDataMap.get(lineType.value) == null) {
            nineTransDataMap.put(lineType.value, new HashMap<String, NineTransData>());
        }
        return nineTransDataMap.get(lineType.value);
    }

    public HashMap<String, RainbowIndexBean> getRainbowData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (rainbowDataMap == null) {
            rainbowDataMap = new HashMap<>();
        }
        if (rainbowDataMap.get(lineType.value) == null) {
            rainbowDataMap.put(lineType.value, new HashMap<String, RainbowIndexBean>());
        }
        return rainbowDataMap.get(lineType.value);
    }

    public HashMap<String, RirBean> getRirData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (rirDataMap == null) {
            rirDataMap = new HashMap<>();
        }
        if (rirDataMap.get(lineType.value) == null) {
            rirDataMap.put(lineType.value, new HashMap<String, RirBean>());
        }
        return rirDataMap.get(lineType.value);
    }

    public HashMap<String, TrendHongtuBean> getTrendHongtuData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (trendHongtuDataMap == null) {
            trendHongtuDataMap = new HashMap<>();
        }
        if (trendHongtuDataMap.get(lineType.value) == null) {
            trendHongtuDataMap.put(lineType.value, new HashMap<String, TrendHongtuBean>());
        }
        return trendHongtuDataMap.get(lineType.value);
    }

    public HashMap<String, TJTrendBean> getTjTrendData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (tjTrendDataMap == null) {
            tjTrendDataMap = new HashMap<>();
        }
        if (tjTrendDataMap.get(lineType.value) == null) {
            tjTrendDataMap.put(lineType.value, new HashMap<String, TJTrendBean>());
        }
        return tjTrendDataMap.get(lineType.value);
    }

    public HashMap<String, UpSpaceData> getUpSpaceData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (upSpaceDataMap == null) {
            upSpaceDataMap = new HashMap<>();
        }
        if (upSpaceDataMap.get(lineType.value) == null) {
            upSpaceDataMap.put(lineType.value, new HashMap<String, UpSpaceData>());
        }
        return upSpaceDataMap.get(lineType.value);
    }

    public HashMap<String, MoodPeriodBean> getMoodPeriodData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (moodPeriodDataMap == null) {
            moodPeriodDataMap = new HashMap<>();
        }
        if (moodPeriodDataMap.get(lineType.value) == null) {
            moodPeriodDataMap.put(lineType.value, new HashMap<String, MoodPeriodBean>());
        }
        return moodPeriodDataMap.get(lineType.value);
    }

    /**
     * Keyed by the parameter type's own key for the line, so each parameter set keeps separate
     * data. If either argument is null, an empty map that is not stored is returned.
     */
    public HashMap<String, AmbitionIndexBean> getAmbitionData(LineType lineType, TalsaNorParameterType talsaNorParameterType) {
        if (lineType == null || talsaNorParameterType == null) {
            return new HashMap<>();
        }
        if (ambitionDataMap == null) {
            ambitionDataMap = new HashMap<>();
        }
        if (ambitionDataMap.get(talsaNorParameterType.getTalsaNorParameterTypeHashMapKey(lineType)) == null) {
            ambitionDataMap.put(talsaNorParameterType.getTalsaNorParameterTypeHashMapKey(lineType), new HashMap<String, AmbitionIndexBean>());
        }
        return ambitionDataMap.get(talsaNorParameterType.getTalsaNorParameterTypeHashMapKey(lineType));
    }

    public HashMap<String, WinData> getWinData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (winDataMap == null) {
            winDataMap = new HashMap<>();
        }
        if (winDataMap.get(lineType.value) == null) {
            winDataMap.put(lineType.value, new HashMap<String, WinData>());
        }
        return winDataMap.get(lineType.value);
    }

    public HashMap<String, FundFlowGrp> getFundFlowData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (fundFlowDataMap == null) {
            fundFlowDataMap = new HashMap<>();
        }
        if (fundFlowDataMap.get(lineType.value) == null) {
            fundFlowDataMap.put(lineType.value, new HashMap<String, FundFlowGrp>());
        }
        return fundFlowDataMap.get(lineType.value);
    }

    public HashMap<String, FundPlayBean> getFundPlayData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (fundPlayDataMap == null) {
            fundPlayDataMap = new HashMap<>();
        }
        if (fundPlayDataMap.get(lineType.value) == null) {
            fundPlayDataMap.put(lineType.value, new HashMap<String, FundPlayBean>());
        }
        return fundPlayDataMap.get(lineType.value);
    }

    public HashMap<String, MainJettonBean> getMainJettonData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (mainJettonDataMap == null) {
            mainJettonDataMap = new HashMap<>();
        }
        if (mainJettonDataMap.get(lineType.value) == null) {
            mainJettonDataMap.put(lineType.value, new HashMap<String, MainJettonBean>());
        }
        return mainJettonDataMap.get(lineType.value);
    }

    public HashMap<String, TjqBean> getTjqData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<>();
        }
        if (tjqDataMap == null) {
            tjqDataMap = new HashMap<>();
        }
        if (tjqDataMap.get(lineType.value) == null) {
            tjqDataMap.put(lineType.value, new HashMap<String, TjqBean>());
        }
        return tjqDataMap.get(lineType.value);
    }

    public HashMap<String, DDXGrp> getDdxData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<String, DDXGrp>();
        }
        if (ddxDataMap == null) {
            ddxDataMap = new HashMap<>();
        }
        if (ddxDataMap.get(lineType.value) == null) {
            ddxDataMap.put(lineType.value, new HashMap<String, DDXGrp>());
        }
        return ddxDataMap.get(lineType.value);
    }

    public HashMap<String, APJLData> getApjlData(LineType lineType) {
        if (lineType == null) {
            return new HashMap<String, APJLData>();
        }
        if (apjlDataMap == null) {
            apjlDataMap = new HashMap<>();
        }
        if (apjlDataMap.get(lineType.value) == null) {
            apjlDataMap.put(lineType.value, new HashMap<String, APJLData>());
        }
        return apjlDataMap.get(lineType.value);
    }

    /**
     * A line without permission counts as loaded, since nothing will be fetched for it. With
     * permission, trend data needs more than one entry, so a single entry still reads as not
     * loaded. Because the getters create empty entries, each of these checks leaves an empty map
     * behind for the line.
     */
    public boolean isTrendLoaded(LineType lineType) {
        boolean needLoadTrend = ChartPermissionChecker.canUseTrendHongtu(category, lineType);
        return !needLoadTrend || (getTrendHongtuData(lineType) != null && getTrendHongtuData(lineType).size() > 1);
    }

    public boolean isUpSpaceLoaded(LineType lineType) {
        boolean needLoadTrend = ChartPermissionChecker.canUseUpSpace(category, lineType);
        return !needLoadTrend || (getUpSpaceData(lineType) != null && getUpSpaceData(lineType).size() > 1);
    }

    /**
     * Apjl, ddx and fund flow have no permission check and need more than one entry.
     */
    public boolean isApjlLoaded(LineType lineType) {
        return (getApjlData(lineType) != null && getApjlData(lineType).size() > 1);
    }

    public boolean isDdxLoaded(LineType lineType) {
        return (getDdxData(lineType) != null && getDdxData(lineType).size() > 1);
    }

    public boolean isFundFlowLoaded(LineType lineType) {
        return (getFundFlowData(lineType) != null && getFundFlowData(lineType).size() > 1);
    }

    /**
     * Thresholds differ from here on. Fund play, tjq, mood period, ambition, nine trans and
     * rainbow accept one entry, while main jetton, rir, five colors and tj trend need two or more.
     */
    public boolean isFundPlayLoaded(LineType lineType) {
        return !ChartPermissionChecker.hasDailyMainJetton(category, lineType) || (getFundPlayData(lineType) != null && getFundPlayData(lineType).size() > 0);
    }

    public boolean isMainJettonLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseMainJetton(category, lineType) || (getMainJettonData(lineType) != null && getMainJettonData(lineType).size() > 1);
    }

    public boolean isTjqLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseTjq(category, lineType) || (getTjqData(lineType) != null && getTjqData(lineType).size() > 0);
    }

    public boolean isMoodPeriodLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseMoodPeriod(category, lineType) || (getMoodPeriodData(lineType) != null && getMoodPeriodData(lineType).size() > 0);
    }

    public boolean isAmbitionLoaded(LineType lineType, TalsaNorParameterType talsaNorParameterType) {
        return !ChartPermissionChecker.canUseTalsaNor(category, lineType) || (getAmbitionData(lineType, talsaNorParameterType) != null && getAmbitionData(lineType, talsaNorParameterType).size() > 0);
    }

    public boolean isNineTransLoaded(LineType lineType) {
        return !ChartPermissionChecker.hasNineTrans(category, lineType) || (getNineTransData(lineType) != null && getNineTransData(lineType).size() > 0);
    }

    public boolean isRainbowLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseRainbow(category, lineType) || (getRainbowData(lineType) != null && getRainbowData(lineType).size() > 0);
    }

    public boolean isRirLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseRir(category, lineType) || (getRirData(lineType) != null && getRirData(lineType).size() > 1);
    }

    public boolean isFiveColorsLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseFiveColorsVol(category, lineType) || (getFiveColorsData(lineType) != null && getFiveColorsData(lineType).size() > 1);
    }

    public boolean isTjTrendLoaded(LineType lineType) {
        return !ChartPermissionChecker.canUseTjTrend(category, lineType) || (getTjTrendData(lineType) != null && getTjTrendData(lineType).size() > 1);
    }

    /**
     * The avg line's own expiry window of 50 s, under the QUOTE request type.
     */
    public final boolean isAvgExpired(String requestKey) {
        return isRequestExpired(LineType.avg, RequestIndexTimeType.QUOTE, requestKey, 50);
    }

    /**
     * Starts at most one primary and at most one secondary indicator load, chosen by name and by
     * age. The expiry check runs before the name comparison, so every key tested on the way to a
     * match gets a 0 entry in requestTimes. This method never updates a request time itself, so
     * until setRequestTime is called for a key it stays 0 and that indicator reloads on every
     * call.
     */
    public void requestIndicators(LineType lineType, FQType fqType, String primaryIndicator, String
            secondaryIndicator, TalsaNorParameterType talsaNorParameterType) {
        // Primary chain; most windows here are 15 s.
        if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "BULL_BEAR", 15) && "BULL_BEAR"
                .equals(primaryIndicator)) {
            loadBullBear(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "RAINBOW", 15) &&
                "RAINBOW".equals(primaryIndicator)) {
            loadRainbow(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "NINE_TRANS", Integer.MAX_VALUE) && "NINE_TRANS"
                .equals(primaryIndicator)) {
            // NINE_TRANS uses Integer.MAX_VALUE, so it loads only while its time is 0, that is,
            // when it was never requested or after clearRequestTimes.
            loadNineTrans(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "TJQ", 15) &&
                "TJQ".equals(primaryIndicator)) {
            loadTjq(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "MOOD_PERIOD", 15) &&
                "MOOD_PERIOD".equals(primaryIndicator)) {
            loadMoodPeriod(lineType, fqType);
        }


        // Secondary chain. It is independent of the primary chain, so one call can start two
        // loads.
        if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "WIN", 15) && "WIN"
                .equals(secondaryIndicator)) {
            loadWin(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "FIVE_COLOR", 15) &&
                "FIVE_COLOR".equals(secondaryIndicator)) {
            loadFiveColors(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "MAIN_FUNDS", 0) && "MAIN_FUNDS"
                .equals(secondaryIndicator)) {
            // MAIN_FUNDS and DDX use a window of 0, so they reload as soon as any time has passed
            // since setRequestTime.
            loadMainFunds(lineType, fqType);
        } else if (talsaNorParameterType != null && isRequestExpired(lineType, RequestIndexTimeType.QUOTE, talsaNorParameterType.getTalsaNorParameterTypeRequestKey(),
                15) && "AMBITION".equals
                (secondaryIndicator)) {
            // AMBITION is skipped when no parameter type is given, and its age is tracked under
            // the parameter type's request key instead of a fixed name.
            loadAmbition(lineType, fqType, talsaNorParameterType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "DDX", 0) && "DDX".equals(
                secondaryIndicator)) {
            loadDdx(lineType, fqType);
        } else if ("APJL".equals(secondaryIndicator)) {
            // APJL is matched by name before any age check. The avg line then uses the 50 s window
            // and other lines use 15 s, and an APJL secondary never reaches the branches below.
            if (lineType == LineType.avg) {
                if (isAvgExpired("APJL")) {
                    loadApjl(lineType, fqType);
                }
            } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "APJL", 15)) {
                loadApjl(lineType, fqType);
            }
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "MAIN_JETTON", 15) &&
                "MAIN_JETTON".equals(secondaryIndicator)) {
            loadMainJetton(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "UPSPACE", 15) &&
                "UPSPACE".equals(secondaryIndicator)) {
            loadUpSpace(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "RIR", 15) &&
                "RIR".equals(secondaryIndicator)) {
            loadRir(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "FUND_PLAY", 15) &&
                "FUND_PLAY".equals(secondaryIndicator)) {
            loadFundPlay(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "TREND_HONGTU", 15) &&
                "TREND_HONGTU".equals(secondaryIndicator)) {
            loadTrendHongtu(lineType, fqType);
        } else if (isRequestExpired(lineType, RequestIndexTimeType.QUOTE, "TJTREND", 15) &&
                "TJTREND".equals(secondaryIndicator)) {
            loadTjTrend(lineType, fqType);
        }

    }


}
