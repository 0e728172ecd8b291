/*
 * Builds the home screen as a pull-to-refresh scroll view whose sections are child fragments, each
 * placed into a container of the binding. initViews creates and adds every section and keeps a
 * reference to each, so the refresh listener can call refresh on all of them. It also builds the
 * page helper attached to layImage. Visibility changes and initData are forwarded to that helper,
 * and these calls do nothing while it is still null.
 */
package com.soltetec.jupiter.module.home

import app.banner4.BannerPosition as BannerType
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.home.live.ui.NewHomeLiveFragment
import com.soltetec.jupiter.databinding.FragmentHomeBinding
import com.soltetec.jupiter.module.home.analysis.LimitAnalysisFragment
import com.soltetec.jupiter.module.home.banner.HomeBannerFragment
import com.soltetec.jupiter.module.home.dragontiger.HomeDragonFragment
import com.soltetec.jupiter.module.home.kingkong.KingKongFragment
import com.soltetec.jupiter.module.home.mainfund.HomeMainFundFragment
import com.soltetec.jupiter.module.home.cyrenex.HomeCyreNexFragment
import com.soltetec.jupiter.module.home.stockradar.StockRadarFragment
import app.navigation.optionalArgument as argument
import fragments.addFragment
import fragments.addFragmentWithTag
import com.soltetec.base.banner.data.vaster.initUserActiveHome
import app.abnormal2.AbnormalPlateFragment2 as PageHelper

class HomeFragment : BaseMVVMFragment<LifecycleViewModel, FragmentHomeBinding>() {

    companion object {
        /**
         * Stores showGray through the argument() delegate rather than in a plain field.
         */
        fun newInstance(showGray: Boolean): HomeFragment {
            return HomeFragment().apply {
                mShowGray = showGray
            }
        }
    }

    /**
     * The section references are null until initViews assigns them, and the refresh listener reads
     * them.
     */
    private var liveFragment: NewHomeLiveFragment? = null
    private var limitAnalysisFragment: LimitAnalysisFragment? = null
    private var mainFundFragment: HomeMainFundFragment? = null
    private var cyreNexFragment: HomeCyreNexFragment? = null
    private var stockRadarFragment: StockRadarFragment? = null
    private var dragonFragment: HomeDragonFragment? = null
    private var bannerFragment: HomeBannerFragment? = null
    private var kingKongFragment: KingKongFragment? = null

    private var pageHelper: PageHelper? = null
    private var mShowGray: Boolean by argument()

    /**
     * The same source string goes to the live, limit-analysis, main-fund and stock-radar sections.
     */
    fun getPageSource(): String {
        return "main_page"
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        pageHelper?.onInvisible()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Runs each time the page becomes visible, before the page helper is told.
        initUserActiveHome(requireContext())
        pageHelper?.onVisible()
    }

    override fun initData() {
        pageHelper?.loadData()
    }

    override fun initViewModel() {}

    override fun initViews() {
        binding.run {
            // The listener removes itself after the first layout of nsv, so the radar height is
            // synced once for each initViews call.
            nsv.addOnLayoutChangeListener(HeightSyncListener(this))
            refreshLayout.setOnRefreshListener {
                liveFragment?.refresh()
                bannerFragment?.refresh()
                limitAnalysisFragment?.refresh()
                pageHelper?.refresh()
                mainFundFragment?.refresh()
                cyreNexFragment?.refresh()
                dragonFragment?.refresh()
                stockRadarFragment?.refresh()
                kingKongFragment?.refresh()

                // Called as soon as every section's refresh call has returned, without waiting for
                // any result from them.
                refreshLayout.finishRefresh(500)
            }

            // Live section.
            liveFragment = NewHomeLiveFragment.newInstance(getPageSource())
            childFragmentManager.addFragment(liveFragment2.id, liveFragment)

            kingKongFragment = KingKongFragment.newInstance()
            childFragmentManager.addFragment(kingKongFrag.id, kingKongFragment)

            //涨停分析
            limitAnalysisFragment = LimitAnalysisFragment.newInstance(getPageSource())
            childFragmentManager.addFragment(layoutAnalysis.id, limitAnalysisFragment)

            // The banner section is built for the BANNER_JH position value.
            bannerFragment = HomeBannerFragment.newInstance(
                BannerType.BANNER_JH.position
            )
            childFragmentManager.addFragment(bannerFrag.id, bannerFragment)

            // The helper takes the activity and this fragment, and attach makes layImage its
            // container.
            pageHelper =
                PageHelper(requireActivity(), this@HomeFragment, true, true)
            pageHelper?.attach(this@HomeFragment, layImage)

            //主力资金
            mainFundFragment = HomeMainFundFragment.newInstance(getPageSource())
            // The main-fund, dragon and stock-radar sections go through addFragmentWithTag with a
            // class-name tag and two true flags. The other sections use plain addFragment.
            childFragmentManager.addFragmentWithTag(
                frame1.id,
                mainFundFragment,
                HomeMainFundFragment.javaClass.simpleName,
                true,
                true
            )

            //北向资金
            cyreNexFragment = HomeCyreNexFragment.newInstance()
            childFragmentManager.addFragment(frame2.id, cyreNexFragment)

            //龙虎看板
            dragonFragment = HomeDragonFragment.newInstance()
            childFragmentManager.addFragmentWithTag(
                frameLayout.id,
                dragonFragment,
                HomeDragonFragment.javaClass.simpleName,
                true,
                true
            )
            // This stock-radar container is the one whose height HeightSyncListener sets.
            stockRadarFragment = StockRadarFragment.newInstance(getPageSource())
            childFragmentManager.addFragmentWithTag(
                stockMarketRadar.id,
                stockRadarFragment,
                StockRadarFragment.javaClass.simpleName,
                true,
                true
            )
        }
    }

}
