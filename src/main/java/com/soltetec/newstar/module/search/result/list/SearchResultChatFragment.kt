/*
 * Shows stock search results as rows with a checkbox, and keeps the checked stocks as a selection
 * of at most five that is saved through StockSelectionCache. While the page is visible it listens
 * on EventBus, and each StockEvent's quote is merged into the app's cached copy of that stock. A
 * single delayed refresh then redraws the list, so a burst of quotes costs one redraw.
 * showSearchResult keeps the converted results in stockList, which the refresh passes to
 * StockUtils.restoreStockFields before notifying the adapter. Price and percent cells read the
 * cached stock from fillStockExchange when one exists.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.nortevio.logutil.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.common.ToastUtil
import events.SearchFinishedEvent
import quote.text.StockChanges
import quote.text.StockFormats
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.plate.QuoteHelper
import search.tab.StockSelectionCache
import app.util3.PriceStyles
import app.util3.QuotationUtil
import app.util3.StockUtils
import tracking.ActivityNameEvent
import java.util.Date

/**
 * Stock search results whose rows can be checked to pick stocks.
 */
class SearchResultChatFragment : BaseSearchResultListFragment<NewStockBean>() {

    /**
     * Nullable and reloaded from StockSelectionCache on every bind, so the checkbox listener works
     * on whatever was last saved. The listener dereferences it with !!.
     */
    var selectedStocks: ArrayList<Stock>? = arrayListOf()
    private val handler = Handler()
    /**
     * True while refreshRunnable is queued, so only one is pending at a time. The runnable clears
     * it when it runs.
     */
    private var refreshPending = false
    private val refreshRunnable = Runnable {
        StockUtils.restoreStockFields(stockList)
        listAdapter.notifyDataSetChanged()
        refreshPending = false
    }
    private var stockList = mutableListOf<Stock>()

    /**
     * Bursts collapse into one redraw. For three StockEvents within 200 ms, the first sets the
     * flag and posts the runnable, and the other two see the flag and do nothing. The list then
     * redraws once, about 1000 ms after the first event.
     */
    private fun scheduleRefresh() {
        if (!refreshPending) {
            refreshPending = true
            handler.postDelayed(refreshRunnable, 1000)
        }
    }

    /**
     * Null or empty lists return at once.
     */
    private fun persistStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        JupiterApplication.getInstance().getAppComponent()
    }

    /**
     * Merges a pushed quote into the cached stock that fillStockExchange returns. It returns
     * without doing anything when the event stock is null or has no cached counterpart. Redrawing
     * is left to scheduleRefresh, not done here.
     */
    private fun updateCachedStock(stock: Stock?) {
        if (stock == null) {
            return
        }
        var fillStockExchange = JupiterApplication.getInstance().fillStockExchange(stock)
        val stock2 = fillStockExchange ?: return
        // These three fields are read before copy and written back after it, so the cached stock
        // keeps its own values whatever copy sets.
        val top = stock2.isTop
        val fromSina = stock2.isFromSina
        val symbol = stock2.market

        stock2.copy(stock)
        stock2.isTop = top
        stock2.isFromSina = fromSina
        stock2.market = symbol
        scheduleRefresh()
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.STOCK
    }

    /**
     * Registration follows visibility, so events sent while the page is hidden are not received.
     * EventBus throws if an object registers twice, so onUserVisible and onUserInvisible must keep
     * alternating.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onCreateAdapter(): BaseQuickAdapter<NewStockBean, BaseViewHolder> {
        return object : BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_search_result_stock) {
            override fun convert(helper: BaseViewHolder, item: NewStockBean) {
                // Reloaded per row so each bind reflects selections saved from other rows.
                selectedStocks = StockSelectionCache.load()
                val currentSearchText = searchingWord
                val stock = JupiterApplication.getInstance().fillStockExchange(item.toStock())
                val cacheStock = stock ?: item.toStock()
                var showName = item.showName
                // String.replace wraps every occurrence, so for the search "60" the symbol
                // "600600" gets two blue spans. Html.fromHtml then renders the tags.
                showName = showName.replace(currentSearchText, "<font color=#007AFF>$currentSearchText</font>")
                var symbol = item.symbol
                // The !! throws if the bean has no symbol. The market code from resolveMarketCode
                // is appended after the highlighting, so it is never coloured.
                symbol = symbol!!.replace(currentSearchText, "<font color=#007AFF>$currentSearchText</font>")
                symbol += ("." + QuoteHelper.resolveMarketCode(item.market, item.exchange))
                helper.getView<TextView>(R.id.tv_name).text = Html.fromHtml(showName)
                helper.getView<TextView>(R.id.tv_symbol).text = Html.fromHtml(symbol)
                helper.getView<ImageView>(R.id.iv_market_icon).setImageResource(
                        PriceStyles.getMarketIconRes(item.toStock())
                )
                // A missing quotation shows 0.0, with the decimal count chosen by the stock's
                // market.
                helper.getView<TextView>(R.id.tv_new_price).text = StockFormats.formatNumber(
                        cacheStock.dynaQuotation?.lastPrice ?: 0.0,
                        false,
                        StockUtils.getFixNumByMarket(cacheStock).toInt()
                )
                val tvPercent = helper.getView<TextView>(R.id.tv_new_percent)
                // Both branches set the background because row views are reused: without the null
                // in the else branch, a halted row's suspend background would carry over to a
                // trading stock.
                if (StockUtils.isSuspendedState(cacheStock.status)) {
                    tvPercent.text = tvPercent.context.resources.getString(R.string.trade_halt)
                    tvPercent.setTextColor(resources.getColor(R.color.text_color_C3))
                    tvPercent.background = resources.getDrawable(R.drawable.bg_stock_detail_suspend)
                } else {
                    tvPercent.background = null
                    tvPercent.setTextColor(
                            QuoteHelper.getChangeColor(
                                    context!!,
                                    StockChanges.priceChange(cacheStock)
                            )
                    )

                    // The percent is worked out from the last price against the previous close, to
                    // 2 decimals. Either missing value becomes 0f.
                    tvPercent.text = StockFormats.formatPercentChange(
                            cacheStock.dynaQuotation?.lastPrice?.toFloat()
                                    ?: 0f,
                            cacheStock.statistics?.preClosePrice?.toFloat()
                                    ?: 0f,
                            2
                    )
                }
                val cbCollect = helper.getView<CheckBox>(R.id.cb_collect)
                // The tag carries this row's bean, so the listener reads the item bound now, not
                // one captured from an earlier bind.
                cbCollect.tag = item
                // The old listener is detached first, so setting isChecked on a reused view does
                // not run the previous row's handler and change the selection.
                cbCollect.setOnCheckedChangeListener(null)
                cbCollect.isChecked = QuotationUtil.indexOfStock(selectedStocks, cacheStock) > -1
                cbCollect.setOnCheckedChangeListener { buttonView, isChecked ->
                    var data = buttonView.tag as NewStockBean
                    val index = QuotationUtil.indexOfStock(selectedStocks, data.toStock())
                    if (isChecked && index < 0) {
                        // A size above 4 means five are already picked, so a sixth is refused.
                        // Unchecking the box re-enters this listener with isChecked false. The
                        // stock's index is -1 there, so nothing is removed.
                        if (selectedStocks!!.size > 4) {
                            ToastUtil.showToast("最多只能选择5个")
                            cbCollect.isChecked = false
                        } else {
                            selectedStocks!!.add(data.toStock())
                        }
                    }
                    if (!isChecked && index > -1) {
                        selectedStocks!!.removeAt(index)
                    }
                    if (isChecked) {
                        // tell listeners which page the stock was picked on
                        EventBus.getDefault().post(ActivityNameEvent(activity?.localClassName))
                    }
                    // Saved after every toggle, including toggles that left the list unchanged.
                    StockSelectionCache.save(selectedStocks)
                }
                selectedStocks = StockSelectionCache.load()
                val index = QuotationUtil.indexOfStock(selectedStocks, cacheStock)
                val clickCheckBox = helper.getView<CheckBox>(R.id.cb_collect)

                clickCheckBox.isChecked = index > -1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showResultText(true)
        showLine(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    /**
     * Null beans become an empty Stock(). stockList is replaced, not appended to, so the refresh
     * only restores fields for the current results.
     */
    override fun showSearchResult(list: List<*>?) {
        super.showSearchResult(list)
        val stocks = (list as MutableList<NewStockBean?>)?.map {
            it?.toStock() ?: Stock()
        }?.toList()
        stocks?.also {
            stockList.clear()
            stockList.addAll(it)
        }

        persistStocks(stocks)
    }

    /**
     * The quote time is in seconds and is multiplied by 1000 for Date, which takes milliseconds.
     * It is logged before the merge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StockEvent(stockEvent: StockEvent) {
        stockEvent.stock.dynaQuotation?.let {
            AppLog.debug("延迟行情log",
                    "${stockEvent.stock.name}shijian ${Date(stockEvent.stock.dynaQuotation.time * 1000)}")
        }
        updateCachedStock(stockEvent.stock)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFinished(searchFinished: SearchFinishedEvent) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
