/*
 * Hosts a two-tab pager of analyst lists, the full list and the followed list, and wires the tab
 * strip to the pager in initViews.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import androidx.fragment.app.Fragment
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentAnalystTabBinding

class AnalystTabFragment : BaseMVVMFragment<LifecycleViewModel, FragmentAnalystTabBinding>() {

    companion object {
        fun newInstance(): AnalystTabFragment {
            return AnalystTabFragment()
        }
    }
    /**
     * Titles are matched to fragments by index, so their order must follow the order in which
     * fragments are added in initViews.
     */
    private val titles = listOf("全部", "我的关注")
    private val fragments: MutableList<Fragment> by lazy { ArrayList() }

    private var pagerAdapter: TabViewPagerAdapter? = null

    override fun initViews() {
        fragments.add(AnalystAllSubTabFragment.newInstance())
        fragments.add(AnalystFollowedSubTabFragment.newInstance())
        // The pager adapter uses childFragmentManager, so the tab fragments are managed by this
        // fragment rather than the activity.
        pagerAdapter = TabViewPagerAdapter(childFragmentManager, titles, fragments)
        binding.analystViewpager.adapter = pagerAdapter
        binding.analystViewpager.setScanScroll(false)
        binding.analystViewpager.setCanMeaSure(false)
        binding.tabLayout.setSnapOnTabClick(true)
        binding.tabLayout.setViewPager(binding.analystViewpager)
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
