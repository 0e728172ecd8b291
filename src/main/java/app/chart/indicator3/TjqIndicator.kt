/*
 * Builds a trend line and a track line from TjqBean records, and a text label for a single record.
 * computeLines walks the list once, filling a value array and a color-index array for each line,
 * then wraps each pair through the IndexLineData builder. The label factory formats one record's
 * price, colored by whether its green or red flag is set. The companion holds the shared factory
 * and the label colors.
 */
package app.chart.indicator3

import android.graphics.Color
import app.chart.style.TjqStyle
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.TjqBean
import com.nortevio.stock.chartmeta.util.NumberFormatUtils

class TjqIndicator : BaseIndicator<TjqBean>(TjqStyle.getInstance()) {
    override fun computeLines(
        key: String?,
        list: MutableList<TjqBean>?,
        from: Int,
        endIndex: Int
    ): MutableList<IndexLineData> {
        val result = mutableListOf<IndexLineData>()
        // Only the first element is checked here; later null elements are handled slot by slot
        // below.
        if (list.isNullOrEmpty() || list[0] == null) return result
        val linePrice = FloatArray(list.size)
        val pressure = FloatArray(list.size)
        val lineColorIndex = IntArray(list.size)
        val pressureColorIndex = IntArray(list.size)

        list.forEachIndexed { index, data ->
            when {
                // A null record leaves pressureColorIndex at the array default of 0, the same as a
                // record with neither flag.
                data == null -> {
                    linePrice[index] = Float.NaN
                    pressure[index] = Float.NaN
                    lineColorIndex[index] = 0
                }
                else -> {
                    // colorGreen is tested before colorRed, so a record with both set draws
                    // upValue with color index -1. colorRed alone draws downValue with index 1.
                    when {
                        data.colorGreen == 1 -> {
                            pressure[index] = data.upValue ?: Float.NaN
                            pressureColorIndex[index] = -1
                        }
                        data.colorRed == 1 -> {
                            pressure[index] = data.downValue ?: Float.NaN
                            pressureColorIndex[index] = 1
                        }
                        else -> {
                            pressure[index] = Float.NaN
                            pressureColorIndex[index] = 0
                        }
                    }
                    // A trend point needs both trendLine and state. state is used directly as that
                    // slot's color index, and if either is missing the slot gets NaN with index 0.
                    if (data.trendLine == null || data.state == null) {
                        linePrice[index] = Float.NaN
                        lineColorIndex[index] = 0
                    } else {
                        linePrice[index] = data.trendLine!!
                        lineColorIndex[index] = data.state!!
                    }
                }
            }
        }
        // The trend line is added first and the track line second. Each is solid and carries a
        // color index per point.
        result.add(
            IndexLineData.Builder()
                .setDrawDash(false)
                .setData(linePrice)
                .setColors(lineColorIndex)
                .setName("趋势线")
                .build()
        )

        result.add(
            IndexLineData.Builder()
                .setDrawDash(false)
                .setData(pressure)
                .setColors(pressureColorIndex)
                .setName("轨道线")
                .build()
        )
        return result
    }


    class TjqLabelFactory {

        /**
         * k5m to k60m map to 2 to 5, k1w to 7 and k1M to 8. Anything else, null included, maps to
         * 6.
         */
        fun lineTypeCode(lineType: LineType?): Int {
            return when (lineType) {
                LineType.k5m -> 2
                LineType.k15m -> 3
                LineType.k30m -> 4
                LineType.k60m -> 5
                LineType.k1w -> 7
                LineType.k1M -> 8
                else -> 6
            }
        }


        fun buildLabel(data: TjqBean?): IndexLabel {
            // Uses the same green-before-red order as computeLines, so the label matches the track
            // line's point. Green shows upValue after 压力 in pressureColor, and red shows downValue
            // after 支撑 in supportColor. Both use the 0.00 pattern, or -- when the value is
            // missing. Neither flag gives an empty label.
            return when {
                data == null -> {
                    IndexLabel("--", defaultColor)
                }
                data.colorGreen == 1 -> {
                    val fixed = data.upValue ?: Float.NaN
                    IndexLabel(if (fixed.isNaN()) "压力 --" else "压力 ${NumberFormatUtils.formatWithPattern(fixed.toDouble(), "0.00")}", pressureColor)
                }
                data.colorRed == 1 -> {
                    val fixed = data.downValue ?: Float.NaN
                    IndexLabel(if (fixed.isNaN()) "支撑 --" else "支撑 ${NumberFormatUtils.formatWithPattern(fixed.toDouble(), "0.00")}", supportColor)
                }
                else -> {
                    IndexLabel("", defaultColor)
                }

            }
        }
    }

    companion object {
        private val helper = TjqLabelFactory()
        @JvmField
        val defaultColor = Color.parseColor("#FF333333")
        @JvmField
        val blackColor = Color.parseColor("#000000")
        @JvmField
        val supportColor = Color.parseColor("#FFFF345F")
        @JvmField
        val pressureColor = Color.parseColor("#FF01C781")

        fun lineTypeCode(lineType: LineType?): Int =
            helper.lineTypeCode(lineType)

        @JvmStatic
        fun labelOf(data: TjqBean?): IndexLabel {
            return helper.buildLabel(data)
        }
    }
}
