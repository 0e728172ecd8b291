package app.chart.indicator2

class NineTransStyle :IndicatorBase(
    indexName = "NINE_TRANS",
    paras     = periods17,
    lineColors = lineColors,
    lineNames  = lineNames
){
    companion object NineTransAccessor{

        /**
         * Private, so only this class reads these; each new instance passes their current values.
         */
        private var periods17 = IntArray(0)
        private var lineColors = IntArray(0)
        private var lineNames  = arrayOf("九转交易")
    }
}
