/*
 * Binds one stock row per HotFocusStock: its name, either a rank icon that cycles with row
 * position or a type icon, colored price and change-rate text, and a two-column grid of label
 * tags. A fresh StockPortraitTagAdapter serves that grid on each bind. convertBinding does the
 * full bind, while a "payload_item_stock" payload redraws only the price views through the shared
 * bindPriceViews helper. Tag clicks in every nested grid go to the single listener stored by
 * setOnChildRVOnItemClickListener.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format2.formatNumber
import app.format2.getQuoteColor
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemStockPortraitBinding
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import quote.plate.QuoteHelper

class StockPortraitAdapter(private val useLeftIcon: Boolean = true) :
    ViewBindingAdapter<HotFocusStock, BaseViewHolder, ItemStockPortraitBinding>(
        R.layout.item_stock_portrait
    ) {

    /**
     * convertBinding reads this on every bind, so setOnChildRVOnItemClickListener must be called
     * before the first row binds, or the lateinit access throws.
     */
    private lateinit var onChildRvItemClickListener: BaseQuickAdapter.OnItemClickListener

    private val spanCount = 2
    private val scale: Int = 2

    private val iconResIds = listOf(
        R.mipmap.ico_mrsb_detail_portrait_star,
        R.mipmap.ico_mrsb_detail_portrait_bando,
        R.mipmap.ico_mrsb_detail_portrait_diebando
    )

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: HotFocusStock,
        payloads: List<Any>
    ) {
        // Empty payloads fall back to the base class for a normal bind. Only the first payload is
        // checked, and any other value leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
            return
        }
        when (payloads[0]) {
            "payload_item_stock" -> {
                val binding = ItemStockPortraitBinding.bind(helper.itemView)
                binding.bindPriceViews(helper, item)
            }
        }
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: HotFocusStock,
        binding: ItemStockPortraitBinding
    ) {
        helper.addOnClickListener(R.id.item_layout)

        binding.titleText.text =
            item.name.orSpacedDashes()

        // Icons cycle by row position; with three icons, position 4 gets index 4 % 3 = 1.
        binding.firstIcon.setImageResource(iconResIds[helper.layoutPosition % iconResIds.size])

        binding.firstIcon.visibility = if (useLeftIcon) View.VISIBLE else View.INVISIBLE
        binding.secondIcon.visibility = if (!useLeftIcon) View.VISIBLE else View.INVISIBLE

        // A stockType of 0 selects ico_mrsb_detail_portrait_etf; every other value, unknown ones
        // included, selects ico_mrsb_detail_portrait_fund.
        binding.secondIcon.setImageResource(
            when (item.stockType) {
                0 -> R.drawable.ico_mrsb_detail_portrait_etf
                else -> R.drawable.ico_mrsb_detail_portrait_fund
            }
        )

        binding.bindPriceViews(helper, item)

        // 处理子RecyclerView
        val adapter = StockPortraitTagAdapter(
            symbol = item.symbol,
            market = item.market,
            stockName = item.name
        )
        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = GridLayoutManager(helper.itemView.context, spanCount)
        val labelList = item.labelList
        binding.recyclerList.visibility = when {
            labelList == null || labelList.isEmpty() -> View.GONE
            else -> View.VISIBLE
        }

        // A recycled row keeps its decorations, so adding one on every bind would stack the
        // offsets. In the decoration, odd positions (the second column) get a 7dp left gap and
        // positions past the first row get an 8dp top gap. For example, position 3 gets both gaps
        // and position 0 gets neither.
        if (binding.recyclerList.itemDecorationCount == 0) {
            binding.recyclerList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = parent.getChildAdapterPosition(view)
                    outRect.left = when (pos % 2 == 1) {
                        true -> dpToPx(7.0)
                        else -> 0
                    }
                    outRect.top = when {
                        pos > (spanCount - 1) -> dpToPx(8.0)
                        else -> 0
                    }

                }
            })
        }

        // The grid was already hidden above when labelList is null or empty; the list is handed to
        // the adapter as it is.
        adapter.setNewData(item.labelList)
        adapter.onItemClickListener = onChildRvItemClickListener
    }

    /**
     * Both the full and the payload bind use this helper, so price and change rate are formatted
     * alike. Both texts share one color derived from pxChangeRate, and a null lastPx skips
     * formatNumber and falls to orSpacedDashes.
     */
    private fun ItemStockPortraitBinding.bindPriceViews(
        holder: BaseViewHolder,
        stock: HotFocusStock
    ) {
        with(holder.itemView.context) {
            val color = getColorCompat(getQuoteColor(stock.pxChangeRate))
            firstText.text = stock.lastPx?.formatNumber(scale).orSpacedDashes()
            firstText.setTextColor(color)
            secondText.text =
                QuoteHelper.formatScaledPercent(stock.pxChangeRate, 100.0).orSpacedDashes()
            secondText.setTextColor(color)
        }
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: HotFocusStock
    ): ItemStockPortraitBinding = ItemStockPortraitBinding.bind(helper.itemView)

    fun setOnChildRVOnItemClickListener(onChildRvItemClickListener: BaseQuickAdapter.OnItemClickListener) {
        this.onChildRvItemClickListener = onChildRvItemClickListener
    }

}
