/*
 * Builds an indicator from UpSpaceData. computeLines turns the pressure values into a visible
 * violet line, a transparent copy that holds zero where pressure is missing, and a transparent
 * line fixed at -1. The companion pulls UpSpaceData out of chart BarEntry objects and maps its
 * signal flags to a bar weight and a colour, both following one priority order. buildSummary
 * writes band, pressure and vdiff as coloured text. Each call works only on its arguments.
 */
package app.chart.indicator3

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.chart.indicator2.UpspaceStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.UpSpaceData
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.github.mikephil.chartingmeta.data.BarEntry

class UpSpaceIndicator : BaseIndicator<UpSpaceData>(UpspaceStyle()) {
    override fun computeLines(type: String?, data: List<UpSpaceData>?, start: Int, end: Int): List<IndexLineData> =
        if (start == end || data.isNullOrEmpty() || data[0] == null) {
            arrayListOf()
        } else {
            val aVals = FloatArray(data.size)
            val bVals = FloatArray(data.size)
            val invis = FloatArray(data.size)
            // A null record or pressure is NaN in the visible line but 0 in the transparent copy,
            // so the copy has a value at every index. The third line is -1 throughout.
            data.forEachIndexed { i, item ->
                aVals[i] = item?.pressure?.toFloat() ?: Float.NaN
                bVals[i] = item?.pressure?.toFloat() ?: 0f
                invis[i] = -1f
            }
            arrayListOf(
                IndexLineData("", aVals, UpspaceStyle.violet, false, getTypeName()),
                IndexLineData("", bVals, Color.TRANSPARENT, getTypeName(), true),
                IndexLineData("transparentLine", invis, Color.TRANSPARENT)
            )
        }

    fun getTypeName(): String = "UPSPACE"

    companion object {
        @JvmStatic
        fun getPressureLabel(): String = "上层空间"

        @JvmStatic
        fun getSignalWeight(barEntry: BarEntry?): Float {
            // A null entry, or one without UpSpaceData attached, weighs 0.
            return if (barEntry != null && barEntry.data is UpSpaceData) {
                (barEntry.data as? UpSpaceData)?.let { getSignalWeight(it) } ?: 0f
            } else {
                0f
            }
        }

        @JvmStatic
        fun getColorIndex(barEntry: BarEntry?): Int {
            // A null entry, or one without UpSpaceData attached, gets colour 0.
            return if (barEntry != null && barEntry.data is UpSpaceData) {
                (barEntry.data as? UpSpaceData)?.let { getColorIndex(it) } ?: 0
            } else {
                0
            }
        }

        @JvmStatic
        fun getLineTypeIndex(lineType: LineType?) = when (lineType) {
            // Only k30m and k60m have their own slots, 4 and 5. Everything else, null included,
            // maps to 6.
            LineType.k30m -> 4
            LineType.k60m -> 5
            else -> 6
        }

        /**
         * Branches are tried in order, so the first flag equal to 1 wins: buy condition 3, 2, 1,
         * then the line cross, then the price cross. A crossing flag alone gives 0.15, while a buy
         * flag or no flag gives 0.917.
         */
        private fun getSignalWeight(data: UpSpaceData) = when {
            data.buyConditions3 == 1 -> 0.917f
            data.buyConditions2 == 1 -> 0.917f
            data.buyConditions1 == 1 -> 0.917f
            data.lineCrossMid == 1 -> 0.15f
            data.priceCrossMid == 1 -> 0.15f
            else -> 0.917f
        }

        /**
         * This follows the same priority as getSignalWeight. For example, buyConditions2 = 1
         * together with lineCrossMid = 1 gives magenta from the buy branch. With no flag set the
         * result is 0, which as an ARGB int is fully transparent.
         */
        private fun getColorIndex(data: UpSpaceData): Int = when {
            data.buyConditions3 == 1 -> UpspaceStyle.crimson
            data.buyConditions2 == 1 -> UpspaceStyle.magenta
            data.buyConditions1 == 1 -> UpspaceStyle.gold
            data.lineCrossMid == 1 -> UpspaceStyle.magenta
            data.priceCrossMid == 1 -> UpspaceStyle.gold
            else -> 0
        }

        @JvmStatic
        fun buildSummary(upSpaceResult: UpSpaceData?, context: Context?): SpannableStringBuilder {
            val ssb = SpannableStringBuilder()
            // A null context yields an empty builder.
            context ?: return ssb
            var str =
                "  带宽:${upSpaceResult?.band?.let { NumberFormatUtils.formatWithPattern(it, "0.00") } ?: "--"}"
            // Segments go in the order band, pressure, vdiff. Each one is coloured from the
            // builder length before its append to its end. A null field prints two dashes, and
            // values use two decimals.
            var index = 0
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(UpspaceStyle.charcoal),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = ssb.length
            str =
                "  上层空间:${upSpaceResult?.pressure?.let { NumberFormatUtils.formatWithPattern(it, "0.00") } ?: "--"}"
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(UpspaceStyle.violet),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = ssb.length
            str =
                "  速率差:${upSpaceResult?.vdiff?.let { NumberFormatUtils.formatWithPattern(it, "0.00") } ?: "--"}"
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(UpspaceStyle.charcoal),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssb
        }
    }
}
