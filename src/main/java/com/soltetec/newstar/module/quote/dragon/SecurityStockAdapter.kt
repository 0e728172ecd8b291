/*
 * Binds SecurityStock rows into the item layout with name, code, and net, buy and sell amounts,
 * and opens the individual detail screen when a row is tapped. The adapter sets itself as its own
 * item click listener in init, so callers never wire clicks.
 */
package com.soltetec.newstar.module.quote.dragon

import android.view.View
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.SecurityStock

class SecurityStockAdapter : BaseQuickAdapter<SecurityStock, BaseViewHolder>(
    R.layout.item_securitys
), BaseQuickAdapter.OnItemClickListener {

    init {
        this.onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: SecurityStock?) {
        // Colors and text cannot be resolved without a context, so binding is skipped.
        mContext ?: return
        if (item != null) {
            helper.setText(R.id.tv_name, item.name.orDefault { "--" })
                .getView<StockCodeView>(R.id.tv_symbol)
                .bindStockCode(item.symbol, item.market)
            helper.setText(
                R.id.tv_net_amount,
                if (item.netSum == null) "0.00" else AmountFormat.formatAmount(item.netSum.toDoubleOrZero())
            )
            // The net amount's color comes from FormatUtils.getQuoteColor on the raw value, while
            // the buy and sell amounts use fixed red and green.
            val netColor = FormatUtils.getQuoteColor(item.netSum)
            helper.setTextColor(
                R.id.tv_net_amount,
                mContext.getColorCompat(netColor)
            )
            helper.setText(
                R.id.tv_buy_amount,
                if (item.buySum == null) "0.00" else AmountFormat.formatAmount(item.buySum.toDoubleOrZero())
            )
            helper.setTextColor(
                R.id.tv_buy_amount,
                mContext.getColorCompat(R.color.common_quote_red)
            )
            helper.setText(
                R.id.tv_sell_amount,
                when (item.saleSum) {
                    null -> "0.00"
                    else -> AmountFormat.formatAmount(item.saleSum.toDoubleOrZero())
                }
            )
            helper.setTextColor(
                R.id.tv_sell_amount,
                mContext.getColorCompat(R.color.common_quote_green)
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        mContext ?: return
        // The cast assumes the clicked adapter holds a SecurityStock at this position.
        val data = adapter?.data?.get(position) as SecurityStock
        // Only name, symbol and market are copied into the Stock that is passed to
        // IndividualDragonActivity along with the winners_list tag.
        val stock = Stock().also {
            it.name = data.name
            it.symbol = data.symbol
            it.market = data.market
        }
        IndividualDragonActivity.launch(mContext, stock, "winners_list")
    }
}
