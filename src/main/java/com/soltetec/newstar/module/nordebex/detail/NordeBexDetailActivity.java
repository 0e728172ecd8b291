/*
 * Opens the risk detail screen for one hot stock. Callers build the Intent with createIntent,
 * first converting a quote Stock with toStockHot when needed. onCreate reads the StockHot back
 * from the "data" extra and shows a NordeBexDetailFragment built from it. The remaining overrides
 * bracket the lifecycle calls with tracing and gesture reporting.
 */
package com.soltetec.newstar.module.nordebex.detail;

import com.soltetec.jupiter.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

import org.jetbrains.annotations.NotNull;

import app.util3.StatusBarHelper;

import fragments.FragmentUtils;

/**
 * Hosts one NordeBexDetailFragment for the StockHot passed under the "data" extra. The lifecycle
 * overrides only wrap the super calls with tracing.
 */
@NBSInstrumented
public class NordeBexDetailActivity extends NBBaseActivity {

    /**
     * Stays null when the launching Intent carried no "data" extra, in which case the fragment is
     * created with a null StockHot.
     */
    public NordeBexHomeResult.StockHot stockHot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the setup work below falls inside the traced
        // span, which activityCreateEndIns closes at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nordebex_detail);
        StatusBarHelper.setTranslucentStatusBar(this);

        if (getIntent() != null && getIntent().getParcelableExtra("data") != null) {
            stockHot = getIntent().getParcelableExtra("data");
        }
        FragmentUtils.showFragment(getSupportFragmentManager(), NordeBexDetailFragment.newInstance(stockHot), true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Stores the StockHot under "data", the same key onCreate reads, so the two must change
     * together.
     */
    public static Intent createIntent(Context context, NordeBexHomeResult.StockHot stockHot) {
        Intent intent = new Intent(context, NordeBexDetailActivity.class);
        intent.putExtra("data", stockHot);
        return intent;
    }

    /**
     * Copies ei, name and market across and takes code from the stock's symbol. It also keeps the
     * whole Stock so the fragment's prepareStockList can reuse it instead of building one from
     * these fields.
     */
    @NotNull
    public static NordeBexHomeResult.StockHot toStockHot(Stock stock) {
        NordeBexHomeResult.StockHot stockHot = new NordeBexHomeResult.StockHot();
        stockHot.ei = stock.ei;
        stockHot.name = stock.name;
        stockHot.market = stock.market;
        stockHot.code = stock.symbol;
        stockHot.stock = stock;
        return stockHot;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture instrumentation before normal dispatch; the return
        // value is still the one from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
