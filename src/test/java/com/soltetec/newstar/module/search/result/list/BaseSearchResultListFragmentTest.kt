/*
 * Writes the search answer into a class-level TemporaryFolder before StandIns starts on that
 * folder, so the data exists before any request is made. The test then opens the 股票 tab and waits
 * for all 30 rows. Next it posts a NetworkConnectEvent on the default EventBus. Finally it checks
 * that the adapter's data still holds each stock once and in order.
 */
package com.soltetec.newstar.module.search.result.list

import app.event.NetworkConnectEvent
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The search's 股票 tab (SearchResultStockFragment under SearchResultMainFragment), from the HTTP stand-in, which
 * answers the keyword 星河 with 30 stocks from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class BaseSearchResultListFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            // The file name carries the request path and its keyword=星河 query. mkdirs creates the
            // nested folders first.
            File(data.root, "http/zg/app/rjhy-quote-search/api/1/stock/entrance@keyword=星河.json").apply { parentFile.mkdirs() }
                .writeText((1..30).joinToString(",", """{"code": 1, "data": {"stock": [""", "]}}") {
                    """{"symbol": "${600000 + it}", "name": "星河$it", "market": "sh", "exchange": "SHA", "status": 1}"""
                })
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** When the network comes back, a shown result keeps its rows once, without the page appended again. */
    @Test
    fun aReconnectKeepsTheShownStocksWithoutRepeatingThem() {
        JupiterApplication.instance.initServices()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(RuntimeEnvironment.getApplication(), true, "stock_detail_page")).setup().get()
        search.searchEdit.setText("星河")
        JobScreens.tap(search, "股票")
        val stocks = search.supportFragmentManager.fragments.filterIsInstance<SearchResultMainFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SearchResultStockFragment>().single()
        // Waits until the whole first answer is in the adapter.
        JobScreens.until("the 30 stocks") { stocks.listAdapter.data.size == 30 }

        EventBus.getDefault().post(NetworkConnectEvent())
        // Three rounds of idling, so work posted while handling the event also runs.
        repeat(3) { JobScreens.idle() }
        // If the reconnect appended the page again, there would be 60 names, not these 30.
        assertEquals((1..30).map { "星河$it" }, stocks.listAdapter.data.map { it.name })
    }
}
