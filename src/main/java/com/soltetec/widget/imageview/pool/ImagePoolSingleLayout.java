/*
 * Shows images in a single row of three cells. When the source has more than three items, a
 * semi-transparent "+N" TextView is laid over the third cell. The flow matches the grid version:
 * setAdapter trims and refills children from the pool, onMeasure sizes the cells, and onLayout
 * positions each image and adds or moves the overflow label while doing so. Each setAdapter call
 * removes the label so the next layout recreates it with the current count. Clicks on images and
 * on the label go to one listener.
 */
package com.soltetec.widget.imageview.pool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pool.ViewSource;
import app.pool.WeakStack;

import com.nortevio.logutil.AppLog;

import app.support.numbers.DimenKt;

/**
 * 单行图片布局，超过3张时在第三张上显示剩余数量
 */
public class ImagePoolSingleLayout extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Gap between cells in dp, converted to pixels in init.
     */
    private static final float SPACE = 4f;

    public WeakStack<View> viewPool;
    public int rowCount;
    public int columnCount;
    public int childWidth;
    public int childHeight;
    public int space;

    /**
     * The "+N" label. It is a child of this layout while shown, and layoutChildren recognises it
     * by identity so it is not laid out as an image.
     */
    public TextView overflowView;
    public GradientDrawable overflowBackground;
    /**
     * Passed to TextView.setTextSize, which treats a bare number as scaled pixels.
     */
    public float overflowTextSize = 18;
    public ViewSource adapter;
    public int fixedWidth;
    public int fixedHeight;

    public OnImageClickListener onImageClickListener;

    public ImagePoolSingleLayout(Context context) {
        this(context, null);
    }

    public ImagePoolSingleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setOnHierarchyChangeListener(this);
        viewPool = new WeakStack<>(5);
        space = DimenKt.dpToPx(SPACE);
    }

    /**
     * Called from layoutChildren for every image with the bounds of its cell; it acts only for the
     * third cell (index 2) and only while the source has more than three items.
     */
    public final void addOverflowLabel(int index, boolean last,
                                       int left, int top, int right, int bottom) {
        int childHeight = this.childHeight;
        int childCount = adapter == null ? 0 : adapter.getCount();
        int restCount = 0;
        if (last) {
            // For example, seven items give restCount 4 and the label "+4".
            restCount = childCount - 3;
        }

        if (restCount <= 0 || index != 2) {
            return;
        }
        // When the label is already attached, only its position is updated; its text changes only
        // after removeExtraViews detaches it and a new one is built.
        if (overflowView != null && overflowView.getParent() == this) {
            overflowView.layout(left, top, right, bottom);
            return;
        }

        AppLog.debug("ImagePoolSingleLayout", "");
        overflowView = new TextView(getContext());
        overflowView.setTextColor(Color.WHITE);
        overflowView.setTextSize(overflowTextSize);
        overflowView.setGravity(Gravity.CENTER);
        if (overflowBackground == null) {
            // The drawable is kept and reused each time the label is rebuilt.
            overflowBackground = new GradientDrawable();
        }
        overflowBackground.setColor(Color.BLACK);
        overflowBackground.setCornerRadius(DimenKt.dpToPx(2));
        overflowView.setBackground(overflowBackground);
        // An alpha of 120 out of 255 lets the image underneath show through.
        overflowView.getBackground().setAlpha(120);
        overflowView.setText(String.format("+%d", restCount));
        overflowView.layout(left, top, right, bottom);
        // The top padding is half the cell height minus one line of text; for example, an 80px
        // cell with 30px text gives 10px.
        overflowView.setPadding(0, childHeight / 2 - measureTextHeight(overflowView.getTextSize()), 0, 0);
        overflowView.setOnClickListener(v -> dispatchOverflowClick(index, v));
        // Added with addView, not addViewInLayout, so the ImageView-only check does not apply to
        // the label.
        addView(overflowView);
    }

    @Override
    public boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout) {
        // Image children added through this path must be ImageViews; anything else throws.
        if (child instanceof ImageView) {
            return super.addViewInLayout(child, index, params, preventRequestLayout);
        } else {
            throw new ClassCastException("addView(View child) ImagePoolLayout is only support ImageView");
        }
    }

    public void layoutChildren() {
        if (rowCount > 0 && columnCount > 0) {
            int childCount = getChildCount();
            int row;
            int column;
            int left;
            int top;
            int right;
            int bottom;
            for (int i = 0; i < childCount; i++) {
                final int index = i;
                final View view = getChildAt(i);
                // The overflow label is placed over the third cell by addOverflowLabel.
                if (view == overflowView) continue;
                // There are always three columns, so child i sits in column i % 3.
                row = i / columnCount;
                column = i % columnCount;
                left = column * (childWidth + space) + getPaddingLeft();
                top = row * (childHeight + space) + getPaddingTop();
                right = left + childWidth;
                bottom = top + childHeight;
                view.layout(left, top, right, bottom);
                // last is always true here, so the label decision rests on the adapter's item
                // count and the index.
                addOverflowLabel(i, true, left, top, right, bottom);
                // The listener is set again on each pass so that the captured index matches the
                // child's current position.
                view.setOnClickListener(v -> dispatchImageClick(index, view, v));
            }
        }
    }

    public final int measureTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so the difference is the full line height; for example, -20.5 and
        // 5.2 give 25.7, rounded up to 26.
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    private void dispatchImageClick(int index, View view, View v) {
        if (onImageClickListener != null) {
            onImageClickListener.onImageClick(index, view);
        }
    }

    private void dispatchOverflowClick(int index, View v) {
        if (onImageClickListener != null) {
            // Reports the third cell's index together with the label view rather than the image
            // beneath it.
            onImageClickListener.onImageClick(index, overflowView);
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
        // Only images are pooled; when the overflow label is removed, it is dropped rather than
        // reused.
        if (child instanceof ImageView) {
            viewPool.push(child);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This count includes the overflow label while it is attached.
        int childCount = getChildCount();
        if (childCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (rowCount == 0 || columnCount == 0) {
            //如果没有查询过adapter
            if (adapter == null) {
                computeGrid(childCount);
            }
        }
        int measuredWidth = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        int width = measuredWidth - getPaddingLeft() - getPaddingRight();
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
            // With width 330px and spacing 8px: (330 - 16) / 3 = 104px wide and 8 * 104 / 11 =
            // 75px tall.
            childWidth = (width - space * (columnCount - 1)) / 3;
            childHeight = (8 * childWidth) / 11;
        }
        // There is always a single row, so the height here is one cell height plus the vertical
        // padding.
        int height = childHeight * rowCount + (rowCount - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, height);
    }

    public final void computeGrid(int childCount) {
        // The grid is fixed at one row of three, whatever the count.
        rowCount = 1;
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
        // Removing all children pools every image through onChildViewRemoved.
        if (adapter == null || adapter.getCount() <= 0) {
            removeAllViews();
            return;
        }
        this.adapter = adapter;
        int visibleChild = getChildCount();
        int childCount = adapter.getCount();
        computeGrid(childCount);
        // This runs before filling so that a stale "+N" label is detached and fillFromAdapter
        // reuses images only by index.
        removeExtraViews(visibleChild, childCount);
        fillFromAdapter(adapter);
        requestLayout();
    }

    public final void fillFromAdapter(ViewSource adapter) {
        int startChild = getChildCount();
        int childCount = adapter.getCount();
        View convert;
        View child;
        for (int i = 0; i < childCount; i++) {
            child = i < startChild ? getChildAt(i) : null;
            if (child == null) {
                // A pooled view, or null if none is available, is offered to the adapter, which
                // returns the view to add.
                convert = viewPool.pop();
                View view = adapter.obtainView(i, convert);
                addViewInLayout(view, i, view.getLayoutParams(), true);
            } else {
                // Existing children are rebound in place, and the adapter's return value is
                // ignored.
                adapter.obtainView(i, child);
            }
        }
    }

    public final void removeExtraViews(int start, int childCount) {
        int extraChildCount = start - childCount;
        // For example, five visible children and two items remove three views starting at index 2.
        if (childCount < start) {
            removeViewsInLayout(childCount, extraChildCount);
        }
        // Images are ImageViews, not TextViews, so the first TextView found is the overflow label.
        // Indices past the current child count yield null and are skipped.
        for (int j = 0; j < start; j++) {
            View child = getChildAt(j);
            if (child instanceof TextView) {
                removeView(child);
                break;
            }
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(int index, View v);
    }
}
