/*
 * Hosts the market headline pages. A tab strip is built from the us_hk_titles array, and a
 * ViewPager takes its page count from the same array, so tabs and pages line up one to one.
 * Selecting a tab moves the pager and tracks a click event. Swiping the pager moves the tab
 * highlight, which keeps the two in step in both directions.
 */
package com.soltetec.newstar.module.headline.ushk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.R
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlinx.android.synthetic.main.fragment_us_hk_v2.*
import presenter.BasePresenter2

class USHKFragment : NBLazyFragment<BasePresenter2<*, *>>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_us_hk_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Must run after the view exists, because tab_layout and view_page are looked up from the
     * inflated layout; onViewCreated calls it.
     */
    fun initView() {
        val tabItemList = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
        resources.getStringArray(R.array.us_hk_titles).forEach {
            tabItemList.add(TabItem2(it))
        }

        //TabLayout
        tab_layout.setTabData(tabItemList)
        tab_layout.dividerColor
        tab_layout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                view_page.currentItem = position
                //神策埋点 click_ganggu_tab   click_meigu_tab
                val builder = SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                // Position 0 tracks the HK tab and position 1 the US tab; any further title in the
                // array tracks recommend.
                when (position) {
                    USHKViewPageAdapter.HK_POSITION -> {
                        builder.withElementContent("click_ganggu_tab")
                    }
                    USHKViewPageAdapter.US_POSITION -> {
                        builder.withElementContent("click_meigu_tab")
                    }
                    else -> {
                        builder.withElementContent("recommend")
                    }
                }
                builder.track()
            }

            override fun onTabReselect(position: Int) {
            }
        })


        //ViewPage
        val viewPagerAdapter = USHKViewPageAdapter(requireActivity(), childFragmentManager)
        view_page.adapter = viewPagerAdapter
        // A limit equal to the page count keeps every page's fragment alive. With two titles, for
        // example, both lists stay loaded instead of being rebuilt on each swipe.
        view_page.offscreenPageLimit = viewPagerAdapter.count
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight on the page reached by a swipe.
                tab_layout.currentTab = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Adapts a title to the tab library's entry type; both icons default to 0 when none is given.
     */
    class TabItem2(private var title: String, private var selectedIcon: Int = 0, private var unselectedIcon: Int = 0) :
        com.flyco.tablayout.listener.CustomTabEntity {

        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabUnselectedIcon(): Int {
            return unselectedIcon
        }
    }
}
