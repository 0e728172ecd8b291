/*
 * Sector entry with name, code, market and rate; every field is nullable.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class HotPlateBean(
  val name: String? = "", // 板块名称
  val code: String? = null, // 板块代码
  val market: String? = null, // 市场
  val plateRate: Double? = null // 板块涨幅
)
