/*
 * Lists company key personnel under a fixed header row. Each data row shows name, duty,
 * introduction, pay in yuan and held shares, with the introduction limited to three lines behind
 * an expand/collapse toggle. Binding posts a check that runs after the description is laid out and
 * decides whether the toggle shows, reading expandedPositions. toggleExpand updates that set on
 * each tap, and setDatas empties it. The set holds adapter positions, which include the header
 * offset, so the first person is position 1.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;

import java.util.HashSet;
import java.util.List;

import stock.format.DecimalFormatter;

/**
 * 上市公司关键人员详情
 */
@NBSInstrumented
public class HsCompanyMasterDetailAdapter extends RecyclerView.Adapter {

    public List<HsCompanyMasterResult.HsCompanyMaster> items;

    /**
     * Stores adapter positions whose description is shown in full, so a recycled holder rebound to
     * that position restores the expanded state.
     */
    public HashSet<Integer> expandedPositions = new HashSet<>(); // 记录展开的位置

    @Override
    public int getItemCount() {
        // One header row plus the items: 3 people give 4 rows, and a null list gives 1.
        return null == items ? 1 : items.size() + 1;
    }

    public HsCompanyMasterResult.HsCompanyMaster getItem(int position) {
        // Position 0 (header) gives offset -1 and returns null. Position 2 returns items.get(1).
        int offset = position - 1;
        if (null != items && items.size() > offset && offset >= 0) {
            return items.get(offset);
        }
        return null;
    }

    private void updateDescriptionLines(CompanyMasterViewHolder holder, int position) {
        // This runs from the post in onBindViewHolder, after the new text has been laid out.
        int lineCount = holder.tvDescription.getLineCount();
        if (expandedPositions.contains(position)) {
            holder.tvDescription.setMaxLines(Integer.MAX_VALUE);
            updateExpandButton(holder.tvExpandCollapse, false);
        } else {
            // Fewer than three lines fit without cutting, so the toggle is hidden.
            if (lineCount < 3) {
                // 将布局样式设为不可见
                holder.tvExpandCollapse.setVisibility(View.GONE);
                holder.tvDescription.setMaxLines(3);
            } else if (lineCount == 3) {
                Layout layout = holder.tvDescription.getLayout();
                // Three lines may be exactly full or may be cut short. A zero ellipsis count on
                // the last line means everything fits, so there is no toggle. A nonzero count
                // means text was shortened, so the toggle offers expanding.
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount == 0) {
                    // 将布局样式设为不可见
                    holder.tvExpandCollapse.setVisibility(View.GONE);
                    holder.tvDescription.setMaxLines(3);
                } else {
                    holder.tvDescription.setMaxLines(3);
                    updateExpandButton(holder.tvExpandCollapse, true);
                }
            } else {
                // More than three lines, for example from a holder left at unlimited lines, is
                // clamped to three, and the toggle is shown.
                holder.tvDescription.setMaxLines(3);
                updateExpandButton(holder.tvExpandCollapse, true);
            }
        }
    }

    /**
     * isExpand true labels the button for expanding (展开 with the expand icon). False labels it for
     * collapsing (收缩 with the collapse icon). Both paths make the button visible, undoing a GONE
     * set by updateDescriptionLines.
     */
    public final void updateExpandButton(TextView textView, boolean isExpand) {
        Resources resources = textView.getResources();
        Drawable expand = resources.getDrawable(R.mipmap.ic_company_master_expand);
        Drawable collapse = resources.getDrawable(R.mipmap.ic_company_master_collapse);
        // The label doubles as the toggle state, because toggleExpand compares it with "展开"; these
        // strings must stay in step.
        textView.setText(isExpand ? "展开" : "收缩");
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, isExpand ? expand : collapse, null);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyMasterViewHolder) {
            CompanyMasterViewHolder viewHolder = (CompanyMasterViewHolder) holder;
            HsCompanyMasterResult.HsCompanyMaster data = getItem(position);
            if (data == null) {
                return;
            }
            viewHolder.itemView.getContext();
            viewHolder.nameView.setText(data.name);
            viewHolder.positionView.setText(data.duty);
            viewHolder.tvDescription.setText(data.introduction);
            // Pay and held shares are compact-formatted, then given the yuan and share unit
            // suffixes.
            viewHolder.tvMoney.setText(DecimalFormatter.formatCompactInt(data.reward) + "元");
            viewHolder.tvStockNum.setText(DecimalFormatter.formatCompactInt(data.holdStockNum) + "股");

            // Posting delays the line check until the TextView has laid out the text just set; an
            // immediate call would read the earlier layout.
            viewHolder.tvDescription.post(() -> updateDescriptionLines(viewHolder, position));

            // The listener is replaced on every bind and captures this bind's position, so a
            // recycled view toggles the row it now shows.
            viewHolder.tvExpandCollapse.setOnClickListener(view -> toggleExpand(viewHolder, position, view));
        }
    }

    /**
     * Reads the state from the button label rather than from the set. "展开" expands to unlimited
     * lines, records the position and relabels the button; any other label collapses to three
     * lines and drops the position. The work sits between the instrumentation enter and exit
     * calls, and the click is reported last.
     */
    @SensorsDataInstrumented
    private void toggleExpand(CompanyMasterViewHolder holder, int position, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (holder.tvExpandCollapse.getText().toString().equals("展开")) {
            holder.tvDescription.setMaxLines(Integer.MAX_VALUE);
            updateExpandButton(holder.tvExpandCollapse, false);
            expandedPositions.add(position); // 将展开的位置记录下来
        } else {
            holder.tvDescription.setMaxLines(3);
            updateExpandButton(holder.tvExpandCollapse, true);
            expandedPositions.remove(position); // 将折叠的位置从集合中移除
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the header layout in onCreateViewHolder; every other position is a data
        // row.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_company_master_detaiil_head, parent, false);
            return new HeaderViewHolder(view);
        }
        // Any type other than 1 gets the detail-row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hk_company_master_detail, parent, false);
        return new CompanyMasterViewHolder(view);
    }


    /**
     * 更新数据
     */
    public void setDatas(List<HsCompanyMasterResult.HsCompanyMaster> datas) {
        this.items = datas;
        // The stored positions belong to the old list, so keeping them would open unrelated rows
        // of the new one.
        this.expandedPositions.clear();
        this.notifyDataSetChanged();
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CompanyMasterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView nameView;

        @BindView(R.id.tv_position)
        public TextView positionView;

        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindView(R.id.tv_expand_collapse)
        public TextView tvExpandCollapse;

        @BindView(R.id.tv_money)
        public TextView tvMoney;

        @BindView(R.id.tv_stockNum)
        public TextView tvStockNum;

        public CompanyMasterViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
