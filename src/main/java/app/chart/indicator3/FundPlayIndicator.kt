/*
 * Turns FundPlayBean records into four chart lines and a matching coloured text summary.
 * computeLines copies fundTrend1 to fundTrend4 from the visible slice into four float arrays, and
 * each array is drawn in its own FundPlayStyle colour under the FUND_PLAY type name. buildSummary
 * prints the same four values, colouring each one like its line so the legend matches the plot.
 * Neither method keeps state between calls.
 */
package app.chart.indicator3

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.chart.indicator2.FundPlayStyle
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.util.NumberFormatUtils

class FundPlayIndicator : BaseIndicator<FundPlayBean>(FundPlayStyle()) {
    override fun computeLines(
        showingIndexType: String?,
        data: List<FundPlayBean>?,
        start: Int,
        end: Int
    ): List<IndexLineData> =
        if (start == end || data.isNullOrEmpty() || data[0] == null) {
            arrayListOf()
        } else {
            val fund1Vals = FloatArray(end - start)
            val fund2Vals = FloatArray(end - start)
            val fund3Vals = FloatArray(end - start)
            val fund4Vals = FloatArray(end - start)
            // Slot i holds data[start + i]. A null record or null trend value becomes NaN, so the
            // chart shows a gap rather than a point at zero.
            data.subList(start, end).forEachIndexed { i, item ->
                fund1Vals[i] = item?.fundTrend1?.toFloat() ?: Float.NaN
                fund2Vals[i] = item?.fundTrend2?.toFloat() ?: Float.NaN
                fund3Vals[i] = item?.fundTrend3?.toFloat() ?: Float.NaN
                fund4Vals[i] = item?.fundTrend4?.toFloat() ?: Float.NaN
            }
            // Lines run from fundTrend1 to fundTrend4 in mint, sky, olive and pink, and
            // buildSummary uses the same colour for each field.
            arrayListOf(
                IndexLineData("", fund1Vals, FundPlayStyle.mint, false, getTypeName()),
                IndexLineData("", fund2Vals, FundPlayStyle.sky, false, getTypeName()),
                IndexLineData("", fund3Vals, FundPlayStyle.olive, false, getTypeName()),
                IndexLineData("", fund4Vals, FundPlayStyle.pink, false, getTypeName())
            )
        }

    fun getTypeName(): String = "FUND_PLAY"

    companion object {
        @JvmStatic
        fun getTitle(): String = "资金博弈"

        @JvmStatic
        fun buildSummary(
            fundPlayResult: FundPlayBean?,
            context: Context?
        ): SpannableStringBuilder {
            val ssb = SpannableStringBuilder()
            // A null context yields an empty builder, not null.
            context ?: return ssb

            var str =
                "  超户:${fundPlayResult?.fundTrend4?.let { NumberFormatUtils.formatWithPattern(it, "0.000") } ?: "--"}"
            // Each segment is appended, then coloured from the builder length taken before the
            // append to its new end, so spans never overlap. For example, a first segment of 10
            // chars spans 0 to 10 and the next one starts at 10. Fields run from fundTrend4 down
            // to fundTrend1, and a missing value prints as two dashes.
            var index = 0
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(FundPlayStyle.pink),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = ssb.length
            str =
                "  大户:${fundPlayResult?.fundTrend3?.let { NumberFormatUtils.formatWithPattern(it, "0.000") } ?: "--"}"
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(FundPlayStyle.olive),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = ssb.length
            str =
                "  中户:${fundPlayResult?.fundTrend2?.let { NumberFormatUtils.formatWithPattern(it, "0.000") } ?: "--"}"
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(FundPlayStyle.sky),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = ssb.length
            str =
                "  散户:${fundPlayResult?.fundTrend1?.let { NumberFormatUtils.formatWithPattern(it, "0.000") } ?: "--"}"
            ssb.append(str)
            ssb.setSpan(
                ForegroundColorSpan(FundPlayStyle.mint),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return ssb
        }
    }
}
