/*
 * Holds a selectable condition: a fixed name with a mutable value and checked state.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class LimitUpWindConditionBean(
        val name: String = "",
        var value: Int = 0,
        var isChecked: Boolean = false
)
