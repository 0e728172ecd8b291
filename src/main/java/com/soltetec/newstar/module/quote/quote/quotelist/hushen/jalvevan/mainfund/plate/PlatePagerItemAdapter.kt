/*
 * Binds each PlateFundItemBean to a plate fund-flow row, filling in name, code, change rate and
 * main net inflow. Missing values show as "- -", and text colors come from QuoteHelper and
 * FundBoardUtils.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundItemBean
import format.formatSignedCompact
import quote.plate.QuoteHelper
import app.fund.board.FundBoardUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.orZero
import extensions.orZero
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

class PlatePagerItemAdapter : BaseQuickAdapter<PlateFundItemBean, BaseViewHolder>(R.layout.item_market_overview_plate_fund_flow) {

    override fun convert(holder: BaseViewHolder, bean: PlateFundItemBean?) {
        // Null items are left unbound.
        if (bean == null) return
        val context = holder.itemView.context
        holder.setText(R.id.tvPlateName, bean.SecurityName.orSpacedDashes())
        // Passes true when either name or code is non-null, so the code row's visibility depends
        // on both fields, not on the code alone.
        holder.setGone(R.id.stockNameCode, (bean.SecurityName != null || bean.SecurityCode != null))
        holder.setText(R.id.stockNameCode, bean.SecurityCode.orSpacedDashes())

        holder.getView<TextView>(R.id.tvPlateRate).apply {
            text = if (bean.PlateRate == null) "- -" else {
                // The rate is scaled by 100 before being formatted to two decimals, so "0.0123"
                // becomes 1.23; an unparsable string counts as 0.
                val rate = bean.PlateRate.toDoubleOrZero() * 100
                QuoteHelper.formatNumber(rate, 2, "%%", true)
            }
            // The color is chosen from the raw PlateRate value, even when it is null.
            setTextColor(QuoteHelper.getRateColor(context, bean.PlateRate))
        }

        holder.getView<TextView>(R.id.tvNetIn).apply {
            text = if (bean.NetMainIn == null) "- -" else formatSignedCompact(bean.NetMainIn.orZero().toDouble())
            // A null inflow still gets a color, computed as if the value were zero.
            setTextColor(FundBoardUtils.getChangeColor(context, bean.NetMainIn.orZero()))
        }
    }
}
