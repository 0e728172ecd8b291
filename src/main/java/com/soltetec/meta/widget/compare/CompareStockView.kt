/*
 * Shows the latest price, change percent and, optionally, turnover for two stocks in a first and a
 * second row held in a view binding. Whether turnover is shown is read once from the
 * cs_show_turnover attribute at construction. That one value fixes both the visibility of the
 * turnover views and whether bindQuote writes to them. bindQuote fills one row per call, chosen by
 * isFirst, and falls back to grey dashes when the stock is null or suspended.
 */
package com.soltetec.meta.widget.compare

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaCompareStockViewBinding
import common.StockFormatter
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import stockutil.isSuspended
import binding.ViewBindingProperty
import extensions.getColorCompat

class CompareStockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: MetaCompareStockViewBinding by ViewBindingProperty(MetaCompareStockViewBinding::class.java)

    /**
     * Fixed after init: changing it later would not change the turnover views' visibility.
     */
    private var showTurnover: Boolean = false

    init {
        // The typed array is recycled right after the single read, since TypedArray instances must
        // be returned once used.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CompareStockView)
        showTurnover = array.getBoolean(R.styleable.CompareStockView_cs_show_turnover, false)
        array.recycle()
        viewBinding.apply {
            firstTurnover.setVisibleOrGone(showTurnover)
            firstTurnoverStr.setVisibleOrGone(showTurnover)
            secondTurnover.setVisibleOrGone(showTurnover)
            secondTurnoverStr.setVisibleOrGone(showTurnover)

        }

    }

    /**
     * The two branches mirror each other for the first and second rows. A live stock gets price
     * and percent colored by StockFormatter.getPriceColor, plus turnover from getAmountOrDash. A
     * null or suspended stock gets a dashed percent and turnover in color_666666. Its price text
     * still comes from getLastPriceText, which is passed the stock even when it is null.
     */
    fun bindQuote(isFirst: Boolean, stock: Stock?) {
        if (isFirst) {
            if (stock != null && !stock.isSuspended()) {
                val textColor = StockFormatter.getPriceColor(context, stock)
                val pct = StockFormatter.getChangePercent(stock)
                val price = StockFormatter.getLastPriceText(stock)
                val amount = StockFormatter.getAmountOrDash(stock, false)
                viewBinding.firstPrice.apply {
                    text = price
                    setTextColor(textColor)
                }
                viewBinding.firstPct.apply {
                    text = pct
                    setTextColor(textColor)
                }
                // When turnover is hidden the text is not written, so those hidden views keep
                // whatever they last held.
                if (showTurnover) {
                    viewBinding.firstTurnover.text = amount
                }
            } else {
                viewBinding.firstPct.apply {
                    text = "- -"
                    setTextColor(context.getColorCompat(R.color.color_666666))
                }
                viewBinding.firstPrice.apply {
                    setTextColor(context.getColorCompat(R.color.color_666666))
                }
                // Unlike the percent and turnover, which are dashed, the price text is still taken
                // from the formatter in this branch.
                viewBinding.firstPrice.text = StockFormatter.getLastPriceText(stock)
                if (showTurnover) {
                    viewBinding.firstTurnover.text = "- -"
                }
            }
        } else {
            // Same rules as the first row, applied to the second row's views.
            if (stock != null && !stock.isSuspended()) {
                val textColor = StockFormatter.getPriceColor(context, stock)
                val pct = StockFormatter.getChangePercent(stock)
                val price = StockFormatter.getLastPriceText(stock)
                val amount = StockFormatter.getAmountOrDash(stock, false)
                viewBinding.secondPrice.apply {
                    text = price
                    setTextColor(textColor)
                }
                viewBinding.secondPct.apply {
                    text = pct
                    setTextColor(textColor)
                }
                if (showTurnover) {
                    viewBinding.secondTurnover.text = amount
                }
            } else {
                viewBinding.secondPct.apply {
                    text = "- -"
                    setTextColor(context.getColorCompat(R.color.color_666666))
                }
                viewBinding.secondPrice.apply {
                    setTextColor(context.getColorCompat(R.color.color_666666))
                }
                viewBinding.secondPrice.text = StockFormatter.getLastPriceText(stock)
                if (showTurnover) {
                    viewBinding.secondTurnover.text = "- -"
                }
            }

        }
    }

}
