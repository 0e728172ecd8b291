/*
 * Shows one day's abnormal-move alarms as a list beside a chart that marks them as labels, and
 * keeps live quotes subscribed for the stocks in the rows on screen. When the fragment becomes
 * visible, the presenter supplies a trading date, which is displayed and used to request alarms.
 * Alarms passed to onAlarmsLoaded fill the adapter, build the chart labels and collect stocks. A
 * date picked from the calendar repeats the request and resets the chart's time range. Tapping a
 * chart label selects and scrolls to its row, and choosing a row reselects the labels. Quote
 * subscriptions are dropped while scrolling or hidden, rebuilt when idle, and only made when the
 * selected day is today.
 */
package com.belromex.stock.abnormal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config3.EmptyPlaceholder;
import app.finance.bridge.FinanceSdkBridge;
import app.quote.util2.CollectionUtils;
import app.quote.util2.DateTimeUtils;
import app.quote.util2.NumberFormatUtils;
import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.lorneza.data.Stock;
import com.belromex.common.data.kd.QuoteAlarm;
import com.belromex.common.framework.LibNbLazyFragment;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;

import label.LabelItem;
import label.LabelRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import plate.DateFormats;
import plate.SinaProxyApi;

/**
 * Acts as the view for its SinaProxyApi presenter and as the adapter's row-selection listener, so
 * list taps come back through onAlarmSelected.
 */
public class AbnormalPlateFragment extends LibNbLazyFragment<SinaProxyApi> implements DateFormats, AbnormalPlateAdapter.OnAbnormalSelectedListener {
    public ProgressContent progressContent;
    public RecyclerView recyclerView;
    public TextView dateTextView;
    /**
     * Selected day in epoch milliseconds; showDatePicker treats 0 as unset and falls back to the
     * current time.
     */
    public long selectedTimeMillis;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared buffer that addStocks appends to and subscribeVisibleStocks clears and refills before
     * requesting quotes.
     */
    public List<Stock> stocks = new ArrayList<>();
    public AbnormalPlateAdapter adapter;
    public LinearLayoutManager layoutManager;
    public AvgChartFragment chartFragment;
    /**
     * Last non-empty alarm list received; an empty or null result leaves the previous list in
     * place.
     */
    public List<QuoteAlarm> alarms;

    public SubscriptionRegistry subscription;

    /**
     * Set false while the list is moving and true when it settles or when resumeTimer finishes.
     */
    public boolean isScrollIdle = true;
    public CountDownTimer resumeTimer;
    /**
     * Set when a row below the visible range is targeted, so that the next idle state finishes
     * aligning that row to the top.
     */
    public boolean pendingScroll = false;
    /**
     * Adapter index of the alarm picked from the chart; it keeps its old value when no alarm
     * matches a label.
     */
    public int selectedPosition;
    public String labelName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_fragment_abnormal, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with the unregister in onDestroyView, which limits
        // quote-event refreshes to the view's lifetime.
        EventBus.getDefault().register(this);
        Stock stock = getArguments().getParcelable("key_stock");
        labelName = getArguments().getString("key_label_name");
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops any pending trading-day or calendar loading and the timer so that they do not call
        // back into a destroyed view.
        TradingDayLoader.Companion.cancelLoading();
        resumeTimer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteEvent(EmptyPlaceholder event) {
        // Quote pushes only redraw rows after a list has been loaded, so the adapter re-reads
        // current prices.
        if (alarms != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void initViews(View view) {
        progressContent = (ProgressContent) view.findViewById(R.id.progress_content);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        dateTextView = (TextView) view.findViewById(R.id.tv_time);
        // Starts at "now" until the presenter reports the actual trading date in onDateLoaded.
        selectedTimeMillis = System.currentTimeMillis();
        dateTextView.setOnClickListener(v -> onDateClick(v));

        adapter = new AbnormalPlateAdapter();
        adapter.setOnAbnormalSelectedListener(this);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle list means the visible rows are final, so quotes are resubscribed for
                // exactly those rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollIdle = true;
                    subscribeVisibleStocks();
                    if (pendingScroll) {
                        pendingScroll = false;
                        // Converts the adapter index into a child index; for example, with row 5
                        // first on screen and selectedPosition 7, child 2 is used and scrolled by
                        // its top so it lands at the top edge.
                        int position = selectedPosition - layoutManager.findFirstVisibleItemPosition();
                        if (position >= 0 && position < recyclerView.getChildCount()) {
                            View child = recyclerView.getChildAt(position);
                            recyclerView.smoothScrollBy(0, child.getTop());
                        }
                    }
                } else {
                    // Any drag or fling drops the subscriptions so that quotes are not requested
                    // for rows passing through the screen.
                    isScrollIdle = false;
                    unsubscribeStocks();
                }
            }
        });

        resumeTimer = new CountDownTimer(500, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isScrollIdle = true;
            }
        };

        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorViewClicked() {
                // Retrying from the error view repeats the alarm request for the currently
                // selected day.
                fetchAlarms();
            }

            @Override
            public void onEmptyViewClicked() {
            }
        });

        // The chart is built for the index returned by getCategoryInfo and is added as a child
        // fragment in the list's chart container.
        chartFragment = AvgChartFragment.newInstance(getCategoryInfo(), true);
        chartFragment.setAveragePriceShown(true);
        chartFragment.setOnLabelClickedListener(new LabelRenderer.OnLabelClickListener() {
            @Override
            public void onLabelClick(LabelItem data) {
                scrollToAlarm(data);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.fl_abnormal_chart_fragment, chartFragment).commitAllowingStateLoss();
    }

    public final void scrollToAlarm(LabelItem data) {
        FinanceSdkBridge.INSTANCE.trackEvent("click_platetab_on_chart", null);
        List<QuoteAlarm> alarms = adapter.getData();
        if (alarms == null || alarms.isEmpty()) {
            return;
        }

        for (int index = 0, size = alarms.size(); index < size; index++) {
            QuoteAlarm alarm = alarms.get(index);
            // Alarm times are in seconds and label dates in milliseconds, hence the factor of
            // 1000. Every row is visited, so only matching rows stay selected and the last match
            // sets selectedPosition.
            if (alarm.AlarmTime * 1000L == data.date.getMillis()) {
                alarm.isSelected = true;
                selectedPosition = index;
            } else {
                alarm.isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();


        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();
        // A row above the screen can be brought fully into view with smoothScrollToPosition alone.
        if (selectedPosition < startPosition) {
            recyclerView.smoothScrollToPosition(selectedPosition);
        } else if (selectedPosition <= endPosition) {
            // A row already on screen is moved to the top by scrolling its top offset; for
            // example, a child at top 120 px scrolls by 120.
            View child = recyclerView.getChildAt(selectedPosition - startPosition);
            recyclerView.smoothScrollBy(0, child.getTop());
        } else {
            // A row below the screen stops at the bottom edge, so pendingScroll lets the idle
            // listener finish moving it to the top.
            recyclerView.smoothScrollToPosition(selectedPosition);
            pendingScroll = true;
        }
    }

    @Override
    public void showEmpty() {
        if (progressContent != null) {
            progressContent.showEmpty();
        }
    }

    @Override
    public void showLoading6() {
        if (progressContent != null) {
            progressContent.showProgress();
        }
    }

    @Override
    public void showError() {
        if (progressContent != null) {
            progressContent.showError();
        }
    }

    @Override
    public void showContent() {
        if (progressContent != null) {
            progressContent.showContent();
        }
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    public final void showDatePicker() {
        FinanceSdkBridge.INSTANCE.trackEvent("click_hushen_dpyd_date", null);

        Calendar calendar = Calendar.getInstance();
        if (selectedTimeMillis == 0) {
            calendar.setTime(new Date(System.currentTimeMillis()));
        } else {
            calendar.setTime(new Date(selectedTimeMillis));
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March arrives as 2 and is passed to the calendar as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        TradingDayLoader.Companion.showCalendar(getActivity(), year, month, day, time -> onDateChanged(time));
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible, the trading date is reloaded, which in turn
        // refreshes the alarms through onDateLoaded.
        presenter.loadTradingDate(time -> {
            onDateLoaded(time);
            return null;
        });
        subscribeVisibleStocks();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        unsubscribeStocks();
    }

    /**
     * Subscribes the quotes of the stocks in the visible alarms only.
     */
    public final void subscribeVisibleStocks() {
        // Previous subscriptions are always closed first, so a non-today date or an empty list
        // leaves nothing subscribed from earlier rows.
        unsubscribeStocks();
        if (!DateTimeUtils.isToday(this.selectedTimeMillis)) {
            // Don't subscribe historical day's quotes.
            return;
        }

        List<QuoteAlarm> data = adapter.getData();
        if (!CollectionUtils.isEmpty(data) && layoutManager != null) {
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) {
                return;
            }
            // Guards against the visible range reporting positions past the current data, for
            // example just after the list was replaced.
            if (end >= adapter.getData().size()) {
                return;
            }

            // Replaces the full-list stocks gathered in onAlarmsLoaded with only those in visible
            // rows.
            stocks.clear();

            for (int i = start; i <= end; ++i) {
                QuoteAlarm quoteAlarm = adapter.getData().get(i);
                List<QuoteAlarm.AlarmStock> tmpStocks = quoteAlarm.Stocks;
                if (!CollectionUtils.isEmpty(tmpStocks)) {
                    addStocks(tmpStocks);
                }
            }
        }

        if (!CollectionUtils.isEmpty(stocks)) {
            // Only subscribe the stocks required to display.
            subscription = QuoteRequests.requestFullQuotes(stocks);
        }

    }

    public final void unsubscribeStocks() {
        // Skips a subscription that is absent or already closed, so repeated calls during
        // scrolling are harmless.
        if (subscription != null && !subscription.isClosed()) {
            subscription.finishAll();
        }
    }

    @Override
    public SinaProxyApi createPresenter() {
        Stock stock = getArguments().getParcelable("key_stock");
        return new SinaProxyApi(this, stock);
    }

    private void onDateLoaded(Long time) {
        selectedTimeMillis = time;
        // The label shows the day as yyyy-MM-dd, and the alarm request then uses the same
        // millisecond value.
        dateTextView.setText(dateFormat.format(time));
        fetchAlarms();
    }

    private void onDateChanged(long time) {
        selectedTimeMillis = time;

        FinanceSdkBridge.INSTANCE.trackEvent("selection_date", null);

        if (getActivity() != null) {
            // The text update is posted to the UI thread because this runs from the calendar's
            // callback.
            getActivity().runOnUiThread(this::updateDateText);
        }

        // Fetch the data.
        presenter.loadAlarms(time, labelName);
        // The chart spans from the day's start to getEndTimeSeconds, both in seconds.
        chartFragment.setTimeRange(DateTimeUtils.getStartOfDay(selectedTimeMillis) / 1000, getEndTimeSeconds());
    }

    @Override
    public void onAlarmsLoaded(@Nullable List<QuoteAlarm> alarms) {
        if (alarms != null && alarms.size() > 0) {
            List<LabelItem> timelineItems = new ArrayList<>();
            this.alarms = alarms;
            // The first alarm is always selected. The loop below also selects the first alarm
            // whose RuleId is "1", so two rows can start out selected.
            this.alarms.get(0).isSelected = true;
            stocks.clear();

            boolean isSelected = true;
            for (QuoteAlarm alarm : alarms) {
                if (TextUtils.equals("1", alarm.RuleId) && isSelected) {
                    alarm.isSelected = true;
                    isSelected = false;
                }
                // Passing true also gathers every alarm's stocks into the stocks buffer before the
                // visible-only subscription narrows it.
                addLabelsFromAlarm(timelineItems, alarm, true);
            }
            adapter.setNewData(alarms);

            chartFragment.setTimeRange(DateTimeUtils.getStartOfDay(selectedTimeMillis) / 1000, getEndTimeSeconds());
            chartFragment.setTimeSharingData(timelineItems);

            subscribeVisibleStocks();
        } else {
            // An empty or null result clears the chart labels but leaves the adapter showing its
            // previous rows.
            chartFragment.setTimeSharingData(new ArrayList<LabelItem>());
        }
    }

    /**
     * @return a right timestamp of the selected day that ends at 00:00:00.
     */
    public final long getEndTimeSeconds() {
        // Divides end-of-day milliseconds down to whole seconds and adds one second; if the end of
        // day is 23:59:59.999, this gives 23:59:59 plus one, or the next 00:00:00.
        return 1 + DateTimeUtils.getEndOfDay(selectedTimeMillis) / 1000;
    }

    @Override
    public void onAlarmSelected(QuoteAlarm alarm) {
        if (alarms != null && alarms.size() > 0) {
            List<LabelItem> timelineItems = new ArrayList<>();
            for (int i = 0; i < alarms.size(); i++) {
                QuoteAlarm data = alarms.get(i);
                // An alarm is identified by its MarketID and AlarmTime, and every other alarm is
                // deselected, so only the tapped one is marked.
                data.isSelected = data.MarketID.equals(alarm.MarketID) && data.AlarmTime == alarm.AlarmTime;
            }
            for (QuoteAlarm data : alarms) {
                // Labels are rebuilt from all alarms with isAddStock false, because only the
                // highlighted state changes and the stock buffer must not grow.
                addLabelsFromAlarm(timelineItems, data, false);
            }
            chartFragment.setTimeSharingData(timelineItems);
        }
    }

    /**
     * 添加标注
     *
     * @param timelineItems 标注列表
     * @param alarm         异动数据
     * @param isAddStock    是否需要把alarm的stocks添加到stocks中
     */
    public final void addLabelsFromAlarm(List<LabelItem> timelineItems, QuoteAlarm alarm, boolean isAddStock) {
        // Only alarms whose RuleId is "1" and that have at least one stock produce a chart label,
        // named after the first stock with its PriceLimit formatted to two decimals.
        if (TextUtils.equals("1", alarm.RuleId)) {
            LabelItem timelineItem = new LabelItem();
            timelineItem.date = new DateTime(alarm.AlarmTime * 1000L);
            List<QuoteAlarm.AlarmStock> stocks = alarm.Stocks;
            if (stocks.size() > 0) {
                timelineItem.title = stocks.get(0).Name;
                timelineItem.change = NumberFormatUtils.formatWithUnit(stocks.get(0).PriceLimit, 2);
                timelineItem.selected = alarm.isSelected;
                timelineItems.add(timelineItem);
            }
        }

        if (isAddStock) {
            addStocks(alarm.Stocks);
            // Marks the alarm after its stocks have been queued for quotes.
            alarm.setStockFlag();
        }
        // 以时间先小后大排序
        Collections.sort(timelineItems, (o1, o2) -> (int) (o1.date.getMillis() - o2.date.getMillis()));
    }

    public final void addStocks(List<QuoteAlarm.AlarmStock> gainStocks) {
        // Null or empty input adds nothing, and duplicates across alarms are appended again
        // because the buffer is not checked.
        if (gainStocks != null && !gainStocks.isEmpty()) {
            Stock stock;
            for (QuoteAlarm.AlarmStock gainStock : gainStocks) {
                // should exclude the plate type.

                if (!"PLATE".equals(gainStock.Market) && !"PLATE".equals(gainStock.Exchange)) {
                    stock = new Stock();
                    if (!TextUtils.isEmpty(gainStock.Market)) {
                        // Market is lowercased only when it is present; otherwise the Stock keeps
                        // its default market.
                        stock.market = gainStock.Market.toLowerCase();
                    }

                    stock.exchange = gainStock.Exchange;
                    stock.symbol = gainStock.Symbol;

                    stocks.add(stock);
                }
            }
        }
    }

    public final void fetchAlarms() {
        // The presenter may not exist yet when the error view is tapped, in which case nothing is
        // requested.
        if (presenter != null) {
            presenter.loadAlarms(selectedTimeMillis, labelName);
        }
    }

    private void updateDateText() {
        dateTextView.setText(dateFormat.format(selectedTimeMillis));
    }

    public final CategoryInfo getCategoryInfo() {
        // The chart is always configured with the category info built by AbnormalHelper, whatever
        // stock was passed in the arguments.
        return AbnormalHelper.Companion.buildShIndexInfo();
    }
}
