/*
 * Wraps a list of TradingBean rows with a total count, and either may be null.
 */
package com.soltetec.jupiter.module.peldatec.data

data class TradingListBean(
  val list: MutableList<TradingBean>?,
  val total: Int?
)
