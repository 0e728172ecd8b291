/*
 * Holds one stock's name, market, symbol, main-force inflow and outflow, net inflow, change rate
 * and industry, but equals and hashCode compare only market, ignoring case, and symbol.
 */
package com.sina.ggt.httpprovider.data.quote

import java.util.Locale

data class StockRankingResponse(
        val name: String? = null,
        val market: String? = null,
        val symbol: String? = null,
        val mainTurnoverIn: Double? = null, //主力流入
        val mainTurnoverOut: Double? = null,//主力流出
        val netTurnover: Double? = null,//净流入
        var pxChangeRate: Double? = null,//涨跌幅
        val industry: IndustryInfo? = null //行业
) {
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is StockRankingResponse) {
            other.market?.lowercase(Locale.ROOT) == market?.lowercase(Locale.ROOT) && other.symbol == symbol
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Lowercasing market here matches equals, so rows with markets "SH" and "sh" and the same
        // symbol hash alike.
        return 31 * (market?.lowercase(Locale.ROOT)?.hashCode() ?: 0) + (symbol?.hashCode() ?: 0)
    }
}
