/*
 * Lists four history data kinds, each with an index, a label and a packed colour int.
 */
package com.belromex.stock.fund.data

import android.graphics.Color

enum class HistoryDataTypeEnum(val index: Int, val type: String, val colorRes: Int) {
    VOLUME(0, "额度", Color.parseColor("#FFFE2F32")),
    INDEX(1, "指标", Color.parseColor("#FFFE9100")),
    /**
     * Color.parseColor reads six-digit hex as fully opaque RGB, while eight-digit hex puts alpha
     * first.
     */
    POP(2, "持仓占比", Color.parseColor("#FF345F")),
    CLOSE(3, "收盘价", Color.parseColor("#666666")),
}
