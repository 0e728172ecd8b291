/*
 * Republishes the quote callbacks of QuotationResponseHandler on the default EventBus. Every
 * override calls super first and acts only when its arguments are non-null. Broker and mmp data,
 * including level-2 mmp, are reposted as paired events: one keyed by market code, one carrying the
 * stock. Dyna, pre, post, static, statistics and status updates are instead merged into the Stock
 * returned by StockFiller.fillStock, some are stored in QuoteProvider, and each is announced as a
 * StockEvent whose integer code tells which part changed.
 */
package app.quote4;

import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.data.event.StockEvent;
import com.soltetec.socket.stock.data.BrokerEvent;
import com.soltetec.socket.stock.data.MmpEvent;
import com.soltetec.socket.stock.data.TradeBrokerEvent;
import com.soltetec.socket.stock.data.TradeMmpEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import quote.QuoteProvider;
import app.quotation.dispatch.QuotationResponseHandler;

public class QuoteEventBridge extends QuotationResponseHandler {
    @Override
    public void onBrokerRow(Stock stock, Broker broker) {
        super.onBrokerRow(stock, broker);
        if (stock != null && broker != null) {
            EventBus.getDefault().post(new BrokerEvent(stock.getMarketCode(), broker));
            EventBus.getDefault().post(new TradeBrokerEvent(stock, broker));
        }
    }

    @Override
    public void onDyna(Stock stock, DynaQuotation dynaQuotation) {
        super.onDyna(stock, dynaQuotation);
        if (stock != null && dynaQuotation != null) {
            // Values are copied into the filled Stock's own DynaQuotation, created on first use,
            // instead of keeping the incoming object. The code-1 event is posted only after
            // QuoteProvider has the update.
            Stock astock = StockFiller.fillStock(stock);
            if (astock.dynaQuotation == null) {
                astock.dynaQuotation = new DynaQuotation();
            }
            astock.dynaQuotation.copy(dynaQuotation);
            QuoteProvider.getInstance().updateDyna(astock);
            EventBus.getDefault().post(new StockEvent(astock, 1));
        }
    }

    @Override
    public void onDynaPost(Stock stock, DynaQuotation.PostData postData) {
        super.onDynaPost(stock, postData);
        // Post data is merged the same way, into a lazily created postData. QuoteProvider is not
        // updated, and listeners get code 3.
        if (stock != null && postData != null) {
            Stock astock = StockFiller.fillStock(stock);
            if (astock.dynaQuotation == null) {
                astock.dynaQuotation = new DynaQuotation();
            }
            if (astock.dynaQuotation.postData == null) {
                astock.dynaQuotation.postData = new DynaQuotation.PostData();
            }
            astock.dynaQuotation.postData.copy(postData);
            EventBus.getDefault().post(new StockEvent(astock, 3));
        }
    }

    @Override
    public void onDynaPre(Stock stock, DynaQuotation.PreData preData) {
        super.onDynaPre(stock, preData);
        // Pre data is handled like post data, using the preData slot and code 2.
        if (stock != null && preData != null) {
            Stock astock = StockFiller.fillStock(stock);
            if (astock.dynaQuotation == null) {
                astock.dynaQuotation = new DynaQuotation();
            }
            if (astock.dynaQuotation.preData == null) {
                astock.dynaQuotation.preData = new DynaQuotation.PreData();
            }
            astock.dynaQuotation.preData.copy(preData);
            EventBus.getDefault().post(new StockEvent(astock, 2));
        }
    }

    @Override
    public void onInstrumentList(Stock stock, List<String> list) {
        // Instrument lists produce no event here; only the superclass handles them.
        super.onInstrumentList(stock, list);
    }

    @Override
    public void onInstrumentStatus(Stock stock, int status) {
        super.onInstrumentStatus(stock, status);
        // A status of 0 is never stored or posted. Any other value overwrites the stock's status
        // and is posted with code 7.
        if (stock != null && status != 0) {
            Stock astock = StockFiller.fillStock(stock);
            astock.status = status;
            EventBus.getDefault().post(new StockEvent(astock, 7));
        }

    }

    @Override
    public void onLevel2(Stock stock, Mmp mmp) {
        // Level-2 callbacks post the same MmpEvent and TradeMmpEvent pair as onMmp.
        super.onLevel2(stock, mmp);
        if (stock != null && mmp != null) {
            EventBus.getDefault().post(new MmpEvent(stock.getMarketCode(), mmp));
            EventBus.getDefault().post(new TradeMmpEvent(stock, mmp));
        }
    }

    @Override
    public void onMmp(Stock stock, Mmp mmp) {
        super.onMmp(stock, mmp);
        if (stock != null && mmp != null) {
            EventBus.getDefault().post(new MmpEvent(stock.getMarketCode(), mmp));
            EventBus.getDefault().post(new TradeMmpEvent(stock, mmp));
        }
    }

    @Override
    public void onStatic(Stock stock, Stock.Static aStatic) {
        super.onStatic(stock, aStatic);
        // Besides copying the static block, the stock's name is taken from it. Both the static
        // entry and the full stock entry in QuoteProvider are refreshed before code 4 is posted.
        if (stock != null && aStatic != null) {
            Stock astock = StockFiller.fillStock(stock);
            if (astock.astatic == null) {
                astock.astatic = new Stock.Static();
            }
            astock.astatic.copy(aStatic);
            astock.name = aStatic.name;
            QuoteProvider.getInstance().updateStatic(astock);
            QuoteProvider.getInstance().updateStock(astock);
            EventBus.getDefault().post(new StockEvent(astock, 4));
        }
    }

    @Override
    public void onStatistics(Stock stock, Stock.Statistics statistics) {
        super.onStatistics(stock, statistics);
        if (stock != null && statistics != null) {
            Stock astock = StockFiller.fillStock(stock);
            // Statistics are copied into a lazily created Statistics object, stored in
            // QuoteProvider, then posted with code 5.
            if (astock.statistics == null) {
                astock.statistics = new Stock.Statistics();
            }
            astock.statistics.copy(statistics);
            QuoteProvider.getInstance().updateStatistics(astock);
            EventBus.getDefault().post(new StockEvent(astock, 5));
        }
    }

    @Override
    public void onTick(Stock stock, List<Tick> list) {
        // Ticks get no event here; only the superclass sees them.
        super.onTick(stock, list);
    }
}
