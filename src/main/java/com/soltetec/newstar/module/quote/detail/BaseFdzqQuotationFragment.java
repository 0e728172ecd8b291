/*
 * Shared base for quote detail fragments that show the intraday or K-line chart. onViewCreated
 * binds views with ButterKnife, reads the quote level into userId, sets up the title bar and
 * registers with EventBus. onResume opens a full-quote subscription through QuoteRequests and
 * checks the MA setting, and onPause cancels that subscription. Main-thread stock push events
 * replace stock and schedule a 250 ms coalesced refresh, guarded by refreshPending, that calls the
 * subclass hooks refreshQuotationData and refreshChartData. onDestroyView cancels that refresh,
 * unbinds the views and unregisters from EventBus.
 */
package com.soltetec.newstar.module.quote.detail;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.quote2.AlarmStockHelper;

import com.nortevio.logutil.AppLog;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.stock.chartmeta.model.CacheChartData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.ma.MaSettingBean;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.module.search.SearchActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.mysubscription.EquitiesBean;
import com.sina.ggt.httpprovider.data.mysubscription.EquityBean;

import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import app.ma.setting.MaSettingUtilsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chart4.ChartPermissionChecker;

import events.StockEventUtils;
import com.lorneza.data.event.StockEvent;
import app.quote.titlebar.QuoteTitleBarCallbacks;

import app.quote.util.MarketCodesKt;

import app.stock.summary.QuoteLevelUtils;

import app.banner3.BasePresenter;

import app.cache2.KvStore;

import app.permission.PermissionManager;

import app.keyboard.ScreenUtils;

/**
 * 行情  主要用于基础类Fragment
 * 负责显示:
 * 1.分时
 * 2.K线Fragment的切换
 */
public abstract class BaseFdzqQuotationFragment<T extends BasePresenter> extends BaseStockDetailFragment<T> implements QuoteTitleBar.QuoteTitleBarListener {

    /**
     * These view fields are filled in onViewCreated and cleared by unbind in onDestroyView, so
     * they are only usable between those two callbacks.
     */
    @BindView(R.id.fragment_container)//分时或者K线
    public FrameLayout chartView;
    @BindView(R.id.title_bar)
    public QuoteTitleBar titleBar;
    @BindView(R.id.sub_bottom_container)
    public ViewGroup bottomContainerView;
    @BindView(R.id.sub_other_info_ll)
    public ViewGroup otherContainer;
    /** The header block above the chart pager; optional, absent from some layouts. */
    @Nullable
    public View headerContainer;

    public static String QUOTATION_TYPE_KEY = "key_quotation_type";

    /**
     * 图表指标信息加载器
     */
    public ChartIndicatorLoader chartDataProvider;
    /**
     * Holds the result of ButterKnife.bind in onViewCreated; onDestroyView unbinds it only when it
     * is non-null.
     */
    public Unbinder unbinder;
    /**
     * 数据获取器
     */
    public SubscriptionRegistry dataSubscriber;

    /**
     * 行情数据
     */
    public QuotationInfo quotationInfo;
    /**
     * Bound to the Looper of the thread that constructs the fragment; postDelayedRefresh queues
     * refreshRunnable on it.
     */
    public Handler handler = new Handler();

    /**
     * Latest level2 expiry found by checkLevel2Permission; it is only ever raised, through
     * Math.max, and 0 means no expiry has been found yet.
     */
    public Long expireTime = 0L;
    /**
     * Holds the quote level string: onViewCreated overwrites it with
     * QuoteLevelUtils.getQuoteLevel(), and onUserIdChanged compares against it.
     */
    public String userId = "1";

    /**
     * Close action for dialog mode, wired to the search icon by setupDialogTitleBar; it finishes
     * the hosting activity.
     */
    @SensorsDataInstrumented
    private static void finishOnClick(FragmentActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because setupDialogTitleBar, titleBar and updateTitleBar all use
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        userId = QuoteLevelUtils.getQuoteLevel();
        setupDialogTitleBar();
        titleBar.setQuoteTitleBarListener(this);
        updateTitleBar();
        initDialogMode();
        // Registers after the views are bound, so main-thread stock events find titleBar and the
        // chart ready; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * 刷新图标信息
     */
    public abstract void refreshChartData();

    /**
     * 刷新行情
     */
    public abstract void refreshQuotationData();

    /**
     * 刷新图表
     */
    public void tryRefreshChart() {
        // Skipped when this page or the chart fragment has lost its context, or when the activity
        // is gone or finishing.
        if (!isFragmentInvalid(chartFragment)) {
            chartFragment.refreshApjlPermission();
        }
    }

    /**
     * 页面或目标Fragment已不可用
     */
    public final boolean isFragmentInvalid(Fragment fragment) {
        // A null fragment counts as invalid, as does a destroyed or finishing activity.
        return getContext() == null || fragment == null || fragment.getContext() == null || getActivity() == null
                || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * 更新指数类型
     */
    public void refreshChartIndex(LineType lineType) {
        // Needs both the loader and a line type; the main and sub indicator names of the built
        // chart data go to updateChartIndex with changeTab true.
        if (chartDataProvider != null && lineType != null) {
            CacheChartData chartData = chartDataProvider.buildChartData(lineType, getContext());
            updateChartIndex(lineType, chartData.getMainIndexName(), chartData.getSubIndexName(), true);
        }
    }

    /**
     * 弹窗模式下的图表设置
     */
    public final void initDialogMode() {
        FragmentActivity activity = getActivity();
        // Only inside QuotationDialogDetailActivity is the main chart turned off; other hosts
        // leave it unchanged.
        if (activity != null && activity instanceof QuotationDialogDetailActivity) {
            chartFragment.setMainChartEnabled(false);
        }
    }

    /**
     * Runs on every resume and cancels the old subscription before requesting a new full quote. If
     * the request throws, the error is printed and dataSubscriber keeps the cancelled registry.
     */
    private void initStockData() {
        if (stock == null) return;
        //刷新最新数据源
        releaseDataSource();
        if (stock != null) {
            try {
                dataSubscriber = QuoteRequests.requestFullQuote(stock);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels all requests in the current registry but keeps the reference; both onPause and
     * initStockData rely on it.
     */
    private void releaseDataSource() {
        if (dataSubscriber != null) {
            dataSubscriber.cancelAll();
        }
    }

    /**
     * 刷新指数信息
     */
    public final void updateChartIndex(LineType lineType, String mainIndexName, String subIndexName, boolean changeTab) {
        //更新主、副图指标
        if (chartFragment != null) {
            chartFragment.switchLineTypeTabs(lineType, mainIndexName, subIndexName, changeTab);
        }
    }

    /**
     * 更新TitleBar
     */
    private void updateTitleBar() {
        // Called once in onViewCreated and again on every coalesced refresh, so the title follows
        // pushed stock data.
        titleBar.setData(stock);
    }
    /**
     * Stays true until the first onResume completes; while it is true, onMaSettingResult does not
     * clear special indexes.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // The quote subscription and MA check run before onFirstResume, which fires only once
        // because the flag is cleared right after it.
        initStockData();
        requestMaSetting();
        if (firstResume) {
            onFirstResume();
            firstResume = false;
        }
        // In dialog mode the host activity resizes itself for this fragment on every resume.
        if (requireActivity() instanceof QuotationDialogDetailActivity) {
            ((QuotationDialogDetailActivity) requireActivity()).updateHeightForFragment(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (MaSettingUtilsKt.isMaSupported(stock)) {
            // Refreshes the MA baseline on pause for supported stocks; requestMaSetting passes it
            // to checkSettingChanged on the next resume.
            maSetting = MaSettingUtilsKt.loadMaSetting();
        }

        // Stops quote pushes while the page is paused; onResume subscribes again.
        releaseDataSource();
    }

    /**
     * 第一次执行onResume时调用
     */
    public void onFirstResume() {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public boolean onHandleBack() {
        // Outside portrait, back forces portrait and consumes the event by returning true; only in
        // portrait does back reach the parent handling.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        } else {
            return super.onHandleBack();
        }
    }

    /**
     * 处理屏幕翻转
     *
     * @param newConfig 配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //横屏或者竖屏
        if (getActivity() != null) {
            // Branches on the orientation the activity requested, not on newConfig. Portrait
            // restores the containers and a fixed size_286 chart height; any other value hides
            // them and stretches the chart.
            int orientation = getActivity().getRequestedOrientation();
            AppLog.debug("BaseQuotationFragment", "----onConfigurationChanged: " + orientation);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                otherContainer.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.VISIBLE);
                // The bottom container stays hidden for stocks that AlarmStockHelper reports as
                // bottom-hidden.
                if (!AlarmStockHelper.isBottomHidden(stock))
                    bottomContainerView.setVisibility(View.VISIBLE);
                chartView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.size_286);
                // The portrait branch has just made otherContainer visible, so dialog mode hides
                // it again at the next idle moment of the queue; returning false makes this idle
                // handler run once.
                Looper.myQueue().addIdleHandler(() -> {
                    setupDialogTitleBar();
                    return false;
                });
            } else {
                otherContainer.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.GONE);
                bottomContainerView.setVisibility(View.GONE);
                //重新调整K线图的尺寸
                adjustChartHeight();
            }
        }
    }

    /**
     * 设置弹窗模式的TitleBar
     */
    public final void setupDialogTitleBar() {
        // Takes effect only in QuotationDialogDetailActivity: it hides the info block, back and
        // action views, and turns the search icon into a close button.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof QuotationDialogDetailActivity) {
            otherContainer.setVisibility(View.GONE);
            titleBar.hideBackView();
            titleBar.hideActionViews();
            ImageView searchView = titleBar.getSearchView();
            // The search view can be null, in which case no close button is set.
            if (searchView != null) {
                searchView.setImageResource(R.mipmap.icon_position_close);
                searchView.setOnClickListener(v -> finishOnClick(activity, v));
            }
        }
    }

    @Override
    public void onTitleBarClick() {
        // A title bar click acts like back, so in landscape it returns the screen to portrait.
        onHandleBack();
    }

    @Override
    public void onSearchPageOpen() {
        if (getActivity() != null) {
            // Opens search tagged with the source string stock_detail_page.
            getActivity().startActivity(SearchActivity.createIntentWithSource(getActivity(), true, "stock_detail_page"));
        }
    }

    // Info clicks this page does not handle get the shared defaults, as in QuotationDetailActivity.
    @Override
    public void onLeverageInfoClick() {
        QuoteTitleBarCallbacks.onActionA(this);
    }

    @Override
    public void onShortInfoClick() {
        QuoteTitleBarCallbacks.onActionB(this);
    }

    @Override
    public void onMortgageInfoClick() {
        QuoteTitleBarCallbacks.onActionC(this);
    }

    @Override
    public void onLoanRateInfoClick() {
        QuoteTitleBarCallbacks.onActionD(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued refresh and resets the flag, so a recreated view can schedule again.
        handler.removeCallbacks(refreshRunnable);
        refreshPending = false;
        if (unbinder != null) unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Removes the kline_fq entry from the fq_call_auction_file store when the view goes away.
        KvStore.remove("fq_call_auction_file", "kline_fq");
    }


    /**
     * True while refreshRunnable is queued, which collapses bursts of stock events into one
     * refresh per 250 ms window.
     */
    public boolean refreshPending;
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the flag first so that events arriving during this run can queue the next
            // refresh; the view check skips the work if the view has gone.
            refreshPending = false;
            if (getView() != null) {
                updateTitleBar();
                //刷新行情
                refreshQuotationData();
                //刷新分时或K线
                refreshChartData();
            }
        }
    };

    public void scheduleRefresh() {
        // Without a stock there is nothing to refresh, so nothing is scheduled.
        if (stock == null) {
            return;
        }
        postDelayedRefresh();
    }

    /**
     * 延迟合并刷新，等待期间不重复调度
     */
    public void postDelayedRefresh() {
        // With ten events inside 250 ms, the first sets the flag and posts the refresh, and the
        // other nine see the flag and return, giving one refresh. Nothing is posted without a view
        // or while the fragment is detached.
        if (!refreshPending && getView() != null && !isDetached()) {
            refreshPending = true;
            handler.postDelayed(refreshRunnable, 250);
        }
    }

    /**
     * 行情的推送，当有更新。更新当前的Stock
     *
     * @param stockEvent 行情推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockEvent(StockEvent stockEvent) {
        // For matching events other than type 7, the pushed stock replaces the current one, and an
        // empty pushed name is filled from the old stock so the title keeps its name.
        if (StockEventUtils.isSameMarketEventNotType7(stockEvent, this.stock)) {
            if (!TextUtils.isEmpty(stockEvent.stock.name)) {
                this.stock = stockEvent.stock;
            } else {
                stockEvent.stock.name = this.stock.name;
                this.stock = stockEvent.stock;
            }
            //更新行情
            scheduleRefresh();
            // The chart's previous close and float shares change only when the pushed stock has
            // statistics and a chart exists.
            if (stockEvent.stock != null && stockEvent.stock.statistics != null
                    && chartFragment != null) {
                // preClosePrice is narrowed to float here.
                categoryInfo.preClose = (float) stockEvent.stock.statistics.preClosePrice;
                if (stock.dynaQuotation != null) {
                    categoryInfo.sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
                }
                chartFragment.updatePreClose(stockEvent.stock.statistics);
            }
        }
        // For type 7 events with a non-zero status on an individual stock, the average mark shows
        // only when status is 7; a status of 0 leaves the mark unchanged.
        if (stockEvent != null && stockEvent.type == 7
                && StockEventUtils.isSameMarketEvent(stockEvent, this.stock)) {
            if (stockEvent.stock != null && stockEvent.stock.status != 0) {
                if (chartFragment != null && categoryInfo != null
                        && StockUtils.getQuotationType(categoryInfo.id) == QuotationType.INDIVIDUAL) {
                    chartFragment.setAvgMarkVisible(stockEvent.stock.status == 7);
                }
            }
        }
    }

    /**
     * 检查Level2权限
     */
    public void checkLevel2Permission() {
        // Returns early without entitlements. For each held level2 key, the first ongoing entry
        // with that course number raises expireTime, with a null expiry counted as 0: starting at
        // 0, a base expiry of 100 and a high expiry of 80 give 100. Only the high key also calls
        // onUserIdChanged.
        EquitiesBean equities = PermissionManager.Companion.getInstance().getPermission();
        //还没有权限
        if (equities == null || equities.getOngoing() == null) {
            return;
        }
        if (ChartPermissionChecker.hasPermissionKey("level2basequotation")) {
            for (EquityBean bean : equities.getOngoing()) {
                if ("level2basequotation".equals(bean.getCourseNo())) {
                    expireTime = Math.max(expireTime, bean.getExpireTime() == null ? 0L : bean.getExpireTime());
                    break;
                }
            }
        }

        if (ChartPermissionChecker.hasPermissionKey("level2highquotation")) {
            for (EquityBean bean : equities.getOngoing()) {
                if ("level2highquotation".equals(bean.getCourseNo())) {
                    expireTime = Math.max(expireTime, bean.getExpireTime() == null ? 0L : bean.getExpireTime());
                    onUserIdChanged(QuoteLevelUtils.getQuoteLevel());
                    break;
                }
            }
        }
    }

    public final void onUserIdChanged(String newUserId) {
        // Acts only for stocks that isShenzhenStock accepts and only when the level really
        // changes; it then stores the level, switches the chart type and calls the
        // onChartRefreshed hook.
        if (stock != null && MarketCodesKt.isShenzhenStock(stock) && !userId.equals(newUserId)) {
            userId = newUserId;
            chartFragment.onTypeChanged(newUserId);
            onChartRefreshed();
        }
    }

    /**
     * Hook for subclasses, called after onUserIdChanged switches the chart; it is empty here.
     */
    public void onChartRefreshed() {

    }

    /**
     * MA baseline: it starts as a fresh bean and is reloaded on each pause for supported stocks.
     */
    public MaSettingBean maSetting = new MaSettingBean();

    public final void requestMaSetting() {
        // Does nothing without a chart. When a change is reported, supported stocks apply the
        // loaded setting, and others get the default MA data with a callback that ignores its
        // result.
        if (chartFragment == null) return;
        MaSettingUtilsKt.checkSettingChanged(maSetting, (isDataChanged, loadedMaSetting) -> {
            if (isDataChanged) {
                if (MaSettingUtilsKt.isMaSupported(stock)) {
                    MaSettingUtilsKt.applyMaSetting(true, loadedMaSetting,
                        isNeedReload -> onMaSettingResult(isNeedReload)
                    );
                } else {
                    MaSettingUtilsKt.applyMaSetting(false, MaSettingUtilsKt.getMaDefaultData(),
                        isNeedReload -> onMaCallbackNoop(isNeedReload)
                    );
                }
            }
            // The Kotlin callback expects Unit, and returning null from Java satisfies that.
            return null;
        });
    }

    private static Unit onMaCallbackNoop(Boolean isNeedReload) {
        return null;
    }

    /**
     * Clears special indexes using the reload flag, except while firstResume is still true.
     */
    private Unit onMaSettingResult(Boolean isNeedReload) {
        if (!firstResume) {
            chartFragment.clearSpecialIndexes(isNeedReload);
        }
        return null;
    }

    /**
     * The landscape chart takes the screen height minus 54 dp: a 1080 px screen at density 3 gives
     * 1080 - 162 = 918 px. The layout params are changed in place.
     */
    public void adjustChartHeight() {
        if (getContext() == null || chartView == null) return;
        ViewGroup.LayoutParams params = chartView.getLayoutParams();
        int realHeight = (int) (ScreenUtils.getScreenHeight(getContext())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0F, getResources().getDisplayMetrics()));
        params.height = realHeight;
    }
}
