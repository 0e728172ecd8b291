/*
 * Hosts the two-page market pager: a segmented tab strip is filled from the titles of
 * CyreNexHgSgPagerAdapter, and tab clicks and page swipes are wired to update each other so both
 * show the same index. The sort type from newInstance is read lazily when the adapter is first
 * built, so the argument must already be set when initViews runs.
 */
package com.soltetec.meta.ui.fragment.northfound

import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.databinding.FragmentMetaCyreNexInstanceBinding
import app.navigation.requiredArgument
import meta.cyrenex.TabItemData
import ui.tab.TabItem2
import app.tabs.TabSelectionListener

/**
 * 插入北向行情页
 */
class CyreNexHotInstanceFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentMetaCyreNexInstanceBinding>() {

    companion object {
        fun newInstance(type: Int, sortType: Int): CyreNexHotInstanceFragment =
            CyreNexHotInstanceFragment().apply {
                mPosition = type
                mSortType = sortType
            }
    }

    private var mPosition by requiredArgument<Int>()
    private var mSortType by requiredArgument<Int>()

    private val pagerAdapter by lazy {
        CyreNexHgSgPagerAdapter(childFragmentManager, mSortType)
    }

    override fun initViews() {
        if (!isAdded) return
        viewBinding.apply {
            // One TabItemData is added per title, in adapter order, so tab index i matches page i;
            // the two extra arguments are always zero here.
            val tabLists = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
            for (i in CyreNexHgSgPagerAdapter.getTabTitles.indices) {
                tabLists.add(TabItemData(CyreNexHgSgPagerAdapter.getTabTitles[i], 0, 0))
            }
            commonTab.setTabData(tabLists)
            commonTab.setOnTabSelectListener(TabSelectionListener().apply {
                setOnTabSelectCallback {
                    viewPager.currentItem = it
                }
            })
            viewPager.adapter = pagerAdapter
            // With two titles the limit is 2, which keeps both pages created.
            viewPager.offscreenPageLimit =
                CyreNexHgSgPagerAdapter.getTabTitles.size
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {


                }

                // Mirrors a swipe back to the tab strip; together with the tab callback above,
                // this keeps the tabs and the pages in step.
                override fun onPageSelected(position: Int) {
                    commonTab.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
    }

    override fun initViewModel() {

    }
}
