/*
 * Holds four adapters for level-2 order book screens and the shared binding of a price level row.
 * Overall and Left bind whole price levels: name, a price colored against a base price, and total
 * volume. Overall also fills up to six order volume cells. GearOne and Right bind the individual
 * orders of one level, and each cell is colored and animated through EntrustColor and
 * OrderChangeStyle with this.data as the neighbour list. Prices arrive as integers scaled by 1000.
 */
package com.nortevio.stock.chartmeta.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.level2.EntrustPriceLevel;

import java.util.ArrayList;
import java.util.List;

import v1.PriceLevelName;

public class Lv2ParseAdapter {

    /**
     * A remaining volume equal to this marks an order slot with no data, which GearOne shows as
     * the dash placeholder.
     */
    public static final Long INVALID = -1L;

    public static class Overall extends BaseAdapter<BaseViewHolder, EntrustPriceLevel> {
        public boolean isBuy;
        /**
         * Base price passed as preClose; the price text is colored by comparing the level price
         * with it.
         */
        public float priceBase;

        public Overall(@LayoutRes int layoutRes, boolean isBuy, float preClose) {
            super(layoutRes);
            this.isBuy = isBuy;
            this.priceBase = preClose;
        }

        @Override
        public void convert(BaseViewHolder helper, EntrustPriceLevel data) {
            bindLevel(isBuy, priceBase, helper, data);
            // Both lists are filled in the same order, so index i pairs a count cell with its
            // animation view.
            List<TextView> counts = new ArrayList<>(6);
            List<View> views = new ArrayList<>(6);

            counts.add(helper.getView(R.id.tv_count1));
            counts.add(helper.getView(R.id.tv_count2));
            counts.add(helper.getView(R.id.tv_count3));
            counts.add(helper.getView(R.id.tv_count4));
            counts.add(helper.getView(R.id.tv_count5));
            counts.add(helper.getView(R.id.tv_count6));

            views.add(helper.getView(R.id.view_animal1));
            views.add(helper.getView(R.id.view_animal2));
            views.add(helper.getView(R.id.view_animal3));
            views.add(helper.getView(R.id.view_animal4));
            views.add(helper.getView(R.id.view_animal5));
            views.add(helper.getView(R.id.view_animal6));

            List<EntrustPriceLevel.EntrustListBean> list = data.getEntrustList();
            // A null order list is treated as empty, so every count cell is cleared.
            if (list == null) {
                list = new ArrayList<>();
            }
            // Order i is colored against its neighbours in the full list, not just the six shown;
            // cells past the list end are cleared.
            for (int i = 0; i < counts.size(); i++) {
                TextView tv = counts.get(i);
                if (list.size() > i) {
                    OrderChangeStyle style = EntrustColor.setTextColorContent(isBuy, tv, list, i);
                    OrderChangeStyle.execChangeAnimal(views.get(i), list.get(i), isBuy, style);
                } else {
                    tv.setText("");
                }
            }
            // With eight orders, cells 0 to 4 show orders 0 to 4. Cell 5 has already been bound to
            // order 5 and animated, and is then overwritten with an ellipsis in the normal color.
            if (list.size() > 6) {
                TextView tv = counts.get(5);
                tv.setText("...");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), EntrustColor.NORMAL.getColorRes()));
            }
        }
    }

    public static class GearOne extends BaseAdapter<BaseViewHolder, EntrustPriceLevel.EntrustListBean> {

        public boolean isBuy;

        public GearOne(@LayoutRes int layoutRes, boolean isBuy) {
            super(layoutRes);
            this.isBuy = isBuy;
        }

        @Override
        public void convert(BaseViewHolder helper, EntrustPriceLevel.EntrustListBean data) {
            TextView totalVol = helper.getView(R.id.tv_count);
            View animalView = helper.getView(R.id.view_animal);
            // setTextColorContent reads this.data at the holder's layout position, while the
            // INVALID check and the animation use the bound item.
            int layoutPosition = helper.getLayoutPosition();
            OrderChangeStyle style;
            // A null or INVALID volume shows the placeholder without touching color or animation.
            if (data.getLeftVol() != null && data.getLeftVol().longValue() != INVALID.longValue()) {
                // The sixteenth cell shows an ellipsis instead of an order and gets no color or
                // animation here.
                if(layoutPosition == 15){
                    totalVol.setText("...");
                }else{
                    style = EntrustColor.setTextColorContent(isBuy, totalVol, this.data, helper.getLayoutPosition());
                    if(animalView != null) {
                        OrderChangeStyle.execChangeAnimal(animalView, data, isBuy, style);
                    }
                }
            } else {
                totalVol.setText("- -");
            }
        }

        public GridLayoutManager createLayoutManager(Context context, final int columns) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The placeholder row spans the whole grid width; every other cell takes one
                    // column.
                    return isEmptyPosition(position) ? layoutManager.getSpanCount() : 1;
                }
            });
            return layoutManager;
        }
    }

    public static class Right extends BaseAdapter<BaseViewHolder, EntrustPriceLevel.EntrustListBean> {

        public boolean isBuy;
        /**
         * Must match the grid's column count for the divider rule in convert; 0 or less leaves
         * divider visibility untouched.
         */
        public int columns = 1;
        public boolean showDivider = false;

        public Right(@LayoutRes int layoutRes, boolean isBuy) {
            super(layoutRes);
            this.isBuy = isBuy;
        }

        @Override
        public void convert(BaseViewHolder helper, EntrustPriceLevel.EntrustListBean data) {
            TextView totalVol = helper.getView(R.id.tv_count);
            View animalView = helper.getView(R.id.view_animal);
            OrderChangeStyle style = EntrustColor.setTextColorContent(isBuy, totalVol, this.data, helper.getLayoutPosition());
            if(animalView != null) {
                OrderChangeStyle.execChangeAnimal(animalView, data, isBuy, style);
            }
            // columns > 0 avoids division by zero. With 7 rows in 3 columns, (itemCount - 1) / columns
            // is 2, the last row, so positions 0 to 5 show the divider and position 6 hides it.
            if (helper.getView(R.id.divider_bottom) != null && columns > 0) {
                if (showDivider && helper.getAdapterPosition() / columns < (getItemCount() - 1) / columns) {
                    helper.getView(R.id.divider_bottom).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.divider_bottom).setVisibility(View.GONE);
                }
            }
        }

        public void setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }
    }

    /**
     * Binds price levels without order cells; a payload update refreshes only the price text.
     */
    public static class Left extends BaseAdapter<BaseViewHolder, EntrustPriceLevel> {

        public boolean isBuy;
        public float priceBase;

        public Left(@LayoutRes int layoutRes, boolean isBuy, float priceBase) {
            super(layoutRes);
            this.isBuy = isBuy;
            this.priceBase = priceBase;
        }

        @Override
        public void convertPayloads(BaseViewHolder helper, EntrustPriceLevel data, List<Object> payloads) {
            // The price arrives scaled by 1000, so 12345 becomes 12.345 before formatting with
            // pattern 0.00. Unlike the full bind, a null price shows as 0 and the color is not
            // updated.
            float price = data.getPrice() == null ? 0 : (float) data.getPrice() / 1000.0f;
            helper.setText2(R.id.tv_value, StockUtils.formatFloatWithPattern(price, "0.00"));
        }

        @Override
        public void convert(BaseViewHolder helper, EntrustPriceLevel data) {
            bindLevel(isBuy, priceBase, helper, data);
        }
    }

    public static void bindLevel(boolean isBuy, float priceBase, BaseViewHolder helper, EntrustPriceLevel data) {
        bindPriceLevel(isBuy, priceBase, helper, data);
    }

    public static void bindPriceLevel(boolean isBuy, float priceBase, BaseViewHolder helper, EntrustPriceLevel data) {
        // The level name comes from PriceLevelName, using the side, the level and the holder's
        // layout position.
        helper.setText2(R.id.tv_name, PriceLevelName.format(isBuy,data,helper.getLayoutPosition()));
        TextView priceView = helper.getView(R.id.tv_value);

        // A missing or negative price shows the placeholder and leaves whatever text color the
        // view already had.
        if (data.getPrice() == null || data.getPrice() < 0) {
            priceView.setText("- -");
        } else {
            priceView.setTextColor(StockUtils.getChangeColor((float) data.getPrice() / 1000.0f, priceBase));
            priceView.setText(StockUtils.formatFloatWithPattern((float) data.getPrice() / 1000.0f, "0.00"));
        }

        if (data.getTotalVol() == null || data.getTotalVol() < 0) {
            helper.setText2(R.id.tv_number, "- -");
        } else {
            helper.setText2(R.id.tv_number, StockUtils.formatAmountWithUnit(data.getTotalVol(), 1, "手", false));
        }

    }

}
