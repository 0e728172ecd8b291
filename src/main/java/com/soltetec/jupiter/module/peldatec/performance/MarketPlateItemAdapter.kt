/*
 * Binds a list of sector plates, each row showing the plate's name and change rate beside its top
 * security's name and change rate. Rates are formatted through QuoteHelper and given a change
 * colour from the raw rate; an optional callback receives the tapped item.
 */
package com.soltetec.jupiter.module.peldatec.performance

import app.support.numbers.setClickListener
import support.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPerformancePlateBinding
import com.sina.ggt.httpprovider.data.BKPlate2
import quote.plate.QuoteHelper

/**
 * @desc 市场表现板块
 */
class MarketPlateItemAdapter(private val onItemClick:((BKPlate2)->Unit)?=null)
    : BaseQuickAdapter<BKPlate2, BaseViewHolder>(R.layout.item_performance_plate) {
    override fun convert(holder: BaseViewHolder, item: BKPlate2) {
        val vB = ItemPerformancePlateBinding.bind(holder.itemView)
        vB.apply {
            mTvAssignValue.text = QuoteHelper.formatRate(item.formatPlateRate)
            // A null PlateRate is coloured as a change of 0.0.
            mTvAssignValue.setTextColor(QuoteHelper.getChangeColor(mContext,item.PlateRate ?: 0.0))
            // An empty name shows "- -" instead; the same fallback applies to the top security
            // name.
            mTvAssignTitle.text = item.PlateName.takeIf { it.isNotEmpty() }?:"- -"
            mTvTitle.text = item.TopSecurityName.takeIf { it.isNotEmpty() }?:"- -"
            mTvValue.text = QuoteHelper.formatRate(item.formatTopRate)
            mTvValue.setTextColor(QuoteHelper
                .getChangeColor(mContext,item.TopRate ?: 0.0))
            // With no callback supplied, tapping a row does nothing.
            root.setClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
