/*
 * Binds one hot-plate row: the plate's name and change, then its top-gaining stock's name, price
 * and change, with a tap callback on the whole row.
 */
package app.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.GMHotPlate
import quote.plate.QuoteHelper

class HotPlateAdapter : BaseQuickAdapter<GMHotPlate, BaseViewHolder>(R.layout.item_discovery_stock_hot_plate, ArrayList()) {

    /**
     * Must be set before a row is tapped. It receives the bound plate and the position read at tap
     * time.
     */
    internal lateinit var clickListener: (GMHotPlate, Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: GMHotPlate) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener { clickListener(item, helper.layoutPosition) }
        helper.setText(R.id.tv_name, if (item.name.isNullOrEmpty()) "--" else item.name)
        helper.setText(R.id.tv_percent, QuoteHelper.formatSignedPercent(item.formatProfit))
        helper.setText(R.id.tv_stock, item.maxUp.maxUpInstruName)
        // The stock price is formatted using the plate's exchange, not a field of maxUp.
        helper.setText(R.id.tv_stock_price, QuoteHelper.formatPriceByMarket(item.exchange, item.maxUp.maxUpLastPrice))
        helper.setText(R.id.tv_stock_percent, QuoteHelper.formatSignedPercent(item.maxUp.formatProfit))
        helper.setTextColor(R.id.tv_percent, QuoteHelper.getChangeColor(context, item.profit))
        // Price and percent of the leading stock take their color from maxUp.maxUp, while the
        // plate percent is colored by the plate's own profit.
        val maxUpColor = QuoteHelper.getChangeColor(context, item.maxUp.maxUp)
        helper.setTextColor(R.id.tv_stock_price, maxUpColor)
        helper.setTextColor(R.id.tv_stock_percent, maxUpColor)
    }
}
