package app.tabs

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Tab listener that hands each newly selected position to one callback; reselecting the current
 * tab does nothing. The callback can be set under any of the three names the pages use.
 */
class TabSelectionListener : OnTabSelectListener {

    private var onSelect: ((Int) -> Unit)? = null

    fun onTabSelected(onSelect: (position: Int) -> Unit) {
        this.onSelect = onSelect
    }

    fun setOnSelectListener(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun doOnTabSelect(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    override fun onTabSelect(position: Int) {
        onSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {}
}
