/*
 * Stock extensions that build a combined symbol and a display symbol.
 */
package app.stock2

import com.lorneza.data.Stock

/**
 * 组合的symbol{股票代码.交易所}
*/
fun Stock.symbolWithExchange(): String {
    return "$symbol.$exchange"
}

/**
 * 展示的symbol
 */
fun Stock.displaySymbol(): String {
    // When exchange contains "HK" and the symbol has four characters, a zero is prefixed, so
    // "0700" shows as "00700".
    return if (exchange?.contains("HK") == true && symbol?.length == 4) {
        "0$symbol"
    } else {
        symbol
    }
}
