package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundItemBean
import format.formatSignedCompact
import quote.plate.QuoteHelper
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
        // Null items leave the row as it is.
        if (bean == null) return
        val context = holder.itemView.context
        holder.setText(R.id.tvPlateName, bean.securityName.orSpacedDashes())
        holder.setGone(R.id.stockNameCode, (bean.securityName != null || bean.securityCode != null))
        holder.setText(R.id.stockNameCode, bean.securityCode.orSpacedDashes())

        holder.getView<TextView>(R.id.tvPlateRate).apply {
            text = if (bean.plateRate == null) "- -" else {
                // The rate is scaled by 100 before formatting, e.g. 0.0123 becomes 1.23.
                val rate = bean.plateRate.toDoubleOrZero() * 100
                QuoteHelper.formatNumber(rate, 2, "%%", true)
            }
            setTextColor(QuoteHelper.getRateColor(context, bean.plateRate))
        }

        holder.getView<TextView>(R.id.tvNetIn).apply {
            // A missing value shows "- -" instead of zero, but the color is still taken from zero.
            text = if (bean.netMainIn == null) "- -" else formatSignedCompact(bean.netMainIn.orZero())
            setTextColor(QuoteHelper.getNetInColor(context, bean.netMainIn.orZero()))
        }
    }
}
