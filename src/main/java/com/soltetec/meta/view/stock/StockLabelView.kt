/*
 * A small stock chip that shows a percent change and a name, and can tint its background by the
 * sign of the price change. updateQuote builds the percent from last price and previous close,
 * using 0F when either is null. It colours the text by comparing the change with 0.0, and swaps
 * between three lazily built backgrounds only when spreadText is true. setStock ignores a null
 * stock and defaults spreadText to true. setupView never tints: it fills the name and resets the
 * binding root to the neutral background.
 */
package com.soltetec.meta.view.stock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.QuoteFormatter
import com.lorneza.data.Stock
import com.soltetec.meta.databinding.MetaHomeHotTopicStockLayoutBinding
import ui.drawable.GradientBuilder
import java.math.BigDecimal
import quote.text.StockChanges
import quote.text.StockFormats
import binding.ViewBindingProperty

class StockLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaHomeHotTopicStockLayoutBinding::class.java)

    /**
     * All three backgrounds share a 2dp corner radius and are built on first use; init reads
     * normalBg, so that one already exists after construction.
     */
    private val normalBg: Drawable by lazy {
        GradientBuilder(context).apply {
            setSolidColor(Color.parseColor("#12666666"))
            setCornerRadiusDp(2)
        }.build()
    }

    private val raiseBg: Drawable by lazy {
        GradientBuilder(context).apply {
            setSolidColor(Color.parseColor("#1aed3437"))
            setCornerRadiusDp(2)
        }.build()
    }

    private val failBg: Drawable by lazy {
        GradientBuilder(context).apply {
            setSolidColor(Color.parseColor("#1a0b9452"))
            setCornerRadiusDp(2)
        }.build()
    }

    init {
        background = normalBg
    }

    fun updateQuote(stock: Stock, spreadText: Boolean) {
        val percentText = StockFormats.formatPercentChange(
            stock.dynaQuotation?.lastPrice?.toFloat() ?: 0F,
            stock.statistics?.preClosePrice?.toFloat() ?: 0F, 2
        )
        mViewBinding.stockPercent.text = percentText

        // This one change value decides both the text colour and, below, which background is
        // chosen.
        val lastPrice = StockChanges.priceChange(stock)
        mViewBinding.stockPercent.setTextColor(QuoteFormatter.getChangeColor(mViewBinding.stockPercent.context, lastPrice, 0.0))
        // With spreadText false the current background is left untouched, whatever it was before.
        if (spreadText) {
            // 按涨跌与 0 的比较结果切换背景
            val compareTo = BigDecimal(lastPrice.toString()).compareTo(BigDecimal(0.toString()))
            // BigDecimal.compareTo ignores scale, so 0.00 counts as zero and gets normalBg; a
            // change of -0.5 gives -1 and selects failBg.
            when {
                compareTo > 0 -> this.background = raiseBg
                compareTo < 0 -> this.background = failBg
                else -> this.background = normalBg
            }
        }
    }

    fun setStock(stock: Stock?, spreadText: Boolean = true) {
        stock?.let { updateQuote(it, spreadText) }
    }

    fun setStockName(stockName: String) {
        mViewBinding.stockName.text = stockName
    }

    fun setupView(item: Stock) {
        updateQuote(item, false)
        mViewBinding.stockName.text = item.name
        mViewBinding.root.background = normalBg
    }
}
