/*
 * Holds a nullable item list and strings, all defaulting to empty, not null.
 */
package com.soltetec.meta.data

data class MetaPopularityBean(
  val items: List<Item>? = listOf(),
  val market: String? = "",
  val name: String? = "",
  val symbol: String? = ""
)
