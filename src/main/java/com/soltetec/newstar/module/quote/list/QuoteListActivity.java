/*
 * Shows the member stocks of one theme, passed in the launching intent, as a live, sortable quote
 * list. onCreate reads the intent, wires the views and fetches the theme's stocks over HTTP.
 * showStocks turns them into Quotation rows for QuoteListAdapter and, while the screen is resumed,
 * opens a quote subscription for them. Pushed StockEvents arrive through EventBus between onResume
 * and onPause and are handed to the adapter, which merges them and re-sorts after a short delay.
 * Header taps cycle price or change-percent sorting, and each tap resets the other column to
 * Normal.
 */
package com.soltetec.newstar.module.quote.list;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import rx.Subscription;

import app.reactiveui.MainThreadSchedulers;

import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import listener.TabClickListener;

import app.util3.StockUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.SinaResult;
import com.sina.ggt.httpprovider.data.StockTheme;
import com.soltetec.socket.stock.data.ThemeStock;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

/**
 * Acts as the header's TabClickListener for sort taps and as the adapter's row-click listener.
 */
@NBSInstrumented
public class QuoteListActivity extends NBBaseActivity implements TabClickListener, QuoteListAdapter.OnQuoteClickListener {

    /**
     * Intent extra keys read by parseIntent; when type is TYPE_THEME the caller must put a
     * StockTheme parcelable under EXTRA_THEME_STOCK, because initViews and requestThemeStocks
     * dereference it.
     */
    private static final String EXTRA_TYPE = "type";

    private static final String EXTRA_THEME_STOCK = "stock_theme";

    /**
     * The only list type handled here; for any other type value, loadStocks requests nothing and
     * the title is left unset.
     */
    private static final int TYPE_THEME = 1;

    public int type = TYPE_THEME;

    public StockTheme themeStock;

    /**
     * Column chosen by the last header tap, "price" or "rise"; read only by onTitleLeftClick to
     * decide which column to reset.
     */
    public String sortField = "rise";

    public QuoteListAdapter adapter;

    /**
     * Live quote push registration; replaced by each subscribeQuotes and cancelled in onPause.
     */
    public SubscriptionRegistry quotesSubscription;

    /**
     * In-flight HTTP request for the theme's members; cancelled before a new request starts and in
     * onDestroy.
     */
    public Subscription themeStocksSubscription;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.list_headwrap_view)
    public OpticalStockListHeadWrap listHeadWrapView;

    @BindView(R.id.progress_content)
    public ProgressContent progressContent;

    /**
     * True between onResume and onPause; gates subscribeQuotes so quotes are requested only while
     * the screen is visible.
     */
    public boolean resumed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_list);
        ButterKnife.bind(this);

        // Order matters: parseIntent must set type and themeStock before initViews reads
        // themeStock.name and before loadStocks requests by themeStock.id.
        parseIntent();
        initViews();
        loadStocks();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
    }

    public final void parseIntent() {
        // A missing type extra falls back to TYPE_THEME, so the theme parcelable is then needed as
        // well.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_THEME);
        if (type == TYPE_THEME) {
            themeStock = getIntent().getParcelableExtra(EXTRA_THEME_STOCK);
        }
    }

    public final void initViews() {
        initTitleBar();
        initRecyclerView();
        listHeadWrapView.setTabClickListener(this);
        // Tapping the error view refetches through onRetry.
        progressContent.setProgressItemClickListener(this::onRetry);

        if (type == TYPE_THEME) {
            titleBar.setTitle(themeStock.name);
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The activity serves both as the adapter's ThemeResolver for row colours and as its
        // row-click listener.
        adapter = new QuoteListAdapter(this);
        adapter.setOnQuoteClickListener(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void initTitleBar() {
        // Style 1 is the unsorted look; updateTitleBarState switches to style 2 while a column is
        // sorted.
        titleBar.setStyle(1);
        titleBar.getTvLeft().setOnClickListener(this::onTitleLeftClick);
    }

    private void onRetry() {
        // Puts the progress view back into loading before refetching; showStocks or showError
        // replaces it when the request ends.
        showLoading();
        loadStocks();
    }

    public final void loadStocks() {
        if (type == TYPE_THEME) {
            requestThemeStocks();
        }
    }

    public final void requestThemeStocks() {
        // Drops any earlier in-flight request so a retry cannot deliver two results.
        cancelThemeStocksRequest();
        // Fetches on the io scheduler and delivers on the main thread, where showStocks touches
        // views and the adapter.
        themeStocksSubscription = HttpApiFactory
                .getQuoteListApi()
                .getThemesStocks(themeStock.id)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SinaResult<List<ThemeStock>>>() {
                    @Override
                    public void onNext(SinaResult<List<ThemeStock>> result) {
                        // A delivered but unsuccessful result is shown the same way as a transport
                        // error.
                        if (result.isSuccess()) {
                            showStocks(result.result.data);
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The ResultSubscriber base handles the ApiException first, then the error
                        // view is shown.
                        super.onError(e);
                        showError();
                    }
                });
    }

    public final void showStocks(List<ThemeStock> themeStocks) {
        List<Quotation> quotations = new ArrayList<>();

        for (ThemeStock stock : themeStocks) {
            Quotation quotation = new Quotation();
            // Stocks whose marketCode cannot be split are skipped, so the list can be shorter than
            // the response; the first part becomes the market and the second the code.
            String[] codes = StockUtils.splitCodeNumber(stock.marketCode);
            if (codes == null) {
                continue;
            }
            quotation.market = codes[0];
            quotation.code = codes[1];
            quotation.name = stock.name;

            quotations.add(quotation);
        }
        // setQuotations rebuilds the lookup map and drops any earlier sorted order.
        adapter.setQuotations(quotations);
        // Does nothing while paused; onResume subscribes later using the rows stored in the
        // adapter.
        subscribeQuotes();

        // An empty response, or one where every code failed to split, ends in the empty view.
        updateEmptyState();
    }

    public final void subscribeQuotes() {
        if (!resumed) {
            return;
        }
        List<Quotation> mQuotations = adapter.getQuotations();
        if (mQuotations == null || mQuotations.isEmpty()) {
            return;
        }

        String[] stockMarketCodes = new String[mQuotations.size()];

        for (int i = 0; i < mQuotations.size(); i++) {
            stockMarketCodes[i] = mQuotations.get(i).getMarketCode();
        }

        // The earlier registration is cancelled first so the old push stops before the new one is
        // opened.
        unsubscribeQuotes();
        quotesSubscription = QuoteRequests.requestQuotesDirect(StockUtils.fromQuotations(mQuotations));
    }


    public final void cancelThemeStocksRequest() {
        if (themeStocksSubscription != null) {
            themeStocksSubscription.unsubscribe();
        }
    }

    public final void unsubscribeQuotes() {
        if (quotesSubscription != null) {
            quotesSubscription.cancelAll();
        }
    }

    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            progressContent.showEmpty();
        } else {
            progressContent.showContent();
        }
    }

    public final void showLoading() {
        progressContent.showProgress();
    }

    public final void showError() {
        progressContent.showError();
    }

    /**
     * Receives pushed quotes while registered. Only stocks already in the list are applied, and
     * the map is checked with both the lower- and upper-case market code so a match is found
     * whichever case the event uses.
     */
    @Subscribe
    public void onQuotationEvent(StockEvent event) {
        Stock stock = event.stock;
        if (stock == null) {
            return;
        }

        // Guards events that arrive before initRecyclerView has created the adapter.
        if (adapter == null) {
            return;
        }

        String marketCode = stock.getMarketCode();

        if (adapter.getQuotationMap().containsKey(marketCode.toLowerCase())
                || adapter.getQuotationMap().containsKey(marketCode.toUpperCase())) {
            // fillQuotation builds a fresh Quotation from the pushed Stock; a null result leaves
            // the row untouched.
            Quotation quotation = StockUtils.fillQuotation(event.stock, null);
            if (quotation == null) {
                return;
            }
            adapter.updateQuotation(quotation);
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registering before subscribeQuotes lets the first pushed events reach onQuotationEvent.
        EventBus.getDefault().register(this);
        resumed = true;
        subscribeQuotes();
        // Reports a screen view on every resume, not only on creation.
        trackScreen();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public final void trackScreen() {
        // No event is sent when no theme was passed.
        if (themeStock != null) {
            new SensorsDataNewHelper
                    .SensorsDataBuilder("$AppViewScreen")
                    .withTitle("概念成分股票列表页")
                    .withParam("concept_id", themeStock.id)
                    .track();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering and cancelling together means a paused screen neither receives nor
        // requests quotes.
        EventBus.getDefault().unregister(this);
        resumed = false;
        unsubscribeQuotes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the HTTP request is cancelled here; quote pushes were already cancelled in onPause.
        cancelThemeStocksRequest();
    }

    @SensorsDataInstrumented
    private void onTitleLeftClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Resets sorting while switching the active column, because passing DownHigh makes either
        // handler compute Normal. Example: with sortField "price", onRaiseAndDownClick(DownHigh)
        // yields Normal and sets sortField to "rise", so both header columns and the title bar
        // return to the unsorted state.
        if (sortField.equals("price")) {
            onRaiseAndDownClick(QuoteSortOrder.DownHigh);
        } else {
            onPriceClick(QuoteSortOrder.DownHigh);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onPriceClick(QuoteSortOrder curSortStatus) {
        // Order cycles Normal to HighDown to DownHigh and back to Normal; any other value,
        // including DownHigh, maps to Normal. Example: a column in HighDown moves to DownHigh.
        QuoteSortOrder nextSortStatus = QuoteSortOrder.Normal;
        switch (curSortStatus) {
            case Normal:
                nextSortStatus = QuoteSortOrder.HighDown;
                break;
            case HighDown:
                nextSortStatus = QuoteSortOrder.DownHigh;
                break;
            default:
                break;
        }
        // Price becomes the active column and change percent is reset to Normal, so only one
        // column shows a sorted state.
        sortField = "price";
        adapter.applySort(nextSortStatus, "price");
        //重置涨跌幅状态
        listHeadWrapView.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.Normal);
        listHeadWrapView.setCurrentTitleBarPriceState(nextSortStatus);
        updateTitleBarState(nextSortStatus);
    }

    @Override
    public void onRaiseAndDownClick(QuoteSortOrder curSortStatus) {
        QuoteSortOrder nextSortStatus = QuoteSortOrder.Normal;
        switch (curSortStatus) {
            case Normal:
                nextSortStatus = QuoteSortOrder.HighDown;
                break;
            case HighDown:
                nextSortStatus = QuoteSortOrder.DownHigh;
                break;
            default:
                break;
        }
        // Only change-percent taps are sent to analytics; price taps are not.
        new SensorsDataNewHelper
                .SensorsDataBuilder("NativeAppClick")
                .withTitle("概念成分股票列表页")
                .withElementContent("涨跌幅")
                .track();
        sortField = "rise";
        adapter.applySort(nextSortStatus, "rise");
        //重置现价状态
        listHeadWrapView.setCurrentTitleBarRaiseAndDownState(nextSortStatus);
        listHeadWrapView.setCurrentTitleBarPriceState(QuoteSortOrder.Normal);
        updateTitleBarState(nextSortStatus);
    }

    /**
     * Receives the new state of whichever column was tapped, price or change percent; style 2
     * marks a sorted list.
     */
    public final void updateTitleBarState(QuoteSortOrder priceSortStatus) {
        if (priceSortStatus != QuoteSortOrder.Normal) {
            titleBar.setStyle(2);
        } else {
            titleBar.setStyle(1);
        }
    }

    @Override
    public void onQuoteClick(Quotation quotation) {
        // The adapter passes the row as displayed, so in a sorted list this is the sorted copy.
        startActivity(QuotationDetailActivity.createIntent(this, StockUtils.fromQuotation(quotation), "other"));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hands the touch to the monitoring agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The agent is told the activity started before the framework's onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
