/*
 * Builds an order-book list for a RecyclerView. Sell rows come first, then one split row, then buy
 * rows, and each side is padded with zero-valued rows up to seven. setData clears the list and
 * runs addAllLevels, which adds the sell rows, the split row and the buy rows in that order, then
 * refreshes the whole list. splitIndex is set while the sell rows are added, and getItemViewType
 * uses it to find the split row. Row height is taken from the container height so that fourteen
 * level rows fill it.
 */
package com.nortevio.stock.chartmeta.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.Mmp;
import app.index.model.LevelItem;
import chart.theme2.ChartTheme;
import util.log.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AllLevelAdapter extends RecyclerView.Adapter<AllLevelAdapter.ViewHolder> {
    public Context context;
    public List<LevelItem> levelItems = new ArrayList<>();
    public int containerHeightPx;
    /**
     * Position of the split row, which equals the number of sell rows. It is 7 when the sell side
     * has seven or fewer levels and the sell level count when it has more.
     */
    public int splitIndex = 7;
    /**
     * Reference price that each row's price is compared against to pick its color. The constructor
     * overwrites this starting value.
     */
    public float basePrice = 7;
    public LevelListener levelListener;

    public AllLevelAdapter(Context context, int height, float basePrice) {
        this.context = context;
        this.containerHeightPx = height;
        this.basePrice = basePrice;
    }

    /**
     * A null mmp leaves the current rows untouched. With needCallback, onLevelsReset receives the
     * number of sell levels beyond seven; for example, 10 sell levels give splitIndex 10 and a
     * value of 3.
     */
    public void setData(Mmp mmp, boolean needCallback) {
        if ( null == mmp ) {
            return;
        }
        clearLevels();
        addAllLevels(mmp);
        notifyDataSetChanged();
        if ( needCallback ) {
            levelListener.onLevelsReset(splitIndex - 7);
        }
    }

    public void setLevelListener(LevelListener levelListener) {
        this.levelListener = levelListener;
    }

    @Override
    public int getItemCount() {
        return levelItems == null ? 0 : levelItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the split row, and every other position is type 1.
        return position == splitIndex ? 0 : 1;
    }

    @Override
    public AllLevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? createLevelViewHolder(parent) : createSplitViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AllLevelAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) return;

        if (levelItems.get(position).isBuy) {
            holder.buyOrSellView.setText(String.format(context.getString(R.string.tv_buy_order), levelItems.get(position).name));
        } else {
            holder.buyOrSellView.setText(String.format(context.getString(R.string.tv_sell_order), levelItems.get(position).name));
        }

        holder.priceView.setText(formatPrice((float) levelItems.get(position).price));
        holder.priceView.setTextColor(getPriceColor((float) levelItems.get(position).price, basePrice));
        holder.orderNumView.setText(formatVolume(levelItems.get(position).volume));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads the full bind runs. With payloads only the volume text changes: each
        // payload is read as a LevelItem, and the name, price and color stay as last bound.
        if ( payloads.isEmpty() ) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for ( Object o : payloads ) {
                if ( holder.orderNumView != null ) {
                    holder.orderNumView.setText(formatVolume(((LevelItem) o).volume));
                }
            }
        }
    }

    public interface LevelListener {
        void onMoreSellLevels(int buyLevelNum);

        void onLevelsReset(int buyLevelNum);
    }

    /**
     * 卖出档位
     *
     * @param sellSize
     */
    public final void addSellLevels(int sellSize, Mmp mmp) {
        // Walks from the last sell entry back to the first, so the entry with the highest index
        // sits at the top, farthest from the split row.
        for (int i = sellSize - 1; i >= 0; i--) {
            LevelItem addLevel = new LevelItem(mmp.sellDatas.get(i).name, false, mmp.sellDatas.get(i).price, mmp.sellDatas.get(i).volume, 1);
            levelItems.add(addLevel);
        }
    }

    /**
     * 填充有数据 但不足7个的档位
     *
     * @param sellSize
     */
    public final void addLevelWithBottom(int sellSize, boolean buy, Mmp mmp) {
        // Padding always goes on the outer edge, away from the split row. Buy rows list the real
        // levels first, then the placeholders. Sell rows list the placeholders first, then the
        // real levels in reverse; for example, 3 sell levels give 4 placeholders followed by
        // indices 2, 1, 0.
        if (buy) {
            for (int i = 0; i < sellSize; i++) {
                LevelItem addLevel = new LevelItem(mmp.buyDatas.get(i).name, true, mmp.buyDatas.get(i).price, mmp.buyDatas.get(i).volume, 1);
                levelItems.add(addLevel);
            }
            addBottomData(7 - sellSize, true);
        } else {
            addBottomData(7 - sellSize, false);
            for (int i = sellSize - 1; i >= 0; i--) {
                LevelItem addLevel = new LevelItem(mmp.sellDatas.get(i).name, false, mmp.sellDatas.get(i).price, mmp.sellDatas.get(i).volume, 1);
                levelItems.add(addLevel);
            }
        }
    }

    /**
     * 填充全0档
     *
     * @param index
     * @param allZero
     */
    public final void addBottomData(int index, boolean allZero) {
        // The flag picks buy rows (true) or sell rows (false), all with zero price and volume and
        // named by level number. For index 3, buy rows are named 5, 6, 7 going down the list and
        // sell rows 7, 6, 5, so both sides count outward from the split row.
        if (allZero) {
            for (int i = 8 - index; i <= 7; i++) {
                LevelItem addLevel = new LevelItem(i + "", true, 0.0, 0, 1);
                levelItems.add(addLevel);
            }
        } else {
            for (int i = 7; i > 7 - index; i--) {
                LevelItem addLevel = new LevelItem(i + "", false, 0.0, 0, 1);
                levelItems.add(addLevel);
            }
        }
    }

    /**
     * 买入档位
     *
     * @param buySize
     */
    public final void addBuyLevels(int buySize, Mmp mmp) {
        for (int i = 0; i < buySize; i++) {
            LevelItem addLevel = new LevelItem(mmp.buyDatas.get(i).name, true, mmp.buyDatas.get(i).price, mmp.buyDatas.get(i).volume, 1);
            levelItems.add(addLevel);
        }
    }

    public ViewHolder createLevelViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_level_item, parent, false);
        // Level rows get a fixed explicit height, while the split row keeps the height from its
        // own layout.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getItemHeight()));
        return new ViewHolder(view);
    }

    public ViewHolder createSplitViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_split_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 获取每一行的高度
     *
     * @return
     */
    public final int getItemHeight() {
        // One fourteenth of the container, for seven sell rows plus seven buy rows; for example,
        // 700 px gives 50 px. A container under 14 px gives 0, so 17 dp is used instead.
        int level = containerHeightPx / 14;
        return level == 0 ? DensityUtil.dpToPx(context, 17f) : level;
    }

    /**
     * Zero values, as in placeholder rows, show a pair of dashes instead of a number.
     */
    public final String formatVolume(long volume) {
        return volume == 0 ? "- -" : StockUtils.formatAmountHand(volume, 1, false);
    }

    public final String formatPrice(float price) {
        return  price == 0 ? "- -" : NumberFormatUtils.formatScaled(price, 2);
    }

    public final int getPriceColor(float newPrice, float closePrice) {
        // A zero price gets the axis line color instead of a rise or fall color against basePrice.
        if (newPrice == 0) return ChartTheme.defaultTheme.axisStyle.lineColor;
        return StockUtils.getChangeColor(newPrice, closePrice);
    }

    public final void clearLevels() {
        levelItems.clear();
        splitIndex = 7;
    }

    public final void addSplitLevel() {
        LevelItem addLevel = new LevelItem("", true, 0.0, 0, 0);
        levelItems.add(addLevel);
    }

    public final void addSellLevelsFromData(Mmp mmp) {
        // A null mmp or a null sell list counts as zero levels. Exactly seven levels take the last
        // branch, which keeps the split at 7 and calls onMoreSellLevels(0). More levels move the
        // split down; for example, 9 levels give splitIndex 9 and onMoreSellLevels(2), fired
        // before the rows are added.
        int sellSize = mmp == null || mmp.sellDatas == null ? 0 : mmp.sellDatas.size();
        if (sellSize == 0) {
            splitIndex = 7;
            addBottomData(7, false);
        } else if (sellSize < 7) {
            splitIndex = 7;
            addLevelWithBottom(sellSize, false, mmp);
        } else {
            splitIndex = sellSize;
            if ( levelListener != null ) {
                levelListener.onMoreSellLevels(sellSize - 7);
            }
            addSellLevels(sellSize, mmp);
        }
    }

    public final void addBuyLevelsFromData(Mmp mmp) {
        // Same cases as the sell side, but buy rows never move the split and fire no callback.
        int buySize = mmp == null || mmp.buyDatas == null ? 0 : mmp.buyDatas.size();
        if (buySize == 0) {
            addBottomData(7, true);
        } else if (buySize < 7) {
            addLevelWithBottom(buySize, true, mmp);
        } else {
            addBuyLevels(buySize, mmp);
        }
    }

    public final void addAllLevels(Mmp mmp) {
        // The split row must land at splitIndex, which is right after the sell rows, so the order
        // of these calls matters.
        addSellLevelsFromData(mmp);
        addSplitLevel();
        addBuyLevelsFromData(mmp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView buyOrSellView;
        public TextView priceView;
        public TextView orderNumView;

        public ViewHolder(View view) {
            super(view);
            this.buyOrSellView = view.findViewById(R.id.tv_buy_or_sell);
            this.priceView = view.findViewById(R.id.tv_price);
            this.orderNumView = view.findViewById(R.id.tv_order_num);
        }
    }
}
