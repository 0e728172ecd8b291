/*
 * Extends the footer adapter so that every item row holds a horizontal scroll view kept at one
 * shared offset. Subclasses supply createScrollView, and bindItem registers that view through
 * bindScrollView. When any registered view reports a scroll, the offset is stored in scrollX,
 * written to SelectionState's selectedIndex, and applied to every registered view.
 */
package com.soltetec.newstar.module.special.adapter

import androidx.viewbinding.ViewBinding
import com.soltetec.newstar.module.special.NewHorizontalScrollView
import app.chart4.SelectionState

abstract class HistoryListHorizontalAdapter<T, VB : ViewBinding> : FooterViewAdapter<T, VB>() {

    abstract fun createScrollView(binding: VB): NewHorizontalScrollView

    //同步滚动所有view
    private var scrollX = 0

    //所有需要同步滚动操作的View的集合
    private val scrollViews = HashSet<NewHorizontalScrollView>()

    override fun bindItem(viewBinding: VB, item: T, position: Int) {
        //数据适配：绑定scrollView
        val scrollView = createScrollView(viewBinding)
        bindScrollView(scrollView)
    }

    //滚动所有的scrollView
    private fun scrollAllTo(x: Int, y: Int = 0) {
        if (scrollViews.isEmpty()) return
        for (sView in scrollViews) {
            sView.scrollTo(x, y)
        }
    }

    //发出通知，同步所有的fixView
    fun postScrollEvent() {
        SelectionState.getInstance().selectedIndex = scrollX
    }

    /**
     * 绑定滚动监听
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollX) {
            // The scroll is queued with post instead of being applied during binding.
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }

        //监听滚动
        scrollView.scrollListener = object : NewHorizontalScrollView.ScrollListener {
            override fun getScrollViews(): MutableList<NewHorizontalScrollView> {
                // Hands out a copy, so the listener cannot change the adapter's set.
                return this@HistoryListHorizontalAdapter.scrollViews.toMutableList()
            }

            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                this@HistoryListHorizontalAdapter.scrollX = x
                postScrollEvent()
                // This also calls scrollTo on the view that just scrolled.
                scrollAllTo(x)
            }

        }
        scrollViews.add(scrollView)
    }

}
