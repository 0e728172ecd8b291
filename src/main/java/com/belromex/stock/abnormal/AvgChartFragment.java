/*
 * Shows one instrument's intraday average-price chart, with an optional volume chart under it, fed
 * by a shared CategoryQuoteChart loader obtained for the CategoryInfo passed in through
 * newInstance. onViewCreated reads the arguments and creates both chart adapters, and onResume
 * registers the fragment with the loader and asks for today's quotes. showQuotes then rebuilds the
 * time axis, binds the chart views on the UI thread and hands the adapters either every quote or
 * only those of the chosen day. setTimeRange switches between today's polled data and a history
 * range load. The viewDestroyed flag is checked before posted UI work touches views.
 */
package com.belromex.stock.abnormal;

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

import app.chart.highlight.ChartCallback;
import app.chart.highlight.ChartGestureHandler;
import app.chart.highlight.ChartLifecycle;
import app.chart.highlight.ChartViewHelper;
import app.chart.highlight.HighlightController;

import app.chart5.CombinedBarLineChart;
import app.chart5.TimeSharingChart;

import quote.QuoteApi;

import chart.data.CategoryQuoteChart;
import chart.data.QuoteChartView;
import chart.data.QuoteUpdateCallback;

import chart.theme.ChartTheme;

import label.LabelItem;
import label.LabelRenderer;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.TimerAxis;
import com.nortevio.stock.vachart.util.DateUtils2;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.nortevio.stock.vachart.view.AvgChartView;
import com.nortevio.stock.vachart.view.AvgVolumnChartView;
import com.lorneza.data.Stock;
import com.lorneza.data.StockDetail;
import com.lorneza.data.result.FdResult;
import com.github.mikephil.vacharting.charts.BarLineChartBase;
import com.belromex.stock.R;

import rx.Subscriber;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 均价Fragment
 */
public class AvgChartFragment extends Fragment implements QuoteChartView, HighlightController, QuoteUpdateCallback, ChartCallback  {

    /**
     * These three view fields hold nothing until the view exists; progressBar is found in
     * onCreateView, while both chart views are looked up in initCharts and nulled again in
     * onDestroyView.
     */
    public ProgressBar progressBar;
    public AvgChartView avgChartView;
    public AvgVolumnChartView avgVolumnChartView;

    /**
     * Both timestamps are in seconds, since every use multiplies them by 1000 before building a
     * DateTime or calling DateUtils.isToday; 0 means no day has been chosen, and updateChartData
     * then skips the per-day filter.
     */
    public long startTimestamp = 0;
    public long endTimestamp = 0;

    public View netReminderView;
    public ViewGroup chartLayout;
    /**
     * Set in onDestroyView and cleared in onViewCreated, this flag stops initCharts,
     * inflateNetReminder, hideLoadingViews, showChartsOnUi and hideNetReminderOnUi from reaching
     * views that are gone.
     */
    public boolean viewDestroyed;
    public ChartGestureHandler chartGestureHelper = new ChartGestureHandler();
    public CategoryInfo categoryInfo;
    /**
     * Created once by ensureDataLoader and kept across view recreation; only onDestroy stops its
     * polling.
     */
    public CategoryQuoteChart dataLoader;
    public QuoteData latestQuote;
    public final LineType lineType = LineType.avg;
    /**
     * This is passed as the label to the volume adapter, and onQuoteUpdated compares it with "DK"
     * before a FUTURE load for daily lines.
     */
    public String volumeIndicator = "VOLUME";

    public ChartLifecycle chartListener;

    public TimerAxis timerAxis;
    public boolean isSelected;
    public LabelRenderer.OnLabelClickListener labelClickListener;

    /**
     * Each call to onViewCreated builds new adapters, so adapters from an earlier view are
     * dropped.
     */
    public TimeSharingChart avgChartAdapter;
    public CombinedBarLineChart volumeChartAdapter;

    /**
     * Entries are kept here so that setTimeSharingData can be called before the view exists;
     * onViewCreated then hands them to the new adapter.
     */
    public List<LabelItem> timeSharingList = new ArrayList<LabelItem>();

    /**
     * Records that onPause paused polling, so onResume can tell a real resume from the first
     * start.
     */
    private boolean pollingPausedOnPause;

    /**
     * The argument keys must match the ones onViewCreated reads, since that method takes
     * categoryInfo and showAvgVolume only from this bundle.
     */
    public static AvgChartFragment newInstance(CategoryInfo categoryInfo, boolean showAvgVolume) {
        AvgChartFragment fragment = new AvgChartFragment();
        Bundle args = new Bundle();
        args.putParcelable("CategoryInfo", categoryInfo);
        args.putBoolean("ShowAvgVolume", showAvgVolume);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs inside a runOnUiThread task, so the view may have been destroyed between posting and
     * running; the flag is checked again here.
     */
    private void initChartsWhenVisible() {
        if (!viewDestroyed) {
            initCharts();
        }
    }

    /**
     * A tap on the network reminder retries the load, which loadTodayData only issues when no day
     * or today is chosen.
     */
    private void onNetReminderClick(View reminderView) {
        loadTodayData();
    }

    /**
     * Hides the spinner and any inflated reminder once data has arrived.
     */
    private void hideLoadingViews() {
        if (!viewDestroyed) {
            progressBar.setVisibility(View.GONE);
            if (netReminderView != null) {
                netReminderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The reminder is inflated lazily from its ViewStub on first use, then shown in place of the
     * spinner.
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
     * Read from the arguments with a default of true; it decides whether initCharts shows the
     * volume chart or sets it to GONE.
     */
    public boolean showAvgVolume;

    public AvgChartFragment() {
        super();
    }

    /**
     * Answers with the public isSelected flag, not with whether any quotes are held.
     */
    @Override
    public boolean isDataLoaded() {
        return isSelected;
    }

    /**
     * For a NORMAL query this posts chart binding and shows the network reminder; showQuotes hides
     * the reminder again when matching data comes in.
     */
    @Override
    public void loadQuotes(String symbol, LineType lineType, QueryType queryType, FQType fqType) {
        if (timerAxis == null) {
            buildTimerAxis();
        }

        if (queryType == QueryType.NORMAL) {
            showChartsOnUi();
        }
    }

    /**
     * Hides the spinner first, even for data that is then rejected.
     */
    @Override
    public void showQuotes(List<QuoteData> quotes, String symbol, LineType lineType, QueryType queryType, FQType nrType) {
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
        // Only quotes for this instrument, this fragment's fixed line type and its QFQ adjustment
        // are drawn; anything else is ignored.
        if (quotes == null || !categoryInfo.id.equals(symbol) || getFqType() != nrType || this.lineType != lineType) {
            return;
        }
        // An empty FUTURE update leaves everything as it is, while an empty HISTORY result still
        // clears the loading views.
        if (queryType == QueryType.FUTURE && quotes.isEmpty()) {
            return;
        }
        if (queryType == QueryType.HISTORY && quotes.isEmpty()) {
            hideLoadingOnUi();
        } else {
            // updateChartData runs on the calling thread while initCharts is posted, so data may
            // reach the adapters before the views are bound; the adapters hold the data, not the
            // views.
            buildTimerAxis();
            postInitCharts();
            updateChartData();
            hideLoadingOnUi();
        }

    }

    /**
     * Keeps only quotes whose tradeDate falls on the day of startTimestamp; for example a start of
     * 1000 s becomes a DateTime at 1,000,000 ms.
     */
    public final List<QuoteData> filterByDay(List<QuoteData> rawQuotes) {
        List<QuoteData> quotes = new ArrayList<QuoteData>();
        for (QuoteData rawQuote : rawQuotes) {
            if (DateUtils2.isSameDay(rawQuote.tradeDate, new DateTime(startTimestamp * 1000))) {
                quotes.add(rawQuote);
            }
        }
        // When the kept quotes are not from the current day, the adapter's category preClose is
        // replaced by the first kept quote's preClose, so a past day is drawn against that day's
        // previous close.
        if (!quotes.isEmpty() && !DateUtils2.isSameDay(quotes.get(0).tradeDate, new DateTime(System.currentTimeMillis()))) {
            if (avgChartAdapter.getCategoryInfo() != null) {
                avgChartAdapter.getCategoryInfo().preClose = quotes.get(0).preClose;
            }
        }
        return quotes;
    }


    /**
     * Every load, refresh and filter in this fragment uses QFQ, so showQuotes and refreshChart
     * reject other adjustment types.
     */
    public final FQType getFqType() {
        return FQType.QFQ;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public final Boolean getShowAveragePrice() {
        return showAveragePrice;
    }

    /**
     * Fetches share count only while categoryInfo.shareOut is zero or negative; a positive value,
     * and also NaN, returns at once.
     */
    public final void fetchShareOut() {
        if (!(categoryInfo.shareOut <= 0)) return;
        Stock stock = categoryInfo.getStock();
        // Errors are dropped, and a failed or empty result leaves shareOut unchanged.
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
                    String sharesOut = result.data.sharesOut;
                    if (!TextUtils.isEmpty(sharesOut)) {
                        // Double.valueOf throws NumberFormatException if the text is not a number.
                        categoryInfo.shareOut = Double.valueOf(sharesOut);
                    }
                }
            }
        });
    }

    /**
     * The visible flag is not read; the parent may intercept touches again and the lifecycle
     * listener gets onLoadStart.
     */
    @Override
    public void setHighlightVisible(boolean visible) {
        chartLayout.requestDisallowInterceptTouchEvent(false);
        if (chartListener != null) {
            chartListener.onLoadStart();
        }
    }

    /**
     * Reloads NORMAL data only when asked for this fragment's own line type and QFQ.
     */
    @Override
    public void refreshChart(LineType lineType, FQType nrType) {
        if (lineType == this.lineType && nrType == getFqType()) {
            dataLoader.loadData(this.lineType, QueryType.NORMAL, nrType);
        }
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }


    /**
     * Binds the two chart views to their adapters, sets the axis style and shows or hides the
     * volume chart according to showAvgVolume.
     */
    public final void initCharts() {
        // This runs at most once per view, because either chart field being set stops it.
        // getView() is non-null while viewDestroyed is false.
        if (viewDestroyed || avgChartView != null || avgVolumnChartView != null) {
            return;
        }
        // Forces average-price drawing on the view, while configureAxes reads the fragment's own
        // showAveragePrice field.
        avgChartView = getView().findViewById(R.id.chart_avg_view);
        avgChartView.setShowAveragePrice(true);
        avgVolumnChartView = getView().findViewById(R.id.avg_volumn_chart_view);
        configureAxes();

        avgChartView.setOnChartGestureListener(chartGestureHelper);
        avgChartAdapter.setCategoryInfo(categoryInfo);
        avgChartAdapter.setTimerAxis(getTimerAxis());
        avgChartView.setChartAdapter(avgChartAdapter);

        avgVolumnChartView.setOnChartGestureListener(chartGestureHelper);
        avgChartView.setOnLabelClickedListener(labelClickListener);
        volumeChartAdapter.setTimerAxis(getTimerAxis());
        volumeChartAdapter.setCategoryInfo(categoryInfo);
        avgVolumnChartView.setChartAdapter(volumeChartAdapter);
        avgVolumnChartView.setVisibility(showAvgVolume ? View.VISIBLE : View.GONE);
    }

    /**
     * Gets the loader for categoryInfo with this fragment's tag, once per fragment instance; later
     * calls from onResume do nothing while a loader exists.
     */
    public final void ensureDataLoader() {
        if (dataLoader == null) {
            dataLoader = CategoryQuoteChart.getInstance(categoryInfo, "AvgChartFragment");
            dataLoader.setLineType(this.lineType);
            dataLoader.startPolling();
        }
    }

    /**
     * 在主线程初始化图表
     */
    public final void postInitCharts() {
        if (getActivity() != null) {
            final AvgChartFragment fragment = this;
            // runOnUiThread runs the task at once if already on the UI thread, otherwise it queues
            // it.
            getActivity().runOnUiThread(() -> fragment.initChartsWhenVisible());
        }
    }

    /**
     * With showAveragePrice true each axis gets 5 labels, a dash interval of 2 and a light grid
     * color; otherwise 3 labels, an interval of 1 and time labels on the price chart.
     */
    public final void configureAxes() {
        int count;
        int interval;

        if (getShowAveragePrice()) {
            count = 5;
            interval = 2;
            avgChartView.applyBorderStyle();
            avgVolumnChartView.setupBorders();
            avgVolumnChartView.setShowTime(false);
            avgChartView.getAxisLeft().setGridDashColor(Color.parseColor("#EEEEEE"));
        }
        else {
            avgChartView.setShowTime(true);
            avgVolumnChartView.setShowTime(false);
            count = 3;
            interval = 1;
        }
        avgChartView.getAxisLeft().setLabelCount(count, true);
        avgChartView.getAxisRight().setLabelCount(count, true);
        avgChartView.getAxisLeft().setDashLines(new int[]{interval});
    }

    /**
     * A ViewStub can be inflated only once, so a reminder that already exists stops a second
     * inflate; onDestroyView clears the field so the next view inflates its own stub.
     */
    public final void inflateNetReminder(View root) {
        if (viewDestroyed || netReminderView != null) {
            return;
        }
        ViewStub stub = root.findViewById(R.id.stub_net_reminder);
        View reminderView = stub.inflate();
        ChartTheme.ColorPalette palette = ChartTheme.defaultTheme.palette;
        netReminderView = reminderView.findViewById(R.id.rl_net_remind);
        netReminderView.setBackgroundColor(palette.populationColor);
        ImageView imageView = netReminderView.findViewById(R.id.iv_net_remind);
        imageView.setImageDrawable(getResources().getDrawable(palette.remindIcon));
        netReminderView.setOnClickListener(v -> onNetReminderClick(v));
    }


    /**
     * Defaults to false and is changed only through setAveragePriceShown.
     */
    public boolean showAveragePrice = false;

    public final void refreshShareOut() {
        fetchShareOut();
    }

    /**
     * With startTimestamp 0 this is false, since 0 ms is not the current day.
     */
    public boolean isToday() {
        return DateUtils.isToday(startTimestamp * 1000);
    }

    /**
     * The list is copied into the fragment's own list; passing that same list would empty it,
     * because clear runs before addAll.
     */
    public void setTimeSharingData(List<LabelItem> timeSharingList) {
        this.timeSharingList.clear();
        this.timeSharingList.addAll(timeSharingList);

        // Without an adapter the entries wait in timeSharingList until onViewCreated adds them.
        if (avgChartAdapter != null) {
            avgChartAdapter.setEntries(this.timeSharingList, true);
            avgChartAdapter.notifyChanged();
        }
    }

    /**
     * Both arguments are in seconds.
     */
    public void setTimeRange(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        // For today the loader's cached data for this line and adjustment is invalidated before a
        // NORMAL load, and refresh is then turned off.
        if (DateUtils.isToday(startTimestamp * 1000)) {
            dataLoader.invalidate(lineType, getFqType());
            loadTodayData();
            if (dataLoader != null) {
                dataLoader.setRefreshEnabled(false);
            }
        } else {
            // Any other day pauses polling and loads the range instead.
            loadHistory();
        }
    }

    /**
     * Posts chart binding and then the reminder display as two separate UI-thread tasks, in that
     * order.
     */
    public final void showChartsOnUi() {
        if (viewDestroyed || getActivity() == null) {
            return;
        }
        postInitCharts();
        final AvgChartFragment fragment = this;
        getActivity().runOnUiThread(() -> fragment.showNetReminder());
    }

    /**
     * The argument must not be null, since it is unboxed into the primitive field.
     */
    public void setAveragePriceShown(Boolean showAveragePrice) {
        this.showAveragePrice = showAveragePrice;
    }

    /**
     * The axis is rebuilt from the category's bond category on every accepted showQuotes, and
     * initCharts passes it to both adapters.
     */
    public void buildTimerAxis() {
        timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
    }

    /**
     * Needs the activity only to reach the UI thread; hideLoadingViews does its own view check.
     */
    public final void hideLoadingOnUi() {
        if (getActivity() != null) {
            final AvgChartFragment fragment = this;
            getActivity().runOnUiThread(() -> fragment.hideLoadingViews());
        }
    }

    public final void hideNetReminderOnUi(final QueryType queryType) {
        if (viewDestroyed || getActivity() == null) {
            return;
        }
        final AvgChartFragment fragment = this;
        getActivity().runOnUiThread(() -> fragment.hideNetReminder());
    }


    /**
     * lineType is final and always avg, so the branch always runs; with a start of 0 every quote
     * is used, otherwise filterByDay runs once for each adapter.
     */
    public void updateChartData() {
        if (lineType == LineType.avg) { // 折线图
            List<QuoteData> quotes = dataLoader.getQuoteData(LineType.avg, getFqType());
            if (quotes == null) {
                return;
            }
            avgChartAdapter.loadData(startTimestamp == 0 ? quotes : filterByDay(quotes), categoryInfo, LineType.avg);
            volumeChartAdapter.loadDataWithLabel(startTimestamp == 0 ? quotes : filterByDay(quotes), categoryInfo, LineType.avg, volumeIndicator);

        }
    }

    /**
     * The query type is passed on by callers; a share count fetch follows only when the loader
     * holds data for this line and adjustment.
     */
    public void refreshChartsIfData(QueryType queryType) {
        if (dataLoader.getQuoteData(lineType, getFqType()) != null) {
            refreshShareOut();
        }
    }

    /**
     * Polling is paused before the range load.
     */
    public void loadHistory() {
        dataLoader.pausePolling();
        hideNetReminderOnUi(QueryType.HISTORY);
        dataLoader.loadRange(startTimestamp, endTimestamp, getFqType());
    }

    public void loadTodayData() {
        // A NORMAL load happens only when no day is chosen, with the default startTimestamp of 0,
        // or when the chosen day is today.
        if (startTimestamp == 0 || isToday()) {
            hideNetReminderOnUi(QueryType.NORMAL);
            dataLoader.loadData(lineType, QueryType.NORMAL, getFqType());
        }
    }

    /**
     * The refresh runs only when QuoteListUtils does not count the line type as an average line.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!QuoteListUtils.isAverageLine(lineType)) {
            refreshChartsIfData(QueryType.NORMAL);
        }
    }

    /**
     * Only the background, spinner and chart layout are set up here; the chart views are bound
     * later in initCharts.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_fragment_stock_chart_avg, container, false);
        view.findViewById(R.id.ll_chart_container).setBackgroundColor(ChartTheme.defaultTheme.palette.surfaceColor);

        progressBar = view.findViewById(R.id.chart_module_progress_bar);
        chartLayout = view.findViewById(R.id.fl_chart);
        return view;
    }

    /**
     * Polling stops only when the fragment itself is destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataLoader != null) {
            dataLoader.stopPolling();
        }
    }

    /**
     * The adapters and loader survive; nulling the views lets initCharts and inflateNetReminder
     * bind a new view later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        avgChartView = null;
        avgVolumnChartView = null;
        netReminderView = null;
    }

    /**
     * Unregisters both listeners and pauses polling, so no quote callbacks reach a paused
     * fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dataLoader != null) {
            dataLoader.removeListener(this);
            dataLoader.removeTickListener(this);
            dataLoader.pausePolling();
            pollingPausedOnPause = true;
        }
    }

    /**
     * Highlight is turned off on every resume, and the listeners removed in onPause are added
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ensureDataLoader();
        chartGestureHelper.setHighlightEnabled(false);
        if (dataLoader != null) {
            dataLoader.addListener(this);
            dataLoader.addTickListener(this);
            // startPolling does not undo pausePolling; today restarts the way setTimeRange
            // started it, and other days restart below.
            if (pollingPausedOnPause && isToday()) {
                dataLoader.setRefreshEnabled(false);
            }
            pollingPausedOnPause = false;
        }
        // With no day chosen isToday is false, so the refresh flag below is also cleared in that
        // case.
        loadTodayData();
        if (!isToday()) {
            dataLoader.setRefreshEnabled(false);
        }
    }

    /**
     * Needs the arguments bundle from newInstance; reading it here resets categoryInfo and
     * showAvgVolume for each new view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDestroyed = false;
        categoryInfo = getArguments().getParcelable("CategoryInfo");
        showAvgVolume = getArguments().getBoolean("ShowAvgVolume", true);
        ensureDataLoader();
        //创建分时图表
        avgChartAdapter = new TimeSharingChart(this.getActivity());
        if(this.timeSharingList.size() > 0) {
            avgChartAdapter.addEntries(this.timeSharingList);
        }
        //创建成交量图表
        volumeChartAdapter = new CombinedBarLineChart(this.getActivity());
        chartGestureHelper.setHighlightController(this);
        // Fetches the share count only if categoryInfo does not already have a positive one.
        refreshShareOut();
    }

    /**
     * Lets the parent intercept touches again and reports onLoadEnd to the lifecycle listener.
     */
    @Override
    public void onRefreshData() {
        chartLayout.requestDisallowInterceptTouchEvent(false);
        if (chartListener != null) {
            chartListener.onLoadEnd();
        }
    }

    public void setOnLabelClickedListener(LabelRenderer.OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    /**
     * Stops the parent from intercepting touches and reports onDataChanged.
     */
    @Override
    public void onReset() {
        chartLayout.requestDisallowInterceptTouchEvent(true);
        if (chartListener != null) {
            chartListener.onDataChanged();
        }
    }

    /**
     * A long press keeps the touch stream in the chart, so a highlight drag is not taken over by
     * the parent.
     */
    @Override
    public void onLongPressed() {
        chartLayout.requestDisallowInterceptTouchEvent(true);
        if (chartListener != null) {
            chartListener.onScrollEnd();
        }
    }

    /**
     * Every tick stores the quote and passes its open price to the volume adapter before the line
     * type decides what to reload.
     */
    @Override
    public void onQuoteUpdated(QuoteData quote) {
        latestQuote = quote;
        if (volumeChartAdapter != null) {
            volumeChartAdapter.setOpenPrice(quote.open);
        }
        // Only the avg line redraws from held data here; other line types ask for FUTURE loads.
        if (QuoteListUtils.isAverageLine(lineType)) {
            if (lineType == LineType.avg) {
                updateChartData();
            }
        }
        else {
            refreshChartsIfData(QueryType.FUTURE);
            if (lineType == LineType.k1d && volumeIndicator.equals("DK")) {
                dataLoader.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }
            if (QuoteListUtils.isMinuteLine(lineType)) {
                dataLoader.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }
        }
    }

    /**
     * Hands the changed chart to ChartViewHelper.bindChart.
     */
    @Override
    public void onChartChanged(BarLineChartBase chart) {
        ChartViewHelper.bindChart(this, chart);
    }

    /**
     * Hands the loaded chart to ChartViewHelper.unbindChart.
     */
    @Override
    public void onChartLoaded(BarLineChartBase chart) {
        ChartViewHelper.unbindChart(this, chart);
    }
}
