/*
 * Mutable holder of three text fields, of which only yearReport may be null.
 */
package com.belromex.stock.finance.data

data class LibHsFinanceItemBean(
        var yearReport: String? = "",
        var yearReportMoney: String = "",
        var yearOnYear: String = ""
)
