/*
 * Contract for reporting a hidden keyboard and layout changes with their hidden state.
 */
package app.keyboard.panel

interface KeyboardCallback {
    fun onHidden()
    fun onLayoutChanged(isHidden: Boolean)
}
