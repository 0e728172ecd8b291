/*
 * Binds StockItem rows for the dragon-list entrance: the name, the change rate as a percent, a
 * fixed net-buy label and the net sum, with both numbers coloured by getQuoteColor; tapping a row
 * opens IndividualDragonActivity for that stock.
 */
package com.soltetec.newstar.module.quote.dragon

import android.view.View
import android.widget.TextView
import formatting.format2
import app.format2.getQuoteColor
import app.support.numbers.formatPercent
import extensions.formatPercent
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.StockItem
import extensions.getColorCompat
import extensions.orDefault
import extensions.toDoubleOrZero

class DtEntranceAdapter : BaseQuickAdapter<StockItem, BaseViewHolder>(R.layout.item_dt_entrance) {
    override fun convert(helper: BaseViewHolder, item: StockItem?) {
        item?.let {
            val tvTitle: TextView = helper.getView(com.soltetec.common.data.R.id.tvTitle)
            val tvRise: TextView = helper.getView(R.id.tvRise)
            val tvNetBuyTag: TextView = helper.getView(R.id.tvNetBuyTag)
            val tvNetBuyValue: TextView = helper.getView(R.id.tvNetBuyValue)
            tvTitle.text = it.name.orDefault { "--" }
            // The percent text and its colour both come from pxChangeRate, so the colour always
            // matches the value shown.
            tvRise.text = it.pxChangeRate.formatPercent()
            val value: Double? = it.pxChangeRate
            tvRise.setTextColor(mContext.getColorCompat(getQuoteColor(value)))
            tvNetBuyTag.text = "净买"
            tvNetBuyValue.text = if (it.netSum == null) "--" else it.netSum.toDoubleOrZero().format2()
            tvNetBuyValue.setTextColor(mContext.getColorCompat(getQuoteColor(it.netSum)))
            helper.getView<View>(R.id.layoutStock).setOnClickListener { view ->
                val stock = Stock().apply {
                    name = it.name
                    symbol = it.symbol
                    market = it.market
                }
                IndividualDragonActivity.launch(mContext, stock, "market_page")
            }
        }

    }

}
