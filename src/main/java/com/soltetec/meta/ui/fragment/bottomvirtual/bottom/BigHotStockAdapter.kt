/*
 * Fills each big_bottom_stock_item grid cell with a recommended stock's name and symbol.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem

class BigHotStockAdapter() :
    BaseQuickAdapter<MetaRecommendStockBeanItem, BaseViewHolder>(R.layout.big_bottom_stock_item) {
    override fun convert(holder: BaseViewHolder, item: MetaRecommendStockBeanItem?) {
        // Null items are skipped, so the recycled cell keeps its earlier text.
        item ?: return
        holder.setText(R.id.tv_stock_name, item.name)
        holder.setText(R.id.tv_stock_code, item.symbol)
    }
}
