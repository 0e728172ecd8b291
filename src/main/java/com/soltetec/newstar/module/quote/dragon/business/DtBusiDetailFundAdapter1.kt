/*
 * Binds one fund-summary row per record with three text columns, colouring the second column red
 * when isBuy is true and green otherwise.
 */
package com.soltetec.newstar.module.quote.dragon.business

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.dragon.Fund1Data

/** 龙虎榜营业部-当日营业部明细-资金情况-adapter **/
class DtBusiDetailFundAdapter1 : BaseQuickAdapter<Fund1Data, BaseViewHolder>(
    R.layout.item_dt_busi_detail_fund1
) {

    override fun convert(helper: BaseViewHolder, data: Fund1Data?) {
        data ?: return

        helper.setText(R.id.tv_item_1, data.key1)
            .setText(R.id.tv_item_4, data.key2)
            .setText(R.id.tv_item_5, data.key3)

        // Both branches set a colour, so a recycled row never keeps the colour from its previous
        // record.
        if (data.isBuy) {
            helper.setTextColor(R.id.tv_item_4, ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.common_quote_red))
        } else {
            helper.setTextColor(R.id.tv_item_4, ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.common_quote_green))
        }
    }
}
