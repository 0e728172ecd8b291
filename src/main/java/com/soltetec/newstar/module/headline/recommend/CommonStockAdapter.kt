/*
 * Binds each Stock to a row showing its name, cut to six characters, and its percent change. The
 * change text and symbol tag turn red, green or gray by the sign of priceChange, and tapping the
 * tag passes the stock to onTagClickListener.
 */
package com.soltetec.newstar.module.headline.recommend

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import quote.text.StockFormats
import quote.text.priceChange

class CommonStockAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_relate_stock) : BaseQuickAdapter<Stock, BaseViewHolder>(layoutResId) {

    /**
     * Must be assigned before any tag is tapped, since the click handler calls it unconditionally
     * and reading an unassigned lateinit throws.
     */
    lateinit var onTagClickListener : (stock: Stock) -> Unit

    override fun convert(helper: BaseViewHolder, stock: Stock) {
        val changePrice = stock.priceChange()
        val stockName = stock.name
        helper.setText(R.id.tv_stock_name, truncateName(stockName))
        helper.setText(R.id.tv_stock_focus_price, formatChangePercent(stock))
        if (changePrice > 0) {
            helper.setTextColor(R.id.tv_stock_focus_price, mContext.resources.getColor(R.color.common_quote_red))
            helper.setBackgroundRes(R.id.tv_stock_symbol, R.drawable.sh_quote_stock_red)
        } else if (changePrice < 0) {
            helper.setTextColor(R.id.tv_stock_focus_price, mContext.resources.getColor(R.color.common_quote_green))
            helper.setBackgroundRes(R.id.tv_stock_symbol, R.drawable.sh_quote_stock_green)
        } else {
            helper.setTextColor(R.id.tv_stock_focus_price, mContext.resources.getColor(R.color.common_quote_gray))
            helper.setBackgroundRes(R.id.tv_stock_symbol, R.drawable.sh_quote_stock_gray)
        }
        helper.getView<View>(R.id.tv_stock_symbol).setOnClickListener {
            onTagClickListener.invoke(stock)
        }
    }

    /**
     * A missing quote or statistics value is passed as 0f instead of null.
     */
    fun formatChangePercent(stock: Stock): String {
        return StockFormats.formatPercentChange(
            stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
            stock.statistics?.preClosePrice?.toFloat() ?: 0f,
            2
        )
    }

    /**
     * Keeps at most the first six characters, so an eight-character name becomes its first six and
     * shorter names pass unchanged.
     */
    fun truncateName(name: String): String {
        return if (name.length > 6) {
            name.substring(0, 6)
        } else {
            name
        }
    }
}
