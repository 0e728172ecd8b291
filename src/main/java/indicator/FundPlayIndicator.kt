/*
 * Builds four chart series and a colored text legend from FundPlayBean's fundTrend1–4 fields.
 * computeLines turns the slice list[from, to) into one float array per field and wraps each array
 * as an IndexLineData tagged with typeName(). describe reads the same fields in reverse order,
 * from fundTrend4 down to fundTrend1. Each label takes the color of its series, so the legend
 * matches the lines: fundTrend1 green, 2 blue, 3 yellow and 4 red.
 */
package indicator

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chart.style.FundPlayStyle
import com.nortevio.stock.vachart.model.FundPlayBean
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.vachart.util.NumberUtils

/**
 * @description 资金博弈
 */
class FundPlayIndicator : IndicatorBase<FundPlayBean>(FundPlayStyle()) {

    override fun computeLines(name: String?, list: List<FundPlayBean>?, from: Int, to: Int): List<IndexLineData> {

        // Each series covers list[from, to), which the incremental update writes from index from
        // on; a null first item yields no lines.
        if (from == to || list == null || list.isEmpty() || list[0] == null) return ArrayList()

        // Arrays are sized to the slice, so index 0 here is list[from]; subList throws if from or
        // to lies outside the list.
        val port1 = FloatArray(to - from)
        val port2 = FloatArray(to - from)
        val port3 = FloatArray(to - from)
        val port4 = FloatArray(to - from)

        // A null bean or null field becomes NaN rather than 0, which leaves a gap in that line
        // instead of a drop to zero.
        list.subList(from, to).forEachIndexed({ index, data ->
            port1[index] = data?.fundTrend1?.toFloat() ?: Float.NaN
            port2[index] = data?.fundTrend2?.toFloat() ?: Float.NaN
            port3[index] = data?.fundTrend3?.toFloat() ?: Float.NaN
            port4[index] = data?.fundTrend4?.toFloat() ?: Float.NaN
        })

        val lines = ArrayList<IndexLineData>()
        // Series are added in order fundTrend1..4 with green, blue, yellow and red; describe uses
        // the same pairing in reverse order.
        lines.add(IndexLineData(
                "",
                port1,
                FundPlayStyle.colorGreen,
                false,
                typeName()
        ))

        lines.add(IndexLineData(
                "",
                port2,
                FundPlayStyle.colorBlue,
                false,
                typeName()
        ))

        lines.add(IndexLineData(
                "",
                port3,
                FundPlayStyle.colorYellow,
                false,
                typeName()
        ))

        lines.add(IndexLineData(
                "",
                port4,
                FundPlayStyle.colorRed,
                false,
                typeName()
        ))

        return lines
    }

    /**
     * Tag passed to every series built in computeLines.
     */
    fun typeName(): String = "FUND_PLAY"

    companion object {

        @JvmStatic
        fun labelName(): String = "资金博弈"

        @JvmStatic
        fun describe(data: FundPlayBean?, context: Context?): SpannableStringBuilder {
            val sb = SpannableStringBuilder()
            context?.let {

                var start: Int
                var end: Int
                var name: String

                val port1 = data?.fundTrend4
                name = if (port1 == null) {
                    "  超户:--"
                } else {
                    "  超户:${NumberUtils.formatWithPattern(port1, "0.000")}"
                }
                // start is read before the append, so [start, end) covers only this label; with
                // SPAN_EXCLUSIVE_EXCLUSIVE, later appends do not extend it.
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(ForegroundColorSpan(FundPlayStyle.colorRed), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val port2 = data?.fundTrend3
                name = if (port2 == null) {
                    "  大户:--"
                } else {
                    "  大户:${NumberUtils.formatWithPattern(port2, "0.000")}"
                }
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(ForegroundColorSpan(FundPlayStyle.colorYellow), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val port3 = data?.fundTrend2
                name = if (port3 == null) {
                    "  中户:--"
                } else {
                    "  中户:${NumberUtils.formatWithPattern(port3, "0.000")}"
                }
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(ForegroundColorSpan(FundPlayStyle.colorBlue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val port4 = data?.fundTrend1
                name = if (port4 == null) {
                    "  散户:--"
                } else {
                    "  散户:${NumberUtils.formatWithPattern(port4, "0.000")}"
                }
                start = sb.length
                end = start + name.length
                sb.append(name)
                sb.setSpan(ForegroundColorSpan(FundPlayStyle.colorGreen), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return sb
        }
    }
}
