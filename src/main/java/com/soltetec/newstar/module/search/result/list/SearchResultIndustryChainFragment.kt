/*
 * Lists Stock search results with the search text highlighted in the brand colour, a market icon
 * and the stock's watchlist state from OptionalStockManager. Tapping the add control on an
 * unwatched row adds the stock unless the watchlist is full, then redraws. On a watched row the
 * tap goes to onItemClick, which calls StockActionHelper.removeFromWatchlist. The fragment is
 * registered on EventBus from onViewCreated to onDestroyView, and each StatusInfo event rebinds
 * the row whose symbol matches its label. Inside SearchHomeFragment only the first ten results are
 * shown.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import app.market.MarketNames
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.status.StatusInfo
import app.util3.PriceStyles
import app.stockui2.StockActionHelper
import util.ToastUtils

open class SearchResultIndustryChainFragment : BaseSearchResultListFragment<Stock>() {

    override fun onCreateAdapter(): BaseQuickAdapter<Stock, BaseViewHolder> {
        return object : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_search_result_stock_nordebex) {
            override fun convert(helper: BaseViewHolder, item: Stock) {
                if (!TextUtils.isEmpty(item.name)) {
                    // An empty name sets "" rather than skipping the view, so a reused row never
                    // shows the previous stock's name.
                    val name = item.name!!.replace(searchingWord, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>")
                    helper.getView<TextView>(R.id.tv_name).text = Html.fromHtml(name)
                } else {
                    helper.getView<TextView>(R.id.tv_name).text = ""
                }
                if (!TextUtils.isEmpty(item.symbol)) {
                    val symbol = item.symbol!!.replace(searchingWord, "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>")
                    helper.getView<TextView>(R.id.tv_symbol).text = Html.fromHtml(symbol)
                } else {
                    helper.getView<TextView>(R.id.tv_symbol).text = ""
                }
                helper.getView<ImageView>(R.id.iv_market_icon).setImageResource(PriceStyles.getMarketIconRes(item))
                // The last row hides its divider. INVISIBLE keeps its space, so all rows stay the
                // same height.
                helper.getView<View>(com.igexin.hwp.R.id.divider).visibility = if (helper.layoutPosition == itemCount - 1) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                // A watched row shows tv_like with "已添加" and hides the add icon. An unwatched row
                // shows the icon and hides the emptied label.
                val isLiked = OptionalStockManager.isInAllGroup(item)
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
                helper.setVisible(R.id.tv_like, isLiked)
                // Registering both views sends their taps to onItemChildClickListener below, not
                // to onItemClick.
                helper.addOnClickListener(R.id.tv_like)
                helper.addOnClickListener(R.id.iv_like)
            }
        }.apply {
            // Adding redraws every row through notifyDataSetChanged so the new state shows. If the
            // watchlist is full, a toast is shown and nothing changes.
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view!!.id == R.id.tv_like || view.id == R.id.iv_like) {
                    val item = adapter!!.getItem(position) as Stock
                    if (!OptionalStockManager.isInAllGroup(item)) {//不在自选
                        if (OptionalStockManager.isAllGroupFull()) {
                            ToastUtils.showToast(context, resources.getString(R.string.max_size_limit_string))
                        } else {
                            OptionalStockManager.addStock(item,"main_search_page",MarketNames.marketDisplayName(item.market))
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
     * Skipped while detached, because requireActivity would otherwise throw IllegalStateException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val stock = adapter!!.getItem(position) as Stock
        // Tapping a stock opens its industry chain, but only while attached to an activity.
        if (activity != null) {
            val mainActivity = requireActivity()
            StockActionHelper.removeFromWatchlist(stock, mainActivity)
        }
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.STOCK
    }

    /**
     * The isRegistered check avoids EventBus throwing on a second register for the same object.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //监听自选状态
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        event.label?.let {
            updateOptional(it)
        }
    }

    /**
     * A linear scan rebinds only the first row whose symbol equals the label. For rows ["600000",
     * "000001"] and the symbol "000001", notifyItemChanged(1) is called. A null or empty symbol,
     * or a missing adapter or data, does nothing.
     */
    fun updateOptional(symbol: String?) {
        if (symbol.isNullOrEmpty()) return
        val adapter = listAdapter ?: return
        val adapterData = adapter.data ?: return
        val iterator = adapterData.withIndex().iterator()
        var data: IndexedValue<Stock>? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (symbol == next.value.symbol) {
                data = next
                break
            }
        }
        data?.let {
            listAdapter?.notifyItemChanged(it.index)
        }
    }

    override fun showSearchResult(list: List<*>?) {
        // With 25 results under SearchHomeFragment, the first 10 are copied into a new ArrayList.
        // Anywhere else all 25 pass through. When the parent is not SearchHomeFragment, && skips
        // the size check, so a null list reaches super unchanged.
        if (parentFragment is SearchHomeFragment && list!!.size > 10) {
            super.showSearchResult(ArrayList(list.subList(0, 10)))
        } else {
            super.showSearchResult(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered only if registered, matching the guarded register in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
