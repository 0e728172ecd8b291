/*
 * Fixed set of three icon groups, each pairing a type key, a display title and an index.
 */
package com.soltetec.jupiter.module.home.kingkong

enum class AlneLorIconType(val type: String, val title: String, val index: Int) {
    MARKET_ICON("jfzg_jhjp_jgq_market", "行情", 0),
    XUANGU_ICON("jfzg_jhjp_jgq_stock", "选股", 1),
    FOCUS_ICON("jfzg_jhjp_jgq_focus", "看点", 2);
}
