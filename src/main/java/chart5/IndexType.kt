package chart5

/**
 * Index a capital-flow chart can be compared with, in selector order (index = position in
 * values(), NONE first). tag matches the chart line tags ("hs300", "szzs", ...), symbol and market
 * identify the index quote; NONE turns the comparison off. Same indexes as
 * com.soltetec.meta.util.Benchmark.
 */
enum class IndexType(val index: Int, val label: String, val tag: String, val symbol: String, val market: String) {
    NONE(0, "不对比", "none", "", ""),
    HS300(1, "沪深300", "hs300", "000300", "sh"),
    SZZS(2, "上证指数", "szzs", "000001", "sh"),
    SZCZ(3, "深证成指", "szcz", "399001", "sz"),
    CYBZ(4, "创业板指", "cybz", "399006", "sz");
}
