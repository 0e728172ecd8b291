/*
 * Renders quote alarm rows, each showing a time, a plate name, a subtype label and a row of stock
 * tiles. convert fills a row and rebuilds its tiles on every bind: a leading PLATE entry is
 * dropped and the row is padded to three tiles with blanks. Tapping an enabled time marks that
 * alarm as the only selected one, rebinds the whole list and then tells the listener. Tapping a
 * stock tile opens its quote screen. Selection state lives in each QuoteAlarm's isSelected flag
 * inside the adapter's data, so it survives rebinding.
 */
package com.belromex.stock.abnormal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.finance.bridge.FinanceSdkBridge;
import app.quote.util2.DecimalUtils;
import app.quote.util2.DensityUtils;
import app.quote.util2.PlaceholderUtils;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.data.kd.QuoteAlarm;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.common.widget.JfViewHolder;
import com.belromex.stock.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class AbnormalPlateAdapter extends BaseLoadMoreAdapter<QuoteAlarm> {

    /**
     * Created lazily from the first bound holder's context and then reused for every tile.
     */
    public LayoutInflater inflater;
    public OnAbnormalSelectedListener listener;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.lib_item_abnormal_plate;
    }

    @Override
    public void convert(JfViewHolder holder, QuoteAlarm data) {
        Context mContext = holder.itemView.getContext();

        if (inflater == null) {

            inflater = LayoutInflater.from(mContext);
        }
        List<QuoteAlarm.AlarmStock> alarmStockList = data.Stocks;
        TextView tvTime = holder.getView(R.id.tv_time);

        holder.setText(R.id.tv_time, formatAlarmTime(data.AlarmTime));
        holder.setText(R.id.tv_plate_name,  PlaceholderUtils.dashIfEmpty(data.InstrumentName));

        //名称类型
        holder.setText(R.id.tv_plate_sub_name, AbnormalType2.getValueByType(data.RuleSubType));


        // 只有 RuleId 为 "1" 的时间可点击选中
        if ("1".equals(data.RuleId)) {
            // Only alarms whose RuleId is "1" show their stored selection and get a click handler;
            // all other alarms are shown disabled and unselected.
            tvTime.setSelected(data.isSelected);
            tvTime.setEnabled(true);
        } else {
            tvTime.setEnabled(false);
            tvTime.setSelected(false);
        }

        //点击 时间 [选中]
        if (tvTime.isEnabled()) {
            tvTime.setOnClickListener(v -> {
                onAlarmClick(data, v);
            });
        }

        LinearLayout gridLayout = holder.getView(R.id.grid_layout);

        // 在Java中将dp转换为px
        int marginHorizontal = DensityUtils.dpToPx(9f);
        int marginVertical = DensityUtils.dpToPx(11f);


        // A recycled holder still holds the previous row's tiles, so they are cleared before new
        // ones are added.
        gridLayout.removeAllViews();
        // A null or empty stock list leaves the grid empty, with no blank padding tiles.
        if (alarmStockList != null && alarmStockList.size() > 0) {
            // Working on a copy means the removal and padding below never alter data.Stocks.
            List<QuoteAlarm.AlarmStock> alarmStocks = new ArrayList<>();

            alarmStocks.addAll(alarmStockList);
            QuoteAlarm.AlarmStock secondAndQuoment = alarmStocks.get(0);

            // Only the first entry is checked; a PLATE entry elsewhere in the list stays.
            if ("PLATE".equals(secondAndQuoment.Market) || "PLATE".equals(secondAndQuoment.Exchange)) {
                // 如果第一个元素的Market或Exchange属性为PLATE，则将其从数组中移除
                alarmStocks.remove(0);
            }

            //需要多加模拟的条目
            int itemSize = alarmStocks.size();
            // Pads the row to three tiles; for example, two stocks left after the drop give one
            // blank tile. Five stocks give -2, so the loop does not run and all five tiles are
            // shown.
            int itemEmptySize = 3 - itemSize;
            for (int i = 0; i < itemEmptySize; i++) {
                alarmStocks.add(new QuoteAlarm.AlarmStock());
            }

            for (int i = 0; i < alarmStocks.size(); i++) {
                QuoteAlarm.AlarmStock alarmStock = alarmStocks.get(i);

                View itemView = inflater.inflate(R.layout.lib_item_abnormal_sub_gridview, null, false);

                AbnormalHelper.Companion.applyGradientBackground(mContext, itemView);

                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvStockRate = itemView.findViewById(R.id.tv_stock_rate);
                RelativeLayout rlFroot = itemView.findViewById(R.id.rl_stock_container);

                // Blank tiles are recognised by a null or empty Name, so a real stock with an
                // empty name is drawn blank too.
                boolean isFootNull = TextUtils.isEmpty(alarmStock.Name);

                if (isFootNull) {
                    rlFroot.setBackgroundColor(Color.TRANSPARENT);
                    tvName.setText("");
                    tvStockRate.setText("");
                    // Blank tiles still take clicks, but the handler only records the click.
                    itemView.setOnClickListener(v -> {
                        onBlankItemClick(v);
                    });
                } else {
                    tvName.setText(PlaceholderUtils.dashIfEmpty(alarmStock.Name));
                    tvStockRate.setText(formatPercent(alarmStock.PriceLimit));

                    // 设置 涨跌色字
                    int textColor = AbnormalHelper.Companion.getColorForRate(mContext, alarmStock.PriceLimit);
                    tvStockRate.setTextColor(textColor);

                    itemView.setOnClickListener(v -> {
                        onStockClick(alarmStock, mContext, v);
                    });
                }

                // Zero width with weight 1 splits the row equally, so three tiles each get a third
                // of the width, each less its 9dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                params.rightMargin = marginHorizontal;
                params.bottomMargin = marginVertical;
                gridLayout.addView(itemView, params);
            }

        }
    }

    public void setOnAbnormalSelectedListener(OnAbnormalSelectedListener l) {
        this.listener = l;
    }

    /**
     * A positive value gets a "+" prefix in front of the two-decimal text and "%". A null value
     * fails at the latest at the comparison with zero and, like any exception here, yields "--".
     */
    public final String formatPercent(Double val) {
        String result = "--";
        try {
            result = DecimalUtils.formatDouble(val, 2) + "%";
            if (val > 0) {
                result = "+" + result;
            }
        } catch (Exception e) {
            result = "--";
        }
        return result;
    }

    /**
     * The timestamp is in seconds and is scaled to milliseconds; 0 is treated as absent. The
     * result is hours and minutes in the device's time zone.
     */
    public final String formatAlarmTime(long timestamp) {
        if (timestamp == 0L) {
            return "--";
        }
        Date date = new Date(timestamp * 1000L);
        return dateFormat.format(date);
    }


    /**
     * 点击
     */
    @SensorsDataInstrumented
    private void onAlarmClick(QuoteAlarm alarm, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Selection is updated before the refresh so the rebind shows the new state, and the
        // listener is told only after that.
        markSelected(alarm);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onAlarmSelected(alarm);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets isSelected true only at the index indexOf returns for alarm, which is the first equal
     * element, and false everywhere else. If alarm is not in the list, every row ends up
     * unselected.
     */
    public final void markSelected(QuoteAlarm alarm) {
        List<QuoteAlarm> datas = getData();
        if (datas == null || datas.size() == 0) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).isSelected = i == datas.indexOf(alarm);
        }
    }




    /**
     * Receives the alarm whose time was just tapped, after the list has been updated.
     */
    public interface OnAbnormalSelectedListener {
        void onAlarmSelected(QuoteAlarm alarm);
    }


    @SensorsDataInstrumented
    public static void onStockClick(QuoteAlarm.AlarmStock stock, Context context, View v) {
        Stock stock1 = new Stock();
        stock1.exchange = stock.Exchange;
        stock1.market = stock.Market;
        stock1.symbol = stock.Symbol;
        stock1.name = stock.Name;

        HashMap<String, String> params = new HashMap<>();

        params.put("page_source", "");
        params.put("tab_title", "");
        params.put("position", "");

        FinanceSdkBridge.INSTANCE.openQuote(stock1, context, "other", params);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onBlankItemClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
