/*
 * Holds a chart's line type and its main and sub index names, all optional.
 */
package com.nortevio.stock.vachart.model

import com.nortevio.stock.chartmeta.model.LineType

class CacheChartData(var lineType: LineType? = null,var mainIndexName : String ? = null,var subIndexName: String ? = null) {

}
