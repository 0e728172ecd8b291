/*
 * Shows a stock name and a market-dot-code label from a view binding; setStockInfo fills both text
 * views.
 */
package com.soltetec.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.soltetec.base.databinding.StockAndCodeBinding

import app.support.numbers.dpToPx
import extensions.dpToPx

import binding.ViewBindingProperty

class StockCodeMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBingDelegate = ViewBindingProperty(StockAndCodeBinding::class.java)
    private val viewBing by viewBingDelegate

    fun setStockInfo(stockName: String?, stockCode: String?, market: String?) {
        viewBing.stockNameText.paint.textSize = 16.dpToPx().toFloat()
        viewBing.stockNameText.text = stockName
        // Market "US" and code "aapl" give "US.AAPL"; a null market or code shows up as the text
        // "null".
        viewBing.stockCodeText.text = "$market" + "." + stockCode?.uppercase()
    }
}
