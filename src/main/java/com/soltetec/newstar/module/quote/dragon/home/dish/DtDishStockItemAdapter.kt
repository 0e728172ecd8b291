/*
 * Fills one list row per FloatingItem with its name, a code view, the change rate coloured by
 * getQuoteColor and a net amount. The sumType given to the constructor decides which of the item's
 * two net fields is shown, and a missing value is shown as "--".
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import formatting.formatAmount
import app.format2.getQuoteColor
import app.support.numbers.formatPercent
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import quote.plate.QuoteHelper

class DtDishStockItemAdapter(private val sumType: Int?) : BaseQuickAdapter<FloatingItem, BaseViewHolder>(R.layout.dt_item_dish_stock) {

    override fun convert(helper: BaseViewHolder, item: FloatingItem?) {
        if (item == null) return
        helper.setText(R.id.tvStockName, item.name ?: "--")
        helper.getView<StockCodeView>(R.id.tvStockCode).bindStockCode(item.symbol, item.market)

        helper.setText(R.id.tvRate, item.pxChangeRate.formatPercent())
        val c = getQuoteColor(item.pxChangeRate)
        helper.setTextColor(R.id.tvRate, mContext.getColorCompat(c))

        // Only sumType 0 picks netSum. Any other value, including null, picks boNetSum, so a null
        // sumType shows boNetSum.
        val sumCount = if (sumType==0) item.netSum else item.boNetSum
        helper.setText(R.id.tvAmount, sumCount?.formatAmount() ?: "--")
        // The colour lookup receives the same nullable value, so a row that shows "--" still gets
        // a colour from getNullableChangeColor.
        val textColor = QuoteHelper.getNullableChangeColor(helper.itemView.context, sumCount)
        helper.setTextColor(R.id.tvAmount, textColor)
    }
}
