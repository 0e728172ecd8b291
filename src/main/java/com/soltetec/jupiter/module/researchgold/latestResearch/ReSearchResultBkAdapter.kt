/*
 * Binds ReSearchResultBk rows, showing each instrument name and ID with every occurrence of the
 * current keyword wrapped in a font tag of the app's brand color and rendered through
 * Html.fromHtml. The fragment sets the keyword before it adds rows, so each bound row uses the
 * latest search term.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.search.NewPlateBean

class ReSearchResultBkAdapter : YtxBaseQuickAdapter<NewPlateBean, BaseViewHolder>(R.layout.item_research_result_search) {
    private var keyword = ""
    override fun convert(helper: BaseViewHolder, item: NewPlateBean?) {
        if (item == null) {
            return
        }
        val key = keyword
        // A null name or ID shows "-" instead. Matching is exact and case-sensitive, so only
        // identical substrings are colored.
        val replaceName = item.instrumentName?.run {
            replace(key, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$key</font>")
        } ?: "-"
        val replaceCode = item.instrumentID?.replace(key, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$key</font>")
            ?: "-"
        helper.getView<TextView>(R.id.tv_research_result_stock_name)?.text =
            Html.fromHtml(replaceName)
        helper.getView<TextView>(R.id.tv_research_result_stock_code)?.text =
            Html.fromHtml(replaceCode)
    }

    /**
     * Does not redraw rows already on screen; only rows bound after this call use the new keyword.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword;
    }
}
