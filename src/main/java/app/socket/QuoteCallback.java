/*
 * Adapts the dispatch callbacks of QuotationResponseHandler into a single typed onSuccess(T) plus
 * onError(). Each override first passes its arguments to the superclass method, then hands only
 * the payload object to onSuccess, cast to T; the Stock and other context values are not
 * forwarded. When a Handler was given at construction, that delivery is wrapped in a Runnable and
 * posted, so onSuccess and onError run on the Handler's Looper thread after the dispatch call has
 * returned. Otherwise they run synchronously on the dispatching thread. The error paths call the
 * no-argument onError instead of onSuccess.
 */
package app.socket;

import android.os.Handler;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Auth;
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

import java.util.List;

import app.quotation.dispatch.QuotationResponseHandler;

/**
 * 推送的回调
 * <p>
 * 未传入 Handler 时在调用线程直接回调 onSuccess()/onError()；
 * 传入 Handler 时通过该 Handler 投递回调。
 */
public abstract class QuoteCallback<T> extends QuotationResponseHandler {

    /**
     * Chooses the delivery thread for every callback in this class: null, as left by the
     * no-argument constructor, means direct calls. It is assigned only in a constructor, so one
     * instance never switches mode.
     */
    private Handler handler = null;

    public QuoteCallback() {
    }

    /**
     * Passing null here behaves like the no-argument constructor, since every dispatch method only
     * tests handler != null.
     */
    public QuoteCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty by default, so a subclass that doesn't override it ignores failures. It receives no
     * request or message details, because onErrorMessage passes those only to its superclass call.
     */
    public void onError() {
    }

    /**
     * T must be the runtime type of whatever payload this instance is subscribed to. The casts in
     * this class are unchecked and erased, so a mismatch only shows up as a ClassCastException
     * once the subclass's onSuccess uses the value. Several dispatch methods share a payload type,
     * so T alone doesn't identify which stream produced a value.
     */
    public abstract void onSuccess(T data);

    /**
     * Not final, unlike most dispatch methods here, so a subclass may replace this routing. The
     * overridable dispatch methods are onAuthBack, onDealTickRelList, onEntrustDealTick,
     * onEntrustDetailList, onEntrustTotalInfo, onFormDetailInfo and onPriceLevelTen.
     */
    @Override
    public void onAuthBack(final Auth auth) {
        // The superclass handler runs first and on the calling thread, so with a Handler it has
        // finished before the posted onSuccess executes. Every dispatch method below keeps the
        // same order.
        super.onAuthBack(auth);
        if (handler != null) {
            // The payload parameter is final so the anonymous Runnable can capture it, and the
            // Runnable keeps that reference until the Looper runs it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) auth);
                }
            });
        } else {
            // Without a Handler, onSuccess runs inside this dispatch call, so a slow or throwing
            // onSuccess holds up or propagates into the caller.
            onSuccess((T) auth);
        }
    }

    @Override
    public final void onBrokerRow(Stock stock, final Broker broker) {
        super.onBrokerRow(stock, broker);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) broker);
                }
            });
        } else {
            onSuccess((T) broker);
        }
    }

    /**
     * Delivers List<Tick>, the same payload type as onTick, so onSuccess cannot tell these two
     * streams apart.
     */
    @Override
    public final void onDealTick(Stock stock, final List<Tick> tickList) {
        super.onDealTick(stock, tickList);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) tickList);
                }
            });
        } else {
            onSuccess((T) tickList);
        }
    }

    @Override
    public void onDealTickRelList(Stock stock, final List<DealTickRel> list) {
        super.onDealTickRelList(stock, list);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) list);
                }
            });
        } else {
            onSuccess((T) list);
        }
    }

    /**
     * DynaQuotation, its PostData and its PreData arrive through three separate methods, so T
     * decides which of them this callback can accept.
     */
    @Override
    public final void onDyna(Stock stock, final DynaQuotation dyna) {
        super.onDyna(stock, dyna);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) dyna);
                }
            });
        } else {
            onSuccess((T) dyna);
        }
    }

    @Override
    public final void onDynaPost(Stock stock, final DynaQuotation.PostData data) {
        super.onDynaPost(stock, data);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) data);
                }
            });
        } else {
            onSuccess((T) data);
        }
    }

    @Override
    public final void onDynaPre(Stock stock, final DynaQuotation.PreData data) {
        super.onDynaPre(stock, data);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) data);
                }
            });
        } else {
            onSuccess((T) data);
        }
    }

    @Override
    public void onEntrustDealTick(Stock stock, final List<DealTick> dealTickList) {
        super.onEntrustDealTick(stock, dealTickList);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) dealTickList);
                }
            });
        } else {
            onSuccess((T) dealTickList);
        }
    }

    @Override
    public void onEntrustDetailList(Stock symbol, final List<EntrustDetail> entrustDetail) {
        super.onEntrustDetailList(symbol, entrustDetail);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) entrustDetail);
                }
            });
        } else {
            onSuccess((T) entrustDetail);
        }
    }

    @Override
    public final void onEntrustPriceLevel(Stock symbol, final List<EntrustPriceLevel> entrustDetail) {
        super.onEntrustPriceLevel(symbol, entrustDetail);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) entrustDetail);
                }
            });
        } else {
            onSuccess((T) entrustDetail);
        }
    }

    @Override
    public void onEntrustTotalInfo(Stock stock, final EntrustTotalInfo itemInfo) {
        super.onEntrustTotalInfo(stock, itemInfo);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) itemInfo);
                }
            });
        } else {
            onSuccess((T) itemInfo);
        }
    }

    @Override
    public final void onEntrustTransInfo(Stock stock, final List<EntrustTransInfo> transInfoList) {
        super.onEntrustTransInfo(stock, transInfoList);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) transInfoList);
                }
            });
        } else {
            onSuccess((T) transInfoList);
        }
    }

    @Override
    public final void onEntrustTransInfoTop1(Stock stock, final List<EntrustTransInfoTop1> transInfoList) {
        super.onEntrustTransInfoTop1(stock, transInfoList);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) transInfoList);
                }
            });
        } else {
            onSuccess((T) transInfoList);
        }
    }

    /**
     * The request and BaseMsg go only to the superclass, and onError gets neither. This method is
     * final, so every error message reaches the subclass through onError and nothing else.
     */
    @Override
    public final void onErrorMessage(StockRequest req, BaseProto.BaseMsg msg) {
        super.onErrorMessage(req, msg);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError();
                }
            });
        } else {
            onError();
        }
    }

    @Override
    public void onFormDetailInfo(Stock stock, final FormDetailInfo formDetailInfo) {
        super.onFormDetailInfo(stock, formDetailInfo);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) formDetailInfo);
                }
            });
        } else {
            onSuccess((T) formDetailInfo);
        }
    }

    @Override
    public final void onInstrumentList(Stock stock, final List<String> instrumentList) {
        super.onInstrumentList(stock, instrumentList);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) instrumentList);
                }
            });
        } else {
            onSuccess((T) instrumentList);
        }
    }

    /**
     * The primitive status is boxed with Integer.valueOf, so T has to be Integer for this stream.
     * A status of 0 still triggers onSuccess like any other value.
     */
    @Override
    public final void onInstrumentStatus(Stock stock, final int status) {
        super.onInstrumentStatus(stock, status);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) Integer.valueOf(status));
                }
            });
        } else {
            onSuccess((T) Integer.valueOf(status));
        }
    }

    /**
     * The PeriodType reaches only the superclass, so onSuccess sees the FdzqQuotation list without
     * its period. onMinDatas delivers the same payload type.
     */
    @Override
    public final void onKlineDatas(Stock stock, Service.PeriodType type, final List<FdzqQuotation> klineDatas) {
        super.onKlineDatas(stock, type, klineDatas);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) klineDatas);
                }
            });
        } else {
            onSuccess((T) klineDatas);
        }
    }

    /**
     * Delivers an Mmp just as onMmp does. Here level2, and datas in onMinDatas, are captured
     * without final, which Java 8 and later allows because they are effectively final.
     */
    @Override
    public final void onLevel2(Stock stock, Mmp level2) {
        super.onLevel2(stock, level2);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) level2);
                }
            });
        } else {
            onSuccess((T) level2);
        }
    }

    @Override
    public final void onMinDatas(Stock stock, List<FdzqQuotation> datas) {
        super.onMinDatas(stock, datas);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) datas);
                }
            });
        } else {
            onSuccess((T) datas);
        }
    }

    @Override
    public final void onMmp(Stock stock, final Mmp mmp) {
        super.onMmp(stock, mmp);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) mmp);
                }
            });
        } else {
            onSuccess((T) mmp);
        }
    }

    @Override
    public void onPriceLevelTen(Stock stock, final List<PriceLevelTenInfo> priceLevels) {
        super.onPriceLevelTen(stock, priceLevels);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) priceLevels);
                }
            });
        } else {
            onSuccess((T) priceLevels);
        }
    }

    /**
     * Static and Statistics are nested types of Stock, so T is Stock.Static or Stock.Statistics
     * here, not Stock itself.
     */
    @Override
    public final void onStatic(Stock stock, final Stock.Static staticInfo) {
        super.onStatic(stock, staticInfo);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) staticInfo);
                }
            });
        } else {
            onSuccess((T) staticInfo);
        }
    }

    @Override
    public final void onStatistics(Stock stock, final Stock.Statistics statistics) {
        super.onStatistics(stock, statistics);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) statistics);
                }
            });
        } else {
            onSuccess((T) statistics);
        }
    }

    /**
     * Shares List<Tick> with onDealTick.
     */
    @Override
    public final void onTick(Stock stock, final List<Tick> ticks) {
        super.onTick(stock, ticks);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) ticks);
                }
            });
        } else {
            onSuccess((T) ticks);
        }
    }

    /**
     * 直接回调 onError()，有 Handler 时通过它投递
     */
    public void socketCallbackOnError() {
        // Unlike onErrorMessage, this calls no superclass method, so only the subclass's onError
        // runs. It follows the same Handler rule as every other callback.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError();
                }
            });
        } else {
            onError();
        }
    }
}
