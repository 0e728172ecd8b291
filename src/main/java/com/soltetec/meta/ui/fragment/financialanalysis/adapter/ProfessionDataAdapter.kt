/*
 * Binds one row of a three-column table from ProfessionItemData: a type label, the stock name
 * and/or symbol, and a third column. Each item's showGrowthRate picks the third column's content:
 * either a colored growth rate or a revenue amount in 万元. Every branch sets both the text and the
 * color of the third column, so a recycled row view never keeps stale values.
 */
package com.soltetec.meta.ui.fragment.financialanalysis.adapter

import android.annotation.SuppressLint
import app.support.numbers.getColorCompat
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemFinancialProfessionDataAdapterBinding
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfessionItemData

class ProfessionDataAdapter : BaseQuickAdapter<ProfessionItemData, BaseViewHolder>(R.layout.item_financial_profession_data_adapter, ArrayList()){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProfessionItemData) {
        val binding = ItemFinancialProfessionDataAdapterBinding.bind(holder.itemView)
        binding.textColumn1.text = item.typeName

        val name = item.stockName
        val code = item.stockSymbol
        // When both name and symbol are present, they are stacked on two lines. Either one alone
        // is shown by itself, and neither gives "- -".
        when {
            !name.isNullOrEmpty() && !code.isNullOrEmpty() -> {
                binding.textColumn2.text = "${item.stockName}\n${item.stockSymbol}"
            }
            !name.isNullOrEmpty() -> {
                binding.textColumn2.text = item.stockName
            }
            !code.isNullOrEmpty() -> {
                binding.textColumn2.text = item.stockSymbol
            }
            else -> {
                binding.textColumn2.text = "- -"
            }
        }
        // Only true selects the growth rate. A null or false showGrowthRate takes the revenue
        // branch.
        if (item.showGrowthRate == true) {
            val growthRate = item.growthRate
            if (growthRate == null) {
                binding.textColumn3.text = "- -"
                binding.textColumn3.setTextColor(mContext.getColorCompat(R.color.color_333333))
            } else {
                // Both bounds are inclusive: 0.3 or above uses common_zhang, -0.2 or below uses
                // common_die, and for example 0.1 stays color_333333.
                val color = when {
                    growthRate >= 0.3 -> mContext.getColorCompat(R.color.common_zhang)
                    growthRate <= -0.2 -> mContext.getColorCompat(R.color.common_die)
                    else -> mContext.getColorCompat(R.color.color_333333)
                }
                binding.textColumn3.text = QuoteFormatter.formatPercent(growthRate, 2)
                binding.textColumn3.setTextColor(color)
            }
        } else {
            val revenueValue = item.revenueValue
            // The raw value is divided by 10000, then formatted with grouping and two decimals in
            // the default locale. For example, 123456789.0 becomes "12,345.68", shown as
            // "12,345.68万元". A null value shows "- -万元".
            val revenue = if (revenueValue == null) "- -"
            else "%,.2f".format(revenueValue / 10000.0)

            binding.textColumn3.text = "${revenue}万元"
            binding.textColumn3.setTextColor(mContext.getColorCompat(R.color.color_333333))
        }

    }

}
