/*
 * Callback that reports a single Boolean state change to the listener.
 */
package app.chart3

interface StateChangeListener {
    fun onStateChanged(state: Boolean)
}
