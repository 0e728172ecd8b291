/*
 * Holds one stock's daily northbound holding, flow and price figures, with every field nullable
 * and defaulting to zero or an empty string; getNorthStock turns its symbol, name and market into
 * a new Stock.
 */
package com.sina.ggt.httpprovider.data.cyrenex

import com.lorneza.data.Stock

//个股实体
data class NorthIndividualDayBeanItem(
    var stock: Stock? = Stock(),
    val adjustedHoldRatio: Double? = 0.0,
    var closePrice: Double? = 0.0,
    val continuedIncreaseRatio: Double? = 0.0,
    val continuedNetFlow: Double? = 0.0,
    val continuedNetFlowDays: Int? = 0,
    val continuedNetFlowIncrease: Double? = 0.0,
    val endDate: Long? = 0L,
    val holdChangeRatio: Double? = 0.0,
    val holdMarketValue: Double? = 0.0,
    val holdMarketValueChange: Double? = 0.0,
    val holdRatio: Double? = 0.0,
    val increaseRatio: Double? = 0.0,
    val increaseRatioDays: Int? = 0,
    var lastPx: Double? = 0.0,
    val market: String? = "",
    val name: String? = "",
    val netFlow: Double? = 0.0,
    val preClosePx: Double? = 0.0,
    var realPxChangeRate: Double? = 0.0,
    val sharesHolding: Double? = 0.0,
    val sharesHoldingChange: Double? = 0.0,
    val symbol: String? = "",
    val totalIncrease: Double? = 0.0,
    val tradingType: Int? = 0

) {
    /**
     * Builds a new Stock on each call instead of returning the stock field.
     */
    fun getNorthStock(): Stock{
        return Stock().apply {
            symbol = this@NorthIndividualDayBeanItem.symbol
            name = this@NorthIndividualDayBeanItem.name
            // The match ignores case, so "SH" or "sh" gives "SHA" and "sz" gives "SZA"; any other
            // market, null included, leaves exchange unset here.
            if ("sh".equals(this@NorthIndividualDayBeanItem.market, true)) {
                exchange = "SHA"
            } else if ("sz".equals(this@NorthIndividualDayBeanItem.market, true)) {
                exchange = "SZA"
            }
            // The market is copied as given, even when it matched neither prefix.
            market = this@NorthIndividualDayBeanItem.market
        }
    }
}
