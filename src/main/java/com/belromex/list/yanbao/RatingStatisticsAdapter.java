/*
 * Shows rating counts per forecast period as a table. Position 0 is a header row with no bound
 * data, and each later position shows one ReportRatingInfo read at position minus one. setRatings
 * replaces the list and redraws all rows, and the view type from getItemViewType selects which
 * layout onCreateViewHolder inflates.
 */
package com.belromex.list.yanbao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.list.data.ReportRatingInfo;
import com.belromex.simplelist.R;

import java.util.List;

public class RatingStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public List<ReportRatingInfo> ratings;

    public RatingStatisticsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so a null list yields one row and two ratings yield
        // three.
        return ratings != null ? ratings.size() + 1 : 1;
    }

    public void setRatings(List<ReportRatingInfo> ratings) {
        this.ratings = ratings;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows are left as inflated; only data rows are filled.
        if (!(holder instanceof RatingStatisticsHeaderHolder)) {
            if (ratings == null) {
                return;
            }
            // Position 1 maps to ratings.get(0), since the header takes position 0.
            ReportRatingInfo rating = ratings.get(position - 1);
            RatingStatisticsItemHolder itemHolder = (RatingStatisticsItemHolder) holder;
            // A 12 month period is shown as "1年内"; any other value is shown as its month count, so
            // 6 becomes "6个月".
            if(12==rating.foreYear){
                itemHolder.getTimeView().setText("1年内");
            }else{
                itemHolder.getTimeView().setText(rating.foreYear + "个月");
            }
            // Each count is a long written out with String.valueOf, so 0 shows as "0" rather than
            // being hidden.
            itemHolder.getBuyView().setText(String.valueOf(rating.buying));
            itemHolder.getOverweightView().setText(String.valueOf(rating.overweight));
            itemHolder.getNeutralView().setText(String.valueOf(rating.normal));
            itemHolder.getReductionView().setText(String.valueOf(rating.underweight));
            itemHolder.getSellView().setText(String.valueOf(rating.sell));
            itemHolder.getTotalView().setText(String.valueOf(rating.total));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.yb_item_child_header_rating_statistics, parent, false);
            return new RatingStatisticsHeaderHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.yb_item_child_item_rating_statistics, parent, false);
            return new RatingStatisticsItemHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the header layout and type 1 the data row layout in onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Header holder keeps no view references because binding never touches the header's content.
     */
    public class RatingStatisticsHeaderHolder extends RecyclerView.ViewHolder {

        public RatingStatisticsHeaderHolder(View itemView) {
            super(itemView);
            // The cast means the header layout's root view must be a LinearLayout, or creating
            // this holder throws ClassCastException.
            LinearLayout layout = (LinearLayout) itemView;
        }
    }

    /**
     * Holds the seven labels of one data row: period, the five rating counts and the total.
     */
    public class RatingStatisticsItemHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView buyView;
        public TextView overweightView;
        public TextView neutralView;
        public TextView reductionView;
        public TextView sellView;
        public TextView totalView;

        public RatingStatisticsItemHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            buyView = itemView.findViewById(R.id.tv_buy);
            overweightView = itemView.findViewById(R.id.tv_overweight);
            neutralView = itemView.findViewById(R.id.tv_neutral);
            reductionView = itemView.findViewById(R.id.tv_reduction);
            sellView = itemView.findViewById(R.id.tv_sell);
            totalView = itemView.findViewById(R.id.tv_total_num);
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getBuyView() {
            return buyView;
        }

        public TextView getOverweightView() {
            return overweightView;
        }

        public TextView getNeutralView() {
            return neutralView;
        }

        public TextView getReductionView() {
            return reductionView;
        }

        public TextView getSellView() {
            return sellView;
        }

        public TextView getTotalView() {
            return totalView;
        }
    }
}
