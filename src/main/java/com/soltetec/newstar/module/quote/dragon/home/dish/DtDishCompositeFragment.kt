/*
 * Hosts the composite ranking pages in a ViewPager that is kept in step with a tab layout. Tabs
 * are built from the same title array the pager adapter counts, so tab indices and page indices
 * match. Selecting a page moves the tab; selecting a tab moves the page and sends a tracking
 * event.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.DelegateDtDishCompositeBinding
import app.quote.dragon.TabItem2
import app.quote.dragon.WinnersTracker
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener

class DtDishCompositeFragment
    : BaseMVVMFragment<LifecycleViewModel, DelegateDtDishCompositeBinding>() {

    override fun initViewModel() {}

    override fun initViews() {
        initViewPager()
    }

    fun initViewPager() {
        val binding = this.binding
        val adapter = DtDishCompositeVpAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.setScanScroll(false)
        // The limit equals the page count, 4, so every page is created up front and kept while
        // swiping. The adapter still resumes only the current page.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the tab in sync when the page changes. This includes changes made by
            // onTabSelect setting currentItem.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })

        val tabs = ArrayList<TabEntity>()
        for (title in DtDishCompositeVpAdapter.titles) {
            tabs.add(TabItem2(title))
        }
        binding.tabLayout.setTabData(tabs)
        // The first tab is selected only when there are titles.
        if (tabs.isNotEmpty()){
            binding.tabLayout.currentTab = 0
        }
        binding.tabLayout.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                // The tracking labels follow the same order as the adapter's titles, and any index
                // beyond 3 is labelled other.
                WinnersTracker.trackEvent(
                    "switch_winners_list_tab",
                    "winners_list",
                    when(position){
                        0 -> "famous_department"
                        1 -> "first_line_department"
                        2 -> "industry_list"
                        3 -> "concept_list"
                        else -> "other"
                    }
                )
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })

    }
}
