/*
 * Shows a list of stocks as a name plus a badge for percent change. The badge's background and
 * text colour follow the stock's state and the direction of its price. convert writes the name and
 * then the badge. refreshItem asks for a partial update with payload 1, and convertPayloads
 * answers that payload by redrawing only the badge, so a quote tick leaves the name alone.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPlayCompleteBinding
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.orSpacedDashes
import quote.text.StockChanges
import quote.text.StockFormats
import quote.plate.QuoteHelper
import app.util3.StockUtils
import extensions.getColorCompat
import extensions.orSpacedDashes

class PlayCompleteItemAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_play_complete) {
    override fun convert(holder: BaseViewHolder, stock: Stock?) {
        val binder = ItemPlayCompleteBinding.bind(holder.itemView)
        binder.mediumBoldTextView.text = stock?.name.orSpacedDashes()
        bindStockState(binder, stock!!)
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        stock: Stock?,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val payLoad: Any = payloads[0]
            if (payLoad == 1) {
                val binder = ItemPlayCompleteBinding.bind(helper.itemView)
                bindStockState(binder, stock!!)
            }
        }
    }

    /**
     * The payload 1 here has to match the check in convertPayloads, or a partial update redraws
     * nothing.
     */
    fun refreshItem(index: Int) {
        notifyItemChanged(index, 1)
    }

    fun bindStockState(binder: ItemPlayCompleteBinding, stock: Stock) {
        binder.apply {
            // There are three outcomes. An unsupported stock gets the flat background, a grey
            // colour and "- -". A suspended stock gets the flat background, a grey colour and the
            // suspended text. Any other stock is coloured by its price change.
            if (QuoteHelper.isSupportedStock(stock.market, stock)) {
                // 已停牌
                if (StockUtils.isSuspendedState(stock.status)) {
                    fontTextView.setTextColor(mContext.getColorCompat(R.color.color_97A6B8))
                    fontTextView.text = mContext.getStringById(R.string.suspended_trade_text)
                    container.setBackgroundResource(R.mipmap.bg_stock_flat)
                } else {
                    // 涨跌幅相关
                    val priceChangeRatio = StockChanges.priceChange(stock)
                    // Each branch needs a clear sign. A NaN ratio matches none of them, so the
                    // background keeps whatever the recycled view last had.
                    when {
                        priceChangeRatio > 0 -> {
                            container.setBackgroundResource(R.mipmap.bg_stock_up)
                        }
                        priceChangeRatio == 0.0 -> {
                            container.setBackgroundResource(R.mipmap.bg_stock_flat)
                        }
                        priceChangeRatio < 0 -> {
                            container.setBackgroundResource(R.mipmap.bg_stock_down)
                        }
                    }
                    fontTextView.setTextColor(
                        QuoteHelper.getNullableChangeColor(
                            mContext,
                            priceChangeRatio
                        )
                    )

                    // The percent text is worked out here from the last price and the previous
                    // close. It is separate from priceChangeRatio, which only drives the colour
                    // and the background. A missing statistics or dynaQuotation block passes 0F
                    // for that price.
                    val lastClose =
                        if (stock.statistics != null) stock.statistics.preClosePrice.toFloat() else 0F
                    val lastPrice =
                        if (stock.dynaQuotation != null) stock.dynaQuotation.lastPrice.toFloat() else 0F
                    fontTextView.text = StockFormats.formatPercentChange(lastPrice, lastClose, 2)
                }
            } else {
                container.setBackgroundResource(R.mipmap.bg_stock_flat)
                fontTextView.setTextColor(mContext.getColorCompat(R.color.color_ACADB3))
                fontTextView.text = "- -"
            }
        }
    }
}
