/*
 * Nullable record of one trade account; accountType and openMarket are exposed to Java as plain
 * fields.
 */
package com.belromex.common.data.user

class TradeAccountItem(
    val account: String? = null,
    @JvmField val accountType: Int? = null,
    @JvmField val openMarket: String? = null,
    val cardNo: String? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null
) {
}
