/*
 * Callback that delivers the new checked state after a toggle.
 */
package app.chart3

interface ToggleCallback {

    fun onToggled(isChecked: Boolean)


}
