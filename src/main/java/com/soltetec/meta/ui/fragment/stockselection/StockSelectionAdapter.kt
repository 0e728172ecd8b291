/*
 * Binds each VirtualStock to a row of the stock selection list: name, symbol, last price and
 * signed change percent coloured by the change, plus a label badge. Full binds and
 * PAYLOAD_ITEM_STOCK partial binds both run bindItemView, so a row looks the same either way. The
 * permissionGranted flag is read on each bind and decides whether a labelled row hides its quote
 * behind placeholders and a permission icon.
 */
package com.soltetec.meta.ui.fragment.stockselection

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.ItemStockSelectionAdapterBinding
import ui.drawable.GradientBuilder

class StockSelectionAdapter : BaseQuickAdapter<VirtualStock, BaseViewHolder>(
    R.layout.item_stock_selection_adapter, ArrayList()
) {
    /**
     * Changing this affects only rows bound afterwards, so rows already on screen need a rebind to
     * reflect it.
     */
    var permissionGranted: Boolean = false

    override fun convert(holder: BaseViewHolder, item: VirtualStock) {
        val binding = ItemStockSelectionAdapterBinding.bind(holder.itemView)
        bindItemView(binding, item, holder.layoutPosition)
    }

    /**
     * Only the first payload is checked, and PAYLOAD_ITEM_STOCK rebinds the row in place. An empty
     * list or a null item goes to the base implementation.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: VirtualStock?, payloads: MutableList<Any?>) {
        if (payloads.isNullOrEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
            return
        }
        when (payloads[0]) {
            PAYLOAD_ITEM_STOCK -> {
                val binding = ItemStockSelectionAdapterBinding.bind(holder.itemView)
                bindItemView(binding, item, holder.layoutPosition)
            }
        }
    }

    fun bindItemView(
        binding: ItemStockSelectionAdapterBinding,
        stock: VirtualStock,
        position: Int
    ) {
        binding.textStockName.text = stock.name.orDashes()
        binding.textSymbol.text = stock.symbol
        binding.textPrice.text = QuoteFormatter.formatFixed(stock.lastPx, 2)
        binding.textPercent.text = QuoteFormatter.formatSignedPercent(stock.pxChangeRate, 2)
        // Price and percent share one colour, chosen by comparing pxChangeRate with 0.0.
        val color = QuoteFormatter.getChangeColor(
            mContext,
            stock.pxChangeRate,
            0.0
        )
        binding.textPrice.setTextColor(color)
        binding.textPercent.setTextColor(color)
        binding.descriptionText.text = stock.label

        val newBg = GradientBuilder(binding.root.context).apply {
            setStrokeWidthDp(1)
            setStrokeColor(Color.parseColor("#fffe7e14"))
            setSolidColor(Color.parseColor("#fffef4e7"))
            setCornerRadiusDp(2)
        }.build()
        binding.descriptionText.background = newBg
        // Unlabelled stocks hide the badge and never take the locked branch, whatever the
        // permission.
        val hasLabel = stock.hasLabel()
        binding.descriptionText.setVisibleOrGone(hasLabel)
        // Locked layout: price and percent become invisible so they keep their space. The label is
        // pinned to the top and bottom of nameLayout so it centres in that area.
        if (!permissionGranted && hasLabel) {
            binding.permissionIcon.setVisible()
            binding.textPrice.setInvisible()
            binding.textPercent.setInvisible()
            binding.placeHolderView1.setVisible()
            binding.placeHolderView2.setVisible()
            binding.placeHolderView3.setVisible()
            binding.textStockName.setGone()
            binding.textSymbol.setGone()

            // 对齐顶部和底部
            val layoutParams = binding.descriptionText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = binding.nameLayout.id
            layoutParams.bottomToBottom = binding.nameLayout.id
            binding.descriptionText.layoutParams = layoutParams
        } else {
            binding.permissionIcon.setGone()
            binding.placeHolderView1.setGone()
            binding.textStockName.setVisible()
            binding.textSymbol.setVisible()
            binding.textPrice.setVisible()
            binding.textPercent.setVisible()
            binding.placeHolderView2.setGone()
            binding.placeHolderView3.setGone()

            // 对齐名称上方
            val layoutParams = binding.descriptionText.layoutParams as ConstraintLayout.LayoutParams
            // The label sits 2 dp below the name's top. bottomToBottom is unset to drop the
            // constraint the locked branch may have left on this recycled view.
            layoutParams.topMargin = dpToPx(2f)
            layoutParams.topToTop = binding.textStockName.id
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            binding.descriptionText.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Payload value that convertPayloads treats as a request to rebind the whole row.
         */
        const val PAYLOAD_ITEM_STOCK = "payload_item_stock"
    }
}
