/*
 * Shows a grid of quantitative stock picks with live quotes, plus two headline yield rates.
 * onViewCreated sets up the scroll and retry listeners, paints any rates QuantificateManager
 * already holds and calls fetchQuantificateData. That fetch refills openPrices and yieldPercents,
 * then either shows the empty container or binds codes into the grid children and subscribes to
 * full quotes. Pushed StockEvent quotes go through onQuotationEvent, which filters them against
 * openPrices and, on the UI thread, updates matching tiles and yieldPercents before posting a
 * CommentInputCallback. EventBus registration follows onUserVisible and onUserInvisible, and the
 * quote subscription is finished in onDestroy or before each resubscribe.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.support.widget.QuantificatRectangleLayout;
import com.soltetec.user.data.UserPermissionChange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.Quantificate;
import com.sina.ggt.httpprovider.entity.Result;

import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import app.holder2.AppServiceHolder;

import app.share3.UserHelper;

import app.event.StringFlagEvent;

import app.util3.AppBarAlpha;
import app.util3.SpanUtil;
import app.util3.StatusBarHelper;
import app.util3.StockUtils;

import quotation.util.QuotationUtils;
import stock.format.StringExtKtKt;

import app.quant.QuantificateEvent;
import app.quant.QuantificateManager;
import quantify.CommentInputCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

@NBSInstrumented
public class QuantificatFragment extends NBLazyFragment {
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;
    @BindView(R.id.charge_container)
    public LinearLayout chargeContainer;
    @BindView(R.id.vip_no_data_container)
    public LinearLayout vipNoDataContainer;
    @BindView(R.id.hot_stock_yield)
    public TextView hotStockYield;
    @BindView(R.id.hs_yield)
    public TextView hsYield;
    @BindView(R.id.grid_layout)
    public GridLayout gridLayout ;
    @BindView(R.id.form_update_time)
    public TextView formUpdateTime;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;

    /**
     * Handlers on this bus fire only between onUserVisible, which registers, and onUserInvisible,
     * which unregisters; onViewCreated still fetches data regardless of registration.
     */
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Holds the handle from the latest requestFullQuotes call; subscribeStocks finishes the
     * previous handle before replacing it, so only one request set is active at a time.
     */
    public SubscriptionRegistry stockSubscriber;

    //每只股票的开盘价字典表
    public Map<String, Double> openPrices = new HashMap<>();
    //每只股票的涨跌幅字典表
    public Map<String, Double> yieldPercents = new HashMap<>();

    /**
     * Starts true, so postYieldEvent sends the fixed value until showGrid runs; showGrid and
     * showVipNoData keep it in step with the container visibility.
     */
    public boolean vipNoDataVisible = true;
    /**
     * Only read by onStockEvent, which ignores events while this list is empty.
     */
    public List<Stock> stocks = new ArrayList<>();

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, status bar setup and binding all sit between the begin and end
        // instrumentation calls, so the measured span covers them.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment", container);
        rootView = inflater.inflate(R.layout.fragment_quantificat_layout, container, false);
        StatusBarHelper.setup(getActivity());
        // ButterKnife finds the generated binding class and assigns the annotated fields; this
        // must finish before onViewCreated reads them.
        ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached first, cached headline rates are painted next, and the network
        // fetch runs last.
        setupScrollListener();
        setupProgressListener();
        updateYieldViews();
        reloadData();
    }

    public final void setupProgressListener() {
        // Retry shows the spinner again; when logged out, refreshIfLoggedIn just shows the content
        // view, and the manager is restarted in either case.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                progressContent.showProgress();
                refreshIfLoggedIn();
                QuantificateManager.start();
            }
        });
    }

    public final void setupScrollListener() {
        int top = getResources().getColor(R.color.common_brand_red);
        // The host activity must be a QuantificatActivity, otherwise this cast throws; the app bar
        // starts with the brand red background.
        AppBarLayout appBarLayout = ((QuantificatActivity) getActivity()).getAppBarLayout();
        AppBarAlpha.setBackgroundColor(appBarLayout, top);
        // 40dp is the scroll distance passed as maxHeight to the app bar alpha update.
        float tabHeight = getResources().getDimensionPixelSize(R.dimen.dimen_40dp);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScrollChanged(appBarLayout, tabHeight, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Subscribe
    public void onLoginSuccess(StringFlagEvent flagEvent) {
        // Events can arrive after the fragment has left its activity, so a missing activity drops
        // the reload.
        if (getActivity() == null) {
            return;
        }
        reloadData();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        nestedScrollView.scrollTo(0, 0);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        refreshIfLoggedIn();
        QuantificateManager.start();
    }

    /**
     * Fetches without checking login, unlike refreshIfLoggedIn.
     */
    public final void reloadData() {
        fetchQuantificateData();
    }

    /**
     * When logged out, the progress view switches to content without fetching, so any earlier grid
     * stays as it was.
     */
    public final void refreshIfLoggedIn() {
        if (UserHelper.getInstance().isLoggedIn()) {
            fetchQuantificateData();
        } else {
            progressContent.showContent();
        }
    }

    public final void fetchQuantificateData() {
        // The request runs on the io scheduler and its results are delivered through the handler
        // from AppServiceHolder.
        HttpApiFactory.getQuoteListApi()
                .getQuantificateDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<Result<Quantificate>>() {
                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(Result<Quantificate> quantificateResult) {
                        // A failed or empty result shows the error view, which offers a retry.
                        if (!quantificateResult.isSuccess() || quantificateResult.data == null) {
                            progressContent.showError();
                            return;
                        }
                        // A position of -1 sends the response to the empty container even if the
                        // list has items.
                        int isVip = quantificateResult.data.position;
                        formUpdateTime.setText(quantificateResult.data.dt);
                        List<Quantificate.DataBean> dataList = quantificateResult.data.data;
                        // Both openPrices and yieldPercents are reset per response, and each code
                        // in the new list starts at 0.0.
                        openPrices.clear();
                        yieldPercents.clear();
                        if (dataList != null) {
                            for (Quantificate.DataBean dataBean : dataList) {
                                // Keys keep the full marketCode, whereas the tiles get the code
                                // with its first two characters removed.
                                openPrices.put(dataBean.marketCode, StringExtKtKt.toDouble(dataBean.open));
                                yieldPercents.put(dataBean.marketCode, 0.0);
                            }
                        }

                        // No quotes will be subscribed in this branch, so the fixed value is
                        // posted directly instead of by postYieldEvent.
                        if (isVip == -1 || dataList == null || dataList.size() == 0) {
                            showVipNoData();
                            EventBus.getDefault().post(new CommentInputCallback(0.0479));
                        } else {
                            showGrid();
                            // Codes are set on the tiles before subscribing, so the first pushed
                            // quotes already find a tile to match in updateStockViews.
                            bindStockCodes(dataList);
                            subscribeStocks(dataList);
                        }
                        progressContent.showContent();
                    }
                });
    }


    @Subscribe
    public void onQuantificateEvent(QuantificateEvent quantificateEvent) {
        // Each manager event repaints both headline rates from the manager's static fields.
        updateYieldViews();
    }

    public final void updateYieldViews() {
        //热点收益率
        double hotStockYieldRate = QuantificateManager.hotStockYieldRate;
        double hsYieldRate = QuantificateManager.hsYieldRate;
        // When both rates are exactly 0, the views keep whatever text they already show.
        if (hotStockYieldRate == 0 && hsYieldRate == 0) {
            return;
        }
        if (hotStockYield != null) {
            // If the two-decimal text ends in %, only that last character is shrunk to 12dp; for a
            // text like "1.23%" of length 5 the span covers 4 to 5. The color follows the rate
            // through getPriceColor.
            String hotStockYieldText = QuotationUtils.formatPercent(hotStockYieldRate, false, 2);
            if (hotStockYieldText.endsWith("%")) {
                SpannableString ssb = new SpannableString(hotStockYieldText);
                int breakPercent = ssb.length() - 1;
                SpanUtil.applySizeSpan(ssb, breakPercent, ssb.length(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
                hotStockYield.setText(ssb);
            } else {
                hotStockYield.setText(hotStockYieldText);
            }
            hotStockYield.setTextColor(QuotationUtils.getPriceColor(JupiterApplication.requireInstance(), (float) hotStockYieldRate));
        }

        if (hsYield != null) {
            // Same formatting and coloring as the hot stock rate, applied to hsYieldRate.
            String hsYieldText = QuotationUtils.formatPercent(hsYieldRate, false, 2);
            if (hsYieldText.endsWith("%")) {
                SpannableString ssb = new SpannableString(hsYieldText);
                int breakPercent = ssb.length() - 1;
                SpanUtil.applySizeSpan(ssb, breakPercent, ssb.length(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
                hsYield.setText(ssb);
            } else {
                hsYield.setText(hsYieldText);
            }
            hsYield.setTextColor(QuotationUtils.getPriceColor(JupiterApplication.requireInstance(), (float) hsYieldRate));
        }
    }

    public static void onNestedScrollChanged(AppBarLayout appBarLayout, float maxHeight, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollY and maxHeight feed the alpha calculation.
        AppBarAlpha.updateBackgroundAlpha(appBarLayout, scrollY, maxHeight);
    }

    @Subscribe
    public void onUserPermission(UserPermissionChange change) {
        // A permission change relaunches a fresh QuantificatActivity and finishes the current one,
        // so the whole screen reloads.
        if (getActivity() == null) {
            return;
        }
        startActivity(QuantificatActivity.createIntent(getActivity()));
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockEvent(StockEvent event) {
        // Delivered on the main thread; the stock goes to processStock only while stocks has
        // entries.
        if (!stocks.isEmpty() && event.stock != null) {
            processStock(event.stock);
        }
    }

    @Subscribe
    public void onQuotationEvent(StockEvent event) {
        // This handler takes the same StockEvent type as onStockEvent, so both run for each post;
        // it uses the default posting thread, hence the runOnUiThread hop below.
        if (event.stock == null || event.stock.getMarketCode() == null) {
            return;
        }

        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        String key = event.stock.getMarketCode();
        // Matches when the response key equals the pushed code in all lowercase or all uppercase.
        if (openPrices.containsKey(key.toLowerCase()) || openPrices.containsKey(key.toUpperCase())) {
            // The quotation is built with a null base; a null result drops the update.
            Quotation q = StockUtils.fillQuotation(event.stock, null);
            if (q == null) {
                return;
            }
            activity.runOnUiThread(() -> handleQuotation(q));
        }
    }

    // 处理行情推送的数据
    private void handleQuotation(Quotation q) {
        updateStockViews(q);
    }

    // 处理行情推送的数据
    public final void updateStockViews(Quotation q) {
        if (q == null) {
            return;
        }
        // Every grid child is scanned and matched on q.code against the stripped code from
        // bindStockCodes; each match rebinds its click handler so the detail page opens with the
        // latest quotation.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            // The cast requires every grid child to be a QuantificatRectangleLayout.
            QuantificatRectangleLayout quantificatRectangleLayout = (QuantificatRectangleLayout) gridLayout.getChildAt(i);
            if (quantificatRectangleLayout.stockCode != null && quantificatRectangleLayout.stockCode.equals(q.code)) {
                setClickHandler(quantificatRectangleLayout, q);
                bindQuotation(quantificatRectangleLayout, q, openPrices.get(q.getMarketCode()));
                updateYieldPercent(q, openPrices.get(q.getMarketCode()));
            }
        }
    }

    @SensorsDataInstrumented
    private void openQuotationDetail(Quotation quotation, View v) {
        Activity activity = getActivity();
        if (activity != null) {
            // The detail intent is built from a Stock converted back from the quotation, with a
            // fixed source tag; the tracking calls after it run even when there is no activity.
            activity.startActivity(QuotationDetailActivity.createIntent(getActivity(), StockUtils.fromQuotation(quotation), "xuangu_lhxg"));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void showGrid() {
        vipNoDataVisible = false;
        vipNoDataContainer.setVisibility(View.GONE);
        gridLayout.setVisibility(View.VISIBLE);
    }

    public final void showVipNoData() {
        vipNoDataVisible = true;
        vipNoDataContainer.setVisibility(View.VISIBLE);
        gridLayout.setVisibility(View.GONE);
    }

    public final void bindStockCodes(List<Quantificate.DataBean> dataList) {
        // The grid must already hold at least as many children as dataList has entries; item i is
        // bound to child i, and children beyond the list keep their old codes.
        for (int i = 0; i < dataList.size(); i++) {
            QuantificatRectangleLayout quantificatRectangleLayout = (QuantificatRectangleLayout) gridLayout.getChildAt(i);
            // Drops the first two characters of marketCode, so "ab123456" becomes "123456".
            String stockCode = dataList.get(i).marketCode.substring(2);
            quantificatRectangleLayout.setStockCode(stockCode);
        }

    }

    public final void setClickHandler(QuantificatRectangleLayout quantificatRectangleLayout, Quotation quotation) {
        quantificatRectangleLayout.setOnClickListener(v -> openQuotationDetail(quotation, v));
    }

    public final void subscribeStocks(List<Quantificate.DataBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        List<Stock> subscribeStockList = new ArrayList<>(dataList.size());
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            // Each marketCode is parsed into a Stock, and the previous subscription is finished
            // just before the new request starts.
            subscribeStockList.add(StockUtils.parseStock(dataList.get(i).marketCode));
        }
        unsubscribeStocks();
        stockSubscriber = QuoteRequests.requestFullQuotes(subscribeStockList);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Unregistering stops event handling while hidden, but the quote subscription stays open
        // until onDestroy or the next subscribeStocks.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeStocks();
    }

    public final void unsubscribeStocks() {
        if (stockSubscriber != null) {
            // The handle is not cleared, so calling this again runs finishAll on the same handle.
            stockSubscriber.finishAll();
        }
    }

    public final int processStock(Stock stock) {
        return -1;
    }

    public final void updateYieldPercent(Quotation quotation, Double open) {
        if (yieldPercents.containsKey(quotation.getMarketCode())) {
            // Percent change from the opening price; with now 10.5 and open 10.0 it stores 5.0.
            // Only codes already in the map are updated, but the event below is posted either way.
            double percent = (quotation.now - open) / open * 100;
            yieldPercents.put(quotation.getMarketCode(), percent);
        }
        postYieldEvent();
    }

    public final void postYieldEvent() {
        if (vipNoDataVisible) {
            EventBus.getDefault().post(new CommentInputCallback(0.0479));
        } else {
            // Sums every stored value, including the 0.0 of codes with no quote yet, and divides
            // by the constant 3.0; values 3.0, 6.0 and 0.0 post 3.0.
            Double total = 0.0;
            for (String key : yieldPercents.keySet()) {
                total += yieldPercents.get(key);
            }
            EventBus.getDefault().post(new CommentInputCallback(total / 3.0));
        }
    }

    public final void bindQuotation(QuantificatRectangleLayout quantificatRectangleLayout, Quotation q, Double open) {
        quantificatRectangleLayout.setName(q.name);
        quantificatRectangleLayout.setStockCode(q.code);
        quantificatRectangleLayout.updatePrice(q.now, q.close);
        quantificatRectangleLayout.setPercent(q);

        // The last price falls back from now to close to open; with now 0 and close 9.8 the change
        // is computed from 9.8.
        double lastPx;
        if (q.now != 0) {
            lastPx = q.now;
        } else if (q.close != 0) {
            lastPx = q.close;
        } else {
            lastPx = open;
        }
        quantificatRectangleLayout.updateChange(lastPx, open);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // These lifecycle overrides only wrap the superclass calls in instrumentation session
        // hooks, keeping each super call between its begin and end hooks.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.quantificat.QuantificatFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
