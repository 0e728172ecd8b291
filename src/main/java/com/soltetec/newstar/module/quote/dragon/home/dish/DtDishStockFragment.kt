/*
 * Builds a tab strip and a ViewPager with one page per entry in DtDishStockVpAdapter.tabTitles,
 * and keeps the two in step both ways. initViews runs initViewPager, which installs the adapter
 * and registers a page listener that moves the tab when the page changes. It then fills the tab
 * layout from the same title array and installs TabSelectListener, which moves the pager and
 * reports the switch to WinnersTracker. Because the tabs and the pages both come from tabTitles,
 * tab index and page index refer to the same entry.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import androidx.viewpager.widget.ViewPager
import app.quote.dragon.TabItem2
import app.quote.dragon.WinnersTracker
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDtDishStockContainerBinding
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener

class DtDishStockFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDtDishStockContainerBinding>() {

    override fun initViews() {
        initViewPager()
    }

    override fun initViewModel() {

    }

    fun initViewPager() {
        binding.let {
            val adapter = DtDishStockVpAdapter(childFragmentManager)
            with(it.viewPager) {
                this.adapter = adapter
                setScanScroll(false)
                // The limit equals the page count, which is four here, so every page stays inside
                // the retained range and no page is torn down while swiping.
                offscreenPageLimit = (getAdapter() as DtDishStockVpAdapter).count
            }

            it.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Swiping the pager moves the tab selection to match.
                    it.tabLayout.setCurrentTab(position)
                }
            })

            val tabEntities = ArrayList<TabEntity>()
            for (element in DtDishStockVpAdapter.tabTitles) {
                tabEntities.add(TabItem2(element))
            }
            with(it.tabLayout) {
                setTabData(tabEntities)
                // This guards an empty title array; with four titles the first tab is always
                // selected.
                if (tabEntities.size > 0) {
                    currentTab = 0
                }
                setOnTabSelectListener(TabSelectListener(binding))
            }
        }
    }


    /**
     * It is a nested class, not an inner class, so it holds only the binding it is given and keeps
     * no reference to the fragment.
     */
    class TabSelectListener(private val binding: FragmentDtDishStockContainerBinding) : TabSelectionListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position
            // Tracking tab names follow the order of tabTitles, so positions 0 to 3 map to all,
            // famous, first_line and mechanism, and any other position is reported as "other".
            WinnersTracker.trackEvent(
                event = "switch_winners_list_tab",
                pageTitle = "winners_list",
                tabTitle = when (position) {
                    0 -> "all"
                    1 -> "famous"
                    2 -> "first_line"
                    3 -> "mechanism"
                    else -> "other"
                }
            )
        }

        override fun onTabReselect(position: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
