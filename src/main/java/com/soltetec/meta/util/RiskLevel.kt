/*
 * Seven risk grades from none to highest. Each has a level from 0 to 60 in steps of 10, a display
 * title and an ARGB colour parsed from hex.
 */
package com.soltetec.meta.util

import android.graphics.Color

enum class RiskLevel(val level: Int, val title: String, val color: Int) {
    NONE(0, "无风险", Color.parseColor("#FF333333")),
    LOW(10, "低风险", Color.parseColor("#FF447EFF")),
    LOWER(20, "较低风险", Color.parseColor("#FF20C997")),
    MIDDLE(30, "中级风险", Color.parseColor("#FFFFD43B")),
    HIGHER(40, "较高风险", Color.parseColor("#FFFD7E14")),
    HIGH(50, "高风险", Color.parseColor("#FFF03E3E")),
    HIGHEST(60, "最高风险", Color.parseColor("#FFC2255C"));
}
