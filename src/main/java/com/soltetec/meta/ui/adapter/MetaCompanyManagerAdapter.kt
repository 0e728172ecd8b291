/*
 * Binds each company executive record into one item row, putting the name and duty into their text
 * views and the held share count through NumberFormatter.formatAmountShort rather than showing the
 * raw number.
 */
package com.soltetec.meta.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult
import common.NumberFormatter

/**
 * @desc:公司高管
 */
class MetaCompanyManagerAdapter : BaseQuickAdapter<HsCompanyMasterResult.HsCompanyMaster, BaseViewHolder>(R.layout.meta_item_company_marker) {
    override fun convert(holder: BaseViewHolder, item: HsCompanyMasterResult.HsCompanyMaster) {
        holder.setText(R.id.tvMasterName,item.name)
        holder.setText(R.id.tvMasterPosition,item.duty)
        holder.setText(R.id.tvStockNum,NumberFormatter.formatAmountShort(item.holdStockNum))
    }
}
