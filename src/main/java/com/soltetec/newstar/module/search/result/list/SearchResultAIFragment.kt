/*
 * Shows stock search results, highlighting the search word in the name and symbol, and opens a
 * stock's detail on tap. Inside SearchHomeFragment the list is capped at ten entries before the
 * base class shows it. A tap records the stock in search history before the detail opens.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util3.PriceStyles
import app.util3.StockDetailHelper
import app.util3.StockSearchHistory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.igexin.hwp.R
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.sina.ggt.httpprovider.data.search.NewStockBean
import quote.plate.QuoteHelper

class SearchResultAIFragment : BaseSearchResultListFragment<NewStockBean>() {


    override fun onCreateAdapter(): BaseQuickAdapter<NewStockBean, BaseViewHolder> {
        return object : BaseQuickAdapter<NewStockBean, BaseViewHolder>(com.soltetec.newstar.R.layout.item_search_result_list_ai) {

            /**
             * Rows with an empty showName or a null or empty symbol are not bound at all.
             * Otherwise the symbol is highlighted first and ".market" is appended after, so the
             * market suffix is never highlighted.
             */
            override fun convert(helper: BaseViewHolder, item: NewStockBean) {
                if (!item.showName.isEmpty() && !item.symbol.isNullOrEmpty()) {
                    val keyword = "<font color=${JupiterApplication.instance.getBrandColorHex()}>${searchingWord}</font>"
                    val name = item.showName!!.replace(searchingWord, keyword)

                    val symbol = item.symbol!!.replace(searchingWord, keyword).plus(".${QuoteHelper.resolveMarketCode(item.market, item.exchange)}")
                    helper.getView<TextView>(com.soltetec.newstar.R.id.tv_stock_name).text = Html.fromHtml(name)
                    helper.getView<TextView>(com.soltetec.newstar.R.id.tv_stock_code).text = Html.fromHtml(symbol)
                    helper.getView<ImageView>(com.soltetec.newstar.R.id.ivExchange).setImageResource(PriceStyles.getMarketIconRes(item.toStock()))
                    val divider = helper.getView<View>(R.id.divider)
                    // The last row's divider is INVISIBLE, so it keeps its space, unlike the GONE
                    // used in the industry-chain list.
                    divider.visibility = if (helper.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Only under SearchHomeFragment: a list of 25 becomes its first 10, copied into a new
     * ArrayList. Lists of ten or fewer, or under any other parent, pass through unchanged, null
     * included.
     */
    override fun showSearchResult(list: List<*>?) {
        val parentFragment = this.parentFragment
        if (parentFragment is SearchHomeFragment) {
            if (list!!.size > 10) {
                val result = ArrayList(list.subList(0, 10))
                super.showSearchResult(result)
                return
            }
        }
        super.showSearchResult(list)
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.STOCK
    }

    /**
     * History is written before navigation; the detail helper gets the source tag "search".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val newStockBean = adapter!!.getItem(position) as NewStockBean
        StockSearchHistory.addSearchHistory(newStockBean.toStock())
        StockDetailHelper.openStockDetailIfValid(
            mContext = requireActivity(),
            stock = newStockBean.toStock(),
            from = "search"
        )
    }
}
