/*
 * Lists shareholders under a fixed header row. Position 0 inflates the header layout, and each
 * later position n shows items[n-1]: holder name, holding ratio as a percentage, and the text
 * returned by getholderStockChanged. setDatas replaces the list and redraws every row.
 * getItemCount, getItem and getItemViewType share the one-row header offset and must change
 * together.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetec.common.data.R;
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult;

import java.util.List;

import quotation.util.QuotationUtils;

public class HsStockHolderAdapter extends RecyclerView.Adapter {

    /**
     * May be null, which leaves just the header row.
     */
    public List<HsShareHolderResult.HsShareHolder.ShareHolder> items;

    @Override
    public int getItemCount() {
        // 10 shareholders give 11 rows; a null list gives only the header.
        return null==items?1:items.size()+1;
    }

    public HsShareHolderResult.HsShareHolder.ShareHolder getItem(int position) {
        // Position 1 maps to items.get(0). The header position and positions past the end return
        // null.
        int offset = position - 1;
        if (null != items && items.size() > offset && offset >=0) {
            return items.get(offset);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof StockHolderDataViewHolder){
            StockHolderDataViewHolder viewHolder = (StockHolderDataViewHolder)holder;
            HsShareHolderResult.HsShareHolder.ShareHolder data = getItem(position);

            // Only a row with data writes its views; the header position and out-of-range
            // positions return null from getItem.
            if(data!=null){
                viewHolder.nameView.setText(data.ShHolderName);
                // HolderRto goes through Double.valueOf to a double, is formatted by
                // QuotationUtils.formatPrice with arguments true and 2, and then gets a "%"
                // suffix.
                viewHolder.percentView.setText(QuotationUtils.formatPrice(Double.valueOf(data.HolderRto).doubleValue(), true,2) + "%");
                viewHolder.numberview.setText(data.getholderStockChanged());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header and type 2 a shareholder row, matching the branch in
        // onCreateViewHolder.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_share_holder_head, parent, false);
            return new HeaderViewHolder(view);
        }
        // Every type except 1 gets the shareholder-row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_share_holder, parent, false);
        return new StockHolderDataViewHolder(view);
    }

    public void setDatas(List<HsShareHolderResult.HsShareHolder.ShareHolder> datas) {
        this.items = datas;
        this.notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class StockHolderDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) public TextView nameView;
        @BindView(R.id.tv_percent) public TextView percentView;
        @BindView(R.id.tv_number) public TextView numberview;


        public StockHolderDataViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
