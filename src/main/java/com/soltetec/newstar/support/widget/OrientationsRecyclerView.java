/*
 * A two-way scrolling table: a top header list, a left title list and a content list, with a
 * HorizontalScrollView around part of the layout. The constructor inflates the layout, and
 * onFinishInflate looks up the views. bind, linkScrolling and addOnScrollListener rely on those
 * lookups, so they must run after onFinishInflate. linkScrolling keeps the left and content lists
 * scrolled together vertically, with two flags that track which list the user last touched.
 */
package com.soltetec.newstar.support.widget;

import com.soltetec.jupiter.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import helper.ActivityBackHelper;
import helper.ApiModule;

/**
 * 两个方向滑动的RecycleView.
 *
 */
public class OrientationsRecyclerView extends FrameLayout {

    public RecyclerView contentRecyclerView;
    public HorizontalScrollView horizontalScrollView;
    public RecyclerView topRecyclerView;
    public RecyclerView leftTitleRecyclerView;
    /**
     * Whichever list was touched last drives the other; the two flags are never both true after a
     * touch.
     */
    public boolean contentDriving;
    public boolean leftDriving;

    public OrientationsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OrientationsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OrientationsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * The listener goes on both vertical lists, so it sees scrolls from either one.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        contentRecyclerView.addOnScrollListener(listener);
        leftTitleRecyclerView.addOnScrollListener(listener);
    }

    /**
     * On down, a scroll still running in the left list is stopped, and the content list becomes
     * the driver. Returns false so the content list still handles the touch.
     */
    private boolean onContentTouch(RecyclerView leftTitleRecyclerView, View v, MotionEvent event) {
        contentDriving = true;
        leftDriving = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            leftTitleRecyclerView.stopScroll();
        }
        return false;
    }

    /**
     * Returns false so the left list still handles the touch. On down, any scroll still running in
     * the content list is stopped.
     */
    private boolean onLeftTouch(RecyclerView contentRecyclerView, View v, MotionEvent event) {
        contentDriving = false;
        leftDriving = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            contentRecyclerView.stopScroll();
        }
        return false;
    }

    public final void linkScrolling(final RecyclerView contentRecyclerView, final RecyclerView leftTitleRecyclerView) {
        contentRecyclerView.setOnTouchListener((v, event) -> onContentTouch(leftTitleRecyclerView, v, event));

        leftTitleRecyclerView.setOnTouchListener((v, event) -> onLeftTouch(contentRecyclerView, v, event));

        // Only the driving list passes its dy on. Example: the content list scrolls 30 px, so the
        // left list scrollBy(0, 30) runs, and the left list's own onScrolled then fires but does
        // nothing because leftDriving is false. This stops the two lists from echoing scrolls back
        // and forth.
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (contentDriving) {
                    leftTitleRecyclerView.scrollBy(0, dy);
                }
            }
        });
        leftTitleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (leftDriving) {
                    contentRecyclerView.scrollBy(0, dy);
                }
            }
        });
    }

    /**
     * The layout is attached straight to this FrameLayout.
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_orientations_recycler, this, true);
    }

    /**
     * 绑定recy
     */
    public void bind(ActivityBackHelper titleAdapter, ApiModule valueLayoutHelper) {
        // The helpers supply an adapter and a layout manager for each list; the layout manager is
        // set before the adapter.
        bindRecycler(topRecyclerView, titleAdapter.getTopAdapter(), valueLayoutHelper.getTopLayoutManager());
        bindRecycler(leftTitleRecyclerView, titleAdapter.getLeftAdapter(), valueLayoutHelper.getLeftLayoutManager());
        bindRecycler(contentRecyclerView, titleAdapter.getContentAdapter(), valueLayoutHelper.getContentLayoutManager());
        linkScrolling(contentRecyclerView, leftTitleRecyclerView);
    }

    public final void bindRecycler(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                              RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These lookups fill the fields that bind and addOnScrollListener use.
        topRecyclerView = findViewById(R.id.top_recycler_view);
        leftTitleRecyclerView = findViewById(R.id.left_title_recycler_view);
        contentRecyclerView = findViewById(R.id.content_recycler_view);
        horizontalScrollView = findViewById(R.id.hsv);
        // Returning false lets the content list run its normal fling.
        contentRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                return false;
            }
        });
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the content list is dragging or settling, the horizontal scroll view is
                // asked not to intercept touches; once the list is idle it may again.
                horizontalScrollView.requestDisallowInterceptTouchEvent(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    public RecyclerView getLeftTitleRecyclerView() {
        return leftTitleRecyclerView;
    }
}
