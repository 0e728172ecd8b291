/*
 * Binds each MakeMoneyItem to one row of item_make_money_layout: a formatted trading date, the
 * board success rate as a two-decimal percent number, a coloured profit rate and a count.
 */
package com.soltetec.newstar.module.peldatec.makemoney

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyItem
import app.format2.formatDate
import jq.NumberFormatter
import u8.safeDouble
import u8.safeInt
import u8.safeLong
import app.util.format

class MakeMoneyListAdapter : BaseQuickAdapter<MakeMoneyItem, BaseViewHolder>(R.layout.item_make_money_layout) {


    override fun convert(holder: BaseViewHolder, info: MakeMoneyItem) {
        holder.setText(R.id.tv_date, info.tradingDay.safeLong().formatDate())
        // The rate is stored as a fraction, so 0.5 is shown as "50.00", without a percent sign
        // here.
        holder.setText(R.id.tv_success_rate, (info.boardSuccessRate.safeDouble() * 100).format(2))
        val profitValue = NumberFormatter.formatScaledPercent(info.profitRate.safeDouble(), 100.0)
        holder.setText(R.id.tv_yield_rate, profitValue)
        // The text goes through formatScaledPercent with 100.0, while the colour is computed from
        // the unscaled profit rate.
        holder.setTextColor(R.id.tv_yield_rate, NumberFormatter.getValueColor(mContext, info.profitRate.safeDouble()))
        holder.setText(R.id.tv_num, info.count.safeInt().toString())
    }

}
