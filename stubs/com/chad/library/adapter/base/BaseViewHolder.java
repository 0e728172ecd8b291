// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by a reachable registry: only the members this app calls.
package com.chad.library.adapter.base;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


/**
 * View holder with a per-holder cache of child views and helpers that set text, colours, images and
 * visibility by view id. Child views registered with {@link #addOnClickListener} /
 * {@link #addOnLongClickListener} report to the adapter's item-child listeners.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> cachedViews = new SparseArray<>();
    /** Adapter this holder was created by; set by {@link BaseQuickAdapter} when it binds the holder. */
    BaseQuickAdapter<?, ?> owner;
    /** Set once the adapter has put its row click / long-click handler on itemView. */
    boolean itemClickBound;
    boolean itemLongClickBound;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Finds a child of the item view by id, caching the result; null when the layout has no such view. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = cachedViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                cachedViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    private View requireView(int viewId) {
        View view = getView(viewId);
        if (view == null) {
            throw new IllegalArgumentException("No view with id 0x" + Integer.toHexString(viewId)
                    + " in the item layout");
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) requireView(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int stringResId) {
        ((TextView) requireView(viewId)).setText(stringResId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) requireView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = (TextView) requireView(viewId);
        view.setTypeface(typeface);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView) requireView(viewId)).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        requireView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** true shows the view, false makes it INVISIBLE (it keeps its space). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        requireView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** true shows the view, false makes it GONE. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        requireView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = requireView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        requireView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Registers child views whose clicks go to the adapter's OnItemChildClickListener with the
     * clicked view and the item's data position.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                BaseQuickAdapter<?, ?> adapter = owner;
                if (adapter != null) {
                    adapter.dispatchChildClick(this, v);
                }
            });
        }
        return this;
    }

    /** Registers child views whose long clicks go to the adapter's OnItemChildLongClickListener. */
    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(v -> {
                BaseQuickAdapter<?, ?> adapter = owner;
                return adapter != null && adapter.dispatchChildLongClick(this, v);
            });
        }
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
