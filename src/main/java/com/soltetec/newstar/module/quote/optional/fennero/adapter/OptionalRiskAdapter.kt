/*
 * Fills the outer risk rows. Each row shows a stock's name and signed change percent, with a
 * nested list of its risk entries filled by a fresh OptionalRiskInnerAdapter on each full bind. A
 * "payload_item_stock" payload re-binds only the name and percent, so the nested list is not
 * rebuilt on quote updates.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalRiskAdapterBinding
import com.soltetec.newstar.module.quote.optional.data.OptionalRisk
import app.format2.FormatUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes

class OptionalRiskAdapter : BaseQuickAdapter<OptionalRisk, BaseViewHolder>(R.layout.item_optional_risk_adapter, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: OptionalRisk) {
        val binding = ItemOptionalRiskAdapterBinding.bind(holder.itemView)
        bindRisk(binding,item)

        // A new inner adapter replaces the nested list's adapter on each full bind. A null
        // riskList shows an empty list.
        val adapter = OptionalRiskInnerAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setNewData(item.riskList.orEmpty())

        // Taps on the row root and on the nested list both reach the outer adapter's child click
        // listener.
        holder.addOnClickListener(R.id.cl_root,R.id.recycler_view)
    }

    override fun convertPayloads(holder: BaseViewHolder, item: OptionalRisk, payloads: MutableList<Any>) {
        // An empty payload list falls back to a full bind, including the nested list. Any payload
        // other than "payload_item_stock" in the first slot changes nothing.
        if (payloads.isEmpty()) {
            super.convertPayloads(holder, item, payloads)
        }else if (payloads[0] == "payload_item_stock") {
            val binding = ItemOptionalRiskAdapterBinding.bind(holder.itemView)
            bindRisk(binding,item)
        }
    }

    fun bindRisk(binding:ItemOptionalRiskAdapterBinding, item:OptionalRisk ) {
        binding.headerText.setText(item.name.orSpacedDashes())
        binding.titleText.setText(FormatUtils.formatSignedPercent(item.changePercent,2))
        binding.titleText.setTextColor(FormatUtils.getChangeColor(mContext, item.changePercent, 0.0))
    }

    companion object
}
