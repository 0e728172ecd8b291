package com.nortevio.stock.chartmeta.charts.cyrenex

import android.graphics.Color

/**
 * The tag strings match the indexTag values handled in CyreNexTodayChart.buildDataSets. colorRes
 * is a parsed ARGB int, and all index series share one gray.
 */
enum class CyreNexSeries(val tag: String, val cName: String, val colorRes: Int) {
    BXZJ(
        "bxzj",
        "北向资金",
        Color.parseColor("#FF447EFF")
    ),
    HGT("hgt", "沪股通", Color.parseColor("#FFFFCC0D")),
    SGT("sgt", "深股通", Color.parseColor("#FFFF345F")),
    HS300(
        "hs300",
        "沪深300",
        Color.parseColor("#FF666666")
    ),
    SZZS("szzs", "上证指数", Color.parseColor("#FF666666")),
    SZCZ(
        "szcz",
        "深证成指",
        Color.parseColor("#FF666666")
    ),
    CYBZ("cybz", "创业板指", Color.parseColor("#FF666666"));
}
