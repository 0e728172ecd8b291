package lv

import com.soltetec.widget.OptiHorizontalScrollView
import scroll.NorroLio

/**
 * Keeps the horizontally scrolling columns of one list's rows at the same offset: every attached
 * row scrolls with the others (scroll.NorroLio). start() publishes the shared offset to the
 * position store while the list is shown, stop() clears it when the list goes away.
 */
class NorroLioHelper {

    private val norroLio = NorroLio()

    fun attachedView(scrollView: OptiHorizontalScrollView) {
        norroLio.bind(scrollView)
    }

    fun start() {
        norroLio.register()
    }

    fun stop() {
        norroLio.unregister()
    }
}
