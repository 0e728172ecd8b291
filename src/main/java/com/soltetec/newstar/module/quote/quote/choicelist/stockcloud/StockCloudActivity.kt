/*
 * Hosts a three-tab pager that opens on the tab given by the "position" intent extra and reports
 * each tab switch to analytics. pageTitle is derived once from that starting tab and sent with
 * every later switch event, so it names the tab the screen opened on rather than the current one.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.color.StockCloudPagerAdapter
import app.banner3.BasePresenter
import app.util3.StatusBarHelper
import com.soltetec.common.data.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.sensorsdata.track
import kotlinx.android.synthetic.main.activity_stock_cloud.*

class StockCloudActivity : NBBaseActivity<BasePresenter<*, *>>() {

    private val tabTitles = arrayOf("行业", "概念", "地区")
    private var pageTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.soltetec.jupiter.R.layout.activity_stock_cloud)
        setupViewPager()
        StatusBarHelper.setStatusBarColor(this, R.color.white)
    }

    private fun setupViewPager() {
        // Defaults to 0. Any value other than 1 or 2 gives the industry page title, but the raw
        // value is still passed to currentItem.
        val currentTabIndex: Int = intent.getIntExtra("position", 0)

        pageTitle = when (currentTabIndex) {
            1 -> "concept_plate_cloud_atlas"
            2 -> "area_plate_cloud_atlas"
            else -> "industry_plate_cloud_atlas"
        }
        iv_close.setOnClickListener {
            finish()
        }
        view_pager.adapter = StockCloudPagerAdapter(supportFragmentManager, tabTitles)
        // A limit equal to the tab count (3) keeps every page alive while switching.
        view_pager.offscreenPageLimit = tabTitles.size
        tab_layout.setViewPager(view_pager, tabTitles)
        // The start tab is selected before the listener is added, so opening the screen sends no
        // switch_tab event.
        view_pager.currentItem = currentTabIndex
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 to 2 map to names; any other position sends an empty tab_title.
                val tabName = when (position) {
                    0 -> "industry"
                    1 -> "concept"
                    2 -> "area"
                    else -> ""
                }
                track("switch_tab", "page_title" to pageTitle, "tab_title" to tabName)
            }
        })
    }

}
