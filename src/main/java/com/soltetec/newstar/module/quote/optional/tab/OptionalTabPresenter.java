/*
 * Presenter for one watchlist group tab. loadStocks fetches the group's stocks from the model,
 * rewrites one exchange name, hands the list to the view and subscribes to quote pushes for it.
 * After each load it also fetches capital flow, and, when view.isOptionalVisible() is false,
 * abnormal stocks, analysis prompts and signals. EventBus stock events update the app-wide stock
 * objects, and the view refreshes are merged into at most one per second through refreshRunnable
 * and refreshPending. Without a groupCode set before onCreate, nothing loads; onDestroy
 * unregisters, drops pending callbacks and ends every subscription.
 */
package com.soltetec.newstar.module.quote.optional.tab;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import kotlin.Unit;

import app.base.DefaultResourceObserver;
import app.base.ResultSubscriber;

import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.google.common.base.Strings;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean;
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean;
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal;
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.lifecycle.SubscriptionKtKt;

import app.config2.AppInfo;
import app.event.StringFlagEvent;
import app.util3.StockUtils;
import app.holder2.AppServiceHolder;
import app.model.status.HeadRefreshEvent;
import app.optional.OptionalStockManager;
import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;
import app.sort.TopStockComparator;
import rx.Subscription;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quote.plate.QuoteHelper;

import presenter.BasePresenter2;

import optional.OptionalStockModel;
import optional.OptionalTabView;
import optional.TabColumnBean;

public class OptionalTabPresenter extends BasePresenter2<OptionalStockModel, OptionalTabView> {
    /**
     * rx1 subscription of the latest loadStocks request; it is unsubscribed before each new load
     * so an older, slower response cannot overwrite the newer list.
     */
    public Subscription stocksDisposable;
    /**
     * Registry returned by QuoteRequests.requestFullQuotes; resubscribeQuotes replaces it and
     * unsubscribe finishes it.
     */
    public SubscriptionRegistry quoteSubscription;

    public TabColumnBean sortColumn;
    /**
     * Replaced as a whole by onStocksReceived, reordered in place by moveStockToPosition under the
     * presenter lock, and copied under the same lock by updateMatchingStock on an io thread.
     */
    public volatile List<Stock> stocks;
    /**
     * True from onCreate until onDestroy; only then does a HeadRefreshEvent trigger a reload.
     */
    public Boolean visible = false;
    /**
     * 主线程 Handler，配合 1s 延迟的 refreshRunnable 合并短时间内的多次刷新请求。
     */
    public final Handler uiHandler = new Handler();
    /**
     * Pushes the whole current list to the view, then clears refreshPending so the next
     * scheduleRefresh can post again.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            StockUtils.restoreStockFields(stocks);
            view.onStockPricesPushed(stocks);
            refreshPending = false;
        }
    };
    /**
     * Set by scheduleRefresh while refreshRunnable is queued; onDestroy also resets it after
     * removing the runnable.
     */
    public volatile boolean refreshPending;
    /**
     * 登录成功后的延迟刷新 Handler。
     */
    public final Handler loginHandler = new Handler();
    /**
     * Reloads only when a group code is set.
     */
    public final Runnable loginRefreshTask = () -> reloadIfGroupSet();
    public String groupCode;
    /**
     * 记录已处理过名称变更的市场代码，避免重复处理。
     */
    public final Set<String> requestedMarketCodes = new HashSet<>(256);
    /**
     * Holds the rx2 capital-flow and signal loads; onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OptionalTabPresenter(OptionalStockModel model, OptionalTabStocksFragment view) {
        super(model, view);
    }

    public final void updateStocks(List<Stock> list) {
        onStocksReceived(list);
    }

    public final void onStocksReceived(List<Stock> stocks) {
        this.stocks = stocks;
        // The "黄金" group skips the quote subscription; the view still receives the full list.
        if (!"黄金".equals(groupCode)) {
            buildSubscriptionList();
        }
        view.onStocksLoaded(stocks);
    }

    /**
     * 重新加载
     */
    private void reloadIfGroupSet() {
        if (!Strings.isNullOrEmpty(groupCode)) {
            loadStocks(false);
        }
    }

    /**
     * 延迟 1s 合并刷新行情
     */
    public void scheduleRefresh() {
        // Three stock events within one second: the first posts the runnable, the other two return
        // here, and the view gets a single update after 1000 ms.
        if (refreshPending) {
            return;
        }
        refreshPending = true;
        uiHandler.postDelayed(refreshRunnable, 1000);
    }

    /**
     * 组装行情请求数据并发起订阅
     */
    public final void buildSubscriptionList() {
        final List<Stock> requestList = new ArrayList<>();
        for (int i = 0; i < stocks.size(); i++) {
            Stock stock = stocks.get(i);
            // SSGE-market stocks get no quote request; the others get market info filled in before
            // the tradable filter.
            if (!StockUtils.isSsgeMarket(stock.getMarketCode())) {
                requestList.add(app.holder.StockUtils.INSTANCE.fillMarketInfo(stock));
            }
        }
        // If the filtered list is empty, resubscribeQuotes does nothing; on a loadStocks path the
        // old registry was already finished by unsubscribe.
        resubscribeQuotes(QuoteHelper.INSTANCE.filterTradable(requestList));
    }

    public void loadStocks(Boolean isBlockHead) {
        // Ends the quote registry and base subscriptions before the new search, so pushes for the
        // old list stop.
        unsubscribe();

        SubscriptionKtKt.unSub(stocksDisposable);

        // Search and normalizeExchanges run on an io thread; the result is delivered on the
        // AppServiceHolder handler.
        stocksDisposable = model.searchStocks(this.groupCode)
                .map(this::normalizeExchanges)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<List<Stock>>() {
                    @Override
                    public void onNext(List<Stock> stocks) {
                        updateStocks(stocks);
                        loadGarlaLin();
                        // Capital flow loads on every result; the other three loads run only when
                        // the view reports isOptionalVisible() false.
                        if (!view.isOptionalVisible()) {
                            fetchAbnormalStocks(stocks);
                            loadAnalysisPrompts();
                            loadOptionalSignals();
                        }
                    }
                });

        // Registered with the base presenter so its unsubscribe also cancels the search.
        addSubscription(stocksDisposable);
    }

    /**
     * Changes the stocks in place and returns the same list.
     */
    private List<Stock> normalizeExchanges(List<Stock> stocks) {
        for (Stock stock : stocks) {
            if ("上海黄金交易所".equals(stock.exchange)) {
                stock.exchange = "SSGE";
            }
        }
        StockUtils.restoreStockFields(stocks);
        return stocks;
    }

    /**
     * 加载当前分组的资金流向
     */
    public void loadGarlaLin() {
        // The filter checks the groupCode field, not the emitted value; with no group or an empty
        // group the stream completes without onNext and the view is not called.
        disposables.add(Observable.just(groupCode)
                .filter(code -> !Strings.isNullOrEmpty(groupCode))
                .map(OptionalStockManager::getStocksInGroup)
                .filter(stockList -> stockList != null && !stockList.isEmpty())
                .flatMap(this::fetchGarlaLin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<List<GarlaLinBean>>>() {
                    @Override
                    public void onNext(Result<List<GarlaLinBean>> listResult) {
                        // A non-success result gives the view an empty list, so earlier data is
                        // replaced.
                        if (listResult.isNewSuccess()) {
                            view.onGarlaLinLoaded(listResult.data);
                        } else {
                            view.onGarlaLinLoaded(Collections.emptyList());
                        }
                    }
                }));
    }

    private ObservableSource<Result<List<GarlaLinBean>>> fetchGarlaLin(List<Stock> stockList) {
        return model.fetchGarlaLin(stockList);
    }

    //单个分组信号提示服务
    public void loadOptionalSignals() {
        // Logged out, it returns without calling the view, unlike loadAnalysisPrompts, which
        // passes null.
        if (!AppInfo.isLoggedIn()) {
            return;
        }
        disposables.add(Observable.just(groupCode)
                .filter(code -> !Strings.isNullOrEmpty(groupCode))
                .map(OptionalStockManager::getStocksInGroup)
                .filter(stockList -> stockList != null && !stockList.isEmpty())
                .flatMap(this::fetchSignals)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<List<OptionalSignal>>>() {
                    @Override
                    public void onNext(Result<List<OptionalSignal>> result) {
                        if (result.isNewSuccess()) {
                            view.onOptionalSignalsLoaded(result.data);
                        } else {
                            view.onOptionalSignalsLoaded(Collections.emptyList());
                        }
                    }
                }));
    }

    private ObservableSource<Result<List<OptionalSignal>>> fetchSignals(List<Stock> stockList) {
        return model.fetchOptionalSignals(stockList);
    }

    //加载自选股分析提示数据
    public void loadAnalysisPrompts() {
        // Prompts apply only to the all-stocks group with a loaded, non-empty list; every other
        // case gives the view null.
        if (!OptionalStockManager.isAllGroup(groupCode) || stocks == null || stocks.isEmpty()) {
            view.onAnalysisPromptsLoaded(null);
            return;
        }
        if (AppInfo.isLoggedIn()) {
            // On a non-success result the view is not called; on error it gets null.
            model.fetchAnalysisPrompts().subscribeWith(new DefaultResourceObserver<Result<AnalysisPromptsBean>>() {
                @Override
                public void onNext(Result<AnalysisPromptsBean> result) {
                    super.onNext(result);
                    if (result.isNewSuccess()) {
                        view.onAnalysisPromptsLoaded(result.data);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    view.onAnalysisPromptsLoaded(null);
                }

            });
        } else {
            view.onAnalysisPromptsLoaded(null);
        }
    }

    public final void fetchAbnormalStocks(List<Stock> list) {
        // applyStockUpdate is the model's callback, receiving the list and a blockHead flag.
        model.fetchAbnormalStocks(list, 15, this::applyStockUpdate);
    }

    /**
     * Returns null where the Kotlin function type expects Unit.
     */
    private Unit applyStockUpdate(List<OptionalStockAbnormalBean> list, Boolean blockHead) {
        view.onAbnormalLoaded(list, blockHead);
        return null;
    }

    /**
     * 开始订阅行情推送。
     */
    public final void startQuoteSubscription(List<Stock> stocks) {
        // A null list leaves the current registry unchanged.
        if (stocks != null) {
            quoteSubscription = QuoteRequests.requestFullQuotes(stocks);
        }
    }

    /**
     * 重新订阅行情，先结束旧订阅再 subscribe 新列表
     */
    public final void resubscribeQuotes(List<Stock> stocks) {
        // Null or empty input keeps the current subscription running.
        if (stocks == null || stocks.isEmpty()) return;
        disposeSubscription(quoteSubscription);
        startQuoteSubscription(stocks);
    }

    /**
     * 取消行情订阅，生命周期结束或列表重建时调用。
     */
    public final void disposeSubscription(SubscriptionRegistry subscription) {
        // An already closed registry is left alone.
        if (subscription != null && !subscription.isClosed()) {
            subscription.finishAll();
        }
    }

    /**
     * 将指定 stock 推入行情订阅。
     */
    public void pushStockQuote(Stock stock) {
        // Before any subscription exists the stock is dropped.
        if (quoteSubscription != null) {
            quoteSubscription.notifyStock(stock, true);
        }
    }

    @Subscribe
    public void onLoginStatusChangedEvent(StringFlagEvent event) {
        // Removing first means several login events within a second produce one reload, one second
        // after the last.
        if (event.getFlag()) {
            loginHandler.removeCallbacks(loginRefreshTask);
            loginHandler.postDelayed(loginRefreshTask, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void optionalHeadRefreshEvent(HeadRefreshEvent event) {
        if (visible) {
            loadStocks(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.visible = false;
        EventBus.getDefault().unregister(this);
        uiHandler.removeCallbacks(refreshRunnable);
        // Reset because the queued runnable was just removed; otherwise later scheduleRefresh
        // calls would return early.
        refreshPending = false;
        loginHandler.removeCallbacks(loginRefreshTask);
        disposables.clear();
        unsubscribe();
    }

    @Override
    public void onCreate() {
        // Registered before super.onCreate, so events are received from this point.
        EventBus.getDefault().register(this);
        super.onCreate();
        // Clears the stock saved by onStockClicked.
        OptionalStockModel.clearSearchCache();
        this.visible = true;
        if (!Strings.isNullOrEmpty(groupCode)) {
            loadStocks(true);
        }
    }

    @Subscribe
    public void StockEvent(StockEvent stock) {
        applyStockEvent(stock.stock);
    }

    /**
     * 执行 StockEvent
     */
    public final void applyStockEvent(Stock stock) {
        if (stock == null) return;
        // Events for stocks outside this tab's list are ignored; while the list is null or empty
        // every event passes.
        if (stocks != null && !stocks.isEmpty()) {
            boolean find = false;
            for (Stock stock1 : stocks) {
                if (stock1.getMarketCode().equals(stock.getMarketCode())) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                return;
            }
        }
        // Only stocks the application already holds are updated; otherwise nothing happens.
        final Stock localStock = JupiterApplication.Companion.getInstance().findStock(stock);
        if (localStock != null) {
            // Called with the incoming stock before the local copy is overwritten.
            scheduleStockUpdate(stock);
            // isTop, isFromSina and market survive copy(); the name always comes from the event.
            final boolean isTop = localStock.isTop;
            final boolean hk = localStock.isFromSina;
            final String market = localStock.market;
            localStock.copy(stock);
            localStock.isTop = isTop;
            localStock.isFromSina = hk;
            localStock.market = market;
            localStock.name = stock.name;
            scheduleRefresh();
        }
    }

    /**
     * 股票名称变更时，在 io 线程中更新列表中对应的股票。
     */
    public final void scheduleStockUpdate(Stock stock) {
        // Needs a named stock and a loaded list.
        if (stock == null || TextUtils.isEmpty(stock.name)
                || stocks == null || stocks.isEmpty()) return;
        final String marketCode = stock.getMarketCode();
        if (TextUtils.isEmpty(marketCode)) return;
        // A stock whose getType() is 4 is handled on every event; others only on the first event
        // for their market code.
        if (stock.getType() != 4
                && requestedMarketCodes.contains(marketCode)) {
            return;
        }
        requestedMarketCodes.add(marketCode);
        // updateMatchingStock runs on an io thread; its result is ignored.
        rx.Observable.just(1L).map(tick -> updateMatchingStock(stock, tick))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onNext(Long integerBaseResponse) {}
                });
    }

    private Long updateMatchingStock(Stock stock, Long integerBaseResponse) {
        final List<Stock> snapshot;
        synchronized (this) {
            // Copied under the presenter lock so moveStockToPosition cannot change the list during
            // the loop.
            snapshot = new ArrayList<>(stocks);
        }
        for (Stock localStock : snapshot) {
            // Only the first non-US stock that isSameMarketDifferentName matches is handled: it is
            // removed from all groups, renamed, and re-added 400 ms later.
            if (localStock != null
                    && !TextUtils.isEmpty(localStock.getMarketCode())
                    && !localStock.isUsExchange()
                    && StockUtils.isSameMarketDifferentName(localStock, stock)) {
                OptionalStockManager.removeStockFromAllGroups(localStock);
                localStock.name = stock.name;
                scheduleStockNavigation(localStock);
                break;
            }
        }
        return integerBaseResponse;
    }

    /**
     * 400ms 后将股票重新加入自选。
     */
    public final void scheduleStockNavigation(final Stock stock) {
        // Posted to uiHandler, so the re-add runs on the thread that created the presenter.
        uiHandler.postDelayed(() -> OptionalTabPresenter.navigateToStock(stock), 400L);
    }

    private static void navigateToStock(Stock stock) {
        // Both extra arguments are empty strings.
        OptionalStockManager.addStock(stock, "", "");
    }

    /**
     * A stock row was tapped (before its page opens): it is kept as the watchlist's last opened
     * stock in the model's cache, which onCreate clears again.
     */
    public void onStockClicked(Stock stock) {
        if (stock == null) {
            return;
        }
        // Stored as Gson JSON of the stock.
        OptionalStockModel.saveSearchCache(new com.google.gson.Gson().toJson(stock));
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void requestStockUpdate(String stockCode, long tag, String market) {
        model.markBubbleRead(stockCode, tag, market);
    }

    public void clearGroupStocks() {
        OptionalStockModel.clearGroupCache(groupCode);
    }

    @Override
    public void unsubscribe() {
        // Finishes the quote registry before the base presenter's own subscriptions.
        disposeSubscription(quoteSubscription);
        super.unsubscribe();
    }

    /**
     * 执行 StockMove 以完成置顶和置底操作
     */
    public void requestStockMove(Stock stock, int startPosition, int endPosition) {
        model.updateTopOrBottom(stock, startPosition, endPosition);
    }

    /**
     * position must be a valid index; the element at that index is removed and stock is inserted
     * at the front or end. Example: [A,B,C], position 2, moveToTop gives [C,A,B] before sorting,
     * and TopStockComparator may reorder it again.
     */
    public void moveStockToPosition(Stock stock, int position, boolean moveToTop) {
        synchronized (this) {
            if (moveToTop) {
                stocks.remove(position);
                stocks.add(0, stock);
            } else {
                stocks.remove(position);
                stocks.add(stocks.size(), stock);
            }
            Collections.sort(stocks, new TopStockComparator());
        }
    }
}
