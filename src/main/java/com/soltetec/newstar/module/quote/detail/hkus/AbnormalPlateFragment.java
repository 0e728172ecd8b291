/*
 * Shows one day of alarm entries for the stock passed in the arguments, next to an intraday
 * average-price chart, and keeps the list and chart selections in step. The presenter delivers
 * alarms to onAlarmUpdate. That method fills the adapter, builds chart labels sorted by time, and
 * subscribes to live quotes for the stocks in the visible rows. StockEvents then update those rows
 * in place. Clicking a chart label scrolls the list to the matching alarm, and clicking a row
 * highlights its chart label. Quote subscriptions are dropped while the list scrolls or the page
 * is hidden, and are renewed only when selectedTime falls on today.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.nortevio.stock.chartmeta.AvgChartFragment;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.AbnormalPlateAdapter;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import app.socket.SubscriptionRegistry;
import app.socket.QuoteRequests;

import label.LabelInfo;
import label.TimeLabelOverlay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.quote4.StockFiller;

import app.analytics5.QuoteAlarmUtils;
import app.analytics5.SensorsEvent;

import stock.format.DecimalFormatter;

import app.common2.CollectionUtils;

import app.abnormal.QuoteAlarmPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import app.util3.StockUtils;
import app.util3.TradingCalendarLoader;
import app.util3.DateUtil;

import app.event.NetworkConnectEvent;

import app.quote.callback.AlarmListener;

import app.navigation.EventBusHelper;

/**
 * 异动 板块 列表
 */
public class AbnormalPlateFragment extends NBLazyFragment<QuoteAlarmPresenter> implements AlarmListener, AbnormalPlateAdapter.OnAbnormalSelectedListener {
    /**
     * Argument key for the Stock parcelable; newInstance writes it, and both createPresenter and
     * onViewCreated read it back.
     */
    private static final String KEY_STOCK = "key_stock";
    /**
     * Uses the default locale and time zone to turn selectedTime into the text shown in tvTime.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the last list given to onAlarmUpdate; onAbnormalSelected sets selection flags on these
     * entries and onQuoteEvent searches them.
     */
    public List<QuoteAlarm> alarms = new ArrayList<>();
    /**
     * Holds the non-plate stocks of the visible rows; refreshStockList rebuilds it and passes it
     * to requestFullQuotes.
     */
    public List<Stock> stocks = new ArrayList<>();

    public Stock stock;
    public ProgressContent progressContent;
    public AbnormalPlateAdapter adapter;
    public RecyclerView recyclerView;
    public TextView tvTime;
    public AvgChartFragment avgChartFragment;
    private List<String> mSymbols = new ArrayList<>();
    /**
     * The current quote subscription; cancelSubscription ends it before refreshStockList opens a
     * new one.
     */
    public SubscriptionRegistry subscription;
    /**
     * Set when the target row lay below the visible window, so the scroll listener can align that
     * row once scrolling settles.
     */
    public boolean scrollPending = false;
    /**
     * Adapter index of the row last matched by scrollToAlarm; the value is kept when no row
     * matches.
     */
    public int selectedIndex;
    /**
     * Millisecond timestamp of the day shown; it starts as device time and is replaced by server
     * time or by a picked date.
     */
    public long selectedTime;
    /**
     * Only onDatePicked sets this; while it is true, onSelectedTimeLoaded ignores the server time.
     */
    public boolean isNotToday;//当前页面不是今天
    public LinearLayoutManager layoutManager;

    /**
     * Passes the stock through fragment arguments, so it is still there when the fragment is
     * recreated.
     */
    public static AbnormalPlateFragment newInstance(Stock stock) {
        AbnormalPlateFragment fragment = new AbnormalPlateFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_STOCK, stock);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abnormal_plate, null, false);
    }

    @Override
    public QuoteAlarmPresenter createPresenter() {
        Stock stock = getArguments().getParcelable(KEY_STOCK);
        return new QuoteAlarmPresenter(this, stock);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for EventBus here and unregisters in onDestroyView; the registration feeds
        // onNetworkConnectEvent and onQuoteEvent.
        EventBusHelper.register(this);
        stock = getArguments().getParcelable(KEY_STOCK);
        initViews(view);
    }

    public final void initViews(View view) {
        progressContent = view.findViewById(R.id.progress_content);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvTime = view.findViewById(R.id.tv_time);
        // Device time is a placeholder until onSelectedTimeLoaded supplies server time.
        selectedTime = System.currentTimeMillis();

        tvTime.setOnClickListener(this::onTimeViewClick);
        adapter = new AbnormalPlateAdapter(false);
        adapter.setOnAbnormalSelectedListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TimeLineDecoration(requireContext()));
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // When scrolling stops, quotes are resubscribed for the rows now visible; any other scroll
        // state cancels the subscription, so no quote updates arrive mid-scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshStockList();
                    if (scrollPending) {
                        //如果是正在等待滚动列表, 在列表滚动事件处理
                        scrollPending = false;
                        //scrollToPosition如果item的位置在view的可见区域， 则调整recyclerView的位置对应的item的view的’可见区域的高度’
                        int pos = selectedIndex - layoutManager.findFirstVisibleItemPosition();
                        // Checks the child index; for example, selectedIndex 12 with first visible
                        // 9 gives child 3. Scrolling by that child's top brings it to the list
                        // top.
                        if (pos >= 0 && pos < recyclerView.getChildCount()) {
                            int top = recyclerView.getChildAt(pos).getTop();
                            recyclerView.smoothScrollBy(0, top);
                        }
                    }
                } else {
                    cancelSubscription();
                }
            }
        });

        progressContent.setProgressItemClickListener(this::onProgressRetry);

        // The stock field is assigned in onViewCreated just before initViews, so buildCategoryInfo
        // sees it here.
        avgChartFragment = AvgChartFragment.newInstance(buildCategoryInfo(), true);
        avgChartFragment.setShowAveragePrice2(true);
        avgChartFragment.setOnLabelClickedListener(new TimeLabelOverlay.LabelClickListener() {
            @Override
            public void onLabelClicked(LabelInfo label) {
                scrollToAlarm(label);
            }
        });

        // commitAllowingStateLoss lets the chart be placed even if the host state has already been
        // saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_chart, avgChartFragment)
                .commitAllowingStateLoss();
    }

    private void onTimeViewClick(View v) {
        showDatePicker();
    }

    private void onProgressRetry() {
        loadData();
    }

    /**
     * 获取服务器日期完成后，记录时间，并刷新数据
     */
    private Unit onSelectedTimeLoaded(Long time) {
        // Server time is applied only while the user has not picked another day, so refreshes on
        // visibility do not override a picked date; null is returned as the Kotlin Unit result.
        if (!isNotToday) {
            this.selectedTime = time;
            tvTime.setText(dateFormat.format(time));
            loadData();
        }
        return null;
    }

    private void updateTimeText() {
        tvTime.setText(dateFormat.format(selectedTime));
    }

    /**
     * 选择时间后，刷新数据
     */
    private void onDatePicked(long time) {
        selectedTime = time;
        trackClick("selection_date");
        // The date text is posted to the UI thread; if the fragment has no activity, the text
        // stays unchanged but the presenter still reloads.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> updateTimeText());
        }
        // Does the same as loadData; isNotToday is updated right after, from the picked time.
        presenter.setAlarmTime(selectedTime);
        //非今天，不滚动，不刷新列表行情
        isNotToday = !DateUtil.isSameDate(time);
    }

    /**
     * 获取当前日期的结束时间
     */
    public final long getEndSecond() {
        // Converts the end of the selected day to whole seconds and adds one; for example, an end
        // value of 59,999 ms gives 59 + 1 = 60.
        return DateUtil.endOfDay(selectedTime) / 1000 + 1;
    }


    public final void showDatePicker() {
        trackClick("click_hushen_dpyd_date");
        Calendar calendar = Calendar.getInstance();
        // A zero selectedTime falls back to the current time.
        if (selectedTime == 0) {
            calendar.setTime(new Date(System.currentTimeMillis()));
        } else {
            calendar.setTime(new Date(selectedTime));
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so 1 is added; for example, March is 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picked trading day comes back through onDatePicked.
        TradingCalendarLoader.TradingDaysPresenter.showTradingDays(
                getActivity(),
                year, month, day,
                this::onDatePicked
        );
    }

    public final void trackClick(String content) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(content)
                .track();
    }

    /**
     * 刷新可见item对应的股票列表
     */
    public final void refreshStockList() {
        // For any day but today, the method returns before cancelling, so the existing
        // subscription is left as it is.
        if (!DateUtil.isSameDate(selectedTime)) {
            return;
        }
        // Cancelling first keeps only one quote subscription open at a time.
        cancelSubscription();
        //取消所有的订阅，并订阅新的股票
        if (!CollectionUtils.isCollectionEmpty(adapter.getData()) && layoutManager != null) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int LastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // NO_POSITION means no rows are laid out yet.
            if (firstVisibleItem == RecyclerView.NO_POSITION || LastVisibleItem == RecyclerView.NO_POSITION) {
                return;
            }
            // The stock list is cleared only on this path, once visible positions are known.
            stocks.clear();
            // Runs through LastVisibleItem and never goes past the data size.
            for (int i = firstVisibleItem; i <= LastVisibleItem && i < adapter.getData().size(); i++) {
                // Each visible alarm row contributes the stocks it lists.
                List<QuoteAlarm.AlarmStock> quoteStocks = adapter.getData().get(i).Stocks;
                if (!CollectionUtils.isCollectionEmpty(quoteStocks)) {
                    collectAlarmStocks(quoteStocks);
                }
            }
        }
        // A subscription is opened only when at least one stock was collected.
        if (!CollectionUtils.isCollectionEmpty(stocks)) {
            subscription = QuoteRequests.requestFullQuotes(stocks);
        }
    }

    /**
     * 收集异动中的股票，过滤板块
     */
    public final void collectAlarmStocks(List<QuoteAlarm.AlarmStock> quoteStocks) {
        if (quoteStocks == null || quoteStocks.isEmpty()) {
            return;
        }
        for (QuoteAlarm.AlarmStock alarmStock : quoteStocks) {
            // Plate entries are skipped when either Market or Exchange equals "PLATE", so only
            // individual stocks get quote subscriptions.
            if ("PLATE".equals(alarmStock.Market) || "PLATE".equals(alarmStock.Exchange)) {
                continue;
            }
            Stock stock = new Stock();
            if (!TextUtils.isEmpty(alarmStock.Market)) {
                // The market is lower-cased and left unset when empty; exchange and symbol are
                // copied as they are.
                stock.market = alarmStock.Market.toLowerCase();
            }
            stock.exchange = alarmStock.Exchange;
            stock.symbol = alarmStock.Symbol;
            stocks.add(stock);
        }
    }

    /**
     * 取消现有的行情订阅
     */
    public final void cancelSubscription() {
        // Only an open subscription is finished; the field keeps the closed object, which the next
        // check skips.
        if (subscription != null && !subscription.isClosed()) {
            subscription.finishAll();
        }
    }

    /**
     * Adds a label only for a displayed alarm that lists stocks; a displayed alarm with no Stocks
     * adds nothing. setStockFlag runs whenever the flag is set, even for hidden alarms.
     */
    public final void addAlarmToList(List<LabelInfo> alarms, QuoteAlarm quoteAlarm, boolean updateDatabaseFlag) {
        if (quoteAlarm.display) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.time = new DateTime(quoteAlarm.AlarmTime);
            boolean valueOf = !CollectionUtils.isCollectionEmpty(quoteAlarm.Stocks);
            if (valueOf) {
                labelInfo.title = quoteAlarm.prodName;
                labelInfo.valueText = DecimalFormatter.formatWanYi(quoteAlarm.netFundFlow, 2);
                labelInfo.up = quoteAlarm.isUp();
                labelInfo.selected = quoteAlarm.isSelected;
                alarms.add(labelInfo);
            }
        }
        if (updateDatabaseFlag) {
            quoteAlarm.setStockFlag();
        }
        // The whole list is sorted again after every call, so labels stay in ascending time order.
        Collections.sort(alarms, (LabelInfo o1, LabelInfo o2) -> compareByTime(o1, o2));
    }

    public static int compareByTime(LabelInfo label1, LabelInfo label2) {
        // Orders by the sign of the millisecond difference; for example, times of 1000 and 4000
        // give -3000, so the first label sorts earlier.
        return (int) (label1.time.getMillis() - label2.time.getMillis());
    }

    public final CategoryInfo buildCategoryInfo() {
        // With no stock, an empty CategoryInfo is returned; otherwise a missing market or symbol
        // becomes an empty string.
        if (stock == null) {
            return new CategoryInfo();
        }
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.setMarketCode(TextUtils.isEmpty(stock.market) ? "" : stock.market,
                TextUtils.isEmpty(stock.symbol) ? "" : stock.symbol);
        categoryInfo.exchange = stock.exchange;
        categoryInfo.type = 0;
        // preClose is taken from the filled copy only when it has statistics; otherwise it keeps
        // its default.
        Stock temp = StockFiller.fillStock(stock);
        if (temp != null && temp.statistics != null) {
            categoryInfo.preClose = (float) temp.statistics.preClosePrice;
        }
        return categoryInfo;
    }

    /**
     * Marks alarms that match both prodCode and AlarmTime as selected and clears all others. It
     * then highlights the first displayed, selected alarm on the chart; if that alarm has no
     * stocks, the label carries only its time.
     */
    @Override
    public void onAbnormalSelected(QuoteAlarm alarm) {
        //点击item高亮chart指标
        if (alarms != null && alarms.size() > 0) {
            for (int i = 0; i < alarms.size(); i++) {
                QuoteAlarm quoteAlarm = alarms.get(i);
                if (quoteAlarm.prodCode.equals(alarm.prodCode) && quoteAlarm.AlarmTime == alarm.AlarmTime) {
                    quoteAlarm.isSelected = true;
                } else {
                    quoteAlarm.isSelected = false;
                }
            }
            for (QuoteAlarm quoteAlarm : alarms) {
                if (!quoteAlarm.display || !quoteAlarm.isSelected) {
                    continue;
                }
                LabelInfo labelInfo = new LabelInfo();
                labelInfo.time = new DateTime(quoteAlarm.AlarmTime);
                boolean valueOf = !CollectionUtils.isCollectionEmpty(quoteAlarm.Stocks);
                if (valueOf) {
                    labelInfo.title = quoteAlarm.prodName;
                    labelInfo.up = quoteAlarm.isUp();
                    labelInfo.valueText = DecimalFormatter.formatWanYi(quoteAlarm.netFundFlow, 2);
                    labelInfo.selected = quoteAlarm.isSelected;
                }
                if (avgChartFragment != null) {
                    avgChartFragment.highlightPoint(labelInfo);
                }
                break;
            }
        }
    }

    /**
     * Selects the rows whose AlarmTime equals the label's millis, then scrolls. When no row
     * matches, selectedIndex keeps its previous value.
     */
    public final void scrollToAlarm(LabelInfo label) {
        List<QuoteAlarm> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            QuoteAlarm alarm = dataList.get(i);
            if (alarm.AlarmTime == label.time.getMillis()) {
                alarm.isSelected = true;
                selectedIndex = i;
            } else {
                alarm.isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //如果目标item不在可见区域内，先滚动过去
        if (selectedIndex < firstVisibleItemPosition) {
            // The target is above the visible window, so a smooth scroll to it is started and
            // nothing further is queued.
            recyclerView.smoothScrollToPosition(selectedIndex);
        } else if (selectedIndex <= lastVisibleItemPosition) {
            // The target is visible; for example, selectedIndex 7 with first visible 5 uses child
            // 2, and scrolling by its top moves it to the list top.
            View childAt = recyclerView.getChildAt(selectedIndex - firstVisibleItemPosition);
            int top = childAt.getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {//大于lastVisibleItemPosition
            // The target is below the visible window; scrollPending lets the scroll listener align
            // it at the top once the list is idle.
            recyclerView.smoothScrollToPosition(selectedIndex);
            scrollPending = true;
        }
        SensorsEvent.trackEvent("click_platetab_on_chart");
    }

    @Override
    public void onAlarmUpdate(List alarmList) {
        // The chart range runs from the start of the selected day in seconds to getEndSecond.
        cancelSubscription();
        avgChartFragment.setTimeRange(DateUtil.startOfDay(selectedTime)/1000, getEndSecond());
        if (alarmList != null && alarmList.size() > 0) {
            List<LabelInfo> alarms = new ArrayList<>();
            boolean addDot = true;
            // The stored list is replaced by the new delivery.
            if (!CollectionUtils.isCollectionEmpty(this.alarms)){
                this.alarms.clear();
            }
            this.alarms.addAll(alarmList);
            ((QuoteAlarm)alarmList.get(0)).isSelected = true;
            stocks.clear();
            for (QuoteAlarm quoteAlarm : (List<QuoteAlarm>) alarmList) {
                if (quoteAlarm.display && addDot) {
                    addDot = false;
                    quoteAlarm.isSelected = true;
                }
                // Passing true calls setStockFlag on every alarm in the delivery.
                addAlarmToList(alarms, quoteAlarm, true);
            }
            // The adapter gets the same QuoteAlarm objects, so the selection flags set above show
            // in the rows.
            adapter.setNewData(alarmList);
            avgChartFragment.setAvgData(alarms);
            //刷新股列表
            refreshStockList();
        } else {
            // An empty or null delivery clears the chart labels, the stored alarms and the adapter
            // rows in place.
            avgChartFragment.setAvgData(new ArrayList<>());
            if (!CollectionUtils.isCollectionEmpty(this.alarms)){
                this.alarms.clear();
            }
            if (!CollectionUtils.isCollectionEmpty(adapter.getData())) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * progressContent stays null until initViews runs, so each state switch below checks it first.
     */
    @Override
    public void showLoading() {
        //显示进度条
        if (progressContent != null) {
            progressContent.showProgress();
        }
    }

    @Override
    public void showContent() {
        //隐藏进度条
        if (progressContent != null) {
            progressContent.showContent();
        }
    }

    @Override
    public void showEmpty() {
        //提示无数据
        if (progressContent != null) {
            progressContent.showEmpty();
        }
    }

    @Override
    public void showError() {
        //显示错误信息
        if (progressContent != null) {
            progressContent.showError();
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        //不可见时，取消行情的订阅
        cancelSubscription();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Resubscribes the visible stocks, then fetches server time, whose callback reloads data
        // unless a past day was picked.
        refreshStockList();
        presenter.fetchServerTime(this::onSelectedTimeLoaded);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        // Clears any trading-day request still pending from showDatePicker.
        TradingCalendarLoader.TradingDaysPresenter.clearPendingRequest();
    }

    public final void loadData() {
        // Asks the presenter to load alarms for selectedTime.
        presenter.setAlarmTime(selectedTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkConnectEvent(NetworkConnectEvent event) {
        // Reloads alarms whenever the network reconnects.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteEvent(StockEvent event) {
        boolean sameDate = DateUtil.isSameDate(selectedTime);
        StockUtils.isSameMarketEventNotType7(event, stock);
        // Quotes are applied only when alarms exist, the day is today and the list is idle.
        if (!CollectionUtils.isCollectionEmpty(this.alarms) && sameDate && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            Stock stock = event.stock;
            QuoteAlarm.AlarmStock stock1;
            for (int i = 0; i < this.alarms.size(); i++) {
                QuoteAlarm quoteAlarm = this.alarms.get(i);
                // stocksMap is keyed by the lower-cased market code.
                stock1 = quoteAlarm.stocksMap.get(stock.getMarketCode().toLowerCase());
                if (stock1 != null) {
                    QuoteAlarmUtils.INSTANCE.calculatePriceLimit(stock, stock1);
                    // Copies the recalculated entry into every listed stock whose market code
                    // matches, ignoring case.
                    if (quoteAlarm.Stocks.contains(stock1)) {
                        for (QuoteAlarm.AlarmStock alarmStock : quoteAlarm.Stocks) {
                            if (alarmStock.marketCode().equalsIgnoreCase(stock.getMarketCode())) {
                                alarmStock.copy(stock1);
                            }
                        }
                    }
                    // Refreshes the whole list once for each alarm that contains the quoted stock.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
