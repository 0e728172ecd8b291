package delegate

/**
 * Clicks on the hot sector entries of a feature submenu grid.
 */
interface OnHotSectorClickListener {

    fun onItemClick(model: Any, pos: Int)
}
