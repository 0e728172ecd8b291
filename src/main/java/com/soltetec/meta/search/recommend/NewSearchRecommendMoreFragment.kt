/*
 * Shows one page of up to six recommended stocks and keeps their change percent live. newInstance
 * fills stockBeans and a parallel stocks list in the same order. initViews binds the list,
 * registers for events and opens a quote subscription for stocks through StockDataLoader. Each
 * StockEvent, handled on the main thread, replaces the matching entry in both lists by index and
 * refreshes that row with the "update_percent" payload. onDestroy unregisters the fragment and
 * finishes the subscription.
 */
package com.soltetec.meta.search.recommend

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.SearchStockBean
import com.soltetec.meta.databinding.FragmentSearchHotRecommendViewBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.meta.ui.activity.VirtualActivity
import app.search2.SearchHistory
import likeaction.stockSourceParams as buildTrackParams
import app.live.StockDataLoader
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.SubscriptionRegistry

class NewSearchRecommendMoreFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchHotRecommendViewBinding>() {

    companion object{
        fun newInstance(data: List<SearchStockBean>) = NewSearchRecommendMoreFragment().also { new ->
            new.stockBeans = data
            new.stocks.clear()
            for (stockBean in new.stockBeans) {
                // stock!! throws if a bean has no stock, and stocks must keep the same order as
                // stockBeans because onStockEvent writes to both by one shared index.
                new.stocks.add(stockBean.stock!!)
            }
        }
    }

    /**
     * Holds the live quote request, so that it can be finished before a new request and again in
     * onDestroy.
     */
    var subscription: SubscriptionRegistry? = null

    var stockBeans: List<SearchStockBean> = arrayListOf()
    var stocks: MutableList<Stock> = arrayListOf()

    private val adapter by lazy {
        RecommendItemAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var bean = adapter.getItem(position) as SearchStockBean
                // Missing stock fields become empty strings for navigation, but recordSearch below
                // still dereferences stock with !!.
                var market = bean.stock?.market?:""
                var symbol = bean.stock?.symbol?:""
                var name = bean.stock?.name?:""
                VirtualActivity.startWithParams(requireContext(),symbol,market,name,1,"",inputMessage = bean.question,eventParams = buildTrackParams(symbol,name,"main_search_page"))
                SearchHistory.recordSearch(bean.stock!!)
            }
        }
    }

    override fun initViewModel() {

    }

    override fun initViews() {
        // The list is bound only while the fragment is attached; registration and the quote
        // request below run in either case.
        if(isAdded){
            viewBinding.rvList.adapter = adapter
            adapter.setNewData(stockBeans)
        }
        registerSubscriber()
        subscribeQuotes()
    }

    private fun subscribeQuotes() {
        // An empty stocks list sends no request, and any earlier subscription is finished first so
        // that only one stays open.
        if (stocks.isNotEmpty()) {
            unsubscribeQuotes()
            subscription = StockDataLoader.requestBatchSnapshot(stocks)
        }
    }

    private fun unsubscribeQuotes() {
        subscription?.finishAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber()
        unsubscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent){
        if(!isAdded){
            return
        }
        val stock = stockEvent.stock
        // Codes are matched ignoring case, so "SH600000" matches "sh600000". The first match
        // updates both lists and that row, and return then ends onStockEvent.
        stocks.forEachIndexed { index, stockBean ->
            if(stockBean.marketCode.lowercase() == stock.marketCode.lowercase()){
                stockBeans[index].stock = stock
                stocks[index] = stock
                adapter.notifyItemChanged(index,"update_percent")
                return
            }
        }
    }
}
