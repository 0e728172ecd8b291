/*
 * Binds each ETF plate into a grid cell with its name and the first stock of its maxUp list. That
 * stock's price and percent change are colored from its profit, and taps are reported through
 * clickListener.
 */
package app.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.ETFPlate
import quote.plate.QuoteHelper

class EtfPlateAdapter : BaseQuickAdapter<ETFPlate, BaseViewHolder>(
    R.layout.item_etf_plate, ArrayList<ETFPlate>()
) {

    /**
     * Must be set before any cell is tapped; the position passed is layoutPosition read at tap
     * time, not at bind time.
     */
    lateinit var clickListener: (plate: ETFPlate, position: Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: ETFPlate) {
        val ctx = helper.itemView.context

        helper.itemView.setOnClickListener {
            clickListener(item, helper.layoutPosition)
        }

        helper.setText(R.id.name, if (item.name.isNotEmpty()) item.name else "--")

        // When maxUp.list is null or empty, the strong-stock views are left untouched.
        item.maxUp.takeUnless { it.list.isNullOrEmpty() }?.list?.first()?.let { strongStock ->
            helper.setText(R.id.strong_stock_name, strongStock.name.substringBefore("-"))
            helper.setText(R.id.strong_stock_price, QuoteHelper.formatPriceByMarket(strongStock.exchange,
                strongStock.diff))
            helper.setText(R.id.strong_stock_rose, QuoteHelper.formatSignedPercent(strongStock.getFormatProfit()))

            val profit = QuoteHelper.getNullableChangeColor(ctx, strongStock.profit)
            helper.setTextColor(R.id.strong_stock_price, profit)
            helper.setTextColor(R.id.strong_stock_rose, profit)

        }
    }


}
