/*
 * Row holder that caches child views by id so repeated lookups skip findViewById; setText2 writes
 * text only when the looked-up view is a TextView and ignores missing or other views.
 */
package com.nortevio.stock.chartmeta.fragment.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views;

    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
    }

    public void setText2(@IdRes int viewId, String value) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A missing id stores null, and SparseArray.get returns null for that too, so such lookups
        // search the row again each time.
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }
}
