package util

/**
 * Extension form of [DecimalUtils.roundDecimal] (HSQuoteRankAdapter writes `value.roundDecimal(3)`):
 * rounds half up to [scale] decimals.
 */
fun Double.roundDecimal(scale: Int): Double = DecimalUtils.roundDecimal(this, scale)

/**
 * Extension form of [DecimalUtils.formatDecimal] (PeAnalyzeChartView writes `value.formatDecimal(2)`):
 * rounds half up to [scale] decimals and keeps trailing zeros.
 */
fun Number.formatDecimal(scale: Int): String = DecimalUtils.formatDecimal(this.toDouble(), scale)
