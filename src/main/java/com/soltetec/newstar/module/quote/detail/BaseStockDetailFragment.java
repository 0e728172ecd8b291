/*
 * Hosts the chart-plus-tabs body of a stock detail screen and is meant to be subclassed.
 * onViewCreated restores the Stock from saved state or arguments, builds a CategoryInfo from it,
 * creates or reuses a chart child fragment, wires the chart's callbacks to tracking, persisted
 * chart settings and page navigation, then sets up the bottom tab ViewPager and an optional
 * LanriVan panel fragment. The fragment is registered with EventBus only while resumed, so a
 * sticky overlay selection posted in the meantime is handled on the next resume. Selecting chart
 * index 1 turns the activity to landscape, and any other index turns it to portrait.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.stock.panel.TrackingHelper;

import kotlin.Pair;
import kotlin.Unit;

import app.quote2.ChartActionHandler;
import app.quote2.CategoryTracker;
import app.quote2.IndexSensorsTracker;
import app.quote2.QuoteTabConfig;

import com.nortevio.stock.chartmeta.BaseChartFragment;
import com.nortevio.stock.chartmeta.ChartFragment;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.PriceCompetitionType;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.lorneza.data.Stock;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.ma.MaSettingActivity;
import com.soltetec.newstar.module.quote.detail.adapter.BaseStockViewPagerAdapter;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.user.data.UserPermissionName;
import com.sina.ggt.sensorsdata.EventTrackKt;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;
import com.belromex.lanrivan.LibLanriVanFragment;

import app.chart3.ChartControlListener;
import app.chart3.ChartEventListener;
import app.chart3.ChartSettings;
import app.chart3.GuideType;

import app.common.RemoteConfig;

import app.cache2.KvStore;

import app.quote.state.OverlayKlineHolder;

import app.support.numbers.ActivityKt;

import app.banner3.BasePresenter;

import app.webbridge.WebViewActivityUtil;

import chart4.AmbitionParameterProvider;
import chart4.ChartPermissionChecker;

import stock.format.ClickThrottle;

import permission4.UserPermissionManager;

import fragments.FragmentUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 股票详情页的父类，内容使用该类进行承载，包含K线和PK口
 */
public abstract class BaseStockDetailFragment<T extends BasePresenter> extends NBBaseFragment<T> implements ChartControlListener, BaseChartFragment.IndexSwitchListener {

    /**
     * Set by restoreArguments. initCategoryInfo reads its fields without a null check, so it must
     * be non-null by the time onViewCreated reaches that step.
     */
    public Stock stock;
    /**
     * Optional. When present, its tab location chooses the first page shown in setupViewPager.
     */
    public DetailLocation detailLocation;
    public ViewPager viewPager;
    public SlidingTabLayout slidingTabLayout;
    public BaseStockViewPagerAdapter pagerAdapter;
    public ChartFragment chartFragment;
    public CategoryInfo categoryInfo;
    public View lanriVanContainerView;
    public LibLanriVanFragment lanriVanFragment;
    public ViewGroup fragmentContainer;
    /**
     * Stays true until the first onIndexSwitched call, so that first call never records the "WIN"
     * switch event.
     */
    public boolean firstSwitch = true;

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because EventBus throws when an already registered subscriber
        // registers again, and onResume runs many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After unregistering, sticky events are still stored by EventBus and are delivered when
        // onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under a different key than the "key_stock_data" argument. restoreArguments reads
        // this key first, so the stock saved here takes precedence over the original argument.
        outState.putParcelable("key_quotation_data", stock);
        super.onSaveInstanceState(outState);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectCustomOverlayKlineEvent(OverlayKlineHolder event) {
        // The sticky event is removed at once so it is applied a single time and is not delivered
        // again when onResume re-registers.
        EventBus.getDefault().removeStickyEvent(event);
        if (chartFragment != null) {
            chartFragment.onOverlayBeanSelected(event.getOverlayKlineBean(), true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: stock must be restored before the category info and tabs read it,
        // categoryInfo must exist before the chart fragment is created from it, and bindViews must
        // run before the LanriVan fragment receives lanriVanContainerView.
        restoreArguments(savedInstanceState);
        bindViews(view);
        initCategoryInfo();
        initChartFragment();
        setupViewPager(view);
        addLanriVanFragment();
    }

    @Override
    public boolean canSelectIndex(int index) {
        // Index 1 maps to landscape and every other index to portrait; for example index 0 gives
        // portrait. The method always returns true, so the selection itself is never refused.
        int requestOrientation = index == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(requestOrientation);
        }
        return true;
    }

    @Override
    public void onDragProgress() {

    }

    @Override
    public void onDragFinished() {

    }

    @Override
    public void onLineTypeChanged(LineType lineType, String trackName) {

    }

    @Override
    public void onLongPress() {
        // The picture type is "fenshi_picture" when the chart shows the avg line type and
        // "Kxian_picture" for any other line type; chartFragment must be non-null here.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("longpress_obtain_cursor_verticalpage")
                .withParam("longpress_picture_type", chartFragment.getLineType() == LineType.avg ? "fenshi_picture" : "Kxian_picture")
                .track();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onIndexSwitched(LineType lineType, String trackName, String indexKey) {
        // Tracked only for the "WIN" key and never on the first call. Status is "1" when the
        // "trendstrength" permission key is held, otherwise "0".
        if ("WIN".equals(indexKey) && !firstSwitch) {
            String status = ChartPermissionChecker.hasPermissionKey("trendstrength") ? "1" : "0";
            EventTrackKt.track("switch_qrqs_detail", new Pair("source", "qrqs_detail"), new Pair<>("status", status));
        }
        // 切换指标埋点
        TrackingHelper.trackIndexSwitch(lineType, trackName, indexKey);
        // Cleared after every call, whatever the index key was.
        firstSwitch = false;
    }

    @Override
    public void onIndexChanged(int index) {

    }

    public void updateTabBackgroundColor() {
        // slidingTabLayout is only assigned in setupViewPager, so calls made before the view
        // exists do nothing.
        if (slidingTabLayout == null) {
            return;
        }
        slidingTabLayout.setBackgroundColor(getThemeColor(R.color.container_bg_color));
    }

    public void setTabBackgroundDrawable() {
        if (slidingTabLayout == null) {
            return;
        }
        slidingTabLayout.setBackground(getThemeDrawable(R.drawable.tabs_bg_day));
    }

    public void setupViewPager(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        slidingTabLayout = view.findViewById(R.id.tabLayout);
        // When no adapter is produced the method stops here, so the pager gets no adapter, no page
        // listener and no initial page.
        pagerAdapter = QuoteTabConfig.createBottomAdapter(getChildFragmentManager(), stock);
        if (pagerAdapter == null) return;
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // A limit equal to the page count keeps every tab page alive once created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards to the overridable onViewPagerPageSelected hook, which does nothing
                // here.
                onViewPagerPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (detailLocation != null) {
            // Jumps without a scroll animation to the page whose title matches the requested tab
            // location; without a location the first page is shown.
            viewPager.setCurrentItem(pagerAdapter.indexOfTitle(detailLocation.getTabLocation()), false);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Empty hook for subclasses, called for each page selection.
     */
    public void onViewPagerPageSelected(int position) {
    }

    /**
     * Called at the end of initChartFragment, after the chart fragment is assigned; it does
     * nothing when there is no chart.
     */
    public final void bindChartListeners() {
        if (chartFragment == null) {
            return;
        }

        // The three click listeners each pass the chart fragment and the click data to
        // ChartActionHandler, differing only in which handler method runs.
        chartFragment.setChartViewClickListener(this::dispatchChartViewClick);
        chartFragment.setOnChartCoverageClickListener(this::dispatchChartCoverageClick);
        //功能页跳转
        chartFragment.setOnChartCommonListener(url -> openStockPopup(url));

        chartFragment.setCoverListener(new ChartEventListener() {
            @Override
            public void onTrack(@NotNull String type, @NotNull String value) {
                EventTrackKt.track("click_zb_shortcut_operation_finish", new Pair("rank", type), new Pair("status", value));
            }

            @Override
            public void onReset() {
                EventTrackKt.track("click_zb_shortcut", new Pair("title", "operation"));
            }

            @Override
            public void onOpenPage(@NonNull String state, @Nullable Map<String, String> params) {
                EventTrackKt.trackMap(state, params);
            }

            @Override
            public void onChartLine(@Nullable CategoryInfo category, @NonNull LineType lineType, @NonNull String trackName, @NonNull String indexKey) {
                IndexSensorsTracker.INSTANCE.trackIndexSwitch(category, lineType, trackName, indexKey);
            }
        });

        chartFragment.setOnChartIntroductionClickListener(this::dispatchChartIntroductionClick);

        // Chart settings are persisted in the KvStore file "fq_call_auction_file" as integer enum
        // values under "kline_fq" and "call_auction"; the setters write them and the getters map
        // them back.
        chartFragment.setSwitchListener(new ChartSettings() {
            // 点击了设置均线
            @Override
            public void refreshChart() {
                if (getActivity() == null) {
                    return;
                }
                startActivity(new Intent(getActivity(), MaSettingActivity.class));
            }

            @Override
            public void clearChart() {
                if (getContext() != null) {
                    startActivity(WebViewActivityUtil.openFqAndPrice(getContext()));
                }
            }

            @Override
            public void resetChart() {
                EventTrackKt.track("click_set_ack_button");
            }

            @Override
            public void setFqType(FQType type) {
                // Stores type.getValue(), which getFqType maps back to an FQType when read.
                KvStore.putInt3("fq_call_auction_file", "kline_fq", type.getValue());
            }

            @Override
            public void setPriceCompetitionType(PriceCompetitionType type) {
                KvStore.putInt3("fq_call_auction_file", "call_auction", type.getValue());
            }

            @Override
            public FQType getFqType() {
                FQType def = FQType.QFQ;
                // The stored value maps 0 to BFQ, 2 to HFQ, and 1 or any other value to QFQ, which
                // is also the result when nothing was stored. Each read also records a mode-switch
                // event; for example, a stored 2 tracks "hou_fuquan" and returns HFQ.
                int ordinal = KvStore.getInt3("fq_call_auction_file", "kline_fq", def.getValue());
                switch (ordinal) {
                    case 0:
                        // 除权
                        trackFqSwitch(BaseStockDetailFragment.this, "chuquan");
                        return FQType.BFQ;
                    case 2:
                        // 后复权
                        trackFqSwitch(BaseStockDetailFragment.this, "hou_fuquan");
                        return FQType.HFQ;
                    default:
                    // default shares the case 1 branch, so unknown stored values fall back to the
                    // default type.
                    case 1:
                        // 前复权
                        trackFqSwitch(BaseStockDetailFragment.this, "qian_fuquan");
                        return def;
                }
            }

            @Override
            public PriceCompetitionType getPriceCompetitionType() {
                PriceCompetitionType def = PriceCompetitionType.AUTO_START;
                // Stored 0 gives KEEP_CLOSE, 2 gives KEEP_START, and anything else gives
                // AUTO_START; unlike getFqType, no event is tracked here.
                int ordinal = KvStore.getInt3("fq_call_auction_file", "call_auction", def.getValue());
                switch (ordinal) {
                    case 0:
                        // 保持收盘
                        return PriceCompetitionType.KEEP_CLOSE;
                    case 2:
                        // 保持开盘
                        return PriceCompetitionType.KEEP_START;
                    default:
                    case 1:
                        // 自动
                        return def;
                }
            }

            @Override
            public void notifySettingsChanged() {
                EventTrackKt.track("click_stock_setting");
            }
        });
    }

    /**
     * Static bridge used by the anonymous ChartSettings; trackQuoteModeSwitch skips tracking when
     * the fragment has no activity.
     */
    public static void trackFqSwitch(BaseStockDetailFragment baseStockDetailFragment, String chuquan) {
        baseStockDetailFragment.trackQuoteModeSwitch(chuquan);
    }

    /**
     * Both callbacks return null and are passed as method references when the LanriVan fragment is
     * created.
     */
    public static Unit getLanriVanLeftCallback() {
        return null;
    }

    public static Unit getLanriVanRightCallback() {
        return null;
    }

    /**
     * Empty hook for subclasses, called from initChartFragment before bindChartListeners.
     */
    public void setupChartSettings() {
    }

    /**
     * The checks run in order: no activity, then no intent for the URL, then a throttled fast
     * click; any of these ends the call, and the intro is tracked only after the activity is
     * actually started.
     */
    private void openStockPopup(String url) {
        if (getActivity() == null) {
            return;
        }
        // The chart's current line type is passed with the URL, so chartFragment must already
        // exist when this runs.
        Intent intent = WebViewActivityUtil.openFunctionPage(getActivity(), url, chartFragment.getLineType());
        if (intent == null) {
            return;
        }
        if (ClickThrottle.isFastClick()) {
            return;
        }
        startActivity(intent);
        IndexSensorsTracker tracker = IndexSensorsTracker.INSTANCE;
        tracker.trackIndexIntro(tracker.getIndexTitle(url), "stock_detail_page", "pop_ups");
    }

    private void dispatchChartViewClick(View view, GuideType type, Object data) {
        ChartActionHandler.handleChartAction(chartFragment, view, type, data);
    }

    private void dispatchChartCoverageClick(View view, GuideType type, Object data) {
        ChartActionHandler.handleLockAction(chartFragment, view, type, data);
    }

    private void dispatchChartIntroductionClick(View view, GuideType type, Object data) {
        ChartActionHandler.handleIntroductionAction(chartFragment, view, type, data);
    }

    private void restoreArguments(Bundle savedInstanceState) {
        // Without arguments nothing is restored, not even from saved state, and stock keeps its
        // previous value.
        if (getArguments() == null) {
            return;
        }
        if (savedInstanceState != null) {
            stock = savedInstanceState.getParcelable("key_quotation_data");
        }
        if (stock == null) {
            stock = getArguments().getParcelable("key_stock_data");
        }
        // detailLocation always comes from the arguments, never from saved state.
        detailLocation = (DetailLocation) getArguments().getSerializable("key_detail_location");
    }


    public final void initCategoryInfo() {
        categoryInfo = new CategoryInfo();
        // Empty market or symbol values become "". The exchange falls back to the market when the
        // stock has no exchange.
        categoryInfo.setMarketCode(TextUtils.isEmpty(stock.market) ? "" : stock.market, TextUtils.isEmpty(stock.symbol) ? "" : stock.symbol);
        categoryInfo.exchange = TextUtils.isEmpty(stock.exchange) ? stock.market : stock.exchange;
        categoryInfo.type = 0;
        categoryInfo.name = stock.name;
        if (stock.dynaQuotation != null) {
            // Left at the CategoryInfo default when the stock carries no dynamic quotation.
            categoryInfo.sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
        }
        //处理K线页面权限
        categoryInfo.haveTJQPermission = ChartPermissionChecker.hasPermissionKey("a5e5b31f085d4c1b9de0126ed18a4ba5");
        categoryInfo.haveNineTransPermission = RemoteConfig.alwaysEnabled(getContext());
        categoryInfo.haveAPJLPermission = UserPermissionManager.Companion.getInstance().isAuthorized(UserPermissionName.METRICS_APJL);

        // preClose is copied only when the filled stock has statistics and a non-zero previous
        // close, so a close of 0 leaves the default value.
        Stock stockFill = JupiterApplication.requireInstance().fillStockExchange(stock);
        if (stockFill != null && stockFill.statistics != null) {
            double closePrice = stockFill.statistics.preClosePrice;
            if (closePrice != 0) {
                categoryInfo.preClose = (float) closePrice;
            }
        }
    }

    public final void initChartFragment() {
        // 已添加过的图表 Fragment 直接复用
        Fragment fragment = getChildFragmentManager().findFragmentByTag(ChartFragment.class.getName());
        if (fragment == null) {
            chartFragment = BaseChartFragment.newInstance(categoryInfo);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, chartFragment, ChartFragment.class.getName()).commit();
            // Runs the commit immediately instead of on a later main-loop pass, so the new
            // fragment is added before the setup below continues.
            getChildFragmentManager().executePendingTransactions();
        } else
            chartFragment = (ChartFragment) fragment;
        // Tracked on every call, whether the chart fragment was just created or reused.
        CategoryTracker.trackCategoryEvents(categoryInfo);
        setupChartSettings();
        // The settings and listeners below are applied to both new and reused chart fragments.
        chartFragment.setFullScreenHidden(true);
        chartFragment.setChartPresenter(this);
        chartFragment.setOnSwitchIndexListener(this);
        chartFragment.setPermissionProvider(new ChartPermissionChecker(chartFragment, QuotationDetailActivity.isForBxzj(getContext())));
        chartFragment.setChartListener(new AmbitionParameterProvider(chartFragment));
        bindChartListeners();
    }

    public final void addLanriVanFragment() {
        if (ActivityKt.isDestroyedOrNull(getActivity())) {
            return;
        }
        // No LanriVan panel is shown for a stock without a market.
        if (stock == null || TextUtils.isEmpty(stock.market)) {
            return;
        }
        // The tag check keeps a second LanriVan fragment from being added on top of one restored
        // after recreation.
        if (getChildFragmentManager().findFragmentByTag(LibLanriVanFragment.class.getSimpleName()) != null) {
            return;
        }
        lanriVanFragment = LibLanriVanFragment.newInstance(stock, lanriVanContainerView, BaseStockDetailFragment::getLanriVanLeftCallback, BaseStockDetailFragment::getLanriVanRightCallback, false);
        FragmentUtils.addFragment(getChildFragmentManager(), R.id.fl_kong_pan, lanriVanFragment, LibLanriVanFragment.class.getSimpleName(), false, true);
        // Inside the dialog style detail activity, the LanriVan detail icon is hidden.
        if (getActivity() instanceof QuotationDialogDetailActivity) {
            lanriVanFragment.hideDetailIcon();
        }
    }

    public final void trackQuoteModeSwitch(String name) {
        if (getActivity() == null) {
            return;
        }
        // 横屏还是竖屏
        boolean landscape = ScreenUtils.isLandscape(getActivity());
        String status = landscape ? "full_screen" : "vertical_screen";
        EventTrackKt.track("switch_hangqing_mode", new Pair("type", name), new Pair("states", status));
    }

    public final void bindViews(View contentView) {
        // This container is handed to the LanriVan fragment, while fl_kong_pan is the layout that
        // addLanriVanFragment adds that fragment into.
        lanriVanContainerView = contentView.findViewById(R.id.ll_pop_container);
        fragmentContainer = contentView.findViewById(R.id.fl_kong_pan);
    }
}
