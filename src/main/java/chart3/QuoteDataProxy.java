/*
 * Supplies a StockChart with price bars and per-indicator data, combining socket pushes, kline and
 * minute requests, and HTTP indicator queries into caches the chart reads. start registers two
 * socket listeners, one for the charted stock and one for an optional overlay stock, and sends the
 * first requests; stop cancels those requests and removes the listeners. The listeners append
 * pushed minute and kline bars to quoteCache and overlayQuoteCache under keys from buildMapKey,
 * copy overlay prices onto the main bars with the same timestamp, and hand the merged lists back
 * to the chart. fetchQuoteData picks a load path by line type and query type, and some paths end
 * in startMinSubscription, which opens the push request from the last loaded bar's time. Each
 * fetch* method turns a query response into a map keyed by formatted bar time, and the matching
 * subscribe* method feeds the rt and pagination streams into the chart's map and notifies the
 * chart when the stream ends.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.CommonTotalDataResult;
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainFundsVolBeanModel;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.QuoteDataList;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.Result;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.LineTypes;
import com.nortevio.stock.chartmeta.util.MarketTradeStatusMapper;
import com.nortevio.stock.chartmeta.util.QuoteBarMerger;
import com.nortevio.stock.chartmeta.util.QuoteListTrimmer;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.util.TimeProfiler;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuotationMessageMapper;

import app.chart.indicator3.ApjlIndicator;
import app.chart.indicator3.FiveColorsVolIndicator;
import app.chart.indicator3.MainJettonIndicator;
import app.chart.indicator3.MoodPeriodIndicator;
import app.chart.indicator3.RainbowIndicator;
import app.chart.indicator3.RirIndicator;
import app.chart.indicator3.TjqIndicator;
import app.chart.indicator3.TrendHongtuIndicator;
import app.chart.indicator3.TrendIndicator;
import app.chart.indicator3.UpSpaceIndicator;

import app.chart9.QuoteConverter;

import app.holder2.AppServiceHolder;

import app.quotation.dispatch.MessageHandler;
import app.quotation.dispatch.QuotationResponseHandler;

import app.socket.PendingRequest;
import app.socket.QuoteRequests;
import app.socket.QuoteSocketManager;
import app.socket.StockApi;
import app.socket.StockRequest;
import app.socket.SubscriptionRegistry;

import api.ApiClient;

import quote.QuoteApi;

import timeutil.TimeUtils;

import rx.Observable;
import reactive.PermissionObserver;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

import rx.schedulers.Schedulers;

/**
 * One instance serves one StockChart. The request handles, caches and latest quotation values
 * below are public fields that the listeners and methods read and replace between calls, so much
 * of the state travels through fields rather than through arguments.
 */
public class QuoteDataProxy {
    /**
     * Static, so every instance shares it: one minute request per market code. resubscribeMarket
     * cancels an unfinished entry for the same code before storing its new request, so a second
     * call for that code does not leave the earlier running request behind.
     */
    public static final HashMap<String, PendingRequest> marketSubscriptions = new HashMap<>();
    /**
     * Kline push request for the overlay stock, opened by startMinSubscription with the same
     * period as the main request; clearState cancels it and sets it back to null.
     */
    public PendingRequest overlaySubscription;
    /**
     * Latest overlay statistics from overlayListener. Its preClosePrice is the divisor of the
     * scaling ratio in applyOverlayClose, so a null or zero value leaves overlay closes unwritten;
     * clearState resets it when the overlay changes.
     */
    public Stock.Statistics overlayStatistics;
    /**
     * Latest overlay dyna, passed with the main values into QuoteBarMerger.buildQuoteData;
     * clearState resets it so an old overlay's tick is not merged with a new overlay.
     */
    public DynaQuotation overlayDyna;
    /**
     * Minute request for the overlay stock from startOverlaySubscription; cancelOverlayMin stops
     * it with abort rather than cancel.
     */
    public PendingRequest overlayMinSubscription;
    /**
     * Full-quote request registry for the overlay stock, created by startPreMinSubscription and
     * stopped as a group with cancelAll.
     */
    public SubscriptionRegistry statisticsSubscription;
    /**
     * Created lazily by startTickSubscription; updateFiveColorsTimer feeds it only while an
     * overlay is shown.
     */
    public FiveColorsTimer fiveColorsTimer;
    /**
     * Set by start and cleared by stop. While it is false, pushed kline bars still enter the
     * caches but are not forwarded to the chart through onDataReceived.
     */
    public boolean isSubscribed;
    /**
     * Main-stock kline push request. startMinSubscription cancels the previous one before deciding
     * whether to open a new one, and stop cancels it as well.
     */
    public PendingRequest minSubscription;
    /**
     * Minute request from resubscribeMarket. Outside replay mode the first minute push aborts it
     * while it is still running; stop and fetchEmptyQuote abort it too.
     */
    public PendingRequest tradeSubscription;
    /**
     * Pre-minute request from startFundTrend; a request that is still running is reused instead of
     * being sent again.
     */
    public PendingRequest instrumentSubscription;
    /**
     * Full-quote request registry for the main stock, created in start and stopped as a group in
     * stop.
     */
    public SubscriptionRegistry preMinSubscription;
    /**
     * Latest main-stock dyna. Its time, in seconds, gives the trading day that clearStateNormal
     * and resetPreAvgOnNewDay compare cached bars against, so both do nothing before the first
     * dyna arrives.
     */
    public DynaQuotation mainDyna;
    /**
     * Latest main-stock statistics. Its preClosePrice is the numerator of the overlay scaling
     * ratio and, when nonzero, becomes the chart's preClose on each minute push.
     */
    public Stock.Statistics statistics;

    /**
     * One Rx subscription per indicator stream. Each subscribe* method unsubscribes its previous
     * subscription before storing the new one, and unsubscribeAll ends the whole set.
     */
    public Subscription rainbowSubscription;
    public Subscription tjqSubscription;
    public Subscription moodSubscription;
    public Subscription ambitionSubscription;
    public Subscription bullBearSubscription;
    public Subscription winSubscription;
    public Subscription fiveColorsSubscription;
    public Subscription upSpaceSubscription;
    public Subscription fundPlaySubscription;
    public Subscription rirSubscription;
    public Subscription trendHongtuSubscription;
    public Subscription mainJettonSubscription;
    public Subscription fundFlowSubscription;
    public Subscription ddxSubscription;
    /**
     * Holds the stream set up by subscribeKline, which fills the chart's APJL map.
     */
    public Subscription overlayKlineSubscription;
    public Subscription tjTrendSubscription;

    /**
     * Created lazily by requestMarketData; unsubscribeAll cancels its loading.
     */
    public NineTransLoader tradeMarkerFetcher;
    /**
     * Pushed main-stock bars keyed by buildMapKey. Minute pushes go under the avg/QFQ key,
     * pre-minute pushes under preAvg/QFQ, and kline pushes under the pushed line type with the
     * chart's current FQ type; buildQuoteList later joins these with the chart's loaded lists.
     */
    public final HashMap<String, List<QuoteData>> quoteCache = new HashMap<>();
    /**
     * Set through setLastFetchTime; fetchQuoteData divides it by 1000 before sending it as the
     * markTime of the daily kline request.
     */
    public long lastFetchTime = 0L;
    /**
     * Pushed overlay bars under the same keys as quoteCache; clearState empties it whenever the
     * overlay is stopped or restarted.
     */
    public final HashMap<String, List<QuoteData>> overlayQuoteCache = new HashMap<>();
    /**
     * The chart this object serves. Most methods read category, lineType, fqType and the request
     * keys from it, so category must be set before pushes or fetches arrive.
     */
    public StockChart proxy;

    public QuoteDataProxy(StockChart proxy) {
        this.proxy = proxy;
    }

    /**
     * Undoes start. Indicator streams are not touched here; unsubscribeAll ends those. quoteCache
     * keeps its bars, while clearState empties the overlay cache and resets the chart's cache mode
     * to 0.
     */
    public void stop() {
        // With the flag cleared, any kline push handled later still updates the cache but no
        // longer reaches the chart.
        isSubscribed = false;
        if (minSubscription != null) {
            minSubscription.cancel();
        }
        cancelTradeSubscription();
        // Drops overlay values and overlay requests before the main full-quote registry and
        // pre-minute request are stopped.
        clearState();
        if (preMinSubscription!=null){
            preMinSubscription.cancelAll();
        }
        if (instrumentSubscription != null){
            instrumentSubscription.cancel();
            instrumentSubscription = null;
        }
        // The listeners go last, after the requests are cancelled; an object added again by start
        // is the same final listener instance, so removal matches it.
        QuoteSocketManager.getNormalInstance().removeMessageListener(statisticsListener);
        QuoteSocketManager.getNormalInstance().removeMessageListener(overlayListener);
    }

    /**
     * Listeners are added before any request is sent, so responses to the requests below already
     * have a handler to reach.
     */
    public void start(boolean subscribeMarkets) {
        isSubscribed = true;
        QuoteSocketManager.getNormalInstance().addMessageListener(statisticsListener);
        QuoteSocketManager.getNormalInstance().addMessageListener(overlayListener);
        // Full-quote request for the main stock; its replies carry the main market code, which is
        // what statisticsListener's isShouldProcess accepts.
        preMinSubscription = QuoteRequests.requestFullQuote(proxy.category.getStock());
        // startFundTrend adds its own checks: it acts only for category type 0 stocks that
        // StockUtils reports as individual quotations.
        if (subscribeMarkets) {
            startFundTrend();
        }
        // Does nothing unless an overlay is shown; otherwise it resets overlay state and requests
        // the overlay's full quote and minutes.
        restartSubscriptions();
    }

    /**
     * Handles socket replies for the charted stock and writes them into mainDyna, statistics and
     * quoteCache before passing lists to the chart.
     */
    public final MessageHandler statisticsListener = new QuotationResponseHandler() {
        // Accepts a message only when its request names a stock whose market code equals the
        // charted one, ignoring case, and its ID is one of the handled replies.
        @Override
        public boolean isShouldProcess(StockRequest request, BaseProto.BaseMsg body) {
            if (request == null || request.getStock() == null) {
                return false;
            }
            // 检查 market code 是否一致（大小写忽略）
            boolean marketCodeMatch = request.getStock()
                    .getMarketCode()
                    .toLowerCase()
                    .equals(proxy.category.getStock().getMarketCode().toLowerCase());
            if (!marketCodeMatch) {
                return false;
            }
            // 检查 msgID 是否属于需要处理的消息类型
            MsgIDProto.EnumMsgID msgID = body.getHead().getMsgID();
            // Six reply types pass; unlike overlayListener this set includes RspMinPre, so
            // pre-market minutes are taken only for the main stock.
            boolean isValidMsgID = msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspKline
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspMin
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspInstrumentStatus
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspMinPre
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna;
            return isValidMsgID;
        }

        // Stores the dyna first, then drops a finished trading day's minute cache, then publishes
        // a tick merged from main and overlay values.
        @Override
        public void onDyna(Stock stock, DynaQuotation quotation) {
            super.onDyna(stock, quotation);
            // Stored before anything else because later minute and pre-minute pushes read mainDyna
            // to decide whether their cached bars belong to an earlier day.
            mainDyna = quotation;

            // Runs before the merged tick is handed to the chart, so a dyna from a new trading day
            // first empties the previous day's cached minute bars.
            clearStateNormal(quotation);

            // Overlay dyna and statistics may be null here when no overlay has reported yet or
            // clearState has just run.
            QuoteData merged = QuoteBarMerger.buildQuoteData(
                    quotation, statistics, overlayDyna, overlayStatistics);
            proxy.setLatestQuote(merged);

            if (quotation != null) {
                // shareOut is totStock times 10000; for example a totStock of 12.5 gives 125000.0.
                // A null dyna skips this step after the tick has already been published.
                proxy.category.shareOut = quotation.totStock * 10000.0;
            }
        }

        // A null statistics message is ignored, so the last good statistics stay in place. With an
        // overlay shown, the overlay closes are scaled again against the new pre-close and the
        // minute list is re-sent.
        @Override
        public void onStatistics(Stock stock, Stock.Statistics statistics) {
            super.onStatistics(stock, statistics);
            if (statistics == null) {
                return;
            }
            // The qualified name is needed because the parameter has the same name and shadows the
            // field.
            QuoteDataProxy.this.statistics = statistics;
            if (proxy.category!=null)
                proxy.category.preClose = (float) statistics.preClosePrice;
            // The overlay work always uses the avg/QFQ caches, whatever line type the chart shows;
            // only avg and avg5d charts also receive the FUTURE update.
            if (hasOverlay()) {
                // applyOverlayClose changes the cached main minute list in place and returns that
                // same list, so normalList below already carries the scaled overlay closes.
                List<QuoteData> overlayClosePrices = applyOverlayClose(
                        overlayQuoteCache.get(buildMapKey(LineType.avg, FQType.QFQ)));
                QuoteDataList normalList = proxy.newQuoteDataList(quoteCache.get(buildMapKey(LineType.avg, FQType.QFQ)));
                proxy.handleQuoteData(normalList, QueryType.NORMAL, LineType.avg, FQType.QFQ);
                if (proxy.lineType == LineType.avg || proxy.lineType == LineType.avg5d) {
                    proxy.onDataReceived(overlayClosePrices, proxy.lineType, QueryType.FUTURE, FQType.QFQ);
                }
            }
        }

        // Pre-market minutes: a cache from another day is emptied first, then the converted bars
        // are appended and the whole cached preAvg list is sent to the chart.
        @Override
        public void onMinPreDatas(Stock stock, List<FdzqQuotation> datas) {
            super.onMinPreDatas(stock, datas);
            // Compares the first cached preAvg bar with mainDyna's day; before the first dyna
            // arrives nothing is reset.
            resetPreAvgOnNewDay();
            List<QuoteData> preAvgQuotes = QuoteConverter.convertQuotesChained(datas);
            // concatSeries joins the cached and new bars; how overlapping times are resolved is
            // left to QuoteBarMerger.
            quoteCache.put(buildMapKey(LineType.preAvg,FQType.QFQ), QuoteBarMerger.concatSeries(LineType.preAvg, quoteCache.get(buildMapKey(LineType.preAvg,FQType.QFQ)), preAvgQuotes));
            proxy.notifyQuotes(quoteCache.get(buildMapKey(LineType.preAvg,FQType.QFQ)));
        }

        // Records the market status for the stock, passes it to the chart, and turns the chart's
        // loading notice on for status 7 and off for any other value.
        @Override
        public void onInstrumentStatus(Stock stock, int status) {
            super.onInstrumentStatus(stock, status);
            MarketTradeStatusMapper.INSTANCE.updateMarketStatus(stock, status);
            proxy.setStatus(status);

            proxy.notifyLoading(status == 7);
        }

        // Main minute push: trims stale state, flags the newest bar, appends to the avg/QFQ cache,
        // writes overlay closes onto it and sends it as both NORMAL and, for minute charts, FUTURE
        // data.
        @Override
        public void onMinDatas(Stock stock, List<FdzqQuotation> datas)
        {
            super.onMinDatas(stock, datas);

            // Outside replay mode, minute data arriving here aborts a trade request that is still
            // running; in replay mode the request is left to finish.
            if (!isReplayMode() && tradeSubscription != null && !tradeSubscription.isDone()) {
                cancelTradeSubscription();
            }

            // A zero pre-close is not copied, so the chart keeps its earlier baseline.
            if (statistics != null && statistics.preClosePrice != 0)
            {
                proxy.category.preClose = (float) statistics.preClosePrice;
            }

            // Uses the stored mainDyna, not this message, to judge the day; before the first dyna
            // this does nothing.
            clearStateNormal(mainDyna);

            List<QuoteData> quoteDatas = QuoteUtils.toQuoteData(datas);

            if (quoteDatas != null && !quoteDatas.isEmpty())
            {
                // Only the last bar of the incoming batch is flagged as quotePrice.
                quoteDatas.get(quoteDatas.size() - 1).quotePrice = true;
                // Futures are handled here because clearStateNormal returns early for them;
                // checkFutureDate compares the first incoming bar's date instead of the dyna time,
                // and needs at least two bars.
                if (proxy.category.getStock().isFuExchange() && quoteDatas.size() > 1)
                {
                    checkFutureDate(quoteDatas);
                }
            }

            // The cached list is read and replaced under the same avg/QFQ key, so each push
            // extends the day's minute series.
            quoteCache.put(
                    buildMapKey(LineType.avg, FQType.QFQ),
                    QuoteBarMerger.concatSeries(
                            LineType.avg,
                            quoteCache.get(buildMapKey(LineType.avg, FQType.QFQ)),
                            quoteDatas
                    )
            );

            // Returns the cached main list after writing scaled overlay closes onto it, or the
            // unchanged list when any input or pre-close is missing.
            List<QuoteData> overlayClosePrices = applyOverlayClose(
                    overlayQuoteCache.get(buildMapKey(LineType.avg, FQType.QFQ))
            );

            // Built from the cache after the overlay step, so the NORMAL list already includes
            // overlay closes when they were available.
            QuoteDataList normalList = proxy.newQuoteDataList(
                    quoteCache.get(buildMapKey(LineType.avg, FQType.QFQ))
            );

            proxy.handleQuoteData(
                    normalList,
                    QueryType.NORMAL,
                    LineType.avg,
                    FQType.QFQ
            );

            // Only minute charts take the FUTURE update; for an avg5d chart the avg list is passed
            // with the chart's own line type.
            if (proxy.lineType == LineType.avg || proxy.lineType == LineType.avg5d)
            {
                proxy.onDataReceived(
                        overlayClosePrices,
                        proxy.lineType,
                        QueryType.FUTURE,
                        FQType.QFQ
                );
            }
        }

        // Main kline push: converts bars to the chart's FQ type, moves the quotePrice flag to the
        // new tail, appends to the cache, copies overlay prices onto it and forwards it when it
        // matches the shown line type.
        @Override
        public void onKlineDatas(Stock stock, Service.PeriodType periodType, List<FdzqQuotation> datas) {
            super.onKlineDatas(stock, periodType, datas);
            // An empty or null batch leaves caches and flags unchanged.
            if (datas == null || datas.isEmpty()) {
                return;
            }
            LineType lineType = LineTypes.toLineType(periodType);
            List<QuoteData> quotes = QuoteUtils.toQuoteData(datas);
            List<QuoteData> updated;
            // Only for a line type matching the category with HFQ selected is the chart's
            // requestKey passed to the conversion; every other case passes an empty key.
            if (QuoteUtils.matchesCategory(lineType, proxy.category)){
                if (proxy.fqType == FQType.HFQ){
                    updated = QuoteBarMerger.convertFqType(proxy.fqType, quotes, proxy.requestKey);
                }else {
                    updated =  QuoteBarMerger.convertFqType(proxy.fqType, quotes,  "");
                }
            }else {
                updated = QuoteBarMerger.convertFqType(proxy.fqType, quotes,  "");
            }

            // The flag moves from the old cached tail to the new tail, so after concatenation it
            // sits on the newest bar instead of on both.
            updated.get(updated.size() - 1).quotePrice = true;
            List<QuoteData> existing = quoteCache.get(buildMapKey(lineType, proxy.fqType));
            if (existing != null && !existing.isEmpty()){
                existing.get(existing.size() - 1).quotePrice = false;
            }
            // Fills pre-close values of the new bars from the cached bars before they are
            // appended.
            QuoteUtils.fillPreClose(updated, existing, QueryType.FUTURE);

            // Stored under the chart's current FQ type, so a change of FQ type starts a separate
            // cached series.
            quoteCache.put(buildMapKey(lineType, proxy.fqType), QuoteBarMerger.concatSeries(lineType, existing, updated));

            // Copies the overlay's cached OHLC and pre-close onto the main cached bars with equal
            // timestamps and returns the main cached list.
            List<QuoteData> overlayClosePrices = applyHighLowToOverlay(
                    overlayQuoteCache.get(buildMapKey(lineType, proxy.fqType)), lineType);
            // The update reaches the chart only while subscribed and only for the line type it is
            // showing; other line types just accumulate in the cache.
            if (isSubscribed && !updated.isEmpty() && lineType == proxy.lineType) {
                proxy.onDataReceived(overlayClosePrices, lineType, QueryType.FUTURE, proxy.fqType);
            }
        }
    };

    /**
     * Handles socket replies for the overlay stock, storing overlay values and overlay bars, then
     * refreshing the main lists that carry overlay prices.
     */
    public final MessageHandler overlayListener = new QuotationResponseHandler() {
        // Rejects everything while no overlay is shown; hasOverlay is checked first so covertStock
        // is never called without an overlay.
        @Override
        public boolean isShouldProcess(StockRequest request, BaseProto.BaseMsg body) {
            if (request == null || request.getStock() == null) {
                return false;
            }
            // 检查 market code 是否一致（大小写忽略）
            boolean marketCodeMatch = hasOverlay() && request.getStock()
                    .getMarketCode().equalsIgnoreCase(proxy.overlayKline.covertStock().getMarketCode());
            if (!marketCodeMatch) {
                return false;
            }

            // 检查 msgID 是否属于需要处理的消息类型
            MsgIDProto.EnumMsgID msgID = body.getHead().getMsgID();
            // Five reply types pass here; pre-market minutes are not handled for the overlay.
            boolean isValidMsgID = msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspKline
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspMin
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspInstrumentStatus
                    || msgID == MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna;
            return isValidMsgID;
        }

        // Stores the overlay dyna. On avg and avg5d charts the main onDyna publishes the tick, so
        // this handler does so only on other line types.
        @Override
        public void onDyna(Stock stock, DynaQuotation quotation)
        {
            super.onDyna(stock, quotation);
            overlayDyna = quotation;

            if (proxy.lineType != LineType.avg && proxy.lineType != LineType.avg5d)
            {
                QuoteData mergedQuote = QuoteBarMerger.buildQuoteData(
                        mainDyna,
                        statistics,
                        overlayDyna,
                        overlayStatistics
                );

                proxy.setLatestQuote(mergedQuote);
            }
        }

        // A null statistics message still runs the refresh below when earlier overlay statistics
        // exist.
        @Override
        public void onStatistics(Stock stock, Stock.Statistics statistics)
        {
            super.onStatistics(stock, statistics);

            if (statistics != null)
            {
                overlayStatistics = statistics;
                if (proxy.category != null)
                {
                    // Stores the raw overlay pre-close; applyOverlayClose later replaces it with
                    // the scaled value whenever both pre-closes are nonzero.
                    proxy.category.overlayPreClose =
                            (float) statistics.preClosePrice;
                }
            }

            // Same refresh as the main onStatistics: scaled overlay closes are written onto the
            // avg/QFQ list, which is re-sent as NORMAL and, for minute charts, as FUTURE data.
            if (hasOverlay() && overlayStatistics != null)
            {
                List<QuoteData> overlayClosePrices = applyOverlayClose(
                        overlayQuoteCache.get(
                                buildMapKey(LineType.avg, FQType.QFQ)
                        )
                );

                QuoteDataList normalList = proxy.newQuoteDataList(
                        quoteCache.get(
                                buildMapKey(LineType.avg, FQType.QFQ)
                        )
                );

                proxy.handleQuoteData(
                        normalList,
                        QueryType.NORMAL,
                        LineType.avg,
                        FQType.QFQ
                );

                if (proxy.lineType == LineType.avg
                        || proxy.lineType == LineType.avg5d)
                {
                    proxy.onDataReceived(
                            overlayClosePrices,
                            proxy.lineType,
                            QueryType.FUTURE,
                            FQType.QFQ
                    );
                }
            }
        }

        // Overlay minute push: appends to the overlay avg/QFQ cache, then scales only this batch's
        // closes onto the main minute bars and re-sends them.
        @Override
        public void onMinDatas(Stock stock, List<FdzqQuotation> datas) {
            super.onMinDatas(stock, datas);
            // A zero overlay pre-close is not copied, keeping the earlier value.
            if (overlayStatistics != null && overlayStatistics.preClosePrice != 0)
            {
                proxy.category.overlayPreClose =
                        (float) overlayStatistics.preClosePrice;
            }
            List<QuoteData> quoteDatas = QuoteUtils.toQuoteData(datas);
            overlayQuoteCache.put(
                    buildMapKey(LineType.avg, FQType.QFQ),
                    QuoteBarMerger.concatSeries(
                            LineType.avg,
                            overlayQuoteCache.get(
                                    buildMapKey(LineType.avg, FQType.QFQ)
                            ),
                            quoteDatas
                    )
            );
            // Only bars in this batch get new overlay closes; bars written by earlier pushes keep
            // theirs.
            List<QuoteData> overlayClosePrices =
                    applyOverlayClose(quoteDatas);
            QuoteDataList normalList =
                    proxy.newQuoteDataList(
                            quoteCache.get(
                                    buildMapKey(LineType.avg, FQType.QFQ)
                            )
                    );

            proxy.handleQuoteData(
                    normalList,
                    QueryType.NORMAL,
                    LineType.avg,
                    FQType.QFQ
            );
            // Here the FUTURE update is sent for avg charts only, while avg5d charts get just the
            // NORMAL update above.
            if (proxy.lineType == LineType.avg)
            {
                proxy.onDataReceived(
                        overlayClosePrices,
                        proxy.lineType,
                        QueryType.FUTURE,
                        FQType.QFQ
                );
            }
        }

        // The overlay's status sets the chart's cache mode; the main stock's status handling is
        // not involved.
        @Override
        public void onInstrumentStatus(Stock stock, int status)
        {
            super.onInstrumentStatus(stock, status);
            proxy.setCacheMode(status);
        }

        // Overlay kline push: same conversion and flag handling as the main listener, but HFQ uses
        // lastRequestKey, and only this batch's prices are copied onto the main cached bars.
        @Override
        public void onKlineDatas(Stock stock, Service.PeriodType periodType, List<FdzqQuotation> datas)
        {
            super.onKlineDatas(stock, periodType, datas);
            if (datas == null || datas.isEmpty()) {
                return;
            }
            LineType lineType = LineTypes.toLineType(periodType);
            List<QuoteData> quotes = QuoteUtils.toQuoteData(datas);
            List<QuoteData> updated;
            if (QuoteUtils.matchesCategory(lineType, proxy.category)){
                if (proxy.fqType == FQType.HFQ){
                    updated = QuoteBarMerger.convertFqType(proxy.fqType, quotes, proxy.lastRequestKey);
                }else {
                    updated =  QuoteBarMerger.convertFqType(proxy.fqType, quotes,  "");
                }
            }else {
                updated = QuoteBarMerger.convertFqType(proxy.fqType, quotes,  "");
            }

            updated.get(updated.size() - 1).quotePrice = true;

            // The overlay cache's previous tail loses its quotePrice flag so the new batch's last
            // bar holds it alone.
            List<QuoteData> existing = overlayQuoteCache.get(buildMapKey(lineType, proxy.fqType));
            if (existing != null && !existing.isEmpty()){
                existing.get(existing.size() - 1).quotePrice = false;
            }
            QuoteUtils.fillPreClose(updated, existing, QueryType.FUTURE);

            overlayQuoteCache.put(buildMapKey(lineType, proxy.fqType), QuoteBarMerger.concatSeries(lineType, existing, updated));

            // The returned list is the main cache for this line type, now carrying overlay OHLC
            // for matching times, which is what the chart receives.
            List<QuoteData> overlayClosePrices =
                    applyHighLowToOverlay(updated, lineType);
            if (isSubscribed && !updated.isEmpty() && lineType == proxy.lineType) {
                proxy.onDataReceived(overlayClosePrices, lineType, QueryType.FUTURE, proxy.fqType);
            }
        }
    };

    /**
     * Requests pre-market minutes only for category type 0 stocks that StockUtils reports as
     * individual quotations.
     */
    public void startFundTrend() {
        if ( proxy!=null && proxy.category != null && proxy.category.type == 0 && StockUtils.getQuotationType(proxy.category.id) == QuotationType.INDIVIDUAL) {
            // An unfinished request is kept, so repeated starts do not send duplicate requests.
            if (instrumentSubscription == null || instrumentSubscription.isDone()) {
                instrumentSubscription = QuoteRequests.requestPreMinutes(proxy.category.getStock(), true, null);
            }
        }
    }

    /**
     * Full-quote request for the given stock, used for the overlay by restartSubscriptions.
     */
    public void startPreMinSubscription(Stock stockInfo) {
        // The previous registry is cancelled first, so only the newest request of this kind
        // remains.
        cancelStatisticsSubscription();
        statisticsSubscription = QuoteRequests.requestFullQuote(stockInfo);
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Re-requests overlay data; with no overlay shown it leaves everything as it is.
     */
    public void restartSubscriptions() {
        if (hasOverlay()) {
            Stock stockInfo = proxy.overlayKline.covertStock();
            // clearState comes first so the previous overlay's values, cache and requests are gone
            // before the new overlay's replies arrive.
            clearState();
            startPreMinSubscription(stockInfo);
            startOverlaySubscription(stockInfo);
        }
    }

    /**
     * True only when the chart exists, has an overlay object and that object reports the overlay
     * as shown.
     */
    public final boolean hasOverlay() {
        return proxy != null && proxy.overlayKline != null && proxy.overlayKline.showOverlayKline();
    }

    /**
     * Scales the overlay closes by the ratio of both pre-close prices and writes them onto the main minute bars.
     */
    public final List<QuoteData> applyOverlayClose(List<QuoteData> prices) {
        // The target is the cached main minute list; it is changed in place and returned, not
        // copied.
        List<QuoteData> applied = quoteCache.get(
                buildMapKey(LineType.avg, FQType.QFQ)
        );

        // Any missing list or statistics, or a zero pre-close on either side, returns the cached
        // list unchanged; the zero checks guard the division below.
        if (applied == null
                || applied.isEmpty()
                || prices == null
                || prices.isEmpty()
                || statistics == null
                || overlayStatistics == null
                || statistics.preClosePrice == 0
                || overlayStatistics.preClosePrice == 0)
        {
            return applied;
        }

        // Maps overlay prices onto the main price scale. Example: main pre-close 10.0 and overlay
        // pre-close 20.0 give a ratio of 0.5, so an overlay close of 21.0 is written as 10.5.
        double ratio = statistics.preClosePrice / overlayStatistics.preClosePrice;

        if (proxy.category != null)
        {
            // Overlay pre-close times the ratio equals the main pre-close up to float rounding;
            // with the numbers above, 20.0 × 0.5 = 10.0.
            proxy.category.overlayPreClose =
                    (float) (overlayStatistics.preClosePrice * ratio);
        }

        // For each overlay bar, the main bars are scanned for the same millisecond timestamp; the
        // first match is written and the scan stops, and overlay bars with no match are skipped.
        for (int i = 0; i < prices.size(); i++)
        {
            long targetTime = prices.get(i).tradeDate.toDate().getTime();

            for (QuoteData quote : applied)
            {
                long currentTime = quote.tradeDate.toDate().getTime();
                if (targetTime != currentTime)
                {
                    continue;
                }
                quote.overlayClose =
                        (float) (prices.get(i).close * ratio);
                break;
            }
        }
        return applied;
    }

    /**
     * Copies raw overlay high, low, open, close and pre-close, without scaling, onto cached main
     * bars of the given line type that have the same timestamp, and returns that cached list
     * changed in place.
     */
    public final List<QuoteData> applyHighLowToOverlay(List<QuoteData> prices, LineType lineType)
    {
        // Looks up the main cache with the chart's current FQ type, matching the key the kline
        // handlers store under.
        List<QuoteData> applied = quoteCache.get(buildMapKey(lineType, proxy.fqType));
        if (applied == null || applied.isEmpty() || prices == null || prices.isEmpty())
        {
            return applied;
        }

        // Matching follows applyOverlayClose: exact millisecond equality, first match wins,
        // unmatched overlay bars are ignored.
        for (int i = 0; i < prices.size(); i++)
        {
            long targetTime = prices.get(i).tradeDate.toDate().getTime();

            for (QuoteData quote : applied)
            {
                long currentTime = quote.tradeDate.toDate().getTime();
                if (targetTime != currentTime)
                {
                    continue;
                }
                quote.overlayHigh = prices.get(i).high;
                quote.overlayLow = prices.get(i).low;
                quote.overlayOpen = prices.get(i).open;
                quote.overlayClose = prices.get(i).close;
                quote.overlayPreClose = prices.get(i).preClose;
                break;
            }
        }
        return applied;
    }

    /**
     * Drops the cached minute data when the incoming bars belong to another day.
     */
    public final void checkFutureDate(List<QuoteData> prices) {
        // Reads the chart's loaded avg list, not quoteCache, so this clears what the chart shows.
        List<QuoteData> avgQuotes = proxy.getQuoteList(LineType.avg, FQType.QFQ);
        // The date-only comparator ignores time of day: a first cached bar on one day and a first
        // incoming bar on the next day compare unequal and trigger the reset.
        if (avgQuotes != null && !avgQuotes.isEmpty()
                && DateTimeComparator.getDateOnlyInstance().compare(avgQuotes.get(0).tradeDate, prices.get(0).tradeDate) != 0) {
            proxy.invalidateQuotes(LineType.avg, FQType.QFQ);
            // An avg5d chart reloads its NORMAL data, since the avg list it builds on was just
            // invalidated.
            if (proxy.lineType == LineType.avg5d) {
                proxy.loadData(LineType.avg5d, QueryType.NORMAL, FQType.QFQ);
            }
        }
    }

    /**
     * Cancels the current main push request, then opens new push requests for the main stock and
     * any overlay starting from markTime.
     */
    public void startMinSubscription(LineType lineType, long markTime, FQType fqType) {
        if (minSubscription != null) {
            minSubscription.cancel();
        }
        // Without a mark time, only plates proceed; applyPlateCursor relies on this by passing 0.
        if (markTime > 0 || proxy.category.isPlate) {
            // LineTypes.toCode decides the branch: codes of 10 or more request the full kline
            // push, codes from 1 to 9 request bars from markTime, and codes of 0 or less open
            // nothing.
            int period = LineTypes.toCode(lineType);
            Stock stockInfo = proxy.category.getStock();
            // The overlay request is cancelled and reopened with the same period split as the main
            // stock, before the main request.
            if (hasOverlay()) {
                cancelOverlaySubscription();
                Stock overlayStock = proxy.overlayKline.covertStock();
                if (period >= 10) {
                    overlaySubscription = QuoteRequests.requestKline(overlayStock, period, isReplayMode(), null);
                } else if (period > 0) {
                    overlaySubscription = QuoteRequests.requestKlineFrom(overlayStock, period, markTime, true, null);
                }
            }

            // For codes of 10 or more, isReplayMode is passed through to the request.
            if (period >= 10) {
                minSubscription = QuoteRequests.requestKline(stockInfo, period, isReplayMode(), null);
            } else if (period > 0) {
                // In replay mode the main stock gets a kline push from markTime; otherwise it is
                // fetched once through StockApi.getQuotations.
                if (isReplayMode()) {
                    minSubscription = QuoteRequests.requestKlineFrom(stockInfo, period, markTime, true, null);
                } else {
                    StockApi.getQuotations(stockInfo, period, markTime).subscribe(new PermissionObserver<List<FdzqQuotation>>() {
                        @Override
                        public void onNext(List<FdzqQuotation> todayQuotations) {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Fills the chart's APJL map for one line type from an optional rt stream followed by a
     * pagination stream, and notifies the chart once the combined stream ends or fails.
     */
    public void subscribeKline(Observable<HashMap<String, APJLData>> rtDataObs, Observable<HashMap<String, APJLData>> paginationObs, final LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(overlayKlineSubscription);
        // With an rt stream, concat subscribes to paginationObs only after rtDataObs completes; an
        // error in rtDataObs ends the stream, so the pagination data is not requested. Without
        // one, paginationObs is used alone and must not be null.
        if (rtDataObs != null) {
            overlayKlineSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, APJLData>>() {
                @Override
                public void onNext(HashMap<String, APJLData> data) {
                    // putAll lets a later batch overwrite an earlier one that has the same time
                    // key.
                    proxy.getApjlData(INSTANCE).putAll(data);
                }

                // The accumulated map is sent both on completion and on error, so the chart
                // receives whatever arrived before a failure.
                @Override
                public void onCompleted() {
                    try {
                        proxy.notifyApjlData(proxy.getApjlData(INSTANCE), INSTANCE);
                    } catch (Exception e) {
                        // If reading the map or notifying throws, the chart is notified again with
                        // an empty map so it still gets a result.
                        proxy.notifyApjlData(new HashMap(), INSTANCE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        proxy.notifyApjlData(proxy.getApjlData(INSTANCE), INSTANCE);
                    } catch (Exception ex) {
                        proxy.notifyApjlData(new HashMap(), INSTANCE);
                    }
                }
            });
            return;
        }
        overlayKlineSubscription = paginationObs.subscribe(new PermissionObserver<HashMap<String, APJLData>>() {
            @Override
            public void onNext(HashMap<String, APJLData> data) {
                proxy.getApjlData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyApjlData(proxy.getApjlData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyApjlData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyApjlData(proxy.getApjlData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyApjlData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern as subscribeKline for the ambition index, but the map is kept per line type and
     * parameter type, a null paramType returns before anything happens, and both streams are
     * always concatenated.
     */
    public void subscribeAmbition(Observable<HashMap<String, AmbitionIndexBean>> rtDataObs, Observable<HashMap<String, AmbitionIndexBean>> paginationObs, final LineType INSTANCE, final TalsaNorParameterType paramType) {
        if (proxy == null || proxy.category == null || paramType == null) {
            return;
        }
        unsubscribeQuietly(ambitionSubscription);
        ambitionSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, AmbitionIndexBean>>() {
            @Override
            public void onNext(HashMap<String, AmbitionIndexBean> data) {
                proxy.getAmbitionData(INSTANCE, paramType).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyAmbitionData(proxy.getAmbitionData(INSTANCE, paramType), INSTANCE, paramType);
                } catch (Exception e) {
                    proxy.notifyAmbitionData(new HashMap(), INSTANCE, paramType);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyAmbitionData(proxy.getAmbitionData(INSTANCE, paramType), INSTANCE, paramType);
                } catch (Exception ex) {
                    proxy.notifyAmbitionData(new HashMap(), INSTANCE, paramType);
                }
            }
        });
    }

    /**
     * Same pattern as subscribeKline for bull-bear data: rt then pagination batches are merged
     * into the chart's map and sent on completion or error.
     */
    public void subscribeBullBear(Observable<HashMap<String, BullBearData>> rtDataObs, Observable<HashMap<String, BullBearData>> paginationObs,final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(bullBearSubscription);
        bullBearSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, BullBearData>>() {
            @Override
            public void onNext(HashMap<String, BullBearData> data) {
                proxy.getBullBearData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyBullBearData(proxy.getBullBearData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyBullBearData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyBullBearData(proxy.getBullBearData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyBullBearData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for DDX groups, merged into the chart's DDX map for this line type.
     */
    public void subscribeDdx(Observable<HashMap<String, DDXGrp>> rtDataObs, Observable<HashMap<String, DDXGrp>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(ddxSubscription);
        ddxSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, DDXGrp>>() {
            @Override
            public void onNext(HashMap<String, DDXGrp> data) {
                proxy.getDdxData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyDdxData(proxy.getDdxData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyDdxData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyDdxData(proxy.getDdxData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyDdxData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for trend data; the fetch side already merges local bars into the chart's map
     * before batches arrive here.
     */
    public void subscribeTrendHongtu(Observable<HashMap<String, TrendHongtuBean>> rtDataObs, Observable<HashMap<String, TrendHongtuBean>> paginationObs, final LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(trendHongtuSubscription);
        trendHongtuSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, TrendHongtuBean>>() {
            @Override
            public void onNext(HashMap<String, TrendHongtuBean> data) {
                // An empty batch gets a blank bean under the LineType.k1d value key before
                // merging, so the chart's map gains an entry even when the server returns none.
                if (data == null || data.isEmpty()){
                    data.put(LineType.k1d.value,new TrendHongtuBean());
                }
                proxy.getTrendHongtuData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyTrendHongtuData(proxy.getTrendHongtuData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyTrendHongtuData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyTrendHongtuData(proxy.getTrendHongtuData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyTrendHongtuData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for five-colors volume data.
     */
    public void subscribeFiveColors(Observable<HashMap<String, FiveColorsVolBean>> rtDataObs, Observable<HashMap<String, FiveColorsVolBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(fiveColorsSubscription);
        fiveColorsSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, FiveColorsVolBean>>() {
            @Override
            public void onNext(HashMap<String, FiveColorsVolBean> data) {
                proxy.getFiveColorsData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyFiveColorsData(proxy.getFiveColorsData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyFiveColorsData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyFiveColorsData(proxy.getFiveColorsData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyFiveColorsData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for up-space data.
     */
    public void subscribeUpSpace(Observable<HashMap<String, UpSpaceData>> rtDataObs, Observable<HashMap<String, UpSpaceData>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(upSpaceSubscription);
        upSpaceSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, UpSpaceData>>() {
            @Override
            public void onNext(HashMap<String, UpSpaceData> data) {
                proxy.getUpSpaceData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyUpSpaceData(proxy.getUpSpaceData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyUpSpaceData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyUpSpaceData(proxy.getUpSpaceData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyUpSpaceData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for win data.
     */
    public void subscribeWin(Observable<HashMap<String, WinData>> rtDataObs, Observable<HashMap<String, WinData>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(winSubscription);
        winSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, WinData>>() {
            @Override
            public void onNext(HashMap<String, WinData> data) {
                proxy.getWinData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyWinData(proxy.getWinData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyWinData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyWinData(proxy.getWinData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyWinData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for rainbow index data.
     */
    public void subscribeRainbow(Observable<HashMap<String, RainbowIndexBean>> rtDataObs, Observable<HashMap<String, RainbowIndexBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(rainbowSubscription);
        rainbowSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, RainbowIndexBean>>() {
            @Override
            public void onNext(HashMap<String, RainbowIndexBean> data) {
                proxy.getRainbowData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyRainbowData(proxy.getRainbowData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyRainbowData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyRainbowData(proxy.getRainbowData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyRainbowData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for TJTrend data.
     */
    public void subscribeTjTrend(Observable<HashMap<String, TJTrendBean>> rtDataObs, Observable<HashMap<String, TJTrendBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(tjTrendSubscription);
        tjTrendSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, TJTrendBean>>() {
            @Override
            public void onNext(HashMap<String, TJTrendBean> data) {
                proxy.getTjTrendData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyTjTrendData(proxy.getTjTrendData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyTjTrendData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyTjTrendData(proxy.getTjTrendData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyTjTrendData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for Rir data, with the same empty-batch placeholder as the trend stream.
     */
    public void subscribeRir(Observable<HashMap<String, RirBean>> rtDataObs, Observable<HashMap<String, RirBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(rirSubscription);
        rirSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, RirBean>>() {
            @Override
            public void onNext(HashMap<String, RirBean> data) {
                // An empty batch gets a blank RirBean under the LineType.k1d value key before
                // merging.
                if (data == null || data.isEmpty()){
                    data.put(LineType.k1d.value,new RirBean());
                }
                proxy.getRirData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyRirData(proxy.getRirData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyRirData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyRirData(proxy.getRirData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyRirData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for Tjq data.
     */
    public void subscribeTjq(Observable<HashMap<String, TjqBean>> rtDataObs, Observable<HashMap<String, TjqBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(tjqSubscription);
        tjqSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, TjqBean>>() {
            @Override
            public void onNext(HashMap<String, TjqBean> data) {
                proxy.getTjqData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyTjqData(proxy.getTjqData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyTjqData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyTjqData(proxy.getTjqData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyTjqData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for main jetton data.
     */
    public void subscribeMainJetton(Observable<HashMap<String, MainJettonBean>> rtDataObs, Observable<HashMap<String, MainJettonBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(mainJettonSubscription);
        mainJettonSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, MainJettonBean>>() {
            @Override
            public void onNext(HashMap<String, MainJettonBean> data) {
                proxy.getMainJettonData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyMainJettonData(proxy.getMainJettonData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyMainJettonData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyMainJettonData(proxy.getMainJettonData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyMainJettonData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for fund play data.
     */
    public void subscribeFundPlay(Observable<HashMap<String, FundPlayBean>> rtDataObs, Observable<HashMap<String, FundPlayBean>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(fundPlaySubscription);
        fundPlaySubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, FundPlayBean>>() {
            @Override
            public void onNext(HashMap<String, FundPlayBean> data) {
                proxy.getFundPlayData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyFundPlayData(proxy.getFundPlayData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyFundPlayData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyFundPlayData(proxy.getFundPlayData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyFundPlayData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Same pattern for fund flow groups.
     */
    public void subscribeFundFlow(Observable<HashMap<String, FundFlowGrp>> rtDataObs, Observable<HashMap<String, FundFlowGrp>> paginationObs, final  LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(fundFlowSubscription);
        fundFlowSubscription = Observable.concat(rtDataObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, FundFlowGrp>>() {
            @Override
            public void onNext(HashMap<String, FundFlowGrp> data) {
                proxy.getFundFlowData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyFundFlowData(proxy.getFundFlowData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyFundFlowData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyFundFlowData(proxy.getFundFlowData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyFundFlowData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Ends every indicator stream plus the trade-marker loader and the five-colors timer; socket
     * requests and listeners are left to stop.
     */
    public void unsubscribeAll() {
        if (rainbowSubscription != null) {
            rainbowSubscription.unsubscribe();
        }
        if (tjqSubscription != null) {
            tjqSubscription.unsubscribe();
        }
        if (ambitionSubscription != null) {
            ambitionSubscription.unsubscribe();
        }
        if (bullBearSubscription != null) {
            bullBearSubscription.unsubscribe();
        }
        if (winSubscription != null) {
            winSubscription.unsubscribe();
        }
        if (fiveColorsSubscription != null) {
            fiveColorsSubscription.unsubscribe();
        }
        if (rirSubscription != null) {
            rirSubscription.unsubscribe();
        }
        if (mainJettonSubscription != null) {
            mainJettonSubscription.unsubscribe();
        }
        if (fundFlowSubscription != null) {
            fundFlowSubscription.unsubscribe();
        }
        if (ddxSubscription != null) {
            ddxSubscription.unsubscribe();
        }
        if (overlayKlineSubscription != null) {
            overlayKlineSubscription.unsubscribe();
        }
        if (moodSubscription != null) {
            moodSubscription.unsubscribe();
        }
        if (upSpaceSubscription != null) {
            upSpaceSubscription.unsubscribe();
        }
        if (fundPlaySubscription != null) {
            fundPlaySubscription.unsubscribe();
        }
        if (trendHongtuSubscription != null) {
            trendHongtuSubscription.unsubscribe();
        }
        if (tjTrendSubscription != null) {
            tjTrendSubscription.unsubscribe();
        }
        // The loader and timer are created lazily, hence the null checks.
        if (tradeMarkerFetcher != null) {
            tradeMarkerFetcher.cancelLoading();
        }
        if (fiveColorsTimer != null) {
            fiveColorsTimer.cancel(fiveColorsTimer.subscription);
        }
    }

    /**
     * Tolerates null and skips subscriptions that have already ended, so subscribe* methods can
     * call it on a first run.
     */
    public final void unsubscribeQuietly(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Cancels the overlay full-quote registry but keeps the reference; clearState nulls it
     * afterwards.
     */
    public void cancelStatisticsSubscription() {
        if (statisticsSubscription != null) {
            statisticsSubscription.cancelAll();
        }
    }

    /**
     * Uses abort, unlike the other cancel helpers; the reference stays until clearState nulls it.
     */
    public final void cancelOverlayMin() {
        if (overlayMinSubscription != null) {
            overlayMinSubscription.abort();
        }
    }

    public final void cancelOverlaySubscription() {
        if (overlaySubscription != null) {
            overlaySubscription.cancel();
        }
    }

    /**
     * Resets all overlay state: values first, then requests, then references and cache, and
     * finally the chart's cache mode goes back to 0. quoteCache is left untouched.
     */
    public void clearState() {
        overlayStatistics = null;
        overlayDyna = null;
        cancelOverlayMin();
        cancelStatisticsSubscription();
        cancelOverlaySubscription();

        // References are cleared after cancelling so a later start creates fresh requests and the
        // cancel helpers see null.
        overlaySubscription = null;
        statisticsSubscription = null;
        overlayMinSubscription = null;
        // Emptying the overlay cache keeps bars of a previous overlay stock from being matched
        // onto the main bars.
        overlayQuoteCache.clear();
        proxy.setCacheMode(0);
    }

    /**
     * Requests overlay minutes; any earlier overlay minute request is aborted first. Nothing
     * happens without an overlay.
     */
    public void startOverlaySubscription(Stock overlayStock) {
        if (hasOverlay()) {
            cancelOverlayMin();
            overlayMinSubscription = QuoteRequests.requestMinutes(overlayStock, true, null);
        }
    }

    /**
     * Same pattern as the other subscribe* methods for mood period data.
     */
    public void subscribeMood(Observable<HashMap<String, MoodPeriodBean>> rtObs, Observable<HashMap<String, MoodPeriodBean>> paginationObs, final LineType INSTANCE) {
        if (proxy == null || proxy.category == null) {
            return;
        }
        unsubscribeQuietly(moodSubscription);
        moodSubscription = Observable.concat(rtObs, paginationObs).subscribe(new PermissionObserver<HashMap<String, MoodPeriodBean>>() {
            @Override
            public void onNext(HashMap<String, MoodPeriodBean> data) {
                proxy.getMoodPeriodData(INSTANCE).putAll(data);
            }

            @Override
            public void onCompleted() {
                try {
                    proxy.notifyMoodPeriodData(proxy.getMoodPeriodData(INSTANCE), INSTANCE);
                } catch (Exception e) {
                    proxy.notifyMoodPeriodData(new HashMap(), INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    proxy.notifyMoodPeriodData(proxy.getMoodPeriodData(INSTANCE), INSTANCE);
                } catch (Exception ex) {
                    proxy.notifyMoodPeriodData(new HashMap(), INSTANCE);
                }
            }
        });
    }

    /**
     * Replay mode is whatever the chart's hasUnfinishedListener reports, and false without a
     * chart. It selects between full and from-mark kline requests and whether minute pushes abort
     * the trade request.
     */
    public final boolean isReplayMode() {
        if (proxy == null) {
            return false;
        }
        return proxy.hasUnfinishedListener();
    }

    /**
     * Clears the cached minute data once the quotation belongs to a new trading day.
     */
    public final void clearStateNormal(DynaQuotation dyna) {
        // Index of the first bar, the one whose date represents the cached day.
        final int currentDay = 0;
        // Futures return early; onMinDatas checks them with checkFutureDate instead.
        if (proxy.category.getStock().isFuExchange()) {
            return;
        }
        // First the chart's loaded avg list: a different day invalidates it, and an avg5d chart
        // reloads its NORMAL data.
        List<QuoteData> avgQuotes = proxy.getQuoteList(LineType.avg, FQType.QFQ);
        // dyna.time is in seconds and is multiplied by 1000 for the millisecond DateTime
        // constructor.
        if (dyna != null && avgQuotes != null && !avgQuotes.isEmpty() && DateTimeComparator.getDateOnlyInstance().compare(avgQuotes.get(currentDay).tradeDate, new DateTime(dyna.time * 1000L)) != 0) {
            proxy.invalidateQuotes(LineType.avg, FQType.QFQ);
            if (proxy.lineType == LineType.avg5d) {
                proxy.loadData(LineType.avg5d, QueryType.NORMAL, FQType.QFQ);
            }
        }
        // Then the raw pushed minute cache: a different day replaces it with an empty list, so the
        // next concatSeries starts a new day.
        List<QuoteData> rawAvgQuotes = quoteCache.get(buildMapKey(LineType.avg, FQType.QFQ));
        if (dyna != null && rawAvgQuotes != null && !rawAvgQuotes.isEmpty() && DateTimeComparator.getDateOnlyInstance().compare(rawAvgQuotes.get(currentDay).tradeDate, new DateTime(dyna.time * 1000L)) != 0) {
            quoteCache.put(buildMapKey(LineType.avg, FQType.QFQ), new ArrayList<>());
        }
    }

    /**
     * Empties the cached preAvg bars when the first of them falls on a different day from
     * mainDyna's time; with no dyna yet the cache is kept.
     */
    public final void resetPreAvgOnNewDay() {
        List<QuoteData> preAvgQuotes = quoteCache.get(buildMapKey(LineType.preAvg, FQType.QFQ));
        if (mainDyna != null && preAvgQuotes != null && !preAvgQuotes.isEmpty() && DateTimeComparator.getDateOnlyInstance().compare(preAvgQuotes.get(0).tradeDate, new DateTime(mainDyna.time * 1000L)) != 0) {
            quoteCache.put(buildMapKey(LineType.preAvg, FQType.QFQ), new ArrayList<>());
        }
    }

    /**
     * Creates the timer once and restarts it with the chart's current category, line type and FQ
     * type on each call.
     */
    public void startTickSubscription(LineType lineType, FQType fqType) {
        if (fiveColorsTimer == null) {
            fiveColorsTimer = new FiveColorsTimer();
        }
        fiveColorsTimer.start(proxy, proxy.category, lineType, fqType);
    }

    /**
     * Returns an empty list at once; for any query type other than NORMAL it first restarts the
     * main minute request, whose data then arrives through statisticsListener.onMinDatas.
     */
    public Observable<QuoteDataList> fetchEmptyQuote(QueryType queryType) {
        if (queryType == QueryType.NORMAL) {
            return Observable.just(proxy.newQuoteDataList(new ArrayList<>()));
        }
        // The trade request is aborted before resubscribeMarket replaces it.
        cancelTradeSubscription();
        resubscribeMarket(proxy.category.getStock());
        return Observable.just(proxy.newQuoteDataList(new ArrayList<>()));
    }

    /**
     * Creates the loader on the first call and reuses it afterwards.
     */
    public void requestMarketData(LineType lineType, HashMap<String, Object> params, boolean asc) {
        if (tradeMarkerFetcher == null) {
            tradeMarkerFetcher = new NineTransLoader(proxy);
        }
        tradeMarkerFetcher.load(lineType, params, asc);
    }

    /**
     * Aborts but keeps the reference; resubscribeMarket overwrites it.
     */
    public final void cancelTradeSubscription() {
        if (tradeSubscription != null) {
            tradeSubscription.abort();
        }
    }

    /**
     * Starts a minute request for the stock and records it both in tradeSubscription and in the
     * shared per-market map; a null stock does nothing.
     */
    public final void resubscribeMarket(Stock stockInfo) {
        // An unfinished request for the same market code is cancelled and removed; a finished one
        // is simply replaced by the put below.
        if (stockInfo != null && marketSubscriptions.get(stockInfo.getMarketCode()) != null && !marketSubscriptions.get(stockInfo.getMarketCode()).isDone()) {
            marketSubscriptions.get(stockInfo.getMarketCode()).cancel();
            marketSubscriptions.remove(stockInfo.getMarketCode());
        }
        if (stockInfo != null) {
            tradeSubscription = QuoteRequests.requestMinutes(stockInfo, true, null);
            marketSubscriptions.put(stockInfo.getMarketCode(), tradeSubscription);
        }
    }

    public final Observable<QuoteDataList> buildQuoteObservable(List<QuoteData> prices, LineType lineType, QueryType queryType, FQType fqType) {
        if (prices != null && prices.size() > 0) {
            // Removes every null entry from the caller's list in place, then QuoteUtils trims the
            // tail it treats as invalid.
            prices.removeAll(Collections.singleton(null));
            QuoteUtils.removeInvalidTail(prices);
        }
        QuoteDataList quoteDataList = proxy.newQuoteDataList(prices);
        return Observable.just(quoteDataList);
    }

    /**
     * Hands loaded daily bars to the chart when canProcess allows, always reports the fetch
     * through notifyFetched, and returns the list wrapped in an Observable.
     */
    private Observable<QuoteDataList> finishKlineFetch(LineType INSTANCE, QueryType queryType, FQType fqType, List<QuoteData> quotes) {
        // canProcess can reject the result, in which case the chart still hears of the fetch but
        // does not take the bars as data.
        if (proxy.canProcess(INSTANCE, queryType, fqType)) {
            proxy.handleQuoteData(proxy.newQuoteDataList(quotes), queryType, INSTANCE, fqType);
        }
        ChartDataManager chartDataManager = proxy;
        if (chartDataManager != null) {
            chartDataManager.notifyFetched(quotes, INSTANCE, queryType, fqType);
        }
        TimeProfiler.mark("Observe getKline complete, line type: " + INSTANCE + ", query type: " + queryType + "[FDHSDataProxy::fetchData()]");
        return buildQuoteObservable(quotes, INSTANCE, queryType, fqType);
    }

    /**
     * Queries rainbow index data for the chart's stock; the end time is sent only when given, and
     * the result becomes a map keyed by formatted feed time.
     */
    public Observable<HashMap<String, RainbowIndexBean>> fetchRainbowIndexData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("period", RainbowIndicator.lineTypeToIndex(INSTANCE));
        params.put("dataKey", "rainbow_band");
        // The request runs on the io scheduler and results are observed on the app handler, so
        // subscribers such as subscribeRainbow receive them there.
        return ApiClient.getCommonApi().queryRainbowIndex(params).map(result -> getRainbowResultData(result))
                .flatMap(list -> buildRainbowMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    /**
     * Unchecked cast of result.data to a raw List; the element type is taken on trust by
     * buildRainbowMap.
     */
    public static List getRainbowResultData(Result result) {
        return (List) result.data;
    }

    /**
     * Keys are feed timestamps formatted with the line type's date format; entries that format to
     * the same key overwrite each other, the later one kept.
     */
    public static Observable<HashMap<String, RainbowIndexBean>> buildRainbowMap(LineType INSTANCE, List<RainbowIndexBean> featureList) {
        HashMap<String, RainbowIndexBean> rainbowData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                rainbowData.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
            }
        }
        return Observable.just(rainbowData);
    }

    /**
     * Same request shape as the rainbow query, with the period code from FiveColorsVolIndicator.
     */
    public Observable<HashMap<String, FiveColorsVolBean>> fetchFiveColorsVol(Long startTime, Long endTime, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", startTime);
        if (endTime != null) {
            params.put("endTime", endTime);
        }
        params.put("period", FiveColorsVolIndicator.lineTypeIndex(INSTANCE));
        params.put("dataKey", "vol_five_color");
        return ApiClient.getCommonApi().queryFiveColorsVol(params).map(result -> getFiveColorsResultData(result))
                .flatMap(list -> buildFiveColorsMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getFiveColorsResultData(Result result) {
        return (List) result.data;
    }

    /**
     * Entries with a null feed timestamp are skipped; others are keyed by their formatted time.
     */
    public static Observable<HashMap<String, FiveColorsVolBean>> buildFiveColorsMap(LineType INSTANCE, List<FiveColorsVolBean> featureList) {
        HashMap<String, FiveColorsVolBean> fundPlayData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                if (featureList.get(i).getFeedTimestamp() != null) {
                    fundPlayData.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
                }
            }
        }
        return Observable.just(fundPlayData);
    }

    /**
     * Loads trend data for the loaded bars of this line type and FQ type and merges both into the
     * chart's trend map.
     */
    public Observable<HashMap<String, TrendHongtuBean>> fetchTrendHongtuData(Long startTime, Long endTime, final LineType INSTANCE, FQType fqType) {
        // The loaded list is read here, before the request, and is iterated later inside
        // mergeTrendHongtu.
        List<QuoteData> loaded = proxy.getLoadedData(INSTANCE, fqType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", startTime);
        // limit is sent only together with endTime and equals the number of loaded bars; for
        // example 300 loaded bars give limit 300.
        if (endTime != null) {
            params.put("limit", loaded.size());
            params.put("endTime", endTime);
        }
        params.put("period", TrendHongtuIndicator.getLineTypeIndex(INSTANCE));
        params.put("dataKey", "trend_macro");
        return ApiClient.getCommonApi().queryTrendHongtu(params).map(result -> getTrendResultData(result))
                .flatMap(list -> mergeTrendHongtu(INSTANCE, loaded, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    /**
     * Adds local bars missing from the cached map, then merges the remote signals into it.
     */
    private Observable<HashMap<String, TrendHongtuBean>> mergeTrendHongtu(LineType INSTANCE, List<QuoteData> loaded, List<TrendHongtuBean> features) {
        // Works on the map the chart returns for this line type and changes it in place. Because
        // this runs inside flatMap ahead of observeOn, it executes on the Schedulers.io() thread.
        HashMap<String, TrendHongtuBean> trendHongtuBeans = proxy.getTrendHongtuData(INSTANCE);
        // Local bars with a null date are skipped; the others create beans with time, volume,
        // close and pre-close only when their key is not yet in the map.
        for (QuoteData point : loaded) {
            if (point.tradeDate == null) {
                continue;
            }
            // Local keys use getDatePattern through DateTime.toString, remote keys use
            // getDateFormat, and a remote signal lands on a local bar only when both give the same
            // string.
            String key = point.tradeDate.toString(StockUtils.getDatePattern(INSTANCE));
            if (!trendHongtuBeans.containsKey(key)) {
                TrendHongtuBean featureFromLocal = new TrendHongtuBean();
                featureFromLocal.setTradetime((double) point.tradeDate.getMillis());
                featureFromLocal.setVolume(point.volume);
                featureFromLocal.setClose(point.close);
                featureFromLocal.setPreClose(point.preClose);
                trendHongtuBeans.put(key, featureFromLocal);
            }
        }

        for (TrendHongtuBean feature : features) {
            String key = StockUtils.getDateFormat(INSTANCE).format(feature.getTradetime());
            // An existing bean keeps its local prices and takes sig, diwei_line and tradetime from
            // the remote one; a bean stored as null under the key is left as is.
            if (trendHongtuBeans.containsKey(key)) {
                if (trendHongtuBeans.get(key) != null) {
                    trendHongtuBeans.get(key).setSig(feature.getSig());
                    trendHongtuBeans.get(key).setDiwei_line(feature.getDiwei_line());
                    trendHongtuBeans.get(key).setTradetime(feature.getTradetime());
                }
            } else {
                trendHongtuBeans.put(key, feature);
            }
        }
        // The map emitted is the same object the chart supplied, not a copy.
        return Observable.just(trendHongtuBeans);
    }

    public static List getTrendResultData(Result result) {
        return (List) result.data;
    }

    /**
     * Queries TJTrend data with the period code from TrendIndicator and an optional end time.
     */
    public Observable<HashMap<String, TJTrendBean>> fetchTjTrendData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> kline = new HashMap<>();
        kline.put("market", getExchangeCode());
        kline.put("symbol", getCode());
        kline.put("period", TrendIndicator.lineTypeCode(INSTANCE));
        kline.put("startTime", start);
        if (end != null) {
            kline.put("endTime", end);
        }
        kline.put("dataKey", "taijishi");
        return ApiClient.getCommonApi().queryTJTrend(kline).map(result -> getTjTrendResultData(result))
                .flatMap(list -> buildTjTrendMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getTjTrendResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, TJTrendBean>> buildTjTrendMap(LineType INSTANCE, List<TJTrendBean> featureList) {
        HashMap<String, TJTrendBean> trend = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                // Timestamps of zero or less are skipped; the rest are boxed to Long for the
                // formatter.
                if (featureList.get(i).getFeedTimestamp() > 0) {
                    trend.put(StockUtils.getDateFormat(INSTANCE).format(Long.valueOf(featureList.get(i).getFeedTimestamp())), featureList.get(i));
                }
            }
        }
        return Observable.just(trend);
    }

    /**
     * Same request shape as the rainbow query, with the period code from UpSpaceIndicator.
     */
    public Observable<HashMap<String, UpSpaceData>> fetchUpSpaceData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("period", UpSpaceIndicator.getLineTypeIndex(INSTANCE));
        params.put("dataKey", "rainbow_band_ft");
        return ApiClient.getCommonApi().queryUpSpace(params).map(result -> getUpSpaceResultData(result))
                .flatMap(list -> buildUpSpaceMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getUpSpaceResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, UpSpaceData>> buildUpSpaceMap(LineType INSTANCE, List<UpSpaceData> featureList) {
        HashMap<String, UpSpaceData> addDataList = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                if (featureList.get(i).getFeedTimestamp() != null) {
                    addDataList.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
                }
            }
        }
        return Observable.just(addDataList);
    }

    /**
     * Uses the stock-flow API with market, symbol and the time range only; there is no period or
     * dataKey.
     */
    public Observable<HashMap<String, DDXGrp>> fetchDdxData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }

        return ApiClient.getStockFlowApi().fetchDdx(params).map(result -> getDdxResultData(result))
                .flatMap(model -> buildDdxMap(INSTANCE, model))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static DDXDataBeanModel getDdxResultData(Result result) {
        return ((DDXDataBeanModel) result.data);
    }

    /**
     * The model wraps the group list; a null model or empty list gives an empty map, and groups
     * without a feed timestamp are skipped.
     */
    public static Observable<HashMap<String, DDXGrp>> buildDdxMap(LineType INSTANCE, DDXDataBeanModel ddxDataBeanModel) {
        HashMap<String, DDXGrp> ddxMarker = new HashMap<>();
        if (ddxDataBeanModel != null) {
            List<DDXGrp> ddxDataBeans = ddxDataBeanModel.getDdxGrp();
            if (ddxDataBeans != null && ddxDataBeans.size() > 0) {
                for (DDXGrp ddxDataBean : ddxDataBeans) {
                    if (ddxDataBean.getFeedTimestamp() != null) {
                        ddxMarker.put(StockUtils.getDateFormat(INSTANCE).format(ddxDataBean.getFeedTimestamp()), ddxDataBean);
                    }
                }
            }
        }
        return Observable.just(ddxMarker);
    }

    /**
     * Sends a fixed period of 6 whatever the line type; INSTANCE only shapes the map keys.
     */
    public Observable<HashMap<String, FundPlayBean>> fetchFundPlayData(Long start, Long end, final LineType INSTANCE) {
        return ApiClient.getCommonApi().queryFundPlay(getExchangeCode(), getCode(), 6, start, end, "fund_trend")
                .map(result -> getFundPlayResultData(result))
                .flatMap(list -> buildFundPlayMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getFundPlayResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, FundPlayBean>> buildFundPlayMap(LineType INSTANCE, List<FundPlayBean> featureList) {
        HashMap<String, FundPlayBean> fundPlayData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                if (featureList.get(i).getFeedTimestamp() != null) {
                    fundPlayData.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
                }
            }
        }
        return Observable.just(fundPlayData);
    }

    /**
     * Uses the category's code as stockCode plus the two limits from paramType, which must be
     * non-null here.
     */
    public Observable<HashMap<String, AmbitionIndexBean>> fetchAmbitionIndex(Long start, Long end, final LineType INSTANCE, final boolean isBatchLoad, final TalsaNorParameterType paramType) {
        HashMap<String, Object> params = new HashMap<>();
        String tradeCode = proxy.category.getCode();
        params.put("limitOne", paramType.parameterOne);
        params.put("limitTwo", paramType.parameterTwo);
        params.put("stockCode", tradeCode);
        // Batch loads go to the today endpoint without start or end; other loads go to the history
        // endpoint with startDate and endDate.
        if (isBatchLoad) {
            return ApiClient.getAmbitionIndexApi().fetchToday(params).map(result -> getAmbitionResultData(result))
                    .flatMap(list -> buildAmbitionMap(INSTANCE, list))
                    .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
        }
        params.put("startDate", start);
        params.put("endDate", end);
        return ApiClient.getAmbitionIndexApi().fetchHistory(params).map(result -> getAmbitionIndexResultData(result))
                .flatMap(list -> buildAmbitionIndexMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getAmbitionResultData(CommonTotalDataResult result) {
        return (List) result.data;
    }

    public static List getAmbitionIndexResultData(CommonTotalDataResult result) {
        return (List) result.data;
    }

    /**
     * Keys are each bean's tradeTime boxed to Long and formatted with the line type's date format;
     * the same rule is used in buildAmbitionIndexMap.
     */
    public static Observable<HashMap<String, AmbitionIndexBean>> buildAmbitionMap(LineType INSTANCE, List<AmbitionIndexBean> milieus) {
        HashMap<String, AmbitionIndexBean> dataList = new HashMap<>();
        if (milieus != null && milieus.size() > 0) {
            for (int i = 0; i < milieus.size(); i++) {
                dataList.put(StockUtils.getDateFormat(INSTANCE).format(Long.valueOf(milieus.get(i).tradeTime)), milieus.get(i));
            }
        }
        return Observable.just(dataList);
    }

    public static Observable<HashMap<String, AmbitionIndexBean>> buildAmbitionIndexMap(LineType INSTANCE, List<AmbitionIndexBean> milieus) {
        HashMap<String, AmbitionIndexBean> dataList = new HashMap<>();
        if (milieus != null && milieus.size() > 0) {
            for (int i = 0; i < milieus.size(); i++) {
                dataList.put(StockUtils.getDateFormat(INSTANCE).format(Long.valueOf(milieus.get(i).tradeTime)), milieus.get(i));
            }
        }
        return Observable.just(dataList);
    }

    /**
     * Sends a fixed period of 6 and limit of 40; INSTANCE only shapes the map keys.
     */
    public Observable<HashMap<String, WinData>> fetchWinData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("period", 6);
        params.put("limit", 40);
        return ApiClient.getBullBearApi().fetchWinList(params).map(result -> getWinResultData(result))
                .flatMap(list -> buildWinMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getWinResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, WinData>> buildWinMap(LineType INSTANCE, List<WinData> winDatas) {
        HashMap<String, WinData> winData = new HashMap<>();
        if (winDatas != null && winDatas.size() > 0) {
            for (int i = 0; i < winDatas.size(); i++) {
                winData.put(StockUtils.getDateFormat(INSTANCE).format(winDatas.get(i).feedTimestamp), winDatas.get(i));
            }
        }
        return Observable.just(winData);
    }

    /**
     * Builds the stock parameter from the lower-cased market and the code, for example market "SH"
     * and code "600000" give "sh600000"; a null market contributes an empty string.
     */
    public Observable<HashMap<String, BullBearData>> fetchBullBearData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        String marketstr = proxy.category.getMarket() == null ? "" : proxy.category.getMarket();
        marketstr = marketstr.toLowerCase();
        params.put("stock", marketstr + proxy.category.getCode());
        int period = 7;

        // k1d maps to 6, k15m to 3, k30m to 4, k60m to 5, and any other line type to 7; the
        // initial 7 is overwritten in every branch.
        if (LineType.k1d.equals(INSTANCE)) {
            period = 6;
        } else if (LineType.k15m.equals(INSTANCE)) {
            period = 3;
        } else if (LineType.k30m.equals(INSTANCE)) {
            period = 4;
        } else if (LineType.k60m.equals(INSTANCE)) {
            period = 5;
        } else {
            period = 7;
        }
        params.put("period", period);
        params.put("limit", 40);
        return ApiClient.getBullBearApi().fetchMultiSpaceList(params).map(result -> getBullBearListResult(result))
                .flatMap(list -> buildBullBearMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getBullBearListResult(Result result) {
        return (List) result.data;
    }

    /**
     * Keys come from DateUtils2.formatTimestamp with the line type's date pattern.
     */
    public static Observable<HashMap<String, BullBearData>> buildBullBearMap(LineType INSTANCE, List<BullBearData> bullBears) {
        HashMap<String, BullBearData> dataList = new HashMap<>();
        if (bullBears != null && bullBears.size() > 0) {
            for (int i = 0; i < bullBears.size(); i++) {
                String format = StockUtils.getDatePattern(INSTANCE);
                dataList.put(DateUtils2.formatTimestamp(bullBears.get(i).date, format), bullBears.get(i));
            }
        }
        return Observable.just(dataList);
    }

    /**
     * Same request shape as the rainbow query, with the period code from RirIndicator.
     */
    public Observable<HashMap<String, RirBean>> fetchRirData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("period", RirIndicator.lineTypeCode(INSTANCE));
        params.put("dataKey", "hzh");
        return ApiClient.getCommonApi().queryRir(params).map(result -> getRirResultData(result))
                .flatMap(list -> buildRirMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getRirResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, RirBean>> buildRirMap(LineType INSTANCE, List<RirBean> featureList) {
        HashMap<String, RirBean> addDataList = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                if (featureList.get(i).getFeedTimestamp() != null) {
                    addDataList.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
                }
            }
        }
        return Observable.just(addDataList);
    }

    /**
     * Queries Tjq data; each result is split into items and gathered again with toList, so one
     * list reaches buildTjqMap.
     */
    public Observable<HashMap<String, TjqBean>> fetchTjqTrendData(Long start, Long end, final LineType INSTANCE, boolean loadMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("period", TjqIndicator.Companion.lineTypeCode(INSTANCE));
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("dataKey", "taijiqu");
        // A failed or empty result yields an empty list and so an empty map, instead of an error.
        return ApiClient.getCommonApi().queryTjq(params).flatMap(result -> getTjqResultList(result)).toList()
                .flatMap(list -> buildTjqMap(INSTANCE, (List<TjqBean>) list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    /**
     * Emits the items of a successful result with non-null data; anything else emits nothing.
     */
    public static Observable getTjqResultList(Result result) {
        if (result != null && result.isSuccess() && result.data != null) {
            return Observable.from((Iterable) result.data);
        } else {
            return Observable.from(new ArrayList<>());
        }
    }

    /**
     * Keys are feed timestamps in the line type's date format; same-key entries overwrite, the
     * later one kept.
     */
    public static Observable<HashMap<String, TjqBean>> buildTjqMap(LineType INSTANCE, List<TjqBean> featureList) {
        HashMap<String, TjqBean> tjqData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                tjqData.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
            }
        }
        return Observable.just(tjqData);
    }

    /**
     * Same request shape as the rainbow query, with the period code from MainJettonIndicator.
     */
    public Observable<HashMap<String, MainJettonBean>> fetchMainJettonData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("period", MainJettonIndicator.mapLineType(INSTANCE));
        params.put("dataKey", "stock_selection");
        return ApiClient.getCommonApi().queryMainJetton(params).map(result -> getMainJettonResultData(result))
                .flatMap(list -> buildMainJettonMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getMainJettonResultData(Result result) {
        return (List) result.data;
    }

    public static Observable<HashMap<String, MainJettonBean>> buildMainJettonMap(LineType INSTANCE, List<MainJettonBean> featureList) {
        HashMap<String, MainJettonBean> mainJettonData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (int i = 0; i < featureList.size(); i++) {
                if (featureList.get(i).getFeedTimestamp() != null) {
                    mainJettonData.put(StockUtils.getDateFormat(INSTANCE).format(featureList.get(i).getFeedTimestamp()), featureList.get(i));
                }
            }
        }
        return Observable.just(mainJettonData);
    }

    /**
     * Both start and end are optional here, and the stock-flow API is used.
     */
    public Observable<HashMap<String, FundFlowGrp>> fetchFundFlowData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        if (start != null) {
            params.put("startTime", start);
        }
        if (end != null) {
            params.put("endTime", end);
        }
        return ApiClient.getStockFlowApi().fetchFundFlow(params).map(result -> getFundFlowResultData(result))
                .flatMap(list -> buildFundFlowMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    /**
     * result.data is cast to MainFundsVolBeanModel and its group list is returned.
     */
    public static List getFundFlowResultData(Result result) {
        return ((MainFundsVolBeanModel) result.data).getFundFlowGrp();
    }

    public static Observable<HashMap<String, FundFlowGrp>> buildFundFlowMap(LineType INSTANCE, List<FundFlowGrp> ddxDataBeans) {
        HashMap<String, FundFlowGrp> ddxMarker = new HashMap<>();
        if (ddxDataBeans != null && ddxDataBeans.size() > 0) {
            for (int i = 0; i < ddxDataBeans.size(); i++) {
                if (ddxDataBeans.get(i).getFeedTimestamp() != null) {
                    ddxMarker.put(StockUtils.getDateFormat(INSTANCE).format(ddxDataBeans.get(i).getFeedTimestamp()), ddxDataBeans.get(i));
                }
            }
        }
        return Observable.just(ddxMarker);
    }

    /**
     * Same split-and-gather shape as the Tjq query, with the period code from MoodPeriodIndicator.
     */
    public Observable<HashMap<String, MoodPeriodBean>> fetchMoodPeriodData(Long start, Long end, final LineType INSTANCE, boolean isSubmit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", getExchangeCode());
        params.put("symbol", getCode());
        params.put("period", MoodPeriodIndicator.Companion.lineTypeIndex(INSTANCE));
        params.put("startTime", start);
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("dataKey", "market_sentiment");

        return ApiClient.getCommonApi().queryMoodPeriod(params).flatMap(result -> getMoodResultData(result)).toList()
                .flatMap(list -> buildMoodPeriodMap(INSTANCE, (List<MoodPeriodBean>) list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    /**
     * Unlike getTjqResultList, an empty data list is also turned into an empty stream here.
     */
    public static Observable getMoodResultData(Result result) {
        if (result != null && result.isSuccess() && result.data != null && ((List) result.data).size() > 0) {
            return Observable.from((Iterable) result.data);
        } else {
            return Observable.from(new ArrayList<>());
        }
    }

    public static Observable<HashMap<String, MoodPeriodBean>> buildMoodPeriodMap(LineType INSTANCE, List<MoodPeriodBean> moodPeriodBeans) {
        HashMap<String, MoodPeriodBean> moodData = new HashMap<>();
        if (moodPeriodBeans != null && moodPeriodBeans.size() > 0) {
            for (int i = 0; i < moodPeriodBeans.size(); i++) {
                moodData.put(StockUtils.getDateFormat(INSTANCE).format(moodPeriodBeans.get(i).getFeedTimestamp()), moodPeriodBeans.get(i));
            }
        }
        return Observable.just(moodData);
    }

    /**
     * Entries with a null feed timestamp are skipped; the others are keyed with
     * DateUtils2.formatTimestamp and the line type's date pattern.
     */
    public static Observable<HashMap<String, APJLData>> buildApjlMap(LineType INSTANCE, List<APJLData> featureList) {
        HashMap<String, APJLData> apjlData = new HashMap<>();
        if (featureList != null && featureList.size() > 0) {
            for (APJLData aPJLData : featureList) {
                if (aPJLData.getFeedTimestamp() != null) {
                    String format = StockUtils.getDatePattern(INSTANCE);
                    apjlData.put(DateUtils2.formatTimestamp(aPJLData.getFeedTimestamp(), format), aPJLData);
                }
            }
        }
        return Observable.just(apjlData);
    }

    /**
     * Queries trend data for the APJL map; start and end are both optional.
     */
    public Observable<HashMap<String, APJLData>> fetchApjlData(Long start, Long end, final LineType INSTANCE) {
        HashMap<String, Object> params = new HashMap<>();
        // The market is sent lower-cased as is, not converted by getExchangeCode as the other
        // queries do.
        params.put("market", getMarket().toLowerCase());
        params.put("symbol", getCode());
        if (start != null) {
            params.put("startTime", start);
        }
        if (end != null) {
            params.put("endTime", end);
        }
        params.put("period", ApjlIndicator.ApjlFormatter.getLineColor(INSTANCE));
        return ApiClient.getStockFlowApi().fetchTrend(params).map(result -> getApjlResultData(result))
                .flatMap(list -> buildApjlMap(INSTANCE, list))
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler());
    }

    public static List getApjlResultData(Result result) {
        return (List) result.data;
    }

    /**
     * Picks a load path by stock kind, line type and query type and returns the bars as a
     * QuoteDataList.
     */
    public Observable<QuoteDataList> fetchQuoteData(QueryType queryType, LineType lineType, FQType fqType, CategoryInfo category) {
        // The negated condition holds only for a daily NORMAL load of a non-individual stock, for
        // example an index; that load uses lastFetchTime as its mark and goes through
        // finishKlineFetch.
        if (!(StockUtils.isIndividualStock(category) || lineType != LineType.k1d || queryType != QueryType.NORMAL)) {

            TimeProfiler.mark("Start real fetch data, first get kline data, line type: " + lineType + ", query type: " + queryType + "[FDHSDataProxy::fetchData()]");
            return fetchKlineData(queryType, lineType, fqType, lastFetchTime / 1000L).subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler())
                    .flatMap(quotes -> finishKlineFetch(lineType, queryType, fqType, quotes));
        }
        // Intraday minutes: the returned list is empty, and data for other query types arrives by
        // push after fetchEmptyQuote restarts the minute request.
        if (lineType == LineType.avg) {
            return fetchEmptyQuote(queryType);
        }
        // Five-day NORMAL loads fetch minute bars with statistics; other five-day queries return
        // an empty list.
        if (lineType == LineType.avg5d) {
            if (queryType == QueryType.NORMAL) {
                return fetchDayQuoteList().map(quotes -> toQuoteDataList(quotes));
            }
            // When no avg data is loaded, fetchEmptyQuote is called for its side effect of
            // restarting the minute request; the Observable it returns is dropped.
            List<QuoteData> existing = proxy.getQuoteList(LineType.avg, fqType);
            if (existing == null || existing.size() == 0) {
                fetchEmptyQuote(queryType);
            }
            return Observable.just(proxy.newEmptyQuoteDataList());
        }
        // Remaining line types: NORMAL fetches history, FUTURE fetches newer bars after the last
        // loaded one.
        if (queryType == QueryType.NORMAL) {
            return fetchNormalQuote(lineType, fqType);
        }
        if (queryType == QueryType.FUTURE) {
            return fetchFutureQuote(lineType, fqType);
        }
        // Any other query type returns an empty list without a request.
        return Observable.just(proxy.newEmptyQuoteDataList());
    }

    private QuoteDataList toQuoteDataList(List<QuoteData> minQuotes) {
        return proxy.newQuoteDataList(minQuotes);
    }

    private QuoteDataList toMinuteQuoteDataList(List<QuoteData> minQuotes) {
        return proxy.newQuoteDataList(minQuotes);
    }

    private QuoteDataList toNormalQuoteDataList(List<QuoteData> quotes) {
        return proxy.newQuoteDataList(quotes);
    }

    /**
     * Passes the latest tick and the full list to the timer only while an overlay is shown and the
     * timer has been created.
     */
    public final void updateFiveColorsTimer(LineType INSTANCE, FQType fqType, QuoteData latestQuote, List<QuoteData> allData) {
        if (hasOverlay() && fiveColorsTimer != null) {
            fiveColorsTimer.update(allData, latestQuote, proxy.overlayKline, INSTANCE, fqType);
        }
    }

    /**
     * Returns an empty list when the response has no minute data, otherwise the converted minute
     * bars.
     */
    public static List<QuoteData> parseMinWithStatistics(Service.ResponseMinWithStatistics response) {
        List<QuoteData> minQuotes = new ArrayList<>();
        if (response.getMinDataCount() > 0) {
            minQuotes = QuoteConverter.convertQuotes(QuotationMessageMapper.toMinWithStatisticsList(response));
        }
        return minQuotes;
    }

    /**
     * Requests minute bars with statistics up to the chart's latest trade date, given in seconds
     * and converted by TimeUtils.
     */
    public final Observable<List<QuoteData>> fetchDayQuoteList() {
        return QuoteApi.getInstance().getMinWithStatistics(getMarket(), getCode(), "-4", TimeUtils.toRequestTime(proxy.getLatestTradeDate().getMillis() / 1000L))
                .map(response -> parseMinWithStatistics(response));
    }

    /**
     * Continues the series after the last loaded bar, then opens the push request from the newest
     * bar received.
     */
    public Observable<QuoteDataList> fetchFutureQuote(final LineType INSTANCE, final FQType fqType) {
        QuoteData latest = proxy.getLastQuote(INSTANCE, fqType);
        // With nothing loaded, push starts from the current time in seconds and an empty list is
        // returned.
        if (latest == null) {
            startMinSubscription(INSTANCE, System.currentTimeMillis() / 1000L, fqType);
            return Observable.just(proxy.newEmptyQuoteDataList());
        }
        // The last bar's time in seconds marks where the kline request starts.
        long start = latest.tradeDate.getMillis() / 1000;
        return fetchKlineData(QueryType.FUTURE, INSTANCE, fqType, start)
                .map(quotes -> mergeFutureData(INSTANCE, fqType, quotes))
                .doOnNext(merged -> saveFutureCursor(INSTANCE, fqType, merged));
    }

    /**
     * Loads history from a mark of 0; for minute periods it also appends the latest quotations,
     * and plates start their push request once the history arrives.
     */
    public Observable<QuoteDataList> fetchNormalQuote(final LineType INSTANCE, final FQType fqType) {
        Observable<List<QuoteData>> quotes = fetchKlineData(QueryType.NORMAL, INSTANCE, fqType, 0L)
                .doOnNext(list -> applyPlateCursor(INSTANCE, fqType, list));

        // The extra fetch has a five-second timeout: without an item in that time the stream ends
        // with a timeout error.
        if (QuoteUtils.isMinutePeriod(INSTANCE)) {
            quotes = quotes.flatMap(normalQuotes -> mergeOverlayKline(INSTANCE, normalQuotes)).timeout(5L, TimeUnit.SECONDS);
        }

        return quotes.map(list -> toNormalQuoteDataList(list));
    }

    public Observable<QuoteDataList> fetchMinuteQuoteDataList(long start, long end) {
        return fetchMinuteQuotes(start, end).map(list -> toMinuteQuoteDataList(list));
    }

    /**
     * Requests one-minute klines ending at end; parseKlineResponse trims and pads them to one day
     * of bars.
     */
    public Observable<List<QuoteData>> fetchMinuteQuotes(long start, long end) {
        return QuoteApi.getInstance().getMinuteKline(getMarket(), getCode(), LineTypes.toPeriodName(LineType.k1m), 0L, "-250", TimeUtils.toRequestTime(end))
                .map(kline -> parseKlineResponse(kline));
    }

    public String getMarket() {
        return proxy.category.getMarket();
    }

    /**
     * An empty response gives an empty list; otherwise new bars get their pre-close filled from
     * the chart's loaded list.
     */
    private QuoteDataList mergeFutureData(LineType INSTANCE, FQType fqType, List<QuoteData> quotes) {
        if (quotes == null || quotes.isEmpty()) {
            return proxy.newEmptyQuoteDataList();
        }

        List<QuoteData> normalQuotes = proxy.getQuoteList(INSTANCE, fqType);
        QuoteUtils.fillPreClose(quotes, normalQuotes, QueryType.FUTURE);

        return proxy.newQuoteDataList(quotes);
    }

    /**
     * Chooses the push start: the last received bar's time, else the chart's last loaded bar, else
     * 0; with 0 and a non-plate category, startMinSubscription only cancels the old request.
     */
    private void saveFutureCursor(LineType INSTANCE, FQType fqType, QuoteDataList quoteDataList) {
        long cursorSeconds;
        if (quoteDataList.data == null || quoteDataList.data.isEmpty()) {
            QuoteData latest = proxy.getLastQuote(INSTANCE, fqType);
            cursorSeconds = latest != null ? latest.tradeDate.getMillis() / 1000 : 0;
        } else {
            List<QuoteData> data = quoteDataList.data;
            cursorSeconds = data.get(data.size() - 1).tradeDate.getMillis() / 1000;
        }
        startMinSubscription(INSTANCE, cursorSeconds, fqType);
    }

    /**
     * Plates start the push request with a mark of 0, which startMinSubscription accepts only for
     * plates.
     */
    private void applyPlateCursor(LineType INSTANCE, FQType fqType, List<QuoteData> normalQuotes) {
        if (proxy.category.isPlate) {
            startMinSubscription(INSTANCE, 0, fqType);
        }
    }

    /**
     * Appends the latest quotations after the last loaded bar; with an overlay, the overlay
     * prices are copied onto the matching bars first.
     */
    private Observable<List<QuoteData>> mergeOverlayKline(final LineType INSTANCE, List<QuoteData> normalQuotes) {
        // Seconds of the last loaded bar, or 0 when nothing is loaded, used as the start of the
        // follow-up fetch.
        long last = 0;
        float lastClose = 0;
        if (normalQuotes != null && !normalQuotes.isEmpty()) {
            last = normalQuotes.get(normalQuotes.size() - 1).tradeDate.getMillis() / 1000;
            lastClose = normalQuotes.get(normalQuotes.size() - 1).close;
        }
        // A final copy is needed because the lambdas below may capture only effectively final
        // locals.
        float finalLastClose = lastClose;
        if (hasOverlay()) {
            // zip waits for both the overlay and the main fetch before merging, pairing their
            // first emissions.
            return Observable.zip(fetchOverlayQuotes(INSTANCE, last, proxy.overlayKline.covertStock()), fetchOverlayQuotes(INSTANCE, last, proxy.category.getStock()),
                    (List<QuoteData> overlayQuotes, List<QuoteData> symbolQuotes) -> {
                        // The first new bar takes the last loaded close as pre-close; for example
                        // a last loaded close of 12.3 becomes its pre-close.
                        if (symbolQuotes != null && !symbolQuotes.isEmpty()) {
                            symbolQuotes.get(0).preClose = finalLastClose;
                        }
                        // Overlay OHLC and pre-close are copied unscaled onto new main bars with
                        // the same millisecond time; the first match wins.
                        if (overlayQuotes != null) {
                            for (int i = 0; i < overlayQuotes.size(); i++) {
                                long overlayTime = overlayQuotes.get(i).tradeDate.toDate().getTime();
                                for (QuoteData quote : symbolQuotes) {
                                    if (overlayTime != quote.tradeDate.toDate().getTime()) {
                                        continue;
                                    }
                                    quote.overlayHigh = overlayQuotes.get(i).high;
                                    quote.overlayLow = overlayQuotes.get(i).low;
                                    quote.overlayOpen = overlayQuotes.get(i).open;
                                    quote.overlayClose = overlayQuotes.get(i).close;
                                    quote.overlayPreClose = overlayQuotes.get(i).preClose;
                                    break;
                                }
                            }
                        }
                        return QuoteBarMerger.concatSeries(INSTANCE, normalQuotes, symbolQuotes);
                    });
        }
        // Without an overlay only the main stock is fetched and appended after the same pre-close
        // step.
        return fetchOverlayQuotes(INSTANCE, last, proxy.category.getStock())
                .map(symbolQuotes -> applyPreCloseAndMerge(finalLastClose, INSTANCE, normalQuotes, symbolQuotes));
    }

    /**
     * Used for both the overlay and the main stock; it fetches quotations from markTime and flags
     * the last one.
     */
    public final Observable<List<QuoteData>> fetchOverlayQuotes(LineType INSTANCE, long markTime, Stock stock) {
        return StockApi.getQuotations(stock, LineTypes.toCode(INSTANCE), markTime).map(list -> markLastQuotePrice(list));
    }

    /**
     * Converts quotations and flags only the last bar as quotePrice; an empty result is returned
     * unflagged.
     */
    public static List<QuoteData> markLastQuotePrice(List<FdzqQuotation> data) {
        List<QuoteData> quotes = QuoteUtils.toQuoteData(data);
        if (quotes != null && !quotes.isEmpty()) {
            quotes.get(quotes.size() - 1).quotePrice = true;
        }
        return quotes;
    }

    /**
     * Sets the first new bar's pre-close to lastClose, then appends the new bars to the loaded
     * ones through concatSeries.
     */
    public static List applyPreCloseAndMerge(float lastClose, LineType INSTANCE, List<QuoteData> normalQuotes, List<QuoteData> markerQuotes) {
        if (markerQuotes != null && !markerQuotes.isEmpty()) {
            markerQuotes.get(0).preClose = lastClose;
        }
        return QuoteBarMerger.concatSeries(INSTANCE, normalQuotes, markerQuotes);
    }

    /**
     * Requests klines up to now with the key chosen from the FQ type; FUTURE queries of minute
     * types use the future endpoint with the current time in raw seconds.
     */
    public Observable<List<QuoteData>> fetchKlineData(QueryType queryType, LineType INSTANCE, FQType fqType, long markTime) {
        Observable<Service.ResponseKline> klineOb;
        // Every other combination goes through getKline, where the current time is converted by
        // TimeUtils first.
        if (!LineTypes.isMinuteType(INSTANCE) || QueryType.FUTURE != queryType) {
            klineOb = QuoteApi.getInstance().getKline(klineKeyOf(fqType), getMarket(), getCode(), LineTypes.toPeriodName(INSTANCE), markTime, "-1500", TimeUtils.toRequestTime(System.currentTimeMillis() / 1000));
        } else {
            klineOb = QuoteApi.getInstance().getFutureKline(klineKeyOf(fqType), getMarket(), getCode(), LineTypes.toPeriodName(INSTANCE), markTime, "-1500", System.currentTimeMillis() / 1000);
        }

        return klineOb.map(response -> parseKlineTypeData(INSTANCE, response));
    }

    /**
     * QFQ selects "KLINEB", HFQ selects "KLINEA", and anything else, including null, selects
     * "KLINE"; calling equals on the constants makes a null argument harmless.
     */
    public static String klineKeyOf(FQType fqType) {
        if (FQType.QFQ.equals(fqType)) {
            return "KLINEB";
        } else if (FQType.HFQ.equals(fqType)) {
            return "KLINEA";
        }
        return "KLINE";
    }

    /**
     * Converts klines in order; times arrive in seconds and become millisecond DateTimes.
     */
    public static List<QuoteData> parseKlineTypeData(LineType INSTANCE, Service.ResponseKline response) {
        List<QuoteData> result = new ArrayList<>();
        QuoteData last = null;
        if (response.getKlineDataCount() > 0) {
            for (KlineOuterClass.Kline kline : response.getKlineDataList()) {
                QuoteData point = new QuoteData();
                point.high = (float) kline.getHigh();
                point.open = (float) kline.getOpen();
                point.low = (float) kline.getLow();
                point.close = (float) kline.getClose();
                point.volume = kline.getVolume();
                point.tradeDate = new DateTime(kline.getTime() * 1000L);
                // The trading day is stored in overlayTradeDate, separate from the bar time.
                point.overlayTradeDate = new DateTime(kline.getTradingDay() * 1000L);
                // The first bar takes the server's pre-close and each later one the previous bar's
                // close; for closes 10.0 then 11.0, the second bar's pre-close is 10.0.
                if (last != null) {
                    point.preClose = last.close;
                } else {
                    point.preClose = (float) kline.getPreClose();
                }
                result.add(point);
                last = point;
            }
        }
        TimeProfiler.mark("Get kline data return, line type: " + INSTANCE + "[HKUSDataProxy::getKlineTypeDatas()]");
        return result;
    }

    private List<QuoteData> parseKlineResponse(Service.ResponseKline response) {
        List<KlineOuterClass.Kline> kLines = response.getKlineDataList();
        // A response of 250 or more bars keeps indexes 9 to 249, which is 241 bars, the same count
        // padToFullDay fills to.
        if (kLines.size() >= 250) {
            kLines = kLines.subList(9, 250);
        }
        List<QuoteData> quotes = new ArrayList<>();
        QuoteData last = null;
        if (response.getKlineDataCount() > 0) {
            for (KlineOuterClass.Kline data : kLines) {
                QuoteData point = new QuoteData();
                point.high = (float) data.getHigh();
                point.open = (float) data.getOpen();
                point.low = (float) data.getLow();
                point.close = (float) data.getClose();
                point.volume = data.getVolume();
                point.tradeDate = new DateTime(data.getTime() * 1000L);

                // The first bar takes the server's pre-close, the shown day's 昨收 that
                // filterByTradeDay hands the chart. Each later bar takes the previous bar's close.
                if (last != null) {
                    point.preClose = last.close;
                } else {
                    point.preClose = (float) data.getPreClose();
                }
                quotes.add(point);
                last = point;
            }
        }
        quotes = padToFullDay(quotes);
        return quotes;
    }

    /**
     * Trims the list to the last bar's day and pads it with copies of the last bar up to 241 bars;
     * an empty list is returned as it is.
     */
    public final List<QuoteData> padToFullDay(List<QuoteData> quotes) {
        QuoteData last = quotes.isEmpty() ? null : quotes.get(quotes.size() - 1);
        if (last == null) {
            return quotes;
        }
        DateTime endTime = last.tradeDate;
        // 241 is the bar count one day's series is padded to, matching the 241 bars
        // parseKlineResponse keeps from a long response.
        final int dataCount = 241;
        int days = 0;
        // Counts leading bars until the first one whose day of month equals the last bar's; only
        // the day of month is compared. Example: a last bar on the 15th after three bars on the
        // 14th gives 3.
        for (QuoteData point : quotes) {
            if (point.tradeDate.getDayOfMonth() == endTime.getDayOfMonth()) {
                break;
            }
            ++days;
        }

        if (days > 0) {
            // keep only the bars of the last bar's day
            quotes = quotes.subList(days, quotes.size() - 1);
        }

        // The count is taken after trimming, so padding fills whatever the kept bars leave short
        // of 241.
        int count = quotes.size();
        if (count < dataCount) {
            // pad with copies of the last bar, one minute apart, starting at the end time
            for (int i = 0; i < dataCount - count; ++i) {
                // Padded times count forwards from endTime, so the first copy lands on endTime.
                // Example: 200 bars give 41 copies; i = 0 sits on endTime and i = 40 sits 40
                // minutes after endTime.
                long millis = endTime.getMillis() + i * 60000L;
                QuoteData point = last.copy();
                point.tradeDate = new DateTime(millis);
                quotes.add(point);
            }
        }
        return quotes;
    }

    /**
     * Joins the line type's name and the FQ value with an underscore; a null line type and null FQ
     * type give "_". Every cache lookup depends on this exact format.
     */
    public String buildMapKey(LineType INSTANCE, FQType fqType) {
        return (INSTANCE == null ? "" : INSTANCE.name) + "_" +
                (fqType == null ? "" : String.valueOf(fqType.getValue()));
    }

    public String getCode() {
        return proxy.category.getCode();
    }

    /**
     * Maps the market to an exchange code for the indicator queries: "sh" gives "XSHG", while "sz"
     * and any other market give "XSHE"; case is ignored.
     */
    public String getExchangeCode() {
        String market = proxy.category.getMarket().toLowerCase();
        if ("sh".equals(market)) {
            return "XSHG";
        }
        if ("sz".equals(market)) {
            return "XSHE";
        }
        return "XSHE";
    }

    public Stock.Statistics getStatistics() {
        return statistics;
    }

    public void setLastFetchTime(long time) {
        lastFetchTime = time;
    }

    /**
     * Builds the list the chart draws for a line type by joining loaded bars, pushed bars and a
     * tick made from the latest dyna and statistics.
     */
    public List<QuoteData> buildQuoteList(LineType INSTANCE, FQType fqType) {
        QuoteData tick =
                QuoteBarMerger.buildQuoteData(mainDyna, statistics, overlayDyna, overlayStatistics);

        // The tick's pre-close is taken from the category, replacing whatever buildQuoteData set.
        if (tick != null){
            tick.preClose = proxy.category.preClose;
        }

        // Minutes use the raw pushed cache, not the chart's loaded list, with the tick appended.
        if (INSTANCE == LineType.avg) {
            return QuoteBarMerger.appendTickToBars(quoteCache.get(buildMapKey(LineType.avg,FQType.QFQ)),tick);
        } else if (INSTANCE == LineType.avg5d) {
            List<QuoteData> avgPrices = proxy.getQuoteList(LineType.avg, fqType);
            List<QuoteData> avg5dPrices = proxy.getQuoteList(LineType.avg5d, fqType);
            List<QuoteData> marker;

            // For an AH sector whose tick has an open of zero, today's minutes are used without a
            // tick.
            if (StockUtils.isAhZSector(proxy.category) && tick != null && tick.open == 0.00F) {
                marker = QuoteBarMerger.appendTickToBars(avgPrices, null);
            } else {
                marker = QuoteBarMerger.appendTickToBars(avgPrices, tick);
            }

            // Every non-null minute bar of today gets the category pre-close.
            if (marker != null && marker.size() > 0){
                for (int i = 0; i < marker.size(); i++) {
                    QuoteData point = marker.get(i);
                    if (point != null){
                        point.preClose = proxy.category.preClose;
                    }
                }
            }

            // concatSeries joins the five-day history with today's minutes; an empty history
            // returns this join directly.
            List<QuoteData> result = QuoteBarMerger.concatSeries(LineType.avg5d, avg5dPrices, marker);
            if (avg5dPrices == null || avg5dPrices.isEmpty()) {
                return result;
            }
            QuoteData pointToday = result.get(result.size() - 1);
            QuoteData pointPre = result.get(0);
            // When the first and last bars fall on different days, the tail is null, or the stock
            // trades on a futures exchange, the history is cut before merging.
            if (pointToday == null || DateTimeComparator.getDateOnlyInstance().compare(pointToday.tradeDate, pointPre.tradeDate) != 0 || proxy.category.getStock().isFuExchange()) {
                int size = avg5dPrices.size();
                // Keeps four days of history when it holds more. Example: getDaySize 241 and 1205
                // bars give 1205 > 964, offset 5 − 4 = 1, so bars from 241 to the end, four days,
                // are merged with today.
                if (size > proxy.category.getDaySize() * 4) {
                    int offset = size / proxy.category.getDaySize() - 4;

                    return QuoteBarMerger.mergeSeries(LineType.avg5d, avg5dPrices.subList(proxy.category.getDaySize() * offset, size), marker, false);
                } else {
                    return QuoteBarMerger.mergeSeries(LineType.avg5d, avg5dPrices, marker, false);
                }
            }
            return result;
        } else {
            List<QuoteData> quotes = proxy.getQuoteList(INSTANCE, fqType);
            String lastTK = "";
            String tk = "";

            // Only HFQ passes the chart's request keys to the append methods; other FQ types pass
            // empty strings.
            if (fqType == FQType.HFQ) {
                tk = proxy.requestKey;
                lastTK = proxy.lastRequestKey;
            }

            // The timer receives the tick and the loaded list before the branch chosen below.
            updateFiveColorsTimer(INSTANCE, fqType, tick, quotes);

            // Day, week and month charts join loaded and pushed bars, then a bar built from the
            // tick is appended by the matching helper; the day helper also receives the chart's
            // winData.
            if (INSTANCE == LineType.k1d) {
                return QuoteBarMerger.appendDayBar(QuoteBarMerger.concatSeries(INSTANCE, quotes, quoteCache.get(buildMapKey(INSTANCE, proxy.fqType))), tk, lastTK, tick, proxy.winData);
            } else if (INSTANCE == LineType.k1w) {

                return QuoteBarMerger.appendWeekBar(QuoteBarMerger.concatSeries(INSTANCE, quotes, quoteCache.get(buildMapKey(INSTANCE, proxy.fqType))),tk, lastTK, tick);
            } else if (INSTANCE == LineType.k1M) {
                return QuoteBarMerger.appendMonthBar(QuoteBarMerger.concatSeries(INSTANCE, quotes, quoteCache.get(buildMapKey(INSTANCE, proxy.fqType))), tk, lastTK, tick);

            } else {

                // Pushed bars for this line type under the chart's current FQ type, which may
                // differ from the fqType argument.
                List<QuoteData> overlayQuotes = quoteCache.get(buildMapKey(INSTANCE, proxy.fqType));

                if (overlayQuotes != null && overlayQuotes.size() > 0) {
                    updateFiveColorsTimer(INSTANCE, fqType, overlayQuotes.get(0), quotes);
                }

                List<QuoteData> quotes1 = QuoteBarMerger.appendMinuteBar(QuoteBarMerger.concatSeries(INSTANCE, quotes, overlayQuotes),tick, INSTANCE);

                // Yearly lists of more than one bar have repeated year entries removed after the
                // tick is appended.
                if (INSTANCE == LineType.k1Y && quotes1 != null && quotes1.size() > 1) {
                    quotes1 = QuoteListTrimmer.removeDuplicateYearQuote(quotes1);
                }

                return quotes1;
            }
        }
    }
}
