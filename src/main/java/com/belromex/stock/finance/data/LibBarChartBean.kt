/*
 * Every property is nullable, yet each defaults to a non-null zero or false.
 */
package com.belromex.stock.finance.data

data class LibBarChartBean(
    var value: Float? = 0f,//柱高度的占比
    var isShowText: Boolean? = false,//是否显示字段
    var isShowValue: Float? = 0f//显示的实际值
)
