/*
 * Shows risk alerts for watchlisted stocks and keeps each row's change percent current while the
 * tab is visible. initData runs RefreshAction on the view model, and initViewModel observes
 * RiskDataSource, filling the adapter and rebuilding stockList from each non-empty result.
 * stockList drives a full-quote subscription held in session, which is replaced for every new list
 * and finished when the fragment becomes invisible. While visible, the fragment is registered for
 * StockEvent, and onStockEvent updates matching rows in place.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment.news

import androidx.lifecycle.LiveData
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLannoTroTabChildListBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.data.OptionalRisk
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalRiskAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.CustomLinearLayoutManager
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.orZero
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry

class RiskFragment : BaseMVVMFragment<FenneRoViewModel, FragmentLannoTroTabChildListBinding>() {

    /**
     * Handle of the current quote subscription; it stays null until the first non-empty result,
     * and unsubQuotes finishes it but does not clear it.
     */
    private var session: SubscriptionRegistry? = null
    /**
     * Holds the current rows as Stock keys (name, code, market), so quotes can be subscribed again
     * in onVisibleLazy without fetching again.
     */
    private val stockList = ArrayList<Stock>()

    private val adapter: OptionalRiskAdapter by lazy {
        OptionalRiskAdapter().apply {
            // A tap on the row (cl_root, the id the adapter registers) opens the detail page for it,
            // built from its name, code and market.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position] as OptionalRisk
                when (view.id) {
                    R.id.cl_root -> {
                        val stock = Stock().apply {
                            name = item.name
                            symbol = item.code
                            market = item.market
                        }
                        startActivity(QuotationDetailActivity.createIntent(context, stock, "optional_analyze_page"))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 风险提示告警 fragment
         */
        fun newInstance() = RiskFragment()
    }

    override fun initViews() {
        binding.content.apply {
            // Tapping the progress, empty or error view fetches again and shows the spinner while
            // the request runs.
            setProgressItemClickListener {
                initData()
                showProgress()
            }
        }
        binding.recyclerView.apply {
            layoutManager = CustomLinearLayoutManager(requireContext())
            adapter = this@RiskFragment.adapter
        }

    }

    override fun initData() {
        reloadData()
    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        // The event registration and the quote subscription are dropped together while hidden;
        // onVisibleLazy restores both.
        unregisterSubscriber()
        unsubQuotes()
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        registerSubscriber()
        // 重新注册，刷新数据
        if (stockList.isNotEmpty()) {
            registerTimeSharedLine(stockList)
        }
    }

    override fun initViewModel() {
        observeModelLiveData(RiskDataSource) {
            it.onCallbackV2 {
                setValueSuccessCallback { list ->
                    if (list.isEmpty()) {
                        binding.content.showEmpty()
                    } else {
                        binding.content.showContent()
                        adapter.setNewData(list)
                        // Cleared and rebuilt so it matches the new rows exactly; an empty result
                        // takes the other branch and leaves stockList and its subscription as they
                        // were.
                        stockList.clear()
                        list.forEach {
                            val stock = Stock().apply {
                                name = it.name
                                symbol = it.code
                                market = it.market
                            }
                            stockList.add(stock)
                        }
                        if (stockList.isNotEmpty()) {
                            registerTimeSharedLine(stockList)
                        }
                    }
                }
                // A message result is shown like an empty list, not as an error.
                setMessageCallback {
                    binding.content.showEmpty()
                }
                setErrorCallback {
                    binding.content.showError()
                }
            }
        }
    }

    private fun reloadData() {
        runWithViewModel(RefreshAction)
    }

    /**
     * 注册实时分时
     */
    private fun registerTimeSharedLine(stocks: List<Stock>) {
        // Finishing the previous session first leaves only one active subscription; reassigning
        // session without this would leave the earlier one running.
        unsubQuotes()
        session = QuoteRequests.requestFullQuotes(stocks)
    }

    private fun unsubQuotes() {
        session?.finishAll()
    }

    /**
     * 股票订阅
     * @param event StockEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock ?: return
        val dq = stock.dynaQuotation ?: return
        // Quote events that arrive before any rows are loaded are ignored.
        if (adapter.data.isNullOrEmpty()) return
        val dataList = adapter.data
        //最新价格
        val latestPrice = dq.lastPrice.orZero()
        //昨收
        val preClosePrice = stock.statistics?.preClosePrice.orZero()
        var percent = 0.0
        // The change is computed as a fraction only when the latest price is positive; otherwise
        // it stays 0.0. Example: latest 10.5 and previous close 10.0 give (10.5 - 10.0) / 10.0 =
        // 0.05.
        if (latestPrice > 0) {
            percent = (latestPrice - preClosePrice) / preClosePrice
        }
        // Rows match on market and symbol, ignoring case, and every matching row is updated. The
        // "payload_item_stock" payload lets the adapter rebind just the changed fields instead of
        // the whole row.
        dataList.forEachIndexed { index, item ->
            val risk = item as OptionalRisk?
            if (stock.market?.lowercase() == risk?.market?.lowercase() &&
                stock.symbol?.lowercase() == risk?.code?.lowercase()
            ) {
                risk?.changePercent = percent
                risk?.name = stock.name
                adapter.notifyItemChanged(index, "payload_item_stock")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passed to runWithViewModel as a function value, so the fetch runs against the fragment's
     * view model.
     */
    private object RefreshAction : (FenneRoViewModel) -> Unit {
        override fun invoke(vm: FenneRoViewModel) {
            vm.fetchRisk()
        }
    }

    /**
     * Passed to observeModelLiveData, it selects which LiveData of the view model initViewModel
     * observes.
     */
    private object RiskDataSource : (FenneRoViewModel) -> LiveData<Resource<List<OptionalRisk>>> {
        override fun invoke(obs: FenneRoViewModel) = obs.riskLiveData
    }
}
