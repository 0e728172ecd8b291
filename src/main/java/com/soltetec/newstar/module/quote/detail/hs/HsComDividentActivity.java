/*
 * Shows the dividend distribution records of one stock in a vertical list. getStartIntent packs
 * the Stock as a Parcelable extra, and onCreate unpacks it, binds the views, sets the title, wires
 * the retry action and the adapter, then fires the first request with the stock's market code.
 * requestDividends posts a JSON body to the quote API, takes the result on the main thread and
 * passes the list to renderDividends, which switches ProgressContent to its empty or content
 * state. The single Subscription field lets a new request or onDestroy cancel the one in flight.
 * The remaining lifecycle overrides wrap the superclass calls in instrumentation hooks.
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
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComDividentAdapter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsDividendDistributionResult;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class HsComDividentActivity extends NBBaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;

    /**
     * Read once in onCreate from the intent extra; updateTitle, the retry action and the first
     * request all dereference it, so the extra must be present.
     */
    public Stock stock;
    public HsComDividentAdapter adapter;
    /**
     * The request in flight, if any; each new request cancels the previous one before replacing
     * it, and onDestroy cancels the last.
     */
    public Subscription subscription;

    /**
     * The extra key must match the one onCreate reads back with getParcelableExtra.
     */
    public static Intent getStartIntent(Context context, Stock stock) {
        Intent intent = new Intent(context, HsComDividentActivity.class);
        intent.putExtra("key_stock_data", stock);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_divident);
        // Binding has to follow setContentView and precede updateTitle and bindProgressRetry,
        // which use the bound views.
        ButterKnife.bind(this);
        stock = getIntent().getParcelableExtra("key_stock_data");
        updateTitle();
        bindProgressRetry();

        adapter = new HsComDividentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The first load; later loads come only from the retry action.
        requestDividends(stock.getMarketCode());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public final void bindProgressRetry() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                requestDividends(stock.getMarketCode());
            }
        });
    }

    public final void updateTitle() {
        // Name and market code are joined with a space and upper-cased as a whole, so name "abc"
        // and code "x1" give "ABC X1".
        String title = (stock.name + " " + stock.getMarketCode()).toUpperCase();
        titleBar.setSmallTitle(title);
    }

    public final void requestDividends(String ei) {
        // Cancelling the previous subscription keeps a late reply from an earlier request from
        // rendering over this one.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        progressContent.showProgress();

        // First page, up to 20 entries
        JSONObject body = new JSONObject();
        try {
            body.put("Ei", ei);
            body.put("PageIndex", 0);
            body.put("Num", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body1 = RequestBody.create(MediaType.parse("application/json"), body.toString());
        // observeOn moves the callbacks to the main thread so they may touch views; no subscribeOn
        // is set here, so where the request itself runs is left to the API's observable.
        subscription = HttpApiFactory.getQuoteApiRx1().getHsDividendDistribution(body1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsDividendDistributionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network ones included, shows the error state, whose retry
                        // action calls requestDividends again.
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsDividendDistributionResult result) {
                        progressContent.showError();
                        // Only errorCode 0 with a non-null list counts as success; an empty list
                        // then reaches renderDividends and shows the empty state rather than an
                        // error.
                        if (result.errorCode == 0 && result.datas != null) {
                            renderDividends(result.datas);
                        } else {
                            progressContent.showError();
                        }
                    }
                });
    }

    /**
     * A null or empty list shows the empty state and leaves the adapter's data untouched;
     * otherwise the content is shown and the list handed to the adapter.
     */
    public final void renderDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> distributions) {
        if (distributions == null || distributions.isEmpty()) {
            progressContent.showEmpty();
        } else {
            progressContent.showContent();
            adapter.setDatas(distributions);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a reply that arrives after destruction from touching the views.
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
        // Each touch goes to the gesture instrumentation before normal dispatch, and the
        // superclass's result is returned unchanged.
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
