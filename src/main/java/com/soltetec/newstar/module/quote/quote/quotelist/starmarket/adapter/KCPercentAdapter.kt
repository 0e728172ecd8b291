/*
 * Binds a SimpleQuote into a load-more list row showing the market icon, name, code,
 * market-formatted price and signed percent. The percent text takes its colour from
 * QuoteHelper.getChangeColor applied to the percent, while the price text always gets one fixed
 * colour.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter

import android.graphics.Color
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseLoadMoreAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.widget.ViewHolder
import quote.plate.QuoteHelper

class KCPercentAdapter : BaseLoadMoreAdapter<SimpleQuote>() {

    override fun getLayoutId(): Int {
        return R.layout.item_quote_list_kc_percent
    }

    override fun bindData(helper: ViewHolder, item: SimpleQuote) {
        val context = helper.itemView.context
        helper.setImageResource(R.id.iv_tag, QuoteHelper.getMarketIcon(item.exchange))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_code, item.code)
        helper.setText(R.id.tv_price, QuoteHelper.formatPriceByMarket(item.exchange, item.price))
        helper.setText(R.id.tv_percent, QuoteHelper.formatSignedPercent(item.percent))
        // The price colour is fixed here and does not follow the change, unlike in
        // QuoteListKCPercentAdapter.
        helper.setTextColor(R.id.tv_price, Color.parseColor("#091428"))
        helper.setTextColor(R.id.tv_percent, QuoteHelper.getChangeColor(context, item.percent))
    }
}
