/*
 * Tracks a profit percentage that combines a loaded total profit figure with live price changes of
 * the loaded market codes. It reports that percentage and quantification values to a Listener.
 * start registers for EventBus events and loads the profit data, which seeds a map of market code
 * to quotation and requests live quotes. Each matching StockEvent replaces a map entry and
 * schedules a refresh, run one second later on the handler. stop cancels pending refreshes,
 * subscriptions and quote requests, then unregisters.
 */
package app.quote3;

import android.os.Handler;

import resource.ui.ApiException;
import app.base.ResultSubscriber;
import app.holder2.AppServiceHolder;
import app.quant.QuantificateEvent;
import app.quant.QuantificateManager;
import rx.Subscription;
import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;
import app.repository.RepositoryProvider;
import app.util3.StockUtils;

import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.sina.ggt.httpprovidermeta.data.ProfitStock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfitTracker {

    private SubscriptionRegistry quantTimer;
    private double allProfit;
    /**
     * Keys are the market codes exactly as loaded; values start as empty Quotation placeholders
     * until a StockEvent fills them.
     */
    private Map<String, Quotation> quotations = new HashMap<>();
    private Handler handler = new Handler();

    /**
     * -1 zeroes the summed change, 0 halves it, and any other value uses it whole; see
     * calcUpDownPercent.
     */
    private int position;
    private Subscription quoteSubscription;
    private Subscription marketSubscription;
    /**
     * Set while a refresh is posted, so a burst of quote events collapses into one refresh.
     */
    private boolean running;
    private Listener listener;
    private Subscription tickerSubscription;
    private double profitPercent;
    private double quantValue;
    private double marketValue;

    /**
     * Calls listener without a null check, so setListener must come before start.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            marketValue = calcUpDownPercent();
            updateProfitPercent();
            listener.onMarketValue(profitPercent);
            running = false;
        }
    };

    private void updateProfitPercent() {
        if (allProfit == 0) {
            return;
        }
        if (quotations.size() == 0) {
            this.profitPercent = (allProfit - 1) * 100;
            return;
        }

        // Example: allProfit 1.2, two quotations and marketValue 4 give (1.2 * (4 / 200 + 1) - 1)
        // * 100 = 22.4. With no quotations the same allProfit gives 20. An allProfit of 0 leaves
        // the last percent unchanged.
        this.profitPercent = (allProfit * ((marketValue / (quotations.size() * 100)) + 1) - 1) * 100;
    }

    private double calcUpDownPercent() {
        double calcUpDown = 0;
        for (String key : quotations.keySet()) {
            // A change of exactly -100 counts as 0. Example: changes 2 and 4 with position 0 sum
            // to 6, then halve to 3.
            calcUpDown += (quotations.get(key).upDownPercent == -100 ? 0 : quotations.get(key).upDownPercent);
        }
        if (position != -1) {
            if (position == 0) {
                calcUpDown = calcUpDown / 2;
            }
        } else {
            calcUpDown = 0;
        }
        return calcUpDown;
    }

    public void scheduleRefresh() {
        if (running) {
            return;
        }
        running = true;
        // Later calls are dropped while running is true, so every event in that second is served
        // by the single posted task.
        handler.postDelayed(refreshTask, 1000);
    }

    private void subscribeProfit() {
        safeUnsubscribe(quoteSubscription);
        // Loads on the io scheduler and delivers on the app handler's scheduler; any earlier load
        // is unsubscribed first.
        quoteSubscription = RepositoryProvider.getInstance().getProfitStockRepository()
                .loadData()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<ProfitStock>() {
                    @Override
                    public void onNext(ProfitStock result) {
                        if (result == null) {
                            return;
                        }
                        quotations.clear();
                        if (result.marketCodes != null && result.marketCodes.size() > 0) {

                            for (String key : result.marketCodes) {
                                quotations.put(key, new Quotation());
                            }

                            applyProfitStock(result);
                        } else {
                            // With no codes the map stays empty, so the refresh reports (allProfit
                            // - 1) * 100 from the previously applied allProfit.
                            scheduleRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        unsubscribeAll();
        cancelCalc();
        EventBus.getDefault().unregister(this);
    }

    public void start() {
        // Registers first, so events raised while the profit data loads are already received.
        EventBus.getDefault().register(this);
        QuantificateManager.start();
        subscribeProfit();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Subscribe
    public void onQuantificateEvent(QuantificateEvent event) {
        this.quantValue = event.value;
        listener.onQuantify(this.quantValue);
    }

    @Subscribe
    public void onQuotationEvent(StockEvent event) {
        if (event.stock == null) {
            return;
        }
        String marketCode = event.stock.getMarketCode();
        // Matches the event's code in lower or upper case and stores under the key already in the
        // map, so the key set never changes here.
        if (quotations.containsKey(marketCode.toLowerCase()) || quotations.containsKey(marketCode.toUpperCase())) {
            String key = quotations.containsKey(marketCode.toLowerCase()) ? marketCode.toLowerCase() : marketCode.toUpperCase();
            quotations.put(key, StockUtils.fillQuotation(event.stock, null));
            scheduleRefresh();
        }
    }

    private void applyProfitStock(ProfitStock result) {
        // Finishes earlier quote requests before new ones are made, and clears running.
        cancelCalc();
        this.allProfit = result.allProfit;
        this.position = result.position;

        List<Stock> stocks = StockUtils.parseStocks(result.marketCodes);
        if (stocks.isEmpty()) {
            return;
        }
        quantTimer = QuoteRequests.requestFullQuotes(stocks);
    }

    private void safeUnsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void unsubscribeAll() {
        safeUnsubscribe(quoteSubscription);
        safeUnsubscribe(tickerSubscription);
        safeUnsubscribe(marketSubscription);
    }

    private void cancelCalc() {
        if (quantTimer != null) {
            quantTimer.finishAll();
        }
        running = false;
    }

    public interface Listener {
        void onQuantify(double value);

        void onMarketValue(double profitPercent);
    }
}
