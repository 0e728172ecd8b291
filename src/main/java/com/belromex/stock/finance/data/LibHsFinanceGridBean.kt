package com.belromex.stock.finance.data

import android.graphics.Color

/**
 * Color defaults run Color.parseColor on each construction, so building one needs the Android
 * framework; all three start equal.
 */
data class LibHsFinanceGridBean(
    var yearDate: String? = "",//日期
    var tvAmount: String? = "",//金额
    var tvTb: String? = "",//同比
    var tvColor: Int = Color.parseColor("#333333"),//同比颜色
    var tvMax: String? = "",//最高
    var tvMin: String? = "",//最低
    var tvPreMax: String? = "",//上期最高
    var tvPreMin: String? = "",//上期最低
    var report_special: Int? = 0,//日期显示颜色
    var tvMaxColor: Int = Color.parseColor("#333333"),//最高价颜色
    var tvMinColor: Int = Color.parseColor("#333333")//最低颜色
)
