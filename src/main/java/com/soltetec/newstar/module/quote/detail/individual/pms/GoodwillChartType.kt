/*
 * Series settings for the two goodwill charts, where index follows declaration order and type
 * repeats the constant name.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

import android.graphics.Color
import androidx.annotation.ColorInt

enum class GoodwillChartType(
    val index: Int,
    val type: String,
    val label: String,
    val unit: String,
    @ColorInt
    val colorRes: Int,
) {
    BAR(0, "BAR", "商誉", "万元", Color.parseColor("#FF447EFF")),
    LINE(1, "LINE", "占净资产比例", "%", Color.parseColor("#FFFE9100")),
    ;
}
