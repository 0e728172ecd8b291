/*
 * Shows a stock's dividend distribution records in a vertical list. A caller launches the page
 * with newIntent, and onCreate reads the Stock back, sets the title, wires the retry listener and
 * the adapter, then calls requestDividends. That method posts a JSON body built from the stock's
 * market code to the finance API and hands the reply to renderDividends on the main thread, which
 * switches ProgressContent to its empty or content state and fills the adapter. The one
 * subscription field holds the call in flight: it is cancelled before each new request and in
 * onDestroy, so a late reply never reaches the views of a finished page.
 */
package com.belromex.stock.jiankuang.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.widget.TitleBar;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.belromex.common.framework.LibNbBaseActivity;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsDividendDistributionResult;
import com.belromex.stock.finance.data.HsIntroduceResult;
import com.belromex.stock.jiankuang.HsComDividentAdapter;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import api2.StockFinanceApiService;
import api2.ApiServiceCreator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *@Description 分红派息
 */
@NBSInstrumented
public class HsComDividentActivity extends LibNbBaseActivity {

    /**
     * Extra key written by newIntent and read in onCreate; both sides must use this same string or
     * stock comes back null.
     */
    private static final String KEY_STOCK_DATA = "key_stock_data";

    public TitleBar titleBar;

    public RecyclerView recyclerView;

    public ProgressContent progressContent;

    public HsComDividentAdapter adapter;

    /**
     * Parcelable stock passed in by newIntent; bindTitle, the retry listener and each request
     * dereference it, so the page cannot start without it.
     */
    public Stock stock;

    /**
     * Latest request handle, replaced by every requestDividends call and released in onDestroy.
     */
    public Subscription subscription;

    public static Intent newIntent(Context context, Stock stock){
        Intent intent = new Intent(context, HsComDividentActivity.class);
        intent.putExtra(KEY_STOCK_DATA, stock);
        return intent;
    }


    @Override
    public int getPageThemeColor() {
        return getThemeColor(R.color.white);
    }
    
    /**
     * A null or empty list counts as empty, not as an error, so the user sees the empty view
     * rather than the retry view; otherwise content is shown and the adapter gets the list.
     */
    public final void renderDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> dividends){
        if(dividends == null || dividends.isEmpty()){
            progressContent.showEmpty();
            return;
        }
        progressContent.showContent();
        adapter.setDatas(dividends);
    }

    /**
     * Tapping the error view repeats the request for the same stock; tapping the empty view does
     * nothing.
     */
    public final void bindProgressClick() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {

            @Override
            public void onErrorViewClicked() {
                requestDividends(stock.getMarketCode());
            }

            @Override
            public void onEmptyViewClicked() {

            }
        });
    }

    /**
     * Joins name, code and market, upper-casing only the market: name Foo, code 600000 and market
     * sh give "Foo 600000.SH".
     */
    public final void bindTitle() {
        titleBar.setSmallTitle(stock.name + " " + stock.getCode() + "." + stock.getMarket().toUpperCase());
        titleBar.setSmallTitleColor(ContextCompat.getColor(this, R.color.color_555555));
        titleBar.setSmallTitleShow(true);
    }

    /**
     * Cancels any earlier call first so two replies cannot race on the same views, then shows
     * progress and asks for the first page, PageIndex 0, of at most 20 records for the given
     * market code.
     */
    public final void requestDividends(String marketCode){
        if(subscription != null){
            subscription.unsubscribe();
        }
        progressContent.showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Ei", marketCode);
            jsonObject.put("PageIndex", 0);
            jsonObject.put("Num", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Callbacks are moved to the main thread because each of them updates ProgressContent or
        // the adapter.
        subscription = ApiServiceCreator.INSTANCE.createService(StockFinanceApiService.class)
                .getHsDividendDistribution(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsDividendDistributionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the error view, whose tap retries
                        // through bindProgressClick.
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsDividendDistributionResult dividendsResult) {
                        progressContent.showError();
                        // Only errorCode 0 with a non-null datas list reaches renderDividends,
                        // which then sets the content or empty state; any other reply ends on the
                        // error view.
                        if(dividendsResult.errorCode == 0){
                            if(dividendsResult.datas != null){
                                renderDividends(dividendsResult.datas);
                                return;
                            }
                        }
                        progressContent.showError();
                    }
                });
    }

    /**
     * Order matters: views must be found and stock read before bindTitle and bindProgressClick use
     * them, and the adapter must be attached before the first request so renderDividends has one
     * to fill.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(HsComDividentActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_activity_com_divident);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        progressContent = findViewById(R.id.progress_content);
        stock = getIntent().getParcelableExtra(KEY_STOCK_DATA);

        bindTitle();
        bindProgressClick();

        adapter = new HsComDividentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        requestDividends(stock.getMarketCode());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Unsubscribing drops a pending reply so its callbacks never touch this destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
    
    /**
     * Each touch is reported to the NBS gesture agent first, then dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The NBS begin and end calls bracket super so the agent times this lifecycle step; the other
     * lifecycle overrides follow the same pattern.
     */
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
