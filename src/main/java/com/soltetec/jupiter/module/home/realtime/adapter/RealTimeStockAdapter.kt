/*
 * Binds each related stock into a rounded tile that shows its name and percent change. Tapping a
 * tile passes its Stock to the callback given by RealTimeListAdapter.bindStocks. The change is
 * formatted from last price against previous close. Its color comes from the text's first
 * characters: 停牌 or "--" gives gray, "+" gives red, "-" gives green, and anything else, including
 * null, gives gray.
 */
package com.soltetec.jupiter.module.home.realtime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemRealTimeStockBinding
import com.soltetec.widget.utils.DrawableUtils
import app.support.numbers.getColorCompat
import quote.text.StockFormats

@NBSInstrumented
class RealTimeStockAdapter(
    private val onStockClickListener: (Stock) -> Unit
) : BaseQuickAdapter<Stock, BaseViewHolder>(
    com.soltetec.jupiter.R.layout.item_real_time_stock
) {

    override fun convert(helper: BaseViewHolder, stock: Stock) {
        val binding = ItemRealTimeStockBinding.bind(helper.itemView)

        // Each bind makes a new listener that captures this row's stock, so a recycled tile
        // reports the right one.
        binding.bodyLayout.setOnClickListener { onStockClickListener(stock) }
        // Each bind creates a new rounded drawable with radius argument 2.
        binding.bodyLayout.background = DrawableUtils.createRoundRect(mContext.getColorCompat(com.soltetec.jupiter.R.color.color_eeeeee), 2)
        // Missing prices are passed as 0f, and StockFormats decides the text for them.
        val changePercentText = StockFormats.formatPercentChange(
                stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
                stock.statistics?.preClosePrice?.toFloat() ?: 0f, 2)

        when {
            // The 停牌 and "--" checks come before the sign checks, so those texts are always gray.
            changePercentText?.startsWith("停牌") == true -> binding.changeText.setTextColor(mContext.getColorCompat(R.color.common_quote_gray))
            "--" == changePercentText -> binding.changeText.setTextColor(mContext.getColorCompat(R.color.common_quote_gray))
            changePercentText?.startsWith("+") == true -> binding.changeText.setTextColor(mContext.getColorCompat(R.color.common_quote_red))
            changePercentText?.startsWith("-") == true -> binding.changeText.setTextColor(mContext.getColorCompat(R.color.common_quote_green))
            else -> binding.changeText.setTextColor(mContext.getColorCompat(R.color.common_quote_gray))
        }

        binding.changeText.text = changePercentText
        // priceText receives the stock's name, or an empty string when the name is null.
        binding.priceText.text = stock.name ?: ""
    }
}
