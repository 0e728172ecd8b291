/*
 * Binds one row of the annual profit list that FinancialYearProfitFragment fills. The row shows a
 * label, the current and previous values in 万元, and a line comparing with the same period of the
 * previous year. In that comparison line, the prefix keeps the view's own color, and a span colors
 * only the percentage.
 */
package com.soltetec.meta.ui.fragment.financialanalysis.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.support.numbers.getColorCompat
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemFinancialYearProfitAdapterBinding
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfitAdapterItemData

//利润表-年报适配器
class YearProfitAdapter : BaseQuickAdapter<ProfitAdapterItemData, BaseViewHolder>(R.layout.item_financial_year_profit_adapter, ArrayList()) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProfitAdapterItemData) {
        val binding = ItemFinancialYearProfitAdapterBinding.bind(holder.itemView)
        binding.textColumn1.text = item.typeName
        binding.textColumn2_1.text = "${
            item.growthData?.current?.let { "%,.2f".format(it / 10000.0) } ?: "- -"
        }万元"

        binding.textColumn3.text = "${
            item.growthData?.previous?.let { "%,.2f".format(it / 10000.0) } ?: "- -"
        }万元"

        val current = item.growthData?.current
        val previous = item.growthData?.previous
        val yoy = item.growthData?.yoy

        // Same case order as the quarterly adapter, but it compares against previous rather than
        // previousYear. The null check must stay first, because the sign test below relies on
        // non-null values. A negative previous with a non-negative current shows 扭亏, for example
        // previous -30 with current 10.
        when {
            current == null || previous == null -> {
                binding.textColumn2_2.text = "比上年同期增长:- -"
            }
            current >= 0 && previous < 0 -> {
                binding.textColumn2_2.text = "比上年同期增长:扭亏"
            }
            else -> {
                if (yoy == null) {
                    binding.textColumn2_2.text = "比上年同期增长:- -"
                } else {
                    val color = when {
                        yoy >= 0.3 -> mContext.getColorCompat(R.color.common_zhang)
                        yoy <= -0.2-> mContext.getColorCompat(R.color.common_die)
                        else -> mContext.getColorCompat(R.color.color_333333)
                    }

                    val spannableString = SpannableStringBuilder("比上年同期增长:${QuoteFormatter.formatPercent(yoy,2)}")
                    // Index 8 is the length of the prefix "比上年同期增长:" (seven characters plus the
                    // colon), so the span covers only the formatted percentage. Changing the
                    // prefix requires changing this start index.
                    spannableString.setSpan(ForegroundColorSpan(color),8,spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.textColumn2_2.text = spannableString
                }
            }
        }

    }
}
