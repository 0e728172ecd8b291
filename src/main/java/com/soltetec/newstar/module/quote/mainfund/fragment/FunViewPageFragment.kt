/*
 * Shows a titled page that pairs a tab strip with a ViewPager of child fragments, which a
 * caller-supplied factory builds on demand. newInstance stores the title, tab titles and measure
 * flag through the delegated properties, and keeps the factory in a plain field. initViews sets
 * the title, builds the pager and then the tabs. The tab listener moves the pager and the page
 * listener moves the tab, so tapping a tab and swiping a page stay in step.
 */
package com.soltetec.newstar.module.quote.mainfund.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common2.createSolidDrawable
import app.navigation.requiredArgument
import app.support.numbers.getColorCompat
import app.tabs.TabSelectionListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentFeaturedListBinding
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.mainfund.adapter.MainFundViewPageAdapter
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity

class FunViewPageFragment : BaseMVVMFragment<LifecycleViewModel, FragmentFeaturedListBinding>() {

    companion object {

        /**
         * The block receives a page position and returns the fragment for that page; tabTitles
         * fixes how many tabs and pages there are.
         */
        fun newInstance(
            title: String, tabTitles: Array<String>,
            canMeasure: Boolean = true,
            block: (position: Int) -> Fragment
        ): FunViewPageFragment {
            return FunViewPageFragment().apply {
                this.mTitle = title
                this.mTabTitles = tabTitles
                this.mCanMeasure = canMeasure
                this.pageFactory = block
            }
        }
    }

    private var mTitle by requiredArgument<String>()

    private var mTabTitles by requiredArgument<Array<String>>()

    private var mCanMeasure by requiredArgument<Boolean>()

    /**
     * Unlike the three delegated properties above, this is a plain nullable field set only by
     * newInstance.
     */
    private var pageFactory: ((position: Int) -> Fragment)? = null


    override fun initViews() {
        super.initViews()

        getBinding().titleText.text = mTitle
        initViewPager()
        initTabLayout()
    }

    override fun initViewModel() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initTabLayout() {
        val tabEntities = ArrayList<TabEntity>()
        // Builds one tab per title, in the same order the adapter receives the titles, so tab
        // index and page index match.
        mTabTitles.forEach {
            tabEntities.add(USHKFragment.TabItem2(it, 0, 0))
        }

        getBinding().apply {
            tabBinding.tabLayout.background = createSolidDrawable(
                requireContext(),
                5,
                requireContext().getColorCompat(com.soltetec.common.data.R.color.color_F4F4F4)
            )
            tabBinding.tabLayout.setTabData(tabEntities)
            tabBinding.tabLayout.setOnTabSelectListener(
                TabSelectionListener().apply {
                    onTabSelect { position -> tabBinding.viewPager.currentItem = position }
                }
            )
        }
    }

    private fun initViewPager() {
        getBinding().apply {
            val factory = pageFactory

            // The adapter and the page listener are installed only when a factory was supplied;
            // without one the pager stays empty.
            if (factory != null) {
                tabBinding.viewPager.setCanMeaSure(mCanMeasure)
                if (!mCanMeasure) {

                    tabBinding.viewPager.apply {
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and assigning layoutParams
                        // back makes the view request a new layout with the changed height.
                        layoutParams.height = -1
                        layoutParams = layoutParams
                    }
                }

                tabBinding.viewPager.adapter =
                    MainFundViewPageAdapter(mTabTitles, childFragmentManager, factory)
                // Keeps one page on each side of the current page alive.
                tabBinding.viewPager.offscreenPageLimit = 1
                tabBinding.viewPager.scanScroll = false
                tabBinding.viewPager.addOnPageChangeListener(object :
                    ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Sends swipes back to the tab strip, matching the tab listener that
                        // drives the pager.
                        tabBinding.tabLayout.currentTab = position
                    }
                })
            }

        }
    }
}
