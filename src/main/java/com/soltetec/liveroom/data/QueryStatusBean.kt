/*
 * Holds a payment query result: paid flag, optional pay time, order number and price.
 */
package com.soltetec.liveroom.data

data class QueryStatusBean(
    val paySuccess: Boolean,
    val payTime: Long? = null,
    val orderNo: String? = "", // 订单号
    val price: String? = ""
)
