/*
 * Base RecyclerView adapter for a list of data rows followed by one footer row; subclasses supply
 * the row layout and the binding in convert. Rows and footer are told apart by position: the index
 * equal to the item count is the footer, which gets its own view type and holder. Binding fills
 * data rows through JfViewHolder and hides the divider on the last row. Clicks are routed through
 * dispatchItemClick to the registered listener, wrapped in analytics instrumentation.
 */
package com.belromex.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
abstract public class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter {
    /**
     * Never reassigned here; setNewData and addData mutate this list in place, and getData hands
     * out the same instance.
     */
    public List<T> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public boolean footWhite;
    public int contentViewType = 0;
    /**
     * Differs from contentViewType, so onCreateViewHolder picks the footer holder for it.
     */
    public int footViewType = -1;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getItemLayoutRes();

    /**
     * 子类需要实现的数据填充
     *
     * @param viewHolder vh
     * @param item       item
     */
    public abstract void convert(JfViewHolder viewHolder, T item);

    public List<T> getData() {
        return items;
    }

    public void setNewData(List<T> list) {
        if (this.items != null) {
            // Clears and refills the same list, then redraws everything; passing null throws from
            // addAll after the list has already been emptied.
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> list) {
        if (this.items != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 隐藏最后一项的分割线
     */
    public final void updateDividerVisibility(JfViewHolder viewHolder, int position) {
        View line = viewHolder.getView(R.id.line);
        if (line != null) {
            // With 5 items, position 4 hides its divider and positions 0 to 3 show it.
            line.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one footer row only when there is data: 5 items report 6, while an empty list
        // reports 0, so no footer appears.
        return items.size() > 0 ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, position 5 is the footer and every other position is a data row.
        if (position == items.size()) {
            return footViewType;
        } else {
            return contentViewType;
        }
    }

    public final T getItem(int position) {
        // Returns null for the footer position or any out-of-range index, which onBindViewHolder
        // uses to skip binding.
        return (position >= 0 && position < items.size()) ? items.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than contentViewType, including footViewType, gets the footer
        // layout.
        if (viewType == contentViewType) {
            return JfViewHolder.create(viewGroup.getContext(),
                    LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutRes(), viewGroup, false));
        } else {
            return new FootViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.jfcommon_fragment_news_footer, viewGroup, false));
        }
    }

    public void setFootWhite(boolean white) {
        footWhite = white;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof JfViewHolder) {
            JfViewHolder jfViewHolder = (JfViewHolder) viewHolder;
            T item = getItem(position);
            if (item == null) {
                return;
            }
            convert(jfViewHolder, item);
            updateDividerVisibility(jfViewHolder, position);
            // The listener is replaced on each bind and captures this row's item, so a recycled
            // view reports the item it currently shows.
            viewHolder.itemView.setOnClickListener(view -> dispatchItemClick(item, view));
        }
        if (viewHolder instanceof FootViewHolder) {
            // Only the white case is applied; the flag is read at bind time, so a change shows on
            // the footer's next bind.
            if (footWhite) {
                View footView = ((FootViewHolder) viewHolder).itemView;
                footView.setBackgroundColor(footView.getResources().getColor(R.color.white));
            }
        }
    }

    @SensorsDataInstrumented
    private void dispatchItemClick(T item, View view) {
        // The listener call is bracketed by the instrumentation enter and exit calls, and the
        // click is reported to the tracking helper after both.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

}
