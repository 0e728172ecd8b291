/*
 * Mutable holder of a chart line type with main and sub indicator names.
 */
package com.nortevio.stock.chartmeta.model

class CacheChartData(
    var lineType: LineType? = null,//走势图的类型
    var mainIndexName:String? = null,//主图指标的名字
    var subIndexName:String? = null//副图指标的名字
)
