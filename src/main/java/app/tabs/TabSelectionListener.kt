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

    /**
     * More names of the same setter, as other pages write it: `onTabSelect { position -> }`,
     * `onSelect { }`, `setOnTabSelected { }`, `setOnTabSelect { }`, `setOnTabSelectCallback { }`,
     * `setOnSelect(callback)`.
     */
    fun onTabSelect(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun onSelect(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun setOnTabSelected(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun setOnTabSelect(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun setOnTabSelectCallback(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    fun setOnSelect(onSelect: (position: Int) -> Unit) = onTabSelected(onSelect)

    /**
     * Property form, e.g. `onTabSelect = { position -> }`: the same single callback.
     */
    var onTabSelect: ((position: Int) -> Unit)?
        get() = onSelect
        @JvmName("assignOnTabSelect")
        set(value) {
            onSelect = value
        }

    override fun onTabSelect(position: Int) {
        onSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {}
}
