/*
 * Binds one row per record with the name and day count from key1 and a date, colouring the day
 * count red when isup is true and green otherwise.
 */
package com.soltetec.newstar.module.quote.dragon.business

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.dragon.Sucrate1Data
import app.util3.DateFormatUtil

/** 龙虎榜营业部-当日营业部明细-成功率-佳绩榜adapter **/
class DtBusiDetailSucRateAdapter1 : BaseQuickAdapter<Sucrate1Data, BaseViewHolder>(
    R.layout.item_dt_busi_detail_sucrate1
) {

    override fun convert(helper: BaseViewHolder, data: Sucrate1Data?) {
        data ?: return

        // key1 is read with safe calls, so a null key1 gives a null name and a date built from 0.
        // The date is divided by 1000 before formatting, as in DtBusiDetailDetailAdapter.
        helper.setText(R.id.tv_item_1, data.key1?.name)
            .setText(R.id.tv_item_4, "${data.key1?.countDays}天")
            .setTextColor(
                R.id.tv_item_4,
                if (data.isup) {
                    ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.common_quote_red)
                } else {
                    ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.common_quote_green)
                }
            )
            .setText(R.id.tv_item_5, DateFormatUtil.formatDate((data.key1?.date ?: 0L) / 1000))
    }
}
