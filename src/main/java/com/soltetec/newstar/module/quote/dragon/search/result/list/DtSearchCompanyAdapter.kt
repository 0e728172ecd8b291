/*
 * Binds each DepartmentData to a row that shows its name with the search keyword marked in red,
 * and opens DtBusiDetailActivity for that department on tap.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.list

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.sina.ggt.httpprovider.data.search.DepartmentData
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault

class DtSearchCompanyAdapter :
    BaseQuickAdapter<DepartmentData, BaseViewHolder>(R.layout.item_dt_search_company) {

    override fun convert(helper: BaseViewHolder, item: DepartmentData?) {
        if (helper.itemView.context == null) return
        if (item == null) return
        // The replace is case-sensitive and wraps every occurrence. The name "Alpha Securities"
        // with keyword "Sec" becomes "Alpha <font color=#F44849>Sec</font>urities" before
        // Html.fromHtml renders it.
        val keyWord = item.currentKeyWord ?: ""
        // Highlight the search keyword in the company name
        item.name.orDefault { "--" }.replace(keyWord, "<font color=#F44849>$keyWord</font>")
            .let {
                helper.getView<TextView>(R.id.tv_company).text = Html.fromHtml(it ?: "")
            }

        // Each bind sets a new listener that captures the current item, so a recycled row opens
        // the item it now shows.
        helper.getView<View>(R.id.lay_company).setOnClickListener {
            DtBusiDetailActivity.start(
                mContext,
                item.code,
                "sales",
                item.name,
                "winner_market_search_page"
            )
        }
    }

}
