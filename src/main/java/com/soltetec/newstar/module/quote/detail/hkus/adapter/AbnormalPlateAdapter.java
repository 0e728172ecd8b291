/*
 * Binds a list of plate movement alerts, one row per plate. Each row holds a time label, the plate
 * name, a sector-and-state text and a nested list of the plate's alert stocks shown by
 * ItemAbnormalPlateAdapter. The homeStyle flag is fixed at construction and switches layout
 * details and what tapping the jump view does: in home style it opens a plate chat, otherwise a
 * plate component rank page. Outside home style, tapping an enabled time label marks that alert as
 * the only selected one, redraws every row and reports the choice to the registered listener.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quote2.StockRankNavigator;
import app.quote2.PlateTabTracker;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.QuoteAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.support.numbers.DimenKt;

import app.analytics5.QuoteAlarmUtils;

import app.live.VirtualChatLauncher;

import likeaction.MetaTrackKt;

import app.analytics.AnalyticsEvents;

/**
 * summary:首页异动板块列表数据适配器
 */
@NBSInstrumented
public class AbnormalPlateAdapter extends BaseLoadMoreAdapter<QuoteAlarm> {

    /**
     * Chosen at construction. It controls the divider lines, the nested list margin and leader
     * flag, whether time labels accept taps, and which screen onPlateClick opens.
     */
    public boolean homeStyle = false;
    /**
     * One formatter shared by all rows. formatTime uses it to render 24-hour hour and minute in
     * the device's default time zone.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Receives the alert picked by a tap on a time label. It may stay null, in which case a
     * selection only redraws the list.
     */
    public OnAbnormalSelectedListener listener;

    public AbnormalPlateAdapter(boolean homeStyle) {
        this.homeStyle = homeStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_abnormal_plate_layout;
    }

    /**
     * Counts data rows only, so unlike the base adapter no load-more footer row is added.
     */
    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void bindData(ViewHolder holder, QuoteAlarm item) {
        Context context = holder.itemView.getContext();
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvCode = (TextView) holder.getView(R.id.tv_plate_name);
        holder.setText(R.id.tv_time, formatTime(item.AlarmTime));
        // Empty or null names show a dash placeholder instead of being stripped.
        if (TextUtils.isEmpty(item.prodName)) {
            tvCode.setText("--");
        } else {
            String processedName = stripPlateSuffix(item.prodName);
            tvCode.setText(processedName);
        }
        // The sector type name and the state are joined with no separator.
        String text = QuoteAlarmUtils.INSTANCE.getSectorTypeName(item.plateCategory) + item.state;
        holder.setText(R.id.tv_plate_type, text);
        holder.setVisible(R.id.line_top, homeStyle);
        holder.setVisible(R.id.line_bottom, homeStyle);
        holder.setOnClickListener(R.id.tv_jump, view -> onPlateClick(item, context, view));
        // Alerts with display unset get a disabled, unselected time label. Otherwise the label
        // mirrors the alert's isSelected flag.
        if (item.display) {
            tvTime.setSelected(item.isSelected);
            tvTime.setEnabled(true);
        } else {
            tvTime.setEnabled(false);
            tvTime.setSelected(false);
        }
        // The tap handler is attached only while the label is enabled.
        if (tvTime.isEnabled()) {
            tvTime.setOnClickListener(v -> onItemSelected(item, v));
        }
        // Runs after the listener is attached, so in home style the label is always drawn disabled
        // and does not react to taps.
        if (homeStyle) {
            tvTime.setEnabled(false);
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        // The cast requires the nested list's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        if (homeStyle) {
            layoutParams.leftMargin = DimenKt.getDp8();
        } else {
            layoutParams.leftMargin = DimenKt.dpToPx(9);
        }
        recyclerView.setLayoutParams(layoutParams);
        // A nested adapter is created the first time a row view is bound. It is reused when the
        // recycled view is bound again, with its data and flags refreshed each time.
        if (recyclerView.getAdapter() == null) {
            ItemAbnormalPlateAdapter adapter = new ItemAbnormalPlateAdapter();
            adapter.setLeaderEnabled(homeStyle);
            adapter.setNewData(item.alarmStockObjectList);
            recyclerView.setAdapter(adapter);
            adapter.setCompact(item.singleItem);
        } else if (recyclerView.getAdapter() instanceof ItemAbnormalPlateAdapter) {
            ItemAbnormalPlateAdapter adapter = (ItemAbnormalPlateAdapter) recyclerView.getAdapter();
            adapter.setNewData(item.alarmStockObjectList);
            adapter.setLeaderEnabled(homeStyle);
            adapter.setCompact(item.singleItem);
        }
        // Single-item alerts lay their stocks out in a two-column grid; others use a vertical
        // list.
        if (item.singleItem) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Treats alarmTime as epoch milliseconds. Zero means no time and yields a dash; an alert at
     * 9:30 local time shows 09:30.
     */
    public final String formatTime(long alarmTime) {
        if (alarmTime == 0) {
            return "--";
        }
        Date date = new Date(alarmTime);
        return timeFormat.format(date);
    }

    public void setOnAbnormalSelectedListener(OnAbnormalSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the three category markers in order and removes every occurrence of only the first
     * one found, so a name holding two markers keeps the second. Needs a non-null name, which
     * bindData ensures.
     */
    public final String stripPlateSuffix(String prodName) {
        if (prodName.contains("概念")) {
            return prodName.replace("概念", "");
        } else if (prodName.contains("行业")) {
            return prodName.replace("行业", "");
        } else if (prodName.contains("地域")) {
            return prodName.replace("地域", "");
        }
        return prodName;
    }

    /**
     * Sets isSelected on the element at the position indexOf finds, which is the first entry equal
     * to item, and clears it on all others. An item not in the list leaves nothing selected. Empty
     * or null data does nothing.
     */
    public final void markSelected(QuoteAlarm item) {
        List<QuoteAlarm> alarms = getData();
        if (alarms == null || alarms.size() == 0) {
            return;
        }
        for (int i = 0; i < alarms.size(); i++) {
            QuoteAlarm alarm = alarms.get(i);
            if (i == alarms.indexOf(item)) {
                alarm.isSelected = true;
            } else {
                alarm.isSelected = false;
            }
        }
    }

    /**
     * In home style, records the analytics click and opens a plate chat titled with the plate name
     * plus a suffix. Otherwise, opens the plate component rank page for the alert's market and
     * code and records the tab entry.
     */
    @SensorsDataInstrumented
    private void onPlateClick(QuoteAlarm quoteAlarm, Context context, View view) {
        List<Stock> navStocks = new ArrayList<>();
        Stock plate = new Stock();
        plate.symbol = quoteAlarm.prodCode;
        plate.name = quoteAlarm.prodName;
        plate.market = quoteAlarm.MarketID;
        navStocks.add(plate);
        String fromSensors;
        if (homeStyle) {
            AnalyticsEvents.trackAnalyzeClick("main_page", "plate_movement");
            String title = quoteAlarm.prodName + "板块解读";
            VirtualChatLauncher.openPlateChat(context, title, quoteAlarm.prodName, MetaTrackKt.plateMovementParams(plate.symbol, quoteAlarm.prodName));
        } else {
            fromSensors = homeStyle ? "market_dpyd_time" : "stock_detail_page";
            StockRankNavigator.openRankPage(quoteAlarm.MarketID, context, quoteAlarm.prodName, QuoteRankPage.BK_PLATE_COMPONENT, quoteAlarm.prodCode, fromSensors, "", "");
            PlateTabTracker.trackPlateTabEnter(quoteAlarm.plateCategory, quoteAlarm.prodName, quoteAlarm.prodCode, fromSensors);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Selection is marked before notifyDataSetChanged so that rebinding draws the new states. The
     * listener hears the choice after the redraw is queued.
     */
    @SensorsDataInstrumented
    private void onItemSelected(QuoteAlarm quoteAlarm, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        markSelected(quoteAlarm);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onAbnormalSelected(quoteAlarm);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnAbnormalSelectedListener {
        void onAbnormalSelected(QuoteAlarm quoteAlarm);
    }
}
