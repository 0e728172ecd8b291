/*
 * Shows a stock's trade-by-trade ticks in a DetailViewNew list beneath an AvgChartFragment, which
 * is hosted as a child fragment in fl_time_container. The stock comes from the CategoryInfo
 * argument read in onCreate. onViewCreated wires the views and creates a DealTickPresenter, which
 * reports results back through the TickListener callbacks. onResume opens quote requests and
 * passes the list's start id to the presenter, and the list's load-more gesture asks for history
 * from its end id. Ticks are converted to TradeDetail rows and reversed before display, the
 * viewDestroyed flag makes callbacks drop results once the view is gone, and onPause cancels the
 * held requests.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.stock.chartmeta.AvgChartFragment;
import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.widget.DetailViewNew;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.socket.StockApi;
import app.socket.QuoteRequests;
import app.socket.PendingRequest;

import app.level2.entrust.DealTickPresenter;
import app.tick.TickListener;

import chart.theme2.ChartTheme;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@NBSInstrumented
public class LevelTwoDetailTopFragment extends Fragment
        implements DetailViewNew.OnLoadMoreListener, TickListener {

    public AvgChartFragment avgChartFragment;
    public CategoryInfo categoryInfo;
    public DetailViewNew detailView;
    public PendingRequest tradeSubscription;
    public PendingRequest tickSubscription;
    public PendingRequest quoteSubscription;
    public DealTickPresenter detailPresenter;
    /**
     * Set in onDestroyView and cleared in onViewCreated; every TickListener callback returns early
     * while it is true, so results arriving between a view's destruction and its recreation never
     * touch detailView.
     */
    public boolean viewDestroyed;
    /**
     * Buffer drained by appendTicks; it only keeps ticks when appendTicks is called while the view
     * is destroyed, and those ticks are then shown together with the next batch.
     */
    public ArrayList<Tick> pendingTicks = new ArrayList();

    public LevelTwoDetailTopFragment() {
        new Handler();
    }

    /**
     * This is the only shown path that sets the "category" argument, and onResume dereferences
     * categoryInfo, so a fragment built with the plain constructor would fail on resume.
     */
    public static LevelTwoDetailTopFragment newInstance(CategoryInfo categoryInfo) {
        LevelTwoDetailTopFragment detailTopFragment = new LevelTwoDetailTopFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", categoryInfo);
        detailTopFragment.setArguments(bundle);
        return detailTopFragment;
    }

    /**
     * On first creation a new chart is committed into fl_time_container; after a restore the child
     * fragment manager has already recreated it, so it is looked up by the same simple-class-name
     * tag instead of being added a second time.
     */
    public final void setupAvgChart(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            avgChartFragment = AvgChartFragment.newInstance(categoryInfo, false);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_time_container, avgChartFragment, AvgChartFragment.class.getSimpleName())
                    .commit();
        } else {
            avgChartFragment = (AvgChartFragment) getChildFragmentManager().findFragmentByTag(AvgChartFragment.class.getSimpleName());
        }
    }

    public final void bindDetailView() {
        detailView.setCategoryInfo(categoryInfo);
        detailView.setOnDetailViewListener(this);
    }

    public final void findViews(View v) {
        FrameLayout flTimeContainer = v.findViewById(R.id.fl_time_container);
        detailView = v.findViewById(R.id.detail_view);
    }

    public final void refreshTicks() {
        requestPreviousTicks();
    }

    /**
     * Converts the whole buffer, reverses the result and replaces the list contents with it, then
     * empties the buffer; an empty conversion result skips the refresh but still clears the
     * buffer.
     */
    public final void appendTicks(List<Tick> ticks) {
        pendingTicks.addAll(ticks);
        if (viewDestroyed) return;
        List<TradeDetail> arrayList = Lists.reverse(QuoteUtils.toTradeDetails(pendingTicks));
        if (arrayList != null && !arrayList.isEmpty()) {
            detailView.refreshData(arrayList);
        }
        pendingTicks.clear();
    }

    public final void showTradeDetails(List<TradeDetail> tickList, boolean isLoadMore) {
        if (isLoadMore) {
            detailView.appendData(tickList);
        } else {
            detailView.refreshData(tickList);
        }
    }

    /**
     * Does nothing until onViewCreated has created the presenter.
     */
    public final void requestPreviousTicks() {
        if (detailPresenter != null) {
            detailPresenter.addSubscription(categoryInfo.getStock(), detailView.getStartId());
        }
    }

    /**
     * The presenter is created here if it is missing. An end id of 0 is sent as 1, so for example
     * a list reporting 0 requests history from 1, while one reporting 250 requests from 250.
     */
    public final void requestLatestTicks() {
        if (detailPresenter == null) {
            detailPresenter = new DealTickPresenter(this);
        }
        detailPresenter.subscribeHistory(true,
                categoryInfo.getStock(),
                detailView.getEndId() == 0 ? 1 : detailView.getEndId());
    }

    @Override
    public void onTicksChanged(boolean isLoadMore, @NotNull List<? extends Tick> ticks) {
        if(viewDestroyed) return;
        showTradeDetails(Lists.reverse(QuoteUtils.toTradeDetails((List<Tick>) ticks)), isLoadMore);
        detailView.refreshData(new ArrayList<>());
    }

    /**
     * Skips the reload if the views have not been found yet or the fragment is not attached.
     */
    public final void refreshIfReady() {
        if (detailView == null || !isAdded()) return;
        refreshTicks();
    }

    @Override
    public void onTicksAppended(@NotNull List<? extends Tick> ticks) {
        if(viewDestroyed) return;
        appendTicks((List<Tick>) ticks);
    }

    @Override
    public void onClear() {
        if(viewDestroyed) return;
        detailView.finishLoadMore();
        detailView.refreshData(new ArrayList<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryInfo = getArguments().getParcelable("category");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment", container);
        View view = inflater.inflate(R.layout.fragment_level_two_detail_top, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();
        if (tickSubscription != null) tickSubscription.cancel();
        if (tradeSubscription != null) tradeSubscription.cancel();
        if (quoteSubscription != null) quoteSubscription.cancel();
        if (detailPresenter != null) detailPresenter.cancelAddSubscription();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment");
        super.onResume();
        Stock stock = categoryInfo.getStock();
        StockApi.getStatistics(stock).subscribe();
        tickSubscription = QuoteRequests.requestDynaQuote(stock, true, false, null);
        ChartTheme.defaultTheme.updateCandle(ChartTheme.Theme.RED);
        ChartTheme.defaultTheme.updateLine(ChartTheme.Theme.RED);
        refreshIfReady();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDestroyed = false;
        findViews(view);
        setupAvgChart(savedInstanceState);
        bindDetailView();
        detailPresenter = new DealTickPresenter(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onLoadMore() {
        requestLatestTicks();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
