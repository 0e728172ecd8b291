/*
 * Maps a trade status code to its Chinese label; only suspension defined.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

enum class TradeStatus(var status: String, var description: String) {
    STOP("STOPT", "停牌")
}
