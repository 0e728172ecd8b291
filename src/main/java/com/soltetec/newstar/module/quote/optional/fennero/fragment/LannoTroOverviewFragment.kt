/*
 * Shows three news child fragments, for trends, risk and research reports, one at a time in a
 * single container, with a tab bar above them. setupTabs, called from initViews, registers the
 * fragments in a fixed order with the FragmentSwitcher and shows the first one. It then builds one
 * icon-less tab per title from a string array resource. Selecting a tab logs its position and
 * shows the child fragment at that same index.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.fragment.app.Fragment
import app.base.FragmentSwitcher
import app.optional.track.OptionalAnalyticsTracker
import app.tabs.TabSelectionListener
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLannoTroOverviewBinding
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.optional.fennero.fragment.news.ResearchReportFragment
import com.soltetec.newstar.module.quote.optional.fennero.fragment.news.RiskFragment
import com.soltetec.newstar.module.quote.optional.fennero.fragment.news.TrendsFragment
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel

class LannoTroOverviewFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentLannoTroOverviewBinding>() {

    companion object {
        fun newInstance(): LannoTroOverviewFragment {
            return LannoTroOverviewFragment()
        }
    }

    private val trendsFragment by lazy { TrendsFragment.newInstance() }
    private val riskFragment by lazy { RiskFragment.newInstance() }
    private val researchReportFragment by lazy { ResearchReportFragment.newInstance() }
    /**
     * Filled only by setupTabs, and its order decides which tab position shows which child
     * fragment.
     */
    private val fragmentList by lazy {
        arrayListOf<Fragment>()
    }
    /**
     * Created lazily on first use in setupTabs, and bound to the child fragment manager and the
     * layout's fragmentContainer.
     */
    private val pagerAdapter: FragmentSwitcher by lazy {
        FragmentSwitcher(childFragmentManager, R.id.fragmentContainer)
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        setupTabs()
    }

    private fun setupTabs() {
        fragmentList.add(trendsFragment)
        fragmentList.add(riskFragment)
        fragmentList.add(researchReportFragment)
        // The list is handed over before showFragment(0), so index 0 already resolves to
        // trendsFragment when the first tab is shown.
        pagerAdapter.replaceFragments(fragmentList)
        pagerAdapter.showFragment(0)
        val titles = resources.getStringArray(R.array.optional_news_titles)
        val tabList = ArrayList<TabEntity>()
        titles.forEach { title ->
            tabList.add(
                USHKFragment.TabItem2(
                    title = title,
                    selectedIcon = 0,
                    unselectedIcon = 0
                )
            )
        }
        binding.tabLayout.setTabData(tabList)
        binding.tabLayout.setOnTabSelectListener(
            TabSelectionListener().apply {
                // The tab position is used directly as the fragmentList index, so tab 2 shows
                // researchReportFragment.
                setOnTabSelected { position ->
                    OptionalAnalyticsTracker.trackLatestOpinionSwitch(position = position)
                    pagerAdapter.showFragment(position)
                }
            })
    }

}
