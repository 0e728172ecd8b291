/*
 * Binds one SecurityItem per row through a view binding over the row's itemView: the seat name,
 * the current net amount coloured by its sign, the position percent, two yearly rates, and a
 * nested grid of the seat's stocks. The nested list gets its child adapter and GridLayoutManager
 * the first time a row view is bound, and later bindings of a recycled row only swap the data.
 * Missing numbers and names show "- -".
 */
package com.soltetec.jupiter.module.home.moneytrend.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutMainMoneyTrendItemViewBinding
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import java.util.Locale
import kotlin.math.abs
import com.soltetec.jupiter.R as JupiterR

/**
 * 首页游资趋势列表：每行一个游资席位（名称、当日净买入、当日仓位、跟随/操作成功率），
 * 下面是它当日操作的个股（[HomeMoneyTrendChildAdapter]）。
 * The seat header (id header) reports clicks to the item-child listener.
 */
class HomeMoneyTrendAdapter :
    BaseQuickAdapter<SecurityItem, BaseViewHolder>(R.layout.layout_main_money_trend_item_view) {

    override fun convert(helper: BaseViewHolder, item: SecurityItem) {
        val binding = LayoutMainMoneyTrendItemViewBinding.bind(helper.itemView)
        helper.addOnClickListener(JupiterR.id.header)

        binding.titleText.text = item.name.orEmpty().ifEmpty { "- -" }

        val netSum = item.netSumCurrent
        binding.value1.text = formatAmount(netSum)
        binding.value1.setTextColor(
            ContextCompat.getColor(
                mContext,
                when {
                    // Null and exactly zero share the neutral colour; only the sign of a non-zero
                    // amount picks red or green.
                    netSum == null || netSum == 0.0 -> R.color.color_333333
                    netSum > 0 -> R.color.common_quote_red
                    else -> R.color.common_quote_green
                }
            )
        )
        // countCurrent is printed as it arrives with "%" appended, unlike the rates below, which
        // are scaled by 100.
        binding.value2.text = item.countCurrent?.let { "$it%" } ?: "- -"
        binding.value3.text = formatRate(item.followRateYear)
        binding.value4.text = formatRate(item.operateRateYear)

        val stocks = item.stockList.orEmpty()
        // A recycled row already holds its child adapter, so the cast succeeds and no second
        // layout manager or adapter is set.
        val childAdapter = (binding.dataList.adapter as? HomeMoneyTrendChildAdapter)
            ?: HomeMoneyTrendChildAdapter().also {
                binding.dataList.layoutManager =
                    GridLayoutManager(mContext, HomeMoneyTrendChildAdapter.SPAN_COUNT)
                binding.dataList.adapter = it
            }
        // A null stockList becomes an empty list, so a recycled row never keeps the previous
        // seat's stocks.
        childAdapter.setNewData(stocks)
    }

    /** Amounts in yuan shown with 万 / 亿 units and a sign, e.g. -12345678 -> "-1234.57万". */
    private fun formatAmount(value: Double?): String {
        if (value == null) return "- -"
        val sign = if (value < 0) "-" else ""
        val a = abs(value)
        // Example: 123456789 gives "1.23亿", 50000 gives "5.00万", and 9999 stays "9999.00".
        return when {
            a >= 1e8 -> sign + String.format(Locale.CHINA, "%.2f亿", a / 1e8)
            a >= 1e4 -> sign + String.format(Locale.CHINA, "%.2f万", a / 1e4)
            else -> sign + String.format(Locale.CHINA, "%.2f", a)
        }
    }

    /** Rates arrive as fractions: 0.625 -> "62.50%". */
    private fun formatRate(value: Double?): String =
        if (value == null) "- -" else String.format(Locale.CHINA, "%.2f%%", value * 100)
}
