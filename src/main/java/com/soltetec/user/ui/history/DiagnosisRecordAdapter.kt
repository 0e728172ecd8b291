/*
 * Shows diagnosis records as list rows and reports a tap on a row's diagnosis text through the
 * constructor callback. When a new list arrives, setNewData copies price, change rate and name
 * from any current record with the same market and symbol, then hands the list to the base
 * adapter, whose rows convert then fills.
 */
package com.soltetec.user.ui.history

import android.view.View
import app.quote.util.colorForValue
import app.quote.util.setAmountText
import app.quote.util.setPercentWithColor
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.data.UserRecord
import com.soltetec.user.databinding.ItemRecordDiagnosisBinding

/**
 * 诊股记录列表适配器
 */
class DiagnosisRecordAdapter(private val onDiagnosisClick: (UserRecord) -> Unit) :
    BaseQuickAdapter<UserRecord, BaseViewHolder>(R.layout.item_record_diagnosis) {

    override fun convert(helper: BaseViewHolder, item: UserRecord) {
        val binding = ItemRecordDiagnosisBinding.bind(helper.itemView)
        // The divider above a row is hidden only at position 0, so there is a line between rows
        // but none above the first.
        binding.dashTopView.visibility = if (helper.layoutPosition != 0) View.VISIBLE else View.GONE
        binding.stockNameText.text = item.stockName.orSpacedDashes()
        binding.latestPriceText.setAmountText(item.price)
        binding.latestPriceText.setTextColor(colorForValue(item.range))
        binding.priceRateText.setPercentWithColor(item.range, true)
        binding.createTimeText.text = item.createTime

        binding.diagnosisText.setClickListener {
            onDiagnosisClick.invoke(item)
        }
    }

    override fun setNewData(list: MutableList<UserRecord>?) {
        // 沿用当前数据中同一股票的价格、涨跌幅和名称
        if (!list.isNullOrEmpty() && data.isNotEmpty() && list.size <= data.size) {
            list.forEach { record ->
                data.find { it.market?.lowercase() == record.market?.lowercase() && record.symbol == it.symbol }
                    ?.let {
                        record.price = it.price
                        record.range = it.range
                        record.stockName = it.stockName
                    }
            }
        }
        super.setNewData(list)
    }
}
