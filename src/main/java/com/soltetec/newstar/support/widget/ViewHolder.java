/*
 * Each item view gets its own holder, and the holder caches child views by id in a SparseArray, so
 * findViewById runs once per id and later calls are served from the cache. The create factory
 * either takes a recycled view or inflates a new one. The fluent setters all go through getView
 * and return this, so calls can be chained.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * General RecyclerView holder for the quote list adapters: looks child views up by id once and
 * caches them, with setters for the common cases.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view id to child view. An id not found in the layout is stored as null, so
     * SparseArray.get returns null again and the lookup repeats on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /**
     * Reuses convertView when given, otherwise inflates layoutId into parent's layout params.
     */
    public static ViewHolder create(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // Inflating with attachToRoot false does not add the view to parent here; whoever uses the
        // holder attaches it.
        View view = convertView != null
                ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, view);
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public void updatePosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // The cast is unchecked. Asking for a TextView at an ImageView's id fails with a
        // ClassCastException at the caller's assignment, not inside this method.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        // In this and every setter below, an id missing from the layout yields null here, and the
        // next call throws NullPointerException.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public ViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
