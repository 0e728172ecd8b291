/*
 * Binds HotFocusStock rows, each showing a name, a last price and a change rate, plus a nested
 * two-column grid of labels. A full bind in convertBinding sets the name, the prices and the label
 * grid. A "payload_item_stock" payload rebinds only the prices through bindPrices, which avoids
 * rebuilding the grid. The shared child click listener must be supplied through
 * setOnChildRVOnItemClickListener before any row binds, because it is assigned to every nested tag
 * adapter.
 */
package com.soltetec.jupiter.module.portrait.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format2.FormatUtils
import app.stock.display.formatScaledPercent
import app.format2.formatNumber
import app.quote.getQuoteColor
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalStockPortraitBinding
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem

class OptionStockPortraitAdapter : ViewBindingAdapter<HotFocusStock, BaseViewHolder, ItemOptionalStockPortraitBinding>(
    R.layout.item_optional_stock_portrait
) {
    /**
     * Read in convertBinding, so binding a row before the setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onChildRvItemClickListener : BaseQuickAdapter.OnItemClickListener
    /**
     * Shared by the grid layout manager and the item decoration's top-offset rule.
     */
    private val spanCount = 2
    /**
     * Number of decimal places passed to formatNumber for the last price.
     */
    private val pxDigits = 2

    companion object {}

    override fun inflateBinding(
        holder: BaseViewHolder,
        item: HotFocusStock
    ): ItemOptionalStockPortraitBinding {
        return ItemOptionalStockPortraitBinding.bind(holder.itemView)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: HotFocusStock,
        payloads: MutableList<Any>
    ) {
        // An empty payload list is handed to the base class; otherwise only the first payload is
        // inspected, and an unrecognized one binds nothing.
        if (payloads.isEmpty()) {
            super.convertPayloads(holder, item, payloads)
        } else {
            when (payloads[0]) {
                "payload_item_stock" -> bindPrices(ItemOptionalStockPortraitBinding.bind(holder.itemView), holder, item)
            }
        }
    }

    override fun convertBinding(
        holder: BaseViewHolder,
        item: HotFocusStock,
        binding: ItemOptionalStockPortraitBinding
    ) {
        // Registers vUpdateLabel so taps on it reach the adapter's child-click listener.
        holder.addOnClickListener(R.id.vUpdateLabel)
        binding.apply {
            titleText.text = item.name.orSpacedDashes()
            bindPrices(this, holder, item)
            // A fresh tag adapter is built on each full bind, keyed by the item's symbol, market
            // and name.
            val adapter: BaseQuickAdapter<StockPortraitRecommendLabelItem, BaseViewHolder> =
                StockPortraitTagAdapter(item.symbol,item.market,item.name)
            listView.apply {
                this.adapter = adapter
                this.layoutManager = GridLayoutManager(holder.itemView.context,spanCount)

                // The grid is hidden when labelList is null or empty, but the new adapter still
                // receives that list below.
                visibility = if (item.labelList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Recycled rows keep their RecyclerView, so this guard adds the decoration only
                // once; without it, offsets would stack on each bind.
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // With two columns, odd positions are in the right column. Position 0
                            // gets no offsets, 1 gets 7dp on the left, 2 gets 8dp on top, and 3
                            // gets both.
                            val position =
                                parent.getChildAdapterPosition(view)
                            outRect.left =
                                if (position % 2 == 1) 7.0.dpToPx() else 0
                            outRect.top =
                                if (position > spanCount - 1)
                                    8.0.dpToPx() else 0

                        }
                    })
                }
            }
            adapter.setNewData(item.labelList)
            adapter.onItemClickListener = onChildRvItemClickListener
        }
    }

    fun bindPrices(
        binding: ItemOptionalStockPortraitBinding,
        holder: BaseViewHolder,
        item: HotFocusStock
    ) {
        // getQuoteColor maps the change rate to a color resource, and the resolved color is
        // applied to both the price and the percent.
        holder.itemView.context
            .run {
                getQuoteColor(item.pxChangeRate).run {
                    val quoteColor = getColorCompat(this)
                    binding.apply {
                        // A null lastPx skips formatting, so orSpacedDashes supplies the
                        // placeholder text.
                        firstText.text = item.lastPx?.formatNumber(pxDigits).orSpacedDashes()
                        firstText.setTextColor(quoteColor)
                        // formatScaledPercent receives the raw change rate with a scale of 100.0.
                        secondText.text =
                            formatScaledPercent(item.pxChangeRate, 100.0).orSpacedDashes()
                        secondText.setTextColor(quoteColor)
                    }
                }
            }
    }

    fun setOnChildRVOnItemClickListener(onChildRvItemClickListener: BaseQuickAdapter.OnItemClickListener) {
        this.onChildRvItemClickListener = onChildRvItemClickListener
    }
}
