package util

/**
 * Extension form of [DecimalUtils.roundDecimal] (HSQuoteRankAdapter writes `value.roundDecimal(3)`):
 * rounds half up to [scale] decimals.
 */
fun Double.roundDecimal(scale: Int): Double = DecimalUtils.roundDecimal(this, scale)
