package com.soltetec.meta.util

/**
 * Index a north-bound flow chart can be compared with. tag matches the chart line tags
 * ("hs300", "szzs", ...); symbol and market identify the index quote. NONE turns the comparison
 * off.
 */
enum class Benchmark(val label: String, val tag: String, val symbol: String, val market: String) {
    HS300("沪深300", "hs300", "000300", "sh"),
    SZZS("上证指数", "szzs", "000001", "sh"),
    SZCZ("深证成指", "szcz", "399001", "sz"),
    CYBZ("创业板指", "cybz", "399006", "sz"),
    NONE("不对比", "none", "", "");
}
