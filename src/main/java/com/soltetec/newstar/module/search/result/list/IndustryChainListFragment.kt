/*
 * Lists industry-chain search results and opens the chain structure web page for a tapped item.
 * Each row highlights the search word in the theme name with the brand color. The web page gets
 * the theme name, a signed percent change and the theme code.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.TextView
import app.support.numbers.setVisibleOrGone
import app.webbridge.WebViewActivityUtil
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.igexin.hwp.R
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.Chains

class IndustryChainListFragment : BaseSearchResultListFragment<Chains>() {

    override fun onCreateAdapter(): BaseQuickAdapter<Chains, BaseViewHolder> {
        return object : BaseQuickAdapter<Chains, BaseViewHolder>(com.soltetec.newstar.R.layout.item_search_industry_chain) {
            /**
             * Every occurrence of the search word is wrapped in a font tag in the brand color and
             * then rendered as HTML; themeName must not be null.
             */
            override fun convert(helper: BaseViewHolder, item: Chains) {
                val searchingWord = this@IndustryChainListFragment.searchingWord
                val keyword = "<font color=${JupiterApplication.instance.getBrandColorHex()}>${searchingWord}</font>"
                val name = item.themeName!!.replace(searchingWord, keyword)
                helper.getView<TextView>(com.soltetec.newstar.R.id.tv_theme_name).text = Html.fromHtml(name)

                val divider = helper.getView<View>(R.id.divider)
                // The divider is hidden on the last row only.
                divider.setVisibleOrGone(helper.adapterPosition != itemCount - 1)
            }
        }
    }

    /**
     * Null or a formatting exception both give an empty string. Otherwise the value is formatted
     * to scale 2 with "%" appended. Only positive values gain a "+", so 1.5 gets "+" in front and
     * zero gets none.
     */
    fun Double?.formatChangePercent(): String {
        if (this == null) return ""

        return try {
            val result = NumberFormatUtils.formatScaled(this, 2) + "%"

            if (this > 0) {
                "+$result"
            } else {
                result
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reports BK, the same result type as SearchResultBKFragment.
     */
    override fun onSearchType(): SearchResultType {
        return SearchResultType.BK
    }


    /**
     * Nothing opens while the fragment is detached from an activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter!!.getItem(position) as Chains
        activity?.let {
            val openChainStructure = WebViewActivityUtil.openChainStructure(context, item.themeName, item.quoteChange.formatChangePercent(), item.themeCode)
            requireContext().startActivity(openChainStructure)
        }
    }

}
