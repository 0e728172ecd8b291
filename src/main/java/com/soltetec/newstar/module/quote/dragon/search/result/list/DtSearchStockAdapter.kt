/*
 * Binds each NewStockBean to a row showing its name, and its symbol joined with the uppercased
 * market, with the search keyword marked in red in both. A tap opens IndividualDragonActivity for
 * a Stock built from the bean.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.list

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.search.NewStockBean

class DtSearchStockAdapter :
    BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_dragon_tiger_stock) {

    override fun convert(helper: BaseViewHolder, item: NewStockBean?) {
        val context = helper.itemView.context ?: return
        if (item == null) return
        val keyWord = item.currentKeyWord ?: ""
        // Highlight the search keyword in the stock name and symbol
        item.name?.replace(keyWord, "<font color=#F44849>$keyWord</font>")
            .let {
                // The let is called without a safe call, so it still runs when name is null, and
                // the null becomes an empty label.
                helper.getView<TextView>(R.id.stock_name).text = Html.fromHtml(it ?: "")
            }

        helper.getView<TextView>(R.id.stock_symbol).apply {
            // Symbol "600519", market "sh" and keyword "600" give "<font
            // color=#F44849>600</font>519.SH". A null market leaves "600519." with a trailing dot.
            item.symbol.orEmpty()
                .plus(".")
                .plus(item.market?.uppercase() ?: "")
                .replace(keyWord, "<font color=#F44849>$keyWord</font>")
                .also {
                    text = Html.fromHtml(it)
                }
        }
        helper.getView<View>(R.id.lay_company).setOnClickListener {
            // The Stock carries only the name, symbol and market, copied from the bean when the
            // row is tapped.
            val stock = Stock()
            stock.apply {
                this.name = item.name
                this.symbol = item.symbol
                this.market = item.market
            }
            IndividualDragonActivity.launch(context, stock, "winner_market_search_page")
        }
    }
}
