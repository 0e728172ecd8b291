/*
 * Adds shared horizontal scrolling to the paging of LoadMoreAdapter2. On each convert the
 * subclass's scroll view for the row is brought to the shared scrollPosition through a posted
 * scrollTo, if it differs. It then gets a listener that stores each new x locally and in
 * ScrollPositionStore and scrolls every tracked view to match. Views sit in a set, so a recycled
 * row view is tracked once, and getChildScrollViews hands out a copy of that set.
 */
package com.nortevio.arch.recyclerview.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.widget.OptiHorizontalScrollView
import scroll.ScrollPositionStore
import app.callback2.ActionCallbacksImpl

/**
 * 支持横向滑动的RecyclerView Adapter
 * 支持加载更多, 基于LoadMoreAdapter2
 */
abstract class HorizontalLoadMoreAdapter<T, K : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    block: (ActionCallbacksImpl) -> Unit
) :
    LoadMoreAdapter2<T, K>(layoutResId, block) {

    private val scrollViews = HashSet<OptiHorizontalScrollView>()
    private var scrollPosition = 0

    override fun convert(viewHolder: K, item: T) {
        val scrollView = findScrollView(viewHolder)
        bindScrollView(scrollView)
    }

    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach { it.scrollTo(x, y) }
    }

    fun resetScrollState() {
        // Only the store is reset; scrollPosition here keeps its value.
        ScrollPositionStore.getInstance().reset()
    }

    fun syncScrollState() {
        ScrollPositionStore.getInstance().updateScrollPosition(scrollPosition)
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return scrollViews.toList()
            }

            override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
                scrollPosition = newX
                ScrollPositionStore.getInstance().updateScrollPosition(scrollPosition)
                scrollAllTo(newX)
            }
        })
        scrollViews.add(scrollView)
    }

    abstract fun findScrollView(viewHolder: K): OptiHorizontalScrollView

}
