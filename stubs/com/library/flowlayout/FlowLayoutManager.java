// Stand-in for FlowLayoutManager (com.library.flowlayout), not served by a reachable registry: only the members this app calls.
package com.library.flowlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right and starts a new row when the next item does not fit, like text
 * wrapping. Rows scroll vertically when they are taller than the RecyclerView.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int verticalScrollOffset = 0;
    private int totalHeight = 0;
    private final List<Rect> itemFrames = new ArrayList<>();

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            itemFrames.clear();
            totalHeight = 0;
            verticalScrollOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        itemFrames.clear();

        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int usedWidth = right - left;
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left && usedWidth > 0) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            itemFrames.add(new Rect(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        detachAndScrapAttachedViews(recycler);
        verticalScrollOffset = Math.max(0, Math.min(verticalScrollOffset, maxScroll()));
        fill(recycler);
    }

    private int maxScroll() {
        return Math.max(0, totalHeight - getHeight());
    }

    private void fill(RecyclerView.Recycler recycler) {
        int top = verticalScrollOffset;
        int bottom = verticalScrollOffset + (getHeight() > 0 ? getHeight() : totalHeight);
        for (int i = 0; i < itemFrames.size(); i++) {
            Rect frame = itemFrames.get(i);
            if (frame.bottom < top || frame.top > bottom) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecorated(child, frame.left, frame.top - verticalScrollOffset, frame.right, frame.bottom - verticalScrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(verticalScrollOffset + dy, maxScroll()));
        int consumed = target - verticalScrollOffset;
        if (consumed == 0) {
            return 0;
        }
        verticalScrollOffset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return verticalScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return totalHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
