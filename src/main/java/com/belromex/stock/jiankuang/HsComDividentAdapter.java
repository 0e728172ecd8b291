/*
 * Lists dividend distribution rows under a fixed title row. Position 0 is always the title (view
 * type 1); positions 1 to n map to datas index position minus 1 (view type 2). getItemViewType,
 * onCreateViewHolder and getItem all rely on this one-row offset, so they must change together.
 * With null or empty data only the title row appears.
 */
package com.belromex.stock.jiankuang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsIntroduceResult;

import java.util.List;

/**
 * 公司概括分红转增适配器
 */
public class HsComDividentAdapter extends RecyclerView.Adapter {
    public List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas;

    @Override
    public int getItemCount() {
        // Always one more than the data size to make room for the title; e.g. 3 dividends give 4
        // rows.
        if (datas == null || datas.isEmpty()) {
            return 1;
        } else {
            return datas.size() + 1;
        }
    }

    public HsIntroduceResult.HsIntroduce.DividendsDistribution getItem(int position) {
        // Undo the title offset; position 1 reads datas[0], and position 0 gives pos -1 and
        // returns null.
        int pos = position - 1;
        if (pos >= 0 && datas != null && datas.size() > pos) {
            return datas.get(pos);
        } else {
            return null;
        }
    }

    public void setDatas(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title holders have nothing to bind, so only data rows are filled.
        if (holder instanceof DividendViewHolder) {
            HsIntroduceResult.HsIntroduce.DividendsDistribution data = getItem(position);
            if (data == null) {
                return;
            }
            DividendViewHolder dividendViewHolder = (DividendViewHolder) holder;
            dividendViewHolder.timeView.setText(data.placeYear);
            dividendViewHolder.contentView.setText(data.actTotalLotrt);
            dividendViewHolder.fqTimeView.setText(data.exRightDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for position 0 only.
        if (viewType == 1) {
            return new DividendTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_divident_title, parent, false));
        } else {
            return new DividendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jf_item_divident_data, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the title; every later row is a data row.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class DividendTitleViewHolder extends RecyclerView.ViewHolder {

        public DividendTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DividendViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView contentView;
        public TextView fqTimeView;

        public DividendViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearContainer = (LinearLayout) itemView.findViewById(R.id.ll_divident_container);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            fqTimeView = (TextView) itemView.findViewById(R.id.tv_fq_time);
        }
    }
}
