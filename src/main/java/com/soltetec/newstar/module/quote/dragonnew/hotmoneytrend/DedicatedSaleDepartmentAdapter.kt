/*
 * Fills each row of item_dedicated_sale_department with a GangSale's name in tv_name; no other
 * field of the item is shown.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.dragon.GangSale

class DedicatedSaleDepartmentAdapter : BaseQuickAdapter<GangSale, BaseViewHolder>(R.layout.item_dedicated_sale_department) {

    override fun convert(helper: BaseViewHolder, item: GangSale) {
        helper.setText(R.id.tv_name, item.name)
    }
}
