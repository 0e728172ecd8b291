/*
 * Binds rows of market index cards. Each item is a list of SimpleQuote, and the quote at position
 * i fills the i-th child of the row's container, which must be a CardView. The name comes from
 * MarketIndex for three known codes. Text colour follows QuoteHelper's change colour, and the card
 * background follows the sign of the change. updateQuote copies live values into the stored quotes
 * and then rebinds all rows.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.MarketIndex
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import quote.plate.QuoteHelper
import app.util3.StockUtils

class QuoteListIndexAdapter() : BaseQuickAdapter<List<SimpleQuote>, BaseViewHolder>(R.layout.item_quote_list_index, ArrayList()) {
    /**
     * Must be assigned before any card is tapped. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (SimpleQuote) -> Unit

    override fun convert(helper: BaseViewHolder, item: List<SimpleQuote>) {
        val context = helper.itemView.context
        val container = helper.getView<ConstraintLayout>(R.id.cl_item_quote_index_group_container)
        // The container needs at least as many children as the list has quotes. getChildAt returns
        // null past the end, and the findViewById call below then fails.
        item.forEachIndexed { index, simpleQuote ->
            val cardView = container.getChildAt(index)
            val tvName: TextView = cardView.findViewById<TextView>(R.id.tv_quote_product_name)
            val ivFlag: ImageView = cardView.findViewById<ImageView>(R.id.iv_quote_item_type)
            val tvPrice: TextView = cardView.findViewById<TextView>(R.id.tv_quote_price)
            val tvChange: TextView = cardView.findViewById<TextView>(R.id.tv_quote_diff)
            val tvPercent: TextView = cardView.findViewById<TextView>(R.id.tv_quote_percent)
            cardView.setOnClickListener { clickListener.invoke(simpleQuote) }
            // Market codes are compared ignoring case. For the three listed codes, MarketIndex's
            // stockName replaces the quote's own name.
            if (MarketIndex.DIA.marketCode.equals(simpleQuote.marketCode, true)) {
                tvName.text = MarketIndex.DIA.stockName
            } else if (MarketIndex.QQQ.marketCode.equals(simpleQuote.marketCode, true)) {
                tvName.text = MarketIndex.QQQ.stockName
            } else if (MarketIndex.SPY.marketCode.equals(simpleQuote.marketCode, true)) {
                tvName.text = MarketIndex.SPY.stockName
            } else {
                tvName.text = simpleQuote.name
            }
            tvPrice.text = QuoteHelper.formatPriceByMarket(simpleQuote.market, simpleQuote.price)
            tvChange.text = QuoteHelper.formatSignedValue(simpleQuote.market, simpleQuote.change)
            tvPercent.text = QuoteHelper.formatSignedPercent(simpleQuote.percent)

            val quoteColor = QuoteHelper.getChangeColor(context, simpleQuote.change)
            tvPrice.setTextColor(quoteColor)
            tvChange.setTextColor(quoteColor)
            tvPercent.setTextColor(quoteColor)

            val cardViewContent = cardView as CardView
            // Only the sign of the change matters here. For example, 0.5 gives color_FFF2EF, -0.5
            // gives quote_card_fall_green, and 0 gives color_ECECEC.
            if (simpleQuote.change > 0) {
                cardViewContent.setCardBackgroundColor(mContext.resources.getColor(R.color.color_FFF2EF))
            } else if (simpleQuote.change < 0) {
                cardViewContent.setCardBackgroundColor(mContext.resources.getColor(R.color.quote_card_fall_green))
            } else {
                cardViewContent.setCardBackgroundColor(mContext.resources.getColor(R.color.color_ECECEC))
            }
        }
    }

    fun updateQuote(simpleQuote: SimpleQuote) {
        // Every matching quote in every row is updated in place, so a quote that appears in
        // several rows stays consistent. Identity fields such as market and code are left
        // unchanged.
        for (simpleQuotes in data) {
            for (quote in simpleQuotes) {
                if (StockUtils.isSameQuote(quote, simpleQuote)) {
                    quote.price = simpleQuote.price
                    quote.name = simpleQuote.name
                    quote.change = simpleQuote.change
                    quote.percent = simpleQuote.percent
                }
            }
        }
        // Rebinds every row, even when no quote matched.
        notifyDataSetChanged()
    }
}
