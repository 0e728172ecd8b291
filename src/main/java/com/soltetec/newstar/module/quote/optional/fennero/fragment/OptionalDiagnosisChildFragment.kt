/*
 * Hosts three diagnosis child fragments under one tab bar and swaps them in a single container
 * through FragmentSwitcher. initViews registers the fragment list before wiring the tabs and shows
 * index 0. Each tab selection logs the tab title and shows the fragment at the same index, so
 * tabTitles and the list built in initFragments must stay in the same order.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.fragment.app.Fragment
import app.base.FragmentSwitcher
import app.optional.track.OptionalAnalyticsTracker
import app.tabs.TabSelectionListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOptionalDiagnoisChildBinding
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel

/**
 * @desc：自选诊股页面（子页面）
 */
class OptionalDiagnosisChildFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentOptionalDiagnoisChildBinding>() {

    companion object {
        fun newInstance(): OptionalDiagnosisChildFragment {
            return OptionalDiagnosisChildFragment()
        }
    }

    private val tabTitles = arrayOf("技术面", "资金面", "基本面")

    /**
     * 资金动向
     */
    private val capitalFragment: OptionalCapitalFragment by lazy { OptionalCapitalFragment.newInstance() }

    /**
     * 技术面
     */
    private val technicalFragment: OptionalTechnicalFragment by lazy { OptionalTechnicalFragment.newInstance() }

    /**
     * 基本面
     */
    private val valuationFragment: OptionalDiagnosisValuationFragment by lazy { OptionalDiagnosisValuationFragment.newInstance() }

    /**
     * Fragment切换管理类
     */
    private val fragmentSwitcher: FragmentSwitcher by lazy {
        // Created on first use in initFragments. It uses childFragmentManager, so the children are
        // nested under this fragment inside the fragment_viewpager container.
        FragmentSwitcher(childFragmentManager, R.id.fragment_viewpager)
    }

    override fun initViews() {
        // The fragments are registered first, so the switcher holds all three before any tab
        // selection calls showFragment.
        initFragments()
        binding.run {
            initTabLayout()
        }
    }

    private fun FragmentOptionalDiagnoisChildBinding.initTabLayout() {
        val items = ArrayList<CustomTabEntity>()
        tabTitles.forEach {
            items.add(USHKFragment.TabItem2(it, 0, 0))
        }
        diagnosisTabLayout.setTabData(items)
        diagnosisTabLayout.setOnTabSelectListener(TabSelectionListener().apply {
            onTabSelected { position ->
                OptionalAnalyticsTracker.trackAnalyzeTabSwitch(
                    when (position) {
                        // A position outside 0 to 2 is logged with an empty title but is still
                        // passed to showFragment.
                        0 -> tabTitles[0]
                        1 -> tabTitles[1]
                        2 -> tabTitles[2]
                        else -> ""
                    }
                )
                fragmentSwitcher.showFragment(position)
            }
        })
    }

    private fun initFragments() {
        val fragments = mutableListOf<Fragment>()
        fragments.add(technicalFragment)
        fragments.add(capitalFragment)
        fragments.add(valuationFragment)
        // Reading each lazy property here creates the child. showFragment(0) then displays the
        // technical fragment, matching the first tab.
        fragmentSwitcher.replaceFragments(fragments)
        fragmentSwitcher.showFragment(0)
    }

    /**
     * Left empty because this container observes nothing; the capital child requests and observes
     * its own data.
     */
    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
