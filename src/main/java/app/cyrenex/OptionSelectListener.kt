/*
 * Callbacks for clearing, selecting an option at a position, or dismissing.
 */
package app.cyrenex

/**
 *@desc: 选择回调
 */
interface OptionSelectListener {
    fun onClear()
    fun onItemSelected(position: Int, item: FilterOption?)
    fun onDismiss()
}
