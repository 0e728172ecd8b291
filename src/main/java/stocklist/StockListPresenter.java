/*
 * Loads the data a StockListView shows, choosing its sources by listType. The first time the view
 * becomes visible, the load waits 200 ms on a Handler; later loads run at once after dropping any
 * load still pending. Each loader cancels its previous subscription of the same kind before
 * starting a new one and hands the new one to addSubscription. onDestroyView cancels the pending
 * load and the quote and stock subscriptions.
 */
package stocklist;

import android.os.Handler;

import app.base.ResultSubscriber;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.search.SearchUsage;
import optional.OptionalStockModel;
import presenter.BasePresenter2;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class StockListPresenter extends BasePresenter2<StockListModel, StockListView> {

    public OptionalStockModel searchService;
    public Subscription stockSubscription;
    public Subscription quotesSubscription;
    public Subscription marketSubscription;
    /**
     * Fixed at construction; decides which loaders loadByListType runs.
     */
    public SearchUsage listType;
    /**
     * Stays true only until the first onUserVisible call.
     */
    public boolean firstLoad = true;

    public Handler handler = new Handler();

    public StockListPresenter(StockListModel model, StockListView view, SearchUsage listType) {
        super(model, view);
        this.listType = listType;
        searchService = new OptionalStockModel();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        //第一次延迟加载，后续的不延迟
        if (firstLoad) {
            firstLoad = false;
            // Only the first showing is delayed by 200 ms.
            handler.postDelayed(this::loadDataDelayed, 200);
        } else {
            // Drops the first delayed load if it has not run yet, so a quick second showing does
            // not load twice.
            handler.removeCallbacksAndMessages(null);
            loadByListType();
        }
    }

    private void loadDataDelayed() {
        loadByListType();
    }

    /**
     * CHAT loads market stocks only and RESEARCH_SEARCH loads the stock list only. INDUSTRY_CHAIN
     * and CHIP_DISTRIBUTE load quotes and the list, OVERLAYING loads market stocks and the list,
     * and any other type loads quotes and the list.
     */
    public final void loadByListType() {
        if (SearchUsage.CHAT == listType) {
            loadMarketStocks();
        } else if (SearchUsage.RESEARCH_SEARCH == listType) {
            loadStockList();
        } else if (SearchUsage.INDUSTRY_CHAIN == listType || SearchUsage.CHIP_DISTRIBUTE == listType) {
            loadQuotes();
            loadStockList();
        } else {
            if (SearchUsage.OVERLAYING == listType) {
                loadMarketStocks();
                loadStockList();
            } else {
                loadQuotes();
                loadStockList();
            }
        }
    }

    public final void loadMarketStocks() {
        unsubscribeIfActive(marketSubscription);
        // Searches with a fixed query string on the io scheduler and shows the results on the main
        // thread.
        marketSubscription = searchService.searchStocks("沪深").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<List<Stock>>() {
            @Override
            public void onNext(List<Stock> stockList) {
                StockListPresenter.this.view.showMarketStocks(stockList);
            }
        });
        addSubscription(marketSubscription);
    }

    /**
     * Loader by type: RESEARCH_SEARCH uses loadRisingStocks, INDUSTRY_CHAIN uses loadIndexStocks,
     * CHIP_DISTRIBUTE uses loadTopStocks and any other type uses loadFallingStocks. There is no
     * subscribeOn, so the history read runs synchronously on the calling thread.
     */
    public final void loadStockList() {
        unsubscribeIfActive(stockSubscription);
        if (listType == SearchUsage.RESEARCH_SEARCH) {
            stockSubscription = model.loadRisingStocks().subscribe(new ResultSubscriber<List<Stock>>() {
                @Override
                public void onNext(List<Stock> stockList) {
                    StockListPresenter.this.view.showStockList(stockList);
                }
            });
        } else if (listType == SearchUsage.INDUSTRY_CHAIN) {
            stockSubscription = model.loadIndexStocks().subscribe(new ResultSubscriber<List<Stock>>() {
                @Override
                public void onNext(List<Stock> stockList) {
                    StockListPresenter.this.view.showStockList(stockList);
                }
            });
        } else if (listType == SearchUsage.CHIP_DISTRIBUTE) {
            stockSubscription = model.loadTopStocks().subscribe(new ResultSubscriber<List<Stock>>() {
                @Override
                public void onNext(List<Stock> stockList) {
                    StockListPresenter.this.view.showStockList(stockList);
                }
            });
        } else {
            stockSubscription = model.loadFallingStocks().subscribe(new ResultSubscriber<List<Stock>>() {
                @Override
                public void onNext(List<Stock> stockList) {
                    StockListPresenter.this.view.showStockList(stockList);
                }
            });
        }
        addSubscription(stockSubscription);
    }

    public final void loadQuotes() {
        unsubscribeIfActive(quotesSubscription);
        // The model already moves delivery to the main thread, so the view is updated there.
        quotesSubscription = model.loadQuotations().subscribe(new ResultSubscriber<List<Quotation>>() {
            @Override
            public void onNext(List<Quotation> quotes) {
                StockListPresenter.this.view.showQuotes(quotes);
            }
        });
        addSubscription(quotesSubscription);
    }

    /**
     * Skips null and already cancelled subscriptions, so it also works before the first load has
     * set the fields.
     */
    public final void unsubscribeIfActive(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Keeps the delayed first load from running after the view is gone.
        handler.removeCallbacksAndMessages(null);
        unsubscribeIfActive(quotesSubscription);
        unsubscribeIfActive(stockSubscription);
        super.onDestroyView();
    }
}
