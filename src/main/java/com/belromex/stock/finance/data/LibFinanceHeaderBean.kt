/*
 * Plain mutable holder of four nullable strings and one nullable checked flag.
 */
package com.belromex.stock.finance.data

class LibFinanceHeaderBean(
    var name: String? = "",
    var checked: Boolean? = false,
    var source: String? = "",
    var field: String? = "",
    var precision: String? = ""
)
