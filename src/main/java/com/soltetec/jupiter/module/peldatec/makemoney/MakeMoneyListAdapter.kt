/*
 * Binds each MakeMoneyItem to an item_make_money row showing its date, board success rate, profit
 * rate and count. Both rates arrive as fractions. The success rate is multiplied by 100 and
 * formatted to 2 decimals, while the profit rate is passed to QuoteHelper with a scale factor of
 * 100.0.
 */
package com.soltetec.jupiter.module.peldatec.makemoney

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyItem
import app.util3.DateUtil
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.common2.NumberFormatter
import quote.plate.QuoteHelper
import extensions.toDoubleOrZero
import extensions.toLongOrZero

/**
 * 涨停列表-adapter
 */
class MakeMoneyListAdapter : BaseQuickAdapter<MakeMoneyItem, BaseViewHolder>(R.layout.item_make_money) {
    override fun convert(holder: BaseViewHolder, info: MakeMoneyItem) {
        holder.setText(R.id.date_tv, DateUtil.formatDateOnly(info.tradingDay.toLongOrZero()))
        holder.setText(R.id.success_rate_tv, NumberFormatter.formatPercent(info.boardSuccessRate.toDoubleOrZero().times(100), 2))
        holder.setText(R.id.profit_rate_tv, QuoteHelper.formatScaledPercent(info.profitRate.toDoubleOrZero(), 100.0))
        // The colour uses the unscaled fraction; scaling by 100 does not change the sign, so it
        // matches the formatted text.
        holder.setTextColor(R.id.profit_rate_tv, QuoteHelper.getChangeColor(mContext, info.profitRate.toDoubleOrZero()))
        holder.setText(R.id.num_tv, "${info.count.toIntOrZero()}")
    }
}
