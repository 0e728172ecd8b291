/*
 * Carries one strategy record together with its backtest metrics and nine tag flags, all nullable
 * with defaults so partly filled data still builds. Read-only getters turn the nullable numbers
 * into Doubles or Longs through the notNull() extension, or into display strings through the
 * toPercentStrNotNull() and toStrNotNull() extensions. The tag getters rebuild their result on
 * each read from the flag fields and the private label list in the companion, so their output
 * follows the current field values and the list order.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

import kotlin.Pair

/**
 * As a data class, equals, hashCode and copy cover only these constructor parameters, never the
 * derived getters below; the Number? fields accept any numeric type the parser produces.
 */
data class RetestInfo(
    val sid: String? = "",
    val did: String? = "",
    val type: Int? = 2,
    val strategyName: String? = "- -",
    val createTime: Long? = 0,
    val updateTime: Long? = 0,
    val increase: Number? = null,
    val toNowIncrease: Number? = null, //成立至今收益率
    val hasSelect: Int? = 0,

    //回测信息
    val turnoverRate: Number? = null, //换手率
    val volumeRatio: Number? = null, //量比
    val DDX: Number? = null, // ddx
    val money: Number? = null, //资金
    val main: Number? = null, //主力
    val increaseDay: String? = "- -", //涨跌日期
    val thisYearIncrease: Number? = null, //今年涨幅
    val maxRetreat: Number? = null, //最大回撤
    val compareLC: Number? = null, //跟大盘比较
    val basePeriod: Long? = 0, //基期

    val avgIncrease: Number? = null,  //基期n周内平均涨幅
    val avgMonthIncrease: Number? = null, //近期n月内平均涨幅

    //标签
    val industryLeading: Int? = 0,
    val excellentPerformance: Int? = 0,
    val highPopularity: Int? = 0,
    val largeFund: Int? = 0,
    val sentiment: Int? = 0,
    val amountValue: Int? = 0,
    val activeStock: Int? = 0,
    val shortTerm: Int? = 0,
    val fundFlow: Int? = 0
) {
    /**
     * TAG_LIST is indexed by position, and tagMap reads entries 0 to 8 in the order listed in the
     * comment below, so inserting or reordering a label shifts the text shown for every later tag.
     */
    companion object {
        /**
         * 0行业领先
         * 1业绩优良
         * 2人气高涨
         * 3大资金青睐
         * 4舆情排雷
         * 5量价齐飞
         * 6股性活跃
         * 7短线起爆
         * 8资金流向
         * */

        private val TAG_LIST = arrayListOf(
            "行业领先",
            "业绩优良",
            "人气高涨",
            "大资金青睐",
            "舆情排雷",
            "量价齐飞",
            "股性活跃",
            "短线起爆",
            "资金流向"
        )
    }

    val typeNotNull: Int
        get() {
            // The fallback of 2 matches the constructor default, so a missing type and an explicit
            // null both behave as type 2.
            return type ?: 2
        }


    /**
     * The NotNull getters feed numeric use such as comparisons or colouring, while the matching
     * Str getters feed text; both read the same field.
     */
    val avgIncreaseNotNull: Double
        get() {
            return avgIncrease.notNull().toDouble()
        }

    val avgMonthIncreaseNotNull: Double
        get() {
            return avgMonthIncrease.notNull().toDouble()
        }

    val toNowIncreaseNotNull: Double
        get() {
            return toNowIncrease.notNull().toDouble()
        }

    val toNowIncreaseStr: String
        get() {
            return toNowIncrease.toPercentStrNotNull()
        }

    val avgIncreaseStr: String
        get() {
            return avgIncrease.toPercentStrNotNull()
        }

    val avgMonthIncreaseStr: String
        get() {
            return avgMonthIncrease.toPercentStrNotNull()
        }

    val strategyNameNotNull: String
        get() {
            return strategyName.notNullOrEmpty()
        }

    val increaseNotNull: Double
        get() {
            return increase.notNull().toDouble()
        }

    val increaseStr: String
        get() {
            // increaseStr is the only percent string here that passes showSymbol = true, so it can
            // format differently from the other rate strings.
            return increase.toPercentStrNotNull(showSymbol = true)
        }

    val turnoverRateStr: String
        get() {
            return turnoverRate.toPercentStrNotNull()
        }

    val volumeRatioNotNull: Double
        get() {
            return volumeRatio.notNull().toDouble()
        }

    val volumeRatioStr: String
        get() {
            return volumeRatio.toStrNotNull()
        }

    val ddxStr: String
        get() {
            return DDX.toStrNotNull()
        }

    val moneyNotNull: Double
        get() {
            return money.notNull().toDouble()
        }

    val mainNotNull: Double
        get() {
            return main.notNull().toDouble()
        }

    val increaseDayNotNull: String
        get() {
            return increaseDay.notNullOrEmpty()
        }

    val thisYearIncreaseNotNull: Double
        get() {
            return thisYearIncrease.notNull().toDouble()
        }

    val thisYearIncreaseStr: String
        get() {
            return thisYearIncrease.toPercentStrNotNull()
        }

    val maxRetreatStr: String
        get() {
            return maxRetreat.toPercentStrNotNull()
        }

    val compareLCNotNull: Double
        get() {
            return compareLC.notNull().toDouble()
        }

    val compareLCStr: String
        get() {
            return compareLC.toPercentStrNotNull()
        }

    val basePeriodNotNull: Long
        get() {
            // The notNull() result is converted to Long here and in createTimeNotNull, unlike the
            // Double conversions above.
            return basePeriod.notNull().toLong()
        }

    val createTimeNotNull: Long
        get() {
            return createTime.notNull().toLong()
        }

    val tagMap: Map<String, Pair<Int, String>>
        get() {
            // linkedMapOf keeps insertion order, so iteration and tagList follow the put sequence
            // below rather than hash order.
            return linkedMapOf<String, Pair<Int, String>>().apply {
                // Keys come from the property reference names, for example "industryLeading", so
                // renaming a field changes its key; a null flag is stored as 0.
                put(
                    ::industryLeading.name,
                    Pair(industryLeading ?: 0, TAG_LIST[0])
                )
                put(
                    ::excellentPerformance.name,
                    Pair(excellentPerformance ?: 0, TAG_LIST[1])
                )
                put(
                    ::highPopularity.name,
                    Pair(highPopularity ?: 0, TAG_LIST[2])
                )
                put(
                    ::largeFund.name,
                    Pair(largeFund ?: 0, TAG_LIST[3])
                )
                put(
                    ::sentiment.name,
                    Pair(sentiment ?: 0, TAG_LIST[4])
                )
                put(
                    ::amountValue.name,
                    Pair(amountValue ?: 0, TAG_LIST[5])
                )
                put(
                    ::activeStock.name,
                    Pair(activeStock ?: 0, TAG_LIST[6])
                )
                put(
                    ::shortTerm.name,
                    Pair(shortTerm ?: 0, TAG_LIST[7])
                )
                put(
                    ::fundFlow.name,
                    Pair(fundFlow ?: 0, TAG_LIST[8])
                )
            }
        }

    //回测展示的标签（true）
    val tagList: List<String>
        get() {
            // Only a flag of exactly 1 selects a tag. For example, industryLeading = 1, largeFund
            // = 1 and every other flag 0 gives ["行业领先", "大资金青睐"], while a flag of 2 or null is
            // left out.
            return tagMap.filter {
                it.value.first == 1
            }.map {
                it.value.second
            }.filterNotNull()//展示值
        }

    val isRecommend: Boolean
        get() {
            // type null gives typeNotNull 2 and so isRecommend true; type 1 gives false.
            return typeNotNull == 2
        }

    /**
     * This function shares its name with the hasSelect property and reads it through this; it
     * returns true only for exactly 1, so null, 0 and any other value all give false.
     */
    fun hasSelect(): Boolean {
        return this.hasSelect == 1
    }
}
