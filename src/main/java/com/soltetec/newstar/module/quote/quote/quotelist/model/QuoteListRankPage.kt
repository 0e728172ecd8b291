/*
 * Rank pages for the quote list, each paired with its display label.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

enum class QuoteListRankPage(val value: String) {
    MAIN("全部榜单"),
    GEM("创业板榜"),
    CHINA("中概股"),
    TECH("科技股"),
    HZ("恒指"),
    ETF("ETF")
}
