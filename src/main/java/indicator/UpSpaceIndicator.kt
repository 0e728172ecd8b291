/*
 * Draws the pressure values of UpSpaceData as chart lines and supplies a score, a color and a text
 * legend for each bar. computeLines builds a pressure line, a band series from the same pressure
 * values, and a hidden constant line. scoreOf and colorOf check the same flags in the same
 * priority, from buyConditions3 down to priceCrossMid. describe formats band, pressure and vdiff
 * with two decimals.
 */
package indicator

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chart.style.UpspaceStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.vachart.model.UpSpaceData
import com.nortevio.stock.vachart.util.NumberUtils
import com.github.mikephil.vacharting.data.BarEntry

/**
 * @description 上层空间
 */
class UpSpaceIndicator : IndicatorBase<UpSpaceData>(UpspaceStyle()) {

    override fun computeLines(name: String?, list: List<UpSpaceData>?, from: Int, to: Int): List<IndexLineData> {

        if (from == to || list == null || list.isEmpty() || list[0] == null) return ArrayList()

        // Arrays span the whole list rather than list[from, to); from and to only decide the early
        // return.
        val pressure = FloatArray(list.size)
        val averageBand = FloatArray(list.size)
        val lineFake = FloatArray(list.size)
        list.forEachIndexed({ index, data ->
            pressure[index] = if (data != null && data.pressure != null) data.pressure!!.toFloat() else Float.NaN
            // This uses the same pressure source as the line above, but missing values become 0
            // instead of NaN, so this series has no gaps.
            averageBand[index] = if (data != null && data.pressure != null) data.pressure!!.toFloat() else 0f
            lineFake[index] = -1f
        })

        val lines = ArrayList<IndexLineData>()
        lines.add(IndexLineData(
                "",
                pressure,
                UpspaceStyle.colorViolet,
                false,
                typeName()
        ))

        lines.add(IndexLineData(
                "",
                averageBand,
                0,
                typeName(),
                true
        ))

        // Color 0 and a constant -1 keep this line present at every index without showing it.
        lines.add(IndexLineData("transparentLine", lineFake, 0))

        return lines
    }

    fun typeName(): String = "UPSPACE"

    companion object {

        /**
         * Any buy condition flag, or no flag at all, gives 0.917. The result is 0.15 only when no
         * buy condition is 1 and a cross-mid flag is. Example: buyConditions1 = 1 with
         * lineCrossMid = 1 gives 0.917.
         */
        fun scoreOf(data: UpSpaceData): Float = when {
            data.buyConditions3 == 1 -> 0.917f
            data.buyConditions2 == 1 -> 0.917f
            data.buyConditions1 == 1 -> 0.917f
            data.lineCrossMid == 1 -> 0.15f
            data.priceCrossMid == 1 -> 0.15f
            else -> 0.917f
        }

        @JvmStatic
        fun scoreOf(entry: BarEntry?): Float {
            // A null entry, or data of another type, scores 0, unlike an UpSpaceData with no flag
            // set, which scores 0.917.
            val data = entry?.data as? UpSpaceData ?: return 0f
            return scoreOf(data)
        }

        @JvmStatic
        fun labelName(): String = "上层空间"

        @JvmStatic
        fun colorOf(entry: BarEntry?): Int {
            val data = entry?.data as? UpSpaceData ?: return 0
            return colorOf(data)
        }

        /**
         * The first matching flag wins, so buyConditions3 outranks the others. With no flag set
         * the color is 0, the same as for a null entry.
         */
        fun colorOf(data: UpSpaceData): Int = when {
            data.buyConditions3 == 1 -> UpspaceStyle.colorRed
            data.buyConditions2 == 1 -> UpspaceStyle.colorPurple
            data.buyConditions1 == 1 -> UpspaceStyle.colorYellow
            data.lineCrossMid == 1 -> UpspaceStyle.colorPurple
            data.priceCrossMid == 1 -> UpspaceStyle.colorYellow
            else -> 0
        }

        @JvmStatic
        fun describe(data: UpSpaceData?, context: Context?): SpannableStringBuilder {
            val sb = SpannableStringBuilder()
            context?.let {

                var start: Int
                var end: Int
                var name: String

                val averageBand = if (data?.band == null) "--" else NumberUtils.formatWithPattern(data.band!!, "0.00")
                name = "  带宽:$averageBand"
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(
                        ForegroundColorSpan(UpspaceStyle.colorDarkGray),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val pressure =
                    if (data?.pressure == null) "--" else NumberUtils.formatWithPattern(data.pressure!!, "0.00")
                name = "  上层空间:$pressure"
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(ForegroundColorSpan(UpspaceStyle.colorViolet), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val speedDiff =
                    if (data?.vdiff == null) "--" else NumberUtils.formatWithPattern(data.vdiff!!, "0.00")
                name = "  速率差:$speedDiff"
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(
                        ForegroundColorSpan(UpspaceStyle.colorDarkGray),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return sb
        }
    }
}
