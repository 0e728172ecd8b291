/*
 * Generic RecyclerView adapter that keeps one list of items and, when the list is non-empty,
 * appends a single load-more footer row after them. Subclasses supply the row layout and bindData.
 * This class inflates rows or the footer by view type, binds each item, hides the divider of the
 * last item and forwards row taps to an optional click listener. setNewData replaces the list and
 * addData appends to it, each followed by a full redraw.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * summary:新闻及研报列表适配器
 */
@NBSInstrumented
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter {

    /**
     * Backing list read by position: positions 0 to size-1 are items, and position size is the
     * footer.
     */
    public List<T> data = new ArrayList<>();
    /**
     * View types for item rows and the footer. onCreateViewHolder treats any type other than
     * contentViewType as the footer.
     */
    public int contentViewType = 0;
    public int footViewType = -1;

    /**
     * When set, the footer background is painted white on bind.
     */
    public boolean footerWhite;

    public OnItemClickListener itemClickListener;

    public abstract int getLayoutId();

    public abstract void bindData(ViewHolder holder, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * Returns null for an out-of-range index, such as the footer position, instead of throwing.
     */
    public final T getItem(int index){
        if(index >= 0 && index < data.size()){
            return data.get(index);
        }
        return null;
    }

    /**
     * For example, 5 items give 6 rows, the last being the footer. An empty list gives 0 rows, so
     * no footer shows.
     */
    @Override
    public int getItemCount() {
        if (data.size() > 0) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == data.size()) {
            return footViewType;
        } else {
            return contentViewType;
        }
    }

    /**
     * Replaces the contents with the given elements. addAll reads the passed list, so it must not
     * be null.
     */
    public void setNewData(List<T> datas) {
        if (data != null) {
            data.clear();
            data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> datas) {
        if (data != null) {
            data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener
                                               itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Hides the divider only on the last item, for example index 4 of 5. Rows whose layout lacks
     * the view are skipped.
     */
    public final void showDivider(ViewHolder viewHolder, int position) {
        View view = viewHolder.getView(R.id.line);
        if (view != null) {
            view.setVisibility(position==data.size()-1?View.INVISIBLE:View.VISIBLE);
        }
    }

    /**
     * Item rows are bound, their divider set and their click wired. A null item, as at the footer
     * position, returns before any of that.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final T item = getItem(position);
            if (item == null) {
                return;
            }
            bindData((ViewHolder) holder, item);
            showDivider(viewHolder, position);
            holder.itemView.setOnClickListener((view) -> onItemClicked(item, view));
        }
        if (holder instanceof FootViewHolder) {
            if (footerWhite) {
                ((FootViewHolder) holder).itemView.setBackgroundColor(((FootViewHolder) holder).itemView.getResources().getColor(R.color.white));  //设置新闻脚为白色
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == contentViewType) {
            return ViewHolder.createViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                    .inflate(getLayoutId(), parent, false));
        } else {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false));
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Wraps the listener call in the click instrumentation enter and exit calls.
     */
    @SensorsDataInstrumented
    private void onItemClicked(T item, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
