/*
 * Binds each wind-direction filter condition to a row, showing its name and marking the row's text
 * view selected when the condition is checked.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpWindConditionBean

/**
 * 风向筛选条件适配器
 */
class LimitUpWindDirectionConditionAdapter : BaseQuickAdapter<LimitUpWindConditionBean, BaseViewHolder>(R.layout.item_limit_up_wind_direction_tab, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: LimitUpWindConditionBean) {
        val tvControl = helper.getView<TextView>(R.id.tv_control)
        tvControl.text = item.name
        // The selected state comes straight from the bean, so toggling a condition needs both the
        // item update and a rebind before the row shows it.
        tvControl.isSelected = item.isChecked
    }
}
