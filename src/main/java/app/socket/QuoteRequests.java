package app.socket;

import android.text.TextUtils;

import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Auth;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Industry;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.data.level2.EntrustDetail;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTotalInfo;
import com.lorneza.data.level2.EntrustTransInfo;
import com.lorneza.data.level2.EntrustTransInfoTop1;
import com.lorneza.data.level2.PriceLevelTenInfo;
import com.lorneza.data.level2.dealtickrel.DealTickRel;
import com.lorneza.data.level2.dealtickrel.FormDetailInfo;
import com.lorneza.data.level2.entrustfilter.EntrustDetailBillType;
import com.lorneza.data.level2.entrustfilter.EntrustDetailDirectionType;
import com.lorneza.data.level2.entrustfilter.EntrustDetailFilterData;
import com.lorneza.data.level2.entrustfilter.EntrustDetailPriceType;
import com.lorneza.data.level2.entrustfilter.EntrustDetailStatusType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqBrokerRow;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqDealTick;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqDyna;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqDynaPost;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqDynaPre;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentStatus;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqMin;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqStatic;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqStatistics;
import static com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID.Msg_Quotation_ReqTick;
import static com.lorneza.app.stock.protobuf.quote.Service.FrequencyType.OnceIn1Second;
import static com.lorneza.app.stock.protobuf.quote.Service.SubType.SubNone;
import static com.lorneza.app.stock.protobuf.quote.Service.SubType.SubOn;
import static app.socket.StockRequest.createDefault;
import static app.socket.StockRequest.createHighPriority;

/**
 * Holds only static methods and no fields, so every call reads the socket managers and permission
 * state as they are at call time.
 */
public class QuoteRequests {

    /**
     * Intraday minute request on the normal socket; isSubscribe picks SubOn or SubNone, and the
     * StockRequest is built with createHighPriority.
     */
    public static PendingRequest requestMinutes(final Stock stock, final boolean isSubscribe, final QuoteCallback<List<FdzqQuotation>> callback) {
        final Service.RequestMin request = Service.RequestMin.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqMin, request, stock), callback);
    }

    public static PendingRequest requestPreMinutes(final Stock stock, final boolean isSubscribe, final QuoteCallback<List<FdzqQuotation>> callback) {
        final Service.RequestMin request = Service.RequestMin.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        // The payload is identical to requestMinutes; only the message id (ReqMinPre) and the
        // createDefault factory differ.
        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(EnumMsgID.Msg_Quotation_ReqMinPre, request, stock), callback);
    }

    /**
     * K-line request that adds a begin time of startId, sent through StockRequest.createDefault on
     * the normal socket; requestKline is the same request without the begin time.
     */
    public static PendingRequest requestKlineFrom(final Stock stock, final int klineText, long startId, final boolean isSubscribe, final QuoteCallback<List<FdzqQuotation>> callback) {
        // PeriodType.valueOf(int) returns null for a number with no matching enum value, and the
        // generated setPeriod rejects null with a NullPointerException, so klineText must be a
        // valid period number.
        final Service.RequestKline request = Service.RequestKline.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setPeriod(Service.PeriodType.valueOf(klineText))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setBegintime(startId)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(StockRequest.createDefault(EnumMsgID.Msg_Quotation_ReqKline, request, stock), callback);
    }

    /**
     * Builds a filtered level-2 entrust-detail query paged by endId and limits. Each non-empty
     * list in detailFilterData becomes a fixed-order array of 0/1 flags, and the price and bill
     * filters fall back to numeric ranges when their option list is absent. A null
     * detailFilterData sends only market, code, sub flag, endId and limits.
     */
    public static PendingRequest requestEntrustDetails(final Stock stock, final boolean isSubscribe, long endId, final int limits, final EntrustDetailFilterData detailFilterData, final QuoteCallback<List<EntrustDetail>> callback) {
        // Price flags are in the order BUY1, BUY2, UP, SELL1, SELL2, DOWN; a list holding BUY1 and
        // SELL1 gives [1,0,0,1,0,0]. A null or empty list leaves this array null, so no price
        // flags are sent.
        Integer[] priceOptions = null;
        if (detailFilterData != null && detailFilterData.priceTypeList != null && detailFilterData.priceTypeList.size() > 0) {
            priceOptions = new Integer[]{
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.BUY1) ? 1 : 0,
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.BUY2) ? 1 : 0,
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.UP) ? 1 : 0,
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.SELL1) ? 1 : 0,
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.SELL2) ? 1 : 0,
                    detailFilterData.priceTypeList.contains(EntrustDetailPriceType.DOWN) ? 1 : 0
            };
        }


        // Bill-size flags are in the order SUPER, BIG, MIDDLE, SMALL; a list holding only BIG
        // gives [0,1,0,0]. Duplicates in the list change nothing, because contains only tests
        // presence.
        Integer[] billOptions = null;
        if (detailFilterData != null && detailFilterData.billTypeList != null && detailFilterData.billTypeList.size() > 0) {
            billOptions = new Integer[]{
                    detailFilterData.billTypeList.contains(EntrustDetailBillType.SUPER) ? 1 : 0,
                    detailFilterData.billTypeList.contains(EntrustDetailBillType.BIG) ? 1 : 0,
                    detailFilterData.billTypeList.contains(EntrustDetailBillType.MIDDLE) ? 1 : 0,
                    detailFilterData.billTypeList.contains(EntrustDetailBillType.SMALL) ? 1 : 0
            };
        }


        // Direction flags are in the order BUY, SELL; a list holding both gives [1,1], and one
        // holding only SELL gives [0,1].
        Integer[] directionOptions = null;
        if (detailFilterData != null && detailFilterData.directionTypeList != null && detailFilterData.directionTypeList.size() > 0) {
            directionOptions = new Integer[]{
                    detailFilterData.directionTypeList.contains(EntrustDetailDirectionType.BUY) ? 1 : 0,
                    detailFilterData.directionTypeList.contains(EntrustDetailDirectionType.SELL) ? 1 : 0
            };
        }


        // Status flags are in the order ALL_DEAL, ALL_CANCEL, PART_DEAL, PART_CANCEL, QUEUE_BILL;
        // a list holding PART_DEAL and QUEUE_BILL gives [0,0,1,0,1].
        Integer[] statusOptions = null;
        if (detailFilterData != null && detailFilterData.statusTypeList != null && detailFilterData.statusTypeList.size() > 0) {
            statusOptions = new Integer[]{
                    detailFilterData.statusTypeList.contains(EntrustDetailStatusType.ALL_DEAL) ? 1 : 0,
                    detailFilterData.statusTypeList.contains(EntrustDetailStatusType.ALL_CANCEL) ? 1 : 0,
                    detailFilterData.statusTypeList.contains(EntrustDetailStatusType.PART_DEAL) ? 1 : 0,
                    detailFilterData.statusTypeList.contains(EntrustDetailStatusType.PART_CANCEL) ? 1 : 0,
                    detailFilterData.statusTypeList.contains(EntrustDetailStatusType.QUEUE_BILL) ? 1 : 0
            };
        }

        // Protobuf builder setters return the same builder, so the reassignments below keep
        // working on this one builder. Each optional condition is added only when its data exists.
        Service.RequestEntrustDetailList.Builder builder = Service.RequestEntrustDetailList.newBuilder()
                .setMarket(getMarketCode(stock))
                .setInstrument(stock.getCode())
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setEndID(endId)
                .setLimits(limits);

        // Price flags take precedence over the numeric range: when priceTypeList has entries,
        // lowPriceNum and highPriceNum are not read at all.
        if (priceOptions != null) {
            builder = builder.setPrice(Service.PriceCondition.newBuilder().addAllPriceOption(Arrays.asList(priceOptions)).build());
        } else if (detailFilterData != null && (detailFilterData.lowPriceNum != null || detailFilterData.highPriceNum != null)) {
            Service.PriceCondition.Builder priceConditionBuilder = Service.PriceCondition.newBuilder();

            // With both bounds present, max and min order them, so a reversed input still gives a
            // proper range: low 120 and high 80 send maxPrice 120 and minPrice 80.
            if (detailFilterData.lowPriceNum != null && detailFilterData.highPriceNum != null) {
                priceConditionBuilder = priceConditionBuilder
                        .setMaxPrice(Math.max(detailFilterData.highPriceNum == null ? 0 : detailFilterData.highPriceNum, detailFilterData.lowPriceNum == null ? 0 : detailFilterData.lowPriceNum))
                        .setMinPrice(Math.min(detailFilterData.highPriceNum == null ? 0 : detailFilterData.highPriceNum, detailFilterData.lowPriceNum == null ? 0 : detailFilterData.lowPriceNum));
            } else if (detailFilterData.lowPriceNum != null) {
                // Only a lower bound is given, so maxPrice stays unset on the condition.
                priceConditionBuilder = priceConditionBuilder
                        .setMinPrice(detailFilterData.lowPriceNum);
            } else if (detailFilterData.highPriceNum != null) {
                // Only an upper bound is given, so minPrice stays unset on the condition.
                priceConditionBuilder = priceConditionBuilder
                        .setMaxPrice(detailFilterData.highPriceNum);
            }
            // The price condition is attached whenever either bound exists, even when only one
            // side was filled in.
            builder = builder.setPrice(priceConditionBuilder.build());
        }

        // Bill flags likewise take precedence over lowBillNum and highBillNum; the volume range is
        // used only when billTypeList is null or empty.
        if (billOptions != null) {
            builder = builder.setFormSize(Service.FormSizeCondition.newBuilder().addAllFormSizeType(Arrays.asList(billOptions)).build());
        } else if (detailFilterData != null && (detailFilterData.lowBillNum != null || detailFilterData.highBillNum != null)) {
            Service.FormSizeCondition.Builder billConditionBuilder = Service.FormSizeCondition.newBuilder();

            if (detailFilterData.lowBillNum != null && detailFilterData.highBillNum != null) {
                // Both volume bounds are ordered by max and min regardless of which field held the
                // larger value: low 1000 and high 200 send maxVol 1000 and minVol 200.
                billConditionBuilder = billConditionBuilder
                        .setMaxVol(Math.max(detailFilterData.lowBillNum == null ? 0 : detailFilterData.lowBillNum, detailFilterData.highBillNum == null ? 0 : detailFilterData.highBillNum))
                        .setMinVol(Math.min(detailFilterData.highBillNum == null ? 0 : detailFilterData.highBillNum, detailFilterData.lowBillNum == null ? 0 : detailFilterData.lowBillNum));
            } else if (detailFilterData.lowBillNum != null) {
                // Only a minimum volume is given, so maxVol stays unset.
                billConditionBuilder = billConditionBuilder
                        .setMinVol(detailFilterData.lowBillNum);
            } else if (detailFilterData.highBillNum != null) {
                // Only a maximum volume is given, so minVol stays unset.
                billConditionBuilder = billConditionBuilder
                        .setMaxVol(detailFilterData.highBillNum);
            }
            builder = builder.setFormSize(billConditionBuilder.build());
        }

        // Direction and status have no range fallback; they are sent only as repeated flag values
        // in the order built above, and are omitted when their lists are null or empty.
        if (directionOptions != null) {
            builder = builder.addAllDriectionCondition(Arrays.asList(directionOptions));
        }

        if (statusOptions != null) {
            builder = builder.addAllStatusCondition(Arrays.asList(statusOptions));
        }

        Service.RequestEntrustDetailList request = builder.build();

        // Level-2 requests go to the manager named "lv2". getInstance("lv2") is looked up once to
        // build the request with createFor and again to send it.
        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqEntrustDetailList, request, stock), callback);
    }

    /**
     * Ten-level price data on the lv2 socket; unlike most requests here, the update frequency
     * comes from the caller instead of being fixed at once per second.
     */
    public static PendingRequest requestPriceLevelTen(final Stock stock, final boolean isSubscribe, final Service.FrequencyType frequencyType, final QuoteCallback<List<PriceLevelTenInfo>> callback) {
        final Service.RequestPriceLevelTenInfo request = Service.RequestPriceLevelTenInfo.newBuilder()
                .setMarket(getMarketCode(stock))
                .setInstrument(stock.getCode())
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(frequencyType)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqPriceLevelTenInfo, request, stock), callback);
    }

    /**
     * Static data for one stock built with createDefault; sub picks SubOn or SubNone. The bundle
     * methods call it with sub false, so it is fetched once and not subscribed.
     */
    public static PendingRequest requestStatic(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Stock.Static> callback) {
        final Service.RequestStatic requestStatic = Service.RequestStatic.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(sub ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqStatic, requestStatic, stock), callback);
    }

    /**
     * Same payload as requestStatic, built with createHighPriority; the Checked and Direct bundles
     * use this variant.
     */
    public static PendingRequest requestStaticDirect(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Stock.Static> callback) {
        final Service.RequestStatic requestStatic = Service.RequestStatic.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(sub ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqStatic, requestStatic, stock), callback);
    }

    /**
     * Statistics for one stock built with createDefault; every bundle method requests this for
     * each stock.
     */
    public static PendingRequest requestStatistics(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Stock.Statistics> callback) {
        final Service.RequestStatistics requestStatistics = Service.RequestStatistics.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(sub ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqStatistics, requestStatistics, stock), callback);
    }

    /**
     * Same payload as requestStatistics, built with createHighPriority.
     */
    public static PendingRequest requestStatisticsDirect(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Stock.Statistics> callback) {
        final Service.RequestStatistics requestStatistics = Service.RequestStatistics.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(sub ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqStatistics, requestStatistics, stock), callback);
    }

    /**
     * Fetches one page of ticks with a fixed limit of -100 at once per second, on the normal
     * socket with createHighPriority.
     */
    public static PendingRequest requestTickPage(final Stock stock, final long endId, final QuoteCallback<List<Tick>> callback) {
        final Service.RequestTick.Builder requestTickBuilder = Service.RequestTick.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setFrequency(OnceIn1Second)
                .setLimits(-100);
        // A positive endId asks for a page ending at that id without subscribing, while zero or
        // below omits the end id and subscribes. For example, endId 5000 sends EndID 5000 with
        // SubNone, and endId 0 sends no EndID with SubOn.
        if (endId > 0) {
            requestTickBuilder.setEndID(endId);
            requestTickBuilder.setSub(Service.SubType.SubNone);
        } else {
            requestTickBuilder.setSub(SubOn);
        }
        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqTick, requestTickBuilder.build(), stock), callback);
    }

    /**
     * Tick request anchored at startId with a fixed limit of -50. The caller picks whether to
     * subscribe, unlike requestTickPage, where the id decides.
     */
    public static PendingRequest requestTicksFromStart(final Stock stock, final boolean isSubscribe, final long startId, final QuoteCallback<List<Tick>> callback) {
        final Service.RequestTick request = Service.RequestTick.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setStartID(startId)
                .setLimits(-50)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqTick, request, stock), callback);
    }

    /**
     * Requests statistics and the dynamic quote for one stock with null callbacks. Both
     * PendingRequests are collected in a new SubscriptionRegistry that is returned to the caller,
     * in the order statistics then dyna.
     */
    public static SubscriptionRegistry requestQuoteBundle(Stock stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        PendingRequest statistics = requestStatistics(stock, true, isDelayed(stock), null);
        PendingRequest dyna = requestDynaQuote(stock, true, isDelayed(stock), null);
        set.addListener(statistics);
        set.addListener(dyna);
        return set;
    }

    /**
     * Direct form of requestQuoteBundle: it uses the high-priority variants, always subscribes,
     * and passes false as the delay argument.
     */
    public static SubscriptionRegistry requestQuoteBundleDirect(Stock stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        PendingRequest statistics = requestStatisticsDirect(stock, true, false, null);
        PendingRequest dyna = requestDynaQuoteDirect(stock, true, false, null);
        set.addListener(statistics);
        set.addListener(dyna);
        return set;
    }

    /**
     * Two subscribed requests per stock, so three stocks give six entries in the registry. A null
     * list throws NullPointerException in the for-each loop, and an empty list returns an empty
     * registry.
     */
    public static SubscriptionRegistry requestQuoteBundles(List<Stock> stocks) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        for (Stock stock : stocks) {
            PendingRequest statistics = requestStatistics(stock, true, isDelayed(stock), null);
            PendingRequest dyna = requestDynaQuote(stock, true, isDelayed(stock), null);
            set.addListener(statistics);
            set.addListener(dyna);
        }
        return set;
    }

    /**
     * High-priority version of requestQuoteBundles, with delay passed as false.
     */
    public static SubscriptionRegistry requestQuoteBundlesDirect(List<Stock> stocks) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        for (Stock stock : stocks) {
            PendingRequest statistics = requestStatisticsDirect(stock, true, false, null);
            PendingRequest dyna = requestDynaQuoteDirect(stock, true, false, null);
            set.addListener(statistics);
            set.addListener(dyna);
            // For each US stock, stopCallback is called on the normal manager right after that
            // stock's two requests are sent, so a list with two US stocks calls it twice.
            if (stock.isUsExchange()) {
                QuoteSocketManager.getNormalInstance().stopCallback();
            }
        }
        return set;
    }

    /**
     * Subscribed full quote for one stock: instrument status through requestInstStatus (which
     * forces sub on), then statistics and dyna. US stocks add pre- and post-market dyna, and the
     * static data is fetched without a subscription only when its name is missing. A US stock
     * without a static name yields six registry entries, and a non-US stock with a name yields
     * three.
     */
    public static SubscriptionRegistry requestFullQuote(Stock stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        PendingRequest instStatus = requestInstStatus(stock, isDelayed(stock), null);
        PendingRequest statistics = requestStatistics(stock, true, isDelayed(stock), null);
        PendingRequest dyna = requestDynaQuote(stock, true, isDelayed(stock), null);
        set.addListener(instStatus);
        set.addListener(statistics);
        set.addListener(dyna);

        // The pre- and post-market requests are sent before stopCallback is called; the static
        // request below is still sent after that call.
        if (stock.isUsExchange()) {
            PendingRequest dynaPre = requestDynaPre(stock, true, isDelayed(stock), null);
            PendingRequest dynaPost = requestDynaPost(stock, true, isDelayed(stock), null);
            set.addListener(dynaPre);
            set.addListener(dynaPost);
            QuoteSocketManager.getNormalInstance().stopCallback();
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so an astatic object
        // without a name still triggers a static fetch.
        if (stock.astatic == null || TextUtils.isEmpty(stock.astatic.name)) {
            PendingRequest aStatic = requestStatic(stock, false, isDelayed(stock), null);
            set.addListener(aStatic);
        }
        return set;
    }

    /**
     * Same set of requests as requestFullQuote, with every sub flag false and no stopCallback call
     * for US stocks.
     */
    public static SubscriptionRegistry requestQuoteNoSub(Stock stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        PendingRequest instStatus = requestInstrumentStatus(stock, false, isDelayed(stock), null);
        PendingRequest statistics = requestStatistics(stock, false, isDelayed(stock), null);
        PendingRequest dyna = requestDynaQuote(stock, false, isDelayed(stock), null);
        set.addListener(instStatus);
        set.addListener(statistics);
        set.addListener(dyna);

        if (stock.isUsExchange()) {
            PendingRequest dynaPre = requestDynaPre(stock, false, isDelayed(stock), null);
            PendingRequest dynaPost = requestDynaPost(stock, false, isDelayed(stock), null);
            set.addListener(dynaPre);
            set.addListener(dynaPost);
        }
        if (stock.astatic == null || TextUtils.isEmpty(stock.astatic.name)) {
            PendingRequest aStatic = requestStatic(stock, false, isDelayed(stock), null);
            set.addListener(aStatic);
        }
        return set;
    }

    /**
     * High-priority full quote. Instrument status goes through requestInstrumentStatusChecked,
     * which subscribes only for HS or US exchanges, and the other requests use the Direct variants
     * with delay false.
     */
    public static SubscriptionRegistry requestQuoteBundleChecked(final Stock stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        PendingRequest instStatus = requestInstrumentStatusChecked(stock, true, false, null);
        PendingRequest statistics = requestStatisticsDirect(stock, true, false, null);
        PendingRequest dyna = requestDynaQuoteDirect(stock, true, false, null);
        set.addListener(instStatus);
        set.addListener(statistics);
        set.addListener(dyna);

        if (stock.isUsExchange()) {
            PendingRequest dynaPre = requestDynaPreDirect(stock, true, false, null);
            PendingRequest dynaPost = requestDynaPostDirect(stock, true, false, null);
            set.addListener(dynaPre);
            set.addListener(dynaPost);
            QuoteSocketManager.getNormalInstance().stopCallback();
        }
        if (stock.astatic == null || TextUtils.isEmpty(stock.astatic.name)) {
            PendingRequest aStatic = requestStaticDirect(stock, false, false, null);
            set.addListener(aStatic);
        }
        return set;
    }

    /**
     * Subscribed full quote for each stock in a list, registering the same requests per stock as
     * requestFullQuote. A null list returns an empty registry instead of failing.
     */
    public static SubscriptionRegistry requestFullQuotes(List<Stock> stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        if (stock == null) {
            return set;
        }

        // The loop iterates over a copy, so changes to the caller's list during the loop do not
        // alter which stocks are requested.
        List<Stock> permut = new ArrayList<>(stock);

        for (final Stock s : permut) {
            PendingRequest instStatus = requestInstStatus(s, isDelayed(s), null);
            PendingRequest statistics = requestStatistics(s, true, isDelayed(s), null);
            PendingRequest dyna = requestDynaQuote(s, true, isDelayed(s), null);
            set.addListener(instStatus);
            set.addListener(statistics);
            set.addListener(dyna);

            if (s.isUsExchange()) {
                PendingRequest dynaPre = requestDynaPre(s, true, isDelayed(s), null);
                PendingRequest dynaPost = requestDynaPost(s, true, isDelayed(s), null);
                set.addListener(dynaPre);
                set.addListener(dynaPost);
                QuoteSocketManager.getNormalInstance().stopCallback();
            }
            if (s.astatic == null || TextUtils.isEmpty(s.astatic.name)) {
                PendingRequest aStatic = requestStatic(s, false, isDelayed(s), null);
                set.addListener(aStatic);
            }
        }
        return set;
    }

    /**
     * Non-subscribed quotes for each stock in a list, with the same per-stock requests as
     * requestQuoteNoSub. Unlike requestFullQuotes, a null list throws NullPointerException in the
     * loop.
     */
    public static SubscriptionRegistry requestQuotesNoSub(List<Stock> stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        for (final Stock s : stock) {
            PendingRequest instStatus = requestInstrumentStatus(s, false, isDelayed(s), null);
            PendingRequest statistics = requestStatistics(s, false, isDelayed(s), null);
            PendingRequest dyna = requestDynaQuote(s, false, isDelayed(s), null);
            set.addListener(instStatus);
            set.addListener(statistics);
            set.addListener(dyna);

            if (s.isUsExchange()) {
                PendingRequest dynaPre = requestDynaPre(s, false, isDelayed(s), null);
                PendingRequest dynaPost = requestDynaPost(s, false, isDelayed(s), null);
                set.addListener(dynaPre);
                set.addListener(dynaPost);
            }
            if (s.astatic == null || TextUtils.isEmpty(s.astatic.name)) {
                PendingRequest aStatic = requestStatic(s, false, isDelayed(s), null);
                set.addListener(aStatic);
            }
        }
        return set;
    }

    /**
     * Like requestQuotesNoSub, but passes true as the delay argument to every call instead of
     * isDelayed(s). The market code in each payload is still chosen by getMarketCode inside the
     * single-request methods.
     */
    public static SubscriptionRegistry requestQuotesNoSubFlagged(List<Stock> stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        for (final Stock s : stock) {
            PendingRequest instStatus = requestInstrumentStatus(s, false, true, null);
            PendingRequest statistics = requestStatistics(s, false, true, null);
            PendingRequest dyna = requestDynaQuote(s, false, true, null);
            set.addListener(instStatus);
            set.addListener(statistics);
            set.addListener(dyna);

            if (s.isUsExchange()) {
                PendingRequest dynaPre = requestDynaPre(s, false, true, null);
                PendingRequest dynaPost = requestDynaPost(s, false, true, null);
                set.addListener(dynaPre);
                set.addListener(dynaPost);
            }
            if (s.astatic == null || TextUtils.isEmpty(s.astatic.name)) {
                PendingRequest aStatic = requestStatic(s, false, true, null);
                set.addListener(aStatic);
            }
        }
        return set;
    }

    /**
     * List form of requestQuoteBundleChecked, using high-priority requests and calling
     * stopCallback after each US stock's pre- and post-market requests.
     */
    public static SubscriptionRegistry requestQuotesDirect(List<Stock> stock) {
        SubscriptionRegistry set = new SubscriptionRegistry();
        for (final Stock s : stock) {
            PendingRequest instStatus = requestInstrumentStatusChecked(s, true, false, null);
            PendingRequest statistics = requestStatisticsDirect(s, true, false, null);
            PendingRequest dyna = requestDynaQuoteDirect(s, true, false, null);
            set.addListener(instStatus);
            set.addListener(statistics);
            set.addListener(dyna);

            if (s.isUsExchange()) {
                PendingRequest dynaPre = requestDynaPreDirect(s, true, false, null);
                PendingRequest dynaPost = requestDynaPostDirect(s, true, false, null);
                set.addListener(dynaPre);
                set.addListener(dynaPost);
                QuoteSocketManager.getNormalInstance().stopCallback();
            }
            if (s.astatic == null || TextUtils.isEmpty(s.astatic.name)) {
                PendingRequest aStatic = requestStaticDirect(s, false, false, null);
                set.addListener(aStatic);
            }
        }
        return set;
    }

    /**
     * The inverse of hasRealtimeAccess; getMarketCode reads it, and the bundle methods pass it
     * along as the delay argument.
     */
    public static boolean isDelayed(final Stock stock) {
        return !hasRealtimeAccess(stock);
    }

    // Delayed quotes are requested under the "DELAY_"-prefixed market code.
    public static String getMarketCode(final Stock stock) {
        // Every request builder in this class goes through this method, so the permission is
        // checked again for each request. For example, market "US" without realtime access becomes
        // "DELAY_US", and with access it stays "US".
        return isDelayed(stock) ? "DELAY_" + stock.getMarket() : stock.getMarket();
    }

    /**
     * When the normal manager reports it is not ready to connect, access counts as realtime and
     * quotePermission is not consulted; otherwise quotePermission.isAllowed decides. So a manager
     * that is not ready makes isDelayed false, and requests use the plain market code.
     */
    public static boolean hasRealtimeAccess(final Stock stock) {
        return QuoteSocketManager.getNormalInstance().isReadyToConnect() ? QuoteSocketManager.getNormalInstance().quotePermission.isAllowed(stock) : true;
    }

    /**
     * Level-2 deal ticks starting from startId with a fixed limit of -50, always subscribed, sent
     * on the lv2 socket.
     */
    public static PendingRequest requestDealTicksFrom(Stock stock, long startId, QuoteCallback<List<Tick>> callback) {
        final Service.RequestDealTick request = Service.RequestDealTick.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(SubOn)
                .setStartID(startId)
                .setLimits(-50)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), Msg_Quotation_ReqDealTick, request, stock), callback);
    }

    /**
     * Authentication request sent on the manager named by socket, with the app type fixed to
     * "android". It passes a null stock to createFor because it is not tied to an instrument, and
     * any null string argument makes the generated protobuf setter throw NullPointerException.
     */
    public static PendingRequest requestAuth(final String appName, final String appVer, final String token, final String orgCode, final String tag, final String socket, final QuoteCallback<Auth> callback) {
        final Service.RequestAuth.Builder authBuilder = Service.RequestAuth.newBuilder()
                .setAppName(appName)
                .setAppVer(appVer)
                .setOrgCode(orgCode)
                .setAppType("android")
                .setToken(token)
                .setTag(tag);

        final Service.RequestAuth request = authBuilder
                .build();

        return QuoteSocketManager.getInstance(socket).sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance(socket), EnumMsgID.Msg_Quotation_ReqAuth, request, null), callback);
    }

    /**
     * Broker queue for one stock on the normal socket, built with createDefault at once per
     * second.
     */
    public static PendingRequest requestBrokerQueue(final Stock stock, final boolean isSubscribe, final QuoteCallback<Broker> callback) {
        final Service.RequestBrokerRow requestBrokerRow = Service.RequestBrokerRow.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqBrokerRow, requestBrokerRow, stock), callback);
    }

    /**
     * K-line request without a begin time; the period comes from PeriodType.valueOf(klineType), so
     * an unknown number fails as in requestKlineFrom.
     */
    public static PendingRequest requestKline(final Stock stock, final int klineType, final boolean isSubscribe, final QuoteCallback<List<FdzqQuotation>> callback) {
        final Service.RequestKline request = Service.RequestKline.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setPeriod(Service.PeriodType.valueOf(klineType))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(EnumMsgID.Msg_Quotation_ReqKline, request, stock), callback);
    }

    /**
     * Level-2 deal-tick relations paged by endId and limits, on the lv2 socket; limits here is a
     * long, unlike the int used by requestEntrustDetails.
     */
    public static PendingRequest requestDealTickRelations(final Stock stock, final boolean isSubscribe, final long endId, final long limits, final QuoteCallback<List<DealTickRel>> callback) {
        final Service.RequestDealTickRel request = Service.RequestDealTickRel.newBuilder()
                .setMarket(getMarketCode(stock))
                .setInstrument(stock.getCode())
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setEndID(endId)
                .setLimits(limits)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqDealTickRelList, request, stock), callback);
    }

    /**
     * Dynamic quote request built with createDefault; every bundle method requests this for each
     * stock.
     */
    public static PendingRequest requestDynaQuote(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqDyna, requestDyna, stock), callback);
    }

    /**
     * Post-market dyna for one stock, reusing the RequestDyna payload under the ReqDynaPost
     * message id; the bundles request it only for US stocks.
     */
    public static PendingRequest requestDynaPost(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation.PostData> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqDynaPost, requestDyna, stock), callback);
    }

    /**
     * Same as requestDynaPost, built with createHighPriority.
     */
    public static PendingRequest requestDynaPostDirect(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation.PostData> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqDynaPost, requestDyna, stock), callback);
    }

    /**
     * Pre-market dyna, with the same RequestDyna payload under the ReqDynaPre message id; the
     * bundles request it only for US stocks.
     */
    public static PendingRequest requestDynaPre(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation.PreData> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqDynaPre, requestDyna, stock), callback);
    }

    /**
     * Same as requestDynaPre, built with createHighPriority.
     */
    public static PendingRequest requestDynaPreDirect(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation.PreData> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqDynaPre, requestDyna, stock), callback);
    }

    /**
     * Same as requestDynaQuote, built with createHighPriority; the Direct and Checked bundles use
     * it.
     */
    public static PendingRequest requestDynaQuoteDirect(final Stock stock, final boolean isSubscribe, final boolean isDelay, final QuoteCallback<DynaQuotation> callback) {
        final Service.RequestDyna requestDyna = Service.RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqDyna, requestDyna, stock), callback);
    }

    /**
     * Entrust queue at one price level on the lv2 socket. isBuyLevel is sent as 1 or 0, and price
     * is passed through unchanged as a long.
     */
    public static PendingRequest requestEntrustPriceLevels(Stock stock, boolean isSubscribe, Service.FrequencyType frequencyType, boolean isBuyLevel, long price, QuoteCallback<List<EntrustPriceLevel>> callback) {
        final Service.RequestEntrustPriceLevel request = Service.RequestEntrustPriceLevel.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setIsBuyLevel(isBuyLevel ? 1 : 0)
                .setPrice(price)
                .setFrequency(frequencyType)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqEntrustPriceLevel, request, stock), callback);
    }

    /**
     * Level-2 entrust totals; this request sets no frequency field.
     */
    public static PendingRequest requestEntrustTotals(Stock stock, boolean isSubscribe, QuoteCallback<EntrustTotalInfo> callback) {
        final Service.RequestEntrustTotalInfo request = Service.RequestEntrustTotalInfo.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqEntrustTotalInfo, request, stock), callback);
    }

    /**
     * Level-2 entrust transaction info, with the update frequency chosen by the caller.
     */
    public static PendingRequest requestEntrustTrans(Stock stock, boolean isSubscribe, Service.FrequencyType frequencyType, QuoteCallback<List<EntrustTransInfo>> callback) {
        final Service.RequestEntrustTransInfo request = Service.RequestEntrustTransInfo.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(frequencyType)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqEntrustTransInfo, request, stock), callback);
    }

    /**
     * Same shape as requestEntrustTrans, under the ReqEntrustTransInfoTop1 message id and
     * returning EntrustTransInfoTop1 items.
     */
    public static PendingRequest requestEntrustTransTop1(Stock stock, boolean isSubscribe, Service.FrequencyType frequencyType, QuoteCallback<List<EntrustTransInfoTop1>> callback) {
        final Service.RequestEntrustTransInfoTop1 request = Service.RequestEntrustTransInfoTop1.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(frequencyType)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqEntrustTransInfoTop1, request, stock), callback);
    }

    /**
     * Detail for one form, identified by formId, on the lv2 socket.
     */
    public static PendingRequest requestFormDetail(Stock stock, boolean isSubscribe, long formId, QuoteCallback<FormDetailInfo> callback) {
        final Service.RequestFormDetailInfo request = Service.RequestFormDetailInfo.newBuilder()
                .setMarket(getMarketCode(stock))
                .setInstrument(stock.getCode())
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFormID(formId)
                .build();

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), EnumMsgID.Msg_Quotation_ReqFormDetailInfo, request, stock), callback);
    }

    /**
     * Level-2 counterpart of requestTickPage with a limit of -50. A positive endId pages back
     * without subscribing; zero or below subscribes without an end id.
     */
    public static PendingRequest requestDealTicksPage(final Stock stock, final long endId, final QuoteCallback<List<Tick>> callback) {
        final Service.RequestDealTick.Builder requestDealTickBuilder = Service.RequestDealTick.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setLimits(-50)
                .setFrequency(OnceIn1Second);
        if (endId > 0) {
            requestDealTickBuilder.setEndID(endId);
            requestDealTickBuilder.setSub(Service.SubType.SubNone);
        } else {
            requestDealTickBuilder.setSub(SubOn);
        }

        return QuoteSocketManager.getInstance("lv2").sendRequest(StockRequest.createFor(QuoteSocketManager.getInstance("lv2"), Msg_Quotation_ReqDealTick, requestDealTickBuilder.build(), stock), callback);
    }

    /**
     * Always subscribes, forwarding the delay value and callback to requestInstrumentStatus.
     */
    public static PendingRequest requestInstStatus(final Stock stock, final boolean delay, final QuoteCallback<Integer> callback) {
        return requestInstrumentStatus(stock, true, delay, callback);
    }

    /**
     * Instrument status built with createDefault; sub is applied as given for every exchange.
     */
    public static PendingRequest requestInstrumentStatus(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Integer> callback) {
        final Service.RequestInstStatus requestInstStatus = Service.RequestInstStatus.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(sub ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqInstrumentStatus, requestInstStatus, stock), callback);
    }

    /**
     * Subscribes only when sub is true and the stock is on an HS or US exchange. For example, a
     * stock on another exchange with sub true still sends SubNone. The request is built with
     * createHighPriority.
     */
    public static PendingRequest requestInstrumentStatusChecked(final Stock stock, final boolean sub, final boolean delay, final QuoteCallback<Integer> callback) {
        final Service.RequestInstStatus requestInstStatus = Service.RequestInstStatus.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub((sub && (stock.isHsExchange() || stock.isUsExchange())) ? SubOn : Service.SubType.SubNone)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(Msg_Quotation_ReqInstrumentStatus, requestInstStatus, stock), callback);
    }

    /**
     * Lists the instruments of an industry, paged by startId and endId. The industry filter string
     * depends on the market prefix, and the list can optionally be sorted by up/down.
     */
    public static PendingRequest requestIndustryStocks(Industry industry, final long startId, final long endId, final QuoteCallback<List<String>> callback) {
        String industryStr = null;
        // A market of "HKSECTOR" also matches startsWith("HK") below, so it ends up with the
        // symbol either way.
        if (industry.getMarket().equals("HKSECTOR")) {
            industryStr = industry.getSymbol();
        }
        if (industry.getMarket().equals("AHZSECTOR")) {
            industryStr = industry.getSymbol();
        } else if (industry.getMarket().equals("USSECTOR")) {
            industryStr = industry.getSymbol();
        } else if (industry.getMarket().startsWith("HK")) {
            industryStr = industry.getSymbol();
        } else if (industry.getMarket().startsWith("SZ") || industry.getMarket().startsWith("SH")) {
            // Markets starting with SZ or SH send the fixed string "GT" instead of the symbol. Any
            // market matching none of these branches leaves industryStr null, and no industry
            // field is set.
            industryStr = "GT";
        }

        // The market code comes from Industry.toStock(industry) through getMarketCode, so the
        // realtime permission check also applies here; the list is never subscribed.
        final Service.RequestInstrumentList.Builder builder = Service.RequestInstrumentList.newBuilder()
                .setMarket(getMarketCode(Industry.toStock(industry)))
                .setSub(SubNone)
                .setStartID(startId)
                .setEndID(endId);


        // getUpDown is parsed with Integer.valueOf as the sort order for the UPDOWN field, and a
        // non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(industry.getUpDown())) {
            builder.setSortField("UPDOWN").setOrderBy(Integer.valueOf(industry.getUpDown()));
        }

        if (!TextUtils.isEmpty(industryStr)) {
            builder.setIndustry(industryStr);
        }
        // A null stock is passed to createDefault because the request covers an industry rather
        // than a single instrument.
        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(Msg_Quotation_ReqInstrumentList, builder.build(), null), callback);
    }

    /**
     * Reuses the RequestMin payload shape under the ReqMMP message id, built with createDefault on
     * the normal socket.
     */
    public static PendingRequest requestMmp(Stock stock, boolean isSubscribe, QuoteCallback<Mmp> callback) {
        final Service.RequestMin request = Service.RequestMin.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createDefault(EnumMsgID.Msg_Quotation_ReqMMP, request, stock), callback);
    }

    /**
     * Same as requestMmp, built with createHighPriority.
     */
    public static PendingRequest requestMmpDirect(Stock stock, boolean isSubscribe, QuoteCallback<Mmp> callback) {
        final Service.RequestMin request = Service.RequestMin.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(getMarketCode(stock))
                .setSub(isSubscribe ? SubOn : Service.SubType.SubNone)
                .setFrequency(OnceIn1Second)
                .build();

        return QuoteSocketManager.getNormalInstance().sendRequest(createHighPriority(EnumMsgID.Msg_Quotation_ReqMMP, request, stock), callback);
    }
}
