/*
 * Shows a profit-forecast table in a RecyclerView: a header row at position 0 followed by one row
 * per ReportProfitInfo. getItemViewType returns 0 for the header and 1 for the rest,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder maps row positions back to
 * list indexes by subtracting one. The context and inflater fields are used by binding and row
 * creation and must be set before the adapter is attached. ROE, EPS and PE arrive as text and are
 * turned into floats before being formatted.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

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

import com.soltetec.common.data.R;
import com.belromex.list.data.ReportProfitInfo;

import java.util.List;

import stock.format.StringExtKtKt;

/**
 * 盈利预测Adapter
 */

public class ProfitPredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * May be null; the table then shows only its header.
     */
    public List<ReportProfitInfo> profitList;

    @Override
    public int getItemCount() {
        // One row is always added for the header: a null list gives 1 row and 3 forecasts give 4.
        return profitList != null ? profitList.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForecastHeaderViewHolder) {
            ForecastHeaderViewHolder headerViewHolder = (ForecastHeaderViewHolder) holder;
            // Each header label ends with one extra character after the metric name, which the
            // spans below color with the quote red.
            SpannableStringBuilder roeHeader = new SpannableStringBuilder("ROE预");
            SpannableStringBuilder epsHeader = new SpannableStringBuilder("EPS预");
            SpannableStringBuilder peHeader = new SpannableStringBuilder("PE预");
            // The span covers index 3 up to 4, the character after the three letters "ROE"; for
            // "PE" the range 2 to 3 is used because the prefix has two letters.
            roeHeader.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            epsHeader.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            peHeader.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_quote_red)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerViewHolder.roeView.setText(roeHeader);
            headerViewHolder.epsView.setText(epsHeader);
            headerViewHolder.peView.setText(peHeader);
        } else {
            if (profitList == null) {
                return;
            }
            // Row positions are shifted by one for the header, so position 1 shows list entry 0.
            ReportProfitInfo profitInfo = profitList.get(position - 1);
            ForecastItemViewHolder itemViewHolder = (ForecastItemViewHolder) holder;
            itemViewHolder.yearView.setText(profitInfo.foreYear);
            // Each text value is converted to a float with 0.0F passed as the default, so the
            // formatting below always gets a number.
            float roe = StringExtKtKt.toFloatOrDefault(profitInfo.roe, 0.0F);
            float eps = StringExtKtKt.toFloatOrDefault(profitInfo.eps, 0.0F);
            float pe = StringExtKtKt.toFloatOrDefault(profitInfo.pe, 0.0F);
            // ROE gets two decimals and a percent sign, EPS three decimals and PE two, e.g. 0.5
            // gives "0.500" for EPS; String.format without a locale uses the device's default
            // locale for the decimal separator.
            itemViewHolder.roeView.setText(String.format("%.2f", roe)+"%");
            itemViewHolder.epsView.setText(String.format("%.3f", eps));
            itemViewHolder.peView.setText(String.format("%.2f", pe));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0, which getItemViewType gives only for position 0, is the header.
        if (viewType == 0) {
            return new ForecastHeaderViewHolder(inflater.inflate(R.layout.item_profit_prediction_header, parent, false));
        } else {
            return new ForecastItemViewHolder(inflater.inflate(R.layout.item_profit_prediction, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holds the three header labels, found by id in the header layout.
     */
    public class ForecastHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView roeView;
        public TextView epsView;
        public TextView peView;

        public ForecastHeaderViewHolder(View view) {
            super(view);
            roeView = view.findViewById(R.id.tv_roe);
            epsView = view.findViewById(R.id.tv_eps);
            peView = view.findViewById(R.id.tv_pe);
        }
    }

    /**
     * Uses the same ids as the header for the three metrics, but in the row layout; the forecast
     * year goes in tv_time.
     */
    public class ForecastItemViewHolder extends RecyclerView.ViewHolder {

        public TextView yearView;
        public TextView roeView;
        public TextView epsView;
        public TextView peView;

        public ForecastItemViewHolder(View view) {
            super(view);
            yearView = view.findViewById(R.id.tv_time);
            roeView = view.findViewById(R.id.tv_roe);
            epsView = view.findViewById(R.id.tv_eps);
            peView = view.findViewById(R.id.tv_pe);
        }
    }
}
