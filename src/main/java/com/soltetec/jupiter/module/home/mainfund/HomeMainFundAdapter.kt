/*
 * Binds main-fund beans into rows, each drawn by the HomeMainFundItemView inside the row. Full
 * binds and stock-update payload binds share one helper, which also hides the divider on the final
 * row.
 */
package com.soltetec.jupiter.module.home.mainfund

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.HomeMainFundItemBean

class HomeMainFundAdapter : BaseQuickAdapter<HomeMainFundItemBean, BaseViewHolder>(R.layout.item_home_main_fund_view) {

    companion object {
        const val PAYLOAD_ITEM_STOCK = "payload_item_stock"
    }

    override fun convert(holder: BaseViewHolder, item: HomeMainFundItemBean?) {
        bindHolder(holder, item)
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: HomeMainFundItemBean?,
        payloads: MutableList<Any>
    ) {
        // With no payload or no item, the base behaviour runs. Only a String payload equal to
        // PAYLOAD_ITEM_STOCK rebinds; any other payload leaves the row unchanged.
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(helper, item, payloads)
            return
        }
        val payload = payloads[0] as? String ?: return
        when (payload) {
            PAYLOAD_ITEM_STOCK -> bindHolder(helper, item)
        }
    }

    private fun bindHolder(holder: BaseViewHolder, item: HomeMainFundItemBean?) {
        if (item == null) return
        val itemView = holder.getView<HomeMainFundItemView>(R.id.itemView)
        itemView.bindItem(item, holder.adapterPosition)
        // With three items, position 2 hides its divider and positions 0 and 1 show theirs.
        if (holder.adapterPosition == itemCount - 1) {
            itemView.hideDivider()
        } else {
            itemView.showDivider()
        }
    }
}
