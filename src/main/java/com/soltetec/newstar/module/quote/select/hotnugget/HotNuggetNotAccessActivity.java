/*
 * Hosts the hot-stock screen: HotTopFragment goes in the top container and
 * HotNotAccessibleFragment in the main container, both inside a NestedScrollView. The title bar
 * and status bar start transparent. The app bar is given a red background whose alpha follows the
 * vertical scroll position, through AppBarAlpha and the header height. A page-view event is sent
 * to Sensors Data on create. The lifecycle and touch overrides add NBS instrumentation around the
 * normal calls.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.util3.AppBarAlpha;

import fragments.FragmentUtils;

@NBSInstrumented
public class HotNuggetNotAccessActivity extends NBBaseActivity {
    /**
     * Only appBarLayout, scrollY and offsetRange are used; the other scroll values and the view
     * are passed but ignored.
     */
    public static void syncAppBarOffset(AppBarLayout appBarLayout, float offsetRange, NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AppBarAlpha.updateBackgroundAlpha(appBarLayout, scrollY, offsetRange);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_nugget_not_access);
        // Must follow setContentView because initTitleBar and the fragment containers look up
        // views in that layout.
        initFragments();
        //神策数据埋点页面浏览
        SensorsDataNewHelper.SensorsDataBuilder
                builder = new SensorsDataNewHelper.SensorsDataBuilder("$AppViewScreen")
                .withTitle("热股淘金页面");
        // The event is built with the "$AppViewScreen" name and a fixed page title, and is sent
        // once per onCreate.
        builder.track();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public final void initTitleBar() {
        int transparent = getResources().getColor(android.R.color.transparent);
        int bgColor = getResources().getColor(R.color.common_quote_red);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.app_bar_layout);
        // The header height in pixels; it is passed along with each scrollY so the app bar's alpha
        // can be computed against it.
        float offsetRange = getResources().getDimensionPixelSize(R.dimen.common_search_header_height);
        // titleBar is inherited from NBBaseActivity.
        TextView tvTitle = titleBar.getTvTitle();
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setText("热股淘金");
        titleBar.setTitleBarBgColor(transparent);
        // The transparent title bar and status bar let the app bar's background, whose alpha
        // changes with scrolling, show through.
        setStatusBarColor(transparent);
        AppBarAlpha.setBackgroundColor(appBarLayout, bgColor);
        // The cast picks NestedScrollView's own listener type over View's
        // setOnScrollChangeListener, which a bare lambda would match ambiguously.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            syncAppBarOffset(appBarLayout, offsetRange, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    public final void initFragments() {
        initTitleBar();
        // initTitleBar runs first, so the scroll listener is attached before the fragments add
        // their content.
        FragmentUtils.replaceFragment(
                getSupportFragmentManager(),
                R.id.fl_top_container,
                HotTopFragment.newInstance());
        FragmentUtils.replaceFragment(
                getSupportFragmentManager(),
                R.id.fl_container,
                HotNotAccessibleFragment.newInstance());
    }

    @Override
    public boolean enableImmersiveStatusBar() {
        // Immersive mode puts content under the status bar, matching the transparent colours set
        // in initTitleBar.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pure delegation; key handling is unchanged from the base activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before normal dispatch, so the instrumentation sees every touch,
        // including consumed ones.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told before super runs, both at start and at stop.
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
