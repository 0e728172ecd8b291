/*
 * Callback that receives a vertical offset and an integer ratio when a watched layout changes.
 */
package app.common2

interface LayoutChangeListener {

    fun onLayoutChange(offsetY: Int, ratio: Int)

}
