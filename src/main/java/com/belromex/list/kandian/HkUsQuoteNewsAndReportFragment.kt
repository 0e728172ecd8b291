/*
 * Shows two news pages for one stock in a ViewPager, with a tab strip kept in step with it. The
 * stock arrives as a parcelable argument. onViewCreated reads it before building the pager and
 * tabs. The pager adapter hands the stock to one IndividualEmotionFragment per page, with page
 * index 0 or 1. A tab tap moves the pager, and a page change moves the tab strip. Each page change
 * also sends a "switch_tab" event through SimpleListRouter's provider, carrying the stock's code
 * and name.
 */
package com.belromex.list.kandian

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.news.router.SimpleListRouter
import com.lorneza.data.Stock
import com.belromex.common.mvvm.LibBaseMVPViewBindingFragment
import com.belromex.simplelist.R
import com.belromex.simplelist.databinding.KdFragmentIndividualNewsBinding
import presenter.BasePresenter2
import app.quote.dragon.TabItem2
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Shared key under which newInstance stores the stock and onViewCreated reads it back.
 */
private const val KEY_STOCK="key_stock"
class HkUsQuoteNewsAndReportFragment:LibBaseMVPViewBindingFragment<BasePresenter2<*,*>, KdFragmentIndividualNewsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(stock: Stock?): HkUsQuoteNewsAndReportFragment {
            val emotionFragment = HkUsQuoteNewsAndReportFragment()
            val bundle = Bundle()
            // A null stock is stored as null, so the fragment then shows pages for no stock and
            // tracks empty strings.
            bundle.putParcelable(KEY_STOCK,stock)
            emotionFragment.arguments=bundle
            return emotionFragment
        }
    }

    private var stock: Stock? = null
    private var pagerAdapter : StockNewsPagerAdapter? = null

    /**
     * Lazy because resources need an attached context; the array must have as many entries as the
     * adapter's two pages so tab positions match page positions.
     */
    private val titles: Array<String> by lazy {
        resources.getStringArray(R.array.tab_individual_news)
    }
    override fun createBinding(): KdFragmentIndividualNewsBinding {
      return KdFragmentIndividualNewsBinding.inflate(layoutInflater)
    }
    private fun setupTabs(){
        val tabsItems= arrayListOf<TabEntity>()
        for (index in titles.indices) {
            // Each tab gets a title and zero for both icon arguments.
            tabsItems.add(TabItem2(titles[index], 0, 0))
        }
        binding.tabLayout.setTabData(tabsItems)
        // Selecting a tab moves the pager to the same page
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }
    private fun setupPager(){
        pagerAdapter = StockNewsPagerAdapter(childFragmentManager, stock)
        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of one keeps both page fragments alive while either is
        // shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A tab tap also reaches this callback through the pager, so every switch is
                // tracked here once, whether it came from a swipe or a tap.
                binding.tabLayout.currentTab = position
                trackTabSwitch(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    private fun trackTabSwitch(position: Int) {
        // Only positions 0 and 1 have labels; any other position sends an empty tab title.
        val tabTitle = when (position) {
            0 -> "dynamic"
            1 -> "announcement"
            else -> ""
        }
        // A missing stock sends empty strings for both code and name, not nulls.
        val code = stock?.code ?: ""
        val name = stock?.name ?: ""

        val map = mapOf(
            "page_title" to "stock_detail_page",
            "tab_title" to tabTitle,
            "stock_no" to code,
            "stock_name" to name
        )

        // When the router has no provider, the event is silently dropped.
        SimpleListRouter.getProvider()?.trackEvent("switch_tab", map)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupPager, because the adapter captures the stock when it is
        // constructed.
        stock=arguments?.getParcelable(KEY_STOCK)
        setupPager()
        setupTabs()
    }
    /**
     * FragmentPagerAdapter keeps created pages in the child FragmentManager, so getItem runs only
     * for a page not already there.
     */
    class StockNewsPagerAdapter(fm: FragmentManager, private val stock: Stock?) : FragmentPagerAdapter(
        fm) {
        private var tabTitles = arrayOf("动态", "公告")

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {
            // Page 0 gets index 0 and every other position gets index 1.
            return if (position == 0) IndividualEmotionFragment.newInstance(stock, 0) else IndividualEmotionFragment.newInstance(
                stock,
                1
            )
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
