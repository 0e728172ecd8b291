/*
 * A RecyclerView that hands a fling on to a nested-scrolling parent once the list reaches its top
 * while settling. The constructor uses reflection to keep the scroller held by RecyclerView's
 * private ViewFlinger. onScrolled adds each dy to scrolledY, and reads that scroller's speed when
 * a hand-off is due. dispatchNestedPreFling then decides which pre-flings reach the parent.
 */
package com.soltetec.newstarmeta.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.logutil.AppLog;

import java.lang.reflect.Field;

public class FixedRecycleView2 extends RecyclerView {

    /**
     * At most one of these is set, depending on the runtime type of mOverScroller; both stay null
     * if reflection fails, and onScrolled then sends no pre-fling.
     */
    public OverScroller overScroller;
    public ScrollerCompat scrollerCompat;
    /**
     * Running sum of every dy seen by onScrolled; within this class it is only added to.
     */
    public int scrolledY;
    /**
     * When true, dispatchNestedPreFling returns false without asking the parent.
     */
    public boolean flingBlocked;

    public FixedRecycleView2(Context context) {
        this(context, null);
    }

    public FixedRecycleView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FixedRecycleView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollerReflection();
    }

    public final void initScrollerReflection() {
        try {
            // The field is looked up on the superclass of the runtime class, and its current
            // flinger object is read from this view.
            Field viewFlingField = this.getClass().getSuperclass().getDeclaredField("mViewFlinger");
            viewFlingField.setAccessible(true);
            Object viewFlinger = viewFlingField.get(this);

            Class<?> clazz = Class.forName("androidx.recyclerview.widget.RecyclerView$ViewFlinger");
            if (clazz.isInstance(viewFlinger)) {
                Object mViewFlingerObj = clazz.cast(viewFlinger);//类型转换
                Field ovScrollObjField = clazz.getDeclaredField("mOverScroller");
                ovScrollObjField.setAccessible(true);
                Object ovScrollObj = ovScrollObjField.get(mViewFlingerObj);//mOverScroller 即为私有的成员变量
                if (ovScrollObj instanceof OverScroller) {
                    overScroller = (OverScroller) ovScrollObj;
                } else if (ovScrollObj instanceof ScrollerCompat) {
                    scrollerCompat = (ScrollerCompat) ovScrollObj;
                }
                AppLog.debug("FixedRecycleView", "release check ok");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView", "release check failed->NoSuchFieldException:" + e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView", "release check failed->IllegalAccessException:" + e.toString());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView", "release check failed->ClassNotFoundException:" + e.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Upward flings (negative velocityY) are swallowed while the list can still scroll up, so the
     * parent sees them only at the top; blocked flings are swallowed too.
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        if (flingBlocked) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledY += dy;
        // Only during SETTLING, an in-progress fling. Example: after scrolling down 300px, fling
        // steps whose dy add up to -300 bring scrolledY to 0 and trigger the hand-off.
        if (getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            if (scrolledY == 0 || !canScrollVertically(-1)) {
                startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                if (overScroller != null) {
                    // getCurrVelocity gives a speed without sign, so it is negated to mean upward;
                    // it passes dispatchNestedPreFling's first check only once the list cannot
                    // scroll up.
                    float velocity = overScroller.getCurrVelocity();
                    dispatchNestedPreFling(0, -velocity);
                }
                if (scrollerCompat != null) {
                    float velocity = scrollerCompat.getCurrVelocity();
                    dispatchNestedPreFling(0, -velocity);
                }
                // The nested scroll is opened and closed around each dispatch, so none stays open
                // past this callback.
                stopNestedScroll();
            }
        }
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
    }
}
