/*
 * Shows a list of StockHolder records in a RecyclerView, with one header row at position 0 and one
 * row for each holder after it, so every list index is shifted by one. getItemViewType marks
 * position 0 as type 1 and all others as type 2. onCreateViewHolder inflates the title layout for
 * type 1 and the data layout otherwise. onBindViewHolder fills only data rows, through
 * getStockHolder. The list is a public field that callers set directly.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quotation.util.QuotationUtils;

import com.soltetec.common.data.R;
import com.sina.ggt.httpprovider.data.StockHolder;

import java.util.List;

/**
 * 企业股东rv的adapter
 */

public class StockHolderAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case the adapter shows only the header row.
     */
    public List<StockHolder> stockHolders;

    @Override
    public int getItemCount() {
        // Counts the header row too: three holders give 4 items, and a null list gives 1.
        return stockHolders != null ? stockHolders.size() + 1 : 1;
    }

    public StockHolder getStockHolder(int position) {
        // Maps an adapter position to a list index by subtracting the header row. With 3 holders,
        // position 3 gives index 2, while position 0 and position 4 both give null.
        if (stockHolders != null && stockHolders.size() > position - 1 && position - 1 >= 0) {
            return stockHolders.get(position - 1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockHolderDataViewHolder) {
            StockHolderDataViewHolder dataViewHolder = (StockHolderDataViewHolder) holder;
            StockHolder stockHolder = getStockHolder(position);
            // Null only when the position falls outside the list; the row is then left as it is.
            if (stockHolder != null) {
                dataViewHolder.nameView.setText(stockHolder.shholdername);
                // holderrto is parsed with Double.valueOf, which throws on a null or non-numeric
                // string, then formatted to 2 decimals with a percent sign appended.
                dataViewHolder.percentView.setText(QuotationUtils.formatPrice(Double.valueOf(stockHolder.holderrto), true, 2) + "%");
                dataViewHolder.numberview.setText(stockHolder.getholderStockChanged());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_title, parent, false));
        }
        return new StockHolderDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_holder_data, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // 第一行为表头
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class StockHolderDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView nameView;
        @BindView(R.id.tv_percent)
        public TextView percentView;
        @BindView(R.id.tv_number)
        public TextView numberview;

        public StockHolderDataViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching view-binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
