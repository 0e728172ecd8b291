/*
 * Shows a fixed number of placeholder rows built from one item layout, optionally wrapped in an
 * animated shimmer. The setters only store values in public fields, and onCreateViewHolder and
 * onBindViewHolder read them, so a change applies to rows created or bound afterwards.
 * shimmerEnabled decides both which holder type is created and whether binding configures and
 * starts the shimmer, so it should stay the same between the two calls.
 */
package com.nortevio.skeleton;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.skeleton.widget.ShimmerLayout;

import skeleton.ItemClickListener;

/**
 * 骨架adapter
 */
public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int itemCount;
    public int itemLayoutId;
    public int shimmerColor;
    public boolean shimmerEnabled;
    public int shimmerAnimationDuration;
    public int shimmerAngle;
    public ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // The count depends on no data; it is the number of placeholder rows given to
        // setItemCount.
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setShimmerAngle(@IntRange(from = 0, to = 30) int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    public void setShimmerAnimationDuration(int shimmerAnimationDuration) {
        this.shimmerAnimationDuration = shimmerAnimationDuration;
    }

    public void setShimmerEnabled(boolean shimmerEnabled) {
        this.shimmerEnabled = shimmerEnabled;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // When a listener is set, it gets the holder and position on every bind.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder, position);
        }
        if (shimmerEnabled) {
            // The cast holds only for holders made while shimmerEnabled was true, whose root comes
            // from the shimmer layout.
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
            shimmerLayout.setShimmerAnimationDuration(shimmerAnimationDuration);
            shimmerLayout.setShimmerAngle(shimmerAngle);
            shimmerLayout.setShimmerColor(shimmerColor);
            shimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (shimmerEnabled) {
            return new ShimmerViewHolder(inflater, parent, itemLayoutId);
        } else {
            // An empty anonymous subclass, since the base holder class is abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(itemLayoutId, parent, false)) {
            };
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
