/*
 * Callbacks for selecting or updating a position, refresh state with a count, retrying, and page
 * changes.
 */
package app.listener2

interface StateListener {

    fun onSelect(position: Int)

    fun onUpdate(position: Int, state: Boolean, isSuccess: Boolean)

    fun onRefreshState(state: Boolean, count: Int)

    fun onRetry()

    fun onPageChanged(position: Int, init: Boolean)
}
