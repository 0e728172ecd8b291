/*
 * Contract for reporting an acted-on item together with its list position.
 */
package app.guide3

interface ItemActionCallback {

    fun onItemAction(item: Any, position: Int)
}
