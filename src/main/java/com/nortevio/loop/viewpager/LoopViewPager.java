/*
 * ViewPager that loops through its adapter's pages. It wraps the adapter in
 * LoopPagerAdapterWrapper and translates positions both ways, so callers use real positions. An
 * internal listener is registered with ViewPager itself, while a client listener is only stored
 * and receives translated events. When scrolling stops on an end copy, the pager jumps without
 * animation to the matching real page.
 */
package com.nortevio.loop.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 实现轮播的viewpager
 */
public class LoopViewPager extends ViewPager {

    public OnPageChangeListener pageChangeListener;
    public LoopPagerAdapterWrapper adapterWrapper;
    public boolean boundaryCaching = false;
    public boolean swipeEnabled = true;

    public LoopViewPager(Context context) {
        super(context);
        initListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    /**
     * With size 5, index 0 gives 4 and index 3 gives 2.
     */
    public static int previousIndex(int index, int size) {
        int previousIndex = index - 1;
        return previousIndex < 0 ? previousIndex + size : previousIndex % size;
    }

    public final void initListener() {
        // Calls super directly because this class's setOnPageChangeListener only stores the client
        // listener.
        super.setOnPageChangeListener(internalPageListener);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the unwrapped adapter, or null when none has been set.
        return (this.adapterWrapper != null) ? this.adapterWrapper.getRealAdapter() : this.adapterWrapper;
    }

    @Override
    public int getCurrentItem() {
        return this.adapterWrapper != null ? adapterWrapper.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swipe is disabled, the pager never intercepts touches and leaves them to its
        // children.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.adapterWrapper = new LoopPagerAdapterWrapper(adapter);
        this.adapterWrapper.setBoundaryCaching(boundaryCaching);
        super.setAdapter(this.adapterWrapper);
        // Position 0 becomes virtual 1, so the first real page shows instead of the copy at
        // virtual 0.
        setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (adapterWrapper != null) {
            adapterWrapper.setBoundaryCaching(flag);
        }
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        super.setCurrentItem(adapterWrapper.toVirtualPosition(position), smoothScroll);
    }

    @Override
    public void setCurrentItem(int position) {
        // Does nothing when the pager is already on that real position; otherwise it scrolls
        // smoothly.
        if (getCurrentItem() != position) {
            setCurrentItem(position, true);
        }
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public OnPageChangeListener internalPageListener = new OnPageChangeListener() {
        // Starts at -1, so the first selection is always reported. Landing on the copy at 0 and
        // then jumping to virtual realCount both map to realCount - 1, so the client sees that
        // selection once.
        private float lastSelectedPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (adapterWrapper != null) {
                position = adapterWrapper.toRealPosition(position);
            }

            if (pageChangeListener != null) {
                // On the last real page the client gets offset 0: past halfway it reports page 0,
                // otherwise the last page, so the drag toward the first-item copy never shows as
                // moving past the end.
                if (position != adapterWrapper.getRealCount() - 1) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else {
                    if (positionOffset > .5) {
                        pageChangeListener.onPageScrolled(0, 0, 0);
                    } else {
                        pageChangeListener.onPageScrolled(position, 0, 0);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            int realPosition = adapterWrapper.toRealPosition(position);
            if (lastSelectedPosition != realPosition) {
                lastSelectedPosition = realPosition;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(realPosition);
                }
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 在ViewPager中如果需要实现循环的效果，我们可以在position = 0的地方放一个`最后一个元素的镜像`
            // 在position=realCount+1的位置放一个`第一个元素的镜像`

            if (adapterWrapper != null) {
                final int position = LoopViewPager.super.getCurrentItem();
                final int realPosition = adapterWrapper.toRealPosition(position);
                // With realCount 3, going idle at virtual 4 gives real 0, and setCurrentItem(0,
                // false) moves the pager to virtual 1.
                if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == adapterWrapper.getCount() - 1)) {
                    // `position=0` 处的元素是`最后一个元素`的镜像、position=realCount+1的元素是第一个元素的镜像，因此需要设置跳转
                    setCurrentItem(realPosition, false);
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

    };
}
