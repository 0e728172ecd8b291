/*
 * Holds one stock's signed flow and a mutable barLength, both defaulting to zero.
 */
package com.sina.ggt.httpprovider.data.quote

data class FlowData(
        //涨：正数 ，跌：负数
        val flow: Double? = 0.0,
        val market: String? = "",
        val name: String? = "",
        val symbol: String? = "",
        var barLength: Double = 0.0
)
