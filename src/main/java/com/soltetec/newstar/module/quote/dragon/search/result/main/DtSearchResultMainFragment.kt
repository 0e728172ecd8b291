/*
 * Hosts the search-result pager and its tab strip. onViewCreated loads titles from the adapter,
 * then wires the pager and tabs. initViewModel obtains the DtSearchViewModel, and searchCurrentTab
 * and searchKeyword start a DRAGON_TIGER search on it. The tab fragments obtain a
 * DtSearchViewModel the same way and filter its results by searchTab.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.main

import android.os.Bundle
import android.view.View
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDragonTigerSearchMainBinding
import com.soltetec.newstar.module.quote.dragon.search.DtSearchViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import app.viewmodel.ViewModelUtil

/**
 * 龙虎榜搜索结果主Fragment
 */
class DtSearchResultMainFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDragonTigerSearchMainBinding>() {

    private var searchViewModel: DtSearchViewModel? = null
    private var adapter: DtSearchResultMainAdapter? = null
    /**
     * Replaced by the adapter's titles in loadTabTitles.
     */
    private var tabTitles: Array<String> = arrayOf("个股", "营业部")

    override fun initViewModel() {
        searchViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtSearchViewModel::class.java) }

    }

    fun loadTabTitles() {
        tabTitles = DtSearchResultMainAdapter.getTabTitles()
    }

    /**
     * Starts a DRAGON_TIGER search; each tab fragment picks matching results through its own
     * observers.
     */
    fun searchKeyword(pos: Int, keyword: String) {
        searchViewModel?.search(keyword, SearchResultType.DRAGON_TIGER)
    }

    fun searchCurrentTab(keyword: String) {
        searchKeyword(binding.viewPager.currentItem, keyword)
    }

    fun setupTabs() {
        val binding = binding
        adapter = DtSearchResultMainAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        // With a limit equal to the tab count (2), both pages stay alive and keep observing.
        binding.viewPager.offscreenPageLimit = DtSearchResultMainAdapter.getTabTitles().size
        // Needs the adapter set above, since the strip reads pages from the pager.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        if (tabTitles.isNotEmpty()) {
            binding.tabLayout.currentTab = 0
        }

        // A tab tap moves the pager; reselecting does nothing.
        binding.tabLayout.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelect(id: Int) {
                binding.viewPager.currentItem = id
            }

            override fun onTabReselect(id: Int) {

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles must be loaded first, because setupTabs passes them to the tab strip.
        loadTabTitles()
        setupTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
