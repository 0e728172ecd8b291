package com.sina.ggt.httpprovidermeta.data

import com.google.gson.annotations.SerializedName

data class OverviewDistribution(
    /** 涨停 */
    @SerializedName("upLimit")
    val numTop: Int,
    /** 涨幅大于7 */
    @SerializedName("upGt7")
    val nump4: Int,
    /** 涨幅5到7 */
    @SerializedName("up57")
    val nump3: Int,
    /** 涨幅2到5 */
    @SerializedName("up25")
    val nump2: Int,
    /** 涨幅0到2 */
    @SerializedName("up02")
    val nump1: Int,
    /** 平盘 */
    @SerializedName("flat")
    val num0: Int,
    /** 跌幅0到2 */
    @SerializedName("down20")
    val numm1: Int,
    /** 跌幅2到5 */
    @SerializedName("down52")
    val numm2: Int,
    /** 跌幅5到7 */
    @SerializedName("down75")
    val numm3: Int,
    /** 跌幅大于7 */
    @SerializedName("downLt7")
    val numm4: Int,
    /** 跌停 */
    @SerializedName("downLimit")
    val numDown: Int
) {

    /**
     * 所有数据
     * 排序规则：0 涨停； 1 涨幅大于7%；2 涨幅5%-7%；3 涨幅2%-5%；4 涨幅0%-2%；5 平盘；
     * 6 跌幅0%-2%；7 跌幅2%-5%；8 跌幅5%-7%；9 跌幅大于7%； 10 跌停
     */
    val list
        get() = arrayOf(numTop, nump4, nump3, nump2, nump1, num0, numm1, numm2, numm3, numm4, numDown)
    /** 涨的个数 */
    val riseCount get() = numTop + nump4 + nump3 + nump2 + nump1
    /** 跌的个数 */
    val fallCount get() = numm1 + numm2 + numm3 + numm4 + numDown
    /** 平的个数 */
    val flatCount get() = num0
}
