/*
 * Holds the overlay choice for a K-line chart, where type takes one of the companion constants,
 * and covertStock copies the symbol, market and name into a new Stock.
 */
package com.nortevio.stock.chartmeta.model

import com.lorneza.data.Stock

/**
叠加K线
没有叠加 type为0
叠加指数 type为1（如沪市N/深市N/恒生指数/纳斯达克/道琼斯等）
叠加行业 type为2
自定义叠加 type为3
 */
data class OverlayKlineBean(
        var type: Int = 0,
        var symbol: String? = "",
        var market: String? = "",
        var name: String? = ""
) {

    fun covertStock(): Stock {
        val stock = Stock()
        stock.symbol = symbol
        stock.market = market
        stock.name = name
        return stock
    }

    /**
     * True for every type except 0, including values outside the four constants.
     */
    fun showOverlayKline(): Boolean {
        return type != OVERLAY_TYPE_NONE
    }

    companion object {
        const val OVERLAY_TYPE_NONE = 0
        const val OVERLAY_TYPE_INDEX = 1
        const val OVERLAY_TYPE_INDUSTRY = 2
        const val OVERLAY_TYPE_CUSTOM = 3
    }
}
