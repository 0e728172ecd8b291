/*
 * Counts analyst reports per rating over one calculation cycle and turns the cycle code into a
 * prefix label for display.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class ArbitrageSpaceModel(
        //计算周期
    val calculateCycle: Int? = null,
        //买入
    val buyReport: Int = 0,
    //超配
    val overweightReport: Int = 0,
    //中性
    val neutralReport: Int = 0,
    //轻配
    val underweightReport: Int = 0,
    //卖出
    val sellReport: Int = 0
) {
    /**
     * Cycle codes step by ten from 10 to 50; they are codes, not day counts.
     */
    companion object {
        //5日内
        const val CYCLE_FIVE = 10
        //1个月的
        const val CYCLE_MONTH = 20
        //三个月的
        const val CYCLE_THREE_MONTH = 30
        //半年的
        const val CYCLE_HALF_YEAR = 40
        //1年的
        const val CYCLE_YEAR = 50
    }

    //构建计算周期 为前缀的文案
    fun showCycle(): String {
        // Stays empty when calculateCycle is null or not one of the five codes; for example 30
        // yields the 3-month label.
        var prefix = ""
        when (calculateCycle) {
            CYCLE_FIVE -> prefix = "5日内"
            CYCLE_MONTH -> prefix = "1个月"
            CYCLE_THREE_MONTH -> prefix = "3个月"
            CYCLE_HALF_YEAR -> prefix = "6个月"
            CYCLE_YEAR -> prefix = "1年内"
        }
        return prefix
    }
}
