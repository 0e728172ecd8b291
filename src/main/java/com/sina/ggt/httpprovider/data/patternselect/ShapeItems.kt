/*
 * Holds one technical pattern strategy as a data class whose fields all default to zero or empty
 * strings, and formats its win rate for display.
 */
package com.sina.ggt.httpprovider.data.patternselect

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

data class ShapeItems(
        val avgProfitRate: Int = 0,//平均收益率
        val background: String = "",//形态背景介绍
        val bestRateDay: Int = 0,//策略持股时间(days)
        val code: String = "",//技术形态编码
        val introduction: String = "",//策略介绍
        val name: String = "",//形态名称
        val priority: Int = 0,//优先级
        val status: Int = 0,//状态
        val totalTrade: Int = 0,//总计交易次数
        val video: String = "",//策略介绍视频URL路径
        val winRate: Int = 0, //胜率
        val cover: String = ""
) {
    //平均收益
    fun getAverage(): Int {
        return avgProfitRate
    }

    fun getWinRate_2(): String {
        // A zero win rate shows as "--".
        if (winRate == 0) return "--"
        // winRate is treated as hundredths of a percent: 6523 goes to the formatter as 65.23 with
        // argument 2, then "%" is appended.
        return BigDecimalUtil.format(winRate.toDouble() / 100, 2) + "%"
    }
}
