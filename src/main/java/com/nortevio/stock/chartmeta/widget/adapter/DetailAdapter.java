/*
 * Lists trade details in a RecyclerView, followed by one footer row that is either a load-more
 * indicator or a plain end row. Trades arrive in batches. appendTrades merges a batch at the
 * bottom and prependTrades merges one at the top, each dropping entries already present by
 * comparing ids, or times when the boundary trade's id is -1. A batch from a different day than
 * the first existing trade replaces the whole list through resetTrades. setCategoryInfo must run
 * before trade rows are bound, because binding reads its digits, previous close and market flag.
 */
package com.nortevio.stock.chartmeta.widget.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import chart.theme2.ChartTheme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class DetailAdapter extends RecyclerView.Adapter {
    public List<TradeDetail> trades = new ArrayList<>();
    public CategoryInfo categoryInfo;
    public boolean hasMore = true;
    public Handler handler = new Handler();
    public boolean isFutures = false;

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With no trades it is the load-more type, with at
        // most 15 trades it is the plain end row, and beyond that it is load-more again. For
        // example, 10 trades put the footer at position 10 as type 3, and 20 trades put it at
        // position 20 as type 1.
        int count = getItemCount();
        if (position == count - 1) {
            return count == 1 ? 1 : (position <= 15 ? 3 : 1);
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never below 1.
        return trades.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_more, parent, false));
        } else if (viewType == 3) {
            return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_normal, parent, false));
        } else {
            return new TradeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_individual_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TradeViewHolder) {
            // Trade holders are only created for positions before the footer, so getTrade finds an
            // entry here.
            bindTradeViewHolder((TradeViewHolder) holder, getTrade(position));
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).loadingView.setVisibility(isLoadMoreVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public final void bindTradeViewHolder(TradeViewHolder holder, TradeDetail trade) {
        int amountColor;
        if (trade.type == TradeDetail.Type.BUY) {
            amountColor = ChartTheme.defaultTheme.commonStyle.riseColor;
        } else if (trade.type == TradeDetail.Type.SELL) {
            amountColor = ChartTheme.defaultTheme.commonStyle.fallColor;
        } else {
            // Types other than buy and sell get a fixed grey amount.
            amountColor = Color.parseColor("#666666");
        }

        // The price is rounded half-up to the category's decimal digits before the previous close
        // is subtracted. A price equal to it at display precision therefore counts as no change;
        // for example, 10.004 with 2 digits becomes 10.00.
        float change = new BigDecimal(trade.price).setScale(categoryInfo.getDecimalDigits(), BigDecimal.ROUND_HALF_UP).floatValue() - categoryInfo.preClose;
        int color = StockUtils.getChangeColorType(change);

        TradeViewHolder.getTimeView(holder).setText(trade.getTime());
        TradeViewHolder.getTimeView(holder).setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        TradeViewHolder.getPriceView(holder).setText(NumberFormatUtils.formatScaled(trade.price, categoryInfo.getDecimalDigits()));
        TradeViewHolder.getPriceView(holder).setTextColor(color);
        String amount;
        // isHkUsHsgt volumes are divided by 100 and all others by 10000; for example, 5000000 in
        // the second case becomes 500.
        if(categoryInfo.isHkUsHsgt){
            amount = formatVolume(trade.volume / 100.0);
        } else {
            amount = formatVolume(trade.volume / 10000.0);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        TradeViewHolder.getAmountView(holder).setText(builder);
        TradeViewHolder.getAmountView(holder).setTextColor(amountColor);
    }

    public final String formatVolume(double volume) {
        // Uses the same cutoffs as the big-order formatter but works on a double. Small values go
        // through formatScaled with 0 digits rather than being printed raw.
        if (volume <= 9999) {
            return NumberFormatUtils.formatScaled(volume, 0);
        } else if (volume <= 999499) {
            return NumberFormatUtils.formatScaled(volume / 10000.0, 1) + "万";
        } else if (volume <= 9994999) {
            return NumberFormatUtils.formatScaled(volume / 10000.0, 0) + "万";
        } else {
            return NumberFormatUtils.formatScaled(volume / 100000000.0, 2) + "亿";
        }
    }

    public TradeDetail getTrade(int pos) {
        // Positions past the list, such as the footer, return null.
        if (trades != null && trades.size() > pos) {
            return trades.get(pos);
        } else {
            return null;
        }
    }

    public boolean isLoadMoreVisible() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        // Only a real change triggers a refresh. The notify is posted to the handler, which is
        // bound to the looper of the thread that built the adapter, so it runs later rather than
        // inside the current call and updates only the footer row.
        if (hasMore != this.hasMore) {
            this.hasMore = hasMore;
            handler.post(this::notifyLoadMoreChanged);
        }
    }

    private void notifyLoadMoreChanged() {
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * 批量加载更多
     *
     * @param newData
     */
    public void appendTrades(List<TradeDetail> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // With existing trades, a batch is merged if the category is futures or if its first trade
        // falls on the same day as the first existing trade; otherwise it replaces the list.
        if (getItemCount() > 1) {
            // 如果是期货，或者是同一天的数据，先合并再刷新
            if (isFutures || DateUtils2.isSameDay(new DateTime(trades.get(0).timeMillisecond), new DateTime(newData.get(0).timeMillisecond))) {
                // Leading batch entries whose id is at least the last existing id are skipped,
                // stopping at the first smaller id. For example, last id 100 with batch ids 101,
                // 100, 99, 98 gives start 2 and appends 99 and 98.
                long lastId = trades.get(trades.size() - 1).id;
                int start = 0;
                if (lastId != -1) {
                    for (int i = 0; i < newData.size(); i++) {
                        if (newData.get(i).id >= lastId) {
                            start++;
                        } else {
                            break;
                        }
                    }
                } else {
                    // Without an id, leading entries that are not earlier than the last trade's
                    // time are skipped instead.
                    LocalDateTime lastTime = trades.get(trades.size() - 1).getDateTime();
                    for (int i = 0; i < newData.size(); i++) {
                        LocalDateTime temp = newData.get(i).getDateTime();
                        if (!temp.isBefore(lastTime)) {
                            start++;
                        } else {
                            break;
                        }
                    }
                }
                // If every entry was skipped nothing is inserted; otherwise the inserted range
                // starts where the old list ended.
                if (start < newData.size()) {
                    trades.addAll(trades.size(), newData.subList(start, newData.size()));
                    int insertItemNumber = newData.size() - start;
                    notifyItemRangeInserted(trades.size() - insertItemNumber, insertItemNumber);
                }
            } else {
                //否则直接替换原来的结果
                resetTrades(newData);
            }
        } else {
            resetTrades(newData);
        }
    }

    /**
     * 在头部插入新数据
     *
     * @param newData
     */
    public void prependTrades(List<TradeDetail> newData, boolean refreshAll) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        if (getItemCount() > 1) {
            // 如果是期货，或者是同一天的数据，先合并再刷新
            if (isFutures || DateUtils2.isSameDay(new DateTime(trades.get(0).timeMillisecond), new DateTime(newData.get(0).timeMillisecond))) {
                // Scanning from the end, trailing batch entries with an id at or below the first
                // existing id are dropped until a larger id appears. For example, first id 200
                // with batch 203, 202, 201, 200, 199 gives start 3 and inserts 203, 202, 201 at
                // the top.
                long lastId = trades.get(0).id;
                int start = newData.size();
                if (lastId != -1) {
                    for (int i = newData.size() - 1; i >= 0; i--) {
                        if (newData.get(i).id <= lastId) {
                            start--;
                        } else {
                            break;
                        }
                    }
                } else {
                    // Without an id, trailing entries strictly earlier than the first trade's time
                    // are dropped, and entries with an equal time are kept.
                    LocalDateTime lastTime = trades.get(0).getDateTime();
                    for (int i = newData.size() - 1; i >= 0; i--) {
                        LocalDateTime temp = newData.get(i).getDateTime();
                        if (temp.isBefore(lastTime)) {
                            start--;
                        } else {
                            break;
                        }
                    }
                }
                if (start > 0) {
                    trades.addAll(0, newData.subList(0, start));
                    // refreshAll picks a full refresh instead of a range insert at the top.
                    if (refreshAll) {
                        notifyDataSetChanged();
                    } else {
                        notifyItemRangeInserted(0, start);
                    }
                }
            } else {
                //否则直接替换原来的结果
                resetTrades(newData);
            }
        } else {
            resetTrades(newData);
        }
    }

    public void resetTrades(List<TradeDetail> newData) {
        if (newData == null) {
            // A null batch leaves the list empty.
            newData = new ArrayList<>();
        }
        trades.clear();
        // The list passed in becomes the backing list itself, not a copy, so later merges add to
        // the caller's list.
        trades = newData;
        notifyDataSetChanged();
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
        // A null category clears the futures flag, which leaves merging to the same-day check.
        this.isFutures = categoryInfo != null && categoryInfo.getStock().isFuExchange();
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public NormalViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TradeViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView priceView;
        public final TextView amountView;

        public TradeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            priceView = itemView.findViewById(R.id.tv_price);
            amountView = itemView.findViewById(R.id.tv_amount);
        }

        public static TextView getTimeView(TradeViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getPriceView(TradeViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getAmountView(TradeViewHolder holder) {
            return holder.amountView;
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public View loadingContainer;
        /**
         * Only the loading view is bound; its visibility follows hasMore.
         */
        public View loadingView;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadingContainer = itemView.findViewById(R.id.loading_container);
            loadingView = itemView.findViewById(R.id.loading);
        }
    }
}
