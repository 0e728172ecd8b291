/*
 * Sort options, each pairing a sort field key with a display label. Both properties are mutable.
 */
package cyrenex.sort

enum class SortType(var sortField: String, var description: String) {
    UP_DOWN("pxChangeRate", "涨跌幅"),
    NET_TURNOVER("netTurnover", "主力净流入"),
    MAIN_TURNOVER_IN("mainTurnoverIn", "主力流入"),
    MAIN_TURNOVER_OUT("mainTurnoverOut", "主力流出");
}
