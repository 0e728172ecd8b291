/*
 * Holds an index with a trading day, a symbol and a type string.
 */
package app.tracking

class TradingDaySymbolParams(
    var index: Int,
    var tradingDay: String,
    var symbol: String,
    var type: String)
