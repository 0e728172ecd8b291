/*
 * An indicator provider that draws nothing: computeLines ignores the code, the bar list and the
 * range, and returns a new empty line list.
 */
package indicator

import app.chart.style.NineTransStyle
import com.nortevio.stock.chartmeta.model.IndexLineData

class EmptyIndicatorProvider : IndicatorBase<Any>(NineTransStyle()) {

    override fun computeLines(code: String?, list: List<Any>?, start: Int, end: Int): List<IndexLineData> {
        val lineDataList = mutableListOf<IndexLineData>()

        return lineDataList
    }

    companion object
}
