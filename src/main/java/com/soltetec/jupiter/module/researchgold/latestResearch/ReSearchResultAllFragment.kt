/*
 * Shows one combined search result page with three sections (stocks, plates and analysts), each
 * listing at most seven rows. loadSearchResults stores the keyword and page, then asks the view
 * model for all three lists with a page size of 20. Three LiveData observers either fill their
 * section's adapter or hide that section. The observers share three empty flags, and the whole
 * page switches to its empty state only when all three lists come back empty. Row clicks and
 * "more" clicks post events on the default EventBus, and network events repeat the last query.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentResearchResultAllBinding
import com.soltetec.jupiter.module.researchgold.data.LatestResearchEvent
import com.soltetec.meta.data.event.MetaSearchIndexEvent
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.NewPlateBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.event.NetworkConnectEvent
import app.support.numbers.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.util5.ToastUtils

class ReSearchResultAllFragment :
    BaseMVVMFragment<LatestResearchViewModel, FragmentResearchResultAllBinding>() {

    companion object {
        fun createFragment(): ReSearchResultAllFragment {
            return ReSearchResultAllFragment()
        }
    }

    /**
     * These hold the last query so that retry and network events can repeat it; loadSearchResults
     * overwrites them only after the network check passes.
     */
    private var pageIndex = 0
    private var keyword = ""

    /**
     * Each observer sets its own flag. All three start false, so the empty state waits until every
     * list has arrived empty; if stocks come back empty while plates have not arrived, the page
     * does not switch to empty.
     */
    private var stockEmpty = false
    private var bkEmpty = false
    private var analystEmpty = false

    /**
     * This is built on first use in initViews. A click posts LatestResearchEvent with code 2 and
     * the plate's instrumentID.
     */
    private val bkAdapter: ReSearchResultBkAdapter by lazy {
        ReSearchResultBkAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as NewPlateBean
                val latestResearchEvent =
                    LatestResearchEvent(2, item.instrumentID)
                EventBus.getDefault().post(latestResearchEvent)
            }
        }
    }

    /**
     * A click posts LatestResearchEvent with code 1 and the stock's symbol.
     */
    private val stockAdapter: ReSearchResultStockAdapter by lazy {
        ReSearchResultStockAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as NewStockBean
                val latestResearchEvent =
                    LatestResearchEvent(
                        1,
                        item.symbol
                    )
                EventBus.getDefault().post(latestResearchEvent)
            }
        }
    }

    /**
     * This reads the adapter's own data rather than the listener's adapter argument, and posts
     * code 3 with the analyst's proId.
     */
    private val analystAdapter: ReSearchResultAnalystAdapter by lazy {
        ReSearchResultAnalystAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val latestResearchEvent =
                    LatestResearchEvent(
                        3,
                        item.proId
                    )
                EventBus.getDefault().post(latestResearchEvent)
            }
        }
    }

    override fun initViews() {
        // Registration comes before the isAdded check, so it still happens when the view setup
        // below is skipped; onDestroyView undoes it.
        registerSubscriber(this)
        if (!isAdded) return
        viewBinding.apply {
            recyclerView3.adapter = stockAdapter
            recyclerView2.adapter = bkAdapter
            recyclerView1.adapter = analystAdapter

            // Retry always restarts from the first page with the last stored keyword.
            progressContent.setProgressItemClickListener {
                pageIndex = 0
                loadSearchResults(keyword, 0)
            }
            // The three "more" links post MetaSearchIndexEvent with 1, 2 and 3 for the stock,
            // industry and analyst sections.
            tvStockMore.setClickListener {
                EventBus.getDefault().post(
                    MetaSearchIndexEvent(1)
                )
            }
            tvIndustryMore.setClickListener {
                EventBus.getDefault().post(
                    MetaSearchIndexEvent(2)
                )
            }
            tvAnalysisMore.setClickListener {
                EventBus.getDefault().post(
                    MetaSearchIndexEvent(3)
                )
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // A null value is ignored. With 20 stocks the "more" link shows and 7 rows are listed;
            // with exactly 7 stocks the link stays hidden.
            stockLiveData.observe(this@ReSearchResultAllFragment) {
                if (it != null) {
                    if (it.isEmpty()) {
                        stockEmpty = true
                        viewBinding.llStockLayout.setGone()
                        showWhenAllLoaded()
                    } else {
                        stockEmpty = false
                        // 股票数多余七条
                        viewBinding.tvStockMore.setVisibleOrGone(it.size > 7)
                        viewBinding.progressContent.showContent()
                        viewBinding.llStockLayout.setVisible()
                        // 最多显示7条
                        stockAdapter.run {
                            // The keyword is set before setNewData so that the rows being bound
                            // see the current keyword.
                            setKeyword(this@ReSearchResultAllFragment.keyword)
                            setNewData(it.take(7))
                        }
                    }
                }
            }
            // This follows the same rules as the stock observer, applied to the plate section and
            // bkEmpty.
            plateLiveData.observe(this@ReSearchResultAllFragment) {
                if (it != null) {
                    if (it.isEmpty()) {
                        bkEmpty = true
                        viewBinding.llIndustryLayout.setGone()
                        showWhenAllLoaded()
                    } else {
                        bkEmpty = false
                        viewBinding.tvIndustryMore.setVisibleOrGone(it.size > 7)
                        viewBinding.progressContent.showContent()
                        viewBinding.llIndustryLayout.setVisible()
                        bkAdapter.run {
                            setKeyword(this@ReSearchResultAllFragment.keyword)
                            setNewData(it.take(7))
                        }
                    }
                }
            }
            // This follows the same rules again, applied to the analyst section and analystEmpty.
            analystLiveData.observe(this@ReSearchResultAllFragment) {
                if (it != null) {
                    if (it.isEmpty()) {
                        analystEmpty = true
                        viewBinding.llAnalysisLayout.setGone()
                        showWhenAllLoaded()
                    } else {
                        analystEmpty = false
                        viewBinding.tvAnalysisMore.setVisibleOrGone(it.size > 7)
                        viewBinding.progressContent.showContent()
                        viewBinding.llAnalysisLayout.setVisible()
                        analystAdapter.run {
                            setKeyword(this@ReSearchResultAllFragment.keyword)
                            setNewData(it.take(7))
                        }
                    }
                }
            }
        }
    }

    fun loadSearchResults(keyword: String, pageIndex: Int) {
        // Without a network the call shows a toast and the error state, and it returns without
        // starting any fetch or changing the stored query.
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtils.show(requireContext().getStringById(R.string.network_error))
            viewBinding.progressContent.showError()
            return
        }
        this.pageIndex = pageIndex
        this.keyword = keyword
        viewModel.apply {
            // All three requests use the same keyword, page and size of 20. Their results come
            // back only through the observers in initViewModel.
            fetchSearchStockData(
                SearchResultType.STOCK.type,
                this@ReSearchResultAllFragment.keyword,
                this@ReSearchResultAllFragment.pageIndex,
                20
            )
            fetchSearchIndustryData(
                SearchResultType.BK.type,
                this@ReSearchResultAllFragment.keyword,
                this@ReSearchResultAllFragment.pageIndex,
                20
            )
            fetchSearchAnalysisData(
                SearchResultType.ANALYST.type,
                this@ReSearchResultAllFragment.keyword,
                this@ReSearchResultAllFragment.pageIndex,
                20
            )
        }
    }

    private fun showWhenAllLoaded() {
        // This is called only from the empty branches, so a non-empty section never triggers it.
        if (bkEmpty && stockEmpty && analystEmpty) {
            viewBinding.progressContent.showEmpty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    /**
     * This runs on the main thread and repeats the stored keyword and page for every
     * NetworkConnectEvent received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        loadSearchResults(keyword, pageIndex)
    }
}
