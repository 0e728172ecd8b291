/*
 * Binds each audit record to a row: the end date, scaled by 1000 before formatting, goes to
 * tv_date and the opinion text to tv_result, with "--" shown when either is null.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.stockpms.AuditItem
import app.util3.DateUtil

class AuditListAdapter : BaseQuickAdapter<AuditItem, BaseViewHolder>(R.layout.item_audit_layout) {
    override fun convert(helper: BaseViewHolder, item: AuditItem) {
        helper.setText(R.id.tv_date, item.endDate?.let { DateUtil.formatDateOnly(it * 1000) } ?: "--")
        helper.setText(R.id.tv_result, item.opinion ?: "--")
    }
}
