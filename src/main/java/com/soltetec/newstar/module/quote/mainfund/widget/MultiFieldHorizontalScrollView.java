/*
 * A horizontal scroll view that, on each layout pass, moves itself to a horizontal offset read
 * from a process-wide singleton holder, and passes each scroll change to an optional listener.
 * Every instance reads the same holder, so code that writes the holder's public offset sets where
 * all of them land after their next layout. The listener is the only way scroll movement is
 * reported outside the view.
 */
package com.soltetec.newstar.module.quote.mainfund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MultiFieldHorizontalScrollView extends HorizontalScrollView {
    /**
     * Receives every scroll change; when null, scrolls are not reported.
     */
    public ScrollListener scrollListener;

    public MultiFieldHorizontalScrollView(Context context) {
        super(context);
    }

    public MultiFieldHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiFieldHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = ScrollOffsetHolder.getInstance().getOffset();
        super.onLayout(changed, l, t, r, b);
        // The scrollTo call is skipped when the view already sits at the shared offset; for
        // example, an offset of 120 with scrollX at 120 leaves the view alone.
        if (offset != getScrollX()) {
            scrollTo(offset, 0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT) {
        // The base class handles the scroll first, so the listener is called with the same l and
        // oldL values the view has just applied.
        super.onScrollChanged(l, t, oldL, oldT);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldL, oldT);
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * One holder is shared by all instances in the process. Its offset starts at 0, and nothing in
     * this class changes it.
     */
    public static class ScrollOffsetHolder {
        public int offset = 0;

        public static ScrollOffsetHolder instance;

        /**
         * The holder is created lazily. The second null check inside the synchronized block stops
         * two threads that both saw null from each creating a holder.
         */
        public static ScrollOffsetHolder getInstance() {
            if (instance == null) {
                synchronized (ScrollOffsetHolder.class) {
                    if (instance == null) {
                        instance = new ScrollOffsetHolder();
                    }
                }
            }
            return instance;
        }

        public int getOffset() {
            return offset;
        }
    }
}
