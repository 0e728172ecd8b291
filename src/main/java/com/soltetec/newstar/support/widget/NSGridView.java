/*
 * A GridView that measures its full content height instead of scrolling itself, so it can sit
 * inside a scrolling parent.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView
 *
 */
public class NSGridView extends GridView {

    public NSGridView(Context context) {
        super(context);
    }

    public NSGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NSGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置不滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
