/*
 * Callback that receives a new rectangle as its left, top, right and bottom integer edges.
 */
package app.webbridge

interface BoundsListener {
    fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int)
}
