/*
 * Shows three child screens in a view pager linked to a tab layout. initViews fills the tab
 * entries and the page list in the same order from tabTitles, so each tab index matches its page
 * index. Tapping a tab moves the pager without animation and reports the tab title. A page change
 * in the pager moves the tab highlight to match. The flag passed to newInstance reaches only the
 * wind page.
 */
package com.soltetec.jupiter.module.researchgold.follwChance

import analytics.trackSwitchResearchReportTab
import androidx.fragment.app.Fragment
import app.navigation.requiredArgument
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.jupiter.databinding.FragmentFollowChanceBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.AnalystTabFragment
import com.soltetec.jupiter.module.researchgold.follwChance.space.SpaceArbitrageFragment
import com.soltetec.jupiter.module.researchgold.follwChance.wind.WindIndicatorFragment
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import app.quote.dragon.TabItem2

//跟着机会走
class FollowChanceFragment : BaseMVVMFragment<ResearchGoldViewModel, FragmentFollowChanceBinding>() {
    companion object {
        fun newInstance(fromSelf: Boolean): FollowChanceFragment {
            val fragment = FollowChanceFragment()
            // This must be set before initViews runs, because windFragment reads mScrollBottom
            // when it is first built there.
            fragment.mScrollBottom = fromSelf
            return fragment
        }
    }


    /**
     * This order fixes the tab order. Index i names the page added i-th in initViews and is the
     * title reported when that tab is selected.
     */
    private val tabTitles: List<String> by lazy {
        listOf("风向标", "分析师", "套利空间")
    }

    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }

    private val tabItems: ArrayList<CustomTabEntity> by lazy { arrayListOf<CustomTabEntity>() }

    private val windFragment: WindIndicatorFragment by lazy {
        WindIndicatorFragment.newInstance(mScrollBottom)
    }
    private val analystFragment by lazy {
        com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.AnalystTabFragment.newInstance()
    }
    private val spaceFragment:SpaceArbitrageFragment by lazy {
        SpaceArbitrageFragment.newInstance()
    }

    //判断是否滚动到底部
    private var mScrollBottom:Boolean by requiredArgument()

    override fun initViews() {
        binding.apply {
            if (tabTitles.isNotEmpty()){
                // The three tabs are added by fixed index, so tabTitles must hold at least three
                // entries.
                tabItems.add(TabItem2(tabTitles[0], 0, 0))
                tabItems.add(TabItem2(tabTitles[1], 0, 0))
                tabItems.add(TabItem2(tabTitles[2], 0, 0))
                fragments.apply {
                    // Pages are added in the same order as the tab titles above, so position 0 is
                    // the wind page, 1 the analyst page and 2 the arbitrage page.
                    add(windFragment)
                    add(analystFragment)
                    add(spaceFragment)
                }

                viewPager.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
                viewPager.setScanScroll(false)
                viewPager.setCanMeaSure(false)

                tabLayout.setTabData(tabItems)

                tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
                    onTabSelected { position ->
                        viewPager.setCurrentItem(position, false)
                        // position indexes tabTitles directly; for example, tapping the second tab
                        // reports "分析师".
                        trackSwitchResearchReportTab(tabTitles[position])
                    }
                })

                // Swipes and programmatic page changes update the selected tab, so both views show
                // the same index.
                viewPager.setOnPageSelectedListener { position ->
                    tabLayout.currentTab = position
                }
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
        }
    }
}
