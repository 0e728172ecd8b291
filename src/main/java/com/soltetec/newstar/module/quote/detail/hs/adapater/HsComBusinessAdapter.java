/*
 * Lists main-business composition entries, one row each, with a colour swatch, a category name and
 * an income amount. setDatas replaces the whole list and triggers a full refresh. Rows are
 * inflated from item_hs_composition, and their views are bound by the nested holder.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quotation.util.QuotationUtils;

import com.soltetec.common.data.R;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import java.util.List;

public class HsComBusinessAdapter extends RecyclerView.Adapter {

    public List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> datas;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns null when no list is set or the position is past the end; onBindViewHolder then
     * leaves that row unchanged.
     */
    public HsIntroduceResult.HsIntroduce.MainBusinessComposition getItem(int position) {
        if (datas == null || datas.size() <= position)
            return null;
        return datas.get(position);
    }


    public void setDatas(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        HsIntroduceResult.HsIntroduce.MainBusinessComposition item = getItem(i);
        if (item == null)
            return;

        HsComBusinessViewHolder viewHolder = (HsComBusinessViewHolder) holder;
        viewHolder.colorView.setBackgroundColor(item.color);
        viewHolder.nameView.setText(item.className);
        // 单独处理一下负数的数据
        double detailMoney = Double.valueOf(item.tcoreBizIncome);
        if (detailMoney < 0) {
            viewHolder.moneyView.setText("-" + QuotationUtils.formatAmount(Math.abs(detailMoney) * 10000, 2));
        } else {
            viewHolder.moneyView.setText(QuotationUtils.formatAmount(detailMoney * 10000, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HsComBusinessViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hs_composition, viewGroup, false));
    }

    public static class HsComBusinessViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_color)
        public View colorView;
        @BindView(R.id.tv_name)
        public TextView nameView;
        @BindView(R.id.tv_money)
        public TextView moneyView;

        public HsComBusinessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
