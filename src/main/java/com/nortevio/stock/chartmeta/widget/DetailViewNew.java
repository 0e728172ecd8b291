/*
 * Shows trade details in a reversed vertical list and asks a listener for more rows when the user
 * scrolls near the far end. refreshData adds rows at the front, appendData adds them at the back
 * and setDatas replaces all of them. refreshData and setDatas scroll back to position 0 only if
 * the list was already within one row of it. hasLoadMore and the adapter's load-more flag together
 * hold off repeated requests until appendData or finishLoadMore clears the flag.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.widget.adapter.DetailNewAdapter;

import java.util.List;

import chart.theme2.ChartTheme;

public class DetailViewNew extends FrameLayout {
    public View emptyView;
    public FixedRecycleView recyclerView;
    public DetailNewAdapter adapter;
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener listener;
    public CategoryInfo categoryInfo;
    public boolean hasLoadMore = true;

    /**
     * Only the two-argument constructor runs initView, so with this one the child views, adapter
     * and layout manager stay null until initView is called.
     */
    public DetailViewNew(@NonNull Context context) {
        super(context);
    }

    public DetailViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetailViewNew(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Unlike refreshData, this leaves the empty view as it is. A null or empty batch turns
     * hasLoadMore off, which ends further load-more requests and turns dispatch on.
     */
    public void appendData(List<TradeDetail> data) {
        adapter.appendDetails(data);
        adapter.setLoadMoreVisible(false);
        setHasLoadMore(data != null && !data.isEmpty());
    }

    public void finishLoadMore(){
        adapter.setLoadMoreVisible(false);
    }

    /**
     * Most other methods use the views, adapter or layout manager created here, so this must run
     * first. The layout manager is attached before the adapter, and theme colours are applied
     * last.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_new_detail, this, true);
        emptyView = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.rc_detail);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DetailNewAdapter();
        if (categoryInfo != null) {
            adapter.setCategoryInfo(categoryInfo);
        }
        recyclerView.setAdapter(adapter);
        setScrolledListener(false);
        applyTheme();
    }

    public final boolean isNearTop() {
        return layoutManager.findFirstVisibleItemPosition() <= 1;
    }

    /**
     * Reads the second-to-last row and skips the last position, so with 5 rows it reads index 3.
     * With fewer than 2 rows, or a null row, it returns 0.
     */
    public long getEndId() {
        if (adapter.getItemCount() > 0) {
            int start = adapter.getItemCount() - 1;
            int m = start - 1;
            if (m >= 0) {
                TradeDetail detail = adapter.getItem(m);
                if (detail != null) {
                    return detail.id;
                }
            }
        }
        return 0;
    }

    public long getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Returns the score of the second-to-last row, while getMinValue returns the score of row 0.
     * Both need more than one row and return null otherwise. With exactly 2 rows, both read index
     * 0 and give the same value.
     */
    public String getMaxValue() {
        if (adapter != null && adapter.getItemCount() > 1) {
            TradeDetail detail = adapter.getItem(adapter.getItemCount() - 1 - 1);
            return detail.score;
        }
        return null;
    }

    public String getMinValue() {
        if (adapter != null && adapter.getItemCount() > 1) {
            TradeDetail detail = adapter.getItem(0);
            return detail.score;
        }
        return null;
    }

    public FixedRecycleView getRecyclerView() {
        return recyclerView;
    }

    public long getStartId() {
        if (adapter.getItemCount() > 0) {
            TradeDetail detail = adapter.getItem(0);
            if (detail != null) {
                return detail.id;
            }
        }
        return 0;
    }

    public void refreshData(List<TradeDetail> data) {
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        // Taken before prepending, so the check reflects where the user was and not the list after
        // new rows shift it.
        boolean nearTop = isNearTop();
        // With 10 or fewer rows, the load-more flag is cleared before the new rows are counted.
        if (adapter.getItemCount() <= 10) {
            adapter.setLoadMoreVisible(false);
        }
        if (data != null && !data.isEmpty()) {
            adapter.prependDetails(data);
        }
        // Scrolls back to position 0 only if the user was already near it, so someone reading
        // further down keeps their place.
        if (nearTop) {
            recyclerView.smoothScrollToPosition(0);
        }
        // Turns dispatch back on even while hasLoadMore is true, a state in which setHasLoadMore
        // would keep it off.
        recyclerView.setEnableDispatch(true);
    }

    public void applyTheme() {
        setBackgroundColor(ChartTheme.defaultTheme.labelStyle.backgroundColor);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
        if (adapter != null) {
            adapter.setCategoryInfo(categoryInfo);
        }
    }

    /**
     * Replaces every row and clears the load-more flag, but leaves hasLoadMore and dispatch
     * unchanged.
     */
    public void setDatas(List<TradeDetail> data) {
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        boolean nearTop = isNearTop();
        adapter.setDetails(data);
        adapter.setLoadMoreVisible(false);
        if (nearTop) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Dispatch is the inverse of this flag: off while more rows can load, on once loading has
     * ended.
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        if (hasLoadMore) {
            recyclerView.setEnableDispatch(false);
        } else {
            recyclerView.setEnableDispatch(true);
        }
    }

    public void setOnDetailViewListener(OnLoadMoreListener onDetailViewListener) {
        this.listener = onDetailViewListener;
    }

    /**
     * With true, an onScrolled check is added that runs during motion, and repeated calls add more
     * listeners. With false, the single legacy listener slot is replaced, and the check runs only
     * when scrolling stops.
     */
    public void setScrolledListener(boolean enableDispatch) {
        if (enableDispatch) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (hasLoadMore && listener != null && !adapter.getLoadMoreVisible()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Triggers once the last visible position reaches the second-to-last row,
                        // for example position 18 or beyond with 20 rows. The flag is set before
                        // the listener is called, so the flag check above blocks a second request
                        // until the flag is cleared.
                        if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                            adapter.setLoadMoreVisible(true);
                            listener.onLoadMore();
                            recyclerView.stopScroll();
                        }
                    }
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // This is the same end-of-list test as the other branch, but it runs only
                        // when scrolling is idle, and the flag is set only if a listener exists.
                        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2 && hasLoadMore && !adapter.getLoadMoreVisible()) {
                            if (listener != null) {
                                adapter.setLoadMoreVisible(true);
                                listener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
