/*
 * Turns one sentiment-volume record into display text and into five stacked color segments for a
 * chart. The two string getters format single fields and show "--" when a field is null.
 * getFiveColorsCandleBeanList builds one FiveColorsCandleBean per color, with priorities 1 to 5
 * from red to blue. It zeroes values that repeat an earlier color, and sorts by value so each
 * segment runs from the next smaller value up to its own. It then returns the segments in priority
 * order.
 */
package com.nortevio.stock.chartmeta.model

import java.text.DecimalFormat

/**
 * MT5舆情成交量
 */
data class FiveColorsVolBean constructor(

        /**
         * 所属市场
         */
        val market: String? = null,

        /**
         * 品种
         */
        val symbol: String? = null,

        /**
         * 数据添加时间
         */
        val feedTimestamp: Double? = null,

        /**
         * 交易日
         */
        val tradingDay: Double? = null,

        /**
         * 5分钟主买均值
         */
        val ma5: Double? = null,

        /**
         * 10分钟主买均值
         */
        val ma10: Double? = null,

        /**
         * 买方时间零售占比总和
         */
        val directBuy: Double? = null,

        /**
         * 卖方时间零售占比总和
         */
        val directSale: Double? = null,

        /**
         * 主买占比
         */
        val directProportion: Double? = null,

        /**
         * 红色数量占比
         */
        val sticklineColorred: Double? = null,

        /**
         * 绿色数量占比
         */
        val sticklineColorgreen: Double? = null,

        /**
         * 紫色数量占比
         */
        val sticklineColorpurple: Double? = null,

        /**
         * 黄色数量占比
         */
        val sticklineColoryellow: Double? = null,

        /**
         * 蓝色数量占比
         */
        val sticklineColorblue: Double? = null,

        /**
         * 放量上涨
         */
        val volMultiple: Int? = null,
        /**
         * 缩量上涨
         */
        val volReduce: Int? = null

) {

    /**
     * 获取占比string
     */
    fun getDirectProportionString(): String {
        // DecimalFormat("0.00") rounds to two places, so 0.456 becomes "主买占比:0.46".
        return "主买占比:" + (if (directProportion == null) "--" else DecimalFormat("0.00").format(directProportion))
    }

    /**
     * 获取MA5 string
     */
    fun getMA5String(): String {
        // The value is divided by 10000 before formatting, so 123456 becomes "MA5:12.35".
        return "MA5:" + (if (ma5 == null) "--" else DecimalFormat("0.00").format(ma5 / 10000))
    }

    /**
     * 原始数据计算转成真实数据
     */
    fun getFiveColorsCandleBeanList(): List<FiveColorsCandleBean> {
        val valueList = ArrayList<FiveColorsCandleBean>()

        // Holds the values of colors already added, so a later color with the same value can be
        // detected.
        val jugeDistinct  = HashSet<Float>();

        // A null color value is treated as 0 throughout, and red is never zeroed because nothing
        // precedes it.
        valueList.add(FiveColorsCandleBean((sticklineColorred?.toFloat() ?: 0f), 0f, 0f, 1, feedTimestamp))
        jugeDistinct.add(sticklineColorred?.toFloat() ?: 0f)

        // A color equal to any earlier one gets 0, so two equal values do not draw the same
        // segment twice.
        valueList.add(FiveColorsCandleBean((if (jugeDistinct.contains(sticklineColorgreen?.toFloat() ?: 0f)) 0f else (sticklineColorgreen?.toFloat()
                ?: 0f)), 0f, 0f, 2, feedTimestamp))
        jugeDistinct.add(sticklineColorgreen?.toFloat() ?: 0f)

        valueList.add(FiveColorsCandleBean((if (jugeDistinct.contains(sticklineColorpurple?.toFloat() ?: 0f)) 0f else (sticklineColorpurple?.toFloat()
                ?: 0f)), 0f, 0f, 3, feedTimestamp))
        jugeDistinct.add(sticklineColorpurple?.toFloat() ?: 0f)

        valueList.add(FiveColorsCandleBean((if (jugeDistinct.contains(sticklineColoryellow?.toFloat() ?: 0f)) 0f else (sticklineColoryellow?.toFloat()
                ?: 0f)), 0f, 0f, 4, feedTimestamp))
        jugeDistinct.add(sticklineColoryellow?.toFloat() ?: 0f)

        // Blue is the last color, so its value is not added to the set.
        valueList.add(FiveColorsCandleBean((if (jugeDistinct.contains(sticklineColorblue?.toFloat() ?: 0f)) 0f else (sticklineColorblue?.toFloat()
                ?: 0f)), 0f, 0f, 5, feedTimestamp))

        //按原始值从大到小排序
        val newValueList = valueList.sortedByDescending {
            (it.originValue)
        }


        //填充endValue，startValue取下一项的原始值
        for ((index, value) in newValueList.withIndex()) {
            // Example: red 0.5, green 0.5, purple 0.2, yellow null and blue 0.3 become 0.5, 0,
            // 0.2, 0, 0.3. After sorting they give red 0.3–0.5, blue 0.2–0.3, purple 0–0.2, and
            // green and yellow 0–0.
            if (value.originValue != null) {
                value.endValue = value.originValue!!
                if (index == newValueList.size - 1) {
                    value.startValue = 0f
                } else {
                    // The start is the next smaller value in the descending list, so the segments
                    // stack without overlapping.
                    value.startValue = newValueList[index + 1].originValue!!
                }
                if (value.startValue == 0f) {
                }

            }

        }

        //再展示按成交优先级排序
        return newValueList.sortedBy {
            (it.priorityLevel)
        }
    }
}
