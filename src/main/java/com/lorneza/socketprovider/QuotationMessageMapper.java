/*
 * Converts protobuf quotation messages from the socket layer into the app's plain data objects,
 * and turns a subscribing quotation request back into an unsubscribing one. Every method is static
 * and keeps no state, so callers may use them in any order and from any thread that owns its
 * input. Each single-record converter reads only the first element of the response's repeated data
 * field. On an empty response it returns null, a default-filled object or zero, and usually logs a
 * debug line. List converters walk every element. The minute-series converters derive per-bar
 * volume and amount from running totals, and they also fill in each bar's previous close.
 */
package com.lorneza.socketprovider;

import app.socket.Log2;
import app.socket.StockRequest;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.quote.Baseprice;
import com.lorneza.app.stock.protobuf.quote.Brokerrow;
import com.lorneza.app.stock.protobuf.quote.DynaOuterClass;
import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Level2OuterClass;
import com.lorneza.app.stock.protobuf.quote.MinOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.app.stock.protobuf.quote.StaticOuterClass;
import com.lorneza.app.stock.protobuf.quote.StatisticsOuterClass;
import com.lorneza.app.stock.protobuf.quote.TickOuterClass;
import com.lorneza.data.Auth;
import com.lorneza.data.BasePrice;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.SectorSort;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.data.level2.EntrustDetail;
import com.lorneza.data.level2.EntrustTotalInfo;
import com.lorneza.data.level2.dealtickrel.DealTickRel;
import com.lorneza.data.level2.dealtickrel.FormDetailInfo;
import com.lorneza.data.level2.dealtickrel.FormDetailInfoCancel;
import com.lorneza.data.level2.dealtickrel.FormDetailInfoDeal;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helper with no fields; each method builds and returns new objects and never modifies
 * its input messages.
 */
public class QuotationMessageMapper {
    /**
     * 请求行情数据的消息转成退订的行情数据的消息，无需退订时返回 null
     */
    public static BaseProto.BaseMsg toUnsubscribeMsg(BaseProto.BaseMsg baseMsg) throws InvalidProtocolBufferException {
        // Stays null unless a case below finds a request whose sub flag is SubOn. A null here
        // makes the method return null, which tells the caller there is nothing to unsubscribe.
        // This covers unknown message IDs, requests already set to SubOff and auth requests.
        ByteString byteString = null;
        // Switches on the message ID enum from the head. The body bytes are parsed with the
        // request type that matches that ID, so a malformed body makes parseFrom throw
        // InvalidProtocolBufferException out of this method.
        switch (baseMsg.getHead().getMsgID()) {
            // Every subscribing case follows the same steps. It parses the body and checks for
            // SubOn, then copies the request through toBuilder so all other fields stay unchanged,
            // flips only the sub flag to SubOff and serialises the copy back to bytes.
            case Msg_Quotation_ReqStatic: {
                Service.RequestStatic requestStatic = Service.RequestStatic.parseFrom(baseMsg.getBody().getMsgData());
                if (requestStatic.getSub() == Service.SubType.SubOn) {
                    Service.RequestStatic.Builder builder = requestStatic.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqStatistics: {
                Service.RequestStatistics statistics = Service.RequestStatistics.parseFrom(baseMsg.getBody().getMsgData());
                if (statistics.getSub() == Service.SubType.SubOn) {
                    Service.RequestStatistics.Builder builder = statistics.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            // Auth requests are parsed but never produce an unsubscribe message. The parse still
            // rejects a malformed body with an exception, and byteString stays null, so the method
            // returns null.
            case Msg_Quotation_ReqAuth: {
                Service.RequestAuth.parseFrom(baseMsg.getBody().getMsgData());
                break;
            }
            // A live dynamic-quote request that is subscribed becomes the same request with
            // SubOff. For example, a RequestDyna with sub SubOn and some instrument list returns a
            // RequestDyna with the same instruments and sub SubOff.
            case Msg_Quotation_ReqDyna: {
                Service.RequestDyna dyna = Service.RequestDyna.parseFrom(baseMsg.getBody().getMsgData());
                if (dyna.getSub() == Service.SubType.SubOn) {
                    Service.RequestDyna.Builder builder = dyna.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqMin: {
                Service.RequestMin min = Service.RequestMin.parseFrom(baseMsg.getBody().getMsgData());
                if (min.getSub() == Service.SubType.SubOn) {
                    Service.RequestMin.Builder builder = min.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqKline: {
                Service.RequestKline kline = Service.RequestKline.parseFrom(baseMsg.getBody().getMsgData());
                if (kline.getSub() == Service.SubType.SubOn) {
                    Service.RequestKline.Builder builder = kline.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqTick: {
                Service.RequestTick tick = Service.RequestTick.parseFrom(baseMsg.getBody().getMsgData());
                if (tick.getSub() == Service.SubType.SubOn) {
                    Service.RequestTick.Builder builder = tick.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqBrokerRow: {
                Service.RequestBrokerRow brokerRow = Service.RequestBrokerRow.parseFrom(baseMsg.getBody().getMsgData());
                if (brokerRow.getSub() == Service.SubType.SubOn) {
                    Service.RequestBrokerRow.Builder builder = brokerRow.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            // The pre-market minute request has no body type of its own and reuses RequestMin. The
            // head's message ID, which is reused below, is what keeps it apart from the regular
            // and post-market minute requests.
            case Msg_Quotation_ReqMinPre: {
                Service.RequestMin min = Service.RequestMin.parseFrom(baseMsg.getBody().getMsgData());
                if (min.getSub() == Service.SubType.SubOn) {
                    Service.RequestMin.Builder builder = min.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            // The post-market minute request also reuses RequestMin. Its message ID is kept
            // unchanged in the rebuilt envelope.
            case Msg_Quotation_ReqMinPost: {
                Service.RequestMin min = Service.RequestMin.parseFrom(baseMsg.getBody().getMsgData());
                if (min.getSub() == Service.SubType.SubOn) {
                    Service.RequestMin.Builder builder = min.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqMMP: {
                Service.RequestMmp mmp = Service.RequestMmp.parseFrom(baseMsg.getBody().getMsgData());
                if (mmp.getSub() == Service.SubType.SubOn) {
                    Service.RequestMmp.Builder builder = mmp.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqLevel2: {
                Service.RequestLevel2 level2 = Service.RequestLevel2.parseFrom(baseMsg.getBody().getMsgData());
                if (level2.getSub() == Service.SubType.SubOn) {
                    Service.RequestLevel2.Builder builder = level2.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqInstrumentList: {
                Service.RequestInstrumentList instrumentList = Service.RequestInstrumentList.parseFrom(baseMsg.getBody().getMsgData());
                if (instrumentList.getSub() == Service.SubType.SubOn) {
                    Service.RequestInstrumentList.Builder builder = instrumentList.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqKlineIndicat: {
                Service.RequestKlineIndicat klineIndicat = Service.RequestKlineIndicat.parseFrom(baseMsg.getBody().getMsgData());
                if (klineIndicat.getSub() == Service.SubType.SubOn) {
                    Service.RequestKlineIndicat.Builder builder = klineIndicat.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqInstrumentStatus: {
                Service.RequestInstStatus instStatus = Service.RequestInstStatus.parseFrom(baseMsg.getBody().getMsgData());
                if (instStatus.getSub() == Service.SubType.SubOn) {
                    Service.RequestInstStatus.Builder builder = instStatus.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqBasePrice: {
                Service.RequestBasePrice basePrice = Service.RequestBasePrice.parseFrom(baseMsg.getBody().getMsgData());
                if (basePrice.getSub() == Service.SubType.SubOn) {
                    Service.RequestBasePrice.Builder builder = basePrice.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqEntrustTransInfo: {
                Service.RequestEntrustTransInfo trans = Service.RequestEntrustTransInfo.parseFrom(baseMsg.getBody().getMsgData());
                if (trans.getSub() == Service.SubType.SubOn) {
                    Service.RequestEntrustTransInfo.Builder builder = trans.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqEntrustPriceLevel: {
                Service.RequestEntrustPriceLevel level = Service.RequestEntrustPriceLevel.parseFrom(baseMsg.getBody().getMsgData());
                if (level.getSub() == Service.SubType.SubOn) {
                    Service.RequestEntrustPriceLevel.Builder builder = level.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqEntrustTransInfoTop1: {
                Service.RequestEntrustTransInfoTop1 infoTop1 =
                        Service.RequestEntrustTransInfoTop1.parseFrom(baseMsg.getBody().getMsgData());
                if (infoTop1.getSub() == Service.SubType.SubOn) {
                    Service.RequestEntrustTransInfoTop1.Builder builder = infoTop1.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            // The pre-market dyna request reuses the RequestDyna body type, like the regular dyna
            // case. Only the message ID tells them apart.
            case Msg_Quotation_ReqDynaPre: {
                Service.RequestDyna dyna = Service.RequestDyna.parseFrom(baseMsg.getBody().getMsgData());
                if (dyna.getSub() == Service.SubType.SubOn) {
                    Service.RequestDyna.Builder builder = dyna.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            // The post-market dyna request reuses RequestDyna too, and it gets the same
            // SubOn-to-SubOff rewrite.
            case Msg_Quotation_ReqDynaPost: {
                Service.RequestDyna dyna = Service.RequestDyna.parseFrom(baseMsg.getBody().getMsgData());
                if (dyna.getSub() == Service.SubType.SubOn) {
                    Service.RequestDyna.Builder builder = dyna.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqDealTick: {
                Service.RequestDealTick dealTick = Service.RequestDealTick.parseFrom(baseMsg.getBody().getMsgData());
                if (dealTick.getSub() == Service.SubType.SubOn) {
                    Service.RequestDealTick.Builder builder = dealTick.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqPriceLevelTenInfo: {
                Service.RequestPriceLevelTenInfo tenInfo =
                        Service.RequestPriceLevelTenInfo.parseFrom(baseMsg.getBody().getMsgData());
                if (tenInfo.getSub() == Service.SubType.SubOn) {
                    Service.RequestPriceLevelTenInfo.Builder builder = tenInfo.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqEntrustTotalInfo: {
                Service.RequestEntrustTotalInfo entrustTotalInfo =
                        Service.RequestEntrustTotalInfo.parseFrom(baseMsg.getBody().getMsgData());
                if (entrustTotalInfo.getSub() == Service.SubType.SubOn) {
                    Service.RequestEntrustTotalInfo.Builder builder = entrustTotalInfo.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqEntrustDetailList: {
                Service.RequestEntrustDetailList detailList =
                        Service.RequestEntrustDetailList.parseFrom(baseMsg.getBody().getMsgData());
                if (detailList.getSub() == Service.SubType.SubOn) {
                    Service.RequestEntrustDetailList.Builder builder = detailList.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqDealTickRelList: {
                Service.RequestDealTickRel tickRel =
                        Service.RequestDealTickRel.parseFrom(baseMsg.getBody().getMsgData());
                if (tickRel.getSub() == Service.SubType.SubOn) {
                    Service.RequestDealTickRel.Builder builder = tickRel.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }
            case Msg_Quotation_ReqFormDetailInfo: {
                Service.RequestFormDetailInfo entrustDetailList =
                        Service.RequestFormDetailInfo.parseFrom(baseMsg.getBody().getMsgData());
                if (entrustDetailList.getSub() == Service.SubType.SubOn) {
                    Service.RequestFormDetailInfo.Builder builder = entrustDetailList.toBuilder();
                    builder.setSub(Service.SubType.SubOff);
                    byteString = builder.build().toByteString();
                }
                break;
            }

        }
        // The new envelope keeps the original request ID and message ID from the head, and only
        // the body bytes change. The receiver therefore sees the unsubscribe under the same
        // identifiers as the subscription it cancels.
        if (byteString != null) {
            return StockRequest.buildMsgWithData(
                    baseMsg.getHead().getReqID(), baseMsg.getHead().getMsgID(), byteString);
        }
        // Reached for any message ID not listed in the switch and for every request that was not
        // subscribing.
        return null;
    }

    /**
     * Never returns null. When the response carries no records, the caller gets a BasePrice whose
     * fields hold their Java defaults, so an empty response cannot be told apart from one holding
     * zero prices.
     */
    public static BasePrice toBasePrice(Service.ResponseBasePrice responseBasePrice) {
        BasePrice basePrice = new BasePrice();
        if (responseBasePrice.getBasePriceDataCount() > 0) {
            // Only the first record is used; any further records in the response are ignored.
            Baseprice.BasePrice data = responseBasePrice.getBasePriceData(0);
            basePrice.PriceDay5 = data.getPriceDay5();
            basePrice.PriceDay10 = data.getPriceDay10();
            basePrice.PriceDay20 = data.getPriceDay20();
            basePrice.PriceDay60 = data.getPriceDay60();
            basePrice.PriceDay120 = data.getPriceDay120();
            basePrice.PriceDay250 = data.getPriceDay250();
            basePrice.PriceYear = data.getPriceYear();
        } else {
            Log2.debug("handleStatisticsResponse empty");
        }
        return basePrice;
    }

    /**
     * Returns null when the response has no rows, so callers must check before reading the bid or
     * ask lists.
     */
    public static Broker toBroker(Service.ResponseBrokerRow responseBrokerRow) {
        if (responseBrokerRow.getBrokerRowDataCount() > 0) {
            Brokerrow.BrokerRow row = responseBrokerRow.getBrokerRowData(0);
            Broker data = new Broker();
            data.id = row.getID();
            data.time = row.getTime();
            data.tradingDay = row.getTradingDay();

            List<Broker.Data> buyDatas = new ArrayList<>();
            // The bid side is driven by the count of row IDs. Names are optional and paired with
            // IDs by index. For example, with 3 IDs and 2 names the third entry gets an
            // empty-string name instead of an index error.
            for (int i = 0; i < row.getBidRowIDCount(); i++) {
                Broker.Data buyData = new Broker.Data();
                buyData.isBuy = true;
                // The numeric row ID is stored as its decimal string. For example, 1234 becomes
                // "1234".
                buyData.rowID = String.valueOf(row.getBidRowID(i));
                buyData.rowName = row.getBidRowNameCount() > i ? row.getBidRowName(i) : "";
                buyDatas.add(buyData);
            }

            List<Broker.Data> sellDatas = new ArrayList<>();
            // The ask side uses the same rule as the bid side, and a missing name becomes "". The
            // two sides are told apart only by isBuy.
            for (int i = 0; i < row.getAskRowIDCount(); i++) {
                Broker.Data sellData = new Broker.Data();
                sellData.isBuy = false;
                sellData.rowID = String.valueOf(row.getAskRowID(i));
                sellData.rowName = row.getAskRowNameCount() > i ? row.getAskRowName(i) : "";
                sellDatas.add(sellData);
            }

            data.buyDatas = buyDatas;
            data.sellDatas = sellDatas;
            return data;
        } else {
            Log2.debug("handleBrokerResponse empty");
        }
        return null;
    }

    /**
     * Accepts null and returns an empty list for both a null and an empty response, so callers
     * never get null back.
     */
    public static List<DealTickRel> toDealTickRelList(Service.ResponseDealTickRel responseDealTickRel) {
        List<DealTickRel> result = new ArrayList<>();
        if (responseDealTickRel != null && responseDealTickRel.getTickDataCount() > 0) {
            // The loop walks backwards, so the result is the response order reversed. For example,
            // records a, b, c arrive as c, b, a. Changing the loop direction changes the order
            // every caller sees.
            for (int i = responseDealTickRel.getTickDataCount() - 1; i >= 0; i--) {
                DealTickRel dealTickRel = new DealTickRel();
                Level2OuterClass.DealTickRel data = responseDealTickRel.getTickData(i);
                dealTickRel.setId(data.getID());
                dealTickRel.setTradingDay(data.getTradingDay());
                dealTickRel.setTime(data.getTime());
                dealTickRel.setPrice(data.getPrice());
                dealTickRel.setVolume(data.getVolume());
                dealTickRel.setInoutFlag(data.getInoutFlag());
                dealTickRel.setBuyFormId(data.getBuyFormId());
                dealTickRel.setBuyEntrustVol(data.getBuyEntrustVol());
                dealTickRel.setBuyDealStatus(data.getBuyDealStatus());
                dealTickRel.setSellFormId(data.getSellFormId());
                dealTickRel.setSellEntrustVol(data.getSellEntrustVol());
                dealTickRel.setSellDealStatus(data.getSellDealStatus());
                result.add(dealTickRel);
            }
        }
        return result;
    }

    /**
     * Returns null when the response has no dyna records. Otherwise only the first record is
     * mapped.
     */
    public static DynaQuotation.PostData toPostDynaData(Service.ResponseDyna responseDyna) {
        DynaQuotation.PostData postData = null;
        if (responseDyna.getDynaDataCount() > 0) {
            postData = new DynaQuotation.PostData();
            DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);

            postData.tradingDay = dyna.getTradingDay();
            postData.time = dyna.getTime();
            postData.nextDayPreClosePrice = dyna.getNextDayPreClosePrice();
            postData.highestPrice = dyna.getHighestPrice();
            postData.lowestPrice = dyna.getLowestPrice();
            // Each of the four order-book lists is set only when it has entries. An empty list
            // leaves the field at whatever PostData starts with. The protobuf list is assigned
            // directly and is not copied.
            if (dyna.getBuyPriceCount() > 0) {
                postData.buyPrice = dyna.getBuyPriceList();
            }
            if (dyna.getBuyVolumeCount() > 0) {
                postData.buyVolume = dyna.getBuyVolumeList();
            }

            if (dyna.getSellPriceCount() > 0) {
                postData.sellPrice = dyna.getSellPriceList();
            }

            if (dyna.getSellVolumeCount() > 0) {
                postData.sellVolume = dyna.getSellVolumeList();
            }

            // Amount, volume, last price and the SA value are copied as they are, with no scaling
            // or derived average, unlike toDynaQuotation.
            postData.amount = dyna.getAmount();
            postData.volume = dyna.getVolume();
            postData.lastPrice = dyna.getLastPrice();
            postData.sa = dyna.getSA();
        } else {
            Log2.debug("handleDynaPreStockResponse empty");
        }
        return postData;
    }

    /**
     * Mirrors toPostDynaData field for field but fills a PreData. It returns null on an empty
     * response, and its debug text matches the one used by the post variant.
     */
    public static DynaQuotation.PreData toPreDynaData(Service.ResponseDyna responseDyna) {
        DynaQuotation.PreData preData = null;
        if (responseDyna.getDynaDataCount() > 0) {
            preData = new DynaQuotation.PreData();
            DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);

            preData.tradingDay = dyna.getTradingDay();
            preData.time = dyna.getTime();
            preData.nextDayPreClosePrice = dyna.getNextDayPreClosePrice();
            preData.highestPrice = dyna.getHighestPrice();
            preData.lowestPrice = dyna.getLowestPrice();
            // Book lists are set only when non-empty, so an empty list leaves the field at
            // PreData's default. Non-empty protobuf lists are shared as they are.
            if (dyna.getBuyPriceCount() > 0) {
                preData.buyPrice = dyna.getBuyPriceList();
            }
            if (dyna.getBuyVolumeCount() > 0) {
                preData.buyVolume = dyna.getBuyVolumeList();
            }

            if (dyna.getSellPriceCount() > 0) {
                preData.sellPrice = dyna.getSellPriceList();
            }

            if (dyna.getSellVolumeCount() > 0) {
                preData.sellVolume = dyna.getSellVolumeList();
            }

            preData.amount = dyna.getAmount();
            preData.volume = dyna.getVolume();
            preData.lastPrice = dyna.getLastPrice();
            preData.sa = dyna.getSA();
        } else {
            Log2.debug("handleDynaPreStockResponse empty");
        }
        return preData;
    }

    /**
     * Returns null on an empty response. The stock argument may be null, and then both
     * market-specific branches below take their default path.
     */
    public static DynaQuotation toDynaQuotation(Service.ResponseDyna responseDyna, Stock stock) {
        DynaQuotation dynaQuotation = null;
        if (responseDyna.getDynaDataCount() > 0) {
            DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);
            dynaQuotation = new DynaQuotation();

            dynaQuotation.tradingDay = dyna.getTradingDay();
            dynaQuotation.time = dyna.getTime();
            dynaQuotation.committee = dyna.getCommittee();
            // Each has* flag records whether the optional field was present in the message. This
            // lets callers tell an absent committee, ratio, NAV, circulating value, turnover rate,
            // PE ratio or last trade volume apart from a real zero.
            dynaQuotation.hasCommittee = dyna.hasCommittee();
            dynaQuotation.ratio = dyna.getRatio();
            dynaQuotation.hasRatio = dyna.hasRatio();
            dynaQuotation.limitUp = dyna.getLimitUp();
            dynaQuotation.limitDown = dyna.getLimitDown();
            dynaQuotation.highestPrice = dyna.getHighestPrice();
            dynaQuotation.lastPrice = dyna.getLastPrice();
            dynaQuotation.lowestPrice = dyna.getLowestPrice();
            dynaQuotation.volume = dyna.getVolume();
            dynaQuotation.amount = dyna.getAmount();
            dynaQuotation.nav = dyna.getNAV();
            dynaQuotation.hasNav = dyna.hasNAV();
            dynaQuotation.tickCount = dyna.getTickCount();
            dynaQuotation.openInterest = dyna.getOpenInterest();
            dynaQuotation.totValue = dyna.getTotVal();
            dynaQuotation.cirValue = dyna.getCirVal();
            dynaQuotation.hasCirValue = dyna.hasCirVal();
            dynaQuotation.totStock = dyna.getTotStock();
            dynaQuotation.cirStock = dyna.getCirStock();
            dynaQuotation.turnoverRate = dyna.getTurnoverRate();
            dynaQuotation.hasTurnoverRate = dyna.hasTurnoverRate();
            dynaQuotation.np = dyna.getNP();
            dynaQuotation.wp = dyna.getWP();
            // The four book lists are assigned directly even when empty, unlike the pre and post
            // converters, which skip empty lists.
            dynaQuotation.buyPriceList = dyna.getBuyPriceList();
            dynaQuotation.buyVolumeList = dyna.getBuyVolumeList();
            dynaQuotation.sellPriceList = dyna.getSellPriceList();
            dynaQuotation.sellVolumeList = dyna.getSellVolumeList();
            // The average price is computed as amount divided by volume whenever volume is
            // positive. For example, amount 1,000,000 over volume 50,000 gives 20. With no volume
            // the server's AveragePrice is used instead, which avoids dividing by zero.
            if (dyna.getVolume() > 0)
                dynaQuotation.avg = (dyna.getAmount()) / dyna.getVolume();
            else
                dynaQuotation.avg = dyna.getAveragePrice();

            dynaQuotation.wk52High = dyna.getWk52High();
            dynaQuotation.wk52Low = dyna.getWk52Low();
            dynaQuotation.peRatio = dyna.getPERatio();
            dynaQuotation.hasPeRatio = dyna.hasPERatio();
            dynaQuotation.pes = dyna.getPES();
            dynaQuotation.kindsUpdown = dyna.getKindsUpdown();
            dynaQuotation.z = dyna.getZ();
            dynaQuotation.d = dyna.getD();
            dynaQuotation.p = dyna.getP();
            dynaQuotation.lastTradeVol = dyna.getLastTradeVol();
            dynaQuotation.hasLastTradeVol = dyna.hasLastTradeVol();
            dynaQuotation.yearUpDown = dyna.getYearUpDown();

            // For these markets the total and circulating stock figures arrive scaled down by
            // 10,000, so they are multiplied back. For example, TotStock 12.5 yields sharesOut
            // 125,000. Other markets, and a null stock, use the raw values.
            if (stock != null && (stock.isHsExchange() || stock.isSzMarket()
                    || stock.isShMarket() || stock.isBjsuoMarket())) {
                dynaQuotation.sharesOut = dyna.getTotStock() * 10000.0;
                dynaQuotation.sharesOutTotalFloat = dyna.getCirStock() * 10000.0;
            } else {
                dynaQuotation.sharesOut = dyna.getTotStock();
                dynaQuotation.sharesOutTotalFloat = dyna.getCirStock();
            }

            // Sector ranking data is mapped only for plate or JFIndex instruments. For any other
            // stock, and for a null stock, sectorSort is left untouched.
            if (stock != null && (stock.isPlate() || stock.isJFIndex())) {
                DynaOuterClass.SectorSort sectorSort = dyna.getSectorSortData();
                SectorSort ss = new SectorSort();

                ss.plateMaxDownInstru = sectorSort.getMaxDownInstru();
                // The max-down and max-up values are multiplied by 100. For example, 0.035 becomes
                // 3.5. The instrument, name, exchange, count and last-price fields are copied
                // unscaled.
                ss.plateMaxDownValue = sectorSort.getMaxDownValue() * 100.0;
                ss.plateMaxDownInstruName = sectorSort.getMaxDownInstruName();
                ss.plateMaxDownExchang = sectorSort.getMaxDownExchang();
                ss.plateMaxDown = sectorSort.getMaxDown();
                ss.plateMaxDownLastPrice = sectorSort.getMaxDownLastPrice();
                ss.plateMaxUpInstru = sectorSort.getMaxUpInstru();
                ss.plateMaxUpValue = sectorSort.getMaxUpValue() * 100.0;
                ss.plateMaxUpInstruName = sectorSort.getMaxUpInstruName();
                ss.plateMaxUpExchang = sectorSort.getMaxUpExchang();
                ss.plateMaxUp = sectorSort.getMaxUp();
                ss.plateMaxUpLastPrice = sectorSort.getMaxUpLastPrice();
                dynaQuotation.sectorSort = ss;
            }
        } else {
            Log2.debug("handleDynaResponse empty");
        }
        return dynaQuotation;
    }

    /**
     * Null-safe: a null or empty response yields an empty list. Otherwise every detail record is
     * mapped in response order, with no reversal as there is in toDealTickRelList.
     */
    public static List<EntrustDetail> toEntrustDetailList(Service.ResponseEntrustDetalList responseEntrustDetalList) {
        List<EntrustDetail> entrustDetailList = new ArrayList<>();
        if (responseEntrustDetalList != null && responseEntrustDetalList.getDetailDataCount() > 0) {
            for (int i = 0; i < responseEntrustDetalList.getDetailDataCount(); i++) {
                EntrustDetail detail = new EntrustDetail();
                Level2OuterClass.EntrustDetail data = responseEntrustDetalList.getDetailData(i);
                detail.id = data.getID();
                detail.tradingDay = data.getTradingDay();
                detail.time = data.getTime();
                detail.price = data.getPrice();
                detail.vol = data.getVol();
                detail.levelNum = data.getLevelNum();
                // The direction value is read from the protobuf accessor spelled getDriection. It
                // has to keep that spelling to compile against the generated class.
                detail.direction = data.getDriection();
                detail.status = data.getStatus();
                detail.formSize = data.getFormSize();
                entrustDetailList.add(detail);
            }
        }
        return entrustDetailList;
    }

    /**
     * Never returns null and logs nothing. A null or empty response gives an EntrustTotalInfo with
     * default field values. Only the first total record is read, and buy and sell figures are
     * copied from it without change.
     */
    public static EntrustTotalInfo toEntrustTotalInfo(Service.ResponseEntrustTotalInfo responseEntrustTotalInfo) {
        EntrustTotalInfo entrustTotalInfo = new EntrustTotalInfo();
        if (responseEntrustTotalInfo != null && responseEntrustTotalInfo.getTotalInfoDataCount() >= 1) {
            Level2OuterClass.EntrustTotalInfo totalInfoData = responseEntrustTotalInfo.getTotalInfoData(0);
            entrustTotalInfo.tradingDay = totalInfoData.getTradingDay();
            entrustTotalInfo.time = totalInfoData.getTime();
            entrustTotalInfo.buyTotalVol = totalInfoData.getBuyTotalVol();
            entrustTotalInfo.buyAvgVol = totalInfoData.getBuyAvgVol();
            entrustTotalInfo.buyFormNum = totalInfoData.getBuyFormNum();
            entrustTotalInfo.buyFormCancel = totalInfoData.getBuyFormCancel();

            entrustTotalInfo.sellTotalVol = totalInfoData.getSellTotalVol();
            entrustTotalInfo.sellAvgVol = totalInfoData.getSellAvgVol();
            entrustTotalInfo.sellFormNum = totalInfoData.getSellFormNum();
            entrustTotalInfo.sellFormCancel = totalInfoData.getSellFormCancel();
        }
        return entrustTotalInfo;
    }

    /**
     * Returns null for a null or empty response, otherwise a FormDetailInfo built from the first
     * record only.
     */
    public static FormDetailInfo toFormDetailInfo(Service.ResponseFormDetailInfo responseFormDetailInfo) {
        if (responseFormDetailInfo != null && responseFormDetailInfo.getFormInfoDataCount() > 0) {
            FormDetailInfo detailInfo = new FormDetailInfo();
            Level2OuterClass.FormDetailInfo formDetailInfo =
                    responseFormDetailInfo.getFormInfoData(0);
            // The protobuf FormID goes into a setter named setFromId. The name is kept as it is
            // because it is the data class's API.
            detailInfo.setFromId(formDetailInfo.getFormID());
            detailInfo.setTradingDay(formDetailInfo.getTradingDay());
            detailInfo.setCurrentStatus(formDetailInfo.getCurrentStatus());
            detailInfo.setEntrustVol(formDetailInfo.getEntrustVol());
            detailInfo.setWaitQueenVol(formDetailInfo.getWaitQueenVol());
            detailInfo.setEntrustTime(formDetailInfo.getEntrustTime());
            detailInfo.setEntrustPrice(formDetailInfo.getEntrustPrice());

            // The deal list is set only when the form has deals. With none, FormDetailInfo keeps
            // its initial deal-list value, which may differ from an empty list.
            if (formDetailInfo.getDealListCount() > 0) {
                List<FormDetailInfoDeal> dealList = new ArrayList<>();
                for (int i = 0; i < formDetailInfo.getDealListCount(); i++) {
                    Level2OuterClass.FormDetailInfoDeal dealInfo =
                            formDetailInfo.getDealList(i);
                    FormDetailInfoDeal infoDeal = new FormDetailInfoDeal();
                    infoDeal.setDealFlag(dealInfo.getDealFlag());
                    infoDeal.setDealPrice(dealInfo.getDealPrice());
                    infoDeal.setDealTime(dealInfo.getDealTime());
                    infoDeal.setDealVol(dealInfo.getDealVol());
                    infoDeal.setDealSegmentFlag(dealInfo.getDealSegmentFlag());
                    dealList.add(infoDeal);
                }
                detailInfo.setDealList(dealList);
            }

            // The cancel list follows the same rule: it is built and set only when there is at
            // least one cancel, keeping cancel time and volume for each entry in response order.
            if (formDetailInfo.getCancelCount() > 0) {
                List<FormDetailInfoCancel> cancels = new ArrayList<>();
                for (int i = 0; i < formDetailInfo.getCancelCount(); i++) {
                    Level2OuterClass.FormDetailInfoCancel cancel =
                            formDetailInfo.getCancel(i);
                    FormDetailInfoCancel detailInfoCancel = new FormDetailInfoCancel();
                    detailInfoCancel.setCancelTime(cancel.getCancelTime());
                    detailInfoCancel.setDealVol(cancel.getDealVol());
                    cancels.add(detailInfoCancel);
                }
                detailInfo.setCancelList(cancels);
            }
            return detailInfo;
        }
        return null;
    }

    /**
     * Returns the numeric wire value of the first record's status enum. An empty response also
     * returns 0, so a caller cannot tell it apart from a status whose number is 0.
     */
    public static int toInstStatus(Service.ResponseInstStatus responseInstStatus) {
        if (responseInstStatus.getInstStatusDataCount() > 0) {
            return responseInstStatus.getInstStatusData(0).getStatusType().getNumber();
        } else {
            Log2.debug("handleInstStatusResponse empty");
        }
        return 0;
    }

    /**
     * Copies every instrument string into a new mutable ArrayList in response order. It returns an
     * empty list when there are none, and unlike most converters here it logs nothing on empty
     * input.
     */
    public static List<String> toInstrumentNames(Service.ResponseInstrumentList responseInstrumentList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < responseInstrumentList.getInstrumentDataList().size(); i++) {
            list.add(responseInstrumentList.getInstrumentDataList().get(i));
        }
        return list;
    }

    /**
     * Always returns a list, which is empty and logged at debug when the response has no bars.
     * Bars keep their response order.
     */
    public static List<FdzqQuotation> toKlineList(Service.ResponseKline responseKline) {
        List<FdzqQuotation> fdzqQuotations = new ArrayList<>();
        if (responseKline.getKlineDataCount() > 0) {
            // NaN marks that no earlier bar exists yet. The first bar's preClose is therefore left
            // at FdzqQuotation's default rather than set to 0.
            double preClose = Double.NaN;
            for (KlineOuterClass.Kline kline : responseKline.getKlineDataList()) {
                FdzqQuotation quotation = new FdzqQuotation();
                quotation.time = kline.getTime();
                quotation.open = kline.getOpen();
                quotation.close = kline.getClose();
                quotation.high = kline.getHigh();
                quotation.low = kline.getLow();
                quotation.volumn = kline.getVolume();
                quotation.amount = kline.getAmount();
                // Each bar's preClose is the close of the bar before it. For example, closes 10,
                // 11, 12 give preClose unset, 10, 11.
                if (!Double.isNaN(preClose)) {
                    quotation.preClose = preClose;
                }
                preClose = quotation.close;
                fdzqQuotations.add(quotation);
            }
        } else {
            Log2.debug("handleKLineResponse empty");
        }
        return fdzqQuotations;
    }

    /**
     * Always returns a list, which is empty on an empty response. Minute records carry running
     * totals, and this method turns them into per-minute values.
     */
    public static List<FdzqQuotation> toMinList(Service.ResponseMin responseMin) {
        List<FdzqQuotation> fdzqQuotations = new ArrayList<>();
        if (responseMin.getMinDataCount() > 0) {
            for (int i = 0; i < responseMin.getMinDataCount(); i++) {
                MinOuterClass.Min min = responseMin.getMinData(i);
                FdzqQuotation quotation = new FdzqQuotation();
                quotation.time = min.getTime();
                quotation.tradingDay = min.getTradingDay();
                quotation.close = min.getPrice();
                quotation.high = min.getHigh();
                quotation.low = min.getLow();
                // Amount and volume from the server are cumulative since the start of the series,
                // so they are kept as totals here. The per-bar values are derived below.
                quotation.totalAmount = min.getAmount();
                quotation.totalVolumn = min.getVolume();

                //成交量和成交额不匹配的情况
                quotation.UnmismatchFlag = min.getUnmismatchFlag();
                quotation.UnmismatchVolume = min.getUnmismatchVolume();

                // The average price is total amount over total volume. If the quotient is NaN, for
                // example 0 over 0 with floating-point totals, the bar's close is used instead.
                double avg = (quotation.totalAmount / quotation.totalVolumn);
                if (Double.isNaN(avg)) {
                    quotation.avg = quotation.close;
                } else {
                    quotation.avg = avg;
                }

                // The first bar's own volume and amount equal its totals. For example, totals 100,
                // 250, 400 give per-bar volumes 100, 150, 150. Element i-1 is always the previous
                // bar because one element is added per iteration.
                if (i == 0) {
                    quotation.volumn = min.getVolume();
                    quotation.amount = min.getAmount();
                } else {
                    quotation.volumn = min.getVolume() - fdzqQuotations.get(i - 1).totalVolumn;
                    quotation.amount = min.getAmount() - fdzqQuotations.get(i - 1).totalAmount;
                    // In this variant preClose comes from the previous minute's close. The first
                    // bar has no previous close and keeps its default.
                    quotation.preClose = fdzqQuotations.get(i - 1).close;
                }
                fdzqQuotations.add(quotation);
            }
        } else {
            Log2.debug("handleMinResponse empty");
        }
        return fdzqQuotations;
    }

    /**
     * 获取分时 Min 数据方法
     */
    public static List<FdzqQuotation> toMinWithStatisticsList(Service.ResponseMinWithStatistics responseMinWithStatistics) {
        // Builds the same per-minute bars as toMinList, with the same cumulative-to-per-bar rule
        // and the same NaN average fallback. The difference is that preClose comes from the
        // statistics records, not from the previous bar.
        List<FdzqQuotation> fdzqQuotations = new ArrayList<>();
        if (responseMinWithStatistics.getMinDataCount() > 0) {
            for (int i = 0; i < responseMinWithStatistics.getMinDataCount(); i++) {
                MinOuterClass.Min min = responseMinWithStatistics.getMinData(i);
                FdzqQuotation quotation = new FdzqQuotation();
                quotation.time = min.getTime();
                quotation.tradingDay = min.getTradingDay();
                quotation.close = min.getPrice();
                quotation.high = min.getHigh();
                quotation.low = min.getLow();
                quotation.totalAmount = min.getAmount();
                quotation.totalVolumn = min.getVolume();

                //成交量和成交额不匹配的情况
                quotation.UnmismatchFlag = min.getUnmismatchFlag();
                quotation.UnmismatchVolume = min.getUnmismatchVolume();

                // The average is total amount over total volume. A NaN result, such as 0 over 0
                // with floating-point totals, falls back to the close price.
                double avg = (quotation.totalAmount / quotation.totalVolumn);
                if (Double.isNaN(avg)) {
                    quotation.avg = quotation.close;
                } else {
                    quotation.avg = avg;
                }

                // The first bar keeps its totals as its own volume and amount. Later bars subtract
                // the previous bar's totals, for example 250 minus 100 gives 150.
                if (i == 0) {
                    quotation.volumn = min.getVolume();
                    quotation.amount = min.getAmount();
                } else {
                    quotation.volumn = min.getVolume() - fdzqQuotations.get(i - 1).totalVolumn;
                    quotation.amount = min.getAmount() - fdzqQuotations.get(i - 1).totalAmount;
                }

                // 分时 Statistics 不为空。添加数据
                // 里面包含有 preClose 的数据，此数据有用到
                if (responseMinWithStatistics.getStatisticsDataCount() > 0) {
                    // Each bar scans every statistics record and takes the PreClosePrice whose
                    // trading day equals the bar's. If several records match, the last one wins. A
                    // bar with no matching day keeps its default preClose. This scan runs once per
                    // bar.
                    for (int j = 0; j < responseMinWithStatistics.getStatisticsDataList().size(); j++) {
                        StatisticsOuterClass.Statistics ty = responseMinWithStatistics.getStatisticsData(j);
                        if (ty != null) {
                            if (quotation.tradingDay == ty.getTradingDay()) {
                                quotation.preClose = ty.getPreClosePrice();
                            }
                        }
                    }
                }

                fdzqQuotations.add(quotation);
            }
        } else {
            Log2.debug("handleMinResponse empty");
        }
        return fdzqQuotations;
    }

    /**
     * Returns null when no level-2 record is present. Otherwise the first record's buy and sell
     * levels become named book entries.
     */
    public static Mmp toLevel2Mmp(Service.ResponseLevel2 responseLevel2) {
        if (responseLevel2.getLevel2DataCount() > 0) {
            Mmp data = new Mmp();
            Level2OuterClass.Level2 level2 = responseLevel2.getLevel2Data(0);
            data.time = level2.getTime();

            List<Mmp.Data> buyDatas = new ArrayList<>();
            // Levels are named by their 1-based position: index 0 becomes "1", index 1 becomes
            // "2". The price count drives the loop, and a missing volume at that index becomes 0.
            for (int i = 0; i < level2.getBuyPriceCount(); i++) {
                Mmp.Data itemData = new Mmp.Data();
                itemData.isBuy = true;
                itemData.name = String.valueOf(i + 1);
                itemData.price = level2.getBuyPrice(i);
                itemData.volume = level2.getBuyVolumeCount() > i ? level2.getBuyVolume(i) : 0;
                buyDatas.add(itemData);
            }

            List<Mmp.Data> sellDatas = new ArrayList<>();
            // The sell side follows the same rule. Names restart at "1", so buy and sell entries
            // share names and are told apart only by isBuy.
            for (int i = 0; i < level2.getSellPriceCount(); i++) {
                Mmp.Data itemData = new Mmp.Data();
                itemData.isBuy = false;
                itemData.name = String.valueOf(i + 1);
                itemData.price = level2.getSellPrice(i);
                itemData.volume = level2.getSellVolumeCount() > i ? level2.getSellVolume(i) : 0;
                sellDatas.add(itemData);

            }

            data.buyDatas = buyDatas;
            data.sellDatas = sellDatas;
            return data;
        } else {
            Log2.debug("handleMmpLevel2Response empty");
        }
        return null;
    }

    /**
     * Same mapping as toLevel2Mmp but from the dyna Mmp message. It returns null on an empty
     * response, and levels are named "1", "2" and so on by position.
     */
    public static Mmp toMmp(Service.ResponseMmp responseMmp) {
        if (responseMmp.getMmpDataCount() > 0) {
            Mmp data = new Mmp();
            DynaOuterClass.Mmp mmp = responseMmp.getMmpData(0);
            data.time = mmp.getTime();

            List<Mmp.Data> buyDatas = new ArrayList<>();
            for (int i = 0; i < mmp.getBuyPriceCount(); i++) {
                Mmp.Data itemData = new Mmp.Data();
                itemData.isBuy = true;
                itemData.name = String.valueOf(i + 1);
                itemData.price = mmp.getBuyPrice(i);
                // A price level without a matching volume entry gets volume 0, so an uneven pair
                // of lists never causes an index error.
                itemData.volume = mmp.getBuyVolumeCount() > i ? mmp.getBuyVolume(i) : 0;
                buyDatas.add(itemData);
            }

            List<Mmp.Data> sellDatas = new ArrayList<>();
            for (int i = 0; i < mmp.getSellPriceCount(); i++) {
                Mmp.Data itemData = new Mmp.Data();
                itemData.isBuy = false;
                itemData.name = String.valueOf(i + 1);
                itemData.price = mmp.getSellPrice(i);
                // Sell levels get the same fallback: if there are fewer volumes than prices, the
                // extra levels get volume 0.
                itemData.volume = mmp.getSellVolumeCount() > i ? mmp.getSellVolume(i) : 0;
                sellDatas.add(itemData);
            }

            data.buyDatas = buyDatas;
            data.sellDatas = sellDatas;
            return data;
        } else {
            Log2.debug("handleMmpResponse empty");
        }
        return null;
    }

    /**
     * Wraps a bare result code in an Auth object. No message parsing happens here; the caller
     * supplies the code.
     */
    public static Auth toAuth(int result) {
        Auth auth = new Auth();
        auth.result = result;
        return auth;
    }

    /**
     * Returns null on an empty response, otherwise static data taken from the first record.
     */
    public static Stock.Static toStockStatic(Service.ResponseStatic responseStatic) {
        Stock.Static data = null;
        if (responseStatic.getStaticDataCount() > 0) {
            data = new Stock.Static();
            StaticOuterClass.Static s = responseStatic.getStaticData(0);
            data.name = s.getInstrumentName();

            data.exchange = s.getExchangeID();
            data.exchangeName = s.getExchangeName();

            data.decimalBitNum = s.getPriceDecimalBitNum();
            data.tradingUnit = s.getTradingUnit();

            // Min and max trading units are put in order, so that min is never above max even when
            // the server sends them swapped. For example, min 1000 and max 100 become 100 and
            // 1000.
            data.minTradingUnit = Math.min(s.getMinTradingUnit(), s.getMaxTradingUnit());
            data.maxTradingUnit = Math.max(s.getMinTradingUnit(), s.getMaxTradingUnit());
            // The time zone value is cast to int, so any fractional part is dropped toward zero.
            data.timezone = (int) s.getTradetime().getTimezone();
            List<String> times = s.getTradetime().getDurationList();
            // Trading-session strings are copied into a new list only when there is at least one.
            // Otherwise duration keeps Stock.Static's default.
            if (times != null && !times.isEmpty()) {
                data.duration = new ArrayList<>(times);
            }

            // The sector code list is assigned directly from the protobuf, without a copy.
            data.sectorCode = s.getSectorCodeList();
        } else {
            Log2.debug("handleStaticResponse empty");
        }
        return data;
    }

    /**
     * Returns null on an empty response, otherwise statistics from the first record only.
     */
    public static Stock.Statistics toStockStatistics(Service.ResponseStatistics responseStatistics) {
        Stock.Statistics data = null;
        if (responseStatistics.getStatisticsDataCount() > 0) {
            data = new Stock.Statistics();
            StatisticsOuterClass.Statistics statistics = responseStatistics.getStatisticsData(0);
            data.tradingDay = statistics.getTradingDay();
            data.preTradingDay = statistics.getPreTradingDay();
            data.preSettlementPrice = statistics.getPreSettlementPrice();

            data.preClosePrice = statistics.getPreClosePrice();

            data.preOpenInterest = statistics.getPreOpenInterest();
            data.preDelta = statistics.getPreDelta();
            data.openPrice = statistics.getOpenPrice();

            data.closePrice = statistics.getClosePrice();
            data.upperLimitPrice = statistics.getUpperLimitPrice();
            data.lowerLimitPrice = statistics.getLowerLimitPrice();

            data.settlementPrice = statistics.getSettlementPrice();
            // prePrice is filled from the same PreClosePrice as preClosePrice, so both fields
            // always hold the same value after this mapping.
            data.prePrice = statistics.getPreClosePrice();

            // The split and ex-dividend fields are copied without change. No adjustment is applied
            // to any price here.
            data.splitDate = statistics.getSplitDate();//除权除息日期
            data.splitFrom = statistics.getSplitFrom();
            data.splitTo = statistics.getSplitTo();
            data.splitDirection = statistics.getSplitDirection();
            data.exDividendsDate = statistics.getExDividendsDate();
            data.exDividendsValue = statistics.getExDividendsValue();
        } else {
            Log2.debug("handleStatisticsResponse empty");
        }
        return data;
    }

    /**
     * Always returns a list, which is empty and logged at debug when there are no ticks. Ticks
     * keep the response order, with no reversal or dedup of IDs.
     */
    public static List<Tick> toTickList(Service.ResponseTick responseTick) {
        List<Tick> ticks = new ArrayList<>();
        if (responseTick.getTickDataCount() > 0) {
            List<TickOuterClass.Tick> tickList = responseTick.getTickDataList();
            for (TickOuterClass.Tick t : tickList) {
                Tick tick = new Tick();
                tick.id = t.getID();
                tick.time = t.getTime();
                tick.price = t.getPrice();
                tick.volume = t.getVolume();
                tick.property = t.getProperty();
                ticks.add(tick);
            }
        } else {
            Log2.debug("handleTickResponse empty");
        }
        return ticks;
    }
}
