/*
 * Lists company officers, with row 0 taken by the footer layout and each later row showing one
 * entry from masters. getItemCount counts one extra row and getMaster shifts the position back by
 * one, so position p shows masters[p - 1]. Each data row shows the entry's name and duty and its
 * held share count as plain text.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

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

public class CompanyMasterAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 1;
    public List<HsCompanyMasterResult.HsCompanyMaster> masters;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_company_master_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_company_master, parent, false);
        return new CompanyMasterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has no fields, so only data rows are bound.
        if (holder instanceof  CompanyMasterViewHolder) {
            CompanyMasterViewHolder viewHolder = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster master = getMaster(position);
            if (master == null) {
                return;
            }
            viewHolder.nameView.setText(master.name);
            viewHolder.positionView.setText(master.duty);
            // String.valueOf prints the count exactly as stored, with no grouping or unit scaling.
            viewHolder.numberview.setText(String.valueOf(master.holdStockNum));
        }
    }

    @Override
    public int getItemCount() {
        // The first row is always counted, so both a null list and an empty list give a count of
        // 1.
        int size = 1;
        if (masters != null) {
            size +=  masters.size();
        }
        return size;
    }

    public HsCompanyMasterResult.HsCompanyMaster getMaster(int position) {
        // The first row is not a data row
        position -= 1;
        // Null for position 0, for a null list, and for positions beyond the list; the row is then
        // left as it was.
        if (masters == null || masters.size() <= position || position < 0) {
            return null;
        }
        return masters.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView nameView;

        @BindView(R.id.tv_position)
        public TextView positionView;

        @BindView(R.id.tv_number)
        public TextView numberview;

        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            // Binds the three annotated fields; an id missing from item_company_master throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
