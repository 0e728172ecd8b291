package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads the spacing across the columns of a grid so every item keeps the same width.
 */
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
        float width = parent.getWidth();

        // 每列平均宽度与扣除间距后的列宽之差
        int itemWidth = parent.getWidth() / spanCount - (int) ((width - (spanCount - 1) * spacing) / spanCount);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int itemPosition = layoutParams.getViewAdapterPosition();

        // Rows after the first get spacing above them.
        if (itemPosition < spanCount) {
            //第一排
            outRect.top = 0;
        } else {
            //非第一排
            outRect.top = spacing;
        }


        if (itemPosition % spanCount == 0) {

            //最左侧的item

            outRect.left = 0;
            outRect.right = itemWidth;
            // This flag depends on items being measured left to right within a row. Out-of-order
            // calls change how middle columns are offset.
            lastWasLeftColumn = true;
        } else if ((itemPosition + 1) % spanCount == 0) {

            //最右侧

            lastWasLeftColumn = false;

            outRect.right = 0;
            outRect.left = itemWidth;
        } else if (lastWasLeftColumn) {
            //上一个是最左侧的item

            lastWasLeftColumn = false;

            // Left plus right offsets add up to itemWidth for every column. Adjacent offsets add
            // up to spacing, for example 20 + 10 = 30.
            outRect.left = spacing - itemWidth;
            if ((itemPosition + 2) % spanCount == 0) {

                //倒数第二列
                outRect.right = spacing - itemWidth;
            } else {
                //其他中间列
                outRect.right = spacing / 2;
            }
        } else {

            if ((itemPosition + 2) % spanCount == 0) {

                //倒数第二列
                lastWasLeftColumn = false;

                outRect.left = spacing / 2;
                outRect.right = spacing - itemWidth;
            } else {
                lastWasLeftColumn = false;

                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }

        }

        outRect.bottom = 0;
    }
}
