/*
 * Shared base for the stock detail bottom pagers. Tab titles are derived on every call from the
 * stock's kind, and the page count, page titles, title lookup and switch tracking all read from
 * that list. Subclasses supply only getItem. An out-of-range position, or a stock with no matching
 * kind, gives an empty title, a zero count or no tracking rather than an exception.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.quote2.AlarmStockHelper
import app.quote2.QuoteTabConfig
import com.lorneza.data.Stock
import com.sina.ggt.sensorsdata.track
import stock.track.StockEventTracker

abstract class BaseStockViewPagerAdapter(fm: FragmentManager,val stock: Stock?) : FragmentStatePagerAdapter(fm) {

    /**
     * Lowercases the market on the passed Stock object itself, so the caller sees the change. A
     * null or empty market is left as it is.
     */
    init {
        if (!TextUtils.isEmpty(stock?.market)){
            stock?.market = stock?.market?.lowercase()
        }
    }


    /**
     * Returns the first index whose title equals the argument. A null or empty title, a missing
     * tab list and no match all fall back to 0.
     */
    fun indexOfTitle(title: String?): Int {
        if (TextUtils.isEmpty(title)) {
            return 0
        }
        if (getTabTitles().isNullOrEmpty()) {
            return 0
        }
        getTabTitles()?.forEachIndexed { index, s ->
            if (title == s) {
                return index
            }
        }
        return 0
    }

    fun getTabTitles(): List<String>? {
        // Checks run in order, so a sector stock never gets index tabs. The code comparison
        // ignores case, so "SH000001" also gets moveTabs.
        return when {
            AlarmStockHelper.isSectorStock(stock) -> QuoteTabConfig.garroNo
            QuoteTabConfig.isIndexStock(stock) -> {
                if("sh000001" == stock?.marketCode?.lowercase()){
                    QuoteTabConfig.moveTabs
                }
                else{
                    QuoteTabConfig.basicTabs
                }
            }
            QuoteTabConfig.isIndividualStock(stock) -> QuoteTabConfig.stockTabs
            else -> null
        }
    }

    fun trackTabSwitch(position: Int) {
        // Only positions 0 and 1 have keys, and any other position sends an empty title.
        track("switch_bankuai_tab", "title" to when (position) {
            0 -> "zijin"
            1 -> "chengfengu"
            else -> ""
        })
    }

    fun selectTab(position: Int) {
        if (getTabTitles().isNullOrEmpty() || position < 0 || position >= getTabTitles().orEmpty().size) {
            return
        }

        StockEventTracker.trackSwitchTab(getTabTitles()!![position], stock)
    }

    override fun getCount(): Int {
        return getTabTitles()?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (getTabTitles().isNullOrEmpty() || position < 0 || position >= getTabTitles().orEmpty().size) {
            ""
        } else {
            getTabTitles()?.get(position)
        }
    }
}
