/*
 * A single-layout quick adapter that decides whether load-more should be on after the RecyclerView
 * lays out its items. checkLoadMoreOnLayout first turns load-more off, then posts a check. If the
 * items overflow the visible area, that check turns load-more back on and tells the callback true;
 * otherwise it tells the callback false.
 */
package com.soltetec.basemeta.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class YtxBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
  public YtxBaseQuickAdapter(int layoutResId) {
    super(layoutResId);
  }

  private void checkCanLoadMore(LinearLayoutManager manager, LoadMoreCallback callback) {
    if (isScrollable(manager)) {
      // 说明有下一页
      setEnableLoadMore(true);
      callback.onResult(true);
    } else {
      // 说明没有下一页
      callback.onResult(false);
    }

  }

  /**
   * The list counts as not scrollable when every item fits. For example, with 5 items, a last
   * visible position of 4 gives 4 + 1 == 5, and a first completely visible position of 0 means the
   * top is not cut off.
   */
  public final boolean isScrollable(LinearLayoutManager manager) {
    // 最后一个可见的item等于总条目，且第一个可见条目等于第一个item的时候，说明无法滑动
    return !((manager.findLastVisibleItemPosition() + 1 == getItemCount() &&
      manager.findFirstCompletelyVisibleItemPosition() == 0));
  }

  public void checkLoadMoreOnLayout(RecyclerView recyclerView, LoadMoreCallback callback) {
    setEnableLoadMore(false);
    if (recyclerView != null) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // The check is posted so that it runs after the current layout pass, when the visible
        // positions reflect the items. With a null or non-linear layout manager, the callback is
        // never invoked.
        recyclerView.post(() -> checkCanLoadMore(manager, callback));
      }
    }
  }

  public interface LoadMoreCallback {
    void onResult(boolean canLoadMore);
  }
}
