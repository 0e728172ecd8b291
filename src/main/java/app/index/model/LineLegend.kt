/*
 * Chart legend entry with an optional name, color string and line type.
 */
package app.index.model

import com.nortevio.stock.chartmeta.model.LineType

class LineLegend
(
    val name: String? = null,
    val color: String? = null,
    val lineType: LineType? = null
)
