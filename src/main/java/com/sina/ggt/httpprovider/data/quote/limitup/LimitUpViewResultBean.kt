/*
 * Turns limit-up statistics into three chart cards, each a LimitUpViewAdapterBean holding two
 * header texts, a title and one list of line points per trade time. Each getter builds its card on
 * its first call from the constructor data, caches it in its own private field, and returns that
 * same object on later calls. The cache fields are declared outside the constructor, so equals,
 * hashCode and copy ignore them, and a copy starts with empty caches.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import android.graphics.Color

import com.sina.ggt.httpprovider.R
import com.sina.ggt.httpprovider.utils.BigDecimalUtil

data class LimitUpViewResultBean(
    val ztCount: Int? = null, //涨停个数
    val dtCount: Int? = null, //跌停个数
    val openCount: Int? = null,//炸板个数
    val zrztProfit: Double? = null, // 昨日涨停盈利.
    val openBoardProfit: Double? = null, // 炸板盈利.
    val zrztList: List<ZrZtList>? = null, // 昨日涨停列表.
    val openBoardProfitList: List<OpenBoardProfitList>? = null, // 炸板盈利列表.
    val zdfuList: List<ZdFuList>? = null // 涨跌幅度.
) {
    /**
     * One cache per getter; null means the card has not been built yet.
     */
    private var limitUpViewAdapterBean1: LimitUpViewAdapterBean? = null
    private var limitUpViewAdapterBean2: LimitUpViewAdapterBean? = null
    private var limitUpViewAdapterBean3: LimitUpViewAdapterBean? = null

    // 1:涨停跌停对比.
    fun getCommonLimitUpResult1(): LimitUpViewAdapterBean {
        if (limitUpViewAdapterBean1 == null) {
            val dataList = ArrayList<LimitUpChartCommonData>()
            var ztMaxValue = 0f
            var dtMaxValue = 0f
            zdfuList?.forEach {
                // Both peaks start at 0 and only grow, and a null count compares as 0f, so a null
                // count can never pass this check. That keeps the !! on the next line from
                // throwing.
                if ((it.ztCount?.toFloat()) ?: 0f > ztMaxValue) {
                    ztMaxValue = it.ztCount!!
                }
                if ((it.dtCount?.toFloat()) ?: 0f > dtMaxValue) {
                    dtMaxValue = it.dtCount!!
                }
            }
            zdfuList?.forEach {
                // The series with the higher peak is listed first and always gets the red colour
                // and drawable; the other series gets green. For example, peaks of zt 50 and dt 10
                // put zt first. A tie, including an empty list where both peaks stay 0, puts dt
                // first.
                if (ztMaxValue > dtMaxValue) { // 涨停大.
                    dataList.add(
                        LimitUpChartCommonData(
                            it.tradeTime,
                            listOf(
                                LimitUpChartLineCommonData(
                                    it.ztCount?.toFloat() ?: 0f,
                                    Color.parseColor("#E63535"),
                                    R.drawable.bg_limit_up_red_line
                                ),
                                LimitUpChartLineCommonData(
                                    it.dtCount?.toFloat() ?: 0f,
                                    Color.parseColor("#1BAA3C"),
                                    R.drawable.bg_limit_up_green_line
                                )
                            )
                        )
                    )
                } else {
                    dataList.add(
                        LimitUpChartCommonData(
                            it.tradeTime,
                            listOf(
                                LimitUpChartLineCommonData(
                                    it.dtCount?.toFloat() ?: 0f,
                                    Color.parseColor("#E63535"),
                                    R.drawable.bg_limit_up_red_line
                                ),
                                LimitUpChartLineCommonData(
                                    it.ztCount?.toFloat() ?: 0f,
                                    Color.parseColor("#1BAA3C"),
                                    R.drawable.bg_limit_up_green_line
                                )
                            )
                        )
                    )
                }
            }

            // The header shows the overall zt and dt counts, or "--" when a count is null.
            limitUpViewAdapterBean1 = LimitUpViewAdapterBean(
                ztCount?.toString() ?: "--",
                dtCount?.toString() ?: "--",
                "涨跌停对比",
                dataList
            )
        }
        return limitUpViewAdapterBean1!!
    }

    // 2:昨日涨停 今日表现.
    fun getCommonLimitUpResult2(): LimitUpViewAdapterBean {
        if (limitUpViewAdapterBean2 == null) {
            val dataList = ArrayList<LimitUpChartCommonData>()
            zrztList?.forEach {
                dataList.add(
                    LimitUpChartCommonData(
                        it.tradeTime,
                        listOf(
                            LimitUpChartLineCommonData(
                                it.profitRate?.toFloat() ?: 0f,
                                Color.parseColor(
                                    if ((zrztProfit ?: 0.toDouble()) < 0.toDouble()) "#1BAA3C" else "#E63535"
                                ),
                                if ((zrztProfit ?: 0.toDouble()) < 0.toDouble()) R.drawable.bg_limit_up_green_line else R.drawable.bg_limit_up_red_line
                            )
                        )
                    )
                )
            }
            limitUpViewAdapterBean2 = LimitUpViewAdapterBean(
                zrztProfit?.let {
                    // zrztProfit is formatted without scaling before the "%" suffix, unlike
                    // openBoardProfit in the third card. A null value gives "--", and the second
                    // header text is always "--".
                    BigDecimalUtil.format(
                        it,
                        2
                    ) + "%"
                } ?: "--",
                "--",
                "昨涨停 今表现",
                dataList
            )
        }
        return limitUpViewAdapterBean2!!
    }

    // 3:炸板率.
    fun getCommonLimitUpResult3(): LimitUpViewAdapterBean {
        if (limitUpViewAdapterBean3 == null) {
            val dataList = ArrayList<LimitUpChartCommonData>()
            // Adds one yellow point per entry; a null rate is plotted as 0.
            openBoardProfitList?.forEach {
                dataList.add(
                    LimitUpChartCommonData(
                        it.tradeTime,
                        listOf(
                            LimitUpChartLineCommonData(
                                it.openBoardRate?.toFloat() ?: 0f,
                                Color.parseColor("#FC9137"),
                                R.drawable.bg_limit_up_yellow_line
                            )
                        )
                    )
                )
            }
            limitUpViewAdapterBean3 = LimitUpViewAdapterBean(
                openBoardProfit?.let {
                    // The value is multiplied by 100 before formatting, so 0.1234 becomes 12.34
                    // ahead of the "%" suffix.
                    BigDecimalUtil.format(
                        it * 100,
                        2
                    ) + "%"
                } ?: "--",
                "--",
                "炸板率(${openCount ?: "--"}只)",
                dataList
            )
        }
        return limitUpViewAdapterBean3!!
    }
}
