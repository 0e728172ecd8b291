/*
 * Lists the company records that the quote API's getHsCorpManager call returns for one stock.
 * getStartIntent packs the Stock as a Parcelable extra, and onCreate unpacks it, binds the views,
 * sets the title, wires the retry action and the adapter, then calls requestMasters.
 * requestMasters sends the lower-cased market and the symbol, takes the result on the main thread
 * and hands the list to renderMasters, which picks the empty or content state of ProgressContent.
 * One Subscription field lets a new request or onDestroy cancel the one in flight, and the other
 * lifecycle overrides add instrumentation hooks around the superclass calls.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsCompanyMasterDetailAdapter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.HttpApiFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Locale;

@NBSInstrumented
public class HsCompanyMasterActivity extends NBBaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;

    /**
     * Set in onCreate from the intent extra; updateTitle reads its name and market code and each
     * request its market and symbol, so the extra must be present.
     */
    public Stock stock;
    public HsCompanyMasterDetailAdapter adapter;
    public Subscription subscription;

    public static Intent getStartIntent(Context context, Stock stock) {
        Intent intent = new Intent(context, HsCompanyMasterActivity.class);
        intent.putExtra("key_stock_data", stock);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_company_master);
        ButterKnife.bind(this);
        stock = getIntent().getParcelableExtra("key_stock_data");
        updateTitle();
        bindProgressRetry();

        adapter = new HsCompanyMasterDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The first load; later loads come only from the retry action.
        requestMasters();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public final void bindProgressRetry() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                requestMasters();
            }
        });
    }

    public final void updateTitle() {
        // Name "abc" with market code "x1" becomes "ABC X1"; the no-argument toUpperCase follows
        // the device's default locale.
        String title = (stock.name + " " + stock.getMarketCode()).toUpperCase();
        titleBar.setSmallTitle(title);
    }

    public final void requestMasters() {
        // Cancelling first keeps a slower, earlier reply from overwriting this request's result.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        progressContent.showProgress();

        // Locale.ROOT keeps the lower-casing the same on every device, so "I" still becomes "i"
        // under a Turkish default locale; market must be non-null here.
        subscription = HttpApiFactory.getQuoteApiRx1().getHsCorpManager(stock.market.toLowerCase(Locale.ROOT), stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, network ones included, show the error state, whose retry action
                        // calls requestMasters again.
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsCompanyMasterResult result) {
                        // Content is shown first; the branches below may then switch to empty,
                        // through renderMasters, or to error.
                        progressContent.showContent();
                        // Success needs code 0 and a non-null list; any other code or a null list
                        // shows the error state.
                        if (result.code == 0 && result.data != null) {
                            renderMasters(result.data);
                        } else {
                            progressContent.showError();
                        }
                    }
                });
    }

    /**
     * A null or empty list shows the empty state and leaves the adapter's data as it was;
     * otherwise the content is shown and the list handed to the adapter.
     */
    public final void renderMasters(List<HsCompanyMasterResult.HsCompanyMaster> masters) {
        if (masters == null || masters.isEmpty()) {
            progressContent.showEmpty();
        } else {
            progressContent.showContent();
            adapter.setDatas(masters);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late reply from touching the views after destruction.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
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
