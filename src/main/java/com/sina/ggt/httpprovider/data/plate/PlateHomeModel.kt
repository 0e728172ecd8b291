/*
 * Models four nullable sector phases, each a BasePeriod pairing a sector's heat and change with
 * one stock's quote and its intraday timed prices. A period's phase tag is set after construction
 * through a chaining setter on the same instance.
 */
package com.sina.ggt.httpprovider.data.plate

import java.text.SimpleDateFormat
import java.util.Date

data class PlateHomeModel(
    val inoculationPeriod: BasePeriod?, // 孕育期
    val lowTidePeriod: BasePeriod?, // 退潮期
    val risingPeriod: BasePeriod?, // 上升期
    val tuyerePeriod: BasePeriod? // 风口期
) {

    data class BasePeriod(
        val hotValue: Double? = null, // 板块热度
        val prodCode: String? = null, // 板块code
        val code: String? = null, // 股票code
        val prodName: String? = null, // 板块名称
        val symbol: String? = null, // 股票代码
        val symName: String? = null, // 股票名称
        val symMarket: String? = null, // 股票市场
        val symPxChange: Double? = null, // 当前股票涨跌幅
        val prodPxChange: Double? = null, // 当前板块涨跌幅
        val preClosePx: Double? = null,
        val prodItems: List<ProdItemBean>? = null,
        val prodMarket: String? = null
    ) {

        // 不参与 equals/hashCode/toString/copy
        private var basePeriodNameType: BasePeriodNameType? = null

        fun getBasePeriodNameType(): BasePeriodNameType? = basePeriodNameType

        /**
         * Mutates and returns this same instance, so a tag can be attached inline while building;
         * copy() gives an object whose tag is null.
         */
        fun setBasePeriodNameType(basePeriodNameType: BasePeriodNameType?): BasePeriod {
            this.basePeriodNameType = basePeriodNameType
            return this@BasePeriod
        }

        /**
         * Each value is the display label of its phase.
         */
        enum class BasePeriodNameType(val value: String) {
            INOCULATION_PERIOD("孕育期"),
            LOWTIDE_PERIOD("退潮期"),
            RISING_PERIOD("上升期"),
            TUYERE_PERIOD("风口期")
        }

        data class ProdItemBean(
            val minTime: Long? = null, // 时间
            val hqPx: Double? = null
        ) {

            /**
             * 获取时间数据
             */
            fun getTimeValue(): String = minTime?.run {
                // Reads minTime as epoch milliseconds in the default time zone and formats it as
                // 24-hour hour:minute; a null minTime gives "--".
                SimpleDateFormat("HH:mm").format(Date(minTime))
            } ?: "--"
        }
    }
}
