/*
 * Binds UserRecord rows that show a stock name, a price, a percent change, a news icon and an
 * optional colored content card, and passes each row click on with the row's current layout
 * position. A "readStatus" payload refreshes only the news icon. When the new list is not longer
 * than the current one, setNewData copies the old price, range and name onto the matching new
 * records.
 */
package com.soltetec.user.ui.history

import android.widget.ImageView
import kotlin.collections.firstOrNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.data.UserRecord
import com.soltetec.user.databinding.ItemRecordInformationBinding
import app.quote.util.colorForValue
import app.quote.util.setAmountText
import app.quote.util.setPercentWithColor
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class InformationRecordAdapter(private val onItemClick: (Int, UserRecord) -> Unit) :
    BaseQuickAdapter<UserRecord, BaseViewHolder>(R.layout.item_record_information) {
    override fun convert(helper: BaseViewHolder, item: UserRecord) {
        with(ItemRecordInformationBinding.bind(helper.itemView)) {
            tvStockName.text = item.stockName.orSpacedDashes
            tvLatestPrice.setAmountText(item.price)
            tvLatestPrice.setTextColor(colorForValue(item.range))
            tvPriceRate.setPercentWithColor(item.range, true)
            ivNews.setVisibleOrGone(item.showCountIcon())
            // Null or empty content hides the whole card, so a recycled holder never shows stale
            // text or color.
            if (item.content.isNullOrEmpty()) {
                cardView.setGone()
            } else {
                cardView.setVisible()
                tvContent.text = item.content
                cardView.setCardBackgroundColor(item.color)
            }
            root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                onItemClick(helper.layoutPosition, item)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: UserRecord, payloads: List<Any>) {
        super.convertPayloads(helper, item, payloads)
        // Only a first payload equal to readStatus is handled here; any other payload returns
        // right after the super call.
        if ("readStatus" != payloads.firstOrNull()) {
            return
        }
        helper.getView<ImageView>(R.id.ivNews).setVisibleOrGone(item.showCountIcon())
    }

    override fun setNewData(list: MutableList<UserRecord>?) {
        // Example: with 3 current items, a new list of 5 takes this fast path, while a new list of
        // 2 goes through the matching below.
        if (list.isNullOrEmpty() || data.isEmpty() || list.size > data.size) {
            // 快路径：直接设置
            super.setNewData(list)
        } else {
            // 慢路径
            list.forEachIndexed { i, record ->
                // 保留旧的数据
                val diagnosis = data.firstOrNull { it.market?.lowercase() == record.market?.lowercase() && it.symbol == record.symbol }
                if (diagnosis != null) {
                    record.price = diagnosis.price
                    record.range = diagnosis.range
                    record.stockName = diagnosis.stockName
                }
            }
            super.setNewData(list)
        }
    }

    companion object
}
