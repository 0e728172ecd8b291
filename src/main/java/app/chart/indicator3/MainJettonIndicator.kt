/*
 * Turns a list of MainJettonBean values into five chart series and provides companion helpers that
 * color its bars and format its tooltip. computeLines rounds each bean's fields to two decimals,
 * builds two bar series from pairwise maxima and three price lines from close, sellPrice and
 * costing. barColor reads the same fields back from a BarEntry and caches them in companion
 * variables that every instance shares.
 */
package app.chart.indicator3

import android.graphics.Color
import app.chart.indicator2.MainJettonStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.MainJettonBean
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.github.mikephil.chartingmeta.data.BarEntry

class MainJettonIndicator  : BaseIndicator<MainJettonBean>(MainJettonStyle()) {

    companion object {
        val title: String
            get() = "主力吸筹"

        // K线周期转为对应的数字编码
        @JvmStatic
        fun mapLineType(type: LineType?): Int {
            // Minute periods map to 2 through 5; every other period, including null, maps to 6.
            return when (type) {
                LineType.k5m -> 2
                LineType.k15m -> 3
                LineType.k30m -> 4
                LineType.k60m -> 5
                else -> 6
            }
        }

        /**
         * Overwritten by each barColor call with that entry's rounded values, so a reader sees
         * only the most recently colored bar.
         */
        var launchValue = 0f // 反值
        var topValue = 0f // 高值

        fun barColor(entry: BarEntry?): Int {

            val item = entry?.data
            // A null entry or non-MainJettonBean data gets a fully transparent color and leaves
            // the cached values unchanged.
            if (entry == null || item !is MainJettonBean) {
                return Color.parseColor("#00000000")
            }
            launchValue = roundToTwoDecimals(item.launch ?: 0f)
            bottom = roundToTwoDecimals(item.bottom ?: 0f)
            topValue = roundToTwoDecimals(item.top ?: 0f)
            accelerating = roundToTwoDecimals(item.accelerating ?: 0f)

            // Reverse-drawn bars are colored by top, others by launch; for example, a launch of
            // 0.004 that formats as 0.00 rounds to 0f, fails the > 0 test and gives emerald.
            return if (entry.isReverseDrawing) {
                if (topValue > 0) MainJettonStyle.orange else MainJettonStyle.sky
            } else {
                if (launchValue > 0) MainJettonStyle.crimson else MainJettonStyle.emerald
            }
        }

        // 展示的数据，如果是 0 就显示“-”
        fun dashIfZero(text: String): String {
            // Only the exact string 0.00 is replaced.
            return if (text == "0.00") "-" else text
        }

        fun roundToTwoDecimals(value: Float): Float {
            // Rounds by formatting to a two-decimal string and parsing it back; a null or
            // unparsable result becomes 0f.
            return NumberFormatUtils.formatWithPattern(value.toDouble(), "0.00")?.toDoubleOrNull()?.toFloat() ?: 0f
        }

        fun formatPrice(value: Double): String {
            return dashIfZero(NumberFormatUtils.formatWithPattern(value, "0.00"))
        }

        // 弹窗展示格式 [吸、反、加、跌、成本、抛价]
        fun buildTooltip(item: MainJettonBean?): String {
            // A missing bean or field falls back to 0.0, which formatPrice shows as a dash when it
            // prints as 0.00.
            return buildString {
                append("吸: ")
                    .append(formatPrice(item?.bottom?.toDouble() ?: 0.0))

                append("  反: ")
                    .append(formatPrice(((item?.launch ?: 0f)).toDouble()))

                append("  加: ")
                    .append(formatPrice(item?.accelerating?.toDouble() ?: 0.0))

                append("  跌: ")
                    .append(formatPrice(item?.top?.toDouble() ?: 0.0))

                append("  成本: ")
                    .append(formatPrice(item?.costing?.toDouble() ?: 0.0))

                append("  抛价: ")
                    .append(formatPrice(item?.sellPrice?.toDouble() ?: 0.0))
            }
        }

        var bottom = 0f //吸

        var accelerating = 0f //加

    }

    fun roundFloat(value: Float): Float {
        return NumberFormatUtils.formatWithPattern(value.toDouble(), "0.00")?.toDoubleOrNull()?.toFloat() ?: 0f
    }

    override fun computeLines(code: String?,list: List<MainJettonBean?>?, startIndex: Int, endIndex: Int): List<IndexLineData> {
        val lineSize = 5
        // Returns empty for an empty range, a null or empty list, or a null first element;
        // otherwise every element is processed regardless of startIndex and endIndex.
        return if (startIndex == endIndex || list.isNullOrEmpty() || list[0] == null) {
            mutableListOf<IndexLineData>()
        } else {
            val lineDataArray = Array(lineSize){FloatArray(list.size)}

            list.forEachIndexed { index, item ->
                var reverseValue = item?.launch ?: 0f
                reverseValue = roundFloat(reverseValue)

                var topValue = item?.bottom ?: 0f
                topValue = roundFloat(topValue)

                var bottom = item?.top ?: 0f
                bottom = roundFloat(bottom)

                var strength = item?.accelerating ?: 0f
                strength = roundFloat(strength)

                // Series 0 holds the larger of rounded launch and bottom, series 1 the larger of
                // rounded top and accelerating; launch 1.234 and bottom 0.5 give 1.23.
                lineDataArray[0][index] = maxOf(reverseValue , topValue)
                lineDataArray[1][index] = maxOf(bottom, strength)

                var sellPrice = item?.close ?: 0f
                // A zero close, sellPrice or costing is stored as NaN rather than 0 in series 3, 2
                // and 4.
                lineDataArray[3][index] = if (sellPrice != 0f) roundFloat(sellPrice) else Float.NaN

                sellPrice = item?.sellPrice ?: 0f
                lineDataArray[2][index] = if (sellPrice != 0f) roundFloat(sellPrice) else Float.NaN

                sellPrice = item?.costing ?: 0f
                lineDataArray[4][index] = if (sellPrice != 0f) roundFloat(sellPrice) else Float.NaN
            }

            // Series are added in array order 0, 1, 3, 2, 4 with colors 0, 0, 3, 2, 1, all under
            // the first label.
            mutableListOf<IndexLineData>().apply {
                add(IndexLineData.Builder()
                    .setName(settings.labels[0])
                    .setColor(settings.colors[0])
                    .setData(lineDataArray[0])
                    .setBarLine(true)
                    .setIndexType("MAIN_JETTON")
                    .build())

                // Reverse drawing is set only on this second bar series, the flag barColor checks.
                add(IndexLineData.Builder()
                    .setName(settings.labels[0])
                    .setColor(settings.colors[0])
                    .setData(lineDataArray[1])
                    .setBarLine(true)
                    .setReverseDrawing(true)
                    .setIndexType("MAIN_JETTON")
                    .build())

                add(IndexLineData.Builder()
                    .setName(settings.labels[0])
                    .setColor(settings.colors[3])
                    .setData(lineDataArray[3])
                    .setIndexType("MAIN_JETTON")
                    .build())

                add(IndexLineData.Builder()
                    .setName(settings.labels[0])
                    .setColor(settings.colors[2])
                    .setData(lineDataArray[2])
                    .setIndexType("MAIN_JETTON")
                    .build())

                add(IndexLineData.Builder()
                    .setName(settings.labels[0])
                    .setColor(settings.colors[1])
                    .setData(lineDataArray[4])
                    .setIndexType("MAIN_JETTON")
                    .build())
            }
        }
    }

}
