/*
 * Binds hot-special list rows, each showing a theme's image, brief, update time, name and
 * introduction, plus up to two of its stocks. A full bind fills the text and tags each stock's
 * change-rate view with a market-plus-symbol key. A later partial bind with the "payload_item"
 * payload walks the item's stocks and writes each change rate into whichever view carries the
 * matching key, so the full bind must run first. Tapping a stock row hands that stock to the
 * constructor's listener.
 */
package com.soltetec.jupiter.module.home.hotspecial.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import format.friendlyTime
import format.getQuoteColor
import app.image2.loadImage
import app.support.numbers.orSpacedDashes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotSpecialListBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import com.soltetec.jupiter.module.home.data.ThemeStockInfo
import quote.plate.QuoteHelper

@NBSInstrumented
class HotSpecialListFragmentAdapter(
    private val onStockClickListener: (stock: ThemeStockInfo) -> Unit
) : ViewBindingAdapter<HotSpecialItemBean, BaseViewHolder, ItemHotSpecialListBinding>(
    R.layout.item_hot_special_list
) {

    override fun convertBinding(
        helper: BaseViewHolder,
        item: HotSpecialItemBean,
        binding: ItemHotSpecialListBinding
    ) {
        binding.ivBg.loadImage(item.imageUrl)
        binding.textSeventh.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
        binding.textSeventh.text = item.themeBrief ?: ""
        // A missing update timestamp leaves the time blank instead of formatting it.
        binding.timeText.text =
            if (item.upDateTimestamp == null) "" else item.upDateTimestamp!!.friendlyTime()
        binding.textFourth.text = item.name ?: ""
        binding.textThird.text = item.introduction ?: ""
        bindStocks(binding, item)
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: HotSpecialItemBean?,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class handles; a non-empty
        // list is acted on only when its first payload is "payload_item", and any other payload
        // leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else if (payloads[0] == "payload_item") {
            ItemHotSpecialListBinding.bind(helper.itemView)
            updateChangeRates(helper, item)
        }
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: HotSpecialItemBean
    ): ItemHotSpecialListBinding {
        val create = ItemHotSpecialListBinding.bind(helper.itemView)
        // Only the first two stocks get click handlers, each on its own row layout; a row with no
        // stock at that index gets no handler here.
        item.themeStockInfo?.getOrNull(0)?.let { stock ->
            helper.getView<View>(R.id.linear_layout).setOnClickListener {
                onStockClickListener.invoke(stock)
            }
        }
        item.themeStockInfo?.getOrNull(1)?.let { stock ->
            helper.getView<View>(R.id.linear_layout_second).setOnClickListener {
                onStockClickListener.invoke(stock)
            }
        }
        return create
    }

    private fun bindStocks(binding: ItemHotSpecialListBinding, item: HotSpecialItemBean) {
        // The let is called on a nullable value, so the block still runs when there is no first
        // stock: the name falls back through orSpacedDashes, the tag becomes "nullnull" and the
        // row is hidden.
        item.themeStockInfo?.getOrNull(0).let { stockInfo1 ->
            binding.textSecond.text =
                stockInfo1?.name.orSpacedDashes()
            // updateChangeRates later compares against this tag; for example, market "SH" and
            // symbol "600000" give "SH600000".
            binding.textFirst.tag = getStockKey(stockInfo1)
            binding.linearLayout.run {
                if (TextUtils.isEmpty(stockInfo1?.name)) setGone() else setVisible()
            }

        }
        item.themeStockInfo?.getOrNull(1).let { stockInfo2 ->
            binding.textSixth.text =
                stockInfo2?.name.orSpacedDashes()
            binding.textFifth.tag = getStockKey(stockInfo2)
            binding.linearLayoutSecond.run {
                if (TextUtils.isEmpty(stockInfo2?.name)) setGone() else setVisible()
            }
        }
    }

    /**
     * Joins market and symbol with no separator; a null stock or null field is written as the text
     * "null".
     */
    private fun getStockKey(stockInfo: ThemeStockInfo?): String {
        return "${stockInfo?.market}${stockInfo?.symbol}"
    }

    private fun updateChangeRates(holder: BaseViewHolder, item: HotSpecialItemBean?) {
        val binding = ItemHotSpecialListBinding.bind(holder.itemView)
        // With no stocks there is nothing to update, so the method returns early.
        item?.themeStockInfo.let { list ->
            if (list.isNullOrEmpty()) return
            list.forEach { stockInfo ->
                val stockKey = getStockKey(stockInfo)
                // The when takes the first match, so if both views carry the same key only the
                // first is updated; a stock matching neither tag is skipped.
                when {
                    binding.textFirst.tag == stockKey -> {
                        binding.textFirst.text =
                            QuoteHelper.formatScaledPercent(stockInfo?.changeRate, 100.0).orSpacedDashes()
                        // The color resource comes from the change rate through getQuoteColor and
                        // is resolved against the row's context.
                        binding.textFirst.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                stockInfo?.changeRate.getQuoteColor()
                            )
                        )
                    }
                    binding.textFifth.tag == stockKey -> {
                        binding.textFifth.text =
                            QuoteHelper.formatScaledPercent(stockInfo?.changeRate, 100.0).orSpacedDashes()
                        binding.textFifth.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                stockInfo?.changeRate.getQuoteColor()
                            )
                        )
                    }
                }
            }
        }
    }

    companion object

}
