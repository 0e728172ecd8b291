/*
 * Shows today's hot topics, each with up to two related stocks, and keeps those stocks' quotes
 * live. The view model's hotTopicLive resource drives the progress, empty, error and content
 * states and fills the adapter. Whenever new data is set or the fragment becomes visible,
 * requestQuotes subscribes a batch snapshot for the related stocks, and it finishes that
 * subscription when the fragment is hidden. EventBus StockEvents, registered in onCreateView and
 * unregistered in onDestroyView, write matching quotes into the adapter rows. The title refresh
 * icon, the progress retry click and refresh() all ask the view model for a new random pick.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.refresh2.Refreshable
import app.socket.SubscriptionRegistry
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.setVisible
import support.setVisible
import app.ui.helper.ProgressErrorHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentDiscoverHotTopicBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.DiscoverHotTopicAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2

/**
 * 首页-发现-今日热门话题
 */
class DiscoverHotTopicFragment :
    BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentDiscoverHotTopicBinding>(), Refreshable {

    companion object {
        fun create() = DiscoverHotTopicFragment()
    }

    /**
     * The adapter's data is the single source for both the quote subscription and the incoming
     * quote updates.
     */
    private val topicAdapter by lazy { DiscoverHotTopicAdapter() }
    /**
     * Holds only the latest batch snapshot request; requestQuotes finishes the previous one before
     * replacing it.
     */
    private var quoteSubscription: SubscriptionRegistry? = null

    /**
     * Stops quote streaming while hidden; onUserVisible requests the quotes again.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        quoteSubscription?.finishAll()
        super.onUserInvisible(isFirstHidden)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        requestQuotes()
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(hotTopicLive) { resource ->
                resource.onCallbackV2 {
                    // Quotes are requested only after setNewData, because requestQuotes reads the
                    // adapter's current data.
                    onSuccess { list ->
                        if (list.isEmpty()) {
                            viewBinding.progressContent.showEmpty()
                        } else {
                            viewBinding.progressContent.showContent()
                            topicAdapter.setNewData(list)
                            requestQuotes()
                        }
                    }
                    onStart {
                        viewBinding.progressContent.showProgress()
                    }
                    onError {
                        showErrorContent()
                    }
                }
            }
            // The refresh icon is hidden only when allValidTopic is non-null and has fewer than 4
            // entries: 3 topics hide it, while 4 topics or a null value show it.
            observeLiveData(hopTopicLive) {
                if (it?.allValidTopic != null && it.allValidTopic!!.size < 4) {
                    viewBinding.layoutTitle.imageRefresh.setInvisible()
                } else {
                    viewBinding.layoutTitle.imageRefresh.setVisible()
                }
            }
        }
    }

    override fun initViews() {
        // Guards the setup, since setupTitleBar calls requireContext.
        if (isAdded) {
            viewBinding.setupTitleBar()
            viewBinding.setupProgressContent()
            viewBinding.recyclerView.adapter = topicAdapter.apply {
                setOnItemClickListener { _, _, position -> onTopicItemClick(position) }
            }
        }
    }

    /**
     * Triggers a random topic pick; refresh() reuses this path.
     */
    override fun onViewModelReady() {
        bindViewModel {
            pickRandomTopics()
        }
    }

    private fun FragmentDiscoverHotTopicBinding.setupProgressContent() {
        progressContent.setProgressItemClickListener { onRefreshClick() }
    }

    private fun FragmentDiscoverHotTopicBinding.setupTitleBar() {
        layoutTitle.imageRefresh.setImageResource(R.mipmap.meta_ic_hot_topic_refresh)
        // Clicks within 500 ms of each other are throttled, so rapid taps do not queue repeated
        // picks.
        layoutTitle.imageRefresh.setThrottleClickListener(500L) { viewModel.pickRandomTopics() }
        val text = SpannableString("今日热门话题")
        // Span range 4 to 6 colours the fifth and sixth characters of the title.
        text.setSpan(
            ForegroundColorSpan(requireContext().getColorCompat(R.color.ql_quote_red)),
            4, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        layoutTitle.title.text = text
    }

    private fun onRefreshClick() {
        viewModel.pickRandomTopics()
    }

    private fun onTopicItemClick(position: Int) {
        topicAdapter.getItem(position)?.let { item ->
            val extras = mapOf(
                "page_source" to "virtual_main_page",
                "tab_title" to "discover",
                "target_type" to "topic",
            )
            // A topic without an id is opened with -1.
            VirtualChatLauncher.openFunctionWelcomeWithExtra(
                requireContext(),
                item.id ?: -1,
                "topic",
                3,
                "virtual_main_page",
                extras,
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events with no stock, or with no dynaQuotation, are ignored.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        updateStockQuote(stock)
    }

    /**
     * Only the first two related stocks of each topic are matched, mirroring requestQuotes. The
     * market is compared case-insensitively and the symbol exactly. The break ends the search
     * within one topic, but other topics holding the same stock still update. The adapter's tag
     * payload allows a partial rebind of the row.
     */
    fun updateStockQuote(stock: Stock) {
        if (topicAdapter.data.isEmpty()) return
        topicAdapter.data.forEachIndexed { index, topic ->
            topic.relationStock?.take(2)?.run {
                if (isNotEmpty()) {
                    for (item in this) {
                        if (stock.market?.lowercase() == item?.market?.lowercase() && stock.symbol == item?.symbol) {
                            item?.stock = stock
                            topicAdapter.notifyItemChanged(index, DiscoverHotTopicAdapter.tag)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun showErrorContent() {
        viewBinding.progressContent.run {
            showError()
            ProgressErrorHelper.highlightRetryText(this)
        }
    }

    private fun requestQuotes() {
        if (topicAdapter.data.isEmpty()) return
        // Takes the first two related stocks of every topic; null topics contribute nothing.
        val topics = topicAdapter.data.flatMap { it?.relationStock?.take(2).orEmpty() }
        if (topics.isEmpty()) return
        // Ends the old subscription first, so that only one set of quotes is active at a time.
        quoteSubscription?.finishAll()
        quoteSubscription = topics.map { topic ->
            Stock().also { stock ->
                stock.name = topic?.name
                stock.market = topic?.market
                stock.symbol = topic?.symbol
            }
        }.let { StockDataLoader.requestBatchSnapshot(it) }
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onCreateView.
        unregisterSubscriber(this)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 注册EventBus
        registerSubscriber(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun refresh() {
        // Re-picks topics only while the fragment is visible.
        if (isVisible) {
            onViewModelReady()
        }
    }
}
