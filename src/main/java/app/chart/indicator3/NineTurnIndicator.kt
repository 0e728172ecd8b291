/*
 * Defines an indicator that draws no lines, because computeLines always returns an empty list, and
 * exposes its display name statically through strategyName, which reads getName().
 */
package app.chart.indicator3

import app.chart.indicator2.NineTransStyle
import com.nortevio.stock.chartmeta.model.IndexLineData

class NineTurnIndicator : BaseIndicator<Any>(NineTransStyle()) {

    override fun computeLines(key: String?, list: List<Any>?, start: Int, end: Int): List<IndexLineData> {
        return arrayListOf<IndexLineData>()
    }

    companion object IndicatorInfo {
        @JvmStatic
        val strategyName: String
            get() = getName()

        fun getName(): String = "九转交易"
    }
}
