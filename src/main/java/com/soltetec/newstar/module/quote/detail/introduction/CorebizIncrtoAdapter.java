/*
 * Lists income by business line with a single row type: position p shows items[p], with no header
 * or footer row. Each row shows the entry's colour as a swatch, its class name, and its income
 * scaled by 10000 before formatting.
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
import com.sina.ggt.httpprovider.data.CorebizIncrto;

import java.util.List;

public class CorebizIncrtoAdapter extends RecyclerView.Adapter {

    public List<CorebizIncrto.Data> items;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_corebiz_incrto, parent, false);
        return new CorebizIncrtoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null only when the list is null or the position lies past its end; the row is then left
        // unbound.
        CorebizIncrto.Data data = getItem(position);
        if (data == null) {
            return;
        }
        CorebizIncrtoViewHolder viewHolder = (CorebizIncrtoViewHolder) holder;
        // data.color is used directly as a colour int.
        viewHolder.colorView.setBackgroundColor(data.color);
        viewHolder.nameView.setText(data.classname);
        // Non-numeric text makes Double.valueOf throw NumberFormatException.
        double tcorebizincome = Double.valueOf(data.tcorebizincome);
        // Negative values are formatted from their absolute value with "-" put in front; for
        // example "-12.5" becomes 125000.0 and the row shows "-" followed by the formatted amount.
        if (tcorebizincome < 0) {
            viewHolder.moneyView.setText("-" + QuotationUtils.formatAmount(Math.abs(tcorebizincome) * 10000.0, 2));
        } else {
            viewHolder.moneyView.setText(QuotationUtils.formatAmount(tcorebizincome * 10000.0, 2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list rather than failing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public CorebizIncrto.Data getItem(int position) {
        if (items == null || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    public static class CorebizIncrtoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_color)
        public View colorView;

        @BindView(R.id.tv_name)
        public TextView nameView;

        @BindView(R.id.tv_money)
        public TextView moneyView;

        public CorebizIncrtoViewHolder(View itemView) {
            super(itemView);
            // Binds the three annotated fields; an id missing from item_corebiz_incrto throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
