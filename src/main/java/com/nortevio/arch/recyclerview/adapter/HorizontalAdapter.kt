/*
 * Keeps the horizontal scroll views of every bound row in step with one shared offset. convert
 * asks the subclass for a row's scroll view and binds it. If the view's position differs from
 * scrollPosition, a posted scrollTo moves it there. Its listener records each new x, publishes it
 * to ScrollPositionStore and scrolls every tracked view to it. The set holds each view once, so
 * rebinding a recycled view replaces its listener without duplicating the view.
 */
package com.nortevio.arch.recyclerview.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.widget.OptiHorizontalScrollView
import scroll.ScrollPositionStore

abstract class HorizontalAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, K>(layoutResId) {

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
