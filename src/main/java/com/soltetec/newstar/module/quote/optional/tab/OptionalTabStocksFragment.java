/*
 * Shows one watchlist group as a scrolling stock list and merges several asynchronous feeds into
 * its rows. The presenter delivers the group's stocks to onStocksLoaded, which turns them into
 * OptionalStock rows. Each row is enriched from three maps (abnormal events, capital flow,
 * signals), all keyed by lower-cased market plus symbol, and the rows are sorted by the current
 * sort column. The later feed callbacks rebuild their map and patch only the matching rows with
 * payload-tagged notifyItemChanged calls. Most of these callbacks are dropped while the list is
 * scrolling. Pull-to-refresh syncs through a StockOperator callback, and long-press menus reorder,
 * regroup or delete rows.
 */
package com.soltetec.newstar.module.quote.optional.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.dialog.ItemOperationPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.quote2.AlarmStockHelper;
import app.quote2.StockRankNavigator;

import com.nortevio.stock.chartmeta.model.QuotationType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.metaassistant.fragment.AssistantOptionalFragment;
import com.soltetec.newstar.module.quote.optional.OptionalFragment;
import com.soltetec.newstar.module.quote.optional.adapter.OptionalStockListAdapter;
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean;
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean;
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal;
import com.soltetec.newstar.module.quote.optional.data.OptionalStock;
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName;
import com.soltetec.newstar.module.quote.optional.fennero.FenneRoActivity;
import com.soltetec.newstar.module.quote.optional.widget.AddOptionalGroupDialog;
import com.soltetec.newstar.module.quote.optional.widget.OptionSettingRemoveDialog;
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage;
import com.soltetec.user.data.UserPermissionName;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean;

import app.login.LoginHelper;

import app.optional.OptionalStockManager;
import app.optional.StockOperator;

import app.optional.track.OptionalAnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.news2.NewsRouter;
import app.news2.RouterServices;

import app.webbridge.WebViewActivityUtil;

import optional.OptionalTabView;
import optional.OptionalListHelper;
import optional.OptionalSortHelper;
import optional.OptionalStockModel;

import permission4.UserPermissionManager;

import quote.plate.QuoteHelper;

import quotation.util.QuotationUtils;

public class OptionalTabStocksFragment extends BaseOptionalTabStocksFragment implements OptionalTabView {

    /**
     * Keyed by (market + symbol).toLowerCase(), so market "AB" with symbol "123" gives "ab123".
     * onStocksLoaded passes this map to toOptionalStocks, so rebuilt rows keep the last abnormal
     * data received.
     */
    public HashMap<String, OptionalStockAbnormalBean> abnormalMap = new HashMap<>();
    public HashMap<String, GarlaLinBean> garlaLinMap = new HashMap<>();
    public HashMap<String, OptionalSignal> signalMap = new HashMap<>();
    public ConstraintLayout analysisLayout;
    public AppCompatTextView analysisPromptView;
    /**
     * Updated by the scroll listener. While it is false, the feed and price callbacks return
     * without touching maps or rows. A push that arrives mid-scroll is therefore discarded rather
     * than queued.
     */
    public boolean scrollIdle = true;
    /**
     * Set to true by pull-to-refresh, so the onStocksLoaded that follows skips refreshStockList.
     * It is cleared at the end of onStocksLoaded, or in onFailed when no reload will follow.
     */
    public boolean suppressRefresh = false;

    public OptionalFragment optionalFragment = null;
    /**
     * Passed to StockOperator.syncOptionalStocks. Both branches stop the refresh animation, and
     * both check that the view and presenter still exist. Success reloads the stocks from the
     * presenter. Failure must clear suppressRefresh itself, because no onStocksLoaded will run to
     * do it.
     */
    public StockOperator.DeleteCallback quoteListener = new StockOperator.DeleteCallback() {
        @Override
        public void onFailed() {
            if (refreshLayout != null && presenter != null) {
                refreshLayout.finishRefresh();
                suppressRefresh = false;
            }
        }

        @Override
        public void onSuccess() {
            if (refreshLayout != null && presenter != null) {
                refreshLayout.finishRefresh();
                presenter.loadStocks(false);
            }
        }
    };


    /**
     * Holds the same callback instance, so onViewCreated can restore quoteListener after
     * onDestroyView has set it to null.
     */
    private final StockOperator.DeleteCallback syncCallback = quoteListener;

    /**
     * Stores the group's name, its id and the assistant flag in the fragment arguments under these
     * literal keys.
     */
    public static OptionalTabStocksFragment newInstance(@NonNull GroupStockName group, boolean fromAssistant) {
        OptionalTabStocksFragment fragment = new OptionalTabStocksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("optional_stock_data_type_", group.getGroupName());
        bundle.putInt("key_optional_transmit_group_id", group.getGroupId());
        bundle.putBoolean("fromAssistantOptionalFragment", fromAssistant);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fresh adapter on each call and attaches the footer before the adapter is set on the
     * list. The scroll listener keeps scrollIdle current and drives the header visibility.
     */
    public final void initRecyclerView(FragmentActivity activity) {
        // Only this line checks for null. initData has already returned when recyclerView is null,
        // so the unguarded calls below depend on that check.
        if (recyclerView != null)
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        stockAdapter = new OptionalStockListAdapter();
        stockAdapter.bindScrollView("header", horizontalScrollView);
        stockAdapter.setOnItemChildClickListener(this::onItemChildClick);
        stockAdapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
        addFooter();
        recyclerView.setAdapter(stockAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateBackTopVisibility(dy);
            }
        });
    }

    /**
     * Does nothing when the fragment is detached or has no list view. Otherwise it binds the sort
     * headers, creates the adapter and wires pull-to-refresh, in that order.
     */
    public final void initData() {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        if (recyclerView == null)
            return;

        loadSortedStocks();
        initRecyclerView(activity);
        initQuoteSubscription();

    }

    /**
     * With a non-empty list, the signal map is rebuilt and each row either takes the matching
     * signal's status or has a non-zero status reset to 0. With a null or empty list, the map is
     * cleared and every non-zero status is reset. Example: row A has status 2 and row B has status
     * null, and the signals contain only B with status 1. B becomes 1 and A becomes 0, both
     * rebinding only the signal payload.
     */
    @Override
    public void onOptionalSignalsLoaded(List<OptionalSignal> signals) {
        if (!scrollIdle)
            return;
        if (signals != null && !signals.isEmpty()) {

            // The map field is public and can be replaced, so it is recreated if something set it
            // to null.
            if (signalMap == null){
                signalMap = new HashMap<>();
            }else {
                signalMap.clear();
            }
            for (OptionalSignal signal : signals) {
                String key = (signal.getMarket() +
                        signal.getSymbol()).toLowerCase();
                signalMap.put(key, signal);
            }

            List<OptionalStock> list = stockAdapter.getData();
            if (list == null || list.isEmpty()) {
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                OptionalStock optionalStock = list.get(i);
                Stock stock = optionalStock.getStock();
                String key = (stock.market + stock.symbol).toLowerCase();
                OptionalSignal optionalSignal = signalMap.get(key);
                if (optionalSignal != null) {
                    optionalStock.setStatus(optionalSignal.getStatus());
                    stockAdapter.notifyItemChanged(i, "payload_item_stock_optional_signal");
                }else if(optionalStock.getStatus()!=null&&optionalStock.getStatus()!=0){
                    optionalStock.setStatus(0);
                    stockAdapter.notifyItemChanged(i, "payload_item_stock_optional_signal");
                }
            }

        }else {
            if (signalMap == null){
                signalMap = new HashMap<>();
            }else {
                signalMap.clear();
            }
            List<OptionalStock> list = stockAdapter.getData();
            if (list == null || list.isEmpty()) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                OptionalStock optionalStock = list.get(i);
                if(optionalStock.getStatus()!=null&&optionalStock.getStatus()!=0){
                    optionalStock.setStatus(0);
                    stockAdapter.notifyItemChanged(i, "payload_item_stock_optional_signal");
                }
            }
        }
    }

    /**
     * A non-empty result shows the header title, and an empty one hides it. Rows are sorted with
     * presenter.sortColumn, so a reload keeps the order the user picked.
     */
    @Override
    public void onStocksLoaded(List<Stock> stocks) {
        if (recyclerView == null)
            return;
        if (stocks.size() == 0) {
            setEmptyStateVisible(false);
        } else {
            setEmptyStateVisible(true);
        }
        List<OptionalStock> optionalStocks = OptionalListHelper.toOptionalStocks(stocks, abnormalMap, garlaLinMap, signalMap);
        OptionalSortHelper.sortByTab((ArrayList<OptionalStock>) optionalStocks, presenter.sortColumn);
        setStocks((ArrayList<OptionalStock>) optionalStocks);
        // refreshStockList runs only for the all-stocks group, and only when this load was not
        // started by pull-to-refresh.
        if (OptionalStockManager.isAllGroup(stockDataType) && !suppressRefresh) {
            refreshStockList(stocks);
        }

        suppressRefresh = false;
    }

    /**
     * Binds click handlers on the column headers; the helper the callback receives becomes the
     * presenter's sort column. Sort type 0 rebuilds the rows from presenter.stocks, restoring the
     * loaded order with the current map data. Any other type sorts the adapter's list in place and
     * rebinds it fully. Lists with zero or one row are left alone. Each branch returns null to
     * satisfy the Kotlin Unit return type.
     */
    public final void loadSortedStocks() {
        List columns = OptionalListHelper.getTabColumns(horizontalScrollView);
        OptionalSortHelper.bindSortClick(requireContext(), columns, helper -> {
            presenter.sortColumn = helper;
            if (helper.getSortType() == 0) {
                setStocks((ArrayList<OptionalStock>) OptionalListHelper.toOptionalStocks(
                        presenter.stocks, abnormalMap, garlaLinMap, signalMap));
                return null;
            }
            final List<OptionalStock> stockList = stockAdapter.getData();
            if (stockList.size() <= 1) {
                return null;
            }
            OptionalSortHelper.sortByTab((ArrayList<OptionalStock>) stockList, helper);
            stockAdapter.notifyDataSetChanged();
            return null;
        });

    }

    @Override
    public OptionalTabPresenter createPresenter() {
        return new OptionalTabPresenter(new OptionalStockModel(), this);
    }

    /**
     * Only pull-to-refresh is used here: load-more is switched off, and a pull starts
     * requestQuoteRefresh.
     */
    public final void initQuoteSubscription() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::requestQuoteRefresh);
    }


    public final void setStocks(List<OptionalStock> stocks) {
        stockAdapter.setNewData(stocks);
    }

    /**
     * Passing true shows stockHeaderTitle. Passing false sets it to GONE, so it takes no layout
     * space.
     */
    public final void setEmptyStateVisible(boolean isVisible) {
        if (recyclerView == null)
            return;
        if (isVisible) {
            stockHeaderTitle.setVisibility(View.VISIBLE);
        } else {
            stockHeaderTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnalysisPromptsLoaded(@Nullable AnalysisPromptsBean prompts) {
        OptionalListHelper.bindAnalysisPrompts(requireContext(), prompts, analysisLayout, analysisPromptView);
    }

    /**
     * Supplied as the remove dialog's second callback. It does nothing and returns null as the
     * Kotlin Unit value.
     */
    @Nullable
    public static Unit noOpAction() {
        return null;
    }

    /**
     * The reminder page opens only after LoginHelper reports a successful login.
     */
    @SensorsDataInstrumented
    private void onMessageReminderClick(@Nullable View v) {
        LoginHelper.loginWithSuccess(requireContext(), this::openMessageReminder);
    }

    /**
     * Rebuilds the abnormal map and attaches each matching entry to its row with the abnormal
     * payload. Unlike the signal callback, a null or empty list leaves both the map and the rows
     * untouched. Rows with no match keep whatever abnormal data they already had.
     */
    @Override
    public void onAbnormalLoaded(List<OptionalStockAbnormalBean> abnormals, boolean isTrans) {
        if (!scrollIdle)
            return;
        if (abnormals != null && !abnormals.isEmpty()) {
            if (abnormalMap == null){
                abnormalMap = new HashMap<>();
            }else {
                abnormalMap.clear();
            }
            for (OptionalStockAbnormalBean abnormal : abnormals) {
                String key = (abnormal.getMarket() +
                        abnormal.getSymbol()).toLowerCase();
                abnormalMap.put(key, abnormal);
            }

            List<OptionalStock> list = stockAdapter.getData();
            if (list == null || list.isEmpty()) {
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                OptionalStock optionalStock = list.get(i);
                Stock stock = optionalStock.getStock();
                String key = (stock.market + stock.symbol).toLowerCase();
                OptionalStockAbnormalBean abnormal = abnormalMap.get(key);
                if (abnormal != null) {
                    optionalStock.setAbnormal(abnormal);
                    stockAdapter.notifyItemChanged(i, "payload_item_stock_abnormal");
                }
            }

        }
    }

    /**
     * Returns the fromAssistant flag, so it is true only when the list was created for the
     * assistant screen.
     */
    @Override
    public boolean isOptionalVisible() {
        return fromAssistant;
    }

    /**
     * Works like onAbnormalLoaded but for capital-flow data and its payload. An empty list changes
     * nothing, and unmatched rows keep their previous data.
     */
    @Override
    public void onGarlaLinLoaded(List<GarlaLinBean> capitalFlows) {
        if (!scrollIdle)
            return;
        if (capitalFlows != null && !capitalFlows.isEmpty()) {

            if (garlaLinMap == null){
                garlaLinMap = new HashMap<>();
            }else {
                garlaLinMap.clear();
            }
            for (GarlaLinBean garlaLinBean : capitalFlows) {
                String key = (garlaLinBean.getMarket() +
                        garlaLinBean.getSymbol()).toLowerCase();
                garlaLinMap.put(key, garlaLinBean);
            }

            List<OptionalStock> list = stockAdapter.getData();
            if (list == null || list.isEmpty()) {
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                OptionalStock optionalStock = list.get(i);
                Stock stock = optionalStock.getStock();
                String key = (stock.market + stock.symbol).toLowerCase();
                GarlaLinBean garlaLinBean = garlaLinMap.get(key);
                if (garlaLinBean != null) {
                    optionalStock.setGarlaLinBean(garlaLinBean);
                    stockAdapter.notifyItemChanged(i, "payload_item_stock_capital_flow");
                }
            }

        }
    }

    /**
     * Pushes are ignored when empty, while scrolling, or when detached. The update is posted with
     * Activity.runOnUiThread because it changes adapter data and notifies rows. That call runs at
     * once when already on the UI thread.
     */
    @Override
    public void onStockPricesPushed(List<Stock> stocks) {
        if (stocks == null || stocks.isEmpty()) {
            return;
        }

        if (!scrollIdle) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> updateStockPrices(stocks));
    }

    /**
     * Indexes the pushed stocks by lower-cased market code so each row needs one map lookup. Rows
     * with no pushed quote are neither changed nor rebound.
     */
    private void updateStockPrices(List<Stock> stocks) {

        HashMap<String, Stock> stockMap = new HashMap<>();
        for (Stock stock : stocks) {
            stockMap.put(stock.getMarketCode().toLowerCase(), stock);
        }

        List<OptionalStock> localDataList = stockAdapter.getData();
        if (localDataList == null || localDataList.isEmpty()) {
            return;
        }

        for (int i = 0; i < localDataList.size(); i++) {
            OptionalStock optionalStock = localDataList.get(i);
            Stock localStock = optionalStock.getStock();
            Stock updateStock = stockMap.get(localStock.getMarketCode().toLowerCase());
            if (updateStock != null) {
                // 推送数据覆盖后保留本地的 createTime 和 optionalPrice
                long localCreate = localStock.createTime;
                double localOptionalPrice = localStock.optionalPrice;
                // The row's Stock object is updated in place, so the adapter keeps the same
                // instance. The two saved fields must be read before copy and written back after
                // it.
                localStock.copy(updateStock);
                localStock.createTime = localCreate;
                localStock.optionalPrice = localOptionalPrice;
                stockAdapter.notifyItemChanged(i, "payload_item_stock_price");
            }
        }
    }

    /**
     * Keeps a reference to the parent only when it is an OptionalFragment. onStockRemoved uses it
     * to refresh the all-stocks list; for any other parent it stays null and that refresh is
     * skipped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OptionalFragment) {
            this.optionalFragment = (OptionalFragment) parentFragment;
        } else if (parentFragment instanceof AssistantOptionalFragment) {
            AssistantOptionalFragment assistantOptionalFragment = (AssistantOptionalFragment) parentFragment;
        }
    }

    /**
     * Stops the presenter and drops the sync callback. onViewCreated restores the callback from
     * syncCallback when a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        quoteListener = null;
    }

    /**
     * 打开事件提醒
     */
    private Unit openMessageReminder(){
        FenneRoActivity.Companion.start(requireContext(),false, "optional_page", "message_reminder");
        return null;
    }

    /**
     * The callback is restored first, then views are looked up and the adapter is built. Only then
     * is the presenter given its group and started, so results that reach the view callbacks find
     * stockAdapter already created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quoteListener = syncCallback;
        analysisLayout = view.findViewById(R.id.analysis_layout);
        analysisPromptView = view.findViewById(R.id.textContent);
        initData();

        presenter.setGroupCode(stockDataType);
        presenter.onCreate();

        // Only when stockDataType equals this escaped group-name literal is the group with
        // transmitGroupId loaded through StockOperator.
        if ("\u5168\u90e8".equals(stockDataType)) {
            StockOperator.loadGroup(transmitGroupId);
        }

        analysisLayout.setOnClickListener(v ->{
            onMessageReminderClick(v);
        });
        if (fromAssistant) {
            // 助手自选股事件预警隐藏
            analysisLayout.setVisibility(View.GONE);
        }
    }

    /**
     * suppressRefresh must be set before the sync starts, so the reload triggered by quoteListener
     * skips refreshStockList.
     */
    private void requestQuoteRefresh(RefreshLayout refreshLayout) {
        suppressRefresh = true;
        StockOperator.syncOptionalStocks(false, quoteListener);
    }


    /**
     * Dispatches on the clicked child view's id. Tapping the abnormal label reports the event to
     * the presenter, clears it from the row and the map, and logs it through the news router.
     * Container taps open the stock detail. The animation view opens the signal detail when the
     * user holds the metrics permission, and a web wizard otherwise.
     */
    private void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.abnormalText) {
            final List<?> list = adapter.getData();
            if (list.isEmpty()) {
                return;
            }
            final OptionalStock data = (OptionalStock) list.get(position);
            final OptionalStockAbnormalBean abnormal = data.getAbnormal();
            final Stock stock = data.getStock();
            final NewsRouter provider = RouterServices.getNewsRouter();
            // If the router, the abnormal data or the stock is missing, nothing is requested,
            // cleared or logged.
            if (provider == null || abnormal == null || stock == null) {
                return;
            }
            presenter.requestStockUpdate(stock.symbol, abnormal.getTradingDay(), abnormal.getIntentCode());
            data.setAbnormal(null);
            // Removing the key as well as clearing the row stops the next onStocksLoaded from
            // attaching the same abnormal data again from the map.
            abnormalMap.remove(stock.getMarketCode().toLowerCase());
            adapter.notifyItemChanged(position);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("stock_no", data.getStock().symbol);
            extras.put("stock_name", data.getStock().name);
            provider.logEventWithExtra(requireContext(), data.getStock().symbol, data.getStock().market, data.getStock().name
                    , 1, "optional_page", abnormal.getQuestion(), 0, false, extras, "");
        } else if (id == R.id.cl_container || id == R.id.layout_stock_detail || id == R.id.ll_container) {
            openStockDetail(position, false);
        } else if (id == R.id.lottie_animation) {
            if (UserPermissionManager.Companion.getInstance().isAuthorized(UserPermissionName.METRICS_APJL)) {
                openStockDetail(position, true);
            } else {
                requireContext().startActivity(WebViewActivityUtil.openBlackDiskWizard(requireContext(), 1, "optional_page", null));
            }
        }
    }

    /**
     * Position -1 is RecyclerView.NO_POSITION. Market tabs get no menu and return false, so the
     * long press is not consumed. Otherwise the menu is anchored to the row's container view and
     * true consumes the event.
     */
    private boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == -1) {
            return false;
        }

        if (OptionalStockManager.marketTabs.contains(stockDataType)) {
            return false;
        }

        final View anchor = adapter.getViewByPosition(recyclerView, position, R.id.cl_container);

        showItemMenu(position, anchor);


        return true;
    }

    /**
     * Does nothing for a null or unsupported stock, or when detached. In assistant mode, an INDEX
     * quotation goes to the router's tip view and any other type to a web page. Sector stocks open
     * a rank page. Other stocks open the detail screen with the tradable stocks in the list,
     * filtered by market code and with sector stocks removed. The two detail intents differ only
     * in the analytics location.
     */
    public final void openStockDetail(int position, boolean isSignalPage) {
        List<OptionalStock> datas = stockAdapter.getData();
        OptionalStock optionalStock = datas.get(position);
        Stock stock = optionalStock.getStock();
        if (stock == null || getActivity() == null || !QuoteHelper.INSTANCE.isSupportedStock(stock.market, stock)) {
            return;
        }
        if (presenter != null) {
            presenter.onStockClicked(stock);
        }
        if (fromAssistant) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("stock_no", stock.symbol);
            params.put("stock_name", stock.name);
            QuotationType quotationType = QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase());

            if (quotationType == QuotationType.INDEX) {
                RouterServices.getNewsRouter().showTip(requireContext(), 1, "other", 0, stock.name, false, params);
            } else {
                RouterServices.getNewsRouter().openWebPage(requireContext(), stock.name, "optional_page", params);
            }
            return;
        }
        if (AlarmStockHelper.isSectorStock(stock)) {
            StockRankNavigator.openRankPage("AHZSECTOR",
                    getContext(),
                    stock.name,
                    QuoteRankPage.BK_PLATE_COMPONENT,
                    stock.symbol, "market_bankuai", "platetab_above_cloudchart", "");
        } else {
            List<Stock> sourceList = stockAdapter.getTradableStocks();
            sourceList = StockRankNavigator.filterByMarketCode(sourceList);
            sourceList = StockRankNavigator.filterOutSectorStocks(sourceList);
            List<Parcelable> parcelableList = StockRankNavigator.toParcelableList(sourceList);

            if (isSignalPage) {
                getActivity().startActivity(QuotationDetailActivity.createIntentFull(getActivity(),StockRankNavigator.toParcelable(stock), parcelableList, "optional_page", OptionalAnalyticsTracker.buildAvgAnalyzeLocation("apjl_signal"),null));
            } else {
                getActivity().startActivity(QuotationDetailActivity.createIntentFull(getActivity(),StockRankNavigator.toParcelable(stock), parcelableList, "optional_page", OptionalAnalyticsTracker.buildAnalyzeLocation("optional_list"),null));
            }
        }
    }

    /**
     * Ignores positions at or beyond the list size. Top and bottom reorder the local list first,
     * then ask the presenter to move the stock with code 1 or 2. The anchor stays selected while
     * the popup is open and is deselected on dismiss.
     */
    public final void showItemMenu(int position, @Nullable View anchor) {
        List<OptionalStock> stockList = stockAdapter.getData();
        if (stockList == null || getContext() == null) {
            return;
        }
        if (stockList.size() <= position) {
            return;
        }
        OptionalStock optionalStock = stockList.get(position);
        final ItemOperationPopup popup = new ItemOperationPopup(getContext());
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnOperationListener(new ItemOperationPopup.OperationListener() {
            @Override
            public void onDelete() {
                showRemoveDialog(optionalStock, position);
                popup.dismiss();
            }

            @Override
            public void onEdit() {
                if (getContext() == null) {
                    return;
                }
                new AddOptionalGroupDialog(getContext(), optionalStock.getStock()).show();
                popup.dismiss();
            }

            @Override
            public void onShare() {
                // This list's popup offers no share entry.
            }

            @Override
            public void onTop() {
                moveStockToTop(stockList, position);
                presenter.requestStockMove(optionalStock.getStock(), transmitGroupId, 1);// 置顶
                popup.dismiss();
            }

            public void onMoveToBottom() {
                moveStockToBottom(stockList, position);
                presenter.requestStockMove(optionalStock.getStock(), transmitGroupId, 2);// 置底
                popup.dismiss();
            }
        });

        popup.showAt(anchor);
        anchor.setSelected(true);
        popup.setOnDismissListener(() -> deselectView(anchor));

    }

    /**
     * Updates with dy of 0 are ignored. The header is hidden whenever the list can scroll up, or
     * when it can scroll down while dy is positive. Example: at the top of a longer list,
     * scrolling back with dy -5 gives canScrollUp false and canScrollDown true. keepHidden is then
     * false, so the header becomes visible.
     */
    public final void updateBackTopVisibility(int dy) {
        if (dy == 0 || recyclerView == null) {
            return;
        }
        boolean canScrollDown = recyclerView.canScrollVertically(1);
        boolean canScrollUp = recyclerView.canScrollVertically(-1);
        boolean keepHidden = (canScrollDown && canScrollUp) ||
                (!canScrollDown && canScrollUp) ||
                (canScrollDown && dy > 0);
        if (keepHidden) {
            stockHeaderView.setVisibility(View.INVISIBLE);
            return;
        }
        if (canScrollDown && dy > 0) {
            return;
        }
        stockHeaderView.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the single stock in a list for the dialog, together with the group id and type. The
     * first callback runs onStockRemoved for this row.
     */
    public final void showRemoveDialog(@NonNull OptionalStock optionalStock, int adapterPosition) {
        final OptionSettingRemoveDialog removeDialog = new OptionSettingRemoveDialog(requireContext());
        final List<Stock> list = new ArrayList<>(1);
        list.add(optionalStock.getStock());
        removeDialog.setRemoveData(list, transmitGroupId, stockDataType,
                () -> onStockRemoved(optionalStock, adapterPosition), OptionalTabStocksFragment::noOpAction);
        removeDialog.show();
    }

    /**
     * Removes the row object from the adapter data and animates removal at the position captured
     * when the menu opened. It then reloads from the presenter and, for the all-stocks group,
     * tells the parent fragment.
     */
    @Nullable
    private Unit onStockRemoved(OptionalStock optionalStock, int adapterPosition) {
        stockAdapter.getData().remove(optionalStock);
        stockAdapter.notifyItemRemoved(adapterPosition);

        presenter.loadStocks(false);

        if (OptionalStockManager.isAllGroup(stockDataType) && optionalFragment != null) {
            optionalFragment.refreshOptionalList(optionalStock);
        }
        trackDeleteStock(optionalStock.getStock());
        return null;
    }

    /**
     * Example: [A, B, C] at position 2 becomes [C, A, B]. The presenter receives the old position,
     * then the whole reordered list is saved as Stocks under the group type and storage key.
     * Position 0 returns before anything changes.
     */
    public final void moveStockToTop(List<OptionalStock> list, int position) {
        if (position == 0) {
            return;
        }
        OptionalStock stock = list.get(position);
        list.remove(position);
        list.add(0, stock);
        presenter.moveStockToPosition(stock.getStock(), position, true);
        stockAdapter.notifyDataSetChanged();
        List<Stock> targetList = OptionalListHelper.toStocks(list);
        OptionalStockManager.saveGroupStocks(targetList, stockDataType, OptionalStockManager.getStockStorageKey());
    }

    /**
     * Example: [A, B, C] at position 0 becomes [B, C] after the remove, and the add at index 2
     * gives [B, C, A]. The last row returns early, and the save works as in moveStockToTop.
     */
    public final void moveStockToBottom(List<OptionalStock> list, int position) {
        if (position == list.size() - 1) {
            return;
        }
        OptionalStock stock = list.get(position);
        list.remove(position);
        list.add(list.size(), stock);
        presenter.moveStockToPosition(stock.getStock(), position, false);
        stockAdapter.notifyDataSetChanged();
        List<Stock> targetList = OptionalListHelper.toStocks(list);
        OptionalStockManager.saveGroupStocks(targetList, stockDataType, OptionalStockManager.getStockStorageKey());
    }

    /**
     * Null-safe, because it runs from the popup's dismiss listener with the anchor that was passed
     * in.
     */
    public static void deselectView(View anchor) {
        if (anchor != null) {
            anchor.setSelected(false);
        }
    }
}
