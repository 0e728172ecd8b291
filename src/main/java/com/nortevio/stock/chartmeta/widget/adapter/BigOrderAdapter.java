/*
 * Shows a large-order summary in a RecyclerView. Position 0 is a header with a buy/sell pie chart
 * and buy, sell and neutral totals. Each later position shows one Bill from bigOrder.list, shifted
 * by one. setBigOrder only stores the data and starts no refresh. Both holders read the current
 * ChartTheme on every bind, so rebound rows pick up theme changes.
 */
package com.nortevio.stock.chartmeta.widget.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.BigOrder;
import com.nortevio.stock.chartmeta.model.Bill;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.github.mikephil.chartingmeta.data.PieData;
import com.github.mikephil.chartingmeta.data.PieDataSet;
import com.github.mikephil.chartingmeta.data.PieEntry;
import com.github.mikephil.chartingmeta.utils.Utils;
import chart.theme2.ChartTheme;
import formatter.PieValueFormatter;

import java.util.ArrayList;

public class BigOrderAdapter extends RecyclerView.Adapter {
    public BigOrder bigOrder;

    public void setBigOrder(BigOrder bigOrder) {
        this.bigOrder = bigOrder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // No data means no rows at all, not even the header.
        return  bigOrder == null ? 0 : 1 + bigOrder.list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? createHeaderViewHolder(parent) : createItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ( getItemViewType(position) == 0 ) {
            // Item positions are offset by one into the bill list, because position 0 is the
            // header.
            bindHeader((HeaderViewHolder) holder, bigOrder.buySellData);
        } else {
            bindBillItem((ItemViewHolder) holder, bigOrder.list.get(position - 1));
        }
    }

    public final void bindHeader(HeaderViewHolder holder, BigOrder.BuySellData buySellData) {
        // Colors are applied before the null check, so a header without totals still follows the
        // theme while its value texts stay as they were.
        holder.applyTextColors();
        if (null == buySellData) {
            return;
        }
        fillPieChart(HeaderViewHolder.getPieChart(holder), buySellData);
        // Totals are divided by 100, formatted with no decimals and given the 手 suffix; for
        // example, a buyValue of 250000 becomes 2500.
        HeaderViewHolder.getBuyValueView(holder).setText(NumberFormatUtils.formatScaled(buySellData.buyValue / 100.0, 0) + "手");
        HeaderViewHolder.getSellValueView(holder).setText(NumberFormatUtils.formatScaled(buySellData.sellValue / 100.0, 0) + "手");
        HeaderViewHolder.getNeutralValueView(holder).setText(NumberFormatUtils.formatScaled(buySellData.neutralValue / 100.0, 0) + "手");
    }

    public final void fillPieChart(PieChart pieChart, BigOrder.BuySellData buySellData) {
        // Only buy and sell get slices. Neutral stays out of the pie but still counts toward the
        // total that decides which slices are kept. Colors are added alongside the entries, so
        // slice i gets color i, and the formatter is told how many slices there are.
        pieChart.setUsePercentValues(true);
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (isSignificant(buySellData, buySellData.buyValue)) {
            entries.add(new PieEntry(buySellData.buyValue, "", 0));
            colors.add(ChartTheme.defaultTheme.commonStyle.riseColor);
        }
        if (isSignificant(buySellData, buySellData.sellValue)) {
            entries.add(new PieEntry(buySellData.sellValue, "", 0));
            colors.add(ChartTheme.defaultTheme.commonStyle.fallColor);
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieValueFormatter formatter = new PieValueFormatter();
        formatter.entryCount = entries.size();
        dataSet.setValueFormatter(formatter);
        PieData valueData = new PieData(dataSet);

        valueData.setValueTextSize(11f);
        valueData.setValueTextColor(Color.WHITE);
        dataSet.setSliceSpace(Utils.convertDpToPixel(0.6f));
        pieChart.setData(valueData);
    }

    public final boolean isSignificant(BigOrder.BuySellData buySellData, float value) {
        // A slice is kept only when it is non-zero, the total is positive and its share is at
        // least 0.05%. For example, a buy of 4 out of a total of 10000 is 0.04%, so it is dropped.
        float sum = buySellData.sellValue + buySellData.buyValue + buySellData.neutralValue;
        return value != 0 && sum > 0 && value / sum >= 0.0005;
    }

    public final void bindBillItem(ItemViewHolder holder, Bill bill) {
        // applyTextColors sets the price color first and the branch below overrides it, so only
        // the time keeps the title color.
        holder.applyTextColors();
        ItemViewHolder.getTimeView(holder).setText(bill.getTime());
        ItemViewHolder.getPriceView(holder).setText(NumberFormatUtils.formatScaled(bill.price, 2));
        String amount = formatVolume(bill.volume / 100);
        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        int color;
        // Buy bills use the rise color, sell bills the fall color and any other type the plain
        // text color. The same color goes to both amount and price.
        if (bill.type == Bill.Type.BUY) {
            color = ChartTheme.defaultTheme.commonStyle.riseColor;
        } else if (bill.type == Bill.Type.SELL) {
            color = ChartTheme.defaultTheme.commonStyle.fallColor;
        } else {
            color = ChartTheme.defaultTheme.commonStyle.textColor;
        }
        ItemViewHolder.getAmountView(holder).setText(builder);
        ItemViewHolder.getAmountView(holder).setTextColor(color);
        ItemViewHolder.getPriceView(holder).setTextColor(color);
    }

    public final String formatVolume(long volume) {
        // Values up to 9999 are shown as they are. Larger values become 万 with one decimal (123456
        // gives 12.3456 before formatting), then whole 万, then 亿 with two decimals (123456789
        // gives 1.23456789). The cutoffs 999499 and 9994999 sit just below the values that divide
        // to 99.95 and 999.5.
        if (volume <= 9999) {
            return volume + "";
        } else if (volume <= 999499) {
            return NumberFormatUtils.formatScaled(volume / 10000.0, 1) + "万";
        } else if (volume <= 9994999) {
            return NumberFormatUtils.formatScaled(volume / 10000.0, 0) + "万";
        } else {
            return NumberFormatUtils.formatScaled(volume / 100000000.0, 2) + "亿";
        }
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_stock_big_order_header, parent, false));
    }

    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_big_order, parent, false));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final PieChart pieChart;
        public final TextView buyTitleView;
        public final TextView sellTitleView;
        public final TextView neutralTitleView;
        public final TextView buyValueView;
        public final TextView sellValueView;
        public final TextView neutralValueView;
        public final TextView hintView;
        public final View lineView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pie_chart);
            buyTitleView = itemView.findViewById(R.id.buy_title);
            sellTitleView = itemView.findViewById(R.id.sell_title);
            neutralTitleView = itemView.findViewById(R.id.neutral_title);
            buyValueView = itemView.findViewById(R.id.tv_buy_value);
            sellValueView = itemView.findViewById(R.id.tv_sell_value);
            neutralValueView = itemView.findViewById(R.id.tv_neutral_value);
            hintView = itemView.findViewById(R.id.tv_hint);
            lineView = itemView.findViewById(R.id.line);
            // The chart is set up once per holder, and fillPieChart only replaces its data on each
            // bind.
            setupChart();
        }

        public final void setupChart() {
            // Makes the chart static: no description, center text, hole, legend, tap highlight or
            // rotation.
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);

            pieChart.setDrawCenterText(false);

            pieChart.setDrawHoleEnabled(false);

            pieChart.getLegend().setEnabled(false);

            pieChart.setHighlightPerTapEnabled(false);

            pieChart.setRotationEnabled(false);
        }

        public void applyTextColors() {
            // Titles and values use the tooltip title color, the hint uses the content color and
            // the divider uses the border color.
            buyTitleView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            sellTitleView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            neutralTitleView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            buyValueView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            sellValueView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            neutralValueView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            hintView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.contentColor);
            lineView.setBackgroundColor(ChartTheme.defaultTheme.tooltipStyle.borderColor);
        }

        public static PieChart getPieChart(HeaderViewHolder viewHolder) {
            return viewHolder.pieChart;
        }

        public static TextView getBuyValueView(HeaderViewHolder viewHolder) {
            return viewHolder.buyValueView;
        }

        public static TextView getSellValueView(HeaderViewHolder viewHolder) {
            return viewHolder.sellValueView;
        }

        public static TextView getNeutralValueView(HeaderViewHolder viewHolder) {
            return viewHolder.neutralValueView;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView priceView;
        public final TextView amountView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            priceView = itemView.findViewById(R.id.tv_deal_price);
            amountView = itemView.findViewById(R.id.tv_deal_amount);
        }

        public void applyTextColors() {
            // The amount color is left to bindBillItem, which sets it by bill type.
            timeView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
            priceView.setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
        }

        public static TextView getTimeView(ItemViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getPriceView(ItemViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getAmountView(ItemViewHolder holder) {
            return holder.amountView;
        }
    }
}
