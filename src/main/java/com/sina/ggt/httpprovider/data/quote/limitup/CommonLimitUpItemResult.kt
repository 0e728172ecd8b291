/*
 * One list row: an optional Stock plus nullable percent, price, two texts and a reason.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock

data class CommonLimitUpItemResult (
    val stock: Stock? = null,
    var primaryPercent: Double? = null,
    var primaryPrice: Double? = null,
    var otherText1: String? = null,
    var otherText2: String? = null,
    var reason: String? = null
)
