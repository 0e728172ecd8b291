/*
 * Turns a list of APJLData bars into two chart series and builds the coloured one-line summary
 * shown for a single bar. computeLines may first copy the previous bar's values into a padded last
 * bar. It then reads every bar into a strength array and a cumulative-strength array, marking
 * unusable bars as NaN. The companion's buildSummary formats four label/value pairs, each wrapped
 * as its own ForegroundColorSpan by createColorSpan, and appends them in a fixed order.
 */
package app.chart.indicator3

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.nortevio.stock.chartmeta.model.APJLData
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.getPriceColor
import app.chart.indicator2.BitmapIndicatorStyle
import java.math.BigDecimal

class ApjlIndicator : BaseIndicator<APJLData>(BitmapIndicatorStyle()) {

    /**
     * Only start == end is checked here; apart from that, start and end are not used and every
     * index of the list is computed, so both arrays always match the list's size. A null or empty
     * list also returns an empty list.
     */
    override fun computeLines(key: String?, list: List<APJLData>?, start: Int, end: Int): List<IndexLineData> {
        if (start == end || list.isNullOrEmpty() || list[0] !is APJLData) return arrayListOf()
        val datasize = list.size
        val strengths = FloatArray(datasize)
        val accStrengths = FloatArray(datasize)
        val lastBean = list.lastOrNull()

        // A last bar flagged isAlignInsertData takes the second-to-last bar's six index fields.
        // This writes into the caller's object before the loop below, so both series and any later
        // buildSummary on that bar repeat the previous bar's values. A one-bar list is left as is.
        if (lastBean?.isAlignInsertData == true && datasize > 1) {
            list[datasize - 2].let {
                lastBean.indexValue = it.indexValue
                lastBean.sumIndexValue = it.sumIndexValue
                lastBean.positiveTimeIndex = it.positiveTimeIndex
                lastBean.negativeTimeIndex = it.negativeTimeIndex
                lastBean.sumPositiveTimeIndex = it.sumPositiveTimeIndex
                lastBean.sumNegativeTimeIndex = it.sumNegativeTimeIndex
            }
        }

        for (idx in list.indices) {
            // A bar with a null or 0 feedTimestamp gets NaN in both arrays, and so does a bar
            // whose timesIndexValue(1000) or timesSumIndexValue(1000) returns null. For example,
            // with bars [ts=5, ts=0, ts=7] the middle slot is NaN in both series.
            if (list[idx].feedTimestamp != null && list[idx].feedTimestamp != 0L) {
                strengths[idx] = list[idx].timesIndexValue(1000)?.toFloat() ?: Float.NaN
                accStrengths[idx] = list[idx].timesSumIndexValue(1000)?.toFloat() ?: Float.NaN
                continue
            }
            strengths[idx] = Float.NaN
            accStrengths[idx] = Float.NaN
        }
        // The first entry is the per-bar strength series and the second is the cumulative one.
        // Both use colors[0] and differ in the boolean flag (true, then false). They take
        // labels[0] and labels[1], so settings needs at least two labels.
        return arrayListOf<IndexLineData>().apply {
            add(IndexLineData(settings.labels[0], strengths, settings.colors[0], true, getIndicatorName()))
            add(IndexLineData(settings.labels[1], accStrengths, settings.colors[0], false, getIndicatorName()))
        }
    }

    fun getIndicatorName(): String = "APJL"

    companion object ApjlFormatter {
        @JvmStatic
        fun buildSpannable(data: APJLData, context: Context?, lineType: LineType?): SpannableStringBuilder {
            return buildSummary(data, context, lineType)
        }

        fun buildSummary(data: APJLData, context: Context?, lineType: LineType?): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            // getPriceColor takes the Context, so without one an empty builder is returned rather
            // than partial text.
            if (context == null) {
                return builder
            }
            val strengthName = " 强弱:"
            val accStrengthName = " 强弱累计:"
            val buyPower = " 积极度:"
            val sellPower = " 消极度:"

            val accessor = BitmapIndicatorStyle
            val labelColor = accessor.gray
            var strengthColor = accessor.gray
            var accStrengthColor = accessor.gray
            var buyPowerColor = accessor.gray
            var sellPowerColor = accessor.gray
            // Any value that is missing keeps this "- -" placeholder and the gray colour, so all
            // four label/value pairs are still appended for a bar with no data.
            var strengthString = "- -"
            var accStrengthString = "- -"
            var sellPowerString = "- -"
            var buyPowerString = "- -"
            // The text uses timesIndexValue(100) formatted with 4 scale digits, while the colour
            // compares the raw indexValue against 0.0.
            if (data.timesIndexValue(100) != null) {
                val strength = data.timesIndexValue(100)!!
                strengthString = NumberFormatUtils.formatScaled(strength, 4)
                strengthColor = getPriceColor(context, data.indexValue, 0.0)
            }
            val strengthSpan = createColorSpan(strengthName, labelColor)
            val strengthValueSpan = createColorSpan(strengthString, strengthColor)

            if (data.timesSumIndexValue(100) != null) {
                val accStrength = data.timesSumIndexValue(100)!!
                accStrengthString = NumberFormatUtils.formatScaled(accStrength, 4)
                accStrengthColor = getPriceColor(context, data.sumIndexValue, 0.0)
            }
            val accStrengthSpan = createColorSpan(accStrengthName, labelColor) //颜色和强弱保持一致
            val accStrengthValueSpan = createColorSpan(accStrengthString, accStrengthColor)

            // For LineType.avg the cumulative sumPositiveTimeIndex is shown; for any other or null
            // lineType the per-bar positiveTimeIndex is used. The negative value below uses the
            // same switch.
            val timesSumPositiveTimeIndex = if (lineType == LineType.avg) data.sumPositiveTimeIndex else data.positiveTimeIndex
            if (timesSumPositiveTimeIndex != null) {
                val buyPower = timesSumPositiveTimeIndex
                buyPowerString = NumberFormatUtils.formatScaled(buyPower, 1)
                buyPowerColor = getPriceColor(context, buyPower, 0.0)
                buyPowerColor = when {
                    // A BigDecimal built from the value's string form is compared with 0.0 to
                    // choose crimson or gray; only a value equal to zero, such as "0.0", stays
                    // gray.
                    BigDecimal(buyPower.toString()).compareTo(BigDecimal(0.0.toString())) > 0 -> {
                        accessor.crimson
                    }

                    BigDecimal(buyPower.toString()).compareTo(BigDecimal(0.0.toString())) < 0 -> {
                        accessor.crimson
                    }

                    else -> {
                        accessor.gray
                    }
                }
            }
            val buyPowerSpan = createColorSpan(buyPower, labelColor)
            val buyPowerValueSpan = createColorSpan(buyPowerString, buyPowerColor)

            val timesSumNegativeTimeIndex = if (lineType == LineType.avg) data.sumNegativeTimeIndex else data.negativeTimeIndex
            if (timesSumNegativeTimeIndex != null) {
                val sellPower = timesSumNegativeTimeIndex
                sellPowerString = NumberFormatUtils.formatScaled(sellPower, 1)
                sellPowerColor = when {
                    BigDecimal(sellPower.toString()).compareTo(BigDecimal(0.0.toString())) > 0 -> {
                        accessor.emerald
                    }

                    BigDecimal(sellPower.toString()).compareTo(BigDecimal(0.0.toString())) < 0 -> {
                        accessor.emerald
                    }

                    else -> {
                        accessor.gray
                    }
                }
            }
            val sellPowerSpan = createColorSpan(sellPower, labelColor)
            val sellPowerValueSpan = createColorSpan(sellPowerString, sellPowerColor)

            // This order fixes the on-screen order: strength, cumulative strength, then the
            // positive and negative values, each as a gray label followed by its coloured value.
            builder.append(strengthSpan)
                .append(strengthValueSpan)
                .append(accStrengthSpan)
                .append(accStrengthValueSpan)
                .append(buyPowerSpan)
                .append(buyPowerValueSpan)
                .append(sellPowerSpan)
                .append(sellPowerValueSpan)
            return builder
        }

        fun createColorSpan(text: CharSequence, color: Int): SpannableString {
            val spannableText = SpannableString(text)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right before or after this piece from
            // taking its colour; a zero-length text gets a zero-length span.
            spannableText.setSpan(
                ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableText
        }

        fun getTitle(): String = "暗盘精灵"

        /**
         * Returns 1 for LineType.avg and 6 for any other value, including null.
         */
        fun getLineColor(lineType: LineType?): Int {
            val color = if (lineType == LineType.avg) {
                1
            } else {
                6
            }
            return color
        }
    }
}
