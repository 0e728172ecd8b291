/*
 * Lists company management members under a fixed title row. Position 0 is the title (view type 1)
 * and positions 1 to n show datas index position minus 1 (view type 2). Each data row shows name,
 * duty and holdings, with the holding count passed through NumberFormatUtils.formatWanOrYi.
 * setDatas replaces the list and redraws everything.
 */
package com.belromex.stock.jiankuang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsCompanyMasterResult;

import java.util.List;

import app.quote.util2.NumberFormatUtils;

/**
 * 公司管理层
 */
public class HsCompanyMasterAdapter extends RecyclerView.Adapter {

    public List<HsCompanyMasterResult.HsCompanyMaster> datas;

    @Override
    public int getItemCount() {
        // Only null is checked, but an empty list also yields 1 (0 + 1), so either way just the
        // title row shows.
        if (datas == null) {
            return 1;
        } else {
            return datas.size() + 1;
        }
    }

    public HsCompanyMasterResult.HsCompanyMaster getItem(int position) {
        // Undo the title offset; position 3 reads datas[2].
        int pos = position - 1;
        // pos is -1 for the title row, so that check sends position 0 to null instead of indexing
        // the list.
        if (null != datas && datas.size() > pos && pos >= 0) {
            return datas.get(pos);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title holder has no fields, so binding is skipped for it.
        if (holder instanceof CompanyMasterViewHolder) {
            CompanyMasterViewHolder companyMasterViewHolder = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster data = getItem(position);
            if (data == null) {
                return;
            }
            companyMasterViewHolder.nameView.setText(data.name);
            companyMasterViewHolder.positionView.setText(data.duty);
            // holdStockNum is passed through formatWanOrYi rather than shown raw.
            companyMasterViewHolder.numberView.setText(NumberFormatUtils.formatWanOrYi(data.holdStockNum));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is returned by getItemViewType only for position 0.
        if (viewType == 1) {
            return new CompanyMasterTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_company_master_title, parent, false));
        } else {
            return new CompanyMasterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_company_master_data, parent, false));
        }
    }

    public void setDatas(List<HsCompanyMasterResult.HsCompanyMaster> hsCompanyMasterList) {
        this.datas = hsCompanyMasterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView positionView;
        public TextView numberView;

        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            positionView = (TextView) itemView.findViewById(R.id.tv_position);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    public static class CompanyMasterTitleViewHolder extends RecyclerView.ViewHolder {
        public CompanyMasterTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
