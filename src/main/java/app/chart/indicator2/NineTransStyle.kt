/*
 * Supplies the "NINE_TRANS" style with one line name and with empty period and color arrays.
 */
package app.chart.indicator2

class NineTransStyle : IndicatorBase(
    "NINE_TRANS",
    periods17,
    lineColors,
    lineNames
){
    companion object NineTransAccessor{

        private var periods17 = IntArray(0)
        private var lineColors = IntArray(0)
        private var lineNames  = arrayOf("九转交易")
    }
}
