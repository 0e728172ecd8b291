/*
 * Turns yearly financial report records into display beans, and builds the bar-plus-line data and
 * styling for the finance combined charts. buildFinanceBeans walks each year's records in
 * report_type order. It derives single-quarter amounts by subtracting the previous cumulative
 * figure, and it switches to range text for forecast records. buildItemBeans maps flat report
 * items to simple beans. buildCombinedData joins buildBarData, whose sets come from createBarSet
 * or createStrokeBarSet, with buildLineData on the right axis, while setupCombinedChart and
 * setupCombinedChartItem style the chart and install FinanceRenderer. formatFloat and
 * formatPercent supply the shared text, with "- -" for zero amounts.
 */
package app.chart

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import app.chart.highlight.GestureHighlightController

import app.quote.util2.NumberFormatUtils
import app.quote.util2.NumberParser

import app.support.numbers.dpToPx
import app.support.numbers.orDefault
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import app.support.numbers.toIntOrZero
import dimens.dpToPx

import com.github.mikephil.vacharting.charts.CombinedChart
import com.github.mikephil.vacharting.components.YAxis
import com.github.mikephil.vacharting.data.BarData
import com.github.mikephil.vacharting.data.BarDataSet
import com.github.mikephil.vacharting.data.BarEntry
import com.github.mikephil.vacharting.data.CombinedData
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.data.LineData
import com.github.mikephil.vacharting.data.LineDataSet
import com.github.mikephil.vacharting.interfaces.datasets.IBarDataSet

import com.belromex.stock.R
import com.belromex.stock.finance.data.LibBarChartBean
import com.belromex.stock.finance.data.LibHsFinanceBean
import com.belromex.stock.finance.data.LibHsFinanceItemBean
import com.belromex.stock.finance.data.LibHsFinancialReportResult
import com.belromex.stock.finance.data.LibReportData
import com.belromex.stock.finance.view.FinanceMarkerItemView
import com.belromex.stock.finance.view.FinanceMarkerView

/**
 * Helpers that build the data, formatting and styling of the finance combined charts.
 */

fun buildFinanceBeans(reportDataList: List<List<LibReportData>>?, financeTermPeriod: Int, shouFindlyFlag: Boolean): List<LibHsFinanceBean> {
    // Gets one bean per outer list element, including a placeholder for a null or empty year, so
    // the output stays index-aligned with the input.
    val resultList = mutableListOf<LibHsFinanceBean>()
    // These hold the cumulative values of the first-quarter and half-year reports, which the
    // forecast branches for types 2 and 3 subtract. They are filled only by earlier iterations, so
    // they rely on the ascending report_type sort processing type 1 before 2 and 2 before 3.
    var oneQuarterlyValue = 0f
    var twoQuarterlyValue = 0f
    var threeQuarterlyValue = 0f
    // The input is reversed before processing, so the beans come out in the opposite order to
    // reportDataList.
    reportDataList?.reversed()?.forEachIndexed { index, item ->
        if (item.isNullOrEmpty()) {
            // Builds a placeholder row from quarterName(financeTermPeriod) and "- -" text, so a
            // missing year still occupies its slot.
            resultList.add(
                LibHsFinanceBean(
                    quarterName(financeTermPeriod),
                    "- -",
                    true,
                    false,
                    null,
                    "- -"
                )
            ) // 不足的年数据也需要添加进去
        } else {
            // A single bean collects every record of the year. Later records overwrite shared
            // fields such as yearReport, yearReportMoney, yearOnYear and isQuarterlyText, so the
            // last sorted record that sets a field decides what the row shows.
            val excBean = LibHsFinanceBean()
            // Sorting by report_type ascending with compareValues puts the cumulative periods in
            // order, so each record's predecessor in the list is the earlier period; a null
            // report_type sorts first.
            item.sortedWith(Comparator { o1, o2 ->
                compareValues(o1.report_type, o2.report_type)
            }).run {
                for ((i, itemRpt) in this.withIndex()) {
                    var lastValues = 0f // 上一季度数据
                    val values = itemRpt.reportValues // 当前季度数据
                    // lastValues is the previous sorted record's cumulative value, or 0 for the
                    // first record. For example, sorted values [100, 250] give lastValues 100 for
                    // the second record, making its single-quarter figure 150.
                    if (this.size > 1 && i > 0) {
                        lastValues = this[i - 1].reportValues
                    }
                    val dateDescription = itemRpt.report_date_descrip
                    // Only a non-empty description replaces yearReport, with a full-width colon
                    // appended; otherwise the text set by an earlier record stays.
                    if (dateDescription != null && dateDescription.isNotEmpty()) {
                        excBean.yearReport = "${itemRpt.report_date_descrip}："
                    }
                    excBean.yearVisible = true
                    // A report_type that converts to 0 matches no branch, so that record changes
                    // only yearReport and yearVisible.
                    when (itemRpt.report_type.toIntOrZero()) {

                        4 -> {
                            // report_special == 2 marks a forecast record. The amount cell is
                            // hidden, the forecast min and max are shown, and year-on-year uses
                            // tongBiMinPre instead of tongBiPre.
                            if (itemRpt.report_special == 2) {
                                excBean.isShowNotice = true
                                // 不显示金额
                                excBean.yearMoVisible = false
                                //显示预计区间数据
                                excBean.isNoticeMax = formatFloat(itemRpt.reportMaxValues)
                                excBean.isNoticeMin = formatFloat(itemRpt.reportMinValues)
                                excBean.yearOnYear = formatPercent(itemRpt.tongBiMinPre)

                                excBean.fourTvQuarter = "四季度预告："
                                // In a fourth-quarter forecast the quarter label shows only for
                                // period 0, while the second- and third-quarter forecast labels
                                // below are shown regardless of period.
                                excBean.fourVisible = financeTermPeriod == 0
                                excBean.fourMoVisible = false

                                excBean.isQuarterlyVisible = financeTermPeriod == 0
                                // Equal bounds collapse to one value. For example, min 500 and max
                                // 600 after a preceding cumulative of 420 yield the formatted
                                // 80～180, while min = max = 500 yields just the formatted 80.
                                excBean.isQuarterlyText = if (itemRpt.reportMinValues == itemRpt.reportMaxValues) {
                                    formatFloat(itemRpt.reportMaxValues - lastValues) // 区间值相等时只显示一个值
                                } else {

                                    "${formatFloat(itemRpt.reportMinValues - lastValues)}～${formatFloat(itemRpt.reportMaxValues - lastValues)}"
                                }
                            } else {
                                // Records flagged addValue == true leave the yearly amount and
                                // year-on-year text to other records.
                                if (itemRpt.addValue != true) {
                                    excBean.yearReportMoney = formatFloat(values)
                                    excBean.yearOnYear = if (itemRpt.report_tongbi == null) {
                                        "- -"
                                    } else {
                                        formatPercent(itemRpt.tongBiPre)
                                    }
                                }
                                // The yearly amount cell shows only for non-zero periods. With
                                // financeTermPeriod 0, the per-quarter cells replace it, but only
                                // when shouFindlyFlag is also set.
                                excBean.yearMoVisible = financeTermPeriod != 0
                                excBean.fourTvQuarter = "四季度"

                                // Fourth-quarter amount = annual cumulative minus the preceding
                                // cumulative; for example, 420 after a third-quarter 300 gives
                                // 120. A zero cumulative shows "- -" without subtracting.
                                excBean.fourQuarter = if (values == 0f) "- -" else {
                                    formatFloat(
                                        values - lastValues
                                    )
                                } // 此季度 = 本期数 - 上期数
                                excBean.fourVisible = (financeTermPeriod == 0) && shouFindlyFlag
                                excBean.fourMoVisible = (financeTermPeriod == 0) && shouFindlyFlag
                            }

                        }
                        3 -> { // 三季报 展示逻辑同4
                            threeQuarterlyValue = itemRpt.reportValues
                            if (itemRpt.report_special == 2) {
                                excBean.isShowNotice = true
                                // 不显示金额
                                excBean.yearMoVisible = false
                                //显示预计区间数据
                                excBean.isNoticeMax = formatFloat(itemRpt.reportMaxValues)
                                excBean.isNoticeMin = formatFloat(itemRpt.reportMinValues)
                                excBean.yearOnYear = formatPercent(itemRpt.tongBiMinPre)

                                excBean.threeTvQuarter = "三季度预告："
                                excBean.threeVisible = true
                                excBean.threeMoVisible = false

                                excBean.isQuarterlyVisible = financeTermPeriod == 0
                                // The third-quarter forecast range subtracts twoQuarterlyValue
                                // (the half-year cumulative) from both bounds instead of
                                // lastValues, so it depends on a type 2 record having been
                                // processed first.
                                excBean.isQuarterlyText = "${formatFloat(itemRpt.reportMinValues - twoQuarterlyValue)}～${formatFloat(itemRpt.reportMaxValues - twoQuarterlyValue)}"

                            } else {
                                if (itemRpt.addValue != true) {
                                    excBean.yearReportMoney = formatFloat(values)
                                    excBean.yearOnYear = if (itemRpt.report_tongbi == null) {
                                        "- -"
                                    } else {
                                        formatPercent(itemRpt.tongBiPre)
                                    }
                                }
                                excBean.yearMoVisible = financeTermPeriod != 0
                                excBean.threeTvQuarter = "三季度"
                                excBean.threeQuarter = if (values == 0f) "- -" else formatFloat(
                                    (values - lastValues)
                                )
                                excBean.threeVisible = (financeTermPeriod == 0) && shouFindlyFlag
                                excBean.threeMoVisible = (financeTermPeriod == 0) && shouFindlyFlag
                            }

                        }
                        2 -> {//中报 展示逻辑同4
                            twoQuarterlyValue = itemRpt.reportValues
                            if (itemRpt.report_special == 2) {
                                excBean.isShowNotice = true
                                // 不显示金额
                                excBean.yearMoVisible = false
                                //显示预计区间数据
                                excBean.isNoticeMax = formatFloat(itemRpt.reportMaxValues)
                                excBean.isNoticeMin = formatFloat(itemRpt.reportMinValues)
                                excBean.yearOnYear = formatPercent(itemRpt.tongBiMinPre)


                                excBean.twoTvQuarter = "二季度预告："
                                excBean.twoVisible = true
                                excBean.twoMoVisible = false

                                excBean.isQuarterlyVisible = financeTermPeriod == 0
                                // The second-quarter forecast subtracts the first-quarter
                                // cumulative held in oneQuarterlyValue from each bound.
                                excBean.isQuarterlyText = "${formatFloat(itemRpt.reportMinValues - oneQuarterlyValue)}～${formatFloat(itemRpt.reportMaxValues - oneQuarterlyValue)}"

                            } else {
                                if (itemRpt.addValue != true) {
                                    excBean.yearReportMoney = formatFloat(values)
                                    excBean.yearOnYear = if (itemRpt.report_tongbi == null) {
                                        "- -"
                                    } else {
                                        formatPercent(itemRpt.tongBiPre)
                                    }
                                }
                                excBean.yearMoVisible = financeTermPeriod != 0
                                excBean.twoTvQuarter = "二季度"
                                excBean.twoTQuarter = if (values == 0f) "- -" else formatFloat(
                                    (values - lastValues)
                                )
                                excBean.twoVisible = (financeTermPeriod == 0) && shouFindlyFlag
                                excBean.twoMoVisible = (financeTermPeriod == 0) && shouFindlyFlag
                            }

                        }
                        1 -> {//一季报 展示逻辑同4
                            oneQuarterlyValue = itemRpt.reportValues
                            if (itemRpt.report_special == 2) {
                                excBean.isShowNotice = true
                                // 不显示金额
                                excBean.yearMoVisible = false
                                //显示预计区间数据
                                excBean.isNoticeMax = formatFloat(itemRpt.reportMaxValues)
                                excBean.isNoticeMin = formatFloat(itemRpt.reportMinValues)
                                excBean.yearVisible = true
                                excBean.yearOnYear = formatPercent(itemRpt.tongBiMinPre)

                                // A first-quarter forecast hides the quarter cell and puts its
                                // range only in isQuarterlyText.
                                excBean.oneVisible = false
                                excBean.isQuarterlyVisible = financeTermPeriod == 0
                                // The first quarter has no earlier period, so the forecast bounds
                                // are shown without subtraction.
                                val minQuarterlyStr = formatFloat(itemRpt.reportMinValues)
                                val maxQuarterlyStr = formatFloat((itemRpt.reportMaxValues))
                                excBean.isQuarterlyText = "$minQuarterlyStr～$maxQuarterlyStr"

                            } else {
                                if (itemRpt.addValue != true) {
                                    excBean.yearReportMoney = formatFloat(values)
                                    excBean.yearOnYear = if (itemRpt.report_tongbi == null) {
                                        "- -"
                                    } else {
                                        formatPercent(itemRpt.tongBiPre)
                                    }
                                }
                                excBean.yearMoVisible = financeTermPeriod != 0
                                excBean.oneTvQuarter = "一季度"
                                // The first-quarter amount is the cumulative value itself, with 0
                                // shown as "- -".
                                excBean.oneQuarter = if (values == 0f) "- -" else formatFloat(values)
                                excBean.oneVisible = (financeTermPeriod == 0) && shouFindlyFlag
                                excBean.oneMoVisible = (financeTermPeriod == 0) && shouFindlyFlag
                            }

                        }
                    }
                }
            }
            // The bean is added only after all of the year's records have been folded into it.
            resultList.add(excBean)
        }
    }
    return resultList
}

/**
 * Maps the period code to a report name: 1, 2 and 3 give the first-quarter, half-year and
 * third-quarter labels, and 0 or any other value falls back to the annual label.
 */
fun quarterName(financeTermPeriod: Int) = if (financeTermPeriod == 1) {
    "一季报"
} else if (financeTermPeriod == 2) {
    "半年报"
} else if (financeTermPeriod == 3) {
    "三季报"
} else {
    "年报"
}

/**
 * Combines the bars from buildBarData with a line built from lineList in colour lineOne. The
 * colour ints one to four, có and the typeface go only to the bars.
 */
fun buildCombinedData(
        financeTermPeriod: Int,
        defValue: Int,
        libBarList: List<LibBarChartBean>,
        libBarTwo: List<LibBarChartBean>,
        libBarThree: List<LibBarChartBean>,
        libBarFour: List<LibBarChartBean>,
        libBarFive: List<LibBarChartBean>,
        libBarSixes: List<LibBarChartBean>,
        lineList: List<Float>, // 折线数据，使用右侧y轴
        one: Int,
        two: Int,
        three: Int,
        four: Int,
        lineOne: Int,
        có: Int,
    type: Typeface
    ):CombinedData {
    val combinedData = CombinedData()
    val barData = buildBarData(
        financeTermPeriod,
        defValue,
        libBarList,
        libBarTwo,
        libBarThree,
        libBarFour,
        libBarFive,
        libBarSixes,
        one,
        two,
        three,
        four,
        có,
        type
    )
    val lineData = buildLineData(lineList, lineOne)
    // CombinedData keeps bar and line data in separate slots, so calling setData for each type
    // adds both rather than one replacing the other.
    combinedData.setData(barData)
    combinedData.setData(lineData)
    return combinedData
}

/**
 * Styles a CombinedChart with no axis lines, grid, labels, description, legend or scaling. It adds
 * a zero baseline on the left axis, the given gesture listener and marker, and FinanceRenderer for
 * drawing.
 */
fun setupCombinedChart(
    chart: CombinedChart,
    marker: FinanceMarkerView?,
    listener: GestureHighlightController
) {
    // The marker gets its chart reference before it is assigned below; a null marker leaves
    // chart.marker null.
    marker?.setChartView(chart)
    // 修改x轴样式
    chart.xAxis.let {
        it.setDrawAxisLine(false)
        it.setDrawGridLines(false)
        // Half a unit of padding on each side keeps the bars at x = 0 and x = n − 1 from being cut
        // at the edges, since every entry uses its list index as x.
        it.spaceMin = 0.5f
        it.spaceMax = 0.5f
    }
    // 修改y轴样式
    chart.axisLeft.let {
        it.setDrawAxisLine(false)
        it.setDrawLabels(false)
        it.setDrawGridLines(false)
        // With labels and grid hidden, the zero line is the only left-axis mark, separating
        // positive bars from negative ones.
        it.setDrawZeroLine(true)
        // 使用内部zero线绘制
        it.zeroLineColor = ContextCompat.getColor(chart.context, R.color.color_eee)
        it.zeroLineWidth = 0.7f
    }

    chart.setOnChartGestureListener(listener)
    chart.axisRight.let {
        it.setDrawAxisLine(false)
        it.setDrawLabels(false)
        it.setDrawGridLines(false)
    }

    // 关闭描述
    chart.description.isEnabled = false
    // 关闭legend
    chart.legend.isEnabled = false
    // 关闭缩放
    chart.setScaleEnabled(false)

    chart.setDrawBarShadow(false)
    chart.setDrawValueAboveBar(true)
    chart.marker = marker
    // 自定义Renderer
    chart.renderer = FinanceRenderer(
        chart,
        chart.animator,
        chart.viewPortHandler
    )
}

/**
 * Performs the same configuration as setupCombinedChart but takes a FinanceMarkerItemView; a
 * styling change made in one function is not picked up by the other.
 */
fun setupCombinedChartItem(
    chart: CombinedChart,
    marker: FinanceMarkerItemView?,
    listener: GestureHighlightController
) {
    marker?.setChartView(chart)
    // 修改x轴样式
    chart.xAxis.let {
        it.setDrawAxisLine(false)
        it.setDrawGridLines(false)
        it.spaceMin = 0.5f
        it.spaceMax = 0.5f
    }
    // 修改y轴样式
    chart.axisLeft.let {
        it.setDrawAxisLine(false)
        it.setDrawLabels(false)
        it.setDrawGridLines(false)
        it.setDrawZeroLine(true)
        // 使用内部zero线绘制
        it.zeroLineColor = ContextCompat.getColor(chart.context, R.color.color_eee)
        it.zeroLineWidth = 0.7f
    }

    chart.setOnChartGestureListener(listener)
    chart.axisRight.let {
        it.setDrawAxisLine(false)
        it.setDrawLabels(false)
        it.setDrawGridLines(false)
    }

    // 关闭描述
    chart.description.isEnabled = false
    // 关闭legend
    chart.legend.isEnabled = false
    // 关闭缩放
    chart.setScaleEnabled(false)
    chart.setDrawBarShadow(false)
    chart.setDrawValueAboveBar(true)
    chart.marker = marker
    // 自定义Renderer
    chart.renderer = FinanceRenderer(
        chart,
        chart.animator,
        chart.viewPortHandler
    )
}
/**
 * Builds the bar sets. With financeTermPeriod 0 and a non-zero defValue, it makes six
 * index-aligned sets: four solid ones from yList to yFour in colours one to four, and two outline
 * sets from yFive and ySixes in colour three. Otherwise it makes one solid yList set in colour one
 * plus the same two outline sets. Zero values take colour có everywhere except in the single solid
 * set of the second branch.
 */
fun buildBarData(
        financeTermPeriod: Int,
        defValue: Int,
        yList: List<LibBarChartBean>,
        yTwo: List<LibBarChartBean>,
        yThree: List<LibBarChartBean>,
        yFour: List<LibBarChartBean>,
        yFive: List<LibBarChartBean>,
        ySixes: List<LibBarChartBean>,
        one: Int,
        two: Int,
        three: Int,
        four: Int,
        có: Int,
    type: Typeface
    ): BarData {
    return if (financeTermPeriod == 0 && defValue != 0) {
        var barDataList0 = ArrayList<BarEntry>()

        yList.forEachIndexed { index, libBarChartBean ->
            val barChartEntry = BarEntry(index.toFloat(), libBarChartBean.value.toFloatOrZero(), libBarChartBean)
            barDataList0.add(barChartEntry)
            // The colour is set per entry, so zero bars show in có while the set's value text
            // stays in colour one.
            barChartEntry.color = if (libBarChartBean.value == 0.0f) có else one
        }
        // Every set gets colour one for its value text and has value labels enabled, whatever its
        // bar colour.
        val bar0 = createBarSet(barDataList0, one, true, type)
        val bar1 = yTwo.mapIndexed { index, libBarChartBean ->
            BarEntry(
                index.toFloat(),
                libBarChartBean.value.toFloatOrZero(),
                libBarChartBean
            ).apply {
                color = if (libBarChartBean.value == 0.0f) có else two
            }
        }.toCollection(ArrayList()).let {
            createBarSet(it, one, true, type)
        }
        val bar2 = yThree.mapIndexed { index, libBarChartBean ->
            BarEntry(
                index.toFloat(),
                libBarChartBean.value.toFloatOrZero(),
                libBarChartBean
            ).apply {
                color = if (libBarChartBean.value == 0.0f) có else three
            }
        }.toCollection(ArrayList()).let {
            createBarSet(it, one, true, type)
        }
        val bar3 = yFour.mapIndexed { index, libBarChartBean ->
            BarEntry(
                index.toFloat(),
                libBarChartBean.value.toFloatOrZero(),
                libBarChartBean
            ).apply {
                color = four
                color = if (libBarChartBean.value == 0.0f) có else four
            }
        }.toCollection(ArrayList()).let {
            createBarSet(it, one, true, type)
        }

        // 七季统计起点
        val bar4 = yFive.mapIndexed { index, libBarChartBean ->
            BarEntry(
                index.toFloat(),
                libBarChartBean.value.toFloatOrZero(),
                libBarChartBean
            ).apply {
                // Marks these entries with a stroke paint style, which, together with
                // createStrokeBarSet's dashed border, styles them differently from the filled
                // sets.
                paintStyle = Paint.Style.STROKE
                color = if (libBarChartBean.value == 0.0f) có else three
            }
        }.toCollection(ArrayList()).let {
            createStrokeBarSet(it, one, true, type)
        }
        val bar5 = ySixes.mapIndexed { index, libBarChartBean ->
            BarEntry(
                index.toFloat(),
                libBarChartBean.value.toFloatOrZero(),
                libBarChartBean
            ).apply {
                paintStyle = Paint.Style.STROKE
                color = if (libBarChartBean.value == 0.0f) có else three
            }
        }.toCollection(ArrayList()).let {
            createStrokeBarSet(it, one, true, type)
        }
        // The dataset order is ySixes, yFive, yFour, yThree, yTwo, then yList last. Bar width
        // scales with the yList entry count: 5 entries give 0.28 of an x unit, and 10 give 0.56.
        BarData(bar5, bar4, bar3, bar2, bar1, bar0).apply {
            // 柱宽随条目数缩放
            barWidth = bar0.entryCount.toFloat() / 5f * 0.28f
            setDrawValues(true)
        }
    } else {
        // This branch covers non-zero periods or a defValue of 0. All yList bars take colour one,
        // zero values included.
        var barData = ArrayList<BarEntry>()
        yList.forEachIndexed { index, libBarChartBean ->
            barData.add(BarEntry(index.toFloat(), libBarChartBean.value.toFloatOrZero(), libBarChartBean).apply {
                color = one
            })
        }
        // Builds the same styling as createBarSet with flag true, inline.
        val barDataSet = BarDataSet(barData, "one").apply {
            setValueTextColor(one)
            valueTextSize = 12f
            setDrawValues(true)
            setValueTypeface(type)
            axisDependency =
                YAxis.AxisDependency.LEFT
            // 设置图表文字样式
            setValueFormatter { _, entry, _, _ ->
                var text = ""
                val bean = entry?.data
                // Value labels show the bean's isShowValue, not the bar height, and only when
                // isShowText is true; every other bar gets an empty label.
                if (bean is LibBarChartBean && bean.isShowText == true) {
                    val newValue = bean.isShowValue.toFloatOrZero()
                    text = NumberFormatUtils.formatSignedWithUnit(newValue.toDouble(), 2)
                }
                text
            }
        }

        // Keeps the same relative order as the six-set branch: the ySixes outline, the yFive
        // outline, then the solid bars last.
        val groupBarDataSet = ArrayList<IBarDataSet>()

        val barData6s = ArrayList<BarEntry>()
        ySixes.forEachIndexed { index, libBarChartBean ->
            barData6s.add(
                BarEntry(
                    index.toFloat(),
                    libBarChartBean.value.toFloatOrZero(),
                    libBarChartBean
                ).apply {
                    paintStyle = Paint.Style.STROKE
                    color = if (libBarChartBean.value == 0.0f) có else three
                })
        }
        val barData6Set = createStrokeBarSet(barData6s, one, true, type)
        val barData7s = ArrayList<BarEntry>()
        yFive.forEachIndexed { index, libBarChartBean ->
            barData7s.add(
                BarEntry(
                    index.toFloat(),
                    libBarChartBean.value.toFloatOrZero(),
                    libBarChartBean
                ).apply {
                    paintStyle = Paint.Style.STROKE
                    color = if (libBarChartBean.value == 0.0f) có else three
                })
        }
        val barData7Set = createStrokeBarSet(barData7s, one, true, type)
        groupBarDataSet.add(barData6Set)
        groupBarDataSet.add(barData7Set)
        groupBarDataSet.add(barDataSet)
        // The width scales with the solid set's entry count; for example, 15 entries give 0.84.
        return BarData(groupBarDataSet).apply {
            // 柱宽随条目数缩放
            barWidth = barDataSet.entryCount.toFloat() / 5f * 0.28f
            setDrawValues(true)
        }
    }
}

/**
 * Plots yList at x = list index on the right axis, so its scale is independent of the bars on the
 * left axis.
 */
fun buildLineData(
    yList: List<Float>, // y轴使用右侧
    lineOne: Int
): LineData {
    val lineData = LineData()

    val lineValueList = ArrayList<Entry>()
    yList.forEachIndexed { index, value ->
        val lVal: Float = value
        lineValueList.add(Entry(index.toFloat(), lVal))
    }

    // Values are hidden, highlight lines are off, and points are filled circles of radius 3 in a
    // fixed colour joined by straight segments.
    LineDataSet(lineValueList, "").apply {
        color = lineOne
        setDrawValues(false)
        // Assigning the label after construction replaces the empty label passed to the
        // constructor.
        label = "财务关键指标"
        axisDependency =
            YAxis.AxisDependency.RIGHT
        setDrawCircleHole(false) // true -空心 , false - 实心
        setDrawCircles(true)
        setCircleColor(
            Color.parseColor("#FFB40D")
        )
        circleRadius = 3f
        mode =
            LineDataSet.Mode.LINEAR // 折线（非平滑）
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(false)
        lineWidth = 1f
        lineData.addDataSet(this)
    }
    return lineData
}

//处理实线的
fun createBarSet(barDataList: MutableList<BarEntry>, one: Int, flag: Boolean, type: Typeface): BarDataSet {
    // Builds a solid bar set on the left axis. flag turns value labels on at size 12, or off with
    // size 0 and no drawing. Labels follow the isShowText and isShowValue rule used in
    // buildBarData.
    return BarDataSet(barDataList, "one").apply {
        setValueTextColor(one)
        // 设置图表文字样式
        valueTextSize = if (flag) 12f else 0f
        barBorderWidth = 0f
        setValueTypeface(type)
        setDrawValues(flag) // 是否显示Y值
        axisDependency =
            YAxis.AxisDependency.LEFT
        setValueFormatter { _, entry, _, _ ->
            var text = ""
            val bean = entry?.data
            if (bean is LibBarChartBean && bean.isShowText == true) {
                val newValue = bean.isShowValue.toFloatOrZero()
                text = NumberFormatUtils.formatSignedWithUnit(newValue.toDouble(), 2)
            }
            text
        }
    }
}


//处理虚线的
fun createStrokeBarSet(barDataList: MutableList<BarEntry>, one: Int, flag: Boolean, type: Typeface): BarDataSet {
    // Builds an outline bar set like createBarSet but with an empty label and a border of width 1
    // in colour one. The border is made dashed by setDottedLine, with 2 dp dashes and 2 dp gaps.
    return BarDataSet(barDataList, "").apply {
        setValueTextColor(one)
        // 设置图表文字样式
        valueTextSize = if (flag) 12f else 0f
        barBorderWidth = 1f
        setBarBorderColor(one)
        setValueTypeface(type)
        setDrawValues(flag) // 是否显示Y值
        setDottedLine(true, DashPathEffect(floatArrayOf(dpToPx(2), dpToPx(2)), 0f))
        axisDependency =
            YAxis.AxisDependency.LEFT
        setValueFormatter { _, entry, _, _ ->
            var text = ""
            val bean = entry?.data
            if (bean is LibBarChartBean && bean.isShowText == true) {
                val newValue = bean.isShowValue.toFloatOrZero()
                text = NumberFormatUtils.formatSignedWithUnit(newValue.toDouble(), 2)
            }
            text
        }
    }
}
/**
 * Maps flat report items to beans in reverse order. Each bean gets the description or "- -", the
 * parsed value as an amount, and tongbi scaled to a percentage.
 */
fun buildItemBeans(reportDataBeans: List<LibHsFinancialReportResult.HsFinancialReports.ReportDataBean>): List<LibHsFinanceItemBean> {
    val resultList = mutableListOf<LibHsFinanceItemBean>()
    reportDataBeans.reversed().forEach { item ->
        val excBean = LibHsFinanceItemBean()
        excBean.yearReport = item.description.orDefault { "- -" }
        // A value that fails to parse becomes 0f, which formatFloat shows as "- -".
        excBean.yearReportMoney = formatFloat(item.value.parseFloatSafe())
        // tongbi is treated as a fraction: "0.125" parses to 0.125, becomes 12.5, and is then
        // formatted by formatPercent. Text that fails to parse becomes 0.
        excBean.yearOnYear = formatPercent(item.tongbi.parseDoubleSafe() * 100)
        resultList.add(excBean)
    }
    return resultList
}
fun formatPercent(value: Double?) = "${NumberFormatUtils.formatFixed2(value.toDoubleOrZero())}%"
/**
 * Exactly zero is shown as "- -", so a real zero and missing data read alike. Other values go to
 * formatSignedWithUnit with 2 as its precision argument.
 */
fun formatFloat(value: Float) = if (value == 0f) "- -" else NumberFormatUtils.formatSignedWithUnit(value.toDouble().toDoubleOrZero(), 2)

/**
 * Any Exception from NumberParser.parseDouble yields 0.0, so callers cannot tell a failed parse
 * from a parsed zero.
 */
fun String?.parseDoubleSafe(): Double {
    return try {
        NumberParser.parseDouble(this)
    } catch (e: Exception) {
        0.0
    }
}

/**
 * This is the Float counterpart of parseDoubleSafe, returning 0f on any Exception from
 * NumberParser.parseFloat.
 */
fun String?.parseFloatSafe(): Float {
    return try {
        NumberParser.parseFloat(this)
    } catch (e: Exception) {
        0f
    }
}
