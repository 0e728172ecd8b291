/*
 * Binds one gene-statistics row per record with a label, a value and a pair shown as key3 followed
 * by /key4, with "--" for either part when it is null.
 */
package com.soltetec.newstar.module.quote.dragon.business

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.dragon.Gene1Data
import app.util3.PriceStyles

/** 龙虎榜营业部-当日营业部明细-营业部基因-adapter **/
class DtBusiDetailGeneAdapter1 : BaseQuickAdapter<Gene1Data, BaseViewHolder>(
    R.layout.item_dt_busi_detail_gene1
) {

    override fun convert(helper: BaseViewHolder, data: Gene1Data?) {
        data ?: return

        helper.setText(R.id.tv_item_1, data.key1)
            .setText(R.id.tv_item_4, data.key2)
            .setText(R.id.tv_item_5, data.key3 ?: "--")
            .setText(R.id.tv_item_6, "/${data.key4 ?: "--"}")

        // pos picks how the value is coloured: 2 compares key2Origin with 0.0, 3 to 5 compare it
        // with 0.5 (so 0.6 and 0.4 fall on opposite sides), and any other pos uses the fixed
        // black2 colour. A null key2Origin becomes 0.0.
        when (data.pos) {
            2 -> helper.setTextColor(
                R.id.tv_item_4,
                PriceStyles.getCompareColor(mContext, data.key2Origin ?: 0.0, 0.0)
            )
            3, 4, 5 -> helper.setTextColor(
                R.id.tv_item_4,
                PriceStyles.getCompareColor(mContext, data.key2Origin ?: 0.0, 0.5)
            )
            else -> helper.setTextColor(R.id.tv_item_4, ContextCompat.getColor(mContext, R.color.black2))
        }
    }
}
