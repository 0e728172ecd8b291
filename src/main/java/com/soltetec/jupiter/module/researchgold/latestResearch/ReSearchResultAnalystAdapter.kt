/*
 * Binds analyst search rows with the analyst name and the organisation name below it. Each
 * occurrence of the keyword in the name is wrapped in a font tag with the brand colour and
 * rendered through Html.fromHtml. The fragment sets the keyword before it supplies the data.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovidermeta.data.search.AnalystInfo

class ReSearchResultAnalystAdapter :
    YtxBaseQuickAdapter<AnalystInfo, BaseViewHolder>(R.layout.item_search_meta) {

    private var keyword = ""

    override fun convert(helper: BaseViewHolder, item: AnalystInfo?) {
        item ?: return
        // The replace is case-sensitive and covers every match; for example, keyword "ab" in
        // "abcab" wraps both matches. A null name shows "-".
        val title = item.proName?.replace(
            keyword, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$keyword</font>"
        ) ?: "-"
        helper.getView<TextView?>(R.id.tvMainTitle)?.text = Html.fromHtml(title)
        helper.getView<TextView?>(R.id.tvDesc)?.text = item.orgName
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
