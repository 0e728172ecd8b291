/*
 * Hosts the risk radar home screen: a row of hot-stock shortcuts, an update-time label, a banner
 * carousel and two paged tabs, all inside a scroll view whose title bar fades in as the header
 * scrolls away. onCreate reads the starting tab from the "type" extra and builds the hot keys,
 * banner and tabs in that order. It then sets paddings for the status bar and registers for
 * EventBus events, which onDestroy releases. refreshPermission runs on every resume and on login
 * and permission events; it asks NordeBexPresenter for home data and banners, which come back
 * through showHomeData and onBannerLoaded. Tapping the second tab opens a permission dialog, and
 * when the dialog is dismissed the tabs go back to the first.
 */
package com.soltetec.newstar.module.nordebex.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.share3.UserHelper;
import app.event.StringFlagEvent;
import request.RequestParamsHelper;
import app.common.ScreenUtil;
import app.util3.StatusBarHelper;
import app.tracking6.RiskClickTracker;

import banner.BannerTracker;

import com.nortevio.loop.viewpager.LoopViewPager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.nordebex.detail.NordeBexDetailActivity;
import com.soltetec.newstar.module.nordebex.detail.category.ViewPaddingHelper;
import com.soltetec.newstar.module.home.BannerViewAdapter;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.user.data.UserPermissionChange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.BannerData;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.Permission;

import nordebex.LongHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stock.format.DateFormatUtils;

/**
 * Description 风险雷达主页
 */

@NBSInstrumented
public class NordeBexActivity extends NBBaseActivity<NordeBexPresenter>
        implements NordeBexView, NordeBexHotKeyAdapter.HotKeyClickListener,
        NordeBexSlidingTabLayout.TabClickListener, NestedScrollView.OnScrollChangeListener {

    private RecyclerView hotKeyRecycler;
    private NordeBexHotKeyAdapter hotKeyAdapter;
    private TextView updateTimeView;
    private FixedNestedScrollView scrollView;
    private View statusBarView;
    private View backView;
    private View titleBarView;
    private View contentTopView;
    private View headerView;
    /**
     * Share of the header already scrolled past, recomputed in onScrollChange; it sets the title
     * bar's alpha and visibility.
     */
    private float scrollFraction = 0.0f;

    private View bannerContainer;
    private LoopViewPager bannerPager;
    private BannerViewAdapter bannerAdapter;
    private RectanglePageIndicator pageIndicator;

    private ViewPager contentPager;
    private NordeBexSlidingTabLayout tabLayout;

    /**
     * Tab to select first, read from the "type" intent extra; it defaults to 0, the news tab, and
     * must be set before initTabs runs.
     */
    private int initialType = 0;

    /**
     * Assigned in createPresenter; refreshPermission uses it to start the home and banner loads.
     */
    private NordeBexPresenter presenter;

    @Override
    public NordeBexPresenter createPresenter() {
        presenter = new NordeBexPresenter(new NordeBexModel(), this);
        return presenter;
    }

    /**
     * Connects the looping banner pager to its adapter, a click tracker and the page indicator;
     * the selected indicator mark uses the 25 by 4 dp size and the others use 8 by 4 dp.
     */
    private void initBanner(){
        bannerContainer = findViewById(R.id.banner_container);
        bannerPager = findViewById(R.id.banner_view_pager);
        bannerAdapter = new BannerViewAdapter(bannerPager);
        bannerAdapter.setPlaceholderRes(R.drawable.icon_placeholder_god_eye);
        bannerAdapter.setPageType("god_eye");
        bannerPager.setAdapter(bannerAdapter);
        BannerTracker tracker = new BannerTracker(this);
        tracker.startTracking("click_banner","banner_riskstock", "");
        bannerAdapter.setOnBannerClickListener(tracker);
        pageIndicator = findViewById(R.id.view_pager_indicator);
        pageIndicator.setNormalSize(getResources().getDimensionPixelSize(R.dimen.dp_8), getResources().getDimensionPixelSize(R.dimen.dp_4));
        pageIndicator.setSelectedSize(getResources().getDimensionPixelSize(R.dimen.dp_25), getResources().getDimensionPixelSize(R.dimen.dp_4));
        pageIndicator.setViewPager(bannerPager);
    }

    /**
     * tabLayout is assigned before setCurrentItem selects initialType, because selecting a page
     * can call onPageSelected, which uses tabLayout.
     */
    private void initTabs(){
        contentPager = findViewById(R.id.content_pager);
        contentPager.setAdapter(new NordeBexFragmentAdapter(null, getSupportFragmentManager()));
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Selecting the second tab clears its dot, which showHomeData sets when
                // optionalCount is positive.
                if(position == 1){
                    tabLayout.hideDot(1);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout  = findViewById(R.id.tab_layout);
        // Two tabs share the screen width equally. The title order must match
        // NordeBexFragmentAdapter positions: 0 news, 1 risk.
        tabLayout.setTabWidth(ScreenUtil.getScreenWidthPx()/2);
        tabLayout.setViewPager(contentPager, new String[]{"最新风险头条", "自选风险监控"});
        tabLayout.setTabLayoutClickListener(this);
        contentPager.setCurrentItem(initialType);
    }

    private void initHotKeys(){
        hotKeyRecycler = findViewById(R.id.hot_key_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        hotKeyRecycler.setLayoutManager(layoutManager);
        hotKeyAdapter  = new NordeBexHotKeyAdapter();
        hotKeyAdapter.setOnhotKeyClickListener(this);
        hotKeyRecycler.setAdapter(hotKeyAdapter);
        updateTimeView  = findViewById(R.id.tv_update_time);
        // Shows "--" as a placeholder until onNordeBexNews receives a positive time.
        updateTimeView.setText(getString(R.string.god_eye_update_time_without_timestamp, "--"));
    }

    /**
     * Requests both home data and banners with the current token; onResume and the login and
     * permission events all call it, so each of them triggers a full reload.
     */
    private void refreshPermission(){
        String uid = UserHelper.getInstance().getToken();
        presenter.loadNordeBexHome("android", uid, RequestParamsHelper.getParams());
        presenter.loadBanner(this);
    }

    @Override
    public void onHotKeyClick(NordeBexHomeResult.StockHot hotKey) {
        // Opens the detail screen for the tapped stock, then records the click with that stock's
        // name.
        startActivity(NordeBexDetailActivity.createIntent(this, hotKey));
        RiskClickTracker.enterRiskResult("riskpage_hotsearch",hotKey.name);
    }

    @Override
    public boolean shouldInterceptTab(int position) {
        // Returning false lets every tab click switch pages; onTabClick then reacts to the click.
        return false;
    }

    @Override
    public void onTabClick(int position) {
        // Any tab other than the first shows the permission dialog; its dismissal event reaches
        // onNordeBexPermissionDialogDismissed, which sets tab 0. So tapping tab 1 and closing the
        // dialog returns to the news tab.
        if(position !=0 ){
            new NordeBexPermissionDialog().show(this);
        }
    }

    /**
     * Records the close click, then finishes the screen.
     */
    public void onClickBack(View view){
        RiskClickTracker.clickRiskStockClose();
        finish();
    }

    /**
     * Opens search with the risk-radar entrance, then records the input click.
     */
    public void onClickSearch(View view){
        startActivity(SearchActivity.createIntentWithEntrance(this, SearchUsage.GOD_EYE, true));
        RiskClickTracker.clickRiskStockInput();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_eye);
        StatusBarHelper.setTranslucentStatusBar(this);
        if(getIntent() != null){
            initialType = getIntent().getIntExtra("type", 0);
        }
        initHotKeys();
        initBanner();
        initTabs();
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        statusBarView = findViewById(R.id.status_bar_placeholder);
        backView = findViewById(R.id.iv_back);
        contentTopView = findViewById(R.id.content_top_view);
        titleBarView = findViewById(R.id.view_title_bar);
        scrollView = findViewById(R.id.scroll_view);
        headerView = findViewById(R.id.header_view);
        // The status bar placeholder gets top padding, and the back button gets top margin, equal
        // to the status bar height, so both sit below the translucent status bar.
        ViewPaddingHelper.adjuster.applyTopPadding(statusBarView,statusBarHeight);
        ViewPaddingHelper.adjuster.applyTopMargin(backView,statusBarHeight);
        backView.setOnClickListener((view)-> finishOnClick(view));
        // Runs once, after the first layout: contentTopView gets top padding equal to the scroll
        // view's height minus the title bar's, for example 1800 - 150 = 1650 px. The listener
        // removes itself even when the scroll view's height is still 0, and in that case no
        // padding is applied.
        titleBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = scrollView.getHeight();
                if(height != 0){
                    height = height - titleBarView.getHeight();
                    ViewPaddingHelper.adjuster.applyTopPadding(contentTopView, height);
                }
                titleBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        scrollView.setOnScrollChangeListener(this);
        // Pairs with the unregister in onDestroy; the subscriber methods below receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(StringFlagEvent event){
        refreshPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNordeBexNews(LongHolder holder){
        // holder.value is formatted as a yyMMddHHmm time and put into the god_eye_update_time
        // string, and that text is then put into god_eye_update_time_without_timestamp. A value of
        // 0 or less leaves the label unchanged.
        String fmtTime = DateFormatUtils.formatTime(holder.value, "yyMMddHHmm");
        fmtTime = getString(R.string.god_eye_update_time, fmtTime);
        if(updateTimeView != null){
            if(holder.value > 0){
                updateTimeView.setText(getString(R.string.god_eye_update_time_without_timestamp,fmtTime));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNordeBexPermissionDialogDismissed(NordeBexPermissionDialog.DismissedEvent event){
        // Returns to the first tab once the permission dialog has closed.
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloads home data and banners on each resume, including when the user comes back to this
        // screen from another one.
        refreshPermission();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Subscribe
    public void onUserPermission(UserPermissionChange change) {
        refreshPermission();
    }

    @Override
    public void showHomeData(NordeBexHomeResult data) {
        // A positive optionalCount shows the dot on the second tab, but a count of zero does not
        // clear a dot that is already shown. A null or empty hot-stock list keeps the previous
        // shortcuts.
        if(data != null && data.result != null){
            Permission permissionData = data.result.permission;
            if(data.result.optionalCount > 0){
                tabLayout.showDot(1);
            }
            List<NordeBexHomeResult.StockHot> list = data.result.stockHot;
            if(list != null && !list.isEmpty()){
                hotKeyAdapter.setNewData(data.result.stockHot);
            }
        }
    }

    @Override
    public void onBannerLoaded(List<BannerData> data) {
        // A non-empty list shows the container and fills the adapter, and the indicator is made
        // visible only when there are two or more banners. A null or empty list hides the whole
        // container.
        if(data != null && !data.isEmpty()){
            if(bannerContainer.getVisibility() != View.VISIBLE){
                bannerContainer.setVisibility(View.VISIBLE);
            }
            bannerAdapter.setBanners(data);
            if(data.size() > 1){
                pageIndicator.setVisibility(View.VISIBLE);
            }
        }else{
            if(bannerContainer.getVisibility() != View.GONE){
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // gap is how far the page scrolls before the title bar covers the header, and capping
        // scrollY at gap keeps the fraction between 0 and 1. With a 600 px header and a 150 px
        // title bar, gap is 450: scrollY 225 gives alpha 0.5 and a visible bar, while scrollY 45
        // gives 0.1, which is not above 0.1, so the bar stays gone.
        int gap = headerView.getHeight() - titleBarView.getHeight();
        int delta = Math.min(scrollY, gap);
        scrollFraction = delta * 1.0f / gap;
        titleBarView.setAlpha(Math.min(1.0f, scrollFraction));
        titleBarView.setVisibility(scrollFraction > 0.1 ? View.VISIBLE : View.GONE);
    }
    @SensorsDataInstrumented
    private void finishOnClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        finish();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
