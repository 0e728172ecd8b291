/*
 * Request payload pairing a card code with its edited metric list.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class EditCardMetricRequestBody(
  val code: String? = "",
  val metrics: List<MetricData>? = null
)
