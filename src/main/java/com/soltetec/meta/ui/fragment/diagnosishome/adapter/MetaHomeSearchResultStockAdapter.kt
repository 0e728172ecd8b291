/*
 * Shows stock search results. Each occurrence of keyword in the name and in the symbol.market code
 * is wrapped in a font colour tag and rendered through Html.fromHtml.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.NewStockBean
import java.util.Locale

/**
 * 搜索结果的stock adapter
 */
class MetaHomeSearchResultStockAdapter :
    YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.meta_item_home_input_search) {
    //高亮的关键字
    var keyword = ""

    override fun convert(helper: BaseViewHolder, item: NewStockBean?) {
        val stockName = item?.name.orEmpty().replace(keyword, "<font color='#ED3437'>$keyword</font>")
        helper.setText(R.id.tvStockName, Html.fromHtml(stockName))
        // Market is upper-cased before matching and replace is case-sensitive, so keyword "sh"
        // highlights nothing in "600000.SH".
        val showSymbol =
            "${item?.symbol}.${item?.market?.uppercase(Locale.ROOT).orEmpty()}".replace(
                keyword,
                "<font color='#ED3437'>$keyword</font>"
            )
        helper.setText(R.id.tvSymbol, Html.fromHtml(showSymbol))
    }

    /**
     * Only stores the keyword. Rows already on screen keep their old highlight until the caller
     * triggers a rebind.
     */
    fun updateKeyword(keyword: String) {
        this.keyword = keyword
    }
}
