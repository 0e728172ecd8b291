package app.live

/**
 * Takes a stock name and stores only request as a property.
 */
class StockRequest(stockName:String, val request: String)
