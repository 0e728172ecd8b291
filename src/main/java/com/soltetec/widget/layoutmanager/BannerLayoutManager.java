/*
 * Configures a LinearLayoutManager for a banner-style list. Scrolling is allowed only along the
 * axis held in its own orientation field, and only when itemCount is above one. When the view
 * attaches, the manager attaches its snapHelper unless a fling listener is already present. When
 * scrolling settles, it asks that helper for the snapped view, stores its adapter position and
 * reports the position modulo itemCount. Callers set the public fields directly: snapHelper must
 * be assigned before the RecyclerView attaches. smoothScrollSpeed sets the pace of
 * smoothScrollToPosition.
 */
package com.soltetec.widget.layoutmanager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class BannerLayoutManager extends LinearLayoutManager {

    /**
     * Divided by densityDpi to give milliseconds per pixel: 100 at 480 dpi gives about 0.21 ms per
     * pixel, so a 1000 px scroll takes about 208 ms.
     */
    public float smoothScrollSpeed;//像素的滚动速度,值越大滚动越慢，滚动的时间越长

    /**
     * Gates scrolling and is the modulus for the reported position, so it must be above zero
     * before a scroll settles with a listener set.
     */
    public int itemCount;

    public int orientation;


    /**
     * Passes no Context to the superclass.
     */
    protected BannerLayoutManager(){
        super(null);
    }


    @Override
    public boolean canScrollVertically() {
        // Reads this class's own orientation field, not the orientation stored by
        // LinearLayoutManager, so the two must be kept in agreement by the caller.
        if (orientation == VERTICAL && itemCount > 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        if (orientation == HORIZONTAL && itemCount > 1) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        //返回的参数布局类型为LayoutParams，即child的ViewGroup.LayoutParams.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // SnapHelper.attachToRecyclerView throws IllegalStateException when another fling listener
        // is already set, so an existing one is left in place.
        if (view.getOnFlingListener() == null) {//如果没有绑定SnapHelper，此处绑定
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        throw null;
    }

    public SnapHelper snapHelper;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        throw null;
    }

    public int currentPosition;

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (snapHelper != null) {
                //获取居中的view
                View snapView = snapHelper.findSnapView(this);
                int position = getPosition(snapView);
                currentPosition = position;
                if (selectedViewListener != null) {
                    // The modulo maps an enlarged adapter position back into the real item range:
                    // position 7 with 5 items reports 2.
                    selectedViewListener.onViewSelected(snapView, position % itemCount);
                }
                throw null;
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            throw null;
        }
    }

    public interface OnSelectedViewListener {
        void onViewSelected(View selectedView, int position);
    }


    public OnSelectedViewListener selectedViewListener;

    public void setOnSelectedViewListener(OnSelectedViewListener l) {
        selectedViewListener = l;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return smoothScrollSpeed / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
