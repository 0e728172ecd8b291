/*
 * Pairs a nullable title with a nullable checked flag; instances compare by identity.
 */
package com.belromex.stock.finance.data

class LibFinanceSelectBean(
    var title: String? = "",
    var checked: Boolean? = false
)
