package com.soltetec.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.nortevio.logutil.AppLog;
import com.soltetec.base.banner.sensor.TrackScrollListener;

import java.lang.reflect.Field;

/**
 * NestedScrollView for pages that nest lists inside a scrolling page: it scrolls itself before
 * its nested children on the way down, takes over flings nobody handled, and can report the
 * visibility of tracked views while it scrolls.
 */
public class FixedNestedScrollView extends NestedScrollView {

    /**
     * Called when the content has been scrolled to its end.
     */
    public interface OnScrollBottomListener {
        void onScrollBottom();
    }

    public TrackScrollListener trackScrollListener;

    public OnScrollBottomListener scanScrollListener;

    /**
     * The listener is told each time a scroll change leaves this view at the end of its content,
     * so it can be called more than once.
     */
    public void setScanScrollChangedListener(OnScrollBottomListener listener) {
        this.scanScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scanScrollListener != null && t != oldt && !canScrollVertically(1)) {
            scanScrollListener.onScrollBottom();
        }
    }

    public FixedNestedScrollView(Context context) {
        super(context);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Seeds the visibility of the tracked views at once, then reports every change while this
     * view scrolls. Replaces any scroll-change listener set earlier.
     */
    public void setOnChangeListener(TrackScrollListener listener) {
        this.trackScrollListener = listener;
        if (listener != null) {
            listener.updateVisibilityTags();
        }
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::dispatchScrollChange);
    }

    private void dispatchScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (trackScrollListener == null) {
            return;
        }
        trackScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        trackScrollListener.reportVisibilityChanges();
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // An upward fling while this view can still scroll up stays here.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        boolean res = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        try {
            // When the parents took the whole move, the private drag flag of NestedScrollView is
            // set so the gesture keeps being treated as this view's drag.
            if (consumed != null && dy == consumed[1] && dy != 0) {
                Field field = NestedScrollView.class.getDeclaredField("mIsBeingDragged");
                field.setAccessible(true);
                field.set(this, true);
            }
        } catch (Exception e) {
            AppLog.error("FixedNestedScrollView", "dispatchNestedPreScroll", e);
        }
        return res;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Parents first; then, on a downward move, this view scrolls the rest and claims all of dy,
        // so the nested child only scrolls once this view has reached its end.
        dispatchNestedPreScroll(dx, dy, consumed, null);
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = super.onNestedPreFling(target, velocityX, velocityY);
        if (!handled) {
            // Nobody took the fling: this view flings at two thirds of the speed, at least 1000.
            if (velocityY > 0 && canScrollVertically(1)) {
                fling((int) Math.max(velocityY * 2 / 3, 1000));
                handled = true;
            } else if (velocityY < 0 && canScrollVertically(-1)) {
                fling((int) Math.min(velocityY * 2 / 3, -1000));
                handled = true;
            }
        }
        return handled;
    }
}
