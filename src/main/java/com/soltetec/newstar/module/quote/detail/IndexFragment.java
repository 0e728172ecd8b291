/*
 * Shows the detail page for a market index, built on BaseFdzqQuotationFragment, whose stock,
 * titleBar, chartFragment, headerContainer and detailLocation fields it reads. onViewCreated sets
 * up the page in this order: the ad, the scroll view and its listener, the add and remove
 * watchlist buttons, an optional automatic toggle, the title bar, and a delayed scroll to the tab
 * container. Each scroll saves the offset for the title bar and switches the tab background once
 * the container reaches the title bar. onResume and onPause start and stop the quote subscriptions
 * held in marketRefreshTimer, and EventBus handlers on the main thread react to permission,
 * indicator order and ad-load events.
 */
package com.soltetec.newstar.module.quote.detail;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import kotlin.Unit;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.user.data.UserPermissionChange;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.quote.LanriVanData;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.optional.OptionalStockManager;

import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import java.util.List;

import navigation2.MarketNavigator;

import app.common2.MarketIndex;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.stock.summary.OptionalStockHelper;

import app.quote.state.DefaultIndexOrderEvent;
import app.quote.state.QuoteAdLoadDataEvent;

import app.stock.panel.LanriVanListFactoryKt;
import app.lanrivan.ExchangeInfo;
import app.common.ToastUtil;
import app.share3.UserHelper;

/**
 * 指数详情
 */
@NBSInstrumented
public class IndexFragment extends BaseFdzqQuotationFragment {
    @BindView(R.id.title_bar)
    public QuoteTitleBar quoteTitleBar;
    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    @BindView(R.id.nested_scroll_view)
    @Nullable
    public FixedNestedScrollView nestedScrollView;
    @BindView(R.id.ll_view_page_container)
    @Nullable
    public ConstraintLayout viewPageContainerView;
    @BindView(R.id.tv_add_optional)
    @Nullable
    public TextView addOptional;
    @BindView(R.id.tv_current_price)
    @Nullable
    public TextView nowPrice;
    @BindView(R.id.tv_change)
    @Nullable
    public TextView changed;
    @BindView(R.id.tv_change_percent)
    @Nullable
    public TextView changedPercent;
    @BindView(R.id.ll_quote_ad)
    public LinearLayout adView;
    /**
     * Last vertical offset seen by handleScrollChange; refreshChartData passes it with the header
     * height to titleBar.onStockChanged.
     */
    public int scrollY;
    /**
     * Stays true until the first QuoteAdLoadDataEvent, so only that first event calls
     * scheduleAdScroll.
     */
    public boolean adLoaded = true;

    @BindView(R.id.tv_remove_optional)
    @Nullable
    public TextView removeOptional;
    /**
     * Holds the subscriptions from QuoteRequests.requestFullQuote, and stopRefreshTimer cancels
     * all of them; while it is null, both timer methods do nothing.
     */
    public SubscriptionRegistry marketRefreshTimer;

    /**
     * Puts the stock, the fixed INDEX quotation type and the entry location into the arguments
     * bundle, so they survive when the system recreates the fragment.
     */
    public static IndexFragment newInstance(Stock stock, DetailLocation detailLocation) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_stock_data", stock);
        args.putSerializable(QUOTATION_TYPE_KEY, QuotationType.INDEX);
        args.putSerializable("key_detail_location", detailLocation);
        fragment.setArguments(args);
        return fragment;
    }

    public final OptionalStockHelper optionalStockHelper = new OptionalStockHelper();


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_quote_index;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() == null) {
            return;
        }
        // Reads the activity's requested orientation, not newConfig. In portrait, the dialog-style
        // host gets no bottom margin and hides the ad, other and bottom containers, while any
        // other host gets a 49dp bottom margin, converted with the display density (98px at
        // density 2.0). Every other orientation clears the margin and hides only the ad.
        int screenOrientation = getActivity().getRequestedOrientation();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (getActivity() instanceof QuotationDialogDetailActivity) {
                layoutParams.setMargins(0, 0, 0, 0);
                adView.setVisibility(View.GONE);
                otherContainer.setVisibility(View.GONE);
                bottomContainerView.setVisibility(View.GONE);
            } else {
                layoutParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        49, getResources().getDisplayMetrics()));
            }
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            adView.setVisibility(View.GONE);
        }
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

    @Override
    public void onLineTypeChanged(LineType type, String optionType) {
        // Only records an analytics click with the display text of the chosen line type;
        // optionType is not used.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_Kxian_tab")
                .withParam("title", type.getShowText())
                .track();

    }

    @Override
    public void onReset() {

    }

    /**
     * Stores the line type on the hosting QuotationDetailActivity, so getActivityLineType can read
     * it back; with any other host nothing is stored. It returns Unit so it can be passed as a
     * Kotlin function reference to ChartIndicatorLoader.
     */
    private Unit setActivityLineType(LineType type) {
        if (getActivity() instanceof QuotationDetailActivity) {
            ((QuotationDetailActivity) getActivity()).lineType = type;
        }
        return null;
    }

    /**
     * Returns null when the host is not a QuotationDetailActivity, so callers must allow for no
     * stored line type.
     */
    private LineType getActivityLineType() {
        if (getActivity() instanceof QuotationDetailActivity) {
            return ((QuotationDetailActivity) getActivity()).lineType;
        }
        return null;
    }

    /**
     * Callback for toggleOptionalWithTrack that redraws the watchlist buttons after the toggle.
     */
    private Unit refreshOptional() {
        updateOptionalButtons();
        return null;
    }

    @Override
    public SensorsDataNewHelper.SensorsDataBuilder createSensorsDataBuilder() {
        // Returns null when no stock is set, instead of a builder without a symbol.
        return stock != null ? super.createSensorsDataBuilder()
                .withTitle("指数详情页")
                .withParam("symbol", stock.getMarketCode()) : null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshQuotationData() {
        // Builds the turnover panel rows from the current stock, hands them to the title bar, and
        // then passes the stock to the panel fragment if one exists.
        List<LanriVanData> list = LanriVanListFactoryKt.buildTurnoverPanel(getContext(), stock);
        this.titleBar.setLandLanriVanData(list);
        if (lanriVanFragment != null) {
            lanriVanFragment.updateQuote(stock);
        }

    }

    @Override
    public void refreshChartData() {
        // Only updates the title bar with the saved scrollY and the current header height, and
        // does so only when both views exist.
        if (titleBar != null && headerContainer != null) {
            titleBar.onStockChanged(getActivity(), stock, scrollY, headerContainer.getHeight());
        }

    }

    /**
     * 设置初始化指标
     */
    @Override
    public void setupChartSettings() {

        // Indicator setup needs the chart fragment and applies only to stocks that
        // MarketIndex.isAppAIndex accepts; otherwise the chart keeps its defaults.
        if (chartFragment == null) {
            return;
        }
        if (!MarketIndex.isAppAIndex(stock)) {
            return;
        }
        // The loader writes line type changes through setActivityLineType and the chart reads them
        // through getActivityLineType, so both share the value kept on the host activity.
        chartDataProvider = new ChartIndicatorLoader(2, this::setActivityLineType);
        chartFragment.setIndexListeners(chartDataProvider, this::getActivityLineType);
    }

    public final void showAddOptionalDialog() {
        // The page name sent with tracking depends on whether the host is the dialog-style
        // activity; requireActivity throws if the fragment is detached.
        String sensorsPageName = requireActivity() instanceof QuotationDialogDetailActivity
                ? "contract_detail_layer" : "stock_detail_page";
        optionalStockHelper.toggleOptionalWithTrack(requireContext(), stock, sensorsPageName, "沪深", this::refreshOptional);
    }

    public final void trackClickEvent(String type) {
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(type)
                .track();
    }

    /**
     * 定位滚动到指定布局
     */
    public final void scrollToPageContainer() {
        // Any unbound view or a missing activity stops the scroll quietly, because this also runs
        // from a delayed post when the view may already be gone.
        if (getActivity() == null) {
            return;
        }

        if (headerContainer == null || fragmentContainer == null || adView == null) {
            return;
        }

        if (nestedScrollView == null || viewPageContainerView == null) {
            return;
        }

        // Scrolls to the container's own height, which initScrollView set equal to the scroll
        // view's height.
        nestedScrollView.scrollTo(0, viewPageContainerView.getHeight());
    }

    public final int getStatusBarHeight() {
        /**
         * 获取状态栏高度
         * */
        int result = -1;
        // Looks up the platform dimension status_bar_height by name; if it isn't found, the result
        // stays -1, which isTitleBarOverlapping treats as no overlap.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断标题栏和指标是否重叠
     */
    public final boolean isTitleBarOverlapping(int relativeTop) {
        int statusBarHeight = getStatusBarHeight();

        // relativeTop is the container's top in window coordinates. With a 24px status bar and a
        // 56px title bar, any top of 82px or less (24 + 56 + 2) counts as overlapping.
        return statusBarHeight != -1 && relativeTop <=
                statusBarHeight + quoteTitleBar.getMeasuredHeight() + 2;
    }

    public final void loadAdView() {
        // 加载广告
        if (stock != null && !TextUtils.isEmpty(stock.getMarketCode())) {
            // The ad is only requested for a stock with a non-empty market code, and the launcher
            // fills adView.
            MarketNavigator.Companion.launch(this, adView, stock.getMarketCode(), stock.name, "沪深");
        }
    }

    public final void initScrollView() {
        // Waits for a layout pass where the scroll view has a non-zero height, makes the tab
        // container exactly that tall, and then removes itself so the sizing runs once; passes
        // with zero height keep the listener attached.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int nestedScrollViewHeight = nestedScrollView.getHeight();

                if (0 == nestedScrollViewHeight) {
                    return;
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nestedScrollViewHeight);
                viewPageContainerView.setLayoutParams(layoutParams);

                // removeOnGlobalLayoutListener exists from API 16; older versions only have the
                // deprecated method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    nestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        this.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::handleScrollChange);

        // In the dialog-style host, the scroll view keeps no bottom margin.
        if (requireActivity() instanceof QuotationDialogDetailActivity) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            nestedScrollView.setLayoutParams(layoutParams);
        }
    }

    private void handleScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (viewPageContainerView == null) {
            return;
        }

        int locations[] = new int[2];
        // Window coordinates are used because isTitleBarOverlapping compares the top against
        // heights measured from the top of the window.
        viewPageContainerView.getLocationInWindow(locations);

        if (isTitleBarOverlapping(locations[1])) {
            updateTabBackgroundColor();
        } else {
            setTabBackgroundDrawable();
        }

        // Saved after the background switch, so refreshChartData later reuses the latest offset.
        this.scrollY = scrollY;

        if (getActivity() != null && headerContainer != null) {
            titleBar.onStockChanged(getActivity(), stock, this.scrollY, headerContainer.getHeight());
        }
    }

    public final void initTitleBar() {
        if (getView() == null) {
            return;
        }

        // Finds the bar by id from the root view and returns quietly if either is missing.
        QuoteTitleBar titleBar = getView().findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }

        titleBar.setMarket(ExchangeInfo.of(stock).getIconRes());
        titleBar.setLeftIconAction(this::onLeftIconClick);

        // Only stocks for which isShExchange is true enable the toggle, and it is set on the bound
        // quoteTitleBar field, not on the local looked up above.
        if (stock.isShExchange()) {
            quoteTitleBar.setPkToggle(true, 1);
        }
    }

    @SensorsDataInstrumented
    private void onLeftIconClick(View v) {
        // Pages entered from the abnormal tab log an exit event before handling back.
        if (detailLocation != null && detailLocation.isAbnormalTab()) {
            trackClickEvent("exit_the_market_change");
        }
        handleBack();
    }

    public final void scheduleAdScroll() {
        // For pages entered from the abnormal or video tab, scrollToPageContainer is posted 100 ms
        // later so layout can size the container first; without an activity or view, nothing is
        // posted.
        if (detailLocation != null && (detailLocation.isAbnormalTab() || detailLocation.isTabVideo())) {
            if (getActivity() != null) {
                if (getView() != null) {
                    getView().postDelayed(this::scrollToPageContainer, 100);
                }
            }
        }
    }

    /**
     * Cancels the held subscriptions and requests a fresh full quote for the stock.
     */
    public void startRefreshTimer() {
        if (marketRefreshTimer != null) {
            stopRefreshTimer();
            marketRefreshTimer = QuoteRequests.requestFullQuote(stock);
        }
    }

    public void stopRefreshTimer() {
        if (marketRefreshTimer != null) {
            marketRefreshTimer.cancelAll();
        }
    }

    public final void autoShowAddOptional() {
        // isNeedRemove may return null, and Boolean.TRUE.equals treats that as false. The toggle
        // runs at once only when removal is requested and the stock is already in the watchlist.
        if (detailLocation != null && Boolean.TRUE.equals(detailLocation.isNeedRemove())) {
            if (OptionalStockManager.containsMarketCode(stock.getMarketCode().toLowerCase())) {
                showAddOptionalDialog();
            }
        }
    }

    public final void updateOptionalButtons() {
        // Membership is checked by the lower-cased market code. INVISIBLE rather than GONE keeps
        // the hidden button's space, so the two buttons swap in place; the remove label is set
        // again on every call.
        if (OptionalStockManager.containsMarketCode(stock.getMarketCode().toLowerCase())) {
            removeOptional.setCompoundDrawablesRelativeWithIntrinsicBounds(null, requireContext().getDrawable(R.mipmap.ggt_ic_has_add_stock), null, null);
            removeOptional.setVisibility(View.VISIBLE);
            addOptional.setVisibility(View.INVISIBLE);
        } else {
            removeOptional.setVisibility(View.INVISIBLE);
            addOptional.setVisibility(View.VISIBLE);
        }
        removeOptional.setText("删自选");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs in this order on every new view. scheduleAdScroll is last and only posts a
        // delayed scroll, so it doesn't wait for the steps before it to be laid out.
        loadAdView();
        initScrollView();
        updateOptionalButtons();
        autoShowAddOptional();
        initTitleBar();
        scheduleAdScroll();
    }

    @OnClick(R.id.flAddRemoveOptional)
    public void onAddOptional(View view) {
        showAddOptionalDialog();
    }

    @OnClick(R.id.tv_add_warning)
    public void onAddWarning(View view) {
        if (stock == null) {
            return;
        }

        // Only these three listed symbols go on to UserHelper's login check; every other index
        // shows a "stay tuned" toast.
        if (stock.symbol.equals("399001") || stock.symbol.equals("000001") || stock.symbol.equals("399006")) {
            UserHelper.getInstance().isLoggedIn();
        } else {
            ToastUtil.showToast("敬请期待");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionChange(UserPermissionChange event) {
        // Runs the base first-resume setup again and retries the chart, so the page reloads after
        // the user's permissions change.
        onFirstResume();
        tryRefreshChart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultIndexOrderEvent(DefaultIndexOrderEvent event) {
        // Reloads the chart's sub-indicator data when the default indicator order changes, if the
        // chart exists.
        if (chartFragment != null) {
            chartFragment.refreshSubIndexData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteAdLoadDataEvent(QuoteAdLoadDataEvent event) {
        // Only the first ad-load event schedules the scroll; clearing adLoaded keeps later loads
        // from moving the page.
        if (adLoaded) {
            scheduleAdScroll();
        }
        adLoaded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs the exit event when the page was entered from the abnormal tab.
        if (detailLocation != null && detailLocation.isAbnormalTab()) {
            trackClickEvent("exit_the_market_change");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Quote refresh resumes only when a stock is set; the buttons are redrawn because the
        // watchlist may have changed while paused.
        if (stock != null) {
            startRefreshTimer();
        }
        updateOptionalButtons();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the quote subscriptions while the page is not in front, pairing with
        // startRefreshTimer in onResume.
        stopRefreshTimer();
    }
}
