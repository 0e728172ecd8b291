package com.soltetec.newstar.module.quote.detail.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The index page's tab pager (HKUSIndexPagerAdapter), set on the page's ViewPager and handed to its SlidingTabLayout
 * as HKIndexFragment.setupViewPager does; showBaseTabs is true there, as the page always has its index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HKUSIndexPagerAdapterTest {

    /** An index outside Hong Kong gets the news tab 看点 alone in the tab strip, one page per title. */
    @Test
    fun anIndexOutsideHongKongShowsOnlyTheNewsTab() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setContentView(R.layout.fragment_hkindex)   // the index page's layout, with its pager and tab strip
        val pager = host.findViewById<ViewPager>(R.id.view_page)
        val tabs = host.findViewById<SlidingTabLayout>(R.id.tab_layout)
        val index = Stock().apply { name = "上证指数"; symbol = "000001"; market = "SH"; exchange = "SHA" }

        pager.adapter = HKUSIndexPagerAdapter(host.supportFragmentManager, index, true)
        tabs.setViewPager(pager)
        JobScreens.idle()

        assertEquals(listOf("看点"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(1, pager.adapter!!.count)
    }
}
