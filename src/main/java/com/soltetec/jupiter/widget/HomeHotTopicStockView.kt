/*
 * Shows one stock's name and percent change on a light, rounded background. setupView fills the
 * name, the percent and the background. updatePercent refreshes only the percent text and its
 * color, for later quote updates.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import binding.ViewBindingProperty
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.HomeHotTopicStockLayoutBinding
import quote.plate.QuoteHelper
import quote.text.StockChanges
import quote.text.StockFormats
import ui.drawable.GradientBuilder

class HomeHotTopicStockView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val viewBindingDelegate = ViewBindingProperty(HomeHotTopicStockLayoutBinding::class.java)
    private val mViewBinding: HomeHotTopicStockLayoutBinding by viewBindingDelegate

    private fun setPercent(stock: Stock) {
        // A missing last price or previous close becomes 0 before the change is formatted to two
        // decimals.
        val nowPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        val calcUp = stock.statistics?.preClosePrice?.toFloat() ?: 0f
        val percentText = StockFormats.formatPercentChange(nowPrice, calcUp, 2)
        mViewBinding.percentView.text = percentText
        // The color comes from StockChanges.priceChange on the stock itself, not from the
        // formatted text.
        mViewBinding.percentView.setTextColor(
            QuoteHelper.getNullableChangeColor(
                context, StockChanges.priceChange(stock)
            )
        )
    }

    fun updatePercent(item: Stock) {
        setPercent(item)
    }

    fun setupView(item: Stock) {
        setPercent(item)
        mViewBinding.nameView.text = item.name
        mViewBinding.root.background = GradientBuilder(context).apply {
            // The 0x1A alpha is about 10% opacity, which gives a faint grey fill with 2dp corners.
            setSolidColor(Color.parseColor("#1AC6C6C6"))
            setCornerRadiusDp(2)
        }.build()
    }
}
