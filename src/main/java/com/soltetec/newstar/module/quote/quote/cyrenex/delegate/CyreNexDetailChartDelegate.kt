/*
 * Hosts four chart tabs in which a CommonTabLayout and a ViewPager drive each other: a tab click
 * sets the pager item, and a page change sets the current tab and sends a tracking event.
 * bindViews runs from onViewCreated, finds the views, reuses or creates the today fragment, and
 * only then builds the adapter and tabs. Page 0 is that today fragment, and pages 1 to 3 are
 * history charts for day, week and month. onPause and onResume forward to the today fragment's
 * view model.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.common.data.R
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.fragment.HistoryDetailChartFragment
import com.soltetec.meta.ui.fragment.northfound.MetaCyreNexTodayFragment as CyreNexTodayFragment
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import app.util3.ShapeBuilder as ShapeHelper
import com.sina.ggt.sensorsdata.track

/**
 * 里面包括当日k线 每日、每周、每月的历史净流入方法
 */
class CyreNexDetailChartDelegate(
    private val fragmentManager: FragmentManager
) : BasePage<BasePresenter2<*, *>>() {

    /**
     * Both views stay null until bindViews runs, so every use is null-safe.
     */
    private var viewPager: ViewPager? = null
    private var tabLayout: CommonTabLayout? = null

    private var pagerAdapter: DetailPagerAdapter? = null
    /**
     * This is the same instance handed to the adapter, which lets the lifecycle callbacks reach
     * the page actually shown at position 0.
     */
    private var todayFragment: CyreNexTodayFragment? = null

    companion object {
        /**
         * These titles supply the tab entries and the adapter's count, so their order must match
         * getItem and trackTabSwitch.
         */
        private val tabTitles = arrayOf("当日", "每日", "每周", "每月")
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_cyre_nex_detail_chart, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        bindViews(rootView)
    }

    private fun bindViews(view: View) {
        viewPager = view.findViewById(R.id.view_pager)
        tabLayout = view.findViewById(R.id.tab_layout)
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // after recreation this finds the restored page 0 rather than building a second copy;
        // viewPager must therefore be found first.
        todayFragment = fragmentManager.findFragmentByTag("android:switcher:${viewPager?.id}:0") as? CyreNexTodayFragment
            ?: CyreNexTodayFragment.newInstance(true)

        setupViewPager()
        setupTabs()
    }

    private fun setupViewPager() {
        pagerAdapter = DetailPagerAdapter(fragmentManager, todayFragment)
        // With four pages, a limit of 3 keeps every page alive once loaded, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tabLayout?.currentTab = position
                trackTabSwitch(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupTabs() {
        // Entries are added in tabTitles order, so tab i matches pager page i.
        tabLayout?.setTabData(arrayListOf<CustomTabEntity>().apply { tabTitles.forEach { add(USHKFragment.TabItem2(it, 0, 0)) } })
        tabLayout?.background = ShapeHelper.from(context)
            .cornerRadius(5f)
            .solidColor(R.color.color_F4F4F4)
            .build()
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting currentItem to a different page triggers onPageSelected, so both clicks
                // and swipes reach trackTabSwitch.
                viewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Because this is a nested class, it reads tabTitles from the companion object.
     */
    class DetailPagerAdapter(fm: FragmentManager, val todayFragment: CyreNexTodayFragment?) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // getItem runs only when no fragment already carries this position's tag, so
                    // the passed instance is used the first time, or a new one if it is null.
                    todayFragment ?: CyreNexTodayFragment.newInstance(true)

                }
                1 -> {
                    HistoryDetailChartFragment.newInstance("day")
                }
                2 -> {
                    HistoryDetailChartFragment.newInstance("week")

                }
                3 -> {
                    HistoryDetailChartFragment.newInstance("month")

                }
                else -> HistoryDetailChartFragment.newInstance("day")
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }

    /**
     * 切换当日、每日、每周、每月的tab页统计
     *
     * @param position 0 今日，1日k，2周k，3月k
     */
    private fun trackTabSwitch(position: Int) {
        // Any position outside 0..3 sends an empty tab_title.
        val tabTitle = when (position) {
            0 -> "today"
            1 -> "historical_daily"
            2 -> "history_weekly"
            3 -> "history_monthly"
            else -> {
                ""
            }
        }
        // For example, moving to page 2 sends switch_tab with page_title north_bound and tab_title
        // history_weekly.
        track("switch_tab", "page_title" to "north_bound", "tab_title" to tabTitle)
    }

    override fun onPause() {
        super.onPause()
        // The today fragment's view model pauses and resumes with this page, and this does nothing
        // if bindViews has not run.
        todayFragment?.pauseViewModel()
    }

    override fun onResume() {
        super.onResume()
        todayFragment?.resumeViewModel()
    }
}
