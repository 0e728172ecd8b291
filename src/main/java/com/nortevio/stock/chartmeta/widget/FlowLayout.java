/*
 * Arranges children left to right and wraps them into rows whenever the next child, margins
 * included, would pass the available width. onMeasure measures each visible child and sizes the
 * layout to the widest row and the sum of row heights, unless a dimension is EXACTLY. onLayout
 * repeats the same wrap with the final width, keeps the rows in lineViews and lineHeights, then
 * places each row under the previous one. Children must carry MarginLayoutParams, which the params
 * overrides supply.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on every layout pass; each lineHeights entry is its row's tallest child plus
     * vertical margins, index-aligned with lineViews.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill both dimensions by default.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other type are converted through generateLayoutParams when a child is
        // added, so the MarginLayoutParams casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        int width = getWidth();
        int curWidth = 0;
        int curHeight = 0;

        List<View> lineViewLists = new ArrayList<View>();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            int childWidth = 0;
            int childHeight = 0;
            int marginLeft = 0;
            int marginRight = 0;
            int marginTop = 0;
            int marginBottom = 0;
            View child = getChildAt(i);
            // GONE children add zero width and height but still join the current row list; the
            // placement loop skips them.
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();

                marginLeft = lp.leftMargin;
                marginRight = lp.rightMargin;
                marginTop = lp.topMargin;
                marginBottom = lp.bottomMargin;
            }

            childWidth += marginLeft + marginRight;
            childHeight += marginTop + marginBottom;

            // Example: width 300 and children 120 wide with margins: the third gives 360, so row
            // one closes at 240 and the third starts row two.
            if (curWidth + childWidth > width) {
                lineHeights.add(curHeight);
                lineViews.add(lineViewLists);

                curHeight = 0;
                curWidth = 0;
                lineViewLists = new ArrayList<View>();
            }

            curWidth += childWidth;
            curHeight = Math.max(curHeight, childHeight);
            lineViewLists.add(child);
        }

        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row of height 0.
        lineHeights.add(curHeight);
        lineViews.add(lineViewLists);

        int left = 0;
        int top = 0;

        int lineCount = lineViews.size();

        for (int i = 0; i < lineCount; i++) {
            lineViewLists = lineViews.get(i);
            curHeight = lineHeights.get(i);

            for (int j = 0; j < lineViewLists.size(); j++) {
                View child = lineViewLists.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // The child's box starts after its own left and top margins; left then advances by
                // its full margin-inclusive width.
                int leftTop = left + lp.leftMargin;
                int rightTop = top + lp.topMargin;
                int rightBottom = leftTop + child.getMeasuredWidth();
                int leftBottom = rightTop + child.getMeasuredHeight();

                child.layout(leftTop, rightTop, rightBottom, leftBottom);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }

            left = 0;
            // Rows stack by their tallest entry, so shorter children stay top-aligned in their
            // row.
            top += curHeight;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a provisional size that setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            int childWidth = 0;
            int childHeight = 0;
            MarginLayoutParams lp;

            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // measureChild uses this layout's specs and padding but not the child's margins,
                // which are added after.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                lp = (MarginLayoutParams) child.getLayoutParams();

                childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            // A wrapping child opens the new row with its own size, after the closed row is folded
            // into the totals.
            if (lineWidth + childWidth > widthSpecSize) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last child folds the open row in; with no children the loop never runs and both
            // totals stay 0.
            if (i == childCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // EXACTLY takes the spec size as is; AT_MOST and UNSPECIFIED use the computed content
        // size.
        setMeasuredDimension((widthSpecMode == MeasureSpec.EXACTLY) ? widthSpecSize : width,
                (heightSpecMode == MeasureSpec.EXACTLY) ? heightSpecSize : height);
    }
}
