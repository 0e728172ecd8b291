/*
 * Gives RecyclerView grid items spacing offsets based on their span index, span size and row.
 * getItemOffsets requires a GridLayoutManager, reads spans through its SpanSizeLookup, and splits
 * the average of the left and right spacing across the columns. The vertical flag, taken from the
 * last constructor argument, chooses between spacing that includes the outer edges and spacing
 * only between items.
 */
package com.soltetec.newstar.base.support.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int[] spacing;
    /**
     * The constructors shown never assign this, so full-span items lose all offsets unless it is
     * set directly.
     */
    public boolean includeEdge = false;
    public boolean vertical;

    public GridSpacingItemDecoration(int spacing) {
        this(spacing, false);
    }

    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, spacing, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int left, int top, int right, int bottom, boolean includeEdge) {
        this.spacing = new int[]{left, top, right, bottom};
        this.vertical = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int column = layoutManager.getSpanCount();    // span count

        int count = parent.getAdapter().getItemCount();
        int maxSpanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(count - 1, column); //获得最后一行的索引
        int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column);//获得当前项所在的行
        boolean isLast = false;
        if (spanGroupIndex == maxSpanGroupIndex) {
            isLast = true;
        }

        int childSize = lookup.getSpanSize(position);
        int index = lookup.getSpanIndex(position, column);

        // A full-width item, such as a header, gets no offsets at all.
        if (childSize == column && !includeEdge) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int totalSpacing = (spacing[0] + spacing[2]) / 2;
        int totalSpacing1 = (spacing[1] + spacing[3]) / 2;
        if (vertical) {
            outRect.top = totalSpacing1;
            if (isLast) {
                outRect.bottom = totalSpacing1;
            }

            // Edge-including split: with 3 columns and spacing 30, indexes 0, 1 and 2 get
            // left/right of 30/10, 20/20 and 10/30, so every gap and both outer edges are 30.
            outRect.left = totalSpacing - index * totalSpacing / column;
            outRect.right = (index + 1) * totalSpacing / column;
        } else {
            // Inner-only split: the same numbers give 0/20, 10/10 and 20/0, so inner gaps are 30
            // and outer edges are 0; every row except the last gets bottom spacing.
            outRect.left = index * totalSpacing / column;
            outRect.right = totalSpacing - (index + 1) * totalSpacing / column;

            if (!isLast) {
                outRect.bottom = totalSpacing1;
            }
        }
    }
}
