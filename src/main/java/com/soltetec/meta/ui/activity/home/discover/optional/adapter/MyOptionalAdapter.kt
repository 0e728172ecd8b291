/*
 * Binds followed-stock cards. convert sets the name, the change message colored by direction and a
 * white rounded card with a thin stroke, and wires two click targets to the constructor callbacks.
 * convertPayloads handles the "update_item_stock" payload by calling bindStockData, which rewrites
 * the name and the signed change percent with its color; convert itself does not set the percent.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.databinding.MetaItemOptionalBinding
import app.support.numbers.getColorCompat
import app.support.numbers.orDashes
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.QuoteFormatter
import app.view.GradientDrawables
import java.util.ArrayList
import extensions.getColorCompat
import extensions.toDoubleOrZero

/**
 * itemCallBack fires for taps on the clView card; extraCallBack, when not null, fires for taps on
 * the row root.
 */
class MyOptionalAdapter(
    var itemCallBack: (bean: MetaOptionalStockBean) -> Unit,
    var extraCallBack: ((MetaOptionalStockBean) -> Unit)? = null
) : BaseQuickAdapter<MetaOptionalStockBean, BaseViewHolder>(R.layout.meta_item_optional, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: MetaOptionalStockBean) {
        val binding = MetaItemOptionalBinding.bind(holder.itemView)
        val content = item.stockChangeInfo?.message ?: ""

        binding.textName.text = item.stockName.orDashes()
        binding.textContent.text = content
        // Up changes use color_F47066; everything else, including a null stockChangeInfo, uses
        // color_3EAD77.
        binding.textContent.setTextColor(mContext.getColorCompat(if (item.stockChangeInfo?.isUp() == true) R.color.color_F47066 else R.color.color_3EAD77))

        binding.clView.run {
            background = GradientDrawables.createRoundRectWithStroke(0.5f,
                mContext.getColorCompat(R.color.color_b3c6c6c6),
                mContext.getColorCompat(R.color.white),
                8)
            setClickListener {
                itemCallBack.invoke(item)
            }
        }

        // A null extraCallBack makes this listener a no-op.
        binding.root.setClickListener {
            extraCallBack?.invoke(item)
        }
    }

    override fun convertPayloads(holder: BaseViewHolder, item: MetaOptionalStockBean?, payloads: MutableList<Any>) {
        // Same dispatch as the other adapters: only payloads[0] is compared, and unknown values do
        // nothing.
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
        } else if (payloads[0] == "update_item_stock") {
            val binding = MetaItemOptionalBinding.bind(holder.itemView)
            bindStockData(binding, item)
        }
    }

    fun bindStockData(binding: MetaItemOptionalBinding, item: MetaOptionalStockBean) {
        binding.textName.text = item.stockName.orDashes()
        binding.textPercent.run {
            text = QuoteFormatter.formatSignedPercent(item.changePercent.toDoubleOrZero(), 2)
            setTextColor(QuoteFormatter.getChangeColor(mContext, item.changePercent, 0.0))
        }
    }

    companion object {
    }
}
