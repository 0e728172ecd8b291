/*
 * Callback that hands the selected title string to the listener.
 */
package app.chart3

interface StringCallback {

    fun onSelect(title: String)

}
