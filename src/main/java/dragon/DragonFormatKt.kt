package dragon

import app.quote.dragon.formatPercentage

/**
 * A success or follow rate given as a fraction, shown as a percent, e.g. 0.625 gives "62.50%";
 * null gives "--".
 */
fun Double?.operationPercentage(): String = formatPercentage(this)
