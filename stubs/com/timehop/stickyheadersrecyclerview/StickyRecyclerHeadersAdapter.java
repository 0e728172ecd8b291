// Stand-in for StickyHeadersRecyclerView 0.4.3 (com.timehop.stickyheadersrecyclerview): the served AAR targets the pre-androidx support library (android.support.v7.widget.RecyclerView), so this is written for androidx RecyclerView with only the members this app uses.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by a RecyclerView adapter whose rows are grouped into sections, each shown under a
 * header drawn by {@link StickyRecyclerHeadersDecoration}.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Section id of the row at the adapter position. Neighbouring rows with the same id share one
     * header; a negative id means the row has no header.
     */
    long getHeaderId(int position);

    /** Creates a header view holder; the view is not attached to the parent. */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    /** Binds the header of the section that the row at the adapter position belongs to. */
    void onBindHeaderViewHolder(VH holder, int position);
}
