/*
 * Binds each hot-stock row from a GMHotStock. Name, price, change and percent are set as text, and
 * the price, change and percent views share one colour taken from the item's profit. A tap on the
 * row hands the bound item to clickListener.
 */
package app.stock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.GMHotStock
import quote.plate.QuoteHelper

class HotStockAdapter2 : BaseQuickAdapter<GMHotStock, BaseViewHolder>(R.layout.recycler_item_hot_stock_2, ArrayList()) {
    /**
     * Must be assigned before any row is tapped, because onItemClick reads this lateinit property
     * on every click.
     */
    lateinit var clickListener: ((stock: GMHotStock) -> Unit)

    private fun onItemClick(item: GMHotStock, it: View) {
        clickListener.invoke(item)
    }

    override fun convert(helper: BaseViewHolder, item: GMHotStock) {
        val context = helper.itemView.context
        // The listener is set again on every bind, so a recycled view holder always reports the
        // item it currently shows.
        helper.itemView.setOnClickListener {
            onItemClick(item, it)
        }

        // An empty name shows "--" instead of a blank cell.
        helper.setText(R.id.nameTextView, if (item.name.isNotEmpty()) item.name else "--")
        helper.setText(R.id.priceTextView, QuoteHelper.formatPriceByMarket(item.exchange, item.price))
        helper.setText(R.id.priceDiffTextView, QuoteHelper.formatSignedValue(item.exchange, item.diff))
        helper.setText(R.id.profitTextView, QuoteHelper.formatSignedPercent(item.formatProfit))

        // The colour comes from profit, not diff, and is applied to all three numeric views alike.
        val color = QuoteHelper.getRateColor(context, item.profit)

        helper.setTextColor(R.id.priceTextView, color)
        helper.setTextColor(R.id.priceDiffTextView, color)
        helper.setTextColor(R.id.profitTextView, color)
    }
}
