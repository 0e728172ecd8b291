/*
 * Renders stock search results with the typed keyword highlighted in red in both the name and the
 * code. Each string is built as a small HTML snippet and parsed with Html.fromHtml.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemValneTroSearchBinding
import com.sina.ggt.httpprovider.data.search.NewStockBean

class SelectStockSearchAdapter : BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.meta_item_stock_select_search) {
    override fun convert(viewHolder: BaseViewHolder, item: NewStockBean) {
        val binding = MetaItemValneTroSearchBinding.bind(viewHolder.itemView)
        // Every occurrence of the keyword is wrapped in a font tag. A null name becomes an empty
        // string before the replace.
        val name = (item.name ?: "").replace(item.keyword ?: "", "<font color='#ED3437'>${item.keyword ?: ""}</font>")
        binding.tvStockName.text = Html.fromHtml(name)

        if (!TextUtils.isEmpty(item.symbol)) {
            // Only non-plate items that have a market get a suffix. For example, symbol 600519
            // with market sh gives 600519.SH.
            val extension = if (!item.isPlate && !TextUtils.isEmpty(item.market)) {
                ".${item.market?.uppercase()}"
            } else {
                ""
            }
            val codeFull = "${item.symbol}$extension"
            val codeColored = codeFull.replace(item.keyword ?: "", "<font color='#ED3437'>${item.keyword ?: ""}</font>")
            binding.tvStockCode.text = Html.fromHtml(codeColored)
        } else {
            // Cleared explicitly so a recycled row never keeps the previous item's code.
            binding.tvStockCode.text = ""
        }
    }
}
