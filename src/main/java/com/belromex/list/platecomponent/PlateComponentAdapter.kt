/*
 * Binds each industry member row: name, code view, price and change rate, with price and rate
 * colored by the direction of change. The change rate comes from lastPx and preClosePx parsed as
 * doubles, with unparsable values read as zero. One optional callback, set through
 * setOnItemClickListener, receives the tapped item.
 */
package com.belromex.list.platecomponent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.widget.LibStockCodeView
import com.belromex.list.data.IndustryMemberInfoItem
import com.belromex.simplelist.R
import app.support.numbers.toDoubleOrZero
import quotation.util.QuotationUtils
import app.quote.util2.QuoteFormatter

@NBSInstrumented
class PlateComponentAdapter : BaseQuickAdapter<IndustryMemberInfoItem, BaseViewHolder>(R.layout.bk_item_plate_component) {
    fun setOnItemClickListener(listener: ((item: IndustryMemberInfoItem) -> Unit)?) {
        this.itemClickListener = listener
    }
    private var itemClickListener: ((item: IndustryMemberInfoItem) -> Unit)? = null
    /**
     * The row listener is replaced on every bind, so a recycled view reports the item it now
     * shows. It reads itemClickListener at click time, so a listener set after binding still
     * applies.
     */
    override fun convert(helper: BaseViewHolder, item: IndustryMemberInfoItem) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener{
            itemClickListener?.invoke(item)
        }
        helper.setText(R.id.tv_name, item.name)
        val stockCodeView: LibStockCodeView = helper.getView(R.id.v_stock_code)
        stockCodeView.setCode(item.symbol, item.market)
        val changeRate =
                QuotationUtils.getChangeRate(item.lastPx.toDoubleOrZero().toFloat(), item.preClosePx.toDoubleOrZero().toFloat())
        val exchange = item.exchange

        // A suspended stock (tradeStatus "STOPT") shows "--" for both price and percent.
        val isStopt = "STOPT" == item.tradeStatus
        // The formatter needs the exchange, so without one the price text shows "--".
        exchange?.let {
            helper.setText(R.id.tv_price, if (isStopt) "--" else QuoteFormatter.instance.formatQuote(it, item.lastPx.toDoubleOrZero()))
        } ?: helper.setText(R.id.tv_price, "--")

        helper.setText(R.id.tv_percent, if (isStopt) "--" else QuoteFormatter.instance.formatPercentValue(changeRate, 100.0))
        // Zero is passed instead of the real rate, so a suspended row gets the color for no
        // change.
        val colorValue =  if ( isStopt) 0.0 else changeRate
        val color = QuoteFormatter.instance.colorOf(context, colorValue)
        helper.setTextColor(R.id.tv_price, color)
        helper.setTextColor(R.id.tv_percent, color)
    }
}
