/*
 * Class built from a stock name string; it declares no properties.
 */
package app.live

class StockNameArg(stockName:String)
