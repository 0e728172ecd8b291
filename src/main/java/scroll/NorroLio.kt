/*
 * Keeps horizontal scroll views in step: when any bound view scrolls, it records its x offset and
 * moves every view in its own group to that offset. Views bound with bind form one set and views
 * bound with bindKeyed form a keyed map, and neither group drives the other. Both groups share the
 * last offset, which is also saved to ScrollPositionStore.
 */
package scroll

import com.soltetec.widget.OptiHorizontalScrollView

class NorroLio {
    private val scrollViews = HashSet<OptiHorizontalScrollView>()

    private val keyedScrollViews = HashMap<Any, OptiHorizontalScrollView>()

    /**
     * This is the last offset reported by any bound view, and newly bound views start from it.
     */
    private var scrollX: Int = 0

    fun scrollAll(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    fun scrollAllKeyed(x: Int, y: Int = 0) {
        keyedScrollViews.forEach {
            it.value.scrollTo(x, y)
        }
    }

    fun unregister() {
        ScrollPositionStore.getInstance().clear()
    }

    fun register() {
        ScrollPositionStore.getInstance().save(scrollX)
    }

    fun bind(scrollView: OptiHorizontalScrollView) {
        if (scrollView.scrollX != scrollX) {
            // The scroll is deferred through post; e.g. with scrollX at 120, a newly bound view
            // sitting at 0 is moved to 120.
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                scrollX = l
                ScrollPositionStore.getInstance().save(scrollX)
                scrollAll(l)
            }

            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return scrollViews.toList()
            }

        })
        scrollViews.add(scrollView)
    }

    fun bindKeyed(key: Any, scrollView: OptiHorizontalScrollView) {
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                scrollX = l
                ScrollPositionStore.getInstance().save(scrollX)
                scrollAllKeyed(l)
            }

            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return keyedScrollViews.values.toList()
            }

        })
        // A later view bound with the same key replaces the earlier one in the map, so the group
        // stops scrolling the earlier view, though that view keeps its listener.
        keyedScrollViews[key] = scrollView
    }
}
