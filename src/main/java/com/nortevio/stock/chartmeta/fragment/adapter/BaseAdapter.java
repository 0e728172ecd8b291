/*
 * Adapts a list of items to a RecyclerView with one row layout; when the list is empty and
 * showEmpty is set, it reports a single placeholder row of view type 2 instead. Subclasses fill
 * rows in convert. The payload bind routes the placeholder to convertEmpty, partial updates to
 * convertPayloads and the rest to the full bind, which also wires the click listener.
 * onCreateViewHolder stores the context that createEmptyView inflates with.
 */
package com.nortevio.stock.chartmeta.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public abstract class BaseAdapter<V extends BaseViewHolder, T> extends RecyclerView.Adapter<BaseViewHolder> {

    public int layoutRes;

    public OnItemClickListener clickListener;
    public Context context;
    public RecyclerView recyclerView;

    public boolean showEmpty = false;
    /**
     * -1 means no custom placeholder, so createEmptyView uses common_empty_l2_view.
     */
    public int emptyLayoutId = -1;


    public List<T> data;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView recyclerView, int position);
    }

    public BaseAdapter(@LayoutRes int layoutRes) {
        this.data = new ArrayList<>();
        this.layoutRes = layoutRes;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Passing the already bound RecyclerView again throws; a different one replaces the field
        // and gets this adapter set on it.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.setAdapter(this);
        } else {
            throw new IllegalStateException("Don't bind twice");
        }
    }

    public abstract void convert(BaseViewHolder helper, T data);

    @Override
    public int getItemCount() {
        int size = this.data != null ? this.data.size() : 0;
        // Three items give 3; no items give 1 when showEmpty is set, for the placeholder, or 0
        // otherwise.
        return size > 0 ? size : (showEmpty ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2: 空数据占位视图, 1: 普通数据项
        return isEmptyPosition(position) ? 2 : 1;
    }

    public final View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(emptyLayoutId == -1 ? R.layout.common_empty_l2_view : emptyLayoutId, parent, false);
    }

    public boolean isEmptyPosition(int position) {
        final int len = this.data != null ? this.data.size() : 0;
        // True only at position 0 of an empty list with showEmpty set, which is the one row
        // getItemCount reports in that case.
        return position == 0 && showEmpty && len == 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The placeholder has no backing item, so convert and the click listener are skipped.
        if (isEmptyPosition(position)) {
            return;
        }
        if (clickListener != null) {
            // The listener is replaced on every full bind, so the captured position is the one
            // from the latest bind of this holder.
            holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        }
        convert(holder, data.get(position));
    }

    /**
     * RecyclerView calls this overload; a non-empty payload skips the full bind, leaving the
     * listener and the convert output as they were.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (isEmptyPosition(position)) {
            convertEmpty(holder, position);
        } else if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads(holder, data.get(position), payloads);
        }
    }

    public void convertPayloads(BaseViewHolder helper, T data, List<Object> payloads) {

    }

    public void convertEmpty(BaseViewHolder holder, int position) {

    }

    /**
     * Instrumentation enter and exit bracket the listener call, and the analytics click is
     * recorded after both.
     */
    @SensorsDataInstrumented
    private void dispatchItemClick(int position, View view){
        NBSActionInstrumentation.onClickEventEnter(view);
        clickListener.onItemClick(view, recyclerView, position);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == 2) {
            return new L2EmptyViewHolder(createEmptyView(parent));
        }
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseViewHolder(view);
    }

    public void setNewData(List<T> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (data != null) {
            // Copying first keeps the input intact when a caller passes this.data itself, because
            // clearing first would empty both before addAll. Null input just clears the list.
            List<T> items = new ArrayList<>(data);
            this.data.clear();
            this.data.addAll(items);
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

}
