/*
 * Binds stock search results to list rows. The name and the symbol.MARKET text have the keyword
 * wrapped in a red font tag, the percent view is hidden and the diagnosis label is shown on each
 * row. The fragment calls setKeyword before setting or adding data so that rows bind with the
 * current keyword.
 */
package com.soltetec.meta.search

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.NewStockBean

class SearchResultStockAdapter :
    YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.search_diagnosis_result_item_view) {
    private var keyword = ""

    override fun convert(holder: BaseViewHolder, item: NewStockBean?) {
        // Every exact, case-sensitive match of keyword is wrapped in a red font tag before Html
        // parsing; the text itself is escaped.
        holder.setText(R.id.tvStockName, Html.fromHtml(highlight(item?.name ?: "")))
        // The symbol is joined with the upper-cased market, for example "600000" and "sh" give
        // "600000.SH".
        holder.setText(R.id.tvSymbol, Html.fromHtml(
            highlight("${item?.symbol}.${item?.market?.uppercase() ?: ""}")))
        holder.setGone(R.id.tvPercent, false)
        holder.setVisible(R.id.tv_diagnosis, true)
    }

    /**
     * Splitting on the keyword and rejoining it inside a font tag marks each match: keyword "600"
     * on "600000.SH" splits into "" and "000.SH" and becomes <font
     * color='#ED3437'>600</font>000.SH. An empty keyword skips the split, because splitting on an
     * empty string would put a tag between every character.
     */
    private fun highlight(text: String): String =
        if (keyword.isEmpty()) TextUtils.htmlEncode(text) else text.split(keyword)
            .joinToString("<font color='#ED3437'>${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) }

    fun setKeyword(text: String) {
        this.keyword = text
    }
}
