/*
 * Pager adapter for the sector's stock pages. Page 0 shows element stocks, and page 1 shows
 * industry stocks and exists only while that list is non-empty. updateStocks stores the lists,
 * pushes them into pages that are already created, then notifies the pager, which re-reads
 * getCount and getItemPosition. Pages are built once per position and cached, and they are found
 * again through the tag the pager framework gave them.
 */
package com.soltetec.newstar.module.setctor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.soltetec.newstar.module.setctor.fragment.StockPoolFragment
import com.sina.ggt.httpprovider.data.ElementStock

class SectorMainAdapter(private val viewPager: ViewPager, private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    private var elementStocks: List<ElementStock>? = null
    private var industryStocks: List<ElementStock>? = null

    private val titles = arrayOf("股票池", "产业链")

    /**
     * Reproduces the tag FragmentPagerAdapter assigns when it adds a page (pager view id plus item
     * id), so findFragment can locate pages without holding references to them.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    fun findFragment(position: Int): Fragment? {
        val name = makeFragmentName(viewPager.id, getItemId(position))
        return fragmentManager.findFragmentByTag(name)
    }

    fun updateStocks(elementStocks: List<ElementStock>?, industryStocks: List<ElementStock>?) {
        this.elementStocks = elementStocks
        this.industryStocks = industryStocks
        // Pages that already exist get the new lists directly. Pages not yet created receive them
        // from getItem. Both pages must be StockPoolFragment. A detached industry page has no view
        // and is skipped.
        val elementFragment = findFragment(0)
        if (elementFragment != null) {
            (elementFragment as StockPoolFragment).loadStockList(elementStocks)
        }
        val industryFragment = findFragment(1)
        if (industryFragment?.view != null) {
            (industryFragment as StockPoolFragment).loadStockList(industryStocks)
        }
        notifyDataSetChanged()
    }

    private val fragmentCache = HashMap<Int, Fragment>()


    /**
     * A null or empty industry list gives a single page.
     */
    override fun getCount() = if (industryStocks?.isNotEmpty() == true) {
        2
    } else {
        1
    }

    /**
     * When the count drops to 1, the industry page is reported as POSITION_NONE so the pager
     * removes it. Every other page keeps its position and is not recreated.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (getCount() == 1 && `object` === findFragment(1)) {
            PagerAdapter.POSITION_NONE
        } else {
            PagerAdapter.POSITION_UNCHANGED
        }
    }


    /**
     * A cached fragment is returned as it is, so the lists only reach it on first creation. Later
     * data reaches it through updateStocks. A null list creates the fragment with no stocks.
     */
    override fun getItem(position: Int): Fragment {
        if (fragmentCache.containsKey(position)) {
            return fragmentCache[position]!!
        }
        val stocks = if (position == 0) elementStocks else industryStocks
        val fragment = when (stocks) {
            null -> StockPoolFragment()
            else -> StockPoolFragment.newInstance(stocks)
        }
        fragmentCache[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence  = titles[position]

}
