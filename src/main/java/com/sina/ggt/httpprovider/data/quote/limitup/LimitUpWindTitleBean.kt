/*
 * Holds four display strings, each empty by default, pairing two title values with their units.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class LimitUpWindTitleBean(
        //标题1的值
        val title1: String = "",
        //标题1的单位
        val title2: String = "",
        //标题2的值
        val title3: String = "",
        //标题2的单位
        val title4: String = ""
)
