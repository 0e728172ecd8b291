/*
 * Shows company masters in a RecyclerView under a fixed header row. Row 0 is always the header,
 * and each later row n shows items[n-1]: name, duty and the compact-formatted count of held
 * shares. setDatas swaps the list and redraws every row. getItemCount, getItem and getItemViewType
 * all rely on the same one-row header offset, so changing it in one method means changing it in
 * all three.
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
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;

import java.util.List;

import stock.format.DecimalFormatter;

public class HsCompanyMasterAdapter extends RecyclerView.Adapter {

    /**
     * May be null; then only the header row is shown. setDatas stores the caller's list as given.
     */
    public List<HsCompanyMasterResult.HsCompanyMaster> items;

    @Override
    public int getItemCount() {
        // The extra 1 is the header row: 4 items give 5 rows, and a null list gives 1.
        return null==items?1:items.size()+1;
    }

    public HsCompanyMasterResult.HsCompanyMaster getItem(int position) {
        // Shifts past the header, so position 3 reads items.get(2). Position 0 gives offset -1,
        // which returns null, and so does any position past the list's end.
        int offset = position -1;
        if (null != items && items.size() > offset && offset >=0) {
            return items.get(offset);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyMasterViewHolder) {
            CompanyMasterViewHolder viewHolder = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster data = getItem(position);
            // A null item means the row has nothing to show, so its views are not written.
            if(data==null){
                return;
            }
            viewHolder.nameView.setText(data.name);
            viewHolder.positionView.setText(data.duty);
            viewHolder.numberView.setText(DecimalFormatter.formatCompactInt(data.holdStockNum));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header and type 2 is a data row; onCreateViewHolder picks the layout from
        // this value.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_company_master_data_head_header, parent, false);
            return new HeaderViewHolder(view);
        }
        // Any type other than 1 falls through to the data-row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_company_master_data_head, parent, false);
        return new CompanyMasterViewHolder(view);
    }


    /**
     * 更新数据
     */
    public void setDatas(List<HsCompanyMasterResult.HsCompanyMaster> datas) {
        this.items = datas;
        this.notifyDataSetChanged();
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView nameView;

        @BindView(R.id.tv_position)
        public TextView positionView;

        @BindView(R.id.tv_number)
        public TextView numberView;
        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
