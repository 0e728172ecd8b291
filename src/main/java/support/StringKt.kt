package support

import app.support.numbers.orSpacedDashes

/**
 * Argument form of orSpacedDashes, e.g. `orSpacedDashes(bean.stockName)`: the text, or the spaced
 * dash placeholder when it is null or empty.
 */
fun orSpacedDashes(value: String?): String = value.orSpacedDashes()
