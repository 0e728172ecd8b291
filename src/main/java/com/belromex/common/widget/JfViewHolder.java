/*
 * View holder that caches child views by id, so repeated lookups during binding skip findViewById;
 * setText returns the holder for chaining.
 */
package com.belromex.common.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class JfViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> views;
    public View itemView;

    public JfViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public static JfViewHolder create(Context context, View itemView) {
        return new JfViewHolder(context, itemView);
    }

    public JfViewHolder setText(int viewId, String value) {
        // Throws ClassCastException when the id belongs to a view that is not a TextView, and
        // NullPointerException when no such view exists.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, and the next get returns null again, so absent views are
        // searched for on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
