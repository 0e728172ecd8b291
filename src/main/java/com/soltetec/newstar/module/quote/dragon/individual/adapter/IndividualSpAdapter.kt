/*
 * Binds SpUnit rows into a four-column table of name, net amount, buy amount and sell amount. Rows
 * whose nameInner flag is true get a greyer name and a deeper start margin of 28dp instead of
 * 15dp. The net amount is also colored through FormatUtils.getQuoteColor.
 */
package com.soltetec.newstar.module.quote.dragon.individual.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.SpUnit
import format.orDashDefault

class IndividualSpAdapter : BaseQuickAdapter<SpUnit, BaseViewHolder>(R.layout.layout_stocks_winner_rank_item) {

    override fun convert(helper: BaseViewHolder, unit: SpUnit?) {
        helper.getView<TextView>(R.id.tvDes).run {
            text = unit?.name.orDashDefault()
            setTextColor(mContext.getColorCompat(if (unit?.nameInner == true) R.color.color_666666 else R.color.color_CC121316))

            val params = layoutParams as ConstraintLayout.LayoutParams
            // Both branches set the margin on every bind, so a recycled view never keeps the
            // indent of the other row kind.
            params.marginStart = if (unit?.nameInner == true) 28.dpToPx() else 15.dpToPx()
            layoutParams = params
        }

        helper.getView<TextView>(R.id.value1).run {
            text = AmountFormat.formatAmount(unit?.netSum.toDoubleOrZero())
            setTextColor(mContext.getColorCompat(FormatUtils.getQuoteColor(unit?.netSum)))
        }

        helper.getView<TextView>(R.id.value2).run {
            text = AmountFormat.formatAmount(unit?.buySum)
        }

        helper.getView<TextView>(R.id.value3).run {
            text = AmountFormat.formatAmount(unit?.saleSum)
        }
    }


}
