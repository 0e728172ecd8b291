/*
 * Binds stock rows that show a latest-change message on a rounded background tinted by direction.
 * convert does the full bind and then calls bindStockData for name, code and change percent.
 * convertPayloads reuses only bindStockData when the first payload is "update_item_stock", so
 * quote refreshes leave the message and background untouched.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.databinding.MetaItemOptionalAbnormalViewBinding
import ui.drawable.GradientBuilder
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.QuoteFormatter
import java.util.ArrayList
import extensions.toDoubleOrZero

class MyOptionalAbnormalAdapter : BaseQuickAdapter<MetaOptionalStockBean, BaseViewHolder>(R.layout.meta_item_optional_abnormal_view, ArrayList()) {

    override
    @SuppressLint("SetTextI18n")
    fun convert(holder: BaseViewHolder, item: MetaOptionalStockBean) {
        val binding = MetaItemOptionalAbnormalViewBinding.bind(holder.itemView)
        // A missing stockChangeInfo or message leaves only the fixed prefix.
        binding.abnormalText.text = "最新异动：${item.stockChangeInfo?.message ?: ""}"

        val gradientBuilder = GradientBuilder(mContext)
        gradientBuilder.setCornerRadiusDp(8)
        // Only an explicit true from isUp picks the first color pair; false or a null
        // stockChangeInfo both fall to the second.
        if (item.stockChangeInfo?.isUp() == true) {
            gradientBuilder.setGradientColors(0,
                Color.parseColor("#1AED3437"),
                Color.parseColor("#08ED3437"))
        } else {
            gradientBuilder.setGradientColors(0,
                Color.parseColor("#1A0B9452"),
                Color.parseColor("#080B9452"))
        }
        // A new drawable is built on each bind, so a recycled row never keeps the previous stock's
        // tint.
        binding.llAbnormal.background = gradientBuilder.build()
        bindStockData(binding, item)
    }

    override fun convertPayloads(holder: BaseViewHolder, item: MetaOptionalStockBean?, payloads: MutableList<Any>) {
        // Only the first payload is inspected; any other first value leaves the row as it is.
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
        } else if (payloads[0] == "update_item_stock") {
            val binding = MetaItemOptionalAbnormalViewBinding.bind(holder.itemView)
            bindStockData(binding, item)
        }
    }

    fun bindStockData(binding: MetaItemOptionalAbnormalViewBinding, item: MetaOptionalStockBean) {
        binding.stockName.text = item.stockName.orDashes()
        binding.stockCode.text = item.symbol.orDashes()

        binding.textPercent.run {
            text = QuoteFormatter.formatSignedPercent(item.changePercent.toDoubleOrZero(), 2)
            // The color is judged from the raw changePercent against a 0.0 baseline, apart from
            // the parsed value used for the text.
            setTextColor(QuoteFormatter.getChangeColor(mContext, item.changePercent, 0.0))
        }
    }

    companion object {
    }
}
