/*
 * Holds a mutable float value and a formatFour flag, defaulting to zero and false.
 */
package com.belromex.stock.finance.data

data class FinanceBarBean(
    var value: Float = 0f,
    var formatFour: Boolean = false
)
