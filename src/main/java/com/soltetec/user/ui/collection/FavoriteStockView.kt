/*
 * Shows one stock chip: the stock's name and its percent change from the previous close, colored
 * by direction. setupView does the full bind, including the name and a rounded background, while
 * updatePrice rewrites only the percent text and its color when quotes refresh.
 */
package com.soltetec.user.ui.collection

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import com.soltetec.base.data.StockInfo
import com.soltetec.user.R
import com.soltetec.user.databinding.MyFrvoriteStockLayoutBinding
import binding.ViewBindingProperty
import quote.text.StockFormats
import ui.drawable.GradientBuilder

class FavoriteStockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: MyFrvoriteStockLayoutBinding by ViewBindingProperty(MyFrvoriteStockLayoutBinding::class.java)

    /**
     * StockFormats formats the change to 2 decimals from lastPrice and preClosePrice, and the
     * color is picked from the same two values.
     */
    private fun setPercent(stock: StockInfo) {
        val changePercent =
            StockFormats.formatPercentChange(stock.lastPrice, stock.preClosePrice, 2)
        mViewBinding.stockPercent.text = changePercent
        val changePercentColor = resolvePriceColor(context, stock.lastPrice, stock.preClosePrice)
        mViewBinding.stockPercent.setTextColor(changePercentColor)
    }

    /**
     * Above the previous close gives red, below gives green and equal gives gray; for example,
     * 10.5 against 10.0 is red. Both prices at 0 count as equal and give gray.
     */
    fun resolvePriceColor(context: Context, price: Float, preClosePrice: Float): Int {
        return when {
            price > preClosePrice -> {
                context.getColorCompat(R.color.ggt_stock_red_color)
            }
            price < preClosePrice -> {
                context.getColorCompat(R.color.ggt_stock_green_color)
            }
            else -> {
                context.getColorCompat(R.color.ggt_stock_gray_color)
            }
        }
    }

    /**
     * Leaves the name and background as they are; refreshStockViews calls this for quote
     * refreshes.
     */
    fun updatePrice(item: StockInfo) {
        setPercent(item)
    }

    fun setupView(item: StockInfo) {
        setPercent(item)
        mViewBinding.stockName.text = item.stockName
        // Builds a new drawable with 2dp corners on each setupView call.
        mViewBinding.root.background = GradientBuilder(context).apply {
            setSolidColor(Color.parseColor("#1AC6C6C6"))
            setCornerRadiusDp(2)
        }.build()
    }
}
