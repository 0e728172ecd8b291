/*
 * Represents one outgoing quote message in one of two forms: a head plus a typed request body that
 * is serialized later, or a prebuilt BaseMsg. The static factories take the request id from a
 * QuoteSocketManager and set system option 1 when the connection is named lv2. The high-priority
 * variants raise the priority from 5 to 10. toBaseMsg turns the head-plus-body form into a message
 * once and caches it in msg. The Dispatchable methods derive the key from the request id, the type
 * from whether the message is a heartbeat, and the retry limit from the id field.
 */
package app.socket;

import app.dispatch.Dispatchable;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Stock;
import com.google.protobuf.ByteString;

public class StockRequest implements Dispatchable {
    /**
     * Set only by the head-plus-body constructor; null for requests built from a prebuilt message.
     */
    public BaseProto.BaseHead head;
    /**
     * Expected to be one of the Service request classes known to getBodyBytes; a body of any other
     * type serializes to nothing and is sent without a body.
     */
    public Object body;
    /**
     * Either supplied directly or filled in by toBaseMsg. Once set, it is returned as is, so later
     * changes to head or body do not reach the wire.
     */
    public BaseProto.BaseMsg msg;
    /**
     * Defaults to 5; the factories set 10 when a high-priority request is asked for.
     */
    public int priority = 5;
    /**
     * Reported by getMaxRetry. It stays 0 unless setId is called.
     */
    public int id;
    /**
     * Defaults to 1; it is only stored and returned in this class.
     */
    public int level = 1;
    public Stock stock;

    public StockRequest(BaseProto.BaseHead head, Object body) {
        this.head = head;
        this.body = body;
    }

    public StockRequest(BaseProto.BaseMsg msg) {
        this.msg = msg;
    }

    /**
     * Builds a complete message from an id and a message type. A null body leaves the body field
     * unset rather than empty.
     */
    public static BaseProto.BaseMsg buildMsg(long reqId, MsgIDProto.EnumMsgID msgID, BaseProto.BaseBody body) {
        BaseProto.BaseHead head = BaseProto.BaseHead.newBuilder()
                .setReqID(reqId)
                .setMsgID(msgID).build();
        BaseProto.BaseMsg.Builder builder = BaseProto.BaseMsg.newBuilder().setHead(head);
        if (body != null) {
            builder.setBody(body);
        }

        return builder.build();
    }

    /**
     * Wraps raw bytes as the message data. Null data gives a message with only a head, through
     * buildMsg's null-body path.
     */
    public static BaseProto.BaseMsg buildMsgWithData(long reqId, MsgIDProto.EnumMsgID msgID, ByteString data) {
        BaseProto.BaseBody baseBody = null;
        if (data != null) {
            baseBody = BaseProto.BaseBody.newBuilder()
                    .setMsgData(data)
                    .build();
        }

        return buildMsg(reqId, msgID, baseBody);
    }

    /**
     * The int reqId is widened to the long field of the head. Calling equals on the literal keeps
     * a null region from throwing. For example, region "lv2" sets sysOption to 1, while any other
     * name leaves the default. With delayHigh false the priority stays 5.
     */
    public static StockRequest create(int reqId, MsgIDProto.EnumMsgID msgID, Object body, Stock stock, String region, boolean delayHigh) {
        BaseProto.BaseHead.Builder builder = BaseProto.BaseHead.newBuilder()
                .setReqID(reqId).setMsgID(msgID);
        if ("lv2".equals(region)) {
            builder.setSysOption(1);
        }
        BaseProto.BaseHead headInsts = builder.build();
        StockRequest request = new StockRequest(headInsts, body);
        if (stock != null) {
            request.setStock(stock);
        }

        if (stock != null) {
            request.setStock(stock);
        }

        if (delayHigh) {
            request.setPriority(10);
        }

        return request;
    }

    /**
     * The message is used unchanged, and head and body stay null, so getHead and getBody return
     * null for such requests.
     */
    public static StockRequest fromMsg(BaseProto.BaseMsg msg, Stock stock) {
        StockRequest request = new StockRequest(msg);
        request.setStock(stock);

        return request;
    }

    /**
     * Both the id and the region name come from the normal QuoteSocketManager instance, so the lv2
     * option is set only if that instance is named lv2.
     */
    public static StockRequest createDefault(MsgIDProto.EnumMsgID msgID, Object body, Stock stock) {
        int reqId = QuoteSocketManager.getNormalInstance().nextRequestId();
        return create(reqId, msgID, body, stock, QuoteSocketManager.getNormalInstance().getName(), false);
    }

    /**
     * Same as createDefault, but the id sequence and the region name come from the given client.
     */
    public static StockRequest createFor(QuoteSocketManager client, MsgIDProto.EnumMsgID msgID, Object body, Stock stock) {
        int reqId = client.nextRequestId();
        return create(reqId, msgID, body, stock, client.getName(), false);
    }

    /**
     * Like fromMsg but with priority 10, the value create uses for delayHigh.
     */
    public static StockRequest fromMsgHighPriority(BaseProto.BaseMsg msg, Stock stock) {
        StockRequest request = new StockRequest(msg);
        request.setStock(stock);
        request.setPriority(10);

        return request;
    }

    /**
     * Same as createDefault, but with delayHigh set, which gives priority 10.
     */
    public static StockRequest createHighPriority(MsgIDProto.EnumMsgID msgID, Object body, Stock stock) {
        int reqId = QuoteSocketManager.getNormalInstance().nextRequestId();
        return create(reqId, msgID, body, stock, QuoteSocketManager.getNormalInstance().getName(), true);
    }

    /**
     * Checks head first and falls back to the message's head when head is null. For example, reqId
     * 42 gives the key "42". Throws if both head and msg are null.
     */
    @Override
    public String getKey() {
        BaseProto.BaseHead baseHead = head;
        if (baseHead != null) {
            return baseHead.getReqID() + "";
        } else {
            return msg.getHead().getReqID() + "";
        }
    }

    /**
     * Returns the id field: 0 unless setId was called.
     */
    @Override
    public int getMaxRetry() {
        return id;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * Unlike getKey, msg wins over head here; after toBaseMsg both carry the same head.
     * Msg_Heartbeat gives 1 and every other message id gives 3.
     */
    @Override
    public int getType() {
        BaseProto.BaseHead baseHead = msg != null ? msg.getHead() : head;
        return baseHead.getMsgID() == MsgIDProto.EnumMsgID.Msg_Heartbeat ? 1 : 3;
    }

    /**
     * The first call builds the message and caches it, and later calls return that cached message.
     * A body that getBodyBytes does not recognise yields a message with a head only.
     */
    public BaseProto.BaseMsg toBaseMsg() {
        if (msg != null) {
            return msg;
        }

        ByteString data = getBodyBytes();
        BaseProto.BaseMsg.Builder builder = BaseProto.BaseMsg.newBuilder().setHead(head);
        if (data != null && body != null) {
            builder.setBody(BaseProto.BaseBody.newBuilder()
                    .setMsgData(data)
                    .build());
        }
        this.msg = builder.build();

        return msg;
    }

    public Object getBody() {
        return body;
    }

    public BaseProto.BaseHead getHead() {
        return head;
    }

    public final int getLevel() {
        return level;
    }

    public Stock getStock() {
        return stock;
    }

    /**
     * True only when body is one of the listed request types and its sub field is SubOn. A null
     * body, RequestAuth or any unlisted type gives false.
     */
    public boolean isSubscribed() {
        boolean isSub = false;
        if (this.body != null) {
            if (this.body instanceof Service.RequestInstrumentList) {
                isSub = ((Service.RequestInstrumentList)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestInstStatus) {
                isSub = ((Service.RequestInstStatus)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestStatic) {
                isSub = ((Service.RequestStatic)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestStatistics) {
                isSub = ((Service.RequestStatistics)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestDyna) {
                isSub = ((Service.RequestDyna)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestTick) {
                isSub = ((Service.RequestTick)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestMmp) {
                isSub = ((Service.RequestMmp)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestLevel2) {
                isSub = ((Service.RequestLevel2)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestBrokerRow) {
                isSub = ((Service.RequestBrokerRow)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestKline) {
                isSub = ((Service.RequestKline)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestMin) {
                isSub = ((Service.RequestMin)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestEntrustTransInfo) {
                isSub = ((Service.RequestEntrustTransInfo)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestEntrustPriceLevel) {
                isSub = ((Service.RequestEntrustPriceLevel)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestEntrustTransInfoTop1) {
                isSub = ((Service.RequestEntrustTransInfoTop1)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestDealTick) {
                isSub = ((Service.RequestDealTick)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestPriceLevelTenInfo) {
                isSub = ((Service.RequestPriceLevelTenInfo)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestEntrustTotalInfo) {
                isSub = ((Service.RequestEntrustTotalInfo)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestEntrustDetailList) {
                isSub = ((Service.RequestEntrustDetailList)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestDealTickRel) {
                isSub = ((Service.RequestDealTickRel)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestFormDetailInfo) {
                isSub = ((Service.RequestFormDetailInfo)this.body).getSub() == Service.SubType.SubOn;
            } else if (this.body instanceof Service.RequestBasePrice) {
                isSub = ((Service.RequestBasePrice)this.body).getSub() == Service.SubType.SubOn;
            }
        }

        return isSub;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    /**
     * Serializes body with protobuf's toByteString by testing each known request class in turn; a
     * null or unknown body gives null, which toBaseMsg treats as no body. A new request type needs
     * a branch here, and one in isSubscribed if it carries a sub flag.
     */
    public ByteString getBodyBytes() {
        if (this.body != null) {
            if (this.body instanceof Service.RequestInstrumentList) {
                return ((Service.RequestInstrumentList)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestInstStatus) {
                return ((Service.RequestInstStatus)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestStatic) {
                return ((Service.RequestStatic)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestStatistics) {
                return ((Service.RequestStatistics)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestDyna) {
                return ((Service.RequestDyna)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestTick) {
                return ((Service.RequestTick)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestMmp) {
                return ((Service.RequestMmp)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestLevel2) {
                return ((Service.RequestLevel2)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestBrokerRow) {
                return ((Service.RequestBrokerRow)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestKline) {
                return ((Service.RequestKline)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestMin) {
                return ((Service.RequestMin)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestAuth) {
                return ((Service.RequestAuth)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestDealTick) {
                return ((Service.RequestDealTick)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestEntrustPriceLevel) {
                return ((Service.RequestEntrustPriceLevel)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestEntrustTransInfo) {
                return ((Service.RequestEntrustTransInfo)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestEntrustTransInfoTop1) {
                return ((Service.RequestEntrustTransInfoTop1)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestPriceLevelTenInfo) {
                return ((Service.RequestPriceLevelTenInfo)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestEntrustTotalInfo) {
                return ((Service.RequestEntrustTotalInfo)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestEntrustDetailList) {
                return ((Service.RequestEntrustDetailList)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestDealTickRel) {
                return ((Service.RequestDealTickRel)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestFormDetailInfo) {
                return ((Service.RequestFormDetailInfo)this.body).toByteString();
            }
            if (this.body instanceof Service.RequestBasePrice) {
                return ((Service.RequestBasePrice)this.body).toByteString();
            }
        }
        return null;
    }
}
