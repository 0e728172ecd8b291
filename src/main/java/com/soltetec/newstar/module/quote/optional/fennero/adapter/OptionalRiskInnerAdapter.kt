/*
 * Fills one risk entry with its name, content and update time formatted as yyyy-MM-dd.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalRiskInnerAdapterBinding
import com.soltetec.newstar.module.quote.optional.data.Risk
import app.util3.DateFormatUtil

class OptionalRiskInnerAdapter : BaseQuickAdapter<Risk, BaseViewHolder>(R.layout.item_optional_risk_inner_adapter, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: Risk) {
        val binding = ItemOptionalRiskInnerAdapterBinding.bind(holder.itemView)
        binding.rightText.setText(item.name)
        binding.leftText.setText(item.content)
        // A null update time is treated as 0, so both a missing time and a zero time show "- -"
        // instead of a date.
        if(item.updateTime ?: 0L ==0L){
            binding.valueText.setText("- -")
        }else{
            binding.valueText.setText(DateFormatUtil.formatByPattern(item.updateTime ?: 0L,"yyyy-MM-dd"))
        }
    }
}
