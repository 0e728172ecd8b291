/*
 * Decodes protobuf quotation responses arriving on the socket, turns each body into a domain
 * object and hands it to an overridable callback for its message type. Each incoming message first
 * passes isShouldProcess, which uses the reqId and receiveFromCache fields to decide whether this
 * handler owns the reply. onReceiveMessage then switches on the header message ID, parses the
 * body, and on a successful result calls the typed hook followed by onSuccessMessage for response
 * logging. A result other than success is sent to onErrorMessage, which parses the same message as
 * a generic error response and logs it by category. Subclasses get data by overriding the empty
 * hooks; dispatch and filtering cannot be changed because onReceiveMessage is final.
 */
package app.quotation.dispatch;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Auth;
import com.lorneza.data.BasePrice;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.data.level2.DealTick;
import com.lorneza.data.level2.EntrustDetail;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTotalInfo;
import com.lorneza.data.level2.EntrustTransInfo;
import com.lorneza.data.level2.EntrustTransInfoTop1;
import com.lorneza.data.level2.PriceLevelTenInfo;
import com.lorneza.data.level2.dealtickrel.DealTickRel;
import com.lorneza.data.level2.dealtickrel.FormDetailInfo;
import com.lorneza.socketprovider.QuotationMessageMapper;

import app.json.MessageBodyReader;
import app.socket.StockRequest;
import app.socket.SocketLogger;
import converter.ProtoListConverter;

import java.util.List;

/**
 * Base handler to subclass: override only the hooks for the data you need. The two public fields
 * control filtering: reqId binds the handler to one request ID, and receiveFromCache lets replies
 * through without matching that ID.
 */
public class QuotationResponseHandler implements MessageHandler {
    /**
     * 请求 ID
     */
    public Integer reqId;
    /**
     * 是否从缓存获取数据
     */
    public boolean receiveFromCache;

    /**
     * Starts with reqId set to null, so isShouldProcess accepts every message until setReqId binds
     * the handler to a specific request ID.
     */
    public QuotationResponseHandler() {
        this.reqId = null;
    }

    /**
     * Returns whether onReceiveMessage should decode this message. With reqId unset everything
     * passes. Once reqId is set, an auth reply is rejected unless the current request is itself an
     * auth request. Other messages pass if receiveFromCache is true or if the header request ID
     * equals reqId.
     */
    public boolean isShouldProcess(StockRequest request, BaseProto.BaseMsg msg) {
        // An unbound handler is a catch-all, so neither the auth guard nor the ID match applies.
        if (reqId == null) {
            return true;
        }

        // An auth reply reaching a handler whose request is missing or is not an auth request
        // means a subscription was made before authentication finished. The reply is logged as a
        // failure for that request and dropped, even when receiveFromCache is set. For example, an
        // RspAuth arriving at a handler bound to a Dyna request returns false here.
        if ((request == null || request.getHead().getMsgID() != MsgIDProto.EnumMsgID.Msg_Quotation_ReqAuth)
                && msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspAuth) {
            SocketLogger.INSTANCE.logRequestFailure(request, "错误场景（isShouldProcess）：订阅在鉴权请求完成之前");
            return false;
        }
        // Example with reqId = 7: a Dyna reply whose header request ID is 7 passes. One with ID 8
        // is dropped unless receiveFromCache is true, in which case cached data is accepted
        // whatever its ID.
        return receiveFromCache || (msg != null && msg.getHead().getReqID() == reqId);
    }

    /**
     * Reached from each onReceiveMessage case whose typed response has a non-success result. It
     * parses the body again as a generic ResponseError rather than the typed response, so it only
     * reads the shared result code.
     */
    @Override
    public void onErrorMessage(StockRequest request, BaseProto.BaseMsg msg) {
        try {
            // A body that fails to parse as ResponseError throws, and the catch below logs it
            // against the request, so no error ever reaches the caller.
            Service.ResponseError errResp = Service.ResponseError.parseFrom(msg.getBody().getMsgData());
            // A success code carries no error category, so there is nothing to report.
            if (errResp.getResult() == Service.ServiceError.ErrServiceOK) {  // 只有错误返回才有错误分类
                return;
            }
            // Duplicate subscription and subscription cap overflow are tied to the request that
            // caused them, so they are logged as failures of that request.
            if (errResp.getResult() == Service.ServiceError.ErrServiceAlreadySubscribe) {  // 重复订阅
                SocketLogger.INSTANCE.logRequestFailure(request, "重复订阅：" + errResp.getResult().name());
            } else if (errResp.getResult() == Service.ServiceError.ErrServiceSubOnUpperBound) {  // 订阅总量超过上限
                SocketLogger.INSTANCE.logRequestFailure(request, "订阅总量超过上限：" + errResp.getResult().name());
            } else {  // 其他（比如取消订阅回调等）
                // Any other code, such as a callback for cancelling a subscription, is not linked
                // to the request and goes to the general error log.
                SocketLogger.INSTANCE.logError("其他（比如取消订阅回调等）：" + errResp.getResult().name());
            }
        } catch (Throwable e) {
            // Prints the stack trace and also records the failure against the request, so parse
            // problems show up both on the console and in the socket log.
            e.printStackTrace();
            SocketLogger.INSTANCE.logRequestFailure(request, "错误场景（onErrorMessage）：" + e.getMessage());
        }
    }

    /**
     * Final so that every subclass keeps the same filter, decode and dispatch order and can only
     * customise the typed hooks. Each case parses the body, checks the result code, maps the
     * payload, calls the hook and then onSuccessMessage. Any exception from parsing, mapping or a
     * hook is caught and logged, not thrown.
     */
    @Override
    public final void onReceiveMessage(StockRequest request, BaseProto.BaseMsg msg) {
        try {
            // Hooks receive a null stock when the message has no request, for example a push that
            // is not tied to one, so overrides must allow for a null stock.
            Stock stock = request != null ? request.getStock() : null;  // 没有 request 就没有 stock

            // The filter runs before the message ID is read, so replies meant for other handlers
            // are neither parsed nor logged here.
            boolean shouldProcess = isShouldProcess(request, msg);
            if (!shouldProcess) {
                return;
            }

            // Unknown or unhandled message IDs fall through to the default branch and are silently
            // ignored.
            switch (msg.getHead().getMsgID()) {
                // Every subscription-style case below uses this shape. If the result is success
                // and sub is not SubOff, the response is mapped, passed to the hook, then logged.
                // If the result is success but sub is SubOff, nothing is delivered or logged. Any
                // other result goes to onErrorMessage.
                case Msg_Quotation_RspInstrumentList: {  // 获取可查询的交易品种集合
                    Service.ResponseInstrumentList response =
                            Service.ResponseInstrumentList.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        // A reply marked SubOff produces no hook call and no response log.
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<String> data = QuotationMessageMapper.toInstrumentNames(response);
                            onInstrumentList(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        // The error path reparses the same body bytes as a generic ResponseError
                        // to classify the failure.
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspInstrumentStatus: {  // 交易状态信息
                    Service.ResponseInstStatus response =
                            Service.ResponseInstStatus.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            int instStatus = QuotationMessageMapper.toInstStatus(response);
                            onInstrumentStatus(stock, instStatus);
                            onSuccessMessage(request, instStatus);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspStatic: {  // 快照静态数据
                    Service.ResponseStatic response =
                            Service.ResponseStatic.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            Stock.Static data = QuotationMessageMapper.toStockStatic(response);
                            onStatic(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspStatistics: {  // 市场统计快照
                    Service.ResponseStatistics response =
                            Service.ResponseStatistics.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            Stock.Statistics data = QuotationMessageMapper.toStockStatistics(response);
                            onStatistics(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDyna: {  // 快照动态数据
                    Service.ResponseDyna response =
                            Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Dyna is the one snapshot mapping here that also receives the
                            // request's stock, which may be null when there is no request.
                            DynaQuotation data = QuotationMessageMapper.toDynaQuotation(response, stock);
                            onDyna(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDynaPre: {  // 盘前快照动态数据
                    Service.ResponseDyna response =
                            Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Pre-market and post-market snapshots reuse ResponseDyna but map to
                            // separate PreData and PostData types and go to separate hooks.
                            DynaQuotation.PreData data = QuotationMessageMapper.toPreDynaData(response);
                            onDynaPre(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDynaPost: {  // 盘后快照动态数据
                    Service.ResponseDyna response =
                            Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            DynaQuotation.PostData data = QuotationMessageMapper.toPostDynaData(response);
                            onDynaPost(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspTick: {  // 逐笔成交数据
                    Service.ResponseTick response =
                            Service.ResponseTick.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<Tick> data = QuotationMessageMapper.toTickList(response);
                            onTick(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMMP: {  // 盘口数据
                    Service.ResponseMmp response =
                            Service.ResponseMmp.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            Mmp data = QuotationMessageMapper.toMmp(response);
                            onMmp(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspLevel2: {  // Level2 数据
                    Service.ResponseLevel2 response =
                            Service.ResponseLevel2.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Level2 replies are mapped to the same Mmp type as ordinary order
                            // book replies but reach onLevel2 instead of onMmp, so subclasses can
                            // tell the depth sources apart.
                            Mmp data = QuotationMessageMapper.toLevel2Mmp(response);
                            onLevel2(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspBrokerRow: {  // 经纪队列数据
                    Service.ResponseBrokerRow response =
                            Service.ResponseBrokerRow.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            Broker data = QuotationMessageMapper.toBroker(response);
                            onBrokerRow(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspKline: {  // K 线数据
                    Service.ResponseKline response =
                            Service.ResponseKline.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // The K-line period is not in the response, so it is recovered from
                            // the original request body when that body is a RequestKline.
                            Service.RequestKline requestKline = null;
                            if (request != null && request.getBody() != null
                                    && request.getBody() instanceof Service.RequestKline) {
                                requestKline = (Service.RequestKline) request.getBody();
                            }
                            List<FdzqQuotation> data = QuotationMessageMapper.toKlineList(response);
                            // Without a matching request body the period passed to onKlineDatas is
                            // null, so overrides must handle a missing period.
                            Service.PeriodType periodType = requestKline != null ? requestKline.getPeriod() : null;
                            onKlineDatas(stock, periodType, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMin: {  // 分时数据
                    Service.ResponseMin response =
                            Service.ResponseMin.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<FdzqQuotation> data = QuotationMessageMapper.toMinList(response);
                            onMinDatas(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMinPre: {  // 盘前分时数据
                    Service.ResponseMin response =
                            Service.ResponseMin.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Intraday, pre-market and post-market minute data all parse as
                            // ResponseMin and map with toMinList; only the hook called differs.
                            List<FdzqQuotation> data = QuotationMessageMapper.toMinList(response);
                            onMinPreDatas(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMinPost: {  // 盘后分时数据
                    Service.ResponseMin response =
                            Service.ResponseMin.parseFrom(msg.getBody().getMsgData());
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<FdzqQuotation> data = QuotationMessageMapper.toMinList(response);
                            onMinPostDatas(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspBasePrice: {  // 获取基准价格
                    Service.ResponseBasePrice response =
                            Service.ResponseBasePrice.parseFrom(msg.getBody().getMsgData());
                    // Unlike the subscription cases, base price has no SubOff check, so every
                    // successful reply is delivered.
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        BasePrice data = QuotationMessageMapper.toBasePrice(response);
                        // Both overloads fire in this order, the stock-less one first, so a
                        // subclass may override either; overriding both means handling the same
                        // data twice.
                        onBasePrice(data);
                        onBasePrice(stock, data);
                        onSuccessMessage(request, data);
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspAuth: {  // 鉴权应答
                    Service.ResponseAuth response = Service.ResponseAuth.parseFrom(msg.getBody().getMsgData());
                    // Authentication counts as successful only when the result is success and the
                    // tag is exactly "rhAuth" or "l2". A success result carrying any other tag is
                    // treated as failed.
                    if (response.getResult() == Service.ServiceError.ErrServiceOK &&
                            ("rhAuth".equals(response.getTag()) || "l2".equals(response.getTag()))) {
                        // A passed authentication is reported with the numeric value of
                        // ErrServiceOK as its status.
                        Auth data = QuotationMessageMapper.toAuth(Service.ServiceError.ErrServiceOK.getNumber());
                        onAuthBack(data);
                        onSuccessMessage(request, data);

                    } else {
                        // 鉴权未通过时使用状态码 1
                        Auth data = QuotationMessageMapper.toAuth(1);
                        // Auth never goes to onErrorMessage. Both branches build an Auth and call
                        // onAuthBack and onSuccessMessage, so subclasses learn the outcome from
                        // the status in the Auth object.
                        onAuthBack(data);
                        onSuccessMessage(request, data);
                    }
                    break;
                }

                case Msg_Quotation_RspEntrustTotalInfo: {  // Level2 委托汇总信息
                    // From here on the Level2 cases read the body through
                    // MessageBodyReader.getBodyData instead of reading the raw message data
                    // directly.
                    Service.ResponseEntrustTotalInfo response =
                            Service.ResponseEntrustTotalInfo.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            EntrustTotalInfo data = QuotationMessageMapper.toEntrustTotalInfo(response);
                            onEntrustTotalInfo(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspEntrustDetailList: {  // Level2 委托明细队列
                    Service.ResponseEntrustDetalList response =
                            Service.ResponseEntrustDetalList.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<EntrustDetail> data = QuotationMessageMapper.toEntrustDetailList(response);
                            onEntrustDetailList(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDealTickRelList: {  // Level2 成交关联数据
                    Service.ResponseDealTickRel response =
                            Service.ResponseDealTickRel.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<DealTickRel> data = QuotationMessageMapper.toDealTickRelList(response);
                            onDealTickRelList(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspFormDetailInfo: {  // Level2 申报明细信息
                    Service.ResponseFormDetailInfo response =
                            Service.ResponseFormDetailInfo.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            FormDetailInfo data = QuotationMessageMapper.toFormDetailInfo(response);
                            onFormDetailInfo(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDealTick: {  // Level2 逐笔成交
                    Service.ResponseDealTick response =
                            Service.ResponseDealTick.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Level2 deal ticks are converted with ProtoListConverter into the
                            // same Tick type used by ordinary ticks, but they are delivered
                            // through onDealTick rather than onTick.
                            List<Tick> data = ProtoListConverter.converter.toTicks(response.getDealTickDataList());
                            onDealTick(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspPriceLevelTenInfo: {  // Level2 价格档位明细
                    Service.ResponsePriceLevelTenInfo response =
                            Service.ResponsePriceLevelTenInfo.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<PriceLevelTenInfo> data = ProtoListConverter.converter.toPriceLevelTenInfos(
                                    response.getPriceLevelTenInfoDataList());
                            onPriceLevelTen(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspEntrustPriceLevel: {  // Level2 委托价格档位
                    Service.ResponseEntrustPriceLevel response =
                            Service.ResponseEntrustPriceLevel.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<EntrustPriceLevel> data = ProtoListConverter.converter.toEntrustPriceLevels(
                                    response.getEntrustPriceLevelDataList());
                            onEntrustPriceLevel(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspEntrustTransInfo: {  // Level2 逐笔委托成交信息
                    Service.ResponseEntrustTransInfo response =
                            Service.ResponseEntrustTransInfo.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            List<EntrustTransInfo> data = ProtoListConverter.converter.toEntrustTransInfos(
                                    response.getEntrustTransInfoDataList());
                            onEntrustTransInfo(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspEntrustTransInfoTop1: {  // Level2 逐笔委托成交信息（Top1）
                    Service.ResponseEntrustTransInfoTop1 response =
                            Service.ResponseEntrustTransInfoTop1.parseFrom(MessageBodyReader.getBodyData(msg));
                    if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (response.getSub() != Service.SubType.SubOff) {
                            // Top1 entries come from a list named like the full trans-info list
                            // but are converted into EntrustTransInfoTop1 objects for their own
                            // hook.
                            List<EntrustTransInfoTop1> data = ProtoListConverter.converter.toEntrustTransInfoTop1s(
                                    response.getEntrustTransInfoDataList());
                            onEntrustTransInfoTop1(stock, data);
                            onSuccessMessage(request, data);
                        }
                    } else {
                        onErrorMessage(request, msg);
                    }
                    break;
                }

                // Message IDs with no case, including request types, are accepted by the filter
                // but do nothing.
                default:
                    break;
            }
        } catch (Throwable e) {
            // Catches Throwable, so decode errors and exceptions thrown by subclass hooks never
            // reach the socket layer; each is printed and logged as a failure of the request.
            e.printStackTrace();
            SocketLogger.INSTANCE.logRequestFailure(request, "错误场景（onReceiveMessage）：" + e.getMessage());
        }
    }

    // 成功返回时记录应答数据
    public <T> void onSuccessMessage(StockRequest request, T data) {
        // Logs the decoded response only when the logger is not in raw protobuf mode. A logging
        // failure is downgraded to an info line with its message so it cannot interrupt dispatch,
        // which has already called the hook by this point.
        if (!SocketLogger.INSTANCE.isProtobufRaw()) {
            try {
                SocketLogger.INSTANCE.logResponse(request, data);
            } catch (Exception e) {
                SocketLogger.INSTANCE.logInfo(e.getMessage());
            }
        }
    }

    /**
     * Setting a non-null ID switches isShouldProcess from accept-all to matching on the header
     * request ID; setting null restores accept-all.
     */
    public void setReqId(Integer reqId) {
        this.reqId = reqId;
    }

    /**
     * Receives the outcome of every auth reply that passes the filter, both passed and failed; it
     * is empty by default.
     */
    public void onAuthBack(Auth data) {
    }

    /**
     * Like the other data hooks below, this is empty by default and is called only for successful
     * replies that are not SubOff. Its stock argument may be null.
     */
    public void onInstrumentList(Stock stock, List<String> data) {
    }

    /**
     * Receives the trading status as the integer produced by QuotationMessageMapper.toInstStatus.
     */
    public void onInstrumentStatus(Stock stock, int status) {
    }

    public void onStatic(Stock stock, Stock.Static data) {
    }

    public void onStatistics(Stock stock, Stock.Statistics data) {
    }

    public void onDyna(Stock stock, DynaQuotation data) {
    }

    public void onDynaPre(Stock stock, DynaQuotation.PreData data) {
    }

    public void onDynaPost(Stock stock, DynaQuotation.PostData data) {
    }

    public void onTick(Stock stock, List<Tick> data) {
    }

    public void onMmp(Stock stock, Mmp data) {
    }

    public void onLevel2(Stock stock, Mmp data) {
    }

    public void onBrokerRow(Stock stock, Broker data) {
    }

    /**
     * periodType is null whenever the request body was not a RequestKline.
     */
    public void onKlineDatas(Stock stock, Service.PeriodType periodType, List<FdzqQuotation> data) {
    }

    public void onMinDatas(Stock stock, List<FdzqQuotation> data) {
    }

    public void onMinPreDatas(Stock stock, List<FdzqQuotation> data) {
    }

    public void onMinPostDatas(Stock stock, List<FdzqQuotation> data) {
    }

    /**
     * Called before the stock-aware overload below for the same BasePrice object.
     */
    public void onBasePrice(BasePrice data) {
    }

    public void onBasePrice(Stock stock, BasePrice data) {
    }

    public void onEntrustTotalInfo(Stock stock, EntrustTotalInfo data) {
    }

    public void onEntrustDetailList(Stock stock, List<EntrustDetail> data) {
    }

    public void onDealTickRelList(Stock stock, List<DealTickRel> data) {
    }

    public void onFormDetailInfo(Stock stock, FormDetailInfo data) {
    }

    public void onEntrustDealTick(Stock stock, List<DealTick> data) {
    }

    public void onDealTick(Stock stock, List<Tick> data) {
    }

    public void onPriceLevelTen(Stock stock, List<PriceLevelTenInfo> data) {
    }

    public void onEntrustPriceLevel(Stock stock, List<EntrustPriceLevel> data) {
    }

    public void onEntrustTransInfo(Stock stock, List<EntrustTransInfo> data) {
    }

    public void onEntrustTransInfoTop1(Stock stock, List<EntrustTransInfoTop1> data) {
    }

    /**
     * No preparation is done before sending by default; subclasses may override this to adjust the
     * request.
     */
    @Override
    public void handleSendMessage(StockRequest request) {
    }
}
