/*
 * Shows one instrument's intraday average-price line chart above a volume bar chart, either live
 * for today or for one chosen past day. onResume registers the fragment with a StockChart
 * requester and asks it for NORMAL (live) or HISTORY data, depending on startTime. The requester
 * answers through onQueryChanged and onQuoteData, which rebuild the TimerAxis, post view binding
 * to the UI thread and push the quotes into the two chart adapters through refreshAvgCharts.
 * Gesture callbacks from both charts come back through gestureHandler. They are passed on to the
 * parent container and to an optional ChartControlListener. onPause unregisters the fragment from
 * the requester.
 */
package com.nortevio.stock.chartmeta;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TimerAxis;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;
import com.lorneza.data.result.FdResult;
import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.chart3.ChartControlListener;
import app.chart3.ChartGestureController;
import app.chart3.ChartInteractionListener;
import app.chart3.ChartListenerUtils;
import app.chart3.ChartScrollListener;
import app.chart3.ChartSingleTapListener;

import quote.QuoteApi;
import rx.Subscriber;

import chart.theme2.ChartTheme;

import chart2.TimeBarChartData;
import chart2.TimeLineChartData;

import chart3.ChartDataCallback;
import chart3.QuoteUpdateListener;
import chart3.StockChart;

import label.LabelInfo;
import label.TimeLabelOverlay;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@NBSInstrumented
public class AvgChartFragment extends Fragment implements ChartDataCallback, ChartInteractionListener, QuoteUpdateListener, ChartScrollListener {
    /**
     * Shared by both chart views; onViewCreated makes this fragment its interaction listener, so
     * drags, scales and long presses on either chart reach the callbacks below.
     */
    public ChartGestureController gestureHandler = new ChartGestureController();
    /**
     * Obtained per category from StockChart.getInstance in ensureDataRequester; this fragment is
     * registered as its data and quote listener between onResume and onPause.
     */
    public StockChart dataRequester;
    public boolean enabled;
    /**
     * Set in onDestroyView and cleared in onViewCreated; the UI-thread helpers check it so that
     * runnables queued before teardown do not touch released views.
     */
    public boolean destroyed;
    public ViewGroup chartContainer;

    public AvgChartView avgChartView;
    public AvgVolumnChartView avgVolumnChartView;
    public TimeLineChartData avgChartAdapter;
    public TimeBarChartData volumeChartAdapter;
    public TimerAxis timerAxis;
    public CategoryInfo categoryInfo;
    public View netReminderView;
    public ProgressBar progressBar;
    /**
     * Passed to the volume adapter as its key; onQuoteUpdate also compares it with "DK".
     */
    public String volumeMode = "VOLUME";
    /**
     * Label entries kept across view recreation: setAvgData fills it, and onViewCreated hands it
     * to each newly built line adapter.
     */
    public List<LabelInfo> quoteDataList = new ArrayList<>();
    /**
     * Fixed to avg, so every lineType comparison in this class compares against avg.
     */
    public final LineType lineType = LineType.avg;
    public ChartControlListener chartGestureListener;
    public TimeLabelOverlay.LabelClickListener labelClickListener;
    /**
     * Read as seconds since the epoch (isRealTimeMode and filterByTradeDay multiply it by 1000); 0
     * means no day has been chosen.
     */
    public long startTime = 0;
    public long endTime = 0;
    public QuoteData quoteData;
    // The last HISTORY answer, which a past day draws: the live minutes refill getQuoteList's list.
    private List<QuoteData> historyData;
    public boolean showAvgVolume;
    public boolean showAveragePrice = false;
    /**
     * When true, ensureDataRequester replaces the requester on each call, because nothing here
     * clears the flag.
     */
    public boolean needsRecreate = false;

    /**
     * onViewCreated reads both arguments back under the same keys; its default of true for
     * ShowAvgVolume applies only when the key is absent.
     */
    public static AvgChartFragment newInstance(CategoryInfo categoryInfo, boolean showAvgVolume) {
        AvgChartFragment fragment = new AvgChartFragment();
        Bundle args = new Bundle();
        args.putParcelable("CategoryInfo", categoryInfo);
        args.putBoolean("ShowAvgVolume", showAvgVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        avgChartView = null;
        avgVolumnChartView = null;
        netReminderView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.AvgChartFragment", container);
        View view = inflater.inflate(R.layout.meta_fragment_stock_chart_avg, container, false);
        view.findViewById(R.id.ll_chart_container).setBackgroundColor(ChartTheme.defaultTheme.commonStyle.panelColor);
        progressBar = view.findViewById(R.id.chart_module_progress_bar);
        chartContainer = view.findViewById(R.id.fl_chart);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.nortevio.stock.chartmeta.AvgChartFragment");
        return view;
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        destroyed = false;
        categoryInfo = getArguments().getParcelable("CategoryInfo");
        showAvgVolume = getArguments().getBoolean("ShowAvgVolume", true);
        ensureDataRequester();
        avgChartAdapter = new TimeLineChartData(getActivity());
        if (quoteDataList.size() > 0) {
            avgChartAdapter.setEntries(quoteDataList);
        }
        volumeChartAdapter = new TimeBarChartData(getActivity());
        gestureHandler.setInteractionListener(this);
        refreshData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    /**
     * Target of the runnable that notifyUiRefresh posts; it re-checks destroyed because the view
     * may go away before the runnable runs.
     */
    private void initChartsIfAttached() {
        if (destroyed) return;
        initChartViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.AvgChartFragment");
        super.onResume();
        ensureDataRequester();
        gestureHandler.setEnabled(false);
        if (dataRequester != null) {
            dataRequester.addDataListener(this);
            dataRequester.addQuoteListener(this);
        }
        if (isRealTimeMode()) {
            requestNormal();
            if (dataRequester != null) {
                dataRequester.setLoaderFlag(false);
            }
        } else {
            requestHistory();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.nortevio.stock.chartmeta.AvgChartFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        if (dataRequester != null) {
            dataRequester.removeDataListener(this);
            dataRequester.removeQuoteListener(this);
            dataRequester.resetLoader();
            dataRequester.refreshData();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDragged(BarLineChartBase chart) {
        ChartListenerUtils.notifyPageStart(this, chart);
    }

    @Override
    public void onDragStep() {
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (chartGestureListener != null) {
            chartGestureListener.onDragProgress();
        }
    }

    @Override
    public void onDragEnd() {
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (chartGestureListener != null) {
            chartGestureListener.onDragFinished();
        }

    }

    @Override
    public void onScaleChanged(BarLineChartBase chart) {
        ChartListenerUtils.notifyPageEnd(this, chart);
    }

    @Override
    public void onLongPressStart() {
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (chartGestureListener != null) {
            chartGestureListener.onLongPress();
        }

    }

    @Override
    public void onHighlightChanged(boolean cleared) {
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (chartGestureListener != null) {
            chartGestureListener.onReset();
        }
    }

    /**
     * Goes on only when the requester already holds loaded avg/QFQ data. Even then it reaches only
     * refreshData, which fetches the share count and does not redraw.
     */
    public void refreshIfDataReady(QueryType type) {
        List<QuoteData> data = dataRequester.getLoadedData(lineType, currentFqType());
        if (data == null) return;
        refreshData();
    }

    /**
     * Only fetches the share count through loadShareOut; the charts are redrawn by
     * refreshAvgCharts.
     */
    public final void refreshData() {
        loadShareOut();
    }

    // Real-time mode when no day is chosen or the chosen day is today
    public boolean isRealTimeMode() {
        // The explicit zero check is needed: isToday(0 * 1000) tests the epoch and is false, so
        // only the second clause makes startTime 0 live.
        return DateUtils.isToday(startTime * 1000) || startTime == 0;
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    /**
     * Both values are stored as given, and isRealTimeMode reads startTime as seconds. Live mode
     * first invalidates the cached avg/QFQ quotes so that requestNormal loads them again.
     * dataRequester must already exist here.
     */
    public void setTimeRange(long startTimeMillis, long endTimeMillis) {
        startTime = startTimeMillis;
        endTime = endTimeMillis;
        if (isRealTimeMode()) {
            dataRequester.invalidateQuotes(lineType, currentFqType());
            requestNormal();
            if (dataRequester != null) {
                dataRequester.setLoaderFlag(false);
            }
        } else {
            requestHistory();
        }
    }

    @Override
    public void onQueryChanged(String symbol, LineType lineType, QueryType queryType, FQType fqType) {
        if (timerAxis == null) {
            loadTimerAxis();
        }
        if (queryType == QueryType.NORMAL) {
            showNetReminderIfNeeded();
        }
    }

    /**
     * Rebuilt from the category's bond category on each accepted onQuoteData, so trading-session
     * changes reach the axis.
     */
    public void loadTimerAxis() {
        timerAxis = TimerAxis.buildFromBondCategory(
                categoryInfo.getBondCategory(),
                true);
    }

    @Override
    public void onQuoteData(List<QuoteData> data, String symbol, LineType lineType, QueryType queryType, FQType fqType) {
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }

        if (data == null || !categoryInfo.id.equals(symbol) || currentFqType() != fqType || this.lineType != lineType) return;
        if (queryType == QueryType.FUTURE && data.isEmpty()) {
            return;
        } else if (queryType == QueryType.HISTORY && data.isEmpty()) {
            hideLoadingAsync();
            return;
        }
        if (queryType == QueryType.HISTORY) historyData = new ArrayList<>(data);
        loadTimerAxis();
        notifyUiRefresh();
        refreshAvgCharts();
        hideLoadingAsync();
    }

    /**
     * Every request and every filter in this class uses QFQ, so onQuoteData drops answers for any
     * other FQ type.
     */
    public final FQType currentFqType() {
        return FQType.QFQ;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!QuoteUtils.isAverageType(lineType)) {
            refreshIfDataReady(QueryType.NORMAL);
        }
    }

    /**
     * Binds only once per view, guarded by both references being null; it needs getView to be
     * non-null. configureAxes runs first because it styles both views. The volume chart is hidden
     * when showAvgVolume is false.
     */
    public final void initChartViews() {
        if (destroyed) {
            return;
        }
        if (avgChartView == null && avgVolumnChartView == null) {
            avgChartView = getView().findViewById(R.id.chart_avg_view);
            avgChartView.setShowAveragePrice(true);
            avgVolumnChartView = getView().findViewById(R.id.avg_volumn_chart_view);
            configureAxes();
            avgChartView.setOnChartGestureListener(gestureHandler);
            avgChartAdapter.setCategoryInfo(categoryInfo);
            avgChartAdapter.setTimerAxis(getTimerAxis());
            avgChartView.setChartAdapter(avgChartAdapter);
            avgVolumnChartView.setOnChartGestureListener(gestureHandler);
            avgChartView.setOnLabelClickedListener(labelClickListener);
            volumeChartAdapter.setTimerAxis(getTimerAxis());
            volumeChartAdapter.setCategoryInfo(categoryInfo);
            avgVolumnChartView.setChartAdapter(volumeChartAdapter);
            avgVolumnChartView.setVisibility(showAvgVolume ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Reads the fragment's showAveragePrice, not the view flag set in initChartViews. When it is
     * true: 5 labels, dash 2, borders, and no time on either chart. When false: 3 labels, dash 1,
     * and time on the price chart only.
     */
    public final void configureAxes() {
        int labelCount;
        int dashLine;
        if (getShowAveragePrice()) {
            labelCount = 5;
            dashLine = 2;
            avgChartView.applyBorderStyle();
            avgVolumnChartView.setupBorders();
            avgVolumnChartView.setShowTime(false);
            avgChartView.getAxisLeft().setGridDashColor(Color.parseColor("#EEEEEE"));
        } else {
            avgChartView.setShowTime(true);
            avgVolumnChartView.setShowTime(false);
            labelCount = 3;
            dashLine = 1;
        }
        avgChartView.getAxisLeft().setLabelCount(labelCount, true);
        avgChartView.getAxisRight().setLabelCount(labelCount, true);
        avgChartView.getAxisLeft().setDashLines(new int[]{dashLine});
    }

    /**
     * The loader is reset before the range request so that stale live state does not mix with the
     * history answer, which onQuoteData keeps in historyData.
     */
    public void requestHistory() {
        dataRequester.resetLoader();
        hideNetReminderAsync(QueryType.HISTORY);
        dataRequester.loadHistoryRange(startTime, endTime, currentFqType());
    }

    /**
     * Ignored when the label is null or the chart view is not bound yet.
     */
    public void highlightPoint(LabelInfo highlight) {
        if (highlight != null && avgChartView != null) {
            avgChartView.setLabelData(highlight);
        }
    }

    /**
     * Reuses the existing requester unless needsRecreate is set; a new one is switched to avg and
     * told to refresh its quotes.
     */
    public final void ensureDataRequester() {
        if (dataRequester == null || needsRecreate) {
            dataRequester = StockChart.getInstance(categoryInfo, "AvgChartFragment");
            dataRequester.setLineType(lineType);
            dataRequester.refreshQuotes();
        }
    }

    /**
     * Does nothing for a past day, so a reminder click then triggers no request.
     */
    public void requestNormal() {
        if (!isRealTimeMode()) return;
        QueryType queryType = QueryType.NORMAL;
        hideNetReminderAsync(queryType);
        dataRequester.loadData(lineType, queryType, currentFqType());
    }

    // Fetches the share count when the category does not carry one yet
    public final void loadShareOut() {
        if (categoryInfo.shareOut <= 0.0) {
            Stock stock = categoryInfo.getStock();
            QuoteApi.getInstance().getStockDetail("", stock.getCode(), stock.exchange).subscribe(new Subscriber<FdResult<StockDetail>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(FdResult<StockDetail> result) {
                    if (result.isSuccess()) {
                        String shareOut = result.data.sharesOut;
                        if (!TextUtils.isEmpty(shareOut)) {
                            categoryInfo.shareOut = Double.valueOf(shareOut);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the contents of the same list instance, so a later onViewCreated reuses the data.
     * The adapter is updated and notified only if it exists.
     */
    public void setAvgData(List<LabelInfo> data) {
        if (lineType == LineType.avg) {
            quoteDataList.clear();
            quoteDataList.addAll(data);
            if (avgChartAdapter != null) {
                avgChartAdapter.setEntries(quoteDataList, true);
                avgChartAdapter.notifyChanged();
            }
        }
    }

    @Override
    public void onLineChanged(LineType lineType, FQType fqType) {
        if (lineType == this.lineType && fqType == currentFqType()) {
            dataRequester.loadData(this.lineType, QueryType.NORMAL, fqType);
        }
    }

    public void setChartGestureListener(ChartControlListener listener) {
        chartGestureListener = listener;
    }

    @SensorsDataInstrumented
    private void onNetRemindClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        requestNormal();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both runnables go to the UI thread in order, so the charts are bound before the reminder is
     * shown.
     */
    public final void showNetReminderIfNeeded() {
        if (destroyed || getActivity() == null) {
            return;
        }
        notifyUiRefresh();
        getActivity().runOnUiThread(() -> showNetReminder());
    }

    /**
     * Has no destroyed check of its own; hideLoading makes that check on the UI thread.
     */
    public final void hideLoadingAsync() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> hideLoading());
    }

    public final void hideNetReminderAsync(QueryType queryType) {
        if (destroyed) return;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> hideNetReminder());
    }

    /**
     * Hides the reminder as well, so a completed load clears any earlier network prompt.
     */
    private void hideLoading() {
        if (destroyed) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (netReminderView != null) {
            netReminderView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the reminder the first time, then shows it in place of the spinner.
     */
    private void showNetReminder() {
        if (getView() != null) {
            inflateNetReminder(getView());
            netReminderView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hideNetReminder() {
        if (netReminderView != null) {
            netReminderView.setVisibility(View.GONE);
        }
    }

    /**
     * A ViewStub can be inflated only once, so a non-null reference ends the call. The field is
     * then pointed at the inner rl_net_remind view, which is the view later shown, hidden and
     * clicked.
     */
    public final void inflateNetReminder(View contentView) {
        if (destroyed) {
            return;
        }
        if (netReminderView != null) {
            return;
        }
        ViewStub remindStub = contentView.findViewById(R.id.stub_net_reminder);
        netReminderView = remindStub.inflate();
        ChartTheme.Common colorResources = ChartTheme.defaultTheme.commonStyle;
        netReminderView = netReminderView.findViewById(R.id.rl_net_remind);
        netReminderView.setBackgroundColor(colorResources.backgroundColor);
        ImageView ivNetRemind = netReminderView.findViewById(R.id.iv_net_remind);
        ivNetRemind.setImageDrawable(getResources().getDrawable(colorResources.iconDrawable));
        netReminderView.setOnClickListener(v -> AvgChartFragment.this.onNetRemindClick(v));
    }

    @Override
    public boolean isLoading() {
        return enabled;
    }

    /**
     * Takes effect at the next ensureDataRequester call, in onViewCreated or onResume.
     */
    public void setNeedsRecreate(boolean needsRecreate) {
        this.needsRecreate = needsRecreate;
    }

    /**
     * Single taps on either chart go to this listener through the shared gesture handler.
     */
    public void onChartEvent(ChartSingleTapListener listener) {
        gestureHandler.setSingleTapListener(listener);
    }

    public void setOnLabelClickedListener(TimeLabelOverlay.LabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    /**
     * configureAxes reads this value only when the views are first bound, so it must be set before
     * data arrives to change the layout.
     */
    public void setShowAveragePrice2(Boolean showAveragePrice) {
        this.showAveragePrice = showAveragePrice;
    }

    public final Boolean getShowAveragePrice() {
        return showAveragePrice;
    }

    /**
     * A past day uses historyData when set and otherwise getQuoteList. The result is filtered by
     * day only for a past day, and both adapters receive the same list. For example, history for
     * three days with startTime on the second day draws only that day's minutes.
     */
    public void refreshAvgCharts() {
        if (lineType == LineType.avg) {
            // A past day draws the range requestHistory fetched, whose first bar carries that day's
            // preClose; getLoadedData holds the live minutes.
            List<QuoteData> data = isRealTimeMode() ? dataRequester.getLoadedData(LineType.avg, currentFqType())
                    : historyData != null ? historyData : dataRequester.getQuoteList(LineType.avg, currentFqType());
            if (data == null) {
                return;
            }

            List<QuoteData> avgUnitData = isRealTimeMode() ? data : filterByTradeDay(data);
            avgChartAdapter.setQuoteData(avgUnitData, categoryInfo, LineType.avg);

            List<QuoteData> volumeData = !isRealTimeMode() ? filterByTradeDay(data) : data;
            volumeChartAdapter.setQuoteDataWithKey(volumeData, categoryInfo,
                    LineType.avg, volumeMode);
        }
    }

    // Keeps only the quotes of the chosen day; for a past day its first quote's preClose becomes the category's
    public final List<QuoteData> filterByTradeDay(List<QuoteData> inputData) {
        List<QuoteData> result = new ArrayList<>();
        for (QuoteData avgQuoteData : inputData) {
            if (DateUtils2.isSameDay(avgQuoteData.tradeDate, new DateTime(startTime * 1000L))) {
                result.add(avgQuoteData);
            }
        }
        if (!result.isEmpty()) {
            if (!DateUtils2.isSameDay(result.get(0).tradeDate, new DateTime(System.currentTimeMillis()))) {
                if (avgChartAdapter.getCategoryInfo() != null) {
                    avgChartAdapter.getCategoryInfo().preClose = result.get(0).preClose;
                }
            }

        }
        return result;
    }

    /**
     * Chart binding needs the UI thread because data callbacks may arrive elsewhere; it is skipped
     * once detached.
     */
    public final void notifyUiRefresh() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> initChartsIfAttached());
    }

    @Override
    public void onQuoteUpdate(QuoteData quoteDataNew) {
        quoteData = quoteDataNew;
        if (volumeChartAdapter != null) {
            volumeChartAdapter.setBarWidth(quoteData.open);
        }
        if (QuoteUtils.isAverageType(lineType)) {
            if (lineType == LineType.avg) {
                refreshAvgCharts();
            }
        } else {
            refreshIfDataReady(QueryType.FUTURE);
            if (lineType == LineType.k1d && volumeMode.equals("DK")) {
                dataRequester.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }
            if (QuoteUtils.isMinutePeriod(lineType)) {
                dataRequester.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataRequester != null) {
            dataRequester.refreshData();
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.nortevio.stock.chartmeta.AvgChartFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.nortevio.stock.chartmeta.AvgChartFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
