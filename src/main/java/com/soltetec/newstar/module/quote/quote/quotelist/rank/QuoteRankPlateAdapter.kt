/*
 * Binds each PlateQuote row of a rank list into the item_new_rank2 layout, showing its name, code,
 * top name and a color-coded rate and hiding the iv_tag view. Row taps go to clickListener along
 * with the row's position, so the owner must assign clickListener before any row is tapped.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import quote.plate.QuoteHelper
import app.support.numbers.setGone
import support.setGone

@NBSInstrumented
class QuoteRankPlateAdapter : BaseQuoteRankAdapter<PlateQuote>(R.layout.item_new_rank2) {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: ((PlateQuote, Int) -> Unit)

    override fun convert(helper: BaseViewHolder, item: PlateQuote) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than bind time, so it follows later
            // moves; it is RecyclerView.NO_POSITION (-1) once the holder is detached.
            clickListener.invoke(item, helper.adapterPosition)
        }
        helper.getView<View>(R.id.iv_tag).setGone()
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_code, item.code)
        helper.setText(R.id.tv_percent, QuoteHelper.formatScaledPercent(item.rate))
        helper.setText(R.id.tv_top_name, item.topName)
        // The same nullable rate drives both the percent text and its color.
        helper.setTextColor(
            R.id.tv_percent,
            QuoteHelper.getNullableChangeColor(context, item.rate)
        )
    }
}
