/*
 * Shows a combined search result page with a stocks section and a hot topics section, each capped
 * at six rows and fed by two LiveData lists on the view model. search stores the keyword and
 * starts both fetches. Each observer then shows its section, or hides it and marks it empty or
 * failed. The page-wide empty or error view appears only once both sections agree, and the more
 * links post a MetaSearchIndexEvent on EventBus.
 */
package com.soltetec.meta.search

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.event.MetaSearchIndexEvent
import com.soltetec.meta.databinding.FragmentSearchResultAllBinding
import com.soltetec.meta.ui.activity.VirtualActivity
import com.sina.ggt.httpprovider.data.search.HotTopicBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.search2.SearchHistory
import app.live.VirtualChatLauncher
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder

class SearchResultAllFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchResultAllBinding>() {

    companion object {
        fun newInstance(): SearchResultAllFragment {
            return SearchResultAllFragment()
        }
    }

    /**
     * Last searched keyword; the retry click reuses it, and the observers hand it to the adapters
     * for highlighting when results arrive.
     */
    private var keyword: String = ""

    // A section is "empty" when its list came back empty and "failed" when it came back null
    private var stockEmpty = false
    /**
     * Each observer sets at most one of its section's two flags and clears the other, so a section
     * is never both empty and failed.
     */
    private var stockFailed = false
    private var hotTopicEmpty = false
    private var hotTopicFailed = false

    /**
     * Lazily built on first use in initViews; a click opens the stock page with null symbol,
     * market and name turned into empty strings, then adds the stock to search history.
     */
    private val stockAdapter: SearchResultStockAdapter by lazy {
        SearchResultStockAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val stockBean = adapter.data[position] as NewStockBean
                val symbol = stockBean.symbol.orEmpty()
                val market = stockBean.market.orEmpty()
                val name = stockBean.name.orEmpty()
                VirtualActivity.startWithParams(
                    requireContext(),
                    symbol,
                    market,
                    name,
                    1,
                    "search_result_page"
                )
                SearchHistory.recordSearch(stockBean.toStock())
            }
        }
    }
    private val hotTopicAdapter: SearchResultHotTopicAdapter by lazy {
        SearchResultHotTopicAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as HotTopicBean
                // Articles open through primaryService, so a click does nothing while that service
                // is null.
                if (data.isArticle()) {
                    ServiceHolder.primaryService?.openJumpHotTopic(
                        requireContext(),
                        data.newsId.orEmpty(),
                        data.extra?.topicId.toString(),
                        data.name
                    )
                } else {
                    // Non-article items need extra; without it the click is ignored, and a missing
                    // topicId or type falls back to 0.
                    val extra = data.extra ?: return@setOnItemClickListener
                    VirtualChatLauncher.openFunctionWelcome(
                        requireContext(),
                        extra.topicId ?: 0,
                        extra.funcCode.orEmpty(),
                        data.type ?: 0,
                        "search_result_page",
                    )
                }
            }
        }
    }

    override fun initViews() {
        if (!isAdded) return
        viewBinding.let {
            it.rvSearchStockList.adapter = stockAdapter
            it.rvSearchTopicList.adapter = hotTopicAdapter

            it.tvStockMore.setClickListener {
                EventBus.getDefault().post(MetaSearchIndexEvent(1))
            }

            it.tvHotTopicMore.setClickListener {
                EventBus.getDefault().post(MetaSearchIndexEvent(2))
            }

            // The retry action on the progress content view reruns both fetches with the stored
            // keyword.
            it.pcSearchResultContent.setProgressItemClickListener {
                search(keyword)
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            newStockList.observe(this@SearchResultAllFragment) {
                viewBinding.let { binding ->
                    if (it == null) {
                        binding.llStockLayout.setGone()
                        stockAdapter.setNewData(null)
                        stockFailed = true
                        stockEmpty = false
                        showErrorStateIfReady()
                    } else if (it.isEmpty()) {
                        binding.llStockLayout.setGone()
                        stockAdapter.setNewData(null)
                        stockEmpty = true
                        stockFailed = false
                        showEmptyStateIfReady()
                    } else {
                        // Any non-empty section switches the page to content right away, without
                        // waiting for the other list.
                        binding.pcSearchResultContent.showContent()
                        binding.llStockLayout.setVisible()
                        stockAdapter.setKeyword(keyword)
                        // Only six rows show: with 9 results, rows 1 to 6 appear and the more link
                        // is visible; with exactly 6, the link stays gone.
                        stockAdapter.setNewData(it.take(6))
                        binding.tvStockMore.setVisibleOrGone(it.size > 6)
                        stockEmpty = false
                        stockFailed = false
                    }
                }
            }
            // Same handling as the stock list, driving the hot topic section and its flags.
            hotTopicList.observe(this@SearchResultAllFragment) {
                viewBinding.let { binding ->
                    if (it == null) {
                        binding.llHotTopicLayout.setGone()
                        hotTopicAdapter.setNewData(null)
                        hotTopicFailed = true
                        hotTopicEmpty = false
                        showErrorStateIfReady()
                    } else if (it.isEmpty()) {
                        binding.llHotTopicLayout.setGone()
                        hotTopicAdapter.setNewData(null)
                        hotTopicEmpty = true
                        hotTopicFailed = false
                        showEmptyStateIfReady()
                    } else {
                        binding.pcSearchResultContent.showContent()
                        binding.llHotTopicLayout.setVisible()
                        hotTopicAdapter.keyword = keyword
                        hotTopicAdapter.setNewData(it.take(6))
                        binding.tvHotTopicMore.setVisibleOrGone(it.size > 6)
                        hotTopicEmpty = false
                        hotTopicFailed = false
                    }
                }
            }
        }
    }

    /**
     * Both requests use the same keyword and paging arguments, and their results arrive separately
     * through the two observers.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        getViewModel().let {
            it.fetchSearchResultData("stock", this.keyword, 0, 20)
            it.fetchSearchResultHotTopicData("topic", this.keyword, 0, 20)
        }
    }

    /**
     * Called after a section turns empty; the empty view appears only when the other section is
     * empty too.
     */
    private fun showEmptyStateIfReady() {
        if (hotTopicEmpty && stockEmpty) {
            viewBinding.pcSearchResultContent.showEmpty()
        }
    }

    /**
     * Called after a section fails; the error view, whose retry calls search again, appears only
     * when both loads failed.
     */
    private fun showErrorStateIfReady() {
        if (hotTopicFailed && stockFailed) {
            viewBinding.pcSearchResultContent.showError()
        }
    }
}
