/*
 * Makes a grid RecyclerView take the size of its content by measuring the items itself in
 * onMeasure. onMeasure sends every adapter item through measureItem, which writes that item's size
 * plus margins into the shared measuredSizes array. It then adds one item's extent for each row
 * (vertical) or column (horizontal). Both public fields must be assigned before the first measure
 * pass, because measureItem reads state and writes into measuredSizes.
 */
package com.soltetec.widget.recyclerview.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    public int[] measuredSizes;
    public RecyclerView.State state;

    /**
     * Passes a null context and a span count of 1 to GridLayoutManager.
     */
    protected FullyGridLayoutManager() {
        super(null, 1);
    }

    /**
     * Stores the measured width plus horizontal margins in rect[0] and the measured height plus
     * vertical margins in rect[1]. Positions at or past the state field's item count are skipped,
     * and any exception is printed and swallowed, so in both cases rect keeps its previous values.
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec,
                                  int heightSpec, int[] rect) {
        // Checks against the state field, not the State that onMeasure receives, so that field
        // must be current.
        if (position < state.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            lp.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Get decorated measurements
                    rect[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    rect[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // Recycle the scrap view.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int itemCount = getItemCount();
        int spanCount = getSpanCount();

        // Only the first item of each row or column adds to the sum, and the other size comes from
        // item 0 alone. For example, vertical with spanCount 3 and 7 items adds the heights of
        // items 0, 3 and 6, and the width is item 0's width.
        for (int i = 0; i < itemCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }

        // The cases fall through but do nothing after EXACTLY, so an exact spec replaces the
        // summed size while AT_MOST and UNSPECIFIED keep it unclamped.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }
}
