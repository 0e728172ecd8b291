/*
 * Binds each PlateStockItem to a row showing its name, its PlateRate formatted by
 * formatScaledPercent with scale 100.0, and its netFund formatted by AmountFormatter. Both numbers
 * are colored by the sign-based color resource from QuoteFormatter.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.PlateStockItem
import app.stock.display.formatScaledPercent
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.util.AmountFormatter
import app.util.QuoteFormatter

/**
 * @desc 板块排行
 */
class MetaPlateRankAdapter :
    BaseQuickAdapter<PlateStockItem, BaseViewHolder>(R.layout.list_meta_item_plate_rank) {

    override fun convert(helper: BaseViewHolder, item: PlateStockItem) {
        helper.setText(R.id.tv_plate_name, item.PlateName)
        helper.setText(R.id.tv_percent, formatScaledPercent(item.PlateRate, 100.0))
        helper.setText(R.id.tv_net_flow_in, AmountFormatter.formatAmount(item.netFund))
        helper.setTextColor(
            R.id.tv_percent,
            ContextCompat.getColor(
                mContext,
                QuoteFormatter.getQuoteColorRes(item.PlateRate.toDoubleOrZero())
            )
        )
        helper.setTextColor(
            R.id.tv_net_flow_in,
            ContextCompat.getColor(mContext, QuoteFormatter.getQuoteColorRes(item.netFund.toDoubleOrZero()))
        )
    }
}
