/*
 * Shows a ranking of stocks by main-fund flow, labelled as inflow or outflow according to
 * isFlowIn. initData asks ChanceMainFundViewModel for rows, and the LiveData observer set in
 * initViewModel passes them to showData. showData fills the adapter and rebuilds the stock list
 * used for live quote subscriptions. While the page is visible, the fragment is registered on the
 * event bus and holds a quote subscription; going invisible undoes both. StockEvents then patch
 * matching rows in place, and a network-connect event reloads only while the list is still empty.
 */
package com.soltetec.newstar.module.quote.mainfund.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentChanceMainFundFeatureRankBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.mainfund.ChanceMainFundViewModel
import com.soltetec.newstar.module.quote.mainfund.adapter.FeatureRankingItemAdapter
import com.soltetec.utils.NetworkUtils
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem
import com.sina.ggt.httpprovider.data.quote.toStock
import likeaction.stockSourceParams as buildTrackMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 ** 类的用途：特色排行榜
 */
class FundFeatureRankFragment :
    BaseMVVMFragment<ChanceMainFundViewModel, FragmentChanceMainFundFeatureRankBinding>() {

    companion object {

        fun newInstance(flowIn: Boolean): FundFeatureRankFragment {
            return FundFeatureRankFragment().apply {
                this.isFlowIn = flowIn
            }
        }
    }

    /**
     * Chooses both the request sent by initData and the column headings set in initViews.
     */
    private var isFlowIn: Boolean by requiredArgument()

    /**
     * Holds the quote subscription for the current stocks; finishAll is called on it before it is
     * replaced and when the page hides.
     */
    private var subscription: SubscriptionRegistry? = null

    /**
     * Holds stocks derived from the current rows for QuoteRequests.requestFullQuotes; each
     * showData call empties it first.
     */
    private var stocks = mutableListOf<Stock>()
    private val adapter: FeatureRankingItemAdapter by lazy { FeatureRankingItemAdapter() }

    override fun initViews() {
        getBinding().apply {
            adapter.bindToRecyclerView(recyclerView)
            adapter.bindScrollView(horizontalScrollView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Retrying from the progress view repeats the same load as initData.
            progressContent.setProgressItemClickListener { initData() }
            thirdTextView.text = if (isFlowIn) {
                "持续流入天数"
            } else {
                "持续流出天数"
            }

            secondTextView.text = if (isFlowIn) {
                "持续流入金额"
            } else {
                "持续流出金额"
            }

            initAdapterListener()
        }

    }

    override fun initData() {
        bindViewModel {
            fetchMainFundInFlowData(isFlowIn)
        }
    }

    override fun onInvisibleLazy(isFirstTime: Boolean) {
        super.onInvisibleLazy(isFirstTime)

        // Mirrors onVisibleLazy: while hidden, bus events stop and the quote subscription is
        // finished.
        unregisterSubscriber(this)
        this.subscription?.finishAll()
    }

    override fun onVisibleLazy(isFirstTime: Boolean) {
        super.onVisibleLazy(isFirstTime)
        // Restores quotes for whatever stocks the last showData left; on a first visit the list
        // may still be empty, and showData subscribes again once rows arrive.
        resubscribe()
        registerSubscriber(this)
    }

    override fun initViewModel() {
        bindViewModel {
            obs({ featureRankingLiveData }) { resource ->
                showData(resource.data)
            }
        }

    }

    private fun initAdapterListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.get(position) as FeatureRankingItem
            when (view.id) {
                // Taps on the stock area, and on any child not matched below, open the detail
                // screen.
                R.id.layoutStock, R.id.ll_symbol -> {
                    jumpToDetail(item)
                }

                // The follow control only logs an event; the safe call skips logging when
                // newsRouter() returns null, and blank strings replace null market, symbol or
                // name.
                R.id.tvFollow -> {
                    val market = item.market ?: ""
                    val symbol = item.symbol ?: ""
                    val name = item.name ?: ""
                    RouterServices.newsRouter()?.logEventWithExtra(
                        requireContext(),
                        symbol,
                        market,
                        name,
                        1,
                        "other", "${item.name}的主力资金",
                        extras = buildTrackMap(symbol, name, "main_funds_page")
                    )
                }

                else -> jumpToDetail(item)
            }
        }
    }

    private fun jumpToDetail(item: FeatureRankingItem?) {
        // The Stock carries only name, symbol and market; with a null item all three stay null.
        // The detail screen opens on the daily K-line and the fund tab.
        val intent = QuotationDetailActivity.createIntentWithLocation(
            requireContext(),
            Stock().apply {
                this.name = item?.name
                symbol = item?.symbol
                market = item?.market
            },
            "main_funds_page",
            DetailLocation(
                lineType = LineType.k1d,
                tabLocation = TabLocation.TAB_FUND,
                isBottomTab = true
            ),
        )

        startActivity(intent)
    }

    private fun resubscribe() {
        // Finishing the old subscription first means this fragment keeps at most one subscription
        // live.
        this.subscription?.finishAll()
        this.subscription = QuoteRequests.requestFullQuotes(this.stocks)
    }

    private fun showData(list: List<FeatureRankingItem>?) {
        getBinding().apply {
            stocks.clear()

            // A null or empty result shows the empty state when the network is up and the error
            // state when it is not; the adapter's rows are left as they were.
            if (list.isNullOrEmpty()) {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    progressContent.showEmpty()
                } else {
                    progressContent.showError()
                }

                return@apply
            }

            progressContent.showContent()

            adapter.setNewData(list)
            // Rows and stocks come from the same list, so the same index refers to the same item
            // in both.
            stocks.addAll(list.map { it.toStock() })
            resubscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads only when nothing has been shown yet, so a reconnect does not replace rows
        // already loaded.
        if (adapter.data.isNullOrEmpty()) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.syncScrollPosition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Ignores events that arrive while the fragment is not attached.
        if (!isAdded) {
            return
        }

        val stock = event.stock
        val marketCode = stock.marketCode

        // Market matches ignoring case and symbol matches exactly; for example, a row with market
        // "hk" matches an event stock with "HK" and the same symbol. Only the first matching row
        // is updated.
        adapter.data.indexOfFirst {
            it.market.equals(stock.market, true) && it.symbol == stock.symbol

        }.takeIf { it != -1 }?.let { index ->

            adapter.data.getOrNull(index)?.stock = stock

            // Redraws just the updated row rather than the whole list.
            adapter.refreshItem(index)

        }
    }
}
