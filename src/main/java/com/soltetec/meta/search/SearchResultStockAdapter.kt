package com.soltetec.meta.search

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.NewStockBean

class SearchResultStockAdapter :
    YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.search_diagnosis_result_item_view) {
    private var keyword = ""

    override fun convert(holder: BaseViewHolder, item: NewStockBean?) {
        // Every exact, case-sensitive match of keyword is wrapped in a red font tag before Html
        // parsing.
        holder.setText(R.id.tvStockName, Html.fromHtml(
            (item?.name ?: "").replace(
                keyword, "<font color='#ED3437'>$keyword</font>")))
        // Market is upper-cased before matching, so only an upper-case keyword can highlight it.
        holder.setText(R.id.tvSymbol, Html.fromHtml(
            "${item?.symbol}.${item?.market?.uppercase() ?: ""}".replace(
                keyword,
                "<font color='#ED3437'>$keyword</font>")))
        holder.setGone(R.id.tvPercent, false)
        holder.setVisible(R.id.tv_diagnosis, true)
    }

    fun setKeyword(text: String) {
        this.keyword = text
    }
}
