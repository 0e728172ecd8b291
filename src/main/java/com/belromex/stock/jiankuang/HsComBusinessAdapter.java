/*
 * Binds main-business composition rows to a RecyclerView; each row shows a colour swatch, a class
 * name and a formatted income. setDatas swaps in the list and redraws everything.
 * onCreateViewHolder stores the parent's context in the shared field that onBindViewHolder then
 * uses to load the swatch drawable.
 */
package com.belromex.stock.jiankuang;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import quotation.util.QuotationUtils;

import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsIntroduceResult;

import java.util.List;

public class HsComBusinessAdapter extends RecyclerView.Adapter {
    public List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> datas;

    public Context context;

    @Override
    public int getItemCount() {
        // A null list shows no rows at all, unlike the other adapters here, which always keep a
        // title row.
        return datas == null ? 0 : datas.size();
    }

    public HsIntroduceResult.HsIntroduce.MainBusinessComposition getItem(int position) {
        // A position past the end yields null, which onBindViewHolder treats as "leave the row
        // unbound".
        if (datas != null && datas.size() > position) {
            return datas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HsIntroduceResult.HsIntroduce.MainBusinessComposition data = getItem(position);
        if (data == null) {
            return;
        }
        BusinessViewHolder viewHolder = (BusinessViewHolder) holder;
        // context was set by onCreateViewHolder.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_corner_radius_2);
        // Only a GradientDrawable can be recoloured with setColor; any other drawable type keeps
        // its own colour.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(data.color);
        }
        viewHolder.colorView.setBackground(drawable);
        viewHolder.nameView.setText(data.className);
        // tcoreBizIncome is a string; a null or non-numeric value throws here.
        double money = Double.valueOf(data.tcoreBizIncome);
        // The sign is applied by hand: the absolute value is formatted and "-" prefixed, e.g.
        // "-1.5" gives abs 1.5, scaled to 15000 and formatted to 2 decimals before the minus is
        // added.
        if (money < 0) {
            double abs = Math.abs(money);
            viewHolder.moneyView.setText("-"
                    + QuotationUtils.formatAmount(abs * 10000, 2));
        } else {
            // Income is multiplied by 10000 before formatting, so the source value is in units of
            // ten thousand.
            viewHolder.moneyView.setText(QuotationUtils.formatAmount(money * 10000, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BusinessViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_corebiz_incrto, parent, false));
    }

    public static class BusinessViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public TextView nameView;
        public TextView moneyView;

        public BusinessViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    public void setDatas(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> incrementalTotals) {
        this.datas = incrementalTotals;
        notifyDataSetChanged();
    }
}
