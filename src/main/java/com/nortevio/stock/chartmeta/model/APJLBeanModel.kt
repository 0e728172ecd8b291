/*
 * Two integer scale factors, one for the chart and one for values.
 */
package com.nortevio.stock.chartmeta.model

const val APJLChartScaleFactor = 1000

const val APJLValueScaleFactor = 100
