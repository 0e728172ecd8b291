/*
 * Turns RirBean records into three chart lines and gives each record a bar style. computeLines
 * copies each record's dif, dea and macd into parallel float arrays. It pairs each array with the
 * label and color at the same position in the style settings. The nested styler holds the
 * bar-style rules and a LineType-to-code table, and the companion exposes both through one shared
 * instance.
 */
package app.chart.indicator3

import app.chart.indicator2.RirStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.RirBarStyleBean
import com.nortevio.stock.chartmeta.model.RirBean

/**
 * RIR 指标
 */
class RirIndicator : BaseIndicator<RirBean>(RirStyle()) {
    override fun computeLines(
        key: String?,
        list: MutableList<RirBean>?,
        start: Int,
        endIndex: Int
    ): MutableList<IndexLineData> {

        // An empty range or list yields no lines at all. Otherwise the arrays are sized to the
        // whole list, not to start..endIndex.
        if (start == endIndex || list.isNullOrEmpty()) return mutableListOf()
        val element = list.firstOrNull()
        if (element !is RirBean) return mutableListOf()
        val difValues = FloatArray(list.size)
        val deaValues = FloatArray(list.size)
        val macdValues = FloatArray(list.size)
        // A null field becomes NaN, so every array stays aligned with the list's indices.
        list.forEachIndexed { index, rirBean ->
            difValues[index] = rirBean.dif ?: Float.NaN
            deaValues[index] = rirBean.dea ?: Float.NaN
            macdValues[index] = rirBean.macd ?: Float.NaN
        }
        return mutableListOf<IndexLineData>().apply {
            // Settings must supply at least three labels and three colors, read by position 0 to
            // 2.
            this.add(IndexLineData(settings.labels[0], difValues, settings.colors[0]))
            this.add(IndexLineData(settings.labels[1], deaValues, settings.colors[1]))
            this.add(
                IndexLineData(settings.labels[2], macdValues, settings.colors[2], true, "RIR")
            )
        }
    }

    class RirBarStyler {
        fun barStyle(data: RirBean?): RirBarStyleBean {
            // Flags are tested in this order and the first one equal to 1 wins, so a record with
            // both sticklineRed0 and sticklineGreen1 set gets (true, crimson). Null data and a
            // record with no flag set both get (false, crimson).
            return when {
                data == null -> RirBarStyleBean(false, RirStyle.crimson)
                data.sticklineMagenta == 1 -> RirBarStyleBean(false, RirStyle.magenta)
                data.sticklineRed0 == 1 -> RirBarStyleBean(true, RirStyle.crimson)
                data.sticklineRed1 == 1 -> RirBarStyleBean(false, RirStyle.crimson)
                data.sticklineGreen0 == 1 -> RirBarStyleBean(false, RirStyle.emerald)
                data.sticklineGreen1 == 1 -> RirBarStyleBean(true, RirStyle.emerald)
                else -> RirBarStyleBean(false, RirStyle.crimson)
            }
        }

        fun lineTypeCode(lineType: LineType?): Int {
            // Only k5m to k60m get their own codes, 2 to 5. Every other value, including null, k1w
            // and k1M, maps to 6.
            return when (lineType) {
                LineType.k5m -> 2
                LineType.k15m -> 3
                LineType.k30m -> 4
                LineType.k60m -> 5
                else -> 6
            }
        }
    }

    companion object {
        private val helper = RirBarStyler()

        @JvmStatic
        fun styleOf(data: RirBean?): RirBarStyleBean =
            helper.barStyle(data)

        @JvmStatic
        fun lineTypeCode(lineType: LineType?): Int =
            helper.lineTypeCode(lineType)
    }
}
