/*
 * Turns a list of MainJettonBean records into five chart series: two bar series built from price
 * pairs, and three line series for close, sell price and cost. The companion object holds helpers
 * that the chart calls for each entry. getBarColor picks a bar's color and also stores that
 * entry's parsed prices in shared mutable properties. formatPrice and buildTooltip produce the
 * text shown for one record. Every price is rounded to two decimals by formatting it with the
 * pattern "0.00" and parsing the text back.
 */
package indicator

import android.graphics.Color
import app.chart.style.MainJettonStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.vachart.model.MainJettonBean
import com.nortevio.stock.vachart.util.NumberUtils
import com.github.mikephil.vacharting.data.BarEntry

class MainJettonProvider : IndicatorBase<MainJettonBean>(MainJettonStyle()) {

    override fun computeLines(code: String?, list: List<MainJettonBean>?, start: Int, end: Int): List<IndexLineData> {
        // Gives an empty result when the range is empty, the list is null or empty, or the first
        // record is null.
        if (start == end || list.isNullOrEmpty() || list[0] == null) return mutableListOf()
        // Each array has one slot per record, so index i in every series refers to the same bar.
        val mainLaunchPriceLine = FloatArray(list.size)
        val mainLaunchPriceLine2 = FloatArray(list.size)
        val mainCostPriceLine = FloatArray(list.size)
        val mainSellPriceLine = FloatArray(list.size)
        val nowPriceLine = FloatArray(list.size)

        for ((i, data) in list.withIndex()) {
                val launchPrice = roundPrice(data?.launch ?: 0f)
                val bottomPrice = roundPrice(data?.bottom ?: 0f)
                val topPrice = roundPrice(data?.top ?: 0f)
                val acceleratingPrice = roundPrice(data?.accelerating ?: 0f)
                // Each bar keeps the larger of the two rounded prices. For example, a missing
                // launch (0) and a bottom of 9.50 give 9.50, so a missing value here stays 0
                // rather than NaN.
                mainLaunchPriceLine[i] = maxOf(launchPrice, bottomPrice)
                mainLaunchPriceLine2[i] = maxOf(topPrice, acceleratingPrice)
                val closeRaw = data?.close ?: 0f
                // A close of zero is stored as NaN instead of being plotted at 0. The sell and
                // cost lines below do the same.
                nowPriceLine[i] = if (closeRaw != 0f) roundPrice(closeRaw) else Float.NaN
                val sellPriceRaw = data?.sellPrice ?: 0f
                mainSellPriceLine[i] = if (sellPriceRaw != 0f) roundPrice(sellPriceRaw) else Float.NaN
                val costingRaw = data?.costing ?: 0f
                mainCostPriceLine[i] = if (costingRaw != 0f) roundPrice(costingRaw) else Float.NaN
            }

        val lineDataList = mutableListOf<IndexLineData>()

        // Both bar series share labels[0] and colors[0]. Only the second one is flagged for
        // reverse drawing, and getBarColor reads isReverseDrawing to switch between the
        // orange/blue and red/green color pairs.
        lineDataList.add(IndexLineData.Builder()
                .setName(config.labels[0])
                .setColor(config.colors[0])
                .setData(mainLaunchPriceLine)
                .setBarLine(true)
                .setIndexType("MAIN_JETTON")
                .build())
        lineDataList.add(IndexLineData.Builder()
                .setName(config.labels[0])
                .setColor(config.colors[0])
                .setData(mainLaunchPriceLine2)
                .setBarLine(true)
                .setReverseDrawing(true)
                .setIndexType("MAIN_JETTON")
                .build())

        // The line series use colors[3], colors[2] and colors[1] in that order, so the style must
        // supply at least four colors and one label.
        lineDataList.add(IndexLineData.Builder()
                .setName(config.labels[0])
                .setColor(config.colors[3])
                .setData(nowPriceLine)
                .setIndexType("MAIN_JETTON")
                .build())
        lineDataList.add(IndexLineData.Builder()
                .setName(config.labels[0])
                .setColor(config.colors[2])
                .setData(mainSellPriceLine)
                .setIndexType("MAIN_JETTON")
                .build())
        lineDataList.add(IndexLineData.Builder()
                .setName(config.labels[0])
                .setColor(config.colors[1])
                .setData(mainCostPriceLine)
                .setIndexType("MAIN_JETTON")
                .build())

        return lineDataList
    }

    /**
     * The four price properties are shared by all callers and are overwritten on every getBarColor
     * call, so they only hold the last entry that was colored.
     */
    companion object MainJettonHelper {
        var launchPrice = 0f
        var topPrice = 0f
        var bottomPrice = 0f
        var acceleratingPrice = 0f

        val title: String = "主力吸筹"
        fun formatPrice(value: Double): String = dashIfZero(NumberUtils.formatWithPattern(value, "0.00"))

        /**
         * Used with formatPrice, a value that formats as "0.00" (a missing price, for example) is
         * shown as "-".
         */
        fun dashIfZero(text: String): String = if ("0.00" == text) "-" else text

        /**
         * Gives the same result as roundPrice, but is reachable without an instance. It returns 0
         * when the formatted text is null or not a number.
         */
        fun parsePrice(value: Float): Float {
            val rounded = NumberUtils.formatWithPattern(value.toDouble(), "0.00")
            return rounded?.toDoubleOrNull()?.toFloat() ?: 0f
        }

        // Stores the entry's prices in the companion properties, then picks the bar color from them.
        fun getBarColor(entry: BarEntry?): Int {
            val data = entry?.data
            // Returns a fixed color for a null entry or for data of any other type, and leaves the
            // stored prices unchanged.
            if (entry == null || data !is MainJettonBean) return Color.parseColor("#00000000")
            launchPrice = parsePrice(data.launch ?: 0f)
            bottomPrice = parsePrice(data.bottom ?: 0f)
            topPrice = parsePrice(data.top ?: 0f)
            acceleratingPrice = parsePrice(data.accelerating ?: 0f)
            // Only top and launch decide the color. A reversed entry with top 0 is blue, and a
            // normal entry with launch 3.20 is red.
            return if (entry.isReverseDrawing) {
                if (topPrice > 0f) MainJettonStyle.colorOrange else MainJettonStyle.colorBlue
            } else {
                if (launchPrice > 0f) MainJettonStyle.colorRed else MainJettonStyle.colorGreen
            }
        }

        /**
         * Missing fields default to 0.0, so they appear as "-" through formatPrice. The order of
         * the labels does not follow the order of the bean's fields.
         */
        fun buildTooltip(data: MainJettonBean?): String {
            return StringBuilder()
                .append("吸: ").append(formatPrice(data?.bottom?.toDouble() ?: 0.0))
                .append("  反: ").append(formatPrice(data?.launch?.toDouble() ?: 0.0))
                .append("  加: ").append(formatPrice(data?.accelerating?.toDouble() ?: 0.0))
                .append("  跌: ").append(formatPrice(data?.top?.toDouble() ?: 0.0))
                .append("  成本: ").append(formatPrice(data?.costing?.toDouble() ?: 0.0))
                .append("  抛价: ").append(formatPrice(data?.sellPrice?.toDouble() ?: 0.0))
                .toString()
        }
    }

    // Rounds to two decimals through the formatted text; 0 when it cannot be parsed.
    fun roundPrice(value: Float): Float {
        val json = NumberUtils.formatWithPattern(value.toDouble(), "0.00")
        return (json?.toDoubleOrNull() ?: 0.0).toFloat()
    }
}
