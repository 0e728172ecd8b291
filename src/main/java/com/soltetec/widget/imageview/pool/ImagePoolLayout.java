/*
 * Lays out ImageView children in a grid of up to three columns, with one to three rows chosen from
 * the child count, and gaps of a fixed spacing between cells. setAdapter sizes the grid, trims
 * surplus children, then reuses or creates one view per adapter item before requesting a layout.
 * Removed children go into viewPool, and fillFromAdapter later hands them back to the adapter as
 * convert views. onMeasure derives the cell size from the available width with an 8:11
 * height-to-width ratio. onLayout then places each child by its index and rebinds its click
 * callback.
 */
package com.soltetec.widget.imageview.pool;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.pool.ViewSource;
import app.pool.WeakStack;

import java.util.ArrayList;
import java.util.List;

public class ImagePoolLayout extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Gap between cells in dp; init converts it to pixels for the current display.
     */
    private static final float SPACE = 6.5f;
    private static final int COLUMN = 3;

    /**
     * Holds children removed from this layout so fillFromAdapter can offer them back to the
     * adapter instead of always creating new views.
     */
    public WeakStack<View> viewPool;
    public int rowCount;
    public int columnCount;
    public int childWidth;
    public int childHeight;
    public int space;

    /**
     * Rebuilt in child order on every non-empty setAdapter call, so position i matches adapter
     * item i.
     */
    public List<ImageView> imageViews;
    public ViewSource adapter;
    /**
     * fixedWidth and fixedHeight are read only when there is at most one child; a value of zero
     * means the size is derived from the measured width.
     */
    public int fixedWidth;
    public int fixedHeight;

    public OnImageClickListener onImageClickListener;

    public ImagePoolLayout(Context context) {
        this(context, null);
    }

    public ImagePoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        setOnHierarchyChangeListener(this);
        viewPool = new WeakStack<>(5);
        // For example, 6.5dp on a display with density 2.0 becomes 13px.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout) {
        // Every child added through this method must be an ImageView, as layoutChildren and
        // getImageViews cast to it; any other view throws.
        if (child instanceof ImageView) {
            return super.addViewInLayout(child, index, params, preventRequestLayout);
        } else {
            throw new ClassCastException("addView(View child) ImagePoolLayout is only support ImageView");
        }
    }

    public void layoutChildren() {
        // Both counts stay zero until computeGrid runs from onMeasure or setAdapter, and nothing
        // is placed before then.
        if (rowCount > 0 && columnCount > 0) {
            int childCount = getChildCount();
            int row;
            int column;
            int left;
            int top;
            for (int i = 0; i < childCount; i++) {
                final int index = i;
                final ImageView view = (ImageView) getChildAt(i);
                // Fills the grid row by row: with three columns, child 4 lands at row 1, column 1.
                row = i / columnCount;
                column = i % columnCount;
                left = column * (childWidth + space) + getPaddingLeft();
                top = row * (childHeight + space) + getPaddingTop();
                view.layout(left, top, left + childWidth, top + childHeight);
                // The listener is set again on every layout pass, so the captured index always
                // matches the child's current position.
                view.setOnClickListener(v -> dispatchImageClick(index, view, v));
            }
        }
    }

    private void dispatchImageClick(int index, ImageView view, View v) {
        if (onImageClickListener != null) {
            onImageClickListener.onImageClick(index, view);
        }
    }

    /**
     * meaning add view
     *
     * @see #addViewInLayout(View, int, ViewGroup.LayoutParams, boolean)
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        //Do nothing
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Fires for each child removed by removeAllViews or removeViewsInLayout, so trimmed
        // children become candidates for reuse.
        viewPool.push(child);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Without an adapter, the grid is sized from whatever children were added directly; with
        // one, setAdapter has already called computeGrid.
        if (rowCount == 0 || columnCount == 0) {
            //如果没有查询过adapter
            if (adapter == null) {
                computeGrid(childCount);
            }
        }
        // Only the width follows the parent's spec; the height is computed from the rows below and
        // ignores heightMeasureSpec.
        int measuredWidth = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        int width = measuredWidth - getPaddingLeft() - getPaddingRight();
        // A lone image takes a third of the width unless fixed sizes are set.
        if (childCount <= 1) {
            if (fixedWidth == 0) {
                childWidth = width / 3;
            } else {
                childWidth = fixedWidth;
            }
            if (fixedHeight == 0) {
                childHeight = (8 * childWidth) / 11;
            } else {
                childHeight = fixedHeight;
            }
        } else {
            // For example, 330px of width with 20px spacing across three columns gives (330 - 40)
            // / 3 = 96px wide and 8 * 96 / 11 = 69px tall.
            childWidth = (width - space * (columnCount - 1)) / COLUMN;
            childHeight = (8 * childWidth) / 11;
        }
        // With five children (two rows) and the sizes above, the height is 69 * 2 + 20 = 158px
        // plus the vertical padding.
        int height = childHeight * rowCount + (rowCount - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, height);
    }

    public final void computeGrid(int childCount) {
        // Up to 3 children fill one row, up to 6 fill two, and anything larger gets three rows;
        // the width is always split into three columns.
        if (childCount <= 3) {
            rowCount = 1;
        } else if (childCount <= 6) {
            rowCount = 2;
        } else {
            rowCount = 3;
        }
        columnCount = 3;
    }

    public int getChildWidth() {
        return childWidth;
    }

    public int getChildHeight() {
        return childHeight;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setAdapter(ViewSource adapter) {
        // A null or empty source clears every child, which pushes each one into viewPool through
        // onChildViewRemoved.
        if (adapter == null || adapter.getCount() <= 0) {
            removeAllViews();
            return;
        }
        if (imageViews == null) {
            imageViews = new ArrayList<>();
        } else {
            imageViews.clear();
        }
        this.adapter = adapter;
        int visibleChild = getChildCount();
        int childCount = adapter.getCount();
        computeGrid(childCount);
        // Trimming happens before filling, so fillFromAdapter sees only the children that can be
        // reused by index.
        removeExtraViews(visibleChild, childCount);
        fillFromAdapter(adapter);
        requestLayout();
    }

    public final void fillFromAdapter(ViewSource adapter) {
        // After removeExtraViews, this count is never more than the adapter's count.
        int startChild = getChildCount();
        int childCount = adapter.getCount();
        View convert;
        View child;
        for (int i = 0; i < childCount; i++) {
            child = i < startChild ? getChildAt(i) : null;
            if (child == null) {
                // Beyond the existing children, a pooled view, or null if none is available, is
                // passed to the adapter to convert or replace.
                convert = viewPool.pop();
                View view = adapter.obtainView(i, convert);
                // Adding with preventRequestLayout set avoids one layout request per child;
                // setAdapter requests a single layout afterwards.
                addViewInLayout(view, i, view.getLayoutParams(), true);
                imageViews.add((ImageView) view);
            } else {
                // Existing children are rebound in place, and any view the adapter returns here is
                // ignored.
                adapter.obtainView(i, child);
                imageViews.add((ImageView) child);
            }
        }
    }

    public final void removeExtraViews(int start, int childCount) {
        // For example, seven visible children and four items remove three views starting at index
        // 4.
        int extraChildCount = start - childCount;
        if (childCount < start) {
            removeViewsInLayout(childCount, extraChildCount);
        }
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(int index, View v);
    }
}
