/*
 * Shows a scrolling list of trade details under time, price and volume headers, with an
 * empty-state label, and asks a listener for more rows when the user scrolls close to the far end.
 * refreshData adds new rows at the front and appendData adds them at the back. hasLoadMore and the
 * adapter's load-more state together hold off repeated requests while one is pending. Colours are
 * read from the shared default chart theme each time applyTheme runs.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.widget.adapter.DetailAdapter;

import java.util.List;

import chart.theme2.ChartTheme;

public class DetailView extends FrameLayout {
    public TextView timeView;
    public TextView priceView;
    public TextView volumeView;
    public FixedRecycleView recyclerView;
    public TextView emptyView;
    public DetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public OnLoadMoreListener listener;
    public CategoryInfo categoryInfo;
    /**
     * Starts true, so the first scroll to the end can already request more rows.
     */
    public boolean hasLoadMore = true;

    /**
     * Only the two-argument constructor runs initView, so with this one the child views, adapter
     * and layout manager stay null until initView is called.
     */
    public DetailView(@NonNull Context context) {
        super(context);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Hides the empty label, adds the batch after the existing rows and clears the adapter's
     * load-more state. A null or empty batch sets hasLoadMore to false, so later scrolls to the
     * end no longer call the listener.
     */
    public void appendData(List<TradeDetail> data) {
        emptyView.setVisibility(GONE);
        adapter.appendTrades(data);
        adapter.setHasMore(false);
        setHasLoadMore(data != null && !data.isEmpty());
    }

    public void finishLoadMore(){
        adapter.setHasMore(false);
    }

    /**
     * Most other methods here use the views, adapter or layout manager built here, so this must
     * run first. Because the layout is reversed, adapter position 0 is placed from the opposite
     * edge to a plain list. The idle-state scroll listener is installed, and theme colours are
     * applied last, once every view exists.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_detail, this, true);
        recyclerView = findViewById(R.id.rc_detail);
        timeView = findViewById(R.id.tv_time);
        priceView = findViewById(R.id.tv_price);
        volumeView = findViewById(R.id.tv_volume);
        emptyView = findViewById(R.id.tv_empty);
        adapter = new DetailAdapter();
        // Non-null only if setCategoryInfo ran earlier. If it runs later, setCategoryInfo forwards
        // the value itself.
        if (categoryInfo != null) {
            adapter.setCategoryInfo(categoryInfo);
        }
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setScrolledListener(false);
        applyTheme();
    }

    /**
     * True when the first visible position is 0 or 1. It is also true when nothing is visible,
     * because the layout manager then reports -1.
     */
    public final boolean isNearTop() {
        return layoutManager.findFirstVisibleItemPosition() <= 1;
    }

    public DetailAdapter getDetailAdapter() {
        return adapter;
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
                TradeDetail detail = adapter.getTrade(m);
                if (detail != null) {
                    return detail.id;
                }
            }
        }
        return 0;
    }

    public FixedRecycleView getRecyclerView() {
        return recyclerView;
    }

    public long getStartId() {
        if (adapter.getItemCount() > 0) {
            TradeDetail detail = adapter.getTrade(0);
            if (detail != null) {
                return detail.id;
            }
        }
        return 0;
    }

    public void refreshData(List<TradeDetail> data) {
        emptyView.setVisibility(GONE);
        // Taken before prepending, so it reflects where the user was and not the list after new
        // rows shift it.
        boolean nearTop = isNearTop();
        if (adapter.getItemCount() <= 10) {
            adapter.setHasMore(false);
        }
        if (data != null && !data.isEmpty()) {
            adapter.prependTrades(data, nearTop);
        }
        // Turns dispatch back on even while hasLoadMore is true, a state in which setHasLoadMore
        // would keep it off.
        recyclerView.setEnableDispatch(true);
    }

    public void scrollToTop() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    public void consumeOnlySelf() {
        recyclerView.setOnlySelfConsumed(true);
    }

    public void applyTheme() {
        setBackgroundColor(ChartTheme.defaultTheme.labelStyle.backgroundColor);
        timeView.setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        priceView.setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        volumeView.setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        emptyView.setTextColor(ChartTheme.defaultTheme.labelStyle.textColor);
        emptyView.setBackgroundColor(ChartTheme.defaultTheme.tooltipStyle.backgroundColor);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
        if (adapter != null) {
            adapter.setCategoryInfo(categoryInfo);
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
     * With true, an onScrolled check is added that runs during motion, and each call adds another
     * such listener. With false, the single legacy listener slot is set, which replaces any
     * earlier one, and the check runs only when scrolling stops.
     */
    public void setScrolledListener(boolean enableDispatch) {
        if (enableDispatch) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (hasLoadMore && listener != null && !adapter.isLoadMoreVisible()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Triggers once the last visible position reaches the second-to-last row,
                        // for example position 28 or beyond with 30 rows. The adapter is marked
                        // first, then the listener is told, and then the fling is stopped.
                        if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                            adapter.setHasMore(true);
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
                        // when scrolling is idle, and the adapter is marked only if a listener
                        // exists.
                        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2 && hasLoadMore && !adapter.isLoadMoreVisible()) {
                            if (listener != null) {
                                adapter.setHasMore(true);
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
