/*
 * Binds warning stock rows: name, code, close price, trade time as hours and minutes, and an icon
 * showing whether the stock is in any optional group. Root and add-optional clicks are left to the
 * hosting screen through child click listeners.
 */
package com.soltetec.newstar.module.quote.index.ambition.warning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import app.optional.OptionalStockManager
import dateutil.TimeFormatUtil

/**
 * 预警股票列表适配器
 */
class AmbitionIndexWarningStockAdapter : BaseQuickAdapter<TalsaNorWarningStock, BaseViewHolder>(
    R.layout.item_index_ambition_warning_stock) {
    override fun convert(helper: BaseViewHolder, item: TalsaNorWarningStock) {
        item.run {
            helper.setText(R.id.stockName, stockName)
            helper.setText(R.id.code, stockCode)
            helper.setText(R.id.price, close)
            // A null trade time shows "--"; a non-null one is formatted as HH:mm.
            helper.setText(R.id.time, tradeTime?.let {
                TimeFormatUtil.format(
                    it, "HH:mm"
                )
            } ?: "--")
            // A temporary Stock carrying only name, code and market is built for the membership
            // check; the icon is recomputed on every bind, so it follows group changes after a
            // refresh.
            val stock = Stock()
            stock.name = stockName
            stock.symbol = stockCode
            stock.market = market
            val collect = OptionalStockManager.isInAllGroup(stock)
            helper.setImageResource(
                R.id.icon,
                if (collect) R.drawable.array_add_optional_selected_shape else R.drawable.array_add_optional_unselect_shape
            )
        }

        helper.addOnClickListener(R.id.layout_root)
        helper.addOnClickListener(R.id.ll_add_optional)
    }
}
