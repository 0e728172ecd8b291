/*
 * One chart point: a value with optional color and drawable integers, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class LimitUpChartLineCommonData(
        val value: Float? = null,
        val colorValue: Int? = null,
        val drawableValue: Int? = null
)
