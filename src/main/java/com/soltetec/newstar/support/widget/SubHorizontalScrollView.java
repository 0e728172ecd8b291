/*
 * A HorizontalScrollView that reports every scroll change to a single optional listener, passing
 * the new horizontal offset and the view itself. The vertical values are ignored.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 可监听scroll事件的HorizontalScrollView
 */

public class SubHorizontalScrollView extends HorizontalScrollView {

    public OnScrollListener scrollListener;//滑动监听事件

    public SubHorizontalScrollView(Context context) {
        super(context);
    }

    public SubHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent handles the change first, then the listener receives only l, the new
        // horizontal offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScroll(l, this);
        }
    }

    /**
     * Only one listener is held; each call replaces it and null stops the callbacks.
     */
    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        /**
         * 方法接口
         *
         * @param scrollX   横向轴移动距离
         * @param scrollObj 被移动的HorizontalScrollView对象
         */
        void onScroll(int scrollX, View scrollObj);
    }
}
