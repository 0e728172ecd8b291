/*
 * Shows a list of past market analyses or past big events, depending on the
 * MarketAnalysisAnBigEvent passed to newInstance. initViews sets up the list, the retry action
 * and, for big events only, load-more. onViewModelReady then requests the first data, and the
 * observers in initViewModel wrap each returned item in a MarketAnalysisAnBigEvent that keeps the
 * argument's type. The chosen row is shared state. An item click marks one row and posts a
 * MetaEvent. A MetaPlayEvent copies a choice into matching rows, or into the argument when no rows
 * exist yet, so the choice is applied once data arrives.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.MetaEvent
import com.soltetec.meta.data.MetaPlayEvent
import com.soltetec.meta.databinding.MetaFragmentBigAnalysisPastBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.adapter.BigAnalysisPastAdapter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import likeaction.clickAskMarketAnalysis
import likeaction.clickMarketEventButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallback

class BigAnalysisPastFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentBigAnalysisPastBinding>(),
    OnLoadMoreListener {

    companion object {
        /**
         * Sets the argument through its delegate, which initViews, onViewModelReady and both
         * observers read, so callers create the fragment here.
         */
        fun newInstance(marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent): BigAnalysisPastFragment {
            val fragment = BigAnalysisPastFragment()
            fragment.marketAnalysisAnBigEvent = marketAnalysisAnBigEvent
            return fragment
        }
    }

    /**
     * Market analysis and big event
     * */
    private var marketAnalysisAnBigEvent by requiredArgument<MarketAnalysisAnBigEvent>()

    /**
     * Whether a further page was requested, so new results are appended.
     * */
    private var isRefreshing = false

    /**
     * The next big-event page to request. It starts at 1 and advances only after a non-empty event
     * response: the first success moves it to 2, and load-more then asks for page 2.
     */
    private var page = 1
    private var pageSize = 20

    /**
     * Built on first use by AdapterFactory, which also installs the click handling.
     */
    private val mAdapter: BigAnalysisPastAdapter by lazy(AdapterFactory)

    override fun initViews() {
        super.initViews()

        // Registered before the isAdded check and removed in onDestroy, so MetaPlayEvent reaches
        // this fragment for that whole span.
        registerSubscriber(this)

        if (!isAdded) return
        val binding = viewBinding

        binding.rvList.adapter = mAdapter

        binding.pc.setProgressItemClickListener {
            resetAndReload()
        }

        // Only big events page. Market analyses come from one fixed request, and pull-to-refresh
        // is off for both types.
        val hasOverscroll = !marketAnalysisAnBigEvent.isMarketAnalysis()
        binding.srl.setEnableLoadMore(hasOverscroll)
        binding.srl.setEnableRefresh(false)
        if (hasOverscroll) {
            binding.srl.setOnLoadMoreListener(this)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            marketAnalysisData.observe(viewLifecycleOwner) { resource ->
                resource.onCallback {
                    setSuccessCallback {
                        if (isAdded) viewBinding.pc.showContent()
                        val data = resource.data.marketAnalysis
                        // A successful response with a null or empty list shows the empty state
                        // and leaves the adapter unchanged.
                        if (data.isNullOrEmpty()) {
                            if (isAdded) viewBinding.pc.showEmpty()
                            return@setSuccessCallback
                        }

                        // A row equal to the argument's analysis takes the argument's choose
                        // value, so a selection made before loading survives.
                        val nextDataSource = data.map { marketAnalysis ->
                            if (marketAnalysisAnBigEvent.isMarketAnalysis() && marketAnalysis.equal(marketAnalysisAnBigEvent.marketAnalysis)) {
                                // set default value
                                marketAnalysis.choose = marketAnalysisAnBigEvent.marketAnalysis?.choose
                            }
                            return@map MarketAnalysisAnBigEvent(
                                marketAnalysis = marketAnalysis,
                                type = marketAnalysisAnBigEvent.type
                            )
                        }
                        mAdapter.setNewData(nextDataSource)
                    }
                    setErrorCallback {
                        if (isAdded) viewBinding.pc.showError()
                    }
                }
            }

            marketEventData.observe(viewLifecycleOwner) { resource ->
                resource.onCallback {
                    setSuccessCallback {
                        if (isAdded) {
                            val binding = viewBinding
                            binding.pc.showContent()
                            binding.srl.finishLoadMore()
                        }
                        val data = resource.data.info
                        // An empty page during load-more means the end was reached and only stops
                        // further loading. On the first load it shows the empty state instead.
                        if (data.isNullOrEmpty()) {
                            if (isAdded) {
                                val binding = viewBinding
                                if (isRefreshing) binding.srl.finishLoadMoreWithNoMoreData()
                                else binding.pc.showEmpty()
                            }
                            return@setSuccessCallback
                        }
                        // Advanced before mapping, so the next load-more requests the page after
                        // the one just received.
                        ++page
                        val nextDataSource = data.map { event ->
                            if (marketAnalysisAnBigEvent.isBigEvent() && event.equal(marketAnalysisAnBigEvent.bigEvent)) {
                                // set default value
                                event.choose = marketAnalysisAnBigEvent.bigEvent?.choose
                            }
                            return@map MarketAnalysisAnBigEvent(
                                bigEvent = event,
                                type = marketAnalysisAnBigEvent.type
                            )
                        }
                        // Load-more results are appended. A first load or a reload replaces the
                        // list.
                        if (isRefreshing) mAdapter.addData(nextDataSource)
                        else mAdapter.setNewData(nextDataSource)
                    }
                    setErrorCallback {
                        if (isAdded) {
                            val binding = viewBinding
                            // A failed load-more only closes the footer and keeps the rows already
                            // shown. A failed first load shows the error state.
                            if (isRefreshing) binding.srl.finishLoadMore()
                            else binding.pc.showError()
                        }
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        if (isAdded) viewBinding.pc.showLoading()
        bindViewModel {
            if (marketAnalysisAnBigEvent.isMarketAnalysis())
                // Market analyses always come from page 1 with size 3, independent of page and
                // pageSize.
                fetchMarketAnalysisData(1, 3)
            else
                fetchMarketEventData(page, pageSize)
        }
    }

    /**
     * Clears paging state before reloading, so the observer replaces the list instead of appending
     * to it.
     */
    private fun resetAndReload() {
        page = 1
        isRefreshing = false
        onViewModelReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaPlayEvent(metaPlayEvent: MetaPlayEvent) {
        // No rows yet: the choice is stored on the argument, and the mapping in initViewModel
        // copies it into the matching row when data arrives.
        if (mAdapter.data.isNullOrEmpty()) {
            // set default value
            marketAnalysisAnBigEvent.marketAnalysis?.choose = metaPlayEvent.marketAnalysisAnBigEvent.marketAnalysis?.choose
            marketAnalysisAnBigEvent.bigEvent?.choose = metaPlayEvent.marketAnalysisAnBigEvent.bigEvent?.choose
            return
        }
        // Each row equal to the played item takes its choose value. Other rows keep theirs.
        mAdapter.data.forEach {
            if (it.marketAnalysis?.equal(metaPlayEvent.marketAnalysisAnBigEvent.marketAnalysis) == true)
                it.marketAnalysis?.choose = metaPlayEvent.marketAnalysisAnBigEvent.marketAnalysis?.choose
            if (it.bigEvent?.equal(metaPlayEvent.marketAnalysisAnBigEvent.bigEvent) == true)
                it.bigEvent?.choose = metaPlayEvent.marketAnalysisAnBigEvent.bigEvent?.choose
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        bindViewModel {
            // Set before the request so the observer treats the response as an appended page.
            isRefreshing = true
            fetchMarketEventData(page, pageSize)
        }
    }

    private object AdapterFactory : () -> BigAnalysisPastAdapter {
        override fun invoke(): BigAnalysisPastAdapter {
            val adapter = BigAnalysisPastAdapter()
            // Reports the click to analytics, marks the clicked row as the only chosen one, and
            // then broadcasts it.
            adapter.setOnItemChildClickListener { baseAdapter, view, position ->
                val event = baseAdapter.data[position] as MarketAnalysisAnBigEvent
                if (event.isMarketAnalysis()) {
                    clickAskMarketAnalysis(event.marketAnalysis?.convertAnalysisToStringSensor() ?: "")
                } else {
                    clickMarketEventButton("past_content", event.bigEvent?.event ?: "")
                }
                adapter.data.forEach {
                    if (it.isMarketAnalysis()) {
                        // True only for the clicked row, so at most one row stays chosen after a
                        // click.
                        it.marketAnalysis?.choose = it == event
                    } else {
                        it.bigEvent?.choose = it == event
                    }
                }
                // Posted after the choose flags change, so receivers see the updated event.
                EventBus.getDefault().post(MetaEvent(event))
                adapter.notifyDataSetChanged()
            }
            return adapter
        }
    }
}
