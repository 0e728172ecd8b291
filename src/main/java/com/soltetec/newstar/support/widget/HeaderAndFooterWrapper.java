/*
 * Wraps another adapter, placing header views before its items and footer views after them.
 * Positions split into three ranges: headers at [0, H), wrapped items at [H, H+N) shifted down by
 * H, and footers after that. Each header or footer view is stored under the view type used for it,
 * so onCreateViewHolder can find its view by type. The wrapped adapter's view types must differ
 * from these keys. In grids, headers and footers take the full span; for other layouts,
 * onViewAttachedToWindow calls RecyclerViewUtil.setFullSpanForHolder on them.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.RecyclerViewUtil;

/**
 * RecycleView头部和底部
 *
 */

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<ViewHolder> {
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Keyed by view type, in position order; the key doubles as the item's view type.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public final int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    /**
     * Example: 1 header, 5 items, 2 footers. Position 0 is the header, positions 1..5 map to
     * wrapped items 0..4, and position 7 maps to footer index 7-1-5=1, type 200001.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        } else {
            return wrappedAdapter.getItemViewType(position - getHeaderCount());
        }
    }

    /**
     * Footer keys run 200000, 200001, and so on by count, restarting at 200000 after clearFooters.
     * Adding does not notify the adapter of a change.
     */
    public void addFooter(View footer) {
        final int count = footerViews.size();
        footerViews.put(count + 200000, footer);
    }

    public void clearFooters() {
        footerViews.clear();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Headers and footers fill every span. Other items keep the span from any earlier lookup,
        // or 1 if none.
        RecyclerViewUtil.attachAdapterWithSpanSize(wrappedAdapter, recyclerView, new RecyclerViewUtil.SpanSizeResolver() {
            @Override
            public int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    //第一个
                    return layoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    //最后一个
                    return layoutManager.getSpanCount();
                } else {
                    if (oldLookup != null) {
                        return oldLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    public final boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getWrappedItemCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Header and footer holders are never bound; their views are shown as given.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        int adjPosition = position - getHeaderCount();
        wrappedAdapter.onBindViewHolder(holder, adjPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), footerViews.get(viewType));
        }
        // Any other type belongs to the wrapped adapter, and its holder is cast to this ViewHolder
        // type.
        return (ViewHolder) wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Every holder is forwarded to the wrapped adapter, header and footer holders included, before
     * any full-span setting.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            RecyclerViewUtil.setFullSpanForHolder(holder);
        }
    }
}
