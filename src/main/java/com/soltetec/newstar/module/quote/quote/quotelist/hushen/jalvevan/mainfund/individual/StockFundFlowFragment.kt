/*
 * Shows a list of individual stock fund flows, starting with placeholder rows and replacing them
 * when the view model's individual fund data arrives. initData asks the view model for the data,
 * and initViewModel observes the result and updates the rows and footer. The fragment registers
 * for event-bus refresh events when it becomes visible and unregisters when hidden, so those
 * events rerun initData only while it is shown. A footer opens StockFundFlowActivity and is kept
 * only when at least five rows arrive.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.individual

import app.base.onCallback
import app.fund.board.FundBoardUtils
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.state.DefaultBoolState
import app.support.numbers.setClickListener as setSingleClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentStockFundFlowBinding
import com.soltetec.jupiter.databinding.LayoutWatchMoreViewBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundViewModel
import app.market.event.MarketRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scroll.ScrollPositionStore

class StockFundFlowFragment : BaseMVVMFragment<MarketMainFundViewModel, FragmentStockFundFlowBinding>() {

    companion object {

        fun create() = StockFundFlowFragment()
    }

    private val adapter: StockFundFlowAdapter by lazy {
        StockFundFlowAdapter().apply {
            // Row clicks and child-view clicks both open stock detail; the cast assumes every
            // adapter item is an IndividualStockFundBeanItem.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as IndividualStockFundBeanItem
                FundBoardUtils.openStockDetail(requireContext(), item)
            }
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as IndividualStockFundBeanItem
                FundBoardUtils.openStockDetail(requireContext(), item)
            }
        }
    }

    override fun initViews() {
        binding.stockListView.stockHeader.tvName.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        binding.stockListView.recyclerView.apply {
            adapter = this@StockFundFlowFragment.adapter
        }
        val rv = binding.stockListView.stockHeader.horScrollView
        adapter.bindScrollView(rv)
        // Placeholders and the footer are set up front, so both stay if the fetch fails or returns
        // nothing.
        adapter.setNewData(FundBoardUtils.createEmptyStockItems())
        addWatchMoreFooter()
    }

    override fun initData() {
        bindViewModel {
            fetchIndividualStockFundData(0, 4)
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        adapter.postScrollPosition()
        registerSubscriber()
    }

    override fun initViewModel() {
        obs(MarketMainFundViewModel::individualFundLiveData) { resource ->
            resource.onCallback {
                setSuccessCallback {
                    // Null or empty data leaves the current rows and footer untouched; for
                    // example, 3 rows remove the footer, while 5 rows add it back.
                    if (!resource.data.isNullOrEmpty()) {
                        adapter.setNewData(resource.data)
                        // Fewer than a full list: no "watch more" footer
                        if (resource.data!!.size < 5) removeFooters() else addWatchMoreFooter()
                    }
                }
            }
        }
    }

    private fun addWatchMoreFooter() {
        // Clearing first keeps repeated calls, one per successful result with five or more rows,
        // from stacking footers.
        removeFooters()
        val footViewBinding = LayoutWatchMoreViewBinding.inflate(layoutInflater, null, false)
        footViewBinding.root.setSingleClickListener {
            StockFundFlowActivity.start(requireContext())
        }
        adapter.addFooterView(footViewBinding.root)
    }

    private fun removeFooters() {
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ScrollPositionStore singleton, so saved positions do not outlive this
        // fragment.
        ScrollPositionStore.getInstance().clear()
    }

    /**
     * With no thread mode, EventBus delivers on the posting thread, so the fetch starts from
     * whatever thread posted the event.
     */
    @Subscribe
    fun onMarketRefreshEvent(event: MarketRefreshEvent) {
        initData()
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        initData()
    }
}
