package com.soltetec.meta.search

import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.event.MetaSearchIndexEvent
import com.soltetec.meta.databinding.MetaFragmentSearchResultMainBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Result page of [SearchDiagnosisActivity]: the tabs of [SearchResultPagerAdapter] (all results,
 * stocks, hot topics). [updateSearchText] runs the search in every tab; the "more" links of the
 * all-results tab post [MetaSearchIndexEvent] to select the stock or hot-topic tab.
 */
class SearchResultMainFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, MetaFragmentSearchResultMainBinding>() {

    private var searchText = ""
    private var pagerAdapter: SearchResultPagerAdapter? = null

    companion object {
        fun newInstance(): SearchResultMainFragment = SearchResultMainFragment()
    }

    override fun initViews() {
        registerSubscriber(this)
        val adapter = SearchResultPagerAdapter(childFragmentManager, searchText)
        pagerAdapter = adapter
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.offscreenPageLimit = adapter.count
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, arrayOf("全部", "股票", "热门话题"))
        // A search text that arrived before the tabs existed is run once they are laid out.
        viewBinding.viewPager.post { if (searchText.isNotEmpty()) updateSearchText(searchText) }
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    fun updateSearchText(text: String) {
        searchText = text
        val adapter = pagerAdapter ?: return
        (adapter.getFragment(0) as SearchResultAllFragment).search(text)
        (adapter.getFragment(1) as SearchResultStockFragment).loadPage(text, 0)
        (adapter.getFragment(2) as SearchResultHotTopicFragment).loadPage(text, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaSearchIndexEvent(event: MetaSearchIndexEvent) {
        viewBinding.viewPager.currentItem = event.index
    }
}
