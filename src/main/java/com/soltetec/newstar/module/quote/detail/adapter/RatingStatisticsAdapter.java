/*
 * Shows an analyst-rating table in a RecyclerView: one fixed header row followed by one row per
 * ReportRatingInfo. getItemCount and getItemViewType both reserve adapter position 0 for the
 * header. onCreateViewHolder picks the layout from that view type. onBindViewHolder fills only the
 * data rows, shifting each position back by one to index the list. The inflater and ratings fields
 * are public and must be assigned before the list is laid out.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.common.data.R;
import com.belromex.list.data.ReportRatingInfo;

import java.util.List;

public class RatingStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the first onCreateViewHolder call, because both layouts are inflated
     * through it.
     */
    public LayoutInflater inflater;
    /**
     * May be null. In that case the table shows only the header. After replacing it, call the
     * usual RecyclerView notify methods.
     */
    public List<ReportRatingInfo> ratings;


    @Override
    public int getItemCount() {
        // The header is always counted, so three ratings give four rows, and a null or empty list
        // gives one.
        return ratings == null ? 1 : 1 + ratings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header layout is static, so it needs no binding. Returning here also keeps header
        // holders away from the RatingViewHolder casts below.
        if (holder instanceof RatingHeaderViewHolder) {
            return;
        }

        if (ratings == null) {
            return;
        }

        // position 0 is the header row
        ReportRatingInfo rating = ratings.get(position - 1);
        // A forecast period of exactly 12 months is labelled as one year. Any other value is
        // printed as months, for example 6 gives "6个月".
        if (12L == rating.foreYear) {
            getTimeLabelView(holder).setText("1年内");
        } else {
            getTimeLabelView(holder).setText(rating.foreYear + "个月");
        }
        getBuyView(holder).setText(String.valueOf(rating.buying));
        getOverweightView(holder).setText(String.valueOf(rating.overweight));
        getNormalView(holder).setText(String.valueOf(rating.normal));
        getUnderweightView(holder).setText(String.valueOf(rating.underweight));
        getSellView(holder).setText(String.valueOf(rating.sell));
        getTotalView(holder).setText(String.valueOf(rating.total));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 in getItemViewType, so the header layout appears
        // only in the first row.
        if (viewType == 0) {
            return new RatingHeaderViewHolder(inflater.inflate(R.layout.item_rating_statistics_header, parent, false));
        } else {
            return new RatingViewHolder(inflater.inflate(R.layout.item_rating_statistics, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public class RatingHeaderViewHolder extends RecyclerView.ViewHolder {

        public RatingHeaderViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = (LinearLayout) itemView;

        }
    }

    /**
     * Caches the seven cell views once per inflated row, so rebinding a recycled row does not
     * search the layout again.
     */
    public class RatingViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView buyView;
        public TextView overweightView;
        public TextView normalView;
        public TextView underweightView;
        public TextView sellView;
        public TextView totalView;

        public RatingViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            buyView = itemView.findViewById(R.id.tv_buy);
            overweightView = itemView.findViewById(R.id.tv_overweight);
            normalView = itemView.findViewById(R.id.tv_normal);
            underweightView = itemView.findViewById(R.id.tv_underweight);
            sellView = itemView.findViewById(R.id.tv_sell);
            totalView = itemView.findViewById(R.id.tv_total);
        }
    }

    /**
     * All of these getters cast without checking. They are reached only after onBindViewHolder has
     * excluded the header holder.
     */
    private TextView getTimeLabelView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).timeView;
    }

    private TextView getBuyView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).buyView;
    }

    private TextView getOverweightView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).overweightView;
    }

    private TextView getNormalView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).normalView;
    }

    private TextView getUnderweightView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).underweightView;
    }

    private TextView getSellView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).sellView;
    }

    private TextView getTotalView(RecyclerView.ViewHolder holder) {
        return ((RatingViewHolder) holder).totalView;
    }

}
