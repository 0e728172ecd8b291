/*
 * Shows plate search results with the search word highlighted in the name and code; a tap logs an
 * analytics event and opens the plate's component ranking page.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.TextView
import app.quote2.StockRankNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.NewPlateBean
import com.sina.ggt.sensorsdata.SensorsDataNewHelper

class SearchResultBKFragment : BaseSearchResultListFragment<NewPlateBean>() {

    override fun onCreateAdapter(): BaseQuickAdapter<NewPlateBean, BaseViewHolder> {
        return object : BaseQuickAdapter<NewPlateBean, BaseViewHolder>(R.layout.item_search_result_list_plate) {
            /**
             * Null items are skipped and a null search word is treated as an empty string. A
             * missing name or ID is shown as "-".
             */
            override fun convert(helper: BaseViewHolder, item: NewPlateBean?) {
                item ?: return
                val word = searchingWord ?: ""
                val keyword = "<font color=${JupiterApplication.instance.getBrandColorHex()}>${word}</font>"
                val name = item.instrumentName?.replace(word, keyword) ?: "-"
                val code = item.instrumentID?.replace(word, keyword) ?: "-"
                helper.getView<TextView>(R.id.tv_stock_name)?.text = Html.fromHtml(name)
                helper.getView<TextView>(R.id.tv_stock_code)?.text = Html.fromHtml(code)
            }
        }
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.BK
    }

    /**
     * The analytics event ("NativeAppClick", "click_search_related_plates", with the plate name as
     * title) is tracked before the rank page opens with the plate's exchange ID, name and
     * instrument ID.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = adapter!!.getItem(position) as NewPlateBean
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_search_related_plates")
            .withParam("title", bean.instrumentName)
            .track()
        StockRankNavigator.openRankPage(bean.exchangeID, context, bean.instrumentName, QuoteRankPage.BK_PLATE_COMPONENT, bean.instrumentID)
    }

}
