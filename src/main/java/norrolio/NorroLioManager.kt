/*
 * Keeps a set of horizontal scroll views at one shared horizontal offset. bind registers a view by
 * key and, through post, moves it to the current offset. It also installs a listener: any scroll
 * stores the new offset, passes it to the position store and scrolls every registered view there.
 */
package norrolio

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.widget.OptiHorizontalScrollView
import scroll.ScrollPositionStore as BannerApi

/**
 * 横向滚动时的同步管理类，实现多个 HorizontalScrollView 之间滚动同步
 */
@NBSInstrumented
class NorroLioManager {
  init {
    HashSet<Any>()
  }

  private val scrollViews = hashMapOf<Any, OptiHorizontalScrollView>()
  private var scrollX = 0

  fun bind(key: Any, scrollView: OptiHorizontalScrollView) {
    if (scrollView.scrollX != scrollX) {
      scrollView.post {
        scrollView.scrollTo(scrollX, 0)
      }
    }
    scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
      override fun getChildScrollViews(): List<OptiHorizontalScrollView> =
        scrollViews.values.toList()
      override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        scrollX = l
        BannerApi.getInstance().updateScrollX(scrollX)
        scrollAllTo(scrollX)
      }
    })
    // Binding an existing key replaces its view, but nothing removes the listener from the old
    // one.
    scrollViews[key] = scrollView
  }

  fun scrollAllTo(x: Int, y: Int = 0) {
    scrollViews.forEach { (_, v) ->
      v.scrollTo(x, y)
    }
  }
}
