package com.soltetec.newstar.module.quote.detail.plate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.TradeStatus
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.trendtrack.IndustryMemberInfoItem
import app.support.numbers.toDoubleOrZero
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper

/**
 * @Description 行业成分股列表适配器
 */
class PlateComponentAdapter :
    BaseQuickAdapter<IndustryMemberInfoItem, BaseViewHolder>(R.layout.item_plate_component) {

    private var onStockClickListener: ((IndustryMemberInfoItem) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: IndustryMemberInfoItem) {

        val context = helper.itemView.context

        // The listener field is read when the tap happens, so a listener set after binding still
        // applies; while it is null, taps do nothing.
        helper.itemView.setOnClickListener {
            onStockClickListener?.invoke(item)
        }

        helper.setText(R.id.tv_name, item.name)

        helper.getView<StockCodeView>(R.id.scv_stock_code)
            .bindStockCode(item.symbol, item.market)

        // Computed here from the two prices on every bind, so the item's stored pxChangeRate is
        // not what the row displays.
        val changeRate = QuotationUtils.getChangeRate(
            item.lastPx.toDoubleOrZero().toFloat(),
            item.preClosePx.toDoubleOrZero().toFloat()
        )

        val exchange = item.exchange
        val isStop = TradeStatus.STOP.status == item.tradeStatus

        // Price formatting needs the exchange, so without one the price text shows "--".
        if (exchange != null) {
            helper.setText(
                R.id.tv_price,
                if (isStop) "--"
                else QuoteHelper.formatPriceByMarket(exchange, item.lastPx.toDoubleOrZero())
            )
        } else {
            helper.setText(R.id.tv_price, "--")
        }

        // The percent is formatted from the freshly computed rate with a 100.0 scale.
        helper.setText(
            R.id.tv_percent,
            if (isStop) "--"
            else QuoteHelper.formatScaledPercent(changeRate, 100.0)
        )

        // A stopped item passes 0.0, so it gets the zero-change colour even if its two prices
        // differ.
        val color = QuoteHelper.getChangeColor(context, if (isStop) 0.0 else changeRate)

        helper.setTextColor(R.id.tv_price, color)
        helper.setTextColor(R.id.tv_percent, color)
    }

    /**
     * Redraws by adapter position, so position must index the adapter's rows.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    fun setOnStockClickListener(l: ((IndustryMemberInfoItem) -> Unit)?) {
        this.onStockClickListener = l
    }
}
