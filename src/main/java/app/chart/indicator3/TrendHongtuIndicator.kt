/*
 * Builds a trend indicator. computeLines scales the diwei_line values of the visible slice down by
 * 100 into a trend line, then adds a transparent companion line and a volume series. The companion
 * object gives per-bar colours, the trend label and lookups by line type. A bar's colour comes
 * from its sig code when that code is 1 to 4, and otherwise from comparing close with preClose.
 * The label colour uses thresholds on the same scaled value as the line.
 */
package app.chart.indicator3

import android.graphics.Color
import app.chart.indicator2.RirStyle
import app.chart.indicator2.TrendHongtuStyle
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.TrendHongtuBarStyleBean
import com.nortevio.stock.chartmeta.model.TrendHongtuBean
import com.nortevio.stock.chartmeta.util.NumberFormatUtils

class TrendHongtuIndicator : BaseIndicator<TrendHongtuBean>(TrendHongtuStyle()) {
    override fun computeLines(
        showingIndexType: String?,
        data: List<TrendHongtuBean>?,
        start: Int,
        end: Int
    ): List<IndexLineData> {
        val dataSafe = data ?: arrayListOf()
        // The result is empty for an empty range, no data or a null last record. Otherwise subList
        // needs 0 <= start <= end <= size.
        if (start == end || dataSafe.isEmpty() || dataSafe.lastOrNull() !is TrendHongtuBean) {
            return arrayListOf()
        }
        val diweiLines = dataSafe.subList(start, end)
        val trendVals = FloatArray(diweiLines.size)
        val volVals = FloatArray(diweiLines.size)
        val invisibleLineData = FloatArray(diweiLines.size)
        // A raw diwei_line of 45 becomes 0.45. When it is null, the trend point is NaN (a gap),
        // while the transparent line gets -1 / 100 = -0.01, so that line always has a value. A
        // null volume is a NaN gap.
        diweiLines.forEachIndexed { i, bean ->
            trendVals[i] = (bean.diwei_line?.toFloat() ?: Float.NaN) / 100
            invisibleLineData[i] = (bean.diwei_line?.toFloat() ?: -1f) / 100
            volVals[i] = bean.volume?.toFloat() ?: Float.NaN
        }
        return arrayListOf(
            IndexLineData(settings.labels[0], trendVals, settings.colors[0]),
            IndexLineData("transparentLine", invisibleLineData, Color.TRANSPARENT),
            IndexLineData(settings.labels[1], volVals, settings.colors[1], true, "TREND_HONGTU")
        )
    }

    companion object {
        @JvmStatic
        fun buildBarStyle(item: TrendHongtuBean?): TrendHongtuBarStyleBean {
            // A null item falls back to an unflagged bar in RirStyle.emerald.
            if (item == null) return TrendHongtuBarStyleBean(false, RirStyle.emerald)
            if (item.sig == null) {
                return buildPriceBarStyle(item)
            }
            // Codes 1 to 4 pick a fixed colour with the flag false. Any other code, like a null
            // sig, uses the price comparison with the flag true.
            return when (item.sig) {
                1 -> TrendHongtuBarStyleBean(false, TrendHongtuStyle.crimson)
                2 -> TrendHongtuBarStyleBean(false, TrendHongtuStyle.emerald)
                3 -> TrendHongtuBarStyleBean(false, TrendHongtuStyle.sky)
                4 -> TrendHongtuBarStyleBean(false, TrendHongtuStyle.mint)
                else -> buildPriceBarStyle(item)
            }
        }

        // Bar colour from comparing the close with the previous close
        private fun buildPriceBarStyle(item: TrendHongtuBean): TrendHongtuBarStyleBean {
            // Null prices count as 0, and an unchanged close counts as a rise, so close 10 against
            // preClose 10 gives crimson.
            val isRise = (item.close ?: 0f) >= (item.preClose ?: 0f)
            return TrendHongtuBarStyleBean(true, if (isRise) TrendHongtuStyle.crimson else TrendHongtuStyle.mint)
        }

        @JvmStatic
        fun buildLabel(item: TrendHongtuBean?): IndexLabel {
            // A null item or null diwei_line gives the dashed charcoal label. Otherwise the value
            // is divided by 100, like the chart line.
            val trendVal = item?.diwei_line?.toDouble()?.div(100)
                ?: return IndexLabel("趋势线:--", TrendHongtuStyle.charcoal)

            return IndexLabel("趋势线:${formatValue(trendVal)}", colorForValue(trendVal))
        }

        private fun colorForValue(trendVal: Double) =
            when {
                // 0.3 and below is coral, above 0.5 is mint, and anything between is sky. A raw 45
                // scales to 0.45 and is sky.
                trendVal <= 0.3f -> TrendHongtuStyle.coral
                trendVal > 0.5f -> TrendHongtuStyle.mint
                else -> TrendHongtuStyle.sky
            }

        fun getColorForValue(trendVal: Float): Int =
            when {
                trendVal <= 0.3f -> TrendHongtuStyle.coral
                trendVal > 0.5f -> TrendHongtuStyle.mint
                else -> TrendHongtuStyle.sky
            }

        private fun formatValue(trendVal: Double) = NumberFormatUtils.formatWithPattern(trendVal, "0.00")

        @JvmStatic
        fun isIntradayLine(lineType: LineType?) =
            lineType == LineType.k1d || lineType == LineType.k15m || lineType == LineType.k30m || lineType == LineType.k60m

        @JvmStatic
        fun getLineTypeIndex(lineType: LineType?) = when (lineType) {
            // k15m, k30m and k60m map to 3, 4 and 5. Every other type, null included, maps to 6.
            LineType.k15m -> 3
            LineType.k30m -> 4
            LineType.k60m -> 5
            else -> 6
        }
    }
}
