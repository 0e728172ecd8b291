/*
 * Read-only bundle of a chart's name, code, line type and FQ type.
 */
package app.chart9

import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType

interface ChartParams {
    val name: String?
    val code: String?
    val lineType: LineType?
    val fqType: FQType?
}
