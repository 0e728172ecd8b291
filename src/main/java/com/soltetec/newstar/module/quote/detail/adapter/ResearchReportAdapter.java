/*
 * Lists research reports in a RecyclerView with one footer row after the last report. The footer
 * reads "加载更多" or "没有更多了" depending on hasMore. getItemViewType marks the position equal to the
 * list size as the footer (type 1) and every other position as a report (type 0), and
 * onCreateViewHolder inflates the matching layout. Each report row shows a title, an organisation,
 * a target price, a date and a rating icon. A tap on a row is passed through analytics
 * instrumentation to an optional OnItemClickListener. The inflater, list, flag and listener are
 * public fields that the owner fills in.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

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
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.list.data.ResearchReportListInfo;

import java.util.List;

import app.util3.DateUtil;

import stock.format.StringExtKtKt;

@NBSInstrumented
public class ResearchReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public List<ResearchReportListInfo> reports;
    /**
     * Read only while binding the footer, so changing it needs a rebind of the footer row before
     * the text updates.
     */
    public boolean hasMore;
    public OnItemClickListener listener;


    public interface OnItemClickListener {
        void onReportClick(ResearchReportListInfo report);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot is always counted for the footer, so five reports give six rows.
        return reports == null ? 1 : 1 + reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With five reports, positions 0 to 4 are type 0 and position 5 is type 1. When reports is
        // null, the single counted row is type 0 and binds as nothing.
        if (null != reports && position == reports.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportViewHolder) {
            if (reports == null) {
                return;
            }

            // Report positions map straight onto list indexes because the footer comes after the
            // reports, not before them.
            final ResearchReportListInfo info = reports.get(position);

            // The row views are looked up again on every bind, since ReportViewHolder keeps no
            // references to them.
            final TextView titleView = holder.itemView.findViewById(R.id.tv_title);
            final TextView nameView = holder.itemView.findViewById(R.id.tv_name);
            final ImageView rankingsView = holder.itemView.findViewById(R.id.iv_tag);
            final TextView priceTitle = holder.itemView.findViewById(R.id.tv_price_title);
            final TextView priceView = holder.itemView.findViewById(R.id.tv_price);
            final TextView date = holder.itemView.findViewById(R.id.tv_time);

            titleView.setText(info.title);
            // 机构名称
            if (TextUtils.isEmpty(info.orgName)) {
                nameView.setText("研报");
            } else {
                nameView.setText(info.orgName);
            }
            // 目标价
            priceTitle.setText("目标价：");
            // The target price is converted with a default of 0.0F and shown to two decimals, for
            // example "12.5" becomes "12.50".
            float price = StringExtKtKt.toFloatOrDefault(info.tarPrice, 0.0F);
            priceView.setText(String.format("%.2f", price));

            // Only the exact string "0" hides the price. A value such as "0.00" stays visible. The
            // VISIBLE branch is needed so a recycled row that was hidden earlier shows its price
            // again.
            if ("0".equals(info.tarPrice) ) {
                priceTitle.setVisibility(View.GONE);
                priceView.setVisibility(View.GONE);
            }else {
                priceTitle.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.VISIBLE);
            }

            date.setText(DateUtil.formatMillisStringDay(info.publishDate));

            // Each known rating code picks its icon and sets the icon back to visible, because the
            // row may have been hidden while bound to an earlier report. Codes not listed hide the
            // icon.
            switch (info.ratingId) {
                case "5":
                    rankingsView.setVisibility(View.VISIBLE);
                    rankingsView.setImageResource(R.mipmap.ic_research_report_overweight);
                    break;
                case "3":
                    rankingsView.setVisibility(View.VISIBLE);
                    rankingsView.setImageResource(R.mipmap.ic_research_report_neutral);
                    break;
                case "2":
                    rankingsView.setVisibility(View.VISIBLE);
                    rankingsView.setImageResource(R.mipmap.ic_research_report_reduction);
                    break;
                case "7":
                    rankingsView.setVisibility(View.VISIBLE);
                    rankingsView.setImageResource(R.mipmap.ic_research_report_buy);
                    break;
                case "1":
                    rankingsView.setVisibility(View.VISIBLE);
                    rankingsView.setImageResource(R.mipmap.ic_research_report_sell);
                    break;
                default:
                    rankingsView.setVisibility(View.GONE);
                    break;
            }



            // A new listener is attached on every bind so that a recycled row reports the report
            // it currently shows, not an earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(info, v);
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            if (hasMore){
                getBottomText(holder).setText("加载更多");
            }else {
                getBottomText(holder).setText("没有更多了");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ReportViewHolder(inflater.inflate(R.layout.item_research_report, parent, false));
        } else if (viewType == 1) {
            return new FooterViewHolder(inflater.inflate(R.layout.common_list_footer, parent, false));
        }
        // getItemViewType returns only 0 or 1, so this line is reached only if another view type
        // is introduced.
        return null;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {


        public ReportViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = (LinearLayout) itemView;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView bottomText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            bottomText = itemView.findViewById(R.id.tv_bottom_text);
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(ResearchReportListInfo reportListInfo, View view) {
        // The enter and exit calls bracket the listener callback, and the click is then reported
        // to the tracking helper. Clicks are still tracked when no listener is set.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onReportClick(reportListInfo);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private TextView getBottomText(RecyclerView.ViewHolder holder) {
        // Casts without checking. It is called only after onBindViewHolder has confirmed a
        // FooterViewHolder.
        return ((FooterViewHolder) holder).bottomText;
    }
}
