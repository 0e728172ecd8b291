/*
 * A single asset-liability ratio line series in percent, with index 0 and a fixed color.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

import android.graphics.Color
import androidx.annotation.ColorInt

enum class RatioChartType(
    val index: Int,
    val type: String,
    val label: String,
    val unit: String,
    @ColorInt
    val colorRes: Int,
) {
    LINE(0, "LINE", "资产负债率", "%", Color.parseColor("#FF447EFF")),
    ;
}
