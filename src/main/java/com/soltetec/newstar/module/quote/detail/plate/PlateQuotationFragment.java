/*
 * Shows the detail page for a plate or index quote. newInstance packs the stock, quotation type
 * INDEX and detail location into the arguments. onViewCreated wires the read view, ad slot, scroll
 * view, optional-stock buttons and title bar, then may request a "today good" dialog; the symbol
 * shown last is kept in PlateDetailCache so the same stock is not shown twice in a row. Scroll
 * events compare the view-pager container's window position with the status bar plus title bar
 * height. onResume and onPause start and stop the quote subscription, and button clicks add or
 * remove the stock from the optional groups and log events.
 */
package com.soltetec.newstar.module.quote.detail.plate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.stock.panel.LanriVanListFactoryKt;

import kotlin.Unit;

import app.base.DefaultResourceObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.detail.dialog.PlateTodayGoodDialog;
import com.soltetec.newstar.module.quote.optional.marketindexv2.main.MarketIndexView;
import com.soltetec.newstar.module.quote.view.CopyQuoteTitleBar;
import com.soltetec.user.data.UserPermissionChange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.TodayGoodBean;
import com.sina.ggt.httpprovider.data.quote.LanriVanData;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.optional.OptionalStockManager;

import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.numbers.ViewKt2;

import navigation2.MarketNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.live.VirtualChatLauncher;

import app.util3.StockUtils;

import app.cache2.PlateDetailCache;

import app.common.ToastUtil;

import app.lanrivan.ExchangeInfo;

import app.share3.UserHelper;

@NBSInstrumented
public class PlateQuotationFragment extends BaseFdzqQuotationFragment {

    /**
     * nsv
     */
    @Nullable
    @BindView(R.id.scroll_view)
    public FixedNestedScrollView nestedScrollView;

    /**
     * Like nestedScrollView and the two optional buttons, this is looked up as an optional view
     * and may be null; onScrollChanged returns early in that case.
     */
    @Nullable
    @BindView(R.id.view_page_container_view)
    public ConstraintLayout viewPageContainerView;

    @Nullable
    @BindView(R.id.add_optional)
    public TextView addOptional;

    @Nullable
    @BindView(R.id.remove_optional)
    public TextView removeOptional;

    //  标题栏
    @BindView(R.id.title_bar)
    public CopyQuoteTitleBar quoteTitleBar;

    @BindView(R.id.ll_ad_view)
    public LinearLayout adView;

    @BindView(R.id.bk_read_view)
    public BKReadView bkReadView;

    @BindView(R.id.virtual_layout)
    public LinearLayout virtualLayout;


    @BindView(R.id.ll_preview_container)
    public View llPreviewContainer;

    @BindView(R.id.market_index_view)
    public MarketIndexView marketView;

    @BindView(R.id.tv_stock_compare)
    public TextView minoLiaText;

    @BindView(R.id.tv_virtual_warning)
    public TextView virtualText;

    /**
     * Quote subscription; startPolling and stopPolling both act only when it is non-null.
     */
    public SubscriptionRegistry quoteTimer;

    /**
     * Last vertical scroll offset, passed to the title bar both on scroll and in refreshChartData.
     */
    public int scrollY;

    /**
     * The detail location stored here is read back by checkTodayGoodDialog to decide whether to
     * request the dialog.
     */
    public static PlateQuotationFragment newInstance(Stock stock, DetailLocation detailLocation) {
        PlateQuotationFragment fragment = new PlateQuotationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_stock_data", stock);
        bundle.putSerializable(QUOTATION_TYPE_KEY, QuotationType.INDEX);
        bundle.putSerializable("key_detail_location", detailLocation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_quotation_plate_new;
    }

    /**
     * The tab background is chosen from the container's y position in the window, not from the
     * scroll offset. updateTabBackgroundColor runs once the title bar overlaps the container, and
     * setTabBackgroundDrawable runs otherwise. The offset is then stored and pushed to the title
     * bar together with the container height.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (viewPageContainerView == null) {
            return;
        }
        int[] location = new int[2];
        viewPageContainerView.getLocationInWindow(location);
        if (isTitleBarOverlapped(location[1])) {
            updateTabBackgroundColor();
        } else {
            setTabBackgroundDrawable();
        }
        this.scrollY = scrollY;
        if (getActivity() != null && fragmentContainer != null) {
            quoteTitleBar.onStockChanged(getActivity(), stock, scrollY, fragmentContainer.getHeight());
        }
    }

    @Override
    public void onReset() {
    }

    /**
     * Wrapped in the same click enter/exit instrumentation and click tracking that the binding
     * puts around its own click handlers.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        handleBack();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击北向资金入口
     */
    private Unit onNorthCapitalClicked(View view) {
        showNorthCapitalDialog();
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupReadView(view);

        loadAdView();
        // 初始化nsv
        setupScrollView();
        //设置自选按钮状态
        updateOptionalButtons();
        //设置标题栏
        initTitleBar();

        checkTodayGoodDialog();
    }

    /**
     * Only logs a click event carrying the line type's display text; a null type is ignored.
     */
    @Override
    public void onLineTypeChanged(LineType type, String message) {
        if (type == null) {
            return;
        }
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_Kxian_tab")
                .withParam("title", type.getShowText())
                .track();
    }

    /**
     * Returns null when no stock is set. Otherwise it adds the page title and the stock's market
     * code to the base builder.
     */
    @Override
    public SensorsDataNewHelper.SensorsDataBuilder createSensorsDataBuilder() {
        if (stock != null) {
            SensorsDataNewHelper.SensorsDataBuilder sensorsDataBuilder = super.createSensorsDataBuilder();
            return sensorsDataBuilder.withTitle("指数详情页")
                    .withParam("symbol", stock.getMarketCode());
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshQuotationData() {
        // The landscape title bar always gets a fresh turnover panel. The lanrivan fragment is
        // updated only if it exists.
        List<LanriVanData> data = LanriVanListFactoryKt.buildTurnoverPanel(requireContext(), stock);
        titleBar.setLandLanriVanData(data);
        if (lanriVanFragment != null) {
            lanriVanFragment.updateQuote(stock);
        }
    }

    @Override
    public void refreshChartData() {
        if (getActivity() != null && quoteTitleBar != null && fragmentContainer != null) {
            quoteTitleBar.onStockChanged(getActivity(), stock, scrollY, fragmentContainer.getHeight());
        }
    }

    /**
     * 得到状态栏高度，取不到时返回-1
     */
    public final int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, which gives -1, and isTitleBarOverlapped treats -1 as not overlapped.
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return getContext().getResources().getDimensionPixelSize(id);
        }
        return -1;
    }

    @SuppressLint("AutoDispose")
    public final void requestTodayGood(Stock stock) {
        if (stock == null || TextUtils.isEmpty(stock.symbol)) {
            return;
        }
        String code = stock.symbol;
        HttpApiFactory.getHQNewApi2().getTodayGoodData(stock.symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<TodayGoodBean>>() {
                    @Override
                    public void onNext(Result<TodayGoodBean> data) {
                        if (data == null || data.getResultData() == null || TextUtils.isEmpty(data.getResultData().getPositiveDetail())) {
                            return;
                        }
                        new PlateTodayGoodDialog().showWithContent(getChildFragmentManager(), data.getResultData().getPositiveDetail());
                        PlateDetailCache.INSTANCE.setTodayGoodDialogSymbol(code);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors go only to the default observer handling; nothing is cached, so
                        // the request can be retried on a later visit.
                        super.onError(e);
                    }
                });
    }

    /**
     * Parameter map passed to the chat launcher in showNorthCapitalDialog; page_title and
     * page_source are fixed values.
     */
    public final Map<String, Object> buildStockParams(String symbol, String stockName) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_title", "other");
        map.put("stock_no", symbol);
        map.put("stock_name", stockName);
        map.put("page_source", "stock_detail_page");
        return map;
    }

    /**
     * 判断titlebar的位置
     */
    public final boolean isTitleBarOverlapped(int locationY) {
        int statusBarHeight = getStatusBarHeight();
        int titleBarHeight = quoteTitleBar.getMeasuredHeight();
        // Overlap means the container top is at or above the status bar plus title bar height,
        // plus 2 px of slack. For example, a 60 px status bar and a 120 px title bar give a
        // threshold of 182: y = 182 counts as overlapped, and y = 183 does not.
        return statusBarHeight != -1 && locationY <= (statusBarHeight + titleBarHeight + 2);
    }

    /**
     * 获取用户权限变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionChange(UserPermissionChange event) {

    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onDragProgress() {
    }

    @Override
    public void onDragFinished() {
    }

    @Override
    public void onLongPress() {
    }

    /**
     * 获取广告位
     */
    public final void loadAdView() {
        // Skipped when there is no stock or market code; otherwise adView, the market code and the
        // name are handed to MarketNavigator with the 沪深 market label.
        if (stock == null || TextUtils.isEmpty(stock.getMarketCode())) {
            return;
        }
        MarketNavigator.Companion.launch(this, adView, stock.getMarketCode(), stock.name, "沪深");
    }

    /**
     * 切换 add/remove optional的显示状态
     */
    public final void updateOptionalButtons() {
        // 判断是否已经自选
        if (OptionalStockManager.containsMarketCode(stock.getMarketCode().toLowerCase())) {
            // Exactly one of the two buttons is visible. The other is INVISIBLE rather than GONE,
            // so it keeps its layout space. Membership is checked with the lower-cased market
            // code.
            removeOptional.setVisibility(View.VISIBLE);
            addOptional.setVisibility(View.INVISIBLE);
        } else {
            removeOptional.setVisibility(View.INVISIBLE);
            addOptional.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据参数判断是否请求今日利好弹窗，同一只股票不重复弹出
     */
    public final void checkTodayGoodDialog() {
        // Uses the stock from the arguments, not the field. A request is made only when the
        // location asks for the dialog and the symbol differs from the cached one. Reopening the
        // stock that was shown last therefore skips the request, while any other symbol triggers
        // it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            DetailLocation detailLocation = (DetailLocation) arguments.getSerializable("key_detail_location");
            Stock argStock = (Stock) arguments.getParcelable("key_stock_data");
            if (detailLocation != null && argStock != null && !TextUtils.isEmpty(argStock.symbol)) {
                boolean showDialog = detailLocation.getShowPlateTodayGoodDialog();
                String lastSymbol = PlateDetailCache.INSTANCE.getTodayGoodDialogSymbol();
                String symbol = argStock.symbol;
                if (showDialog && !TextUtils.isEmpty(symbol) && !symbol.equals(lastSymbol)) {
                    requestTodayGood(argStock);
                }
            }
        }
    }

    @OnClick(R.id.add_optional)
    public void onAddOptional(View view) {
        // When every group is full, only a toast is shown. Otherwise the stock is added with
        // source stock_detail_page, and the buttons swap.
        if (OptionalStockManager.isAllGroupFull()) {
            ToastUtil.showToast(JupiterApplication.requireInstance().getResources().getString(R.string.maximum_optional_status));
        } else {
            OptionalStockManager.addStock(stock, "stock_detail_page", "沪深");
            updateOptionalButtons();
        }
    }

    @OnClick(R.id.remove_optional)
    public void onRemoveOptional(View view) {
        // The buttons are refreshed before the toast and the event. The event's stock_type is 指数
        // for codes StockUtils treats as non-stock, and 个股 otherwise.
        OptionalStockManager.removeStockFromAllGroups(stock);
        updateOptionalButtons();
        ToastUtil.showToast(view.getContext().getResources().getString(R.string.remove_optional_success));
        String stockType = StockUtils.isNonStockCode(stock.getMarketCode()) ? "指数" : "个股";
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("delete_optional_stock")
                .withParam("page_title", "stock_detail_page")
                .withParam("stock_type", stockType)
                .withParam("stock_no", stock.symbol)
                .withParam("stock_name", stock.name)
                .withParam("market_type", "沪深")
                .track();
    }

    @OnClick(R.id.add_optional_stock)
    public void onAddWarning(View view) {
        if (stock == null) {
            return;
        }
        // Only these three symbols take the first branch, which calls isLoggedIn; any other symbol
        // gets the 敬请期待 toast.
        if (stock.symbol.equals("399001") || stock.symbol.equals("000001") || stock.symbol.equals("399006")) {
            UserHelper.getInstance().isLoggedIn();
        } else {
            ToastUtil.showToast("敬请期待");
        }
    }

    @OnClick(R.id.tv_share)
    public void onShareStock(View view) {
        ((QuotationDetailActivity) getActivity()).updateStockDetail(stock, getView(), nestedScrollView);

        // Before logging the event, the handler casts the host to QuotationDetailActivity, which
        // throws under any other host, and passes the root view and scroll view to
        // updateStockDetail.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_share_stockdetail_page")
                .track();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts only when a stock is set. The buttons are refreshed on every resume, so
        // they match the current optional list.
        if (stock != null) {
            startPolling();
        }

        updateOptionalButtons();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so no quote requests run while the page is paused.
        stopPolling();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            getActivity().getRequestedOrientation();
            // On any configuration change, the virtual layout is hidden.
            ViewKt2.setVisibleOrGone(virtualLayout, false);
        }
    }

    /**
     * 启动轮询定时器
     */
    public void startPolling() {
        // Acts only when a subscription already exists: it cancels the old one, then stores a new
        // full-quote request for the current stock.
        if (quoteTimer != null) {
            stopPolling();
            quoteTimer = QuoteRequests.requestFullQuote(stock);
        }
    }

    /**
     * 停止轮询定时器
     */
    public void stopPolling() {
        if (quoteTimer != null) {
            quoteTimer.cancelAll();
        }
    }

    /**
     * 初始化nsv
     */
    public final void setupScrollView() {
        // After the first layout pass in which the scroll view height is non-zero, the view-pager
        // container is set to exactly that height. The listener then removes itself so this runs
        // once, while a zero height keeps it waiting for the next pass. LinearLayout.LayoutParams
        // is used, matching a LinearLayout parent.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = nestedScrollView.getHeight();
                        if (height != 0) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                            viewPageContainerView.setLayoutParams(layoutParams);
                            nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
        // 监听nsv滚动
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        if (getView() == null)
            return;
        if (quoteTitleBar == null)
            return;
        // Both guards above must pass. The title bar then gets the exchange icon, the left icon
        // routes to back handling, and the PK toggle is enabled only when stock.isShExchange() is
        // true.
        quoteTitleBar.setMarket(ExchangeInfo.of(stock).getIconRes());
        quoteTitleBar.setLeftIconAction(view -> PlateQuotationFragment.this.onBackClicked(view));
        if (stock.isShExchange()){
            quoteTitleBar.setPkToggle(true, 1);
        }
    }

    public final void setupReadView(View view) {
        // A click on the read view opens the stock chat through showNorthCapitalDialog.
        ViewKt2.setClickListener(bkReadView, clickedView -> PlateQuotationFragment.this.onNorthCapitalClicked(clickedView));
    }

    public final void showNorthCapitalDialog() {
        Context context = requireContext();
        Stock stock = PlateQuotationFragment.this.stock;
        // The chat title is the stock name followed by 的北向资金, and the parameter map carries the
        // code and name.
        VirtualChatLauncher.openStockChat(context, stock, buildStockParams(stock.getCode(), stock.name), stock.name + "的北向资金");
    }

    @Override
    public void onViewPagerPageSelected(int currentPage) {
        // Records the tab switch and selects the tab only when the pager adapter exists.
        if (pagerAdapter != null) {
            pagerAdapter.trackTabSwitch(currentPage);
            pagerAdapter.selectTab(currentPage);
        }
    }


}
