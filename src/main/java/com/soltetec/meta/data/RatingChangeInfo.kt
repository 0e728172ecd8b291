/*
 * Turns rating-change fields into display text and color resources. The sign of chain chooses
 * rising or falling wording, and chooses red or green only when isRatingChain is true.
 */
package com.soltetec.meta.data

import com.soltetec.meta.R

data class RatingChangeInfo(
    val chain: Double? = 0.0, //	上期同比（%）
    val changeInfo: ChangeInfo? = ChangeInfo(),
    val count: Int? = 0,
    val timeSlot: Int? = 0, //	时间维度
    val isRatingChain: Boolean? = false
) {


    /**
     * Null and zero both count as no change. For example, 2.5 gives the rising text and -1.0 the
     * falling text.
     */
    fun getChainInfo(): String {
        return if (chain == null || chain == 0.0) {
            "无变化"
        } else if (chain > 0) {
            "有所上升"
        } else {
            "有所下降"
        }
    }


    /**
     * Only 1, 3 and 6 have labels; any other value or null gives an empty string.
     */
    fun getTimeInfo(): String {
        return when (timeSlot) {
            1 -> {
                "最近1个月"
            }
            3 -> {
                "最近1个季度"
            }
            6 -> {
                "上一个季度"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A null or zero count gives an empty string rather than a zero count.
     */
    fun getCountAllInfo(): String {
        return if (count == null || count == 0) {
            ""
        } else {
            "${count}篇"
        }
    }
    fun getDrawChainInfoColor(): Int {
        // Gray is used unless isRatingChain is exactly true, so a null flag counts as false.
        return if(chain == null||chain == 0.0||isRatingChain!=true){
            R.color.text_666
        }else if(chain > 0){
            R.color.common_quote_red
        }else{
            R.color.common_quote_green
        }

    }
    fun getChainInfoColorLength(): Int{
        // Uses the same null-or-zero test on chain as getChainInfo, so the two stay consistent.
        return if(isRatingChain!=true){
            0
        }else if(chain == null||chain == 0.0){
            3
        }else{
            2
        }
    }
}
