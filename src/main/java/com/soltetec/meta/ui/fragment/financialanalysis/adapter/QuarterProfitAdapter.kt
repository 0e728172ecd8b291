/*
 * Binds one row of the quarterly main indicators list from ProfitAdapterItemData's growthData. The
 * row shows a label, the current value in 万元, the mom rate in the third column, and the yoy rate
 * or 扭亏 in the fourth. Both rate columns color values with the same thresholds: 0.3 and above, or
 * -0.2 and below. Every branch sets both text and color, so a recycled row view never shows stale
 * values.
 */
package com.soltetec.meta.ui.fragment.financialanalysis.adapter

import android.annotation.SuppressLint
import app.support.numbers.getColorCompat
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemFinancialQuarterProfitAdapterBinding
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfitAdapterItemData

/**
 * 季报页面 主要财务指标适配器
 */
class QuarterProfitAdapter : BaseQuickAdapter<ProfitAdapterItemData, BaseViewHolder>(R.layout.item_financial_quarter_profit_adapter, ArrayList()) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProfitAdapterItemData) {
        val binding = ItemFinancialQuarterProfitAdapterBinding.bind(holder.itemView)
        binding.textColumn1.text = item.typeName
        // Example: a current value of 25000000.0 gives "2,500.00万元". A null growthData or current
        // gives "- -万元".
        binding.textColumn2.text = "${
            item.growthData?.current?.let { 
                "%,.2f".format(it / 10000.0)
            } ?: "- -"
        }万元"
        
        // A null growthData or null mom runs the fallback block, which resets the text to "- -"
        // and the color to the default.
        item.growthData?.mom?.let { 
            binding.textColumn3.text = QuoteFormatter.formatPercent(it,2)
            val color = when {
                it >= 0.3 -> mContext.getColorCompat(R.color.common_zhang)
                it <= -0.2 -> mContext.getColorCompat(R.color.common_die)
                else -> mContext.getColorCompat(R.color.color_333333)
            }
            binding.textColumn3.setTextColor(color)
        } ?: kotlin.run {
            binding.textColumn3.text = "- -"
            binding.textColumn3.setTextColor(mContext.getColorCompat(R.color.color_333333))
        }

        val current = item.growthData?.current
        val previousYear = item.growthData?.previousYear
        val yoy = item.growthData?.yoy

        // The null check must come first, because the comparisons below rely on current and
        // previousYear being non-null. A move from a negative previousYear to a non-negative
        // current shows 扭亏 instead of yoy: for example, current 100 with previousYear -50. Every
        // other case, including positive to negative, shows yoy.
        when {
            current == null || previousYear == null -> {

                binding.textColumn4.text = "- -"
                binding.textColumn4.setTextColor(mContext.getColorCompat(R.color.color_333333))
            }
		    current >= 0 && previousYear < 0 -> {
                binding.textColumn4.text = "扭亏"
                binding.textColumn4.setTextColor(mContext.getColorCompat(R.color.color_333333))
            }
            else -> {
                if (yoy == null) {
                    binding.textColumn4.text = "- -"
                    binding.textColumn4.setTextColor(mContext.getColorCompat(R.color.color_333333))
                } else {
                    // Uses the same inclusive thresholds as the mom column, so 0.3 uses
                    // common_zhang and -0.2 uses common_die.
                    val thirdColor = when {
                        yoy >= 0.3 -> mContext.getColorCompat(R.color.common_zhang)
                        yoy <= -0.2-> mContext.getColorCompat(R.color.common_die)
                        else -> mContext.getColorCompat(R.color.color_333333)
                    }
                    binding.textColumn4.text = QuoteFormatter.formatPercent(yoy,2)
                    binding.textColumn4.setTextColor(thirdColor)
                }
            }
        }




    }
}
