/*
 * Runs the search home screen inside a SearchActivity: a three-column grid fed with quotations,
 * and a child result-list fragment that shows search history or market stocks. The host's search
 * type is read on each use and decides which views show, which history store is cleared and how
 * stocks are converted for the result list. The presenter pushes data through the StockListView
 * callbacks. The two stock-list callbacks first drop trade-excluded entries and then flag
 * watchlist members. onViewCreated must run initSearchViews before those callbacks arrive, because
 * they use binding, stockAdapter and resultFragment; binding is set in onCreateView and cleared in
 * onDestroy.
 */
package com.soltetec.newstar.module.search.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nortevio.arch.NBLazyFragment;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.databinding.FragmentSearchBinding;
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment;
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.search.NewStockBean;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.viewmodel.ViewModelUtil;

import app.optional.OptionalStockManager;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util3.StockUtils;
import app.util3.StockSearchHistory;

import search.tab.SearchTabConfig;

import stocklist.StockListModel;
import stocklist.StockListPresenter;
import stocklist.StockListView;

import app.dialog7.AlertDialogBuilder;

import app.stockui2.StockActionHelper;

import app.event.StringFlagEvent;

/**
 * Function: 搜索个股, 板块 首页
 */
@NBSInstrumented
public class SearchHomeFragment extends NBLazyFragment<StockListPresenter> implements StockListView, View.OnClickListener {

    /**
     * Built by the host activity as a SearchTabConfig in initSearchViews and placed in
     * fLayoutResult; null until then, so every result path depends on initSearchViews having run.
     */
    public BaseSearchResultListFragment resultFragment;
    /**
     * Grid adapter supplied by the host; receives Quotation lists from showStockList and
     * showQuotes.
     */
    public HotStockAdapter stockAdapter;
    /**
     * Obtained lazily on the first showStock call and reused afterwards.
     */
    public StockPortraitViewModel portraitViewModel;

    /**
     * Inflated in onCreateView and set to null in onDestroy, so view access is only valid between
     * those two calls.
     */
    public FragmentSearchBinding binding;

    @Override
    public StockListPresenter createPresenter() {
        // Casts the activity to SearchActivity, so the presenter can only be created while
        // attached to that host; the presenter receives the current search type.
        return new StockListPresenter(new StockListModel(), this, ((SearchActivity) getActivity()).getSearchType());
    }

    //隐藏搜索面板
    public final void clearHistory() {
        // Overlaying mode hides the recent-search block and clears the general history. Every
        // other mode hides the results area, clears the history store that matches the usage and
        // hides the result fragment. Any usage not listed falls back to the general history.
        if (isOverlayingSearch()) {
            binding.firstLayout.setVisibility(View.GONE);
            StockSearchHistory.clearSearchHistory();
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
            SearchUsage usage = ((SearchActivity)getActivity()).getSearchType();
            if (usage == SearchUsage.RESEARCH_SEARCH) {
                StockSearchHistory.clearResearchHistory();
            } else if (usage == SearchUsage.INDUSTRY_CHAIN) {
                StockSearchHistory.clearChainHistory();
            } else if (usage == SearchUsage.CHIP_DISTRIBUTE) {
                StockSearchHistory.clearChipHistory();
            } else {
                StockSearchHistory.clearSearchHistory();
            }
            // The hide is undone by showMarketStocks or showStockList, which show the fragment
            // again when it is added and hidden.
            getChildFragmentManager().beginTransaction().hide(resultFragment).commit();
        }
    }

    /**
     * INDUSTRY_CHAIN hands the Stock list to the result fragment unchanged. Every other type gets
     * a new list of NewStockBean copies that carry name, market, exchange and symbol. The result
     * list therefore receives elements of whichever type the usage implies.
     */
    public final void showSearchResults(List<Stock> stocks) {
        if (((SearchActivity)getActivity()).getSearchType() == SearchUsage.INDUSTRY_CHAIN) {
            resultFragment.showSearchResult(stocks);
        } else {
            List<NewStockBean> newStocks = new ArrayList<>();
            for (Stock stock : stocks) {
                NewStockBean newStockBean = new NewStockBean();
                newStockBean.setPresentName(stock.name);
                newStockBean.setMarket(stock.market);
                newStockBean.setExchange(stock.exchange);
                newStockBean.setSymbol(stock.symbol);
                newStocks.add(newStockBean);
            }
            resultFragment.showSearchResult(newStocks);
        }
    }

    @Override
    public void showMarketStocks(List<Stock> stocks) {
        // Filtering can return a new list or the same one, and marking sets isAdd on the stocks in
        // place before they are displayed.
        final List<Stock> filterStocks = filterStocks(stocks);
        markAddedStocks(filterStocks);
        // Re-shows a fragment that clearHistory hid. The isAdded check skips this while the
        // replace transaction from initSearchViews is still pending.
        if (resultFragment.isAdded() && resultFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().show(resultFragment).commit();
        }
        // Market results never show the description text.
        resultFragment.showResultText(false);
        if (null != filterStocks && filterStocks.size() != 0) {
            binding.firstFrame.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            // Overlaying mode shows at most five rows; for example, eight filtered stocks become
            // the subList view of indices 0 to 4.
            if (isOverlayingSearch()) {
                ((SearchResultStockFragment) resultFragment).setCurrentStock(getCurrentStock());
                ((SearchResultStockFragment) resultFragment).setMSource("我的自选股");
                if (filterStocks.size() > 5) {
                    List<Stock> showStocks = filterStocks.subList(0, 5);
                    showSearchResults(showStocks);
                } else {
                    showSearchResults(filterStocks);
                }
            } else {
                showSearchResults(filterStocks);
            }
        } else {
            // An empty result in overlaying mode leaves the current views untouched.
            if (!isOverlayingSearch()) {
                binding.relativeLayout.setVisibility(View.GONE);
                binding.firstFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Predicate passed to Collections2.filter in filterStocks.
     */
    public static boolean isNotFromSina(Stock stock){
        return !stock.isFromSina;
    }

    public final List<Stock> filterStocks(List<Stock> stocks) {
        // Filtering happens only when the host is a SearchActivity opened from trade. It then
        // returns a new ArrayList of the stocks whose isFromSina is false. In any other case the
        // input is returned as is, including null.
        if (null != stocks
                && null != getActivity()
                && getActivity() instanceof SearchActivity
                && ((SearchActivity) getActivity()).isFromTrade()) {
            Collection<Stock> collection = Collections2.filter(stocks, SearchHomeFragment::isNotFromSina);
            return Lists.newArrayList(collection);
        }
        return stocks;
    }

    /**
     * Sets isAdd for each stock by comparing it against the "全部" group. When that group is null or
     * empty, existing flags are left unchanged.
     */
    public final void markAddedStocks(List<Stock> stocks) {
        if (null != stocks && !stocks.isEmpty()) {
            final List<Stock> allGroupStock = OptionalStockManager.getStocksInGroup("全部");
            if (null != allGroupStock && !allGroupStock.isEmpty()) {
                for (Stock stock : stocks) {
                    // The equals result is set first and then raised to true when any group stock
                    // shares the market code. A stock whose equals fails but whose market code
                    // matches still ends up marked.
                    stock.isAdd = allGroupStock.contains(stock);
                    for (Stock addedStock : allGroupStock) {
                        if (addedStock.getMarketCode().equals(stock.getMarketCode())) {
                            stock.isAdd = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a host that is both a SearchTabConfig and a SearchActivity. The replace below is
     * what makes resultFragment added, which the show checks elsewhere test.
     */
    public final void initSearchViews() {
        stockAdapter = ((SearchTabConfig) getActivity()).createHotStockAdapter(this);
        resultFragment = ((SearchTabConfig) getActivity()).createResultFragment();
        // A grid with three items per row, despite the variable name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(stockAdapter);
        // The tag is always the SearchResultStockFragment class name, whatever concrete type the
        // host returned.
        getChildFragmentManager().beginTransaction().replace(R.id.fLayoutResult, resultFragment,
                SearchResultStockFragment.class.getName()).commit();
        binding.secondImage.setOnClickListener(this);
        // Chat and overlaying modes retitle the block, hide the results area and hide secondImage,
        // so the clear-history click is then only reachable through firstImage.
        if (((SearchActivity)getActivity()).getSearchType() == SearchUsage.CHAT || isOverlayingSearch()) {
            binding.titleText.setText("我的自选");
            binding.relativeLayout.setVisibility(View.GONE);
            binding.secondImage.setVisibility(View.GONE);
        }
        // In overlaying mode firstImage also routes to onClick, which opens the same clear dialog;
        // clearHistory then takes its overlaying branch.
        if (isOverlayingSearch()) {
            stockAdapter.setPendingStock(getCurrentStock());
            binding.firstTitle.setText("最近搜索");
            binding.firstImage.setVisibility(View.VISIBLE);
            binding.firstImage.setOnClickListener(this);
        }
    }

    /**
     * Needs an attached SearchActivity; it is called from most display paths.
     */
    public final boolean isOverlayingSearch() {
        return ((SearchActivity)getActivity()).getSearchType() == SearchUsage.OVERLAYING;
    }

    @Override
    public void showStockList(List<Stock> stocks) {
        stocks = filterStocks(stocks);
        markAddedStocks(stocks);
        // Overlaying mode converts up to nine stocks to quotations for the grid; for example,
        // twelve stocks become the first nine. An empty list hides the block.
        if (isOverlayingSearch()) {
            if (stocks.size() > 9) {
                stocks = stocks.subList(0, 9);
            }
            List<Quotation> quotations = new ArrayList<>();
            for (Stock selfStock : stocks) {
                quotations.add(StockUtils.toQuotation(selfStock));
            }
            if (quotations.size() == 0) {
                binding.firstLayout.setVisibility(View.GONE);
            } else {
                binding.firstLayout.setVisibility(View.VISIBLE);
                stockAdapter.setNewData(quotations);
            }
        } else {
            // Other modes put the history into the result fragment, tag its source as
            // "search_jilu", and hide the results area when nothing remains.
            if (null != stocks && stocks.size() != 0) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
                if (resultFragment.isAdded() && resultFragment.isHidden()) {
                    getChildFragmentManager().beginTransaction().show(resultFragment).commit();
                }
                showSearchResults(stocks);
                resultFragment.setSource("search_jilu");
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showQuotes(List<Quotation> quotations) {
        // Null and empty lists are treated the same and hide the grid block.
        if (null == quotations || quotations.size() == 0) {
            binding.firstLayout.setVisibility(View.GONE);
        } else {
            binding.firstLayout.setVisibility(View.VISIBLE);
            stockAdapter.setNewData(quotations);
        }
    }

    /**
     * Returns early on a null context, but builds the dialog from requireContext(). Confirming
     * runs onClearHistoryClick, which clears history for the current mode.
     */
    public final void showClearHistoryDialog(Context context) {
        if (context == null) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        builder.setTitleText("清空搜索历史？").setCancelText("取消")
                .setConfirmText("确定")
                .setOnConfirmClickListener(this::onClearHistoryClick)
                .show();

    }

    /**
     * Receives the popup-visibility LiveData value. Null is ignored, true opens the portrait page
     * and false shows a toast. Both non-null cases then reset the value through clearPopupVisible.
     */
    private void showStockPortrait(Stock stock, Activity activity, Boolean aBoolean) {
        if (aBoolean == null) return;
        if (aBoolean) {
            StockActionHelper.Companion.openPortraitDetail(stock, activity);
        } else {
            ToastUtils.showToast(activity, "暂无该合约品种画像信息");
        }
        portraitViewModel.clearPopupVisible();
    }

    /**
     * Confirm handler of the clear dialog; clearHistory runs between the instrumentation enter and
     * exit calls.
     */
    @SensorsDataInstrumented
    private void onClearHistoryClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        clearHistory();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the host's currentStock field directly; used as the pending stock in overlaying mode.
     */
    public final Stock getCurrentStock() {
        return ((SearchActivity)getActivity()).currentStock;
    }

    @Override
    public void showStock(Stock stock) {
        // Does nothing while detached, because both the portrait page and the toast need the
        // activity.
        Activity activity = getActivity();
        if (activity == null) return;
        // The observer is registered again on every call, bound to the current view lifecycle, so
        // it keeps the latest stock and activity.
        if (portraitViewModel == null) {
            // Created once and reused by later calls; a null result stops this call.
            portraitViewModel = ViewModelUtil.obtainViewModel(requireContext(), StockPortraitViewModel.class);
            if (portraitViewModel == null) return;
        }
        // Dropping earlier observers first keeps at most one observer active, so one fetch opens
        // at most one portrait or toast.
        portraitViewModel.getPopupVisibleLiveData().removeObservers(getViewLifecycleOwner());
        portraitViewModel.getPopupVisibleLiveData().observe(getViewLifecycleOwner(), aBoolean ->
                showStockPortrait(stock, activity, aBoolean));
        if (portraitViewModel == null) return;
        // The fetch result arrives through the observed LiveData and leads to showStockPortrait.
        portraitViewModel.fetchStockTradingStatus(stock.symbol, stock.market);
    }

    /**
     * Shared click handler for secondImage and firstImage. It sends a tracking event and then asks
     * for confirmation before clearing.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_button")
                .withParam("module_title", "search_page")
                .withParam("page_title", "main_search_page")
                .withParam("button_title", "delete_record")
                .track();
        showClearHistoryDialog(getActivity());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Instrumentation begin and end calls bracket the binding inflation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.search.home.SearchHomeFragment", container);
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        FixedNestedScrollView root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.search.home.SearchHomeFragment");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, while registration happens in onViewCreated, so it spans every view
        // recreation in the fragment's life.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSearchViews();
        // The isRegistered guard stops a second register call when the view is created again,
        // since EventBus rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing is started before the superclass onCreate runs.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(StringFlagEvent event) {

    }

    @Override
    public void onPause() {
        // Reports the pause to the instrumentation session before the superclass handles it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume instrumentation brackets the superclass call.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.search.home.SearchHomeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.search.home.SearchHomeFragment");
    }

    @Override
    public void onStart() {
        // Start instrumentation: the session is marked started before the superclass and ended
        // after it.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.soltetec.newstar.module.search.home.SearchHomeFragment",
                        this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.search.home.SearchHomeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Passes the visibility hint to instrumentation before the superclass stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
