/*
 * Holds one volume record and turns it into chart data: five stacked colour bars plus labelled MA5
 * and direct proportion text. getFiveColorsCandleBeanList sets null or repeated colour values to
 * 0. It then orders the bars by value so each starts where the next smaller one ends. Finally it
 * returns them in the fixed red, green, purple, yellow, blue order (levels 1 to 5).
 */
package com.nortevio.stock.vachart.model

import java.text.DecimalFormat

data class FiveColorsVolBean(
        val market: String? = null,
        val symbol: String? = null,
        val feedTimestamp: Double? = null,
        val tradingDay: Double? = null,
        val ma5: Double? = null,
        val ma10: Double? = null,
        val directBuy: Double? = null,
        val directSale: Double? = null,
        val directProportion: Double? = null,
        val sticklineColorred: Double? = null,
        val sticklineColorgreen: Double? = null,
        val sticklineColorpurple: Double? = null,
        val sticklineColoryellow: Double? = null,
        val sticklineColorblue: Double? = null,
        val volMultiple: Int? = null,
        val volReduce: Int? = null
) {
    fun getFiveColorsCandleBeanList(): List<FiveColorsCandleBean> {
        val list = mutableListOf<FiveColorsCandleBean>()
        val set = mutableSetOf<Float>()
        // A color whose value equals an earlier color's value is shown as 0
        list.add(FiveColorsCandleBean(sticklineColorred?.toFloat() ?: 0f, 0f, 0f, 1, feedTimestamp))
        set.add(sticklineColorred?.toFloat() ?: 0f)
        // The set also holds 0f for any null colour, so a later colour is kept only if it is
        // non-null and differs from every earlier colour's value.
        list.add(FiveColorsCandleBean(if (!set.contains(sticklineColorgreen?.toFloat() ?: 0f) && sticklineColorgreen != null) sticklineColorgreen.toFloat() else 0f, 0f, 0f, 2, feedTimestamp))
        set.add(sticklineColorgreen?.toFloat() ?: 0f)
        list.add(FiveColorsCandleBean(if (!set.contains(sticklineColorpurple?.toFloat() ?: 0f) && sticklineColorpurple != null) sticklineColorpurple.toFloat() else 0f, 0f, 0f, 3, feedTimestamp))
        set.add(sticklineColorpurple?.toFloat() ?: 0f)
        list.add(FiveColorsCandleBean(if (!set.contains(sticklineColoryellow?.toFloat() ?: 0f) && sticklineColoryellow != null) sticklineColoryellow.toFloat() else 0f, 0f, 0f, 4, feedTimestamp))
        set.add(sticklineColoryellow?.toFloat() ?: 0f)
        list.add(FiveColorsCandleBean(if (!set.contains(sticklineColorblue?.toFloat() ?: 0f) && sticklineColorblue != null) sticklineColorblue.toFloat() else 0f, 0f, 0f, 5, feedTimestamp))
        // Example: red 10, green 5, purple 10, yellow 8, blue 3 become 10, 5, 0, 8, 3, and the
        // descending order is red, yellow, green, blue, purple.
        val sortDesc = list.sortedByDescending {
            it.originValue
        }
        // Each bar spans from the next smaller value up to its own value
        sortDesc.forEachIndexed { index, fiveColorsCandleBean ->
            if (fiveColorsCandleBean.originValue != null) {
                fiveColorsCandleBean.endValue = fiveColorsCandleBean.originValue!!
                if (index == sortDesc.size - 1) {
                    fiveColorsCandleBean.startValue = 0f
                } else {
                    // Continuing the example: red spans 8..10, yellow 5..8, green 3..5, blue 0..3,
                    // and purple, the last, spans 0..0.
                    fiveColorsCandleBean.startValue = sortDesc[index + 1].originValue!!
                }
                if (fiveColorsCandleBean.startValue == 0f) {
                }
            }
        }
        // Restores colour order so callers get the bars by priority level, not by height.
        return sortDesc.sortedBy { it.priorityLevel }
    }

    fun getMA5String() :String{
        // ma5 is divided by 10000 before formatting, so 123456 prints as "MA5:12.35".
        return "MA5:"+(if (ma5 == null) "--" else DecimalFormat("0.00").format((ma5/10000)))
    }
    fun getDirectProportionString() :String{
        // Unlike FundFlowGrp's ratio, this value is printed as-is with no ×100 and no percent
        // sign.
        return "主买占比:"+(if (directProportion == null) "--" else DecimalFormat("0.00").format((directProportion)))
    }
}
