/*
 * Hands leftover fling momentum to a nested-scrolling parent once an upward fling reaches the top
 * of this load-more list. The constructor uses reflection to keep a reference to RecyclerView's
 * private fling scroller, and onScrolled later reads its current velocity. While settling, when
 * the summed dy is zero or the list cannot scroll further up, it opens a touch-type nested scroll,
 * dispatches a pre-fling with the negated velocity, and closes it again. dispatchNestedPreFling
 * withholds upward pre-flings while the list itself can still scroll up.
 */
package com.soltetec.newstar.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.logutil.AppLog;

import fc.recycleview.LoadMoreRecycleView;

import java.lang.reflect.Field;

public class FlowOptionalFixedRecycleView extends LoadMoreRecycleView{

    /**
     * At most one of these two is set, depending on the scroller's runtime type. Both stay null if
     * reflection fails, and then onScrolled dispatches nothing.
     */
    public OverScroller overScroller;
    public ScrollerCompat scrollerCompat;
    /**
     * Sum of every dy since construction; it is never reset.
     */
    public int totalDy;

    public FlowOptionalFixedRecycleView(Context context) {
        this(context,null);
    }

    public FlowOptionalFixedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super(), when RecyclerView's own fields have already been initialized.
        initReflectiveScroller();
    }


    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Negative velocity means toward the top. While the list can still move that way, the
        // pre-fling is not offered to the parent.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    // Grabs RecyclerView's internal fling scroller via reflection to read its current velocity
    public final void initReflectiveScroller() {
        try {
            // These names must match RecyclerView's private members. If they don't, the exception
            // is logged and both scroller fields stay null.
            Field mViewFlingerField = RecyclerView.class.getDeclaredField("mViewFlinger");
            mViewFlingerField.setAccessible(true);
            Object mViewFlingerValue = mViewFlingerField.get(this);


            Class<?> mViewFlingerValueClass = Class.forName("androidx.recyclerview.widget.RecyclerView$ViewFlinger");
            // isInstance also returns false when the field holds null, so the scroller fields are
            // left unset.
            if (mViewFlingerValueClass.isInstance(mViewFlingerValue)) {
                Object mViewFlingerValueCast = mViewFlingerValueClass.cast(mViewFlingerValue);

                Field mOverScrollerField = mViewFlingerValueClass.getDeclaredField("mOverScroller");
                mOverScrollerField.setAccessible(true);
                Object mOverScrollerValue = mOverScrollerField.get(mViewFlingerValueCast);

                if (mOverScrollerValue instanceof OverScroller) {
                    overScroller = (OverScroller) mOverScrollerValue;
                }else if (mOverScrollerValue instanceof ScrollerCompat) {
                    scrollerCompat = (ScrollerCompat) mOverScrollerValue;
                }
                AppLog.debug("FixedRecycleView","release check ok");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView","release check failed->NoSuchFieldException:"+e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView","release check failed->IllegalAccessException:"+e.toString());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AppLog.debug("FixedRecycleView","release check failed->ClassNotFoundException:"+e.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        totalDy = totalDy + dy;

        // Acts only during a fling (settling), not while the user is dragging.
        if (getScrollState() == SCROLL_STATE_SETTLING) {
            if (totalDy == 0 || !canScrollVertically(-1)) {
                startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                if (overScroller != null) {
                    // getCurrVelocity gives a magnitude, so negating it marks the fling as upward.
                    // For example, 3000 becomes dispatchNestedPreFling(0, -3000), which passes the
                    // guard only once the list cannot scroll up.
                    dispatchNestedPreFling(0,-overScroller.getCurrVelocity());
                }
                if (scrollerCompat != null) {
                    dispatchNestedPreFling(0,-scrollerCompat.getCurrVelocity());
                }
                // Closes the nested scroll opened just above, so it does not stay active after
                // this handoff.
                stopNestedScroll();
            }
        }
    }

}
