/*
 * Lists the user's watchlist stocks that have a non-zero risk count. onCreateView binds the views
 * and asks the presenter to load. Results come back through showRiskStocks, or showError on
 * failure. showRiskStocks first checks the watchlist, then filters by risk count, fills the
 * adapter and builds quote Stock objects for the base class's setStockList. refreshUi passes those
 * objects to the adapter so rows show prices. Reloads come from pull-to-refresh, retry, a
 * StatusInfo event (after 100 ms) and a UserPermissionChange event. EventBus is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.soltetec.newstar.module.nordebex.risk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import godeyerisk.NordeBexRiskPresenter;
import godeyerisk.NordeBexRiskView;

import com.nortevio.appframework.widget.ProgressContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.nordebex.detail.NordeBexDetailActivity;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.user.data.UserPermissionChange;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

import app.optional.OptionalStockManager;

import request.RequestParamsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.share3.UserHelper;

import app.model.status.StatusInfo;

import app.tracking6.RiskClickTracker;

import quote.plate.QuoteHelper;

/**
 * 自选股风险
 */
@NBSInstrumented
public class NordeBexRiskFragment extends BaseSubscribeFragment<NordeBexRiskPresenter> implements NordeBexRiskView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, ProgressContent.ProgressItemClickListener {

    /**
     * Kept so initEmptyView can find the search button after the watchlist-empty layout is shown.
     */
    public View rootView;
    public ProgressContent progressContent;
    public RecyclerView recyclerView;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;
    public TextView countText;
    /**
     * Assigned in initRecyclerView, which onCreateView calls after the first load request.
     */
    public NordeBexOptionalRiskAdapter adapter;
    /**
     * Stays null until buildStocks runs. It is replaced with a new list on each result that has
     * risk stocks, and fetchStocks and refreshUi read it.
     */
    public List<Stock> stocks;

    public static NordeBexRiskFragment newInstance() {
        return new NordeBexRiskFragment();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks on positions that are no longer in the data.
        if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
            return;
        }
        NordeBexHomeResult.Stock item = (NordeBexHomeResult.Stock) adapter.getData().get(position);
        // Copies the identifying fields into a StockHot, which is what the detail screen's intent
        // takes.
        NordeBexHomeResult.StockHot stockHot = new NordeBexHomeResult.StockHot();
        stockHot.exchange = item.exchange;
        stockHot.name = item.name;
        stockHot.ei = item.ei;
        stockHot.code = item.code;
        stockHot.market = item.market;
        startActivity(NordeBexDetailActivity.createIntent(getActivity(), stockHot));
        // 埋点
        RiskClickTracker.enterRiskResult("riskpage_optional", stockHot.name);
    }

    @Override
    public void showRiskStocks(List<NordeBexHomeResult.Stock> riskStocks) {
        // The refresh and progress states end first, so every branch below leaves the spinner
        // stopped.
        refreshLayout.finishRefresh();
        progressContent.showContent();
        // The watchlist group is read by name. The returned list must not be null, because isEmpty
        // is called on it.
        final List<com.lorneza.data.Stock> list = OptionalStockManager.getStocksInGroup("\u5168\u90e8");
        // An empty watchlist shows the layout with a search button. initEmptyView runs after
        // showEmpty so that the button can be found in that layout.
        if (list.isEmpty()) {
            progressContent.setEmptyViewId(R.layout.view_optional_list_empty);
            progressContent.showEmpty();
            countText.setVisibility(View.GONE);
            initEmptyView(rootView);
            return;
        }
        List<NordeBexHomeResult.Stock> result = new ArrayList<>();
        // Only stocks with a non-zero riskCount are kept. For example, counts 0, 2 and 5 give two
        // rows.
        if (!riskStocks.isEmpty()) {
            for (NordeBexHomeResult.Stock stock : riskStocks) {
                if (stock.riskCount != 0) {
                    result.add(stock);
                }
            }
        }
        // The watchlist has stocks but none are at risk, so the plain empty layout is shown with
        // no search button.
        if (result.isEmpty()) {
            progressContent.setEmptyViewId(R.layout.view_normal_empty);
            progressContent.showEmpty();
            countText.setVisibility(View.GONE);
            return;
        }
        // 显示风险监测次数
        adapter.setNewData(result);
        countText.setVisibility(View.VISIBLE);
        // The quote list is built only from the filtered rows, so prices are fetched just for the
        // stocks that are shown.
        buildStocks(result);
    }

    @NotNull
    @Override
    public List<Stock> fetchStocks() {
        return stocks;
    }

    @Override
    public void refreshUi() {
        adapter.setStocks(stocks);
    }

    @Override
    public NordeBexRiskPresenter createPresenter() {
        // The presenter receives null as its first argument and this fragment as its view.
        return new NordeBexRiskPresenter(null, this);
    }

    /**
     * Pull-to-refresh reloads without showProgress, so the list stays visible until the result
     * arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadStocks(UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId());
    }

    public final void openSearch() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(SearchActivity.createIntentWithEntranceOnly(getContext(), true));
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NordeBexOptionalRiskAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public final void initRefresh() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public final void loadOptionalStocks() {
        progressContent.showProgress();
        presenter.loadStocks(UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId());
    }

    public final void initEmptyView(View rootView) {
        emptyView = rootView.findViewById(R.id.btn_search);
        // The fragment itself handles the click, and onClick dispatches on the view id.
        emptyView.setOnClickListener(this);
    }

    public final void buildStocks(@NotNull List<NordeBexHomeResult.Stock> riskStocks) {
        // A new list replaces the old one rather than being appended to.
        this.stocks = new ArrayList<>();
        for (NordeBexHomeResult.Stock stock : riskStocks) {
            Stock s = new Stock();
            s.ei = stock.ei;
            s.symbol = stock.code;
            // The quote's symbol comes from the code, and its exchange is resolved from both
            // market and exchange.
            s.exchange = QuoteHelper.INSTANCE.resolveMarketCode(stock.market, stock.exchange);
            s.market = stock.market;
            s.name = stock.name;
            this.stocks.add(s);
        }
        setStockList(stocks);
    }

    @Override
    public void showError() {
        refreshLayout.finishRefresh();
        progressContent.showError();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the search button is handled, but the analytics calls run for any click.
        if (v.getId() == R.id.btn_search) {
            openSearch();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment", container);
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root.
        rootView = inflater.inflate(R.layout.fragment_god_eye_risk, null);
        progressContent = rootView.findViewById(R.id.progress_content);
        recyclerView = rootView.findViewById(R.id.rv_stocks);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        countText = rootView.findViewById(R.id.tv_count);
        progressContent.setProgressItemClickListener(this);
        // The first load is requested before the refresh listener and adapter are set up.
        loadOptionalStocks();
        initRefresh();
        initRecyclerView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stock subscriptions are dropped before the EventBus unregister.
        unsubscribeStocks();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptionChangedEvent(StatusInfo event) {
        // Runs on the main thread and waits 100 ms before reloading with the progress view shown.
        progressContent.postDelayed(this::reloadOptionalStocks, 100);
    }

    @Subscribe
    public void onUserPermission(UserPermissionChange change) {
        // No threadMode is given, so this runs on the posting thread. It reloads without showing
        // progress.
        presenter.loadStocks(UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId());
    }

    private void reloadOptionalStocks() {
        progressContent.showProgress();
        presenter.loadStocks(UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId());
    }

    /**
     * 重试
     */
    @Override
    public void onRetry() {
        // Shows progress before reloading, like reloadOptionalStocks.
        progressContent.showProgress();
        presenter.loadStocks(UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId());
    }

    @Override
    public void onPause() {
        // The NBSFragmentSession calls in this and the next three lifecycle methods bracket the
        // super calls so the instrumentation can time each stage.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment",
                this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
