/*
 * Enumerates named series, each with a short tag, a Chinese display label and a color parsed from
 * an ARGB hex string.
 */
package com.belromex.stock.fund.data

import android.graphics.Color
import androidx.annotation.ColorInt

enum class CyreNexTodayLine(val tag:String,val cName:String,@ColorInt val colorRes:Int) {
    BXZJ("bxzj","北向资金",Color.parseColor("#FF447EFF")),
    HGT("hgt","沪股通",Color.parseColor("#FFFFCC0D")),
    SGT("sgt","深股通",Color.parseColor("#FFFF345F")),
    /**
     * The four index entries share one gray, so only the first three entries differ by color.
     */
    HS300("hs300","沪深300",Color.parseColor("#FF666666")),
    SZZS("szzs","上证指数",Color.parseColor("#FF666666")),
    SZCZ("szcz","深证成指",Color.parseColor("#FF666666")),
    CYBZ("cybz","创业板指",Color.parseColor("#FF666666")),
}
