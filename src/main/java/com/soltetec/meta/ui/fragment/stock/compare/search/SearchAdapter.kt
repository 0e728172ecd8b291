/*
 * Binds each search result row for the base adapter, which calls convert for every visible row
 * using the layout given to the constructor. The name and symbol are shown with the item's keyword
 * highlighted, and the checkbox mirrors the item's checked state.
 */
package com.soltetec.meta.ui.fragment.stock.compare.search

import android.text.Html
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.NewStockBean

class SearchAdapter :
    YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.meta_search_item_layout) {
    override fun convert(viewHolder: BaseViewHolder, item: NewStockBean) {
        val stockNameText: TextView = viewHolder.getView(R.id.stockNameText)
        stockNameText.highlightKeyword(item.keyword, item.name)
        val marketCodeText: TextView = viewHolder.getView(R.id.marketCodeText)
        marketCodeText.highlightKeyword(item.keyword, item.symbol)
        val checkStock: CheckBox = viewHolder.getView(R.id.checkStock)
        // This is set on every bind because rows are reused, so a recycled row cannot keep the
        // previous item's check.
        checkStock.isChecked = item.stockChecked
    }

    // Shows the content with every occurrence of the keyword colored red.
    fun TextView.highlightKeyword(keyword: String?, content: String?) {
        // The replacement runs on the raw text with case-sensitive matching, and the whole result
        // is then parsed as HTML to apply the color.
        text = Html.fromHtml(
            (content ?: "").replace(
                keyword ?: "",
                "<font color='#ED3437'>" + (keyword ?: "") + "</font>",
                false
            )
        )
    }
}
