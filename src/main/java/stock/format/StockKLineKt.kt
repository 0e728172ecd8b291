package stock.format

import com.lorneza.data.Stock

/**
 * Market checks the K-line settings use (MA settings apply to these markets only).
 */

/** Hong Kong or US stock or index, by market or exchange. */
fun Stock.isHkAndUsForKLine(): Boolean = isHkExchange || isUsExchange

/** Shanghai, Shenzhen or Beijing (A-share) stock or index, by market or exchange. */
fun Stock.isNorthEast(): Boolean = isHsExchange
