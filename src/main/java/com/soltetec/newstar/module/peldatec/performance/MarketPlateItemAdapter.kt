/*
 * Binds a plate entry to a cell that shows the plate name with its change and its top security
 * with that security's change. Each percentage's text comes from the formatted rate field, while
 * its color comes from the raw rate through getChangeColor. Clicks pass the bound item to the
 * optional callback, and when no callback is given a click does nothing.
 */
package com.soltetec.newstar.module.peldatec.performance

import app.support.numbers.setClickListener as setDoubleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPerformancePlateBinding
import com.sina.ggt.httpprovider.data.BKPlate2
import formatter.NumberFormatter

/**
 *
 * @Description: 市场--板块表现adapter
 */
class MarketPlateItemAdapter(
    private val itemClickListener: ((plate: BKPlate2) -> Unit)? = null
) : BaseQuickAdapter<BKPlate2, BaseViewHolder>(R.layout.item_performance_plate) {

    override fun convert(holder: BaseViewHolder, item: BKPlate2) {
        ItemPerformancePlateBinding.bind(holder.itemView).apply {
            mTvAssignValue.text = NumberFormatter.formatChangePercent(item.formatPlateRate)
            mTvAssignValue.setTextColor(NumberFormatter.getChangeColor(mContext, item.PlateRate))
            // Empty names are shown as "- -" instead of a blank cell.
            mTvAssignTitle.text = item.PlateName.ifEmpty { "- -" }
            mTvTitle.text = item.TopSecurityName.ifEmpty { "- -" }
            mTvValue.text = NumberFormatter.formatChangePercent(item.formatTopRate)
            mTvValue.setTextColor(NumberFormatter.getChangeColor(mContext, item.TopRate))

            // The listener is set again on every bind, so a recycled view reports the item it was
            // bound to last.
            root.setDoubleClickListener {
                itemClickListener?.invoke(item)
            }
        }
    }
}
