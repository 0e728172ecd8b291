/*
 * Renders each TabItem as one row of item_real_time_tab, binding its name and its selected flag
 * onto the row's tabText view.
 */
package com.soltetec.jupiter.module.home.realdiagnosis

import app.support.numbers.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemRealTimeTabBinding
import com.soltetec.jupiter.module.home.recommendstock.data.TabItem

class RealTimeTabAdapter : BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_real_time_tab) {

    override fun convert(helper: BaseViewHolder, item: TabItem) {
        with(ItemRealTimeTabBinding.bind(helper.itemView)) {
            tabText.text = item.name.orSpacedDashes()
            // Selection lives on the item, so callers flip selected on the data and then call
            // notifyDataSetChanged to repaint.
            tabText.isSelected = item.selected
        }
    }


}
