/*
 * Binds search results for adding stocks to the group passed in. The current keyword is
 * highlighted in red inside the name and code. An add or added icon shows depending on whether
 * that group already holds the stock's market code. The host's click listener on the add icon does
 * the adding.
 */
package com.soltetec.jupiter.module.minolia.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import app.optional.OptionalStockManager
import java.util.Locale

class SearchStockSimpleAdapter(var groupStockName: GroupStockName?) : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.compare_search_stock_item_layout, arrayListOf()) {
    //搜索关键字
    @JvmField
    var keyword: String = ""

    override fun convert(helper: BaseViewHolder, item: Stock) {
        val name = item.name ?: ""
        helper.setText(R.id.tvStockName,
                Html.fromHtml(name.replace(keyword, "<font color='#ED3437'>$keyword</font>")))
        // An empty symbol gives an empty code, a missing market gives the symbol alone, and
        // otherwise the result is SYMBOL.MARKET with the market uppercased, e.g. "600519" and "sh"
        // give "600519.SH".
        val fullCode = if (item.symbol.isNullOrEmpty()) "" else if (item.market.isNullOrEmpty()) item.symbol else item.symbol + "." + item.market.uppercase(Locale.ROOT)
        helper.setText(R.id.tvStockCode, Html.fromHtml(fullCode.replace(keyword, "<font color='#ED3437'>$keyword</font>")))
        val inOptional = OptionalStockManager.containsMarketCodeInGroup(groupStockName?.groupName, item.marketCode)
        // Only one icon is visible: "added" when the group holds the code, "add" otherwise.
        helper.setGone(R.id.ivAdded, inOptional)
        helper.setGone(R.id.ivAdd, !inOptional)
        helper.addOnClickListener(R.id.ivAdd)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
