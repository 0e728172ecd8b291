/*
 * Adapter for a shareholder list that always has one header row at position 0, followed by one row
 * per holder. getItemViewType marks the header as type 1, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder maps a position to a holder through getHolderAt. setDatas swaps the
 * list and redraws every row.
 */
package com.belromex.stock.jiankuang.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsShareHolderResult;

import java.util.List;

import quotation.util.QuotationUtils;

/**
 *@Description 股东 / 流通股东
 */
public class HsStockHolderAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list reference as passed to setDatas; null means only the header is shown.
     */
    public List<HsShareHolderResult.HsShareHolder.ShareHolder> holders;

    // 位置 0 为表头，数据从位置 1 开始
    public HsShareHolderResult.HsShareHolder.ShareHolder getHolderAt(int position){
        position = position - 1;
        // Shifting by one makes position 1 map to index 0, while position 0 or any position past
        // the end returns null.
        if(holders != null && holders.size() > position && position >= 0){
            return holders.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the header from getItemViewType; every other type gets a data row.
        if(viewType == 1){
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_stock_holder_title,
                    parent, false));
        }
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_stock_holder_data,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DataViewHolder){
            DataViewHolder dataViewHolder = (DataViewHolder)holder;
            HsShareHolderResult.HsShareHolder.ShareHolder shareHolder = getHolderAt(position);
            if(shareHolder != null){
                dataViewHolder.nameView.setText(shareHolder.ShHolderName);
                // HolderRto is parsed with Double.valueOf, so a non-numeric value throws; the
                // result is shown with two decimals and a % sign.
                dataViewHolder.percentView.setText(QuotationUtils.formatPrice(Double.valueOf(shareHolder.HolderRto), true, 2) + "%");
                dataViewHolder.numberView.setText(shareHolder.getholderStockChanged());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three holders give four rows, and a null list still gives
        // one.
        return holders != null ? holders.size() + 1 : 1;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder{

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView percentView;
        public TextView numberView;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            percentView = itemView.findViewById(R.id.tv_percent);
            numberView = itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, header included.
     */
    public void setDatas(List<HsShareHolderResult.HsShareHolder.ShareHolder> holders){
        this.holders = holders;
        notifyDataSetChanged();
    }

}
