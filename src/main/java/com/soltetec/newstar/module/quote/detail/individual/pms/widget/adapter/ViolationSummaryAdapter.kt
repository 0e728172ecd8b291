/*
 * Binds each MetricItem into a CommonKeyValueView, one metric per row, using item.key as the key
 * text and item.position converted to a string as the value text.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.belromex.common.widget.CommonKeyValueView
import pms.ui.MetricItem

class ViolationSummaryAdapter : BaseQuickAdapter<MetricItem, BaseViewHolder>(R.layout.item_violation_sumary_layout) {
    override fun convert(helper: BaseViewHolder, item: MetricItem) {
        val keyValueView: CommonKeyValueView = helper.getView(R.id.common_key_value_view)
        keyValueView.setKeyText(item.key)
        keyValueView.setValueText(item.position.toString())
    }
}
