/*
 * Holds a start/end value pair and a priority level, plus a nullable original value and timestamp.
 */
package com.nortevio.stock.chartmeta.model

data class FiveColorsCandleBean(
  var originValue: Float?,
  var startValue: Float,
  var endValue: Float,
  var priorityLevel: Int,
  var timestamp: Double?
)
