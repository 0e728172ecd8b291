/*
 * Shows a stock's shareholder details in three sections: a lifting-sale block, a circulating
 * holder list and a largest holder list. onCreate finds the views through bindViews, reads the
 * Stock extra, sets the title and creates one HsStockHolderAdapter per list. It then calls
 * requestShareHolders, which posts the market code as JSON. A successful reply goes to
 * renderHolder, which fills each section from its own field and shows content only after all three
 * are rendered. The subscription field holds the pending call and is cancelled before a new one
 * and in onDestroy.
 */
package com.belromex.stock.jiankuang.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.belromex.stock.finance.data.HsShareHolderResult;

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

import quotation.util.QuotationUtils;

import app.quote.util2.KotlinUnit;

/**
 *@Description 股东详情
 */
@NBSInstrumented
public class HsStockHolderActivity extends LibNbBaseActivity {

    /**
     * Extra key written by newIntent and read in onCreate; both must use the same string or stock
     * comes back null.
     */
    private static final String KEY_STOCK_DATA = "key_stock_data";

    public TitleBar titleBar;

    /**
     * The lifting-sale block and its divider line are shown or hidden together by renderLimitSale.
     */
    public ViewGroup limitContainer;
    public View limitLine;
    /**
     * Circulating holder section, hidden whenever its list is null or empty.
     */
    public ViewGroup flowContainer;

    /**
     * Two instances of the same adapter class, one per list, so each keeps its own rows.
     */
    public HsStockHolderAdapter flowAdapter;
    public HsStockHolderAdapter holderAdapter;

    /**
     * Shows the ListDate of the lifting-sale record.
     */
    public TextView limitTimeView;

    public Stock stock;

    public TextView numberView;

    public TextView totalMoneyPercentView;

    public TextView typeView;

    /**
     * Shows the DateTim of the last circulating holder entry.
     */
    public TextView flowTimeView;

    public RecyclerView flowRecyclerView;

    /**
     * Shows the DateTim of the last largest holder entry.
     */
    public TextView timeView;

    public RecyclerView holderRecyclerView;

    public ProgressContent progressContent;

    /**
     * Latest request handle, replaced by every requestShareHolders call and released in onDestroy.
     */
    public Subscription subscription;

    public static Intent newIntent(Context context, Stock stock){
        Intent intent = new Intent(context, HsStockHolderActivity.class);
        intent.putExtra(KEY_STOCK_DATA, stock);
        return intent;
    }

    /**
     * Must run after setContentView and before anything else touches these fields; onCreate calls
     * it first.
     */
    public final void bindViews(){
        titleBar = findViewById(R.id.title_bar);
        limitContainer = findViewById(R.id.stock_holder_limit_container);
        limitLine = findViewById(R.id.line_limit);
        flowContainer = findViewById(R.id.flow_stock_holder_container);
        progressContent = findViewById(R.id.progress_content);

        limitTimeView = findViewById(R.id.tv_limit_time);
        numberView = findViewById(R.id.tv_number);
        totalMoneyPercentView = findViewById(R.id.tv_total_money_percent);
        typeView = findViewById(R.id.tv_type);

        flowTimeView = findViewById(R.id.tv_flow_time);
        flowRecyclerView = findViewById(R.id.flow_stock_holder_recycler_view);

        timeView = findViewById(R.id.tv_time);
        holderRecyclerView = findViewById(R.id.stock_holder_recycler_view);
    }

    /**
     * Tapping the error view reruns the request with the same market code; tapping the empty view
     * does nothing.
     */
    public final void bindProgressClick() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {

            @Override
            public void onErrorViewClicked() {
                requestShareHolders(stock.getMarketCode());
            }

            @Override
            public void onEmptyViewClicked() {

            }
        });
    }

    /**
     * Shows progress and posts a body holding only the given code under the key Ei.
     */
    public final void requestShareHolders(String code){
        if(subscription != null){
            subscription.unsubscribe();
        }
        progressContent.showProgress();

        if(subscription != null){
            subscription.unsubscribe();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Ei", code);
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out, possibly without the code.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Callbacks are moved to the main thread because each of them updates views.
        subscription = ApiServiceCreator.INSTANCE
                .createService(StockFinanceApiService.class)
                .getHsShareHolder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsShareHolderResult>() {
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
                    public void onNext(HsShareHolderResult shareHoldersResult) {
                        // Only errorCode 0 with non-null data reaches renderHolder; any other
                        // reply shows the error view.
                        if(shareHoldersResult.errorCode == 0){
                            HsShareHolderResult.HsShareHolder holder = shareHoldersResult.data;
                            if(holder != null){
                                renderHolder(holder);
                                return;
                            }
                        }
                        progressContent.showError();
                    }
                });
    }

    /**
     * Each section sets its own visibility from its own field, so one reply may show some sections
     * and hide others; content is revealed only after all three have been set.
     */
    public final void renderHolder(HsShareHolderResult.HsShareHolder holder){
        renderLimitSale(holder.LiftingSaleShares);
        renderFlowHolders(holder.MajorShareholdersCirculation);
        renderLargestHolders(holder.LargestShareholder);
        progressContent.showContent();
    }

    /**
     * The section date comes from the last entry: with three entries, the DateTim at index 2 is
     * shown, while the adapter gets the whole list.
     */
    public final void renderFlowHolders(List<HsShareHolderResult.HsShareHolder.ShareHolder> majorShareholdersCirculation){
        if(majorShareholdersCirculation != null && !majorShareholdersCirculation.isEmpty()){
            // 取最后一条的日期展示
            HsShareHolderResult.HsShareHolder.ShareHolder lastHolder =
                    majorShareholdersCirculation.get(majorShareholdersCirculation.size() - 1);
            flowAdapter.setDatas(majorShareholdersCirculation);
            flowTimeView.setText(lastHolder.DateTim);
            flowContainer.setVisibility(View.VISIBLE);
            return;
        }
        flowContainer.setVisibility(View.GONE);
    }

    /**
     * A null record hides both the block and its line. Otherwise NewListingSkamt is parsed by
     * KotlinUnit.parseNumber, formatted by QuotationUtils.formatVolumeSimple and suffixed with 股,
     * and NewListingRto is shown as received with a % suffix.
     */
    public final void renderLimitSale(HsShareHolderResult.HsShareHolder.LiftingSaleShares limitSale){
        if(limitSale != null){
            limitContainer.setVisibility(View.VISIBLE);
            limitTimeView.setText(limitSale.ListDate);
            numberView.setText(QuotationUtils.formatVolumeSimple(KotlinUnit.parseNumber(limitSale.NewListingSkamt)) + "股");
            totalMoneyPercentView.setText(limitSale.NewListingRto + "%");
            typeView.setText(limitSale.LimEventType);
            limitLine.setVisibility(View.VISIBLE);
            limitContainer.setVisibility(View.VISIBLE);
        }else{
            limitLine.setVisibility(View.GONE);
            limitContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Works like renderFlowHolders, but a null or empty list changes nothing, so the list and its
     * date keep what they showed before.
     */
    public final void renderLargestHolders(List<HsShareHolderResult.HsShareHolder.ShareHolder> shareHolders){
        if(shareHolders != null && !shareHolders.isEmpty()){
            HsShareHolderResult.HsShareHolder.ShareHolder lastHolder =
                    shareHolders.get(shareHolders.size() - 1);
            holderAdapter.setDatas(shareHolders);
            timeView.setText(lastHolder.DateTim);
        }
    }

    /**
     * bindViews runs before stock is read and the title is set, and both adapters are attached
     * before the request so renderHolder can fill them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(HsStockHolderActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_activity_stock_holder);

        bindViews();

        stock = getIntent().getParcelableExtra(KEY_STOCK_DATA);

        // The whole title is upper-cased, name included, in the same format as
        // HsCompanyMasterActivity's bindTitle.
        titleBar.setSmallTitle((stock.name + " " + stock.getMarketCode()).toUpperCase());
        titleBar.setSmallTitleColor(ContextCompat.getColor(this, R.color.color_555555));
        titleBar.setSmallTitleShow(true);

        bindProgressClick();

        flowAdapter = new HsStockHolderAdapter();
        flowRecyclerView.setAdapter(flowAdapter);
        holderAdapter = new HsStockHolderAdapter();
        holderRecyclerView.setAdapter(holderAdapter);

        requestShareHolders(stock.getMarketCode());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public int getPageThemeColor() {
        return getThemeColor(R.color.white);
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
