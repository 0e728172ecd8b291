/*
 * Shows a paged list of market events in a bottom panel and keeps one item in the list marked as
 * chosen. Data is requested through the view model's fetchMarketEventData, and the observer in
 * initViewModel either replaces the list or appends to it, depending on isLoadMore. Tapping an
 * item moves the chosen mark and posts a BigEventBottomEvent on EventBus. An incoming
 * MetaPlayEvent moves the mark the other way, to match what is playing. The fragment registers for
 * events in initParams and unregisters in onDestroy.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.BigEventBottomEvent
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.MetaPlayEvent
import com.soltetec.meta.databinding.FragmentBigBottomEventBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import likeaction.clickMarketEventButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import resource.ui.withCallbacks
import app.fetch.withCallbacks

class BigBottomEventFragment :
    BaseMVVMFragment<MetaDiagnosisModel, FragmentBigBottomEventBinding>(), OnRefreshListener {

    /**
     * Set by newInstance and replaced by each MetaPlayEvent. When its type is 1, a loaded item
     * equal to its bigEvent copies its choose flag.
     */
    var marketAnalysisEvent: MarketAnalysisAnBigEvent? = null
    /**
     * Next page to request. It starts at 1, goes up only after a non-empty page arrives, and
     * reloadData resets it.
     */
    var page = 1
    var pageSize = 20
    /**
     * Tells the observer whether a response is a load-more, which appends or marks the end, or a
     * first load, which replaces the list or shows the empty or error view.
     */
    var isLoadMore = false

    val adapter: EventBottomAdapter by lazy {
        EventBottomAdapter().apply {
            // Clears the first chosen item, then chooses the tapped one, so the list holds one
            // chosen item as long as it held at most one before.
            setOnItemClickListener { adapter, _, position ->
                // 只取消第一个已选中的项
                for ((index, info) in data.withIndex()) {
                    if (info.choose == true) {
                        info.choose = false
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
                val info = adapter.getItem(position) as Info
                info.choose = true
                adapter.notifyItemChanged(position)
                clickMarketEventButton("past_content", info.event ?: "")
                EventBus.getDefault().post(BigEventBottomEvent(info))
            }
        }
    }

    override fun initViews() {
        if (isAdded) {
            viewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.rvList.adapter = adapter
            // Retry restarts from page 1 through reloadData.
            viewBinding.pc.setProgressItemClickListener { reloadData() }
            viewBinding.srl.setEnableOverScroll(true)
            // Pull-to-refresh is off; the load-more gesture is routed to onRefresh, so both
            // gestures share one fetch path.
            viewBinding.srl.setEnableRefresh(false)
            viewBinding.srl.setOnRefreshListener(this@BigBottomEventFragment)
            viewBinding.srl.setOnLoadMoreListener { onRefresh(it) }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            marketEventData.observe(viewLifecycleOwner) { resource ->
                resource.withCallbacks {
                    onSuccess {
                        // Stops the load-more footer on every success, including first loads.
                        viewBinding.srl.finishLoadMore()
                        val info = resource.data.info
                        // An empty page during load-more means the end of the list; on a first
                        // load it shows the empty view.
                        if (info.isNullOrEmpty()) {
                            if (isLoadMore) {
                                viewBinding.srl.finishLoadMoreWithNoMoreData()
                            } else {
                                viewBinding.pc.showEmpty()
                            }
                        } else {
                            viewBinding.pc.showContent()
                            // Since page only advances with data, an empty load-more does not skip
                            // a page. For example, after page 1 loads, page becomes 2 and the next
                            // load-more requests page 2.
                            page++
                            val tmpList = info.map {
                                // Restores the chosen mark on newly loaded items that match the
                                // playing event.
                                marketAnalysisEvent?.run {
                                    if (type == 1 && it.equal(bigEvent)) {
                                        it.choose = bigEvent?.choose ?: false
                                    }
                                }
                                it
                            }
                            if (isLoadMore) {
                                adapter.addData(tmpList)
                            } else {
                                adapter.setNewData(tmpList)
                            }
                        }
                    }
                    onError {
                        // A failed load-more only stops the footer and keeps the loaded rows.
                        if (isLoadMore) {
                            viewBinding.srl.finishLoadMore()
                        } else {
                            viewBinding.pc.showError()
                        }
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            viewBinding.pc.showProgress()
            fetchMarketEventData(page, pageSize)
        }
    }

    override fun initParams() {
        registerSubscriber(this)
    }

    private fun reloadData() {
        page = 1
        isLoadMore = false
        // Shows progress and fetches page 1; because isLoadMore is false, the result replaces the
        // list.
        onViewModelReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    /**
     * 同步列表选中项与当前播放的大事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaPlayEvent(metaPlayEvent: MetaPlayEvent) {
        // Stored first so that pages loaded later can also restore the mark.
        marketAnalysisEvent = metaPlayEvent.marketAnalysisAnBigEvent
        var tag = false
        var tag1 = false
        var index = 0
        // Adapter positions include header rows, so with one header, data index 3 is notified at
        // position 4.
        val headerLayoutCount = adapter.headerLayoutCount
        for (info in adapter.data) {
            // If the chosen item already matches, nothing needs to change.
            if (info.choose == true && info.equal(marketAnalysisEvent?.bigEvent)) {
                return
            }
            if (info.choose == true && !info.equal(marketAnalysisEvent?.bigEvent)) {
                info.choose = false
                adapter.notifyItemChanged(index + headerLayoutCount)
                tag = true
            }
            if (info.choose == false && info.equal(marketAnalysisEvent?.bigEvent)) {
                info.choose = true
                adapter.notifyItemChanged(index + headerLayoutCount)
                tag1 = true
            }
            // Stops once a stale mark has been cleared and the matching item has been marked.
            if (tag && tag1) {
                break
            }
            index++
        }
    }

    companion object {
        /**
         * The event passed in seeds the initial selection before any MetaPlayEvent arrives.
         */
        fun newInstance(event: MarketAnalysisAnBigEvent?): BigBottomEventFragment {
            val fragment = BigBottomEventFragment()
            fragment.marketAnalysisEvent = event
            return fragment
        }
    }

    /**
     * Serves load-more: it requests the current page with isLoadMore set.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        bindViewModel {
            isLoadMore = true
            fetchMarketEventData(page, pageSize)
        }
    }
}
