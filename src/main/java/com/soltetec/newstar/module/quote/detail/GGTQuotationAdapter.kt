/*
 * Pager adapter for a quote detail screen that picks one of three tab sets by stock kind and
 * builds the fragment for each page. Positions 0 to 2 get native list fragments. Later positions
 * become web views whose URL comes from a configured page template, filled with the market,
 * symbol, name and an HK flag. The titles list drives page titles, web view titles and tab-click
 * tracking.
 */
package com.soltetec.newstar.module.quote.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.IWebData
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.domainconfig.PageType
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.FuListFragment
import com.belromex.list.announcement.HkUsQuoteReportFragment
import com.belromex.list.kandian.HkUsQuoteNewsFragment
import com.belromex.stock.fund.fragment.HkUsQuoteFundFragment
import domain.ConfigKeys
import stock.track.StockEventTracker

class GGTQuotationAdapter(fm: FragmentManager, val stock: Stock) :
    FragmentStatePagerAdapter(fm) {

    private val futuresTitles by lazy {
        listOf("看点")
    }
    private val fullTitles by lazy {
        listOf(
            "看点",
            "资金",
            "公告",
            "简况",
            "财务"
        )
    }
    private val etfTitles by lazy {
        listOf(
            "看点",
            "资金",
            "公告",
            "简况"
        )
    }

    /**
     * Evaluated once at construction, and the ETF flag wins over the futures check. The lazy title
     * lists are declared above this initializer because a delegate declared below it would still
     * be null when it runs.
     */
    var titles = when {
        isEtf() -> etfTitles
        stock.isFuExchange() -> futuresTitles
        else -> fullTitles
    }
        private set

    fun buildWebData(i: Int): IWebData {
        // The market is "hk" or "us" for those exchanges, otherwise the raw exchange value. The hk
        // flag is 1 only for HK stocks.
        val market = when {
            stock.isHkExchange() -> "hk"
            stock.isUsExchange() -> "us"
            else -> stock.exchange
        }
        val st = stock.symbol
        val name = stock.name
        val hk = if (stock.isHkExchange()) 1 else 0

        // Only positions 3 and 4 have templates, so any other position yields an empty URL.
        return when (i) {
            3 -> ConfigKeys.getPageDomain(PageType.QUOTE_GMG_INFO).format(
                market,
                st,
                name,
                hk
            )  // 简况
            4 -> ConfigKeys.getPageDomain(PageType.QUOTE_GMG_FINANCE).format(
                market,
                st,
                name,
                hk
            ) // 财务
            else -> ""
        }.let {
            // For an ETF, position 3 uses an intro template that takes only the symbol, so the
            // info URL built above is dropped.
            if (i == 3 && isEtf())
                ConfigKeys.getPageDomain(PageType.QUOTE_ETF_INTRO).format(st)
            else
                it
        }.let {
            WebViewData.Builder(WebDataType.LOAD_FROM_URL, it)
                .hasTheme(true)
                .title(titles[i])
                .canReload(false)
                .setFilterTouch(true)
                .build()
        }
    }

    fun isEtf() = stock.stockDetail?.isEtf == 1

    /**
     * Recomputed on each call with the same precedence as titles: 4 pages for an ETF, 1 for
     * futures, 5 for others.
     */
    override fun getCount() = if (isEtf()) etfTitles.size else if (stock.isFuExchange()) futuresTitles.size else fullTitles.size

    override fun getItem(i: Int): Fragment = when (i) {
        // Futures stocks get a futures list instead of the news page at the first position.
        0 -> if (!stock.isFuExchange()) HkUsQuoteNewsFragment.newInstance(stock) else FuListFragment.newInstance(stock)
        1 -> HkUsQuoteFundFragment.newInstance(stock)
        2 -> HkUsQuoteReportFragment.newInstance(stock)
        3 -> WebViewFragment.newInstance(buildWebData(i))
        4 -> WebViewFragment.newInstance(buildWebData(i))
        else -> WebViewFragment.newInstance(buildWebData(i))
    }


    fun trackTabClick(i: Int) {
        StockEventTracker.trackSwitchTab(titles[i], stock)
    }

    override fun getPageTitle(position: Int) = titles[position]

}
