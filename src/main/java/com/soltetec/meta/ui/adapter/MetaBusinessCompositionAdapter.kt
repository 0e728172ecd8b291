/*
 * Shows each main-business entry as a color swatch, a class name and a formatted income. Income is
 * parsed from its stored form, scaled by 10000 and passed to QuotationUtils.formatAmount with 2 as
 * the second argument.
 */
package com.soltetec.meta.ui.adapter

import android.view.View
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult
import kotlin.math.abs
import quotation.util.QuotationUtils

/**
 * 主营业务构成的adapter
 */
class MetaBusinessCompositionAdapter :
    BaseQuickAdapter<HsIntroduceResult.HsIntroduce.MainBusinessComposition, BaseViewHolder>(
        R.layout.meta_item_business_composition
    ) {

    override fun convert(holder: BaseViewHolder, item: HsIntroduceResult.HsIntroduce.MainBusinessComposition) {


        holder.getView<View>(R.id.colorView).setBackgroundColor(item.color)
        holder.setText(R.id.tvName, item.className)

        // An unparseable or missing income becomes 0 and is formatted without a sign.
        val income = item.tcoreBizIncome.toDoubleOrZero()
        // Negative incomes are formatted from their absolute value and prefixed with "-", so
        // formatAmount only ever receives a non-negative amount. For example, −1.5 becomes "-"
        // plus formatAmount(15000.0, 2).
        if (income < 0) {
            holder.setText(R.id.tvMoney, "-"+QuotationUtils.formatAmount(abs(income)*10000, 2))
        } else {
            holder.setText(R.id.tvMoney, QuotationUtils.formatAmount(income*10000, 2))
        }



    }

}
