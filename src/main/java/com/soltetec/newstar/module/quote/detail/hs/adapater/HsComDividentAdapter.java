/*
 * Lists dividend records below a fixed first row. Position 0 always inflates
 * layout_hs_devident_empty, and every later position shows one record from item_hs_devident.
 * Record positions are shifted by one: getItemCount adds one and getItem subtracts one. With no
 * records, the list is just that first row. setDatas replaces the list and refreshes everything.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeResolver;

import com.soltetec.common.data.R;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import java.util.List;

/**
 * 分红配股
 */
public class HsComDividentAdapter extends RecyclerView.Adapter {
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_NORMAL = 2;
    public List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas;
    public ThemeResolver listener;

    public HsComDividentAdapter(ThemeResolver listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, three records give a count of 4, while a null or empty list gives 1, the
        // first row alone.
        return datas == null || datas.isEmpty() ? 1 : datas.size() + 1;
    }

    /**
     * Maps an adapter position to a list index. Position 0 gives -1 and returns null; with three
     * records, position 3 gives index 2.
     */
    public HsIntroduceResult.HsIntroduce.DividendsDistribution getItem(int position) {
        position = position - 1;
        if (position < 0 || datas == null || datas.size() <= position)
            return null;
        return datas.get(position);
    }

    public void setDatas(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // The first-row holder has nothing to bind, so only record rows are filled. A null item
        // leaves its row untouched.
        if (holder instanceof ComDividentViewHolder) {
            HsIntroduceResult.HsIntroduce.DividendsDistribution item = getItem(i);
            if (item == null)
                return;

            ComDividentViewHolder viewHolder = (ComDividentViewHolder) holder;
            viewHolder.timeView.setText(item.placeYear);
            viewHolder.contentView.setText(item.actTotalLotrt);
            viewHolder.fqTimeView.setText(item.exRightDate);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new HsComDividentEmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_hs_devident_empty, viewGroup, false));
        } else {
            return new ComDividentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hs_devident, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    public static class HsComDividentEmptyViewHolder extends RecyclerView.ViewHolder {

        public HsComDividentEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ComDividentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dividentContainerView)
        public LinearLayout dividengContainerView;
        @BindView(R.id.tv_time)
        public TextView timeView;
        @BindView(R.id.tv_content)
        public TextView contentView;
        @BindView(R.id.tv_fq_time)
        public TextView fqTimeView;

        public ComDividentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
