/*
 * Binds plate rows whose rate column depends on a display mode set through setModeAndData. Each
 * row also shows the plate name and reports clicks on the whole row to the optional listener.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalPlateBinding
import com.sina.ggt.httpprovider.data.BKPlate2
import app.support.numbers.setClickListener
import quote.plate.QuoteHelper

class OptionalPlateItemAdapter(
    private val clickListener: ((BKPlate2) -> Unit)? = null,
) : BaseQuickAdapter<BKPlate2, BaseViewHolder>(R.layout.item_optional_plate) {

    private var displayMode: Int = -1

    public override fun convert(helper: BaseViewHolder, item: BKPlate2) {
        val binding = ItemOptionalPlateBinding.bind(helper.itemView)
        // Mode 0 uses the plate rate fields, and mode 1 uses the rank rate and pxChangeRate. Any
        // other value, including the initial -1, leaves fontText as it was.
        when (displayMode) {
            0 -> {
                binding.fontText.text = QuoteHelper.formatRate(item.formatPlateRate)
                binding.fontText.setTextColor(QuoteHelper.getChangeColor(mContext, item.PlateRate ?: 0.0))
            }
            1 -> {
                binding.fontText.text = QuoteHelper.formatRate(item.formatRankPlateRate)
                binding.fontText.setTextColor(QuoteHelper.getChangeColor(mContext, item.pxChangeRate ?: 0.0))
            }
        }
        val plateName = item.PlateName
        binding.label.text = if (plateName.isEmpty()) "- -" else plateName

        binding.root.setClickListener {
            clickListener?.invoke(item)
        }
    }

    fun setModeAndData(mode: Int, data: MutableList<BKPlate2>?) {
        displayMode = mode
        // The mode is stored before setNewData, so the rows bound by the refresh already see it.
        setNewData(data)
    }
}
