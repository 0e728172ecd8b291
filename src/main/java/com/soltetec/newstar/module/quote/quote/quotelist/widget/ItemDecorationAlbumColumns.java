/*
 * Sets item offsets so that spanCount columns are separated by spacing pixels, with no outer
 * margin at the left and right edges, and spacing above every row except the first. The column
 * comes from the adapter position modulo spanCount, and the first row is any position below
 * spanCount.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    public boolean lastWasLeftColumn = false;
    public int spacing;
    public int spanCount;

    public ItemDecorationAlbumColumns(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // itemWidth is how many pixels each item gives up so that the columns stay equal. For
        // width 1000, 3 columns and spacing 30 it is 333 - 313 = 20.
        float width = parent.getWidth();

        // 每列平均宽度与扣除间距后的列宽之差
        int itemWidth = parent.getWidth() / spanCount - (int) ((width - (spanCount - 1) * spacing) / spanCount);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int itemPosition = layoutParams.getViewAdapterPosition();

        if (itemPosition < spanCount) {
            //第一排
            outRect.top = 0;
        } else {
            //非第一排
            outRect.top = spacing;
        }


        // In that 3-column case the left item gets right 20 and the right item gets left 20. The
        // middle item gets 10 on each side, so each gap is 20 + 10 = 30 and every item loses 20.
        if (itemPosition % spanCount == 0) {

            //最左侧的item

            outRect.left = 0;
            outRect.right = itemWidth;
            // This flag records whether the last measured item was in the left column; middle
            // column offsets are derived from the item's own column.
            lastWasLeftColumn = true;
        } else if ((itemPosition + 1) % spanCount == 0) {

            //最右侧

            lastWasLeftColumn = false;

            outRect.right = 0;
            outRect.left = itemWidth;
        } else if (itemPosition % spanCount == 1) {
            //上一个是最左侧的item

            lastWasLeftColumn = false;

            outRect.left = spacing - itemWidth;
            if ((itemPosition + 2) % spanCount == 0) {

                //倒数第二列
                outRect.right = spacing - itemWidth;
            } else {
                //其他中间列
                outRect.right = itemWidth - outRect.left;
            }
        } else {

            if ((itemPosition + 2) % spanCount == 0) {

                //倒数第二列
                lastWasLeftColumn = false;

                // Further columns start from a left offset that grows by spacing - itemWidth per
                // column index.
                outRect.left = (itemPosition % spanCount) * (spacing - itemWidth);
                outRect.right = spacing - itemWidth;
            } else {
                lastWasLeftColumn = false;

                outRect.left = (itemPosition % spanCount) * (spacing - itemWidth);
                outRect.right = itemWidth - outRect.left;
            }

        }

        outRect.bottom = 0;
    }
}
