/*
 * Defines the NINE_TRANS style with empty mutable size and color arrays and a single label.
 */
package app.chart.style

class NineTransStyle : BaseStyle(
    "NINE_TRANS",
    sizes,
    colors4,
    labels4
) {
    companion object {
        var sizes = intArrayOf(

        )
        var colors4 = intArrayOf(

        )
        var labels4 = arrayOf(
            "九转交易"
        )
    }
}
