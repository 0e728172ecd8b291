/*
 * Binds one stock row: the name, with "--" when it is null, and the change rate as a percentage
 * coloured by QuoteFormatter. An amount column is also filled and coloured, taken from one of two
 * fields chosen by the constructor's type.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.core.content.ContextCompat
import app.support.numbers.getColorCompat
import app.support.numbers.formatPercent
import app.support.numbers.toDoubleOrZero
import app.util.AmountFormatter
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.quote.FloatingItem

/**
 * 机构席位与游资席位——龙虎榜选股个股适配器
 */
class MetaDtDishStockItemAdapter constructor(private val type: Int?) :
    BaseQuickAdapter<FloatingItem, BaseViewHolder>(R.layout.meta_item_dt_dish_stock) {

    override fun convert(helper: BaseViewHolder, item: FloatingItem) {
        helper
            // 股票名称
            .setText(R.id.tvStockName, item.name ?: "--")
            // 涨跌幅
            .setText(R.id.tvUpDownRate, item.pxChangeRate.formatPercent())
            .setTextColor(
                R.id.tvUpDownRate,
                mContext.getColorCompat(QuoteFormatter.getQuoteColorRes(item.pxChangeRate))
            )
            // 金额
            .run {
                // A type of 0 reads netSum; any other value, null included, reads boNetSum.
                val jme = if (type == 0) {
                    item.netSum
                } else {
                    item.boNetSum
                }
                setText(R.id.tvJme, if (jme != null) AmountFormatter.formatAmount(jme) else "--")
                setTextColor(
                    R.id.tvJme,
                    ContextCompat.getColor(mContext, QuoteFormatter.getQuoteColorRes(jme.toDoubleOrZero()))
                )
            }
    }
}
