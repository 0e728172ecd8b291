/*
 * Builds a row whose root is the shimmer container, with the given item layout inflated into it as
 * its only child.
 */
package com.nortevio.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup container, int itemLayoutId) {
        super(inflater.inflate(R.layout.layout_shimmer, container, false));
        ViewGroup vp = (ViewGroup) itemView;
        // the shimmer container takes over the item's layout params
        View view = inflater.inflate(itemLayoutId, vp, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // When inflation yields no params, the container keeps those from its own layout.
        if (lp != null) {
            vp.setLayoutParams(lp);
        }
        vp.addView(view);
    }
}
