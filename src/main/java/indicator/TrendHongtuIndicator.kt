/*
 * Produces the chart lines, bar colors and legend label for TrendHongtuBean data. computeLines
 * scales diwei_line by 1/100 into a visible line and a hidden companion line, and adds a volume
 * series. The companion object picks each bar's color from the bean's sig code, or from close
 * versus preClose when sig is null or not recognised. It also builds a colored text label from the
 * same scaled diwei_line.
 */
package indicator

import app.chart.style.RirStyle
import app.chart.style.TrendHongtuStyle
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.vachart.model.TrendHongtuBarStyleBean
import com.nortevio.stock.vachart.model.TrendHongtuBean
import com.nortevio.stock.vachart.util.NumberUtils

/**
 * @description 趋势线指标
 */
class TrendHongtuIndicator : IndicatorBase<TrendHongtuBean>(TrendHongtuStyle()) {

    override fun computeLines(name: String?, list: List<TrendHongtuBean>?, from: Int, to: Int): List<IndexLineData> {

        val data = list ?: listOf()
        if (from != to && data.isNotEmpty() && data.last() is TrendHongtuBean) {
            //取出绘图用的数据
            val inputs = data.subList(from, to)
            val diweiLine = FloatArray(inputs.size)
            val volume = FloatArray(inputs.size)
            val diweiLine1 = FloatArray(inputs.size)

            inputs.forEachIndexed { index, it ->
                diweiLine[index] = it.diwei_line?.div(100f) ?: Float.NaN
                // The hidden line uses -1 for a missing value, which gives -0.01 after scaling, so
                // it has a number at every index where the visible line has NaN.
                diweiLine1[index] = (it.diwei_line ?: -1f) / 100f
                volume[index] = (it.volume?.toFloat() ?: Float.NaN)
            }
            val lines = ArrayList<IndexLineData>(3)

            lines.add(IndexLineData(config.labels[0], diweiLine, config.colors[0]))
            lines.add(IndexLineData("transparentLine", diweiLine1, 0)) //隐形的线  标签用
            // Volume is the only series here built with the extra flag and the "TREND_HONGTU" tag.
            lines.add(IndexLineData(config.labels[1], volume, config.colors[1], true, "TREND_HONGTU"))
            return lines
        }
        return ArrayList()
    }

    companion object {

        /**
         * Missing prices count as 0, and ties go red: close 10 with preClose 10 is red, and so is
         * a bean with neither price. Only this path sets the first flag to true.
         */
        fun barStyleByPrice(bean: TrendHongtuBean): TrendHongtuBarStyleBean {
            val close = bean.close ?: 0f
            val preClose = bean.preClose ?: 0f
            return TrendHongtuBarStyleBean(true, if (close >= preClose) TrendHongtuStyle.colorRed else TrendHongtuStyle.colorGreen)
        }

        @JvmStatic
        fun barStyleOf(bean: TrendHongtuBean?): TrendHongtuBarStyleBean {

            // sig values 1 to 4 pick fixed colors with the flag false, and a null bean gets
            // RirStyle's green. A null sig or any other value falls back to barStyleByPrice.
            return when {
                bean == null -> {
                    TrendHongtuBarStyleBean(
                            false,
                            RirStyle.colorGreen
                    )
                }
                bean.sig == null -> barStyleByPrice(bean)
                bean.sig == 1 -> {
                    TrendHongtuBarStyleBean(
                            false,
                            TrendHongtuStyle.colorRed
                    )
                }
                bean.sig == 2 -> {
                    TrendHongtuBarStyleBean(false, TrendHongtuStyle.colorDeepGreen)
                }
                bean.sig == 3 -> {
                    TrendHongtuBarStyleBean(false, TrendHongtuStyle.colorBlue)
                }
                bean.sig == 4 -> {
                    TrendHongtuBarStyleBean(false, TrendHongtuStyle.colorGreen)
                }
                else -> barStyleByPrice(bean)
            }
        }

        @JvmStatic
        fun labelOf(bean: TrendHongtuBean?): IndexLabel {
            val diweiLine = bean?.diwei_line?.toFloat()
            return if (diweiLine == null) {
                IndexLabel(
                        "趋势线:--",
                        TrendHongtuStyle.colorDarkGray)
            } else {
                // Example: diwei_line 45 gives 0.45, which is formatted as "0.45" and colored sky
                // blue by colorForLevel.
                val value = diweiLine.toDouble() / 100
                IndexLabel(
                        "趋势线:${formatValue(value)}",
                        colorForLevel(value)
                )
            }
        }

        /**
         * Values up to 0.3 are yellow, values above 0.5 are red, and values in (0.3, 0.5] are sky
         * blue; the Float overload uses the same bands.
         */
        fun colorForLevel(level: Double): Int = when {
            level <= 0.3f -> {
                TrendHongtuStyle.colorYellow
            }
            level > 0.5f -> {
                TrendHongtuStyle.colorRed
            }
            else -> {
                TrendHongtuStyle.colorSkyBlue
            }
        }

        fun colorForLevel(level: Float): Int = when {
            level <= 0.3f -> {
                TrendHongtuStyle.colorYellow
            }
            level > 0.5f -> {
                TrendHongtuStyle.colorRed
            }
            else -> {
                TrendHongtuStyle.colorSkyBlue
            }
        }

        @JvmStatic
        fun isSupportedLine(type: LineType?): Boolean {
            if (LineType.k1d == type) return true
            if (LineType.k15m == type) return true
            if (LineType.k30m == type) return true
            if (LineType.k60m == type) return true
            return false
        }

        fun formatValue(value: Double): String = NumberUtils.formatWithPattern(value, "0.00")
    }
}
