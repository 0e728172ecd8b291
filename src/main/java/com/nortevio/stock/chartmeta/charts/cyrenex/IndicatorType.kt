/*
 * Gives each indicator type a numeric index, a display label and a color parsed when the enum
 * loads; POP and CLOSE use six-digit hex, which parses as opaque.
 */
package com.nortevio.stock.chartmeta.charts.cyrenex

import android.graphics.Color

enum class IndicatorType(val index: Int, val type: String, val colorRes: Int) {
    VOLUME(
        0,
        "额度",
        Color.parseColor("#FFED3437")
    ),
    INDEX(1, "指标", Color.parseColor("#FFFE9100")),
    POP(2, "持仓占比", Color.parseColor("#FF345F")),
    CLOSE(3, "收盘价", Color.parseColor("#666666"));
}
