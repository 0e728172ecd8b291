/*
 * Binds each related Stock to a compact chip showing its name and percent change, with the text
 * coloured by the price change. A tap hands the stock to onTagClickListener, which is lateinit, so
 * the owning adapter must assign it before any chip is tapped.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import quote.plate.QuoteHelper
import quote.text.StockChanges
import quote.text.StockFormats
import kotlin.math.ceil

class SpecialTopicStockAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_choice_plate_stock) {

    lateinit var onTagClickListener: (stock: Stock) -> Unit

    override fun convert(helper: BaseViewHolder, stock: Stock) {
        val rootView = helper.getView<LinearLayout>(R.id.ll_stock_container_parent)
        rootView.setOnClickListener { onTagClickListener(stock) }
        // Missing quote or statistics data falls back to 0 for both prices before the percent
        // change is formatted.
        val prePrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        val preClose = stock.statistics?.preClosePrice?.toFloat() ?: 0f
        val priceChange = StockFormats.formatPercentChange(prePrice, preClose, 2)
        rootView.setBackgroundResource(R.drawable.shape_bg_0f6fff8_r6)
        // The colour comes from StockChanges.priceChange, which is computed separately from the
        // formatted percent text.
        val changeValue = StockChanges.priceChange(stock)
        helper.setText(R.id.tv_stock_change, priceChange)
        helper.setTextColor(R.id.tv_stock_change, QuoteHelper.getChangeColor(mContext, changeValue))
        helper.setText(R.id.tv_stock_name, stock.name)
        val stockNameView = helper.getView<TextView>(R.id.tv_stock_name)
        val stockRangeView = helper.getView<FontTextView>(R.id.tv_stock_change)
        val namePaint = stockNameView.paint
        val layoutParams = stockNameView.layoutParams as LinearLayout.LayoutParams
        // Each view's width is set to its measured text width with its own paint, rounded up to
        // Int, plus its horizontal padding, so the chip fits its text on every rebind.
        layoutParams.width = measureTextWidth(namePaint, stock.name) + stockNameView.paddingLeft + stockNameView.paddingRight
        stockNameView.layoutParams = layoutParams
        val perPaint = stockRangeView.paint
        val layoutParamsPer = stockRangeView.layoutParams as LinearLayout.LayoutParams
        layoutParamsPer.width = measureTextWidth(perPaint, priceChange) + stockRangeView.paddingLeft + stockRangeView.paddingRight
        stockRangeView.layoutParams = layoutParamsPer
    }

    /**
     * Rounds up so a fractional text width is never cut short; for example, 47.3 becomes 48.
     */
    private fun measureTextWidth(textPaint: Paint, text: String): Int {
        return ceil(textPaint.measureText(text)).toInt()
    }
}
