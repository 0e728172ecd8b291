/*
 * Shows up to three hot-topic cards inside a discover card, each with live quotes for its related
 * stocks. When the card becomes visible, it asks the view model for hot events, registers on the
 * event bus and requests quote snapshots for the rows already held. The LiveData observer then
 * fills the adapter or switches the progress view to its empty or retry state, and resubscribes
 * quotes for the new rows. Each StockEvent is written into the matching related-stock tag, and
 * hiding the card unregisters it and finishes the subscription.
 */
package com.soltetec.meta.ui.activity.home.discover.hot

import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.ui.helper.ProgressErrorHelper
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaFragmentHotEventBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.hot.adapter.HotEventAdapter
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.HotEventItemBean
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withCallbacks

class HotEventFragment : BaseDiscoverCardFragment<VirtualDiscoverViewModel, MetaFragmentHotEventBinding>() {

    companion object {
        /**
         * The card data is set on the new instance before it is returned, so it is available once
         * the base class starts its setup.
         */
        fun newInstance(discoverCardData: DiscoverCardData): HotEventFragment {
            return HotEventFragment().apply {
                mDiscoverCardData = discoverCardData
            }
        }
    }

    /**
     * Built lazily on first access. The constructor callback gets an object carrying market,
     * symbol and name and opens a chat question about that stock, with the two positional fields
     * and the question left empty.
     */
    private val adapterLazy = lazy {
        HotEventAdapter {
            VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    stock = VirtualStock(
                        market = it.market,
                        symbol = it.symbol,
                        name = it.name,
                        "",
                        "",
                        question = ""
                    )
                ))
        }.apply {
            // A row click opens chat with topic extras: the row's topic name and id, plus the
            // fixed function code "topic".
            setOnItemClickListener { adapter, view, position ->
                val item = this.data[position]
                val args: Map<String, String?> = mapOf(
                    "intentContent" to item.topicName,
                    "topicId" to item.id,
                    "funcCode" to "topic"
                )
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(extra = args as Map<String, String>))
            }
        }
    }

    /**
     * Holds the latest batch snapshot request so it can be finished before a new request or when
     * the card is hidden.
     */
    private var stockSubscription: SubscriptionRegistry? = null

    private val adapter: HotEventAdapter
        get() = adapterLazy.value

    /**
     * Skips setup when the fragment is not attached, because the click handlers need
     * requireContext.
     */
    override fun initViews() {
        if (!isAdded) return
        viewBinding.run {
            rvHotList.adapter = adapter
            progressContent.setEmptyText("风平浪静 看看别的")
            // Retry shows the progress view again and restores the placeholder padding before
            // posting the discover event.
            progressContent.setProgressItemClickListener {
                viewBinding.progressContent.showProgress()
                setContentPadding()
                postDiscoverEvent()
            }
            tvHotMore.setClickListener {
                VirtualChatLauncher.openQuestion(
                    requireContext(),
                    MetaChatQuestionInfo(
                        stock = VirtualStock(question = "hot_topic")
                    )
                )
            }
        }
    }

    /**
     * Stops StockEvent delivery and ends the quote request while hidden, so no updates reach rows
     * that are not shown.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        cancelStockSubscription()
    }

    /**
     * Registers before refreshStocks so that events from the new snapshot can reach onStockEvent.
     * Using the current adapter rows lets quotes resume before the fetch returns.
     */
    override fun onUserVisible(firstVisibility: Boolean) {
        super.onUserVisible(firstVisibility)
        viewModel.fetchHotEventsList()
        registerSubscriber(this)
        refreshStocks(adapter.data)
    }

    override fun initViewModel() {
        observeViewModelLiveData(
            liveData = { hotEventsData },
            function = {
                it.withCallbacks {
                    // With null data or no topics, the card shows its empty state and hides the
                    // "more" button. Otherwise the first three topics replace the adapter data and
                    // quotes are resubscribed for exactly those rows.
                    setSuccessCallback {
                        // 热点事件只要前3条
                        val list = it.data?.allValidTopic?.take(3)
                        if (list.isNullOrEmpty()) {
                            viewBinding.progressContent.showEmpty()
                            setContentPadding()
                            viewBinding.tvHotMore.setGone()
                        } else {
                            viewBinding.progressContent.showContent()
                            setContentPadding(isShow = false)
                            viewBinding.tvHotMore.setVisible()
                            adapter.setNewData(list)
                            refreshStocks(list)
                        }
                    }
                    // An error replaces the card only when no rows are shown yet; rows that were
                    // already loaded stay on screen.
                    setErrorCallback {
                        if (adapter.data.isEmpty()) {
                            viewBinding.tvHotMore.setGone()
                            ProgressErrorHelper.showRetryError(viewBinding.progressContent)
                            setContentPadding()
                        }
                    }
                }
            }
        )
    }

    override fun onViewModelReady() {
        // do nothing
    }

    /**
     * Padding is 73dp top and 105dp bottom while the progress, empty or error state shows, and
     * zero around real content.
     */
    private fun setContentPadding(isShow: Boolean = true) {
        val paddingTop = if (isShow) 73.dpToPx() else 0
        val paddingBottom = if (isShow) 105.dpToPx() else 0
        viewBinding.progressContent.setPadding(0, paddingTop, 0, paddingBottom)
    }

    /**
     * Takes at most two related stocks per topic. For example, topics with 3, 1 and 0 related
     * stocks give 2 + 1 + 0 = 3 requested stocks. A null market or symbol becomes an empty string.
     */
    private fun refreshStocks(list: List<HotEventItemBean>) {
        cancelStockSubscription()
        // For an empty list, the old request is finished and no new one is made.
        if (list.isNotEmpty()) {
            val tempStockList = ArrayList<Stock>()
            val tagsList = list.map { item ->
                item.relationStock?.take(2)?.map {
                    Stock().apply {
                        name = it.name
                        market = it.market ?: ""
                        symbol = it.symbol ?: ""
                    }
                }
            }
            tagsList.forEach {
                if (!it.isNullOrEmpty()) {
                    tempStockList.addAll(it)
                }
            }
            stockSubscription = StockDataLoader.requestBatchSnapshot(tempStockList)
        }
    }

    private fun cancelStockSubscription() {
        stockSubscription?.finishAll()
    }

    /**
     * Market is compared without case and symbol exactly, only against each row's first two
     * related stocks. The break ends the search within one row, but every row is still checked,
     * and each match rebinds its row with the "update_item_stock" payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!isAdded) return
        val stock = event.stock
        adapter.data.forEachIndexed { index, hotEventItemBean ->
            hotEventItemBean?.relationStock?.take(2)?.let { tagList ->
                if (tagList.isNotEmpty()) {
                    for (tag in tagList) {
                        if (stock.market?.lowercase() == tag.market?.lowercase() && stock.symbol == tag.symbol) {
                            tag.stock = stock
                            adapter.notifyItemChanged(index, "update_item_stock")
                            break
                        }
                    }
                }
            }
        }
    }
}
