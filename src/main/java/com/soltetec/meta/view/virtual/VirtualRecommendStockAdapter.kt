/*
 * Binds each VirtualStock as a single text line: its name, a space, then its symbol. A null name
 * leaves just a leading space before the symbol. Only tvStockItem is clickable, and it passes the
 * stock to the constructor callback.
 */
package com.soltetec.meta.view.virtual

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.VirtualRecommendStockItemBinding
import app.support.numbers.setClickListener

class VirtualRecommendStockAdapter(private val onItemClickListener: (VirtualStock) -> Unit) :
    BaseQuickAdapter<VirtualStock, BaseViewHolder>(R.layout.virtual_recommend_stock_item, emptyList()) {
    /**
     * Suppresses the lint warning about building displayed text by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, stock: VirtualStock) {
        with(VirtualRecommendStockItemBinding.bind(holder.itemView)) {
            tvStockItem.text = "${stock.name ?: ""} ${stock.symbol}"
            tvStockItem.setClickListener {
                onItemClickListener.invoke(stock)
            }
        }
    }
}
