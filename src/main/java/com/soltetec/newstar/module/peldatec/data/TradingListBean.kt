/*
 * Pairs a nullable list of TradingBean rows with a nullable total count.
 */
package com.soltetec.newstar.module.peldatec.data

data class TradingListBean(
    val data: MutableList<TradingBean>?,
    val totalCount: Int?
)
