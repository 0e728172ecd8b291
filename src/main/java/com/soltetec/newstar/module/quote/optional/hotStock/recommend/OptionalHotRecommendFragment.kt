/*
 * Shows hot stock recommendations in pages of six and leaves out stocks already in the user's
 * optional list. Rank data from the view model drives refresh(). It converts each entry to a
 * RecommendBean, filters out matching stocks, splits the rest into pageList and pushes the current
 * page into one child list fragment. showNextPage() steps through the pages and refetches the rank
 * list after the last one. EventBus events are handled only while the fragment is visible, and a
 * NextRecommendEvent pauses updateStockList until it becomes invisible again.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.recommend

import app.cache2.LoginChangeCache
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentOptionalRecommendLayoutBinding
import com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment
import com.soltetec.utils.NetworkUtils
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendBean
import app.event.NetworkConnectEvent
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import common.flag.FlagHolder
import hotstock.NextRecommendEvent
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class OptionalHotRecommendFragment :
    BaseMVVMFragment<OptionalHotRecommendViewModel, FragmentOptionalRecommendLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(data: List<Stock>): OptionalHotRecommendFragment =
            OptionalHotRecommendFragment().apply {
                this.optionalStockList = data
            }
    }

    private var optionalStockList: List<Stock>? by optionalArgument<List<Stock>?>()

    /**
     * Index into pageList of the page now shown.
     */
    var currentPosition = 0

    /**
     * Number of pages built by the last refresh that had at least six items.
     */
    var pageCount = 0

    private val pageList: MutableList<List<RecommendBean>> = ArrayList()

    var currentListFragment: OptionalHotRecommendListFragment? = null

    /**
     * Set by onNextRecommendEvent so that updateStockList ignores incoming lists.
     */
    var recommendPaused = false

    override fun initViews() {
        binding.showNext.setOnClickListener {
            showNextPage()
        }
        // Close button hides the panel and tells LoginChangeCache to hide the optional
        // recommendation.
        binding.imageView.setOnClickListener {
            binding.root.setGone()
            LoginChangeCache.instance.hideOptionalRecommend()
        }
        // Stays hidden until refresh() has enough recommendations to show
        binding.root.setGone()
    }

    override fun initData() {
        super.initData()
        viewModel.fetchRecommendRankList()
    }

    override fun onInvisibleLazy(isFirstInvisible: Boolean) {
        super.onInvisibleLazy(isFirstInvisible)
        // Leaving view stops event handling and also lifts the pause set by onNextRecommendEvent.
        unregisterSubscriber(this)
        recommendPaused = false
    }

    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        registerSubscriber(this)
    }

    override fun initViewModel() {
        bindViewModel {
            recommendRankLiveData.observe(viewLifecycleOwner) {
                // Without a network, posts FlagHolder(false) instead of rebuilding the pages.
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    EventBus.getDefault().post(FlagHolder(false))
                    return@observe
                }
                refresh()
            }
            // Keeps optionalStockList in step with the view model, so the next refresh() filters
            // against it.
            obs({ this.optionListLiveData }) {
                this@OptionalHotRecommendFragment.optionalStockList = optionListLiveData.value
            }
        }
    }

    fun updateStockList(stockList: List<Stock>) {
        if (recommendPaused) {
            return
        }
        this.optionalStockList = stockList
        refresh()
    }

    fun showNextPage() {
        // With three pages, positions run 0, 1, 2, then 3 equals pageCount and wraps to 0 with a
        // refetch; the new pages arrive through recommendRankLiveData and refresh().
        currentPosition++
        if (currentPosition == pageCount) {
            currentPosition = 0
            viewModel.fetchRecommendRankList()
        } else if (currentPosition < pageList.size) {
            updateListFragment(pageList[currentPosition].toMutableList())
        }
    }

    fun updateListFragment(items: List<RecommendBean>) {
        currentListFragment?.updateData(items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        viewModel.fetchRecommendRankList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextRecommendEvent(event: NextRecommendEvent) {
        // Refetches the optional list and pauses updateStockList before advancing one page.
        bindViewModel {
            fetchOptionList()
        }
        recommendPaused = true
        showNextPage()
    }

    fun refresh() {
        var list = mutableListOf<RecommendBean>()
        viewModel.recommendRankLiveData.value?.data?.list?.let {
            it.forEach {
                val stock = Stock().apply {
                    name = it.name
                    symbol = it.symbol
                    market = it.market
                }
                val bean = RecommendBean(
                    stock = stock,
                    pxChangeRate = it.pxChangeRate,
                    lastPx = it.lastPx,
                    question = it.question,
                    rankType = it.rankType
                )
                list.add(bean)
            }
        }
        // No rank data keeps the current pages and visibility untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        if (optionalStockList.isNullOrEmpty()) {
            // Falls back to OptionalStockManager's stocks in a fixed group when no list was
            // supplied.
            optionalStockList = OptionalStockManager.getStocksInGroup("\u5168\u90e8")
        }
        if (!optionalStockList.isNullOrEmpty()) {
            // Drop recommendations for stocks that are already in the optional list
            val it = list
            // Keeps a recommendation only if no optional stock has the same marketCode ignoring
            // case; a bean with a null stock compares null to a string and is kept.
            list = it.filter {
                optionalStockList!!.indexOfFirst { stock ->
                    it.stock?.marketCode?.lowercase() == stock.marketCode.lowercase()
                } < 0
            }.toMutableList()
        }
        // Exactly six items fill one page with nothing to step to, so the button needs more than
        // six.
        binding.showNext.setVisibleOrGone(list.size > 6)
        // Fewer than six left asks the parent tab fragment to remove this panel and leaves the old
        // pages in place.
        if (list.isNullOrEmpty() || list.size < 6) {
            (parentFragment as? BaseOptionalTabStocksFragment)?.removeHotRecommendFragment()
            return
        } else {
            pageList.clear()
            // 14 items give pages of 6, 6 and 2, so pageCount is 3.
            pageList.addAll(list.chunked(6))
            pageCount = pageList.size
        }
        (parentFragment as? BaseOptionalTabStocksFragment)?.onDataChanged()
        // The child list fragment is created once and reused; later refreshes only push new page
        // data into it.
        if (currentListFragment == null) {
            currentListFragment =
                OptionalHotRecommendListFragment.newInstance(pageList[currentPosition].toMutableList())
        }
        currentListFragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, it).commitAllowingStateLoss()
            }
            // A position left over from a larger set, such as 2 when only 2 pages remain, resets
            // to 0.
            currentPosition =
                if (currentPosition < pageCount) currentPosition else 0
            updateListFragment(pageList[currentPosition].toMutableList())
        }
        // Revealed only once a full page is in place.
        binding.root.setVisible()
    }
}
