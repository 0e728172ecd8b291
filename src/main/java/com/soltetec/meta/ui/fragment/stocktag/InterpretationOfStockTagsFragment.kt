/*
 * Shows one stock's tag interpretation as a card: a stock header, a list of labels taken from the
 * ZalriTiaChat extension, and live price and change text. initViews binds the header and list,
 * then measures whether the list overflows its container to decide if the expand toggle appears.
 * Toggling posts a ChartConfig event on EventBus. onCardExpandStatusEvent reacts to such events
 * and later unlocks or locks scrolling. Event and trade subscriptions start when the card becomes
 * visible and stop when it is hidden, and incoming StockEvents are filtered by market code before
 * the price views are updated.
 */
package com.soltetec.meta.ui.fragment.stocktag

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.ChartConfig
import app.live.StockDataLoader
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import display.isSuspended
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentInterpretationStockTagsBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import common.StockFormatter
import likeaction.clickExpandButton
import model.DismissWindowEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个股解读-个股标签
 * */
class InterpretationOfStockTagsFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentInterpretationStockTagsBinding>() {
    /**
     * Only mCategoryInfo and mZalriTiaChat go through argument delegates. stock is a plain
     * field copied from the category.
     */
    companion object {
        /**
         * Because stock is not kept with the arguments, subscribeQuotes refills it from
         * mCategoryInfo whenever it is null.
         */
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?): InterpretationOfStockTagsFragment {
            return InterpretationOfStockTagsFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.stock = this.mCategoryInfo.stock
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * expanded mirrors the toggle button's own state. cardExpanded follows ChartConfig events and
     * is what gates scrolling.
     */
    private var expanded = false
    private var stock: Stock? = null
    private var cardExpanded = false
    /**
     * Trade subscription handle. Each subscribeQuotes call replaces it, and unsubscribeQuotes
     * finishes it.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Lazy, so mZalriTiaChat is read only after the arguments exist. The adapter callback and row
     * clicks both open the same stock detail screen.
     */
    private val stockTagAdapter by lazy {
        StockTagAdapter(mZalriTiaChat?.intent, {
            openStockDetail()
        }
        ).apply {
            setOnItemClickListener { _, view, position ->
                openStockDetail()
            }
        }
    }

    override fun initViews() {
        // sendApiSuccess2 runs only when the chat carries at least one label.
        val labelList = mZalriTiaChat?.extend?.labels?.threeLabelList
        if (!labelList.isNullOrEmpty()) {
            sendApiSuccess2()
        }
        if (isAdded) {
            val binding = viewBinding
            binding.stockInfo.bindCategory(mCategoryInfo, "", mZalriTiaChat?.intent)

            // The list scrolls only while the card is expanded. While the card is collapsed, the
            // touch listener returns true and consumes touches, so the scroll view cannot be
            // dragged either.
            val layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return cardExpanded
                }
            }
            binding.scrollView.setOnTouchListener { v, event ->
                return@setOnTouchListener !cardExpanded
            }
            binding.rvList.layoutManager = layoutManager
            binding.rvList.adapter = stockTagAdapter
            stockTagAdapter.setNewData(labelList)
            binding.root.setClickListener {
                openStockDetail()
            }

            // The toggle shows only when the list is at least 36 dp taller than its container.
            // Example at density 3: a 300 px container gives a threshold of 408 px, so a 420 px
            // list shows the toggle and a 400 px list hides it. If the container is already laid
            // out, its size is read at once. Otherwise a one-shot layout listener waits for the
            // first layout.
            val rlLayout = binding.rlLayout
            if (ViewCompat.isLaidOut(rlLayout) && !rlLayout.isLayoutRequested) {
                val rlLayoutHeight = rlLayout.measuredHeight
                val rvListHeight = binding.rvList.measuredHeight
                binding.expandedText.setVisibleOrGone(rvListHeight >= rlLayoutHeight + dpToPx(36f))
            } else {
                rlLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so the check runs once. Later layout
                        // changes do not re-evaluate the toggle.
                        view.removeOnLayoutChangeListener(this)
                        val rlLayoutHeight = view.measuredHeight
                        val rvListHeight = binding.rvList.measuredHeight
                        binding.expandedText.setVisibleOrGone(rvListHeight >= rlLayoutHeight + dpToPx(36f))
                    }
                })
            }
        }
        bindExpandClick()
    }

    /**
     * DismissWindowEvent is posted while the fragment is still listening. The EventBus
     * registration and the trade subscription are then released, mirroring onUserVisible.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        EventBus.getDefault().post(DismissWindowEvent())
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        unsubscribeQuotes()
    }

    /**
     * Listening and the trade subscription restart each time the card becomes visible.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        subscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        // A case-insensitive marketCode match drops events for other stocks. An accepted stock
        // replaces the field, so later events are compared against its marketCode.
        event.stock?.takeIf { it.marketCode.equals(stock?.marketCode, true) }?.let { latest ->
            stock = latest
            if (isAdded) {
                val binding = viewBinding
                // A suspended stock shows dashes for the change and greys both texts instead of
                // using the up or down colour. The price text still comes from StockFormatter.
                if (stock.isSuspended()) {
                    binding.tvChgPct.text = "- -"
                    binding.tvPrice.text = StockFormatter.getLastPriceText(stock)
                    binding.tvChgPct.setTextColor(resources.getColor(R.color.color_666666))
                    binding.tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                } else {
                    val changeColor = StockFormatter.getPriceColor(context, stock)
                    val changePercent = StockFormatter.getChangePercent(stock)
                    val lastPriceText = StockFormatter.getLastPriceText(stock)
                    binding.tvChgPct.text = changePercent
                    binding.tvChgPct.setTextColor(changeColor)
                    binding.tvPrice.setTextColor(changeColor)
                    binding.tvPrice.text = lastPriceText
                }
            }
        }
    }

    /**
     * 卡片展开或收起事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(chartConfig: ChartConfig) {
        if (!isAdded) return
        clickExpandButton(chartConfig.enabled, chartCode)
        if (isAdded) {
            val binding = viewBinding
            if (!chartConfig.enabled) { //收起时滚动到顶部
                binding.scrollView.smoothScrollTo(0, 0)
            }
            // cardExpanded changes only after 500 ms, so the previous scroll rules still apply
            // during that delay.
            binding.rvList.postDelayed({
                cardExpanded = chartConfig.enabled
            }, 500)
        }
    }

    private fun bindExpandClick() {
        if (isAdded) {
            val binding = viewBinding
            binding.expandedText.setOnClickListener {
                expanded = !expanded
                // Posts the new state with a 290 dp position. The click does not set cardExpanded
                // itself; that happens when the ChartConfig event is handled.
                EventBus.getDefault().post(ChartConfig(expanded, position = dpToPx(290f)))
                binding.expandedText.text = if (expanded) "收起" else "查看更多"
                binding.expandedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    getDrawableCompat(
                        this.requireContext(),
                        if (expanded) R.mipmap.meta_pack_up else R.mipmap.meta_view_more
                    ),
                    null
                )
            }
        }
    }

    /**
     * Builds a minimal Stock from the category, with null fields replaced by empty strings and the
     * market lowercased (for example "SH" becomes "sh"). It then opens the detail screen at the
     * avg line type. Nothing opens if primaryService is null.
     */
    private fun openStockDetail() {
        val stock = Stock().apply {
            name = mCategoryInfo.name ?: ""
            symbol = mCategoryInfo.code ?: ""
            market = (mCategoryInfo.market ?: "").lowercase()
        }
        ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
            requireContext(), stock, DetailLocation(LineType.avg), "", mZalriTiaChat?.intent, true
        )
    }

    /**
     * Finishes any previous handle before requesting trades again, so each visibility change
     * starts from a fresh subscription.
     */
    private fun subscribeQuotes() {
        if (stock == null) stock = mCategoryInfo.stock
        stock?.let { target ->
            unsubscribeQuotes()
            quoteSubscription = StockDataLoader.requestTrades(target)
        }
    }

    private fun unsubscribeQuotes() {
        // Does nothing before the first subscription exists.
        quoteSubscription?.finishAll()
    }
}
