/*
 * Shows each quotation's name, code and market badge in a row, and adds a single footer row after
 * them only when the list is not empty. setQuotations replaces the contents and redraws
 * everything. getItemViewType marks the position after the last quotation as the footer, and
 * onCreateViewHolder inflates a stock row or footer by that type. Binding reads through
 * getQuotation, which returns null for an index outside the list, so such a row shows "--"
 * placeholders and has no click handler. Clicks on stock rows go to clickListener.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.jupiter.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.common2.StringUtils;

/**
 * 左侧股票名
 */
@NBSInstrumented
public class MultiaspectLeftTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnTitleClickListener {
        void onQuotationClick(Quotation quotation);
    }

    /**
     * Type ids set in the constructor. onCreateViewHolder compares only against contentViewType,
     * so any other type gets the footer layout.
     */
    public int footViewType;
    public int contentViewType;
    public List<Quotation> quotations = new ArrayList<>();
    public OnTitleClickListener clickListener;

    /**
     * Content rows use type 0 and the footer uses -1. The two values must differ, or the footer
     * would be inflated as a stock row.
     */
    public MultiaspectLeftTitleAdapter() {
        this.contentViewType = 0;
        this.footViewType = -1;
    }

    public void setClickListener(OnTitleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SensorsDataInstrumented
    private void onItemClick(Quotation quotation, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (clickListener != null) {
            clickListener.onQuotationClick(quotation);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list
     * appear only after another call.
     */
    public void setQuotations(List<Quotation> quotations) {
        this.quotations.clear();
        this.quotations.addAll(quotations);
        notifyDataSetChanged();
    }

    public static class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView marketIcon;
        public final TextView codeView;
        public final View cutLine;

        public StockViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            marketIcon = itemView.findViewById(R.id.sign_hk);
            codeView = itemView.findViewById(R.id.tv_code);
            cutLine = itemView.findViewById(R.id.cut_line);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows and no footer; 4 quotations give 5 rows.
        if (quotations.size() > 0) {
            return this.quotations.size() + 1;
        } else {
            return this.quotations.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 quotations, position 4 is the footer and positions 0 to 3 are content.
        if (quotations.size() > 0 && position == quotations.size()) {
            return footViewType;
        } else {
            return contentViewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == contentViewType) {
            return new StockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ind_select_stock_list, parent, false));
        }
        else {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.foot_view, parent, false));
        }
    }

    public final Quotation getQuotation(int position) {
        // Returns null for a negative index or one at or past the end, such as the footer
        // position.
        return position < quotations.size() && position >= 0 ? quotations.get(position) : null;
    }

    /**
     * Any market other than exactly "sh", including null, gets the sz badge.
     */
    public final void setMarketIcon(ImageView marketIcon, String market) {
        final Resources resources = marketIcon.getResources();

        marketIcon.setImageDrawable(
                resources.getDrawable("sh".equals(market) ? R.mipmap.ggt_item_label_sh : R.mipmap.ggt_item_label_sz));
    }

    /**
     * Hides only the last quotation's divider, and INVISIBLE keeps the row's height unchanged.
     */
    public final void updateDividerVisibility(RecyclerView.ViewHolder viewHolder, int position) {
        ((StockViewHolder) viewHolder).cutLine.setVisibility(position == (quotations.size() - 1) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StockViewHolder) {
            final StockViewHolder stockViewHolder = (StockViewHolder) holder;
            // Positions map straight to list indexes because this adapter has no header row.
            final Quotation quotation = getQuotation(position);
            if (quotation != null) {
                // The name goes through defaultIfEmpty; the code is set as it is.
                stockViewHolder.nameView.setText(StringUtils.defaultIfEmpty(quotation.name));
                stockViewHolder.codeView.setText(quotation.code);
                setMarketIcon(stockViewHolder.marketIcon, quotation.market);
                holder.itemView.setOnClickListener(view -> onItemClick(quotation, view));
            } else {
                stockViewHolder.nameView.setText("--");
                stockViewHolder.codeView.setText("--");
                // Removing the listener stops a recycled row from reporting an old quotation.
                holder.itemView.setOnClickListener(null);
            }

            updateDividerVisibility(holder, position);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
