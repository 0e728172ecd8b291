/*
 * Lists the HsCompanyMaster records the finance API returns for a stock, in a vertical list whose
 * header row scrolls horizontally. onCreate reads the Stock extra, sets the title and retry
 * listener, and hands the header scroll view to the adapter before calling requestCompanyMaster.
 * That call queries by market and symbol and passes the reply, on the main thread, to
 * renderCompanyMaster, which picks the empty or content state of ProgressContent. The subscription
 * field keeps the pending call so it can be cancelled by a new request or in onDestroy.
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
import com.belromex.common.widget.NewHorizontalScrollView;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsCompanyMasterResult;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import api2.StockFinanceApiService;
import api2.ApiServiceCreator;

/**
 *@Description 公司高管
 */
@NBSInstrumented
public class HsCompanyMasterActivity extends LibNbBaseActivity {

    /**
     * Same key string as the other detail pages; newIntent and onCreate must agree on it.
     */
    private static final String KEY_STOCK_DATA = "key_stock_data";

    public TitleBar titleBar;

    public RecyclerView recyclerView;

    public ProgressContent progressContent;

    /**
     * Created in onCreate and bound to the header scroll view before any data arrives.
     */
    public HsCompanyMasterDetailAdapter adapter;

    public Stock stock;

    /**
     * Latest request handle, replaced by every requestCompanyMaster call and released in
     * onDestroy.
     */
    public Subscription subscription;

    /**
     * Only launch path that sets the stock extra onCreate depends on.
     */
    public static Intent newIntent(Context context, Stock stock){
        Intent intent = new Intent(context, HsCompanyMasterActivity.class);
        intent.putExtra(KEY_STOCK_DATA, stock);
        return intent;
    }

    @Override
    public int getPageThemeColor() {
        return getThemeColor(R.color.white);
    }

    /**
     * A null or empty list shows the empty view; otherwise content is shown and setNewData
     * replaces the adapter's rows.
     */
    public final void renderCompanyMaster(List<HsCompanyMasterResult.HsCompanyMaster> companyMasters){
        if(companyMasters == null || companyMasters.isEmpty()){
            progressContent.showEmpty();
            return;
        }
        progressContent.showContent();
        adapter.setNewData(companyMasters);
    }

    /**
     * Tapping the error view reruns the request for the same stock; tapping the empty view does
     * nothing.
     */
    public final void bindProgressClick() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {

            @Override
            public void onErrorViewClicked() {
                requestCompanyMaster();
            }

            @Override
            public void onEmptyViewClicked() {

            }
        });
    }

    /**
     * Upper-cases the whole string, name included: name foo and market code ab123 give "FOO
     * AB123".
     */
    public final void bindTitle() {
        titleBar.setSmallTitle((stock.name + " " + stock.getMarketCode()).toUpperCase());
        titleBar.setSmallTitleColor(ContextCompat.getColor(this, R.color.color_555555));
        titleBar.setSmallTitleShow(true);
    }

    /**
     * Takes no parameter because market and symbol are read from stock, so stock must already be
     * set; any earlier call is cancelled before progress is shown.
     */
    public final void requestCompanyMaster(){
        if(subscription != null){
            subscription.unsubscribe();
        }
        progressContent.showProgress();

        // Market and symbol go as separate arguments; no JSON body is built for this request.
        subscription = ApiServiceCreator.INSTANCE.createService(StockFinanceApiService.class)
                .getHsCorpManager(stock.market, stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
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
                    public void onNext(HsCompanyMasterResult companyMasterResult) {
                        // Content is shown first; then only code 0 with non-null data reaches
                        // renderCompanyMaster, which may switch to the empty view, and any other
                        // reply ends on the error view.
                        progressContent.showContent();
                        if(companyMasterResult.code == 0){
                            if(companyMasterResult.data != null){
                                renderCompanyMaster(companyMasterResult.data);
                                return;
                            }
                        }
                        progressContent.showError();
                    }
                });
    }

    /**
     * Views are found and stock read before bindTitle and bindProgressClick, and the adapter is
     * attached before the first request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(HsCompanyMasterActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_activity_hs_company_master);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        progressContent = findViewById(R.id.progress_content);
        // Local only: it is passed to the adapter through bindScrollView and not kept by the
        // activity.
        NewHorizontalScrollView scrollView = findViewById(R.id.scrollTitle);
        stock = getIntent().getParcelableExtra(KEY_STOCK_DATA);

        bindTitle();
        bindProgressClick();

        adapter = new HsCompanyMasterDetailAdapter();
        adapter.bindScrollView(scrollView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        requestCompanyMaster();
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
     * The NBS begin and end calls bracket super so the agent times this lifecycle step; the
     * lifecycle overrides below follow the same pattern.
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
