/*
 * Feeds a RecyclerView with a list of trade details followed by one footer row. prependDetails and
 * appendDetails merge a newly fetched page into the held list. They drop entries that overlap the
 * current first or last entry, compared by id, or by time when that entry's id is -1, and report
 * only the inserted range. setDetails replaces the list as a whole. Each detail row shows a time,
 * a price colored against categoryInfo.preClose and a volume colored by trade side, so
 * setCategoryInfo must be called before rows bind. The footer's view type and the loadMoreVisible
 * flag decide which footer layout shows and whether its spinner is visible.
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
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import chart.theme2.ChartTheme;

public class DetailNewAdapter extends RecyclerView.Adapter {
    /**
     * View types; the two non-normal ones only ever occupy the last position.
     */
    public static final int ITEM_TYPE_LOAD_MORE = 1;
    public static final int ITEM_TYPE_NORMAL = 2;
    public static final int ITEM_TYPE_LOAD_BUTTON = 3;

    public CategoryInfo categoryInfo;
    public List<TradeDetail> details = new ArrayList<>();
    /**
     * Drives the visibility of the spinner inside the LOAD_MORE footer; starts true.
     */
    public boolean loadMoreVisible = true;

    public DetailNewAdapter() {

    }

    @Override
    public int getItemCount() {
        // One more than the list size because the last position is always the footer, so an empty
        // list still yields one row.
        return details.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() - 1){
            // An empty list, or a footer past position 15, gets the spinner footer; shorter lists
            // get the plain footer. With 10 details the footer sits at 10 and is LOAD_BUTTON; with
            // 20 details it sits at 20 and is LOAD_MORE.
            if(getItemCount() == 1||position>15) {
                return ITEM_TYPE_LOAD_MORE;
            }else{
                return ITEM_TYPE_LOAD_BUTTON;
            }
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setLoadMoreVisible(boolean loadMoreVisible){
        // Rebinds only the footer, and only when the flag actually changes.
        if(loadMoreVisible != this.loadMoreVisible){
            this.loadMoreVisible = loadMoreVisible;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public boolean getLoadMoreVisible(){
        return this.loadMoreVisible;
    }

    /**
     * Both lists are taken as newest first: the incoming page is cut at the first entry already
     * covered by the current head, and only the newer prefix goes in front.
     */
    public void prependDetails(List<TradeDetail> details){
        if(details == null || details.isEmpty()){
            return ;
        }

        if(getItemCount() > 1){ //contains items
            int index = details.size();
            // A head id of -1 means ids can't be compared, so the time branch is used instead.
            if(this.details.get(0).id != -1L){
                long headId = this.details.get(0).id;
                // index and i move together, so index - 1 is always the element tested, and
                // trailing entries with an id at or below the head id are dropped. With head 100
                // and incoming [103,102,101,100,99], index goes 5, 4, 3, and [103,102,101] is
                // inserted.
                for(int i = index - 1;
                    i >= 0 && details.get(index - 1).id <= headId;
                    i--,index--){}
            }else{
                LocalDateTime headDt = this.details.get(0).getDateTime();
                // Drops trailing entries strictly older than the head; an entry with the same time
                // as the head is kept.
                for(int i = index - 1; i >= 0 && details.get(i).getDateTime().isBefore(headDt); i--){
                    index--;
                }
            }

            // index 0 means the whole page overlapped, so nothing changes and no notification is
            // sent.
            if(index > 0){
                this.details.addAll(0, details.subList(0, index));
                notifyItemRangeInserted(0, index);
            }

        } else {
            // Nothing is held yet, so the page becomes the list as it is.
            setDetails(details);
        }
    }

    /**
     * Mirror of prependDetails for older pages: leading entries already covered by the current
     * tail are skipped and the rest are appended.
     */
    public void appendDetails(List<TradeDetail> details){
        if(details == null || details.isEmpty()){
            return ;
        }

        if(getItemCount() > 1){ //contains items
            int index = 0;
            int size = details.size();
            if(this.details.get(this.details.size() - 1).id != -1L){
                long headId = this.details.get(this.details.size() - 1).id;
                // Skips leading entries with an id at or above the tail id. With tail 50 and
                // incoming [51,50,49,48], index ends at 2 and [49,48] are appended.
                for(int i = 0;
                    i < size && details.get(i).id >= headId;
                    i++,index++){}
            }else{
                LocalDateTime headDt = this.details.get(this.details.size() - 1).getDateTime();
                // Skips leading entries at or after the tail's time and keeps only strictly older
                // ones.
                for(int i = 0; i < size && !details.get(i).getDateTime().isBefore(headDt); i++){
                    index++;
                }
            }

            if(index < size){
                this.details.addAll(this.details.size(), details.subList(index, size));
                int append = size - index;
                // size - append is the old size, which is the first new row; the footer moves down
                // behind the new rows.
                notifyItemRangeInserted(this.details.size() - append, append);
            }

        } else {
            setDetails(details);
        }
    }

    public void setDetails(List<TradeDetail> details) {
        // clear() empties the previously held list object before the reference is swapped, and
        // from then on the adapter keeps and later mutates the caller's list itself.
        this.details.clear();
        this.details = details;
        notifyDataSetChanged();
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_LOAD_MORE){
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_more, parent, false));
        }
        if(viewType == ITEM_TYPE_LOAD_BUTTON){
            return new LoadNormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_detail_load_normal, parent, false));
        }
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_new_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DetailViewHolder){
            bindDetailViewHolder((DetailViewHolder) holder, getItem(position));
        }else if(holder instanceof LoadMoreViewHolder){
            ((LoadMoreViewHolder) holder).loading.setVisibility(getLoadMoreVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads categoryInfo, so that field must be set before any detail row binds.
     */
    public final void bindDetailViewHolder(DetailViewHolder holder, TradeDetail tradeDetail) {
        // Volume text stays grey unless the trade side is BUY (rise color) or SELL (fall color).
        int amoutColorValue = Color.parseColor("#999999");
        if (tradeDetail.type == TradeDetail.Type.BUY) {
            amoutColorValue = ChartTheme.defaultTheme.commonStyle.riseColor;
        } else if (tradeDetail.type == TradeDetail.Type.SELL) {
            amoutColorValue = ChartTheme.defaultTheme.commonStyle.fallColor;
        }


        // The price is rounded half-up to the category's decimal digits before it is compared with
        // preClose, so a difference below that precision doesn't change the color; the displayed
        // text always uses two decimals.
        BigDecimal priceBigDecimal = new BigDecimal(tradeDetail.price);
        priceBigDecimal = priceBigDecimal.setScale(categoryInfo.getDecimalDigits(), BigDecimal.ROUND_HALF_UP);
        int priceColor = StockUtils.getChangeColorType(priceBigDecimal.floatValue() - categoryInfo.preClose);

        DetailViewHolder.getTimeView(holder).setText(tradeDetail.getTime());
        DetailViewHolder.getTimeView(holder).setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        DetailViewHolder.getPriceView(holder).setText(NumberFormatUtils.formatScaled(tradeDetail.price, 2));
        DetailViewHolder.getPriceView(holder).setTextColor(priceColor);

        String amountStr;
        // Volume is divided by 100 for isHkUsHsgt categories and by 10000 otherwise before
        // formatting.
        if(categoryInfo.isHkUsHsgt){
            amountStr = formatVolume(tradeDetail.volume/100d);
        }else{
            amountStr = formatVolume(tradeDetail.volume/10000d);
        }
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(amountStr);

        DetailViewHolder.getAmountView(holder).setText(spannableStr);
        DetailViewHolder.getAmountView(holder).setTextColor(amoutColorValue);
    }

    /**
     * Picks the scale and suffix by magnitude: up to 9999 as an integer, up to 999499 in 万 with
     * one decimal, up to 9994999 in 万 with none, and above that in 亿 with two decimals. 12345
     * becomes 1.2345 scaled to one decimal plus 万, 5000000 becomes 500万, and 123456789 becomes
     * about 1.23亿.
     */
    public final String formatVolume(double volume) {
        if(volume <= 9999d) {
            return NumberFormatUtils.formatScaled(volume,0);
        } else if(volume <= 999499d){
            return NumberFormatUtils.formatScaled(volume/10000f,1)+"万";
        } else if(volume <= 9994999d){
            return NumberFormatUtils.formatScaled(volume/10000f , 0)+"万";
        } else {
            return NumberFormatUtils.formatScaled(volume/100000000f , 2)+"亿";
        }
    }

    /**
     * Returns null for the footer position and for any index past the list.
     */
    public TradeDetail getItem(int position) {
        return this.details != null && this.details.size()>position ? this.details.get(position) : null;
    }

    /**
     * Row holder for one trade; the static getters only return its fields.
     */
    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView priceView;
        public final TextView amountView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
        }

        public static TextView getTimeView(DetailViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getPriceView(DetailViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getAmountView(DetailViewHolder holder) {
            return holder.amountView;
        }
    }

    /**
     * Footer holder whose loading view is shown or hidden from loadMoreVisible in
     * onBindViewHolder.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder{
        public View loadingContainer, loading;
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadingContainer = itemView.findViewById(R.id.loading_container);
            loading = itemView.findViewById(R.id.loading);
        }
    }

    /**
     * Footer holder with no bound state; onBindViewHolder leaves it untouched.
     */
    public static class LoadNormalViewHolder extends RecyclerView.ViewHolder{

        public LoadNormalViewHolder(View itemView) {
            super(itemView);
        }
    }

}
