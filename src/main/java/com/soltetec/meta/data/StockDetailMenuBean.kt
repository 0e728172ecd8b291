/*
 * Holds display fields for one stock, plus the Int flags unread and isNew, which helper methods
 * turn into Booleans.
 */
package com.soltetec.meta.data

data class StockDetailMenuBean(
    var prodName: String? = "",
    var market: String? = "",
    var symbol: String? = "",
    val reply: String? = "",
    val question: String? = "",
    val code: String? = "",
    val image: String? = "",
    val isNew: Int? = 0,
    var unread: Int? = 0,
    var tradingDay: Long? = 0,
    val init: Boolean = false //是否初始化涨跌信息

) {

    /**
     * Only 1 counts as unread; null, 0 or any other value is false.
     */
    fun isUnread(): Boolean {
        return unread != null && 1 == unread
    }

    fun isNew(): Boolean {
        return isNew != null && 1 == isNew
    }
}
