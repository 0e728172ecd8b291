/*
 * Chart data manager for one symbol: it keeps one instance per category, or per category and chart
 * type, in a bounded static cache, and drives a QuoteDataProxy that loads quotes and indicators.
 * Most load* methods follow one pattern. They read the quote list already held for a line type and
 * FQ type, take a millisecond window from its first and last trade dates, check dataLoader and
 * usually a ChartPermissionChecker rule, and stamp the request time. They then subscribe the proxy
 * to a history stream, or to the cached data when it is already loaded, plus an open-ended stream
 * starting at DateUtils2.startOfDay of the window end. The overlayKline field decides whether
 * overlay ticks are subscribed, restarted or cleared. Overrides of save, load and refresh rules
 * limit which line types each category type stores or reloads.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.QuoteDataList;
import com.nortevio.stock.chartmeta.model.RequestIndexTimeType;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.BoundedCache;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class StockChart extends ChartDataManager {
    /**
     * Static cache shared by every chart, capped at 15 entries by BoundedCache. Keys are either
     * the bare category id or the id plus chart type from buildCacheKey, so the two getInstance
     * variants hold separate instances for the same symbol.
     */
    public static BoundedCache<String, StockChart> cache = new BoundedCache<String, StockChart>(15);

    /**
     * Looks up the chart by category id alone and creates it under a class-level lock with a
     * second check, so two threads cannot both create and put an instance for the same key. After
     * lookup, a different CategoryInfo object with the same id replaces the cached chart's
     * category, so the returned chart carries the caller's category object.
     */
    @Deprecated
    public static StockChart getInstance(com.nortevio.stock.chartmeta.model.CategoryInfo category) {
        if (cache.get(category.id) == null) {
            synchronized (StockChart.class){
                if (cache.get(category.id) == null) {
                    StockChart unique = new StockChart(category);
                    cache.put(category.id, unique);
                }
            }
        }
        StockChart chart = cache.get(category.id);
        if (category != chart.category) {
            chart.category = category;
        }
        return chart;
    }

    /**
     * Uses the same double-checked creation as the id-only variant, but keys on id and chart type.
     * Two chart types for one symbol therefore get independent instances, each with its own
     * loader, caches and overlay state.
     */
    public static StockChart getInstance(com.nortevio.stock.chartmeta.model.CategoryInfo category, String chartsType) {
        if (cache.get(buildCacheKey(category, chartsType)) == null) {
            synchronized (StockChart.class){
                if (cache.get(buildCacheKey(category, chartsType)) == null) {
                    StockChart unique = new StockChart(category);
                    cache.put(buildCacheKey(category, chartsType), unique);
                }
            }
        }
        StockChart chart = cache.get(buildCacheKey(category, chartsType));
        if (category != chart.category) {
            chart.category = category;
        }
        return chart;
    }
    
    /**
     * Joins the id and chart type with an underscore: id "A1" and type "main" give "A1_main". A
     * null chartsType is concatenated as the text "null".
     */
    public static String buildCacheKey(com.nortevio.stock.chartmeta.model.CategoryInfo category, String chartsType) {
        return category.id + "_" + chartsType;
    }

    /**
     * Loader created in the constructor with this chart; nearly every load, refresh and fetch
     * method delegates to it, and most load methods return early when it is null.
     */
    public QuoteDataProxy dataLoader;
    // Fq rules from the fq service for this stock and for the overlay stock, set by the chart fragment.
    public String fqRule = "";
    public String overlayFqRule = "";
    /**
     * Refreshes period markers from each incoming latest quote, but only for categories of type 0
     * (see setLatestQuote).
     */
    public PeriodRefresher markerHelper;
    public String requestKey = "";
    public String lastRequestKey = "";
    /**
     * Current overlay symbol; hasOverlay and reloadIndicators depend on it, and setOverlay is the
     * method that replaces it.
     */
    public com.nortevio.stock.chartmeta.model.OverlayKlineBean overlayKline;
    /**
     * Chart-wide line type used for the info of newEmptyQuoteDataList and newQuoteDataList. It is
     * also the line type passed to the permission checks in loadTrendHongtu and loadRir.
     */
    public com.nortevio.stock.chartmeta.model.LineType lineType;
    /**
     * Defaults to QFQ until setFqType changes it.
     */
    public com.nortevio.stock.chartmeta.model.FQType fqType = com.nortevio.stock.chartmeta.model.FQType.QFQ;

    /**
     * Last aligned TJ trend list per LineType value, written by buildTjTrendList. That method
     * returns it unchanged while its length and last feed timestamp still match.
     */
    public java.util.HashMap<String, java.util.List<com.nortevio.stock.chartmeta.model.TJTrendBean>> tjTrendCache = new java.util.HashMap<>();

    /**
     * PeriodRefresher and QuoteDataProxy both receive this instance, so they are created only
     * after super(category) has run.
     */
    public StockChart(com.nortevio.stock.chartmeta.model.CategoryInfo category) {
        super(category);
        this.markerHelper = new PeriodRefresher(this);
        this.dataLoader = new QuoteDataProxy(this);
    }

    public void setFqType(com.nortevio.stock.chartmeta.model.FQType fqType) {
        this.fqType = fqType;
    }

    public void setLineType(com.nortevio.stock.chartmeta.model.LineType lineType) {
        this.lineType = lineType;
    }

    /**
     * Only unsubscribes the loader's subscriptions; a null loader makes this a no-op.
     */
    public void refreshAll() {
        if (dataLoader != null) {
            dataLoader.unsubscribeAll();
        }
    }

    /**
     * Indicator reload here only touches the overlay subscription, and only while an overlay is
     * shown.
     */
    @Override
    public void reloadIndicators(com.nortevio.stock.chartmeta.model.LineType lineType, com.nortevio.stock.chartmeta.model.FQType fqType) {
        if (hasOverlay()) {
            refreshOverlay(lineType, fqType);
        }
    }

    /**
     * The tick subscription starts only once quotes exist for this line and FQ type; a null or
     * empty list leaves it untouched.
     */
    public void refreshOverlay(com.nortevio.stock.chartmeta.model.LineType lineType, com.nortevio.stock.chartmeta.model.FQType fqType) {
        java.util.List<com.nortevio.stock.chartmeta.model.QuoteData> quotes = getQuoteList(lineType, fqType);

        if (quotes == null || quotes.size() == 0) {
            return;
        }

        if(dataLoader != null){
            dataLoader.startTickSubscription(lineType, fqType);
        }
    }

    /**
     * Categories whose quote source is 1 are skipped; for all others the loader is paused.
     */
    public void refreshQuotes() {
        if (category.getQuoteSrc() == 1) {
            return;
        }
        dataLoader.pause();
    }


    /**
     * Mirrors refreshQuotes: quote source 1 is skipped, otherwise the loader resumes.
     */
    public void refreshData() {
        if (category.getQuoteSrc() == 1) {
            return;
        }
        dataLoader.resume();
    }

    public void resetLoader() {
        dataLoader.stop();
    }

    public void setLoaderFlag(boolean flag) {
        dataLoader.start(flag);
    }

    /**
     * The base update runs first, then period markers are refreshed for type-0 categories only.
     */
    @Override
    public void setLatestQuote(QuoteData data) {
        super.setLatestQuote(data);
        if (category.type == 0) {
            markerHelper.refreshPeriods(data);
        }
    }

    /**
     * The APJL window is computed only for K-line types. From and to become the first and last
     * quote's tradeDate, converted by toSeconds and scaled by 1000; with an empty list, to falls
     * back to the current time. Other line types keep both bounds at 0.
     */
    @Override
    public void loadApjl(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        boolean isK = com.nortevio.stock.chartmeta.model.LineType.isKlineType(l);
        if (isK) {
            if (list.size() > 0) {
                QuoteData lastQuote = list.get(list.size() - 1);
                QuoteData firstQuote = list.get(0);
                // Example: a first quote at 1000 seconds and a last at 5000 give from = 1,000,000
                // and to = 5,000,000. A null quote leaves that bound at 0.
                from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
                to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
            } else {
                to = System.currentTimeMillis();
            }
        }

        // Without a loader or without APJL permission, any APJL map the proxy already holds for
        // this line is cleared and the APJL indicator is removed for the proxy's category, so old
        // values stop drawing. The method then returns without requesting anything.
        if (dataLoader == null || !ChartPermissionChecker.canUseApjl(category, l)) {
            // The cleanup needs the loader, its proxy and the proxy's category; if any is missing,
            // the call ends with nothing cleared.
            if (dataLoader == null || dataLoader.proxy == null || dataLoader.proxy.category == null) {
                return;
            }
            HashMap<String, APJLData> apjlData = dataLoader.proxy.getApjlData(l);
            // Clearing and removal happen only when data is present, so repeated calls without
            // permission do nothing further.
            if (!apjlData.isEmpty()) {
                apjlData.clear();
                app.chart.indicator.IndicatorFactory.removeIndicator(dataLoader.proxy.category.id, "APJL");
            }
            return;
        }

        if (isK) {
            // The request time is stamped before subscribing, keyed by line type, QUOTE and the
            // "APJL" tag.
            setRequestTime(l, RequestIndexTimeType.QUOTE, "APJL", System.currentTimeMillis());
            // The full from..to history is fetched only with at least two quotes and no APJL data
            // yet; otherwise the cached map is replayed through Observable.just. In both cases a
            // second fetch starts at DateUtils2.startOfDay(to) with no end bound.
            if (list.size() > 1 && !isApjlLoaded(l)) {
                dataLoader.subscribeKline(dataLoader.fetchApjlData(from, to, l),
                        dataLoader.fetchApjlData(DateUtils2.startOfDay(to), null, l), l);
            } else {
                dataLoader.subscribeKline(rx.Observable.just(getApjlData(l)),
                        dataLoader.fetchApjlData(DateUtils2.startOfDay(to), null, l), l);
            }

        } else {
            // Non-K-line types pass no history stream and fetch with null bounds, and do so only
            // when more than one quote exists.
            if (list.size() > 1) {
                dataLoader.subscribeKline(null, dataLoader.fetchApjlData(null, null, l), l);
            }
        }
    }

    /**
     * Same window and two-stream pattern as APJL K-lines, but for every line type and with no
     * permission check. With an empty list, from is 0 and to is the current time.
     */
    @Override
    public void loadMainFunds(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "MAIN_FUNDS", System.currentTimeMillis());
        // A single-quote list or already loaded data takes the cached branch, so the history
        // request is skipped and only the same-day stream is fetched.
        if (list.size() > 1 && !isFundFlowLoaded(l)) {
            dataLoader.subscribeFundFlow(
                    dataLoader.fetchFundFlowData(from, to, l),
                    dataLoader.fetchFundFlowData(DateUtils2.startOfDay(to), null, l),
                    l
            );
        } else {
            dataLoader.subscribeFundFlow(
                    rx.Observable.just(getFundFlowData(l)),
                    dataLoader.fetchFundFlowData(DateUtils2.startOfDay(to), null, l),
                    l
            );
        }
    }

    /**
     * Identical flow to loadMainFunds for DDX data, tagged "DDX", also without a permission check.
     */
    @Override
    public void loadDdx(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "DDX", System.currentTimeMillis());
        if (list.size() > 1 && !isDdxLoaded(l)) {
            dataLoader.subscribeDdx(
                    dataLoader.fetchDdxData(from, to, l),
                    dataLoader.fetchDdxData(DateUtils2.startOfDay(to), null, l),
                    l
            );
        } else {
            dataLoader.subscribeDdx(
                    rx.Observable.just(getDdxData(l)),
                    dataLoader.fetchDdxData(DateUtils2.startOfDay(to), null, l),
                    l
            );
        }
    }

    /**
     * The window is derived before the loader and permission checks, so a missing loader or a
     * failed canUseFiveColorsVol check returns without stamping a request time.
     */
    @Override
    public void loadFiveColors(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseFiveColorsVol(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "FIVE_COLOR", System.currentTimeMillis());
        if (list.size() > 1 && !isFiveColorsLoaded(l)) {
            dataLoader.subscribeFiveColors(dataLoader.fetchFiveColorsVol(from, to, l),
                    dataLoader.fetchFiveColorsVol(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeFiveColors(rx.Observable.just(getFiveColorsData(l)),
                    dataLoader.fetchFiveColorsVol(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Gated by hasDailyMainJetton; otherwise this follows the same two-stream pattern, tagged
     * "FUND_PLAY".
     */
    @Override
    public void loadFundPlay(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.hasDailyMainJetton(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "FUND_PLAY", System.currentTimeMillis());
        if (list.size() > 1 && !isFundPlayLoaded(l)) {
            dataLoader.subscribeFundPlay(dataLoader.fetchFundPlayData(from, to, l),
                    dataLoader.fetchFundPlayData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeFundPlay(rx.Observable.just(getFundPlayData(l)),
                    dataLoader.fetchFundPlayData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * 如果当前标的周期主力筹码有缓存不重复拉取
     */
    @Override
    public void loadMainJetton(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        // Permission comes from canUseMainJetton. The cached branch is taken when
        // isMainJettonLoaded is true or when fewer than two quotes exist, so a single-quote list
        // never triggers the history range.
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseMainJetton(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "MAIN_JETTON", System.currentTimeMillis());
        if (list.size() > 1 && !isMainJettonLoaded(l)) {
            dataLoader.subscribeMainJetton(dataLoader.fetchMainJettonData(from, to, l),
                    dataLoader.fetchMainJettonData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeMainJetton(rx.Observable.just(getMainJettonData(l)),
                    dataLoader.fetchMainJettonData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Unlike the windowed loaders, an empty list returns at once and the end bound is the current
     * time rather than the last quote. History therefore runs from the first quote up to now.
     */
    @Override
    public void loadMoodPeriod(LineType l, FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long now = System.currentTimeMillis();

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseMoodPeriod(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "MOOD_PERIOD", System.currentTimeMillis());
        // Only the loaded flag chooses between fetching history and replaying cached data; the
        // list size beyond being non-empty does not matter. The trailing boolean is false for the
        // history request and true for the open-ended same-day one.
        if (!isMoodPeriodLoaded(l)) {
            QuoteData firstQuote = list.get(0);
            long from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeMood(dataLoader.fetchMoodPeriodData(from, now, l, false),
                    dataLoader.fetchMoodPeriodData(DateUtils2.startOfDay(now), null, l, true), l);
        } else {
            dataLoader.subscribeMood(rx.Observable.just(getMoodPeriodData(l)),
                    dataLoader.fetchMoodPeriodData(DateUtils2.startOfDay(now), null, l, true), l);
        }
    }

    /**
     * The end bound comes from the last quote, since empty lists have already returned. The start
     * bound is computed only when history must be fetched.
     */
    @Override
    public void loadRainbow(LineType l, FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long from = 0, to = 0;
        QuoteData lastQuote = list.get(list.size() - 1);
        to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseRainbow(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "RAINBOW", System.currentTimeMillis());
        if (!isRainbowLoaded(l)) {
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeRainbow(dataLoader.fetchRainbowIndexData(from, to, l),
                    dataLoader.fetchRainbowIndexData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeRainbow(rx.Observable.just(getRainbowData(l)),
                    dataLoader.fetchRainbowIndexData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Follows loadMoodPeriod: the history window runs from the first quote to now, and the
     * same-day stream starts at DateUtils2.startOfDay(now). The boolean flags mark history (false)
     * versus same-day (true).
     */
    @Override
    public void loadTjq(LineType l, FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long now = System.currentTimeMillis();

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseTjq(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "TJQ", System.currentTimeMillis());
        if (!isTjqLoaded(l)) {
            QuoteData firstQuote = list.get(0);
            long from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeTjq(dataLoader.fetchTjqTrendData(from, now, l, false),
                    dataLoader.fetchTjqTrendData(DateUtils2.startOfDay(now), null, l, true), l);
        } else {
            dataLoader.subscribeTjq(rx.Observable.just(getTjqData(l)),
                    dataLoader.fetchTjqTrendData(DateUtils2.startOfDay(now), null, l, true), l);
        }
    }

    /**
     * Same shape as loadRainbow but with no permission check; hasWinData decides whether history
     * is requested.
     */
    @Override
    public void loadWin(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long from = 0, to = 0;
        QuoteData lastQuote = list.get(list.size() - 1);
        to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;

        if (dataLoader == null) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "WIN", System.currentTimeMillis());
        if (!hasWinData(l)) {
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeWin(dataLoader.fetchWinData(from, to, l),
                    dataLoader.fetchWinData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeWin(rx.Observable.just(getWinData(l)),
                    dataLoader.fetchWinData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Both Hongtu requests also carry the FQ type f, unlike most loaders, whose fetches take only
     * the line type.
     */
    @Override
    public void loadTrendHongtu(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseTrendHongtu(category, lineType)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "TREND_HONGTU", System.currentTimeMillis());
        if (list.size() > 1 && !isTrendLoaded(l)) {
            dataLoader.subscribeTrendHongtu(dataLoader.fetchTrendHongtuData(from, to, l, f),
                    dataLoader.fetchTrendHongtuData(DateUtils2.startOfDay(to), null, l, f), l);
        } else {
            dataLoader.subscribeTrendHongtu(rx.Observable.just(getTrendHongtuData(l)),
                    dataLoader.fetchTrendHongtuData(DateUtils2.startOfDay(to), null, l, f), l);
        }
    }

    /**
     * The cached branch replays getTjTrendData(l), the same map that buildTjTrendList aligns with
     * the quote list.
     */
    @Override
    public void loadTjTrend(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f){
        java.util.List<com.nortevio.stock.chartmeta.model.QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            com.nortevio.stock.chartmeta.model.QuoteData lastQuote = list.get(list.size() - 1);
            com.nortevio.stock.chartmeta.model.QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if(dataLoader == null)return;

        if(!ChartPermissionChecker.canUseTjTrend(category, l)) return;

        setRequestTime(l, com.nortevio.stock.chartmeta.model.RequestIndexTimeType.QUOTE, "TJTREND", System.currentTimeMillis());
        if(list.size() > 1 && !isTjTrendLoaded(l)){
            dataLoader.subscribeTjTrend(dataLoader.fetchTjTrendData(from, to, l),
                    dataLoader.fetchTjTrendData(DateUtils2.startOfDay(to), null, l), l);
        }else {
            dataLoader.subscribeTjTrend(rx.Observable.just(getTjTrendData(l)),
                    dataLoader.fetchTjTrendData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Same windowed pattern, tagged "UPSPACE", gated by canUseUpSpace for line l.
     */
    @Override
    public void loadUpSpace(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseUpSpace(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "UPSPACE", System.currentTimeMillis());
        if (list.size() > 1 && !isUpSpaceLoaded(l)) {
            dataLoader.subscribeUpSpace(dataLoader.fetchUpSpaceData(from, to, l),
                    dataLoader.fetchUpSpaceData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeUpSpace(rx.Observable.just(getUpSpaceData(l)),
                    dataLoader.fetchUpSpaceData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * Same windowed pattern, tagged "RIR"; the permission check receives the chart's lineType
     * field.
     */
    @Override
    public void loadRir(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null) return;

        long from = 0, to = 0;
        if (list.size() > 0) {
            QuoteData lastQuote = list.get(list.size() - 1);
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;
        } else {
            to = System.currentTimeMillis();
        }

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseRir(category, lineType)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, "RIR", System.currentTimeMillis());
        if (list.size() > 1 && !isRirLoaded(l)) {
            dataLoader.subscribeRir(dataLoader.fetchRirData(from, to, l),
                    dataLoader.fetchRirData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeRir(rx.Observable.just(getRirData(l)),
                    dataLoader.fetchRirData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    /**
     * The end bound is the eighth quote from the end, not the last one. With 20 quotes, indexTo is
     * 12; with 8 or fewer it stays 0, so start and end both come from the first quote.
     */
    @Override
    public void loadNineTrans(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f){
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long from = 0, to = 0;
        int size = list.size();
        int indexTo = 0;
        if(size >= 8){
            indexTo = size - 8;
        }
        QuoteData lastQuote = list.get(indexTo);
        to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;

        if (dataLoader == null) return;

        if(!ChartPermissionChecker.hasNineTrans(category, l)) return;
        setRequestTime(l, RequestIndexTimeType.QUOTE, "NINE_TRANS", System.currentTimeMillis());

        QuoteData firstQuote = list.get(0);
        from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;

        // Bounds travel as a map with startTime and endTime in the scaled form used above. The
        // boolean passes on whether isNineTransLoaded was true.
        HashMap<String, Object> param = new HashMap<>();
        param.put("startTime", from);
        param.put("endTime", to);
        if(!isNineTransLoaded(l)){
            dataLoader.requestMarketData(l, param, false);
        }else {
            dataLoader.requestMarketData(l, param, true);
        }
    }



    /**
     * Joins query, line and FQ type with underscores using each value's string form, giving one
     * key per combination.
     */
    @Override
    public String buildLoadKey(com.nortevio.stock.chartmeta.model.QueryType t, com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        return t + "_" + l + "_" + f;
    }

    /**
     * Info is taken for the chart's lineType field, not a parameter, so the line type must be set
     * first; data is left null.
     */
    public QuoteDataList newEmptyQuoteDataList() {
        QuoteDataList list = new QuoteDataList();
        list.info = getCategoryInfo(lineType);
        list.data = null;
        return list;
    }

    public QuoteDataList newQuoteDataList(List<QuoteData> data) {
        QuoteDataList list = new QuoteDataList();
        list.info = getCategoryInfo(lineType);
        list.data = data;
        return list;
    }

    /**
     * Passes this chart's category to the loader along with the query, line and FQ type.
     */
    @Override
    public rx.Observable<QuoteDataList> fetchQuotes(com.nortevio.stock.chartmeta.model.QueryType t, com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        return dataLoader.fetchQuoteData(t, l, f, category);
    }

    /**
     * Range bounds go straight to the loader's minute quote fetch.
     */
    @Override
    public rx.Observable<QuoteDataList> fetchRange(long t1, long t2) {
        return dataLoader.fetchMinuteQuoteDataList(t1, t2);
    }

    /**
     * A null parameter type returns early because it supplies the request-time tag, the loaded
     * check and the cached data. Each parameter type is therefore tracked separately for the same
     * line.
     */
    @Override
    public void loadAmbition(LineType l, FQType f, TalsaNorParameterType talsaNorParameterType) {
        List<QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0 || talsaNorParameterType == null) return;

        long from = 0, to = 0;
        QuoteData lastQuote = list.get(list.size() - 1);
        to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;

        if (dataLoader == null) return;

        if (!ChartPermissionChecker.canUseTalsaNor(category, l)) return;

        setRequestTime(l, RequestIndexTimeType.QUOTE, talsaNorParameterType.getTalsaNorParameterTypeRequestKey(), System.currentTimeMillis());
        if (!isAmbitionLoaded(l, talsaNorParameterType)) {
            QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeAmbition(dataLoader.fetchAmbitionIndex(from, to, l, false, talsaNorParameterType),
                    dataLoader.fetchAmbitionIndex(DateUtils2.startOfDay(to), null, l, true, talsaNorParameterType), l, talsaNorParameterType);
        } else {
            dataLoader.subscribeAmbition(rx.Observable.just(getAmbitionData(l, talsaNorParameterType)),
                    dataLoader.fetchAmbitionIndex(DateUtils2.startOfDay(to), null, l, true, talsaNorParameterType), l, talsaNorParameterType);
        }
    }

    /**
     * Same as loadWin, for bull/bear data: the end comes from the last quote, there is no
     * permission check, and hasBullBearData selects between fetching history and replaying the
     * cache.
     */
    @Override
    public void loadBullBear(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        java.util.List<com.nortevio.stock.chartmeta.model.QuoteData> list = getQuoteList(l, f);
        if (list == null || list.size() == 0) return;

        long from = 0, to = 0;
        com.nortevio.stock.chartmeta.model.QuoteData lastQuote = list.get(list.size() - 1);
        to = lastQuote != null ? toSeconds(lastQuote.tradeDate) * 1000L : 0;

        if (dataLoader == null) return;

        setRequestTime(l, com.nortevio.stock.chartmeta.model.RequestIndexTimeType.QUOTE, "BULL_BEAR", System.currentTimeMillis());
        if (!hasBullBearData(l)) {
            com.nortevio.stock.chartmeta.model.QuoteData firstQuote = list.get(0);
            from = firstQuote != null ? toSeconds(firstQuote.tradeDate) * 1000L : 0;
            dataLoader.subscribeBullBear(dataLoader.fetchBullBearData(from, to, l),
                    dataLoader.fetchBullBearData(DateUtils2.startOfDay(to), null, l), l);
        } else {
            dataLoader.subscribeBullBear(rx.Observable.just(getBullBearData(l)),
                    dataLoader.fetchBullBearData(DateUtils2.startOfDay(to), null, l), l);
        }
    }

    public void setLastTime(long timeToFetch) {
        dataLoader.setLastFetchTime(timeToFetch);
    }


    /**
     * Any null overlay, name or symbol makes the result false; otherwise name and symbol are
     * compared ignoring case, so "ab" and "AB" match.
     */
    public final boolean isSameOverlay(com.nortevio.stock.chartmeta.model.OverlayKlineBean o1, com.nortevio.stock.chartmeta.model.OverlayKlineBean o2) {
        return o1 != null && o2 != null && o1.getSymbol() != null && o2.getSymbol() != null && o1.getName() != null && o2.getName() != null
                && o1.getName().equalsIgnoreCase(o2.getName()) && o1.getSymbol().equalsIgnoreCase(o2.getSymbol());
    }

    /**
     * A shown overlay replaces the current one only when none is set, or when immediate is true
     * and the name or symbol differs. For example, a different symbol with immediate false is
     * ignored. Each replacement restarts the loader's subscriptions. A hidden overlay is always
     * stored and the loader state cleared, which makes hasOverlay false.
     */
    public void setOverlay(com.nortevio.stock.chartmeta.model.OverlayKlineBean overlay, boolean immediate) {

        if (overlay == null) {
            return;
        }

        if (overlay.showOverlayKline()) {
            // && binds before ||, so a null overlayKline is replaced regardless of immediate.
            if (overlayKline == null || immediate && !isSameOverlay(overlayKline, overlay)) {
                overlayKline = overlay;
                //restart subscription
                dataLoader.restartSubscriptions();
            }
        } else {
            overlayKline = overlay;
            //clear
            dataLoader.clearState();
        }
    }

    public Stock.Statistics getStatistics() {
        return dataLoader.getStatistics();
    }

    /**
     * True only when an overlay is stored and its showOverlayKline returns true.
     */
    public final boolean hasOverlay() {
        return overlayKline != null && overlayKline.showOverlayKline();
    }

    /**
     * Each branch returns dataLoader.buildQuoteList(l, f), so the result is the same whatever the
     * category type or plate flag.
     */
    public List<QuoteData> getLoadedData(LineType l, FQType f){
        CategoryInfo info = this.category;
        int type = info.type;
        if (type != 1 && !info.isPlate) {
            if (type == 2) {
                return dataLoader.buildQuoteList(l, f);
            }
            return dataLoader.buildQuoteList(l, f);
        }
        return dataLoader.buildQuoteList(l, f);
    }

    /**
     * Aligns the cached TJ trend points with the given quotes, reusing the previous result when the last point is unchanged.
     */
    public List<TJTrendBean> buildTjTrendList(List<QuoteData> list, LineType type) {
        // Returns null unless a line type is given, TJ trend permission holds, quotes exist and a
        // non-empty TJ trend map is held for that line.
        if (type != null && ChartPermissionChecker.canUseTjTrend(category, type) && list != null && list.size() != 0
                && getTjTrendData(type) != null && getTjTrendData(type).size() != 0) {
            HashMap<String, TJTrendBean> trendMap = getTjTrendData(type);
            List<TJTrendBean> cached = tjTrendCache.get(type.value);
            QuoteData lastQuote = list.get(list.size() - 1);
            // Reuse requires the previous list to have the same length as the quotes, and its last
            // feed timestamp to equal that of the map entry for the last quote's time. k1d keys
            // use "yyyy-MM-dd"; all other lines use "yyyy-MM-dd HH:mm".
            if (lastQuote != null && lastQuote.tradeDate != null && cached != null && cached.size() > 0
                    && cached.size() == list.size() && trendMap != null && trendMap.size() > 0) {
                TJTrendBean lastBean = trendMap.get(lastQuote.tradeDate.toString(LineType.k1d.equals(type) ? "yyyy-MM-dd"
                        : "yyyy-MM-dd HH:mm"));
                if (lastBean != null && cached.get(cached.size() - 1).getFeedTimestamp() == lastBean.getFeedTimestamp()) {
                    return cached;
                }
            }
            List<TJTrendBean> result = new ArrayList<>();
            // Daily, weekly and monthly lines look up by date; the 5 to 60 minute lines look up by
            // minute. Any other line matches nothing and gets placeholders.
            boolean byDay = LineType.k1d.equals(type) || LineType.k1w.equals(type) || LineType.k1M.equals(type);
            boolean byMinute = LineType.k5m.equals(type) || LineType.k15m.equals(type) || LineType.k30m.equals(type)
                    || LineType.k60m.equals(type);
            // Builds one entry per quote, index-aligned. A null tradeDate yields an empty bean, a
            // match yields the map's bean, and a miss yields a placeholder whose feedTimestamp is
            // the quote's millis. So 30 quotes always give 30 entries.
            for (int i = 0; i < list.size(); i++) {
                DateTime tradeDate = list.get(i).tradeDate;
                if (tradeDate == null) {
                    result.add(new TJTrendBean());
                } else if (byDay && trendMap != null && trendMap.containsKey(tradeDate.toString("yyyy-MM-dd"))) {
                    result.add(trendMap.get(tradeDate.toString("yyyy-MM-dd")));
                } else if (byMinute && trendMap != null && trendMap.containsKey(tradeDate.toString("yyyy-MM-dd HH:mm"))) {
                    result.add(trendMap.get(tradeDate.toString("yyyy-MM-dd HH:mm")));
                } else {
                    TJTrendBean bean = new TJTrendBean();
                    bean.setFeedTimestamp(tradeDate.getMillis());
                    result.add(bean);
                }
            }
            // The stored result is what the next call compares against for reuse.
            tjTrendCache.put(type.value, result);
            return result;
        }
        return null;
    }

    @Override
    public void saveQuotesAsync(com.nortevio.stock.chartmeta.model.QuoteDataList quotes, com.nortevio.stock.chartmeta.model.QueryType t, com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        // Type-0 categories save only long-period lines with an FQ type other than QFQ.
        if(category.type == 0){
            if (!com.nortevio.stock.chartmeta.util.QuoteUtils.isLongPeriod(l) || f == com.nortevio.stock.chartmeta.model.FQType.QFQ) {
                return;
            }
        }else {
            // Other categories skip avg and avg5d; INDEX quotation types also skip k1w and k1M.
            // Everything else reaches the base save.
            if (StockUtils.getQuotationType(category.id) == QuotationType.INDEX) {
                if (l == com.nortevio.stock.chartmeta.model.LineType.avg || l == com.nortevio.stock.chartmeta.model.LineType.avg5d || l== com.nortevio.stock.chartmeta.model.LineType.k1w || l == com.nortevio.stock.chartmeta.model.LineType.k1M) {
                    return;
                }
            } else if (l == com.nortevio.stock.chartmeta.model.LineType.avg || l == com.nortevio.stock.chartmeta.model.LineType.avg5d) {
                return;
            }
        }

        super.saveQuotesAsync(quotes, t, l, f);
    }

    @Override
    public boolean shouldLoad(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.QueryType t, com.nortevio.stock.chartmeta.model.FQType f) {
        // HISTORY queries load only for type-0 categories on long-period lines, and even then
        // remain subject to the base rules. Every other query type goes straight to the base
        // check.
        if (t == QueryType.HISTORY) {
            if (category.type == 0 && com.nortevio.stock.chartmeta.util.QuoteUtils.isLongPeriod(l)) {
                return super.shouldLoad(l, t, f);
            }
            return false;
        }

        return super.shouldLoad(l, t, f);
    }

    @Override
    public boolean needsRefresh(com.nortevio.stock.chartmeta.model.LineType l, com.nortevio.stock.chartmeta.model.FQType f) {
        // For type 1 or 2 categories with INDEX quotation, weekly and monthly lines need a refresh
        // whenever any quotes are held. Other line types, and other categories, fall through to
        // the base rule.
        boolean isFutures = category.type == 1 || category.type == 2;
        if(isFutures && StockUtils.getQuotationType(category.id) == QuotationType.INDEX){
            if(l == com.nortevio.stock.chartmeta.model.LineType.k1w || l == com.nortevio.stock.chartmeta.model.LineType.k1M){
                int days = getQuoteCount(l, f);
                return days == 0 ?false:true;
            }else if(l == com.nortevio.stock.chartmeta.model.LineType.k1d){
                // For daily lines, the last quote comes from memory or, failing that, KLineStore.
                // A refresh is needed when it is 0 to 59 days before the latest trade date: 10
                // days gives true and 75 gives false. A missing quote or a negative gap gives
                // false.
                com.nortevio.stock.chartmeta.model.QuoteData last = getLastQuote(l, f);
                if(last == null) {
                    last = app.chart.store.KLineStore.getInstance().loadQuote(category.id, l, f);
                }
                int days = -1;
                if(last != null) {
                    days = Days.daysBetween(last.tradeDate, getLatestTradeDate()).getDays();
                }
                return days < 0 ? false : days < 60;
            }
        }

        return super.needsRefresh(l, f);
    }

}
