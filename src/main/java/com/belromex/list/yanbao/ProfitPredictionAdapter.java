/*
 * Shows profit forecasts as a table: position 0 is a fixed header row and each later position
 * shows one ReportProfitInfo. setProfits swaps the list and redraws everything. getItemViewType,
 * onCreateViewHolder and onBindViewHolder agree that type 0 is the header and type 1 a data row,
 * and data rows read profits at position minus one. Forecast strings are parsed to floats and
 * reformatted with fixed decimals.
 */
package com.belromex.list.yanbao;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.list.data.ReportProfitInfo;
import com.belromex.simplelist.R;

import java.util.List;

import stock.format.StringExtKtKt;

public class ProfitPredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<ReportProfitInfo> profits;

    public ProfitPredictionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty or null list still shows the header
        // alone; three forecasts give four rows.
        return profits != null ? profits.size() + 1 : 1;
    }

    public void setProfits(List<ReportProfitInfo> profits) {
        this.profits = profits;
        // The adapter keeps the caller's list itself rather than a copy, so later changes to it
        // need another setProfits or notify call before they show.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfitPredictionHeaderHolder) {
            ProfitPredictionHeaderHolder headerHolder = (ProfitPredictionHeaderHolder) holder;
            SpannableStringBuilder roe = new SpannableStringBuilder("ROE预");
            SpannableStringBuilder eps = new SpannableStringBuilder("EPS预");
            SpannableStringBuilder pe = new SpannableStringBuilder("PE预");
            // Colors only the trailing 预 character red. In "ROE预" and "EPS预" it sits at index 3,
            // so the span is 3 to 4, while in "PE预" it sits at index 2, hence 2 to 3.
            roe.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            eps.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pe.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerHolder.getRoeView().setText(roe);
            headerHolder.getEpsView().setText(eps);
            headerHolder.getPeView().setText(pe);

        } else {
            if (profits == null) {
                return;
            }
            // Shift by one because position 0 is the header; position 1 shows profits.get(0).
            ReportProfitInfo profitInfo = profits.get(position - 1);
            ProfitPredictionItemHolder itemHolder = (ProfitPredictionItemHolder) holder;
            itemHolder.getTimeView().setText(profitInfo.foreYear);
            // Each field goes through toFloatOrDefault with 0.0F as the default before formatting.
            float mRoe = StringExtKtKt.toFloatOrDefault(profitInfo.roe, 0.0F);
            float mEps = StringExtKtKt.toFloatOrDefault(profitInfo.eps, 0.0F);
            float mPe = StringExtKtKt.toFloatOrDefault(profitInfo.pe, 0.0F);
            // ROE gets two decimals and a percent sign, for example "12.345" shows as 12.35%; EPS
            // gets three decimals, so "1.2" shows as 1.200, and PE two, so "15" shows as 15.00.
            itemHolder.getRoeView().setText(String.format("%.2f", mRoe) + "%");
            itemHolder.getEpsView().setText(String.format("%.3f", mEps));
            itemHolder.getPeView().setText(String.format("%.2f", mPe));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.yb_item_child_header_profit_prediction, parent, false);
            return new ProfitPredictionHeaderHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.yb_item_child_item_profit_prediction, parent, false);
            return new ProfitPredictionItemHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a data row, whatever the
        // list size.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holds the three header labels that onBindViewHolder fills with the colored titles.
     */
    public class ProfitPredictionHeaderHolder extends RecyclerView.ViewHolder {

        public TextView roeView;
        public TextView epsView;
        public TextView peView;

        public ProfitPredictionHeaderHolder(View itemView) {
            super(itemView);
            roeView = itemView.findViewById(R.id.tv_roe);
            epsView = itemView.findViewById(R.id.tv_eps);
            peView = itemView.findViewById(R.id.tv_pe);
        }

        public TextView getRoeView() {
            return roeView;
        }

        public TextView getEpsView() {
            return epsView;
        }

        public TextView getPeView() {
            return peView;
        }
    }

    /**
     * Holds the four labels of one data row: forecast period, ROE, EPS and PE.
     */
    public class ProfitPredictionItemHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView roeView;
        public TextView epsView;
        public TextView peView;

        public ProfitPredictionItemHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            roeView = itemView.findViewById(R.id.tv_roe);
            epsView = itemView.findViewById(R.id.tv_eps);
            peView = itemView.findViewById(R.id.tv_pe);
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getRoeView() {
            return roeView;
        }

        public TextView getEpsView() {
            return epsView;
        }

        public TextView getPeView() {
            return peView;
        }
    }
}
