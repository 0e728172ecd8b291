// Stand-in for StickyHeadersRecyclerView 0.4.3 (com.timehop.stickyheadersrecyclerview): the served AAR targets the pre-androidx support library (android.support.v7.widget.RecyclerView), so this is written for androidx RecyclerView with only the members this app uses.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws section headers for a vertical list whose adapter implements
 * {@link StickyRecyclerHeadersAdapter}: space is reserved above the first row of every section and
 * that section's header is drawn there; the header of the section at the top of the list stays
 * pinned to the top edge until the next section's header pushes it out.
 * Header views are created once per header id and kept until {@link #invalidateHeaders()}.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter<?> adapter) {
        this.adapter = (StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>) adapter;
    }

    /** Drops every cached header view, so headers are created and bound again on the next layout. */
    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsSection(position)) {
            return;
        }
        outRect.top = slotHeight(getHeader(parent, position));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        if (count == 0) {
            return;
        }
        boolean clip = parent.getClipToPadding();
        int edge = clip ? parent.getPaddingTop() : 0;
        canvas.save();
        if (clip) {
            canvas.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        // The first row still (partly) below the top edge decides the pinned header.
        int first = -1;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION
                    && bottomOf(child) > edge) {
                first = i;
                break;
            }
        }

        // Headers in their own slot above the first row of each section.
        for (int i = 0; i < count; i++) {
            if (i == first) {
                continue;
            }
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !startsSection(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            draw(canvas, parent, header, topOf(child) - slotHeight(header));
        }

        if (first >= 0) {
            View firstChild = parent.getChildAt(first);
            int position = parent.getChildAdapterPosition(firstChild);
            long id = adapter.getHeaderId(position);
            if (id >= 0) {
                View header = getHeader(parent, position);
                int height = slotHeight(header);
                int top = Math.max(edge, topOf(firstChild) - height);
                // The next row of another section (or of no section) pushes the pinned header up.
                for (int i = first + 1; i < count; i++) {
                    View child = parent.getChildAt(i);
                    int next = parent.getChildAdapterPosition(child);
                    if (next == RecyclerView.NO_POSITION || adapter.getHeaderId(next) == id) {
                        continue;
                    }
                    int boundary = topOf(child);
                    if (startsSection(next)) {
                        boundary -= slotHeight(getHeader(parent, next));
                    }
                    top = Math.min(top, boundary - height);
                    break;
                }
                draw(canvas, parent, header, top);
            }
        }
        canvas.restore();
    }

    private boolean startsSection(int position) {
        long id = adapter.getHeaderId(position);
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /** The header view of the section holding the row at position, measured for the list's width. */
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headers.put(id, holder);
        }
        View header = holder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(lp);
        }
        int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = available > 0
                ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int horizontalMargins = 0;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            horizontalMargins = m.leftMargin + m.rightMargin;
        }
        // View.measure/layout skip the work when nothing changed since the last call.
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, horizontalMargins, lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    /** Height taken by the header including its vertical margins. */
    private static int slotHeight(View header) {
        int height = header.getMeasuredHeight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            height += m.topMargin + m.bottomMargin;
        }
        return height;
    }

    private static void draw(Canvas canvas, RecyclerView parent, View header, int slotTop) {
        int left = parent.getPaddingLeft();
        int top = slotTop;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            left += m.leftMargin;
            top += m.topMargin;
        }
        canvas.save();
        canvas.translate(left, top);
        header.draw(canvas);
        canvas.restore();
    }

    private static int topOf(View child) {
        return child.getTop() + Math.round(child.getTranslationY());
    }

    private static int bottomOf(View child) {
        return child.getBottom() + Math.round(child.getTranslationY());
    }
}
