/*
 * Shows the shareholder breakdown for one stock. The stock arrives as a parcelable extra, and its
 * market code is posted as a JSON body to the quote service. The single response fills three
 * sections: lifting-sale shares, circulating major holders and largest holders. Results arrive on
 * the main thread. An errorCode of 0 with non-null data goes to bindShareHolder; anything else, or
 * a transport error, switches the progress view to its error state, and its retry repeats the
 * request. The in-flight request is kept in subscription so that a reload or onDestroy can cancel
 * it.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quotation.util.QuotationUtils;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsStockHolderAdapter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个股详情--行情--股东页面
 */
@NBSInstrumented
public class HsStockHolderActivity extends NBBaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;
    @BindView(R.id.flow_stock_holder_layout)
    public ViewGroup flowStockHolderContainerView;
    @BindView(R.id.recycler_flow_view)
    public RecyclerView flowRecyclerView;
    @BindView(R.id.tv_time_stock_holder_flow)
    public TextView flowTimeView;


    /**
     * These four views show the lifting-sale fields written by bindLiftingSale: list date, share
     * count, percentage and event type.
     */
    @BindView(R.id.tv_stock_holder_limit_time)
    public TextView limitTimeView;
    @BindView(R.id.tv_number)
    public TextView numberView;
    @BindView(R.id.tv_total_money_percent_stock_holder_limit)
    public TextView totalMoneyPercentView;
    @BindView(R.id.tv_type)
    public TextView typeView;

    /**
     * This panel and lineLimitView are hidden together when the response has no lifting-sale
     * object.
     */
    @BindView(R.id.layout_stock_holder_limit)
    public ViewGroup stockHolderLimitContainerView;
    @BindView(R.id.tv_time)
    public TextView timeView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.line_stock_holder_limit)
    public View lineLimitView;
    /**
     * Read from the key_stock_data extra in onCreate; its market code is the request key for both
     * the first load and every retry.
     */
    public Stock stock;

    /**
     * limitAdapter feeds recyclerView with the LargestShareholder list, and flowAdapter feeds
     * flowRecyclerView with the MajorShareholdersCirculation list.
     */
    public HsStockHolderAdapter limitAdapter;
    public HsStockHolderAdapter flowAdapter;
    /**
     * Replaced on every loadShareHolder call, and unsubscribed before a new request and in
     * onDestroy, so that a late response is not delivered to this screen.
     */
    public Subscription subscription;


    /**
     * onCreate reads the stock back under the same key, so the two literals must match. The stock
     * must be non-null because onCreate dereferences it at once.
     */
    public static Intent createIntent(Context context, Stock stock) {
        Intent intent = new Intent(context, HsStockHolderActivity.class);
        intent.putExtra("key_stock_data", stock);
        return intent;
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_stock_holder);
        // Must run before any view access below; ButterKnife fills the @BindView fields through
        // HsStockHolderActivity_ViewBinding.
        ButterKnife.bind(this);
        stock = getIntent().getParcelableExtra("key_stock_data");
        // The title is the name, a space and the market code, all upper-cased; for example, name
        // "abc" and code "sh600000" give "ABC SH600000".
        titleBar.setSmallTitle((stock.name + " " + stock.getMarketCode()).toUpperCase());

        initProgressClickListener();

        flowAdapter = new HsStockHolderAdapter();
        flowRecyclerView.setAdapter(flowAdapter);
        limitAdapter = new HsStockHolderAdapter();
        recyclerView.setAdapter(limitAdapter);


        loadShareHolder(stock.getMarketCode());


        NBSAppInstrumentation.activityCreateEndIns();
    }

    public final void initProgressClickListener() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                loadShareHolder(stock.getMarketCode());

            }
        });
    }

    /**
     * Cancels any earlier request, shows the spinner, then posts {"Ei": symbol} as
     * application/json. onCompleted has nothing to do because onNext or onError already sets the
     * final view state.
     */
    public final void loadShareHolder(String symbol) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        progressContent.showProgress();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Ei", symbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        subscription = HttpApiFactory.getQuoteApiRx1()
                .getHsShareHolder
                        (body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsShareHolderResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsShareHolderResult hsShareHolderResult) {
                        // A zero errorCode with null data is still treated as an error.
                        if (hsShareHolderResult.errorCode == 0 && hsShareHolderResult.data != null) {
                            bindShareHolder(hsShareHolderResult.data);
                        } else {
                            progressContent.showError();
                        }
                    }
                });
    }

    /**
     * All three sections are filled before the content is revealed. Each binder handles its own
     * null or empty input.
     */
    public final void bindShareHolder(HsShareHolderResult.HsShareHolder shareHolder) {
        bindLiftingSale(shareHolder.LiftingSaleShares);
        bindFlowHolders(shareHolder.MajorShareholdersCirculation);
        bindLargestHolders(shareHolder.LargestShareholder);
        progressContent.showContent();
    }

    /**
     * The section date is the DateTim of the last list element, shown in parentheses. A null or
     * empty list hides the whole section.
     */
    public final void bindFlowHolders(List<HsShareHolderResult.HsShareHolder.ShareHolder> flows) {
        if (flows == null || flows.isEmpty()) {
            flowStockHolderContainerView.setVisibility(View.GONE);
            return;
        }
        HsShareHolderResult.HsShareHolder.ShareHolder shareHolder = flows.get(flows.size() - 1);
        flowAdapter.setDatas(flows);
        flowTimeView.setText("(" + shareHolder.DateTim + ")");
        flowStockHolderContainerView.setVisibility(View.VISIBLE);
    }

    /**
     * Null input hides both the panel and its divider. A null or empty share-count string falls
     * back to 0 before formatting. The count gets the suffix 股 and the ratio gets %; for example,
     * NewListingRto "12.5" shows "12.5%".
     */
    public final void bindLiftingSale(HsShareHolderResult.HsShareHolder.LiftingSaleShares liftingSaleShares) {
        if (liftingSaleShares == null) {
            lineLimitView.setVisibility(View.GONE);
            stockHolderLimitContainerView.setVisibility(View.GONE);
            return;
        }
        stockHolderLimitContainerView.setVisibility(View.VISIBLE);
        limitTimeView.setText(liftingSaleShares.ListDate);
        double number = 0;
        if (!TextUtils.isEmpty(liftingSaleShares.NewListingSkamt)) {
            number = Double.valueOf(liftingSaleShares.NewListingSkamt);
        }
        String numberText = QuotationUtils.formatVolumeSimple(number);
        numberView.setText(numberText + "股");
        totalMoneyPercentView.setText(liftingSaleShares.NewListingRto + "%");
        typeView.setText(liftingSaleShares.LimEventType);
        lineLimitView.setVisibility(View.VISIBLE);
        stockHolderLimitContainerView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike bindFlowHolders, null or empty input leaves this section as it is instead of hiding
     * it. Otherwise the list goes to limitAdapter, and the last element's DateTim is shown in
     * parentheses.
     */
    public final void bindLargestHolders(List<HsShareHolderResult.HsShareHolder.ShareHolder> holders) {
        if (holders == null || holders.isEmpty()) {
            return;
        }
        HsShareHolderResult.HsShareHolder.ShareHolder shareHolder = holders.get(holders.size() - 1);
        limitAdapter.setDatas(holders);
        timeView.setText("(" + shareHolder.DateTim + ")");
    }

    /**
     * Cancelling here stops a pending response from reaching views after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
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
