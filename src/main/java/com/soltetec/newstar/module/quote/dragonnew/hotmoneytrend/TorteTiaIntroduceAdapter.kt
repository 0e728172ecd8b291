/*
 * Shows one TorteTiaIntroduceData per row: its name, its countSales passed through toIntOrZero and
 * shown as text, and its introduction. The adapter starts with an empty list.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.TorteTiaIntroduceData

class TorteTiaIntroduceAdapter : BaseQuickAdapter<TorteTiaIntroduceData, BaseViewHolder>(R.layout.item_dedicated_recycle, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: TorteTiaIntroduceData) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_total_transaction_volume, item.countSales.toIntOrZero().toString())
        helper.setText(R.id.tv_total_desc, item.introduction)
    }
}
