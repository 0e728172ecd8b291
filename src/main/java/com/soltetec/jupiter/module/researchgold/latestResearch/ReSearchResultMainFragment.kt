package com.soltetec.jupiter.module.researchgold.latestResearch

import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentResearchResultMainBinding
import com.soltetec.meta.data.event.MetaSearchIndexEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Result page of [SearchResearchActivity]: the tabs of [ReSearchResultPagerAdapter] (all results,
 * stocks, plates, analysts). [search] runs the keyword in every tab; the "more" links of the
 * all-results tab post [MetaSearchIndexEvent] (1 stock, 2 plate, 3 analyst) to select that tab.
 */
class ReSearchResultMainFragment :
    BaseMVVMFragment<LatestResearchViewModel, FragmentResearchResultMainBinding>() {

    companion object {
        fun create(): ReSearchResultMainFragment = ReSearchResultMainFragment()
    }

    private var searchKey = ""
    private var pagerAdapter: ReSearchResultPagerAdapter? = null

    override fun initViews() {
        registerSubscriber(this)
        val adapter = ReSearchResultPagerAdapter(childFragmentManager, searchKey)
        pagerAdapter = adapter
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.offscreenPageLimit = adapter.count
        viewBinding.searchResultTabLayout.setViewPager(viewBinding.viewPager, arrayOf("全部", "股票", "板块", "分析师"))
        // A keyword that arrived before the tabs were attached is run once they are laid out.
        viewBinding.viewPager.post { if (searchKey.isNotEmpty()) runSearch() }
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
        pagerAdapter = null
    }

    /** Stores the keyword and searches it in every tab once the tabs are attached. */
    fun search(keyword: String) {
        searchKey = keyword
        if (pagerAdapter == null) return
        viewBinding.viewPager.post { runSearch() }
    }

    private fun runSearch() {
        val adapter = pagerAdapter ?: return
        val key = searchKey
        (adapter.getFragment(0) as? ReSearchResultAllFragment)?.takeIf { it.isAdded }?.loadSearchResults(key, 0)
        (adapter.getFragment(1) as? ReSearchResultStockFragment)?.takeIf { it.isAdded }?.search(key, 0)
        (adapter.getFragment(2) as? ReSearchResultBkFragment)?.takeIf { it.isAdded }?.loadData(key, 0)
        (adapter.getFragment(3) as? ReSearchResultAnalystFragment)?.takeIf { it.isAdded }?.loadData(key, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaSearchIndexEvent(event: MetaSearchIndexEvent) {
        viewBinding.viewPager.currentItem = event.index
    }
}
