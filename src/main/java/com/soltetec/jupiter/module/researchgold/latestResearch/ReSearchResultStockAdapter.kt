/*
 * Binds stock search rows, coloring each occurrence of the keyword with a fixed color in the name
 * and in the code, rendered via Html.fromHtml.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.search.NewStockBean

class ReSearchResultStockAdapter : YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_research_result_stock) {
    private var keyword = ""


    override fun convert(holder: BaseViewHolder, item: NewStockBean?) {
        val name = item?.name ?: ""
        val key = keyword
        holder.setText(
            R.id.tv_search_stock_name, Html.fromHtml("${name.replace(key, "<font color='#ED3437'>$key</font>")}")
        )
        // Example: symbol ABC and market x give ABC.X. The market is uppercased first, so a
        // lowercase keyword never colors it.
        val stockCode = "${item?.symbol}." + "${item?.market?.uppercase() ?: ""}"

        holder.setText(
            R.id.tv_search_stock_code, Html.fromHtml("${stockCode.replace(key, "<font color='#ED3437'>$key</font>")}")
        )
        //查询结果样式
        holder.setGone(R.id.research_tag_portfolio_config,false)
    }

    /**
     * Only rows bound after this call pick up the new keyword.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword;
    }
}
