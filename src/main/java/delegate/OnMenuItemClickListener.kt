package delegate

/**
 * Clicks on the entries of a feature submenu grid. [getSpanCount] gives the grid's current
 * column count.
 */
interface OnMenuItemClickListener {

    fun onItemClick(model: Any, pos: Int)

    fun getSpanCount(): Int
}
