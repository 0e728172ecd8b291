/*
 * Lists research reports followed by a footer that tells whether more can be loaded. Report rows
 * occupy positions 0 to size minus 1 and the footer takes the last position. updateItems swaps the
 * list and the hasMore flag together and redraws. Binding fills each report row from its
 * ResearchReportListInfo and attaches a click handler that passes the report to the registered
 * listener between instrumentation enter and exit calls.
 */
package com.belromex.list.yanbao;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.list.data.ResearchReportListInfo;
import com.belromex.simplelist.R;

import java.util.List;

import app.quote.util2.DateTimeUtils;
import stock.format.StringExtKtKt;

@NBSInstrumented
public class ResearchReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public List<ResearchReportListInfo> items;
    public boolean hasMore;
    public ResearchReportItemClickListener itemClickListener;

    public ResearchReportAdapter(Context context, List<ResearchReportListInfo> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so five reports give six rows, with the footer at position
        // 5.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        int value = 0;
        // Only the position equal to the list size is the footer; with a null list the single row
        // gets type 0 and onBindViewHolder returns before filling it.
        if (items != null && position == items.size()) {
            value = 1;
        }
        return value;
    }

    /**
     * The list and hasMore are replaced together so the footer text matches the new data after the
     * full redraw.
     */
    public void updateItems(List<ResearchReportListInfo> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResearchReportItemHolder) {
            if (items == null) {
                return;
            }
            ResearchReportListInfo info = items.get(position);
            ResearchReportItemHolder itemHolder = (ResearchReportItemHolder) holder;
            // Views are looked up on every bind because the item holder caches none of them.
            TextView titleView = itemHolder.itemView.findViewById(R.id.tv_title);
            TextView nameView = itemHolder.itemView.findViewById(R.id.tv_name);
            ImageView iconView = itemHolder.itemView.findViewById(R.id.iv_tag);
            TextView priceTipView = itemHolder.itemView.findViewById(R.id.tv_target_price_tip);
            TextView priceTextView = itemHolder.itemView.findViewById(R.id.tv_target_price);
            TextView timeView = itemHolder.itemView.findViewById(R.id.tv_time);
            titleView.setText(info.title);
            // An empty or null institution name falls back to the label "研报".
            if(TextUtils.isEmpty(info.orgName)){
                nameView.setText("研报");
            }else{
                nameView.setText(info.orgName);
            }
            priceTipView.setText("目标价：");
            // The price is parsed with 0.0F as default and shown with two decimals, so "25.5"
            // reads 25.50.
            float mPrice = StringExtKtKt.toFloatOrDefault(info.tarPrice, 0.0F);
            priceTextView.setText(String.format("%.2f", mPrice));
            // Only the exact string "0" hides the price label and value, while "0.00" stays
            // visible; otherwise both views are set visible again because rows are recycled.
            if ("0".equals(info.tarPrice)) {
                priceTipView.setVisibility(View.GONE);
                priceTextView.setVisibility(View.GONE);
            } else {
                priceTipView.setVisibility(View.VISIBLE);
                priceTextView.setVisibility(View.VISIBLE);
            }
            timeView.setText(DateTimeUtils.formatTimestampString(info.publishDate));
            // Maps rating id strings to icons: "7" buy, "5" overweight, "3" neutral, "2" reduction
            // and "1" sell; any other id hides the icon.
            switch (info.ratingId) {
                case "3":
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.yb_ic_research_report_neutral);
                    break;
                case "7":
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.yb_ic_research_report_buy);
                    break;
                case "5":
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.yb_ic_research_report_overweight);
                    break;
                case "2":
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.yb_ic_research_report_reduction);
                    break;
                case "1":
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.yb_ic_research_report_sell);
                    break;
                default:
                    iconView.setVisibility(View.GONE);
                    break;
            }

            // The listener is set again on each bind so a recycled row reports the report it now
            // shows.
            itemHolder.itemView.setOnClickListener(v -> onItemClicked(info,v));

        } else if (holder instanceof ResearchReportFooterHolder) {
            ResearchReportFooterHolder footerHolder = (ResearchReportFooterHolder) holder;
            // The footer text reflects the hasMore flag last passed to updateItems.
            if (hasMore) {
                footerHolder.getBottomText().setText("加载更多");
            } else {
                footerHolder.getBottomText().setText("没有更多了");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.yb_item_latest_research_report, parent, false);
            return new ResearchReportItemHolder(itemView);
        } else if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.jfcommon_footer_layout, parent, false);
            return new ResearchReportFooterHolder(itemView);
        }
        // Only types 0 and 1 come from getItemViewType, so these two branches cover every row.
        return null;
    }

    public class ResearchReportItemHolder extends RecyclerView.ViewHolder {

        public ResearchReportItemHolder(View itemView) {
            super(itemView);
            // The cast requires the report row layout's root to be a LinearLayout, or creating
            // this holder throws ClassCastException.
            LinearLayout layout = (LinearLayout) itemView;
        }
    }

    public class ResearchReportFooterHolder extends RecyclerView.ViewHolder {

        public TextView bottomText;

        public ResearchReportFooterHolder(View itemView) {
            super(itemView);
            bottomText = itemView.findViewById(R.id.tv_bottom_text);
        }

        public TextView getBottomText() {
            return bottomText;
        }
    }

    /**
     * Receives the report behind a tapped row; set through setOnItemClickListener.
     */
    public interface ResearchReportItemClickListener {
        void onItemClick(ResearchReportListInfo info);
    }

    public void setOnItemClickListener(ResearchReportItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @SensorsDataInstrumented
    private void onItemClicked(ResearchReportListInfo info,View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Copied to a local so the null check and the call use the same listener; with none set,
        // the tap is only recorded by the instrumentation calls.
        ResearchReportItemClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick(info);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
