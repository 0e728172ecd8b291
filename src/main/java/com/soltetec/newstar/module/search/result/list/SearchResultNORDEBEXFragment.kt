/*
 * Reuses SearchResultStockFragment but swaps in its own row adapter. Each row shows the
 * highlighted name, the symbol with its market suffix, a market icon, and add-to-watchlist
 * controls driven by OptionalStockManager. Tapping the add control on an unwatched row adds the
 * converted Stock unless the watchlist is full. Tapping a row, or the control on a watched row,
 * opens the stock through StockActionHelper.openNordeBexDetail.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.market.MarketNames
import app.optional.OptionalStockManager
import quote.plate.QuoteHelper
import app.util3.PriceStyles
import app.stockui2.StockActionHelper
import util.ToastUtils

class SearchResultNORDEBEXFragment : SearchResultStockFragment() {

    override fun onCreateAdapter(): BaseQuickAdapter<NewStockBean, BaseViewHolder> {
        return object : BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_search_result_stock_nordebex) {
            override fun convert(helper: BaseViewHolder, item: NewStockBean) {
                // A bean without a name or symbol blanks the text and icon, then returns before
                // the divider and watchlist controls are set.
                if (item.showName.isNullOrEmpty() || item.symbol.isNullOrEmpty()) {
                    helper.setText(R.id.tv_name, "")
                    helper.setText(R.id.tv_symbol, "")
                    helper.getView<ImageView>(R.id.iv_market_icon).setImageDrawable(null)
                    return
                }
                val name = item.showName!!.replace(searchingWord, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>")
                helper.getView<TextView>(R.id.tv_name).text = Html.fromHtml(name)
                // Every match is highlighted before the "." and market code are appended. For the
                // search "00", the symbol "000001" gets two spans and then the suffix.
                val tvSymbol = item.symbol!!.replace(searchingWord, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>") + "." + QuoteHelper.resolveMarketCode(item.market, item.exchange)
                helper.getView<TextView>(R.id.tv_symbol).text = Html.fromHtml(tvSymbol)
                helper.getView<ImageView>(R.id.iv_market_icon).setImageResource(PriceStyles.getMarketIconRes(item.toStock()))
                // The divider is hidden on the last row only, and INVISIBLE keeps row heights
                // equal.
                helper.getView<View>(com.igexin.hwp.R.id.divider).visibility = if (helper.layoutPosition == itemCount - 1) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                // Watch state is checked on the converted Stock, the same conversion used when
                // adding, so both agree on which stock is meant.
                val isLiked = OptionalStockManager.isInAllGroup(item.toStock())
                helper.getView<TextView>(R.id.tv_like).isSelected = isLiked
                helper.getView<ImageView>(R.id.iv_like).visibility = if (isLiked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                helper.setText(R.id.tv_like, if (isLiked) {
                    "已添加"
                } else {
                    ""
                })
                helper.setVisible(R.id.tv_like,isLiked)
                // Both controls route taps to onItemChildClickListener instead of the row click.
                helper.addOnClickListener(R.id.tv_like)
                helper.addOnClickListener(R.id.iv_like)
            }
        }.apply {
            // Only the two like views are handled. A full watchlist shows a toast. A successful
            // add redraws all rows so the label and icon flip.
            onItemChildClickListener =
                    BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.tv_like || view.id == R.id.iv_like) {
                            val item = adapter!!.getItem(position) as NewStockBean
                            if (!OptionalStockManager.isInAllGroup(item.toStock())) {//不在自选
                                if (OptionalStockManager.isAllGroupFull()) {
                                    ToastUtils.showToast(context, resources.getString(R.string.max_size_limit_string))
                                } else {
                                    OptionalStockManager.addStock(item.toStock(), "main_search_page", MarketNames.marketDisplayName(item.toStock().market))
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                onItemClick(adapter, view, position)
                            }
                        }
                    }
        }
    }

    /**
     * Does nothing while detached from an activity. The bean is converted to Stock before it is
     * handed over.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val newStockBean = adapter!!.getItem(position) as NewStockBean
        activity?.let {
            StockActionHelper.openNordeBexDetail(newStockBean.toStock(),it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
