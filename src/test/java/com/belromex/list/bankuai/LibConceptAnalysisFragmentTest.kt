/*
 * Starts StandIns from the market resource directory once for the class and rebuilds the services
 * before each test, then hosts the concept tab in a bare FragmentActivity. JobScreens waits on the
 * rendered texts, and after the first plate's more click the started intent is replayed into a
 * real QuoteRankActivity so its list can be read.
 */
package com.belromex.list.bankuai

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util3.StockUtils
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The detail page's 板块 tab (LibConceptAnalysisFragment): the stock's plates from the HTTP stand-in, each with its
 * change and its leading stocks; the plate's "more" opens QuoteRankActivity through the simple-list router with the
 * plate (no sort config: its default), and the page lists the plate's component stocks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class LibConceptAnalysisFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun freshServices() {
        JupiterApplication.instance.initServices()
    }

    @Test
    fun platesListAndMoreOpensThePlateComponents() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stock = Stock().apply { market = "sh"; symbol = "600123"; name = "星河科技"; exchange = "SHA" }
        val tab = LibConceptAnalysisFragment.newInstance(StockUtils.toQuotation(stock))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab is marked visible only after it is attached, and the wait below relies on its
        // plates loading after that.
        tab.userVisibleHint = true
        val plates = tab.requireView().findViewById<RecyclerView>(com.belromex.simplelist.R.id.recyclerView)
        // Waits until both plate rows exist and the text 12.34 appears among them, so the checks
        // below see filled rows.
        JobScreens.until("two plates") { plates.childCount == 2 && "12.34" in JobScreens.texts(plates) }
        // Only a row's first two texts are its name and change; the texts after them belong to the
        // row's leading stocks.
        assertEquals(listOf("星河概念", "+3.12%"), JobScreens.texts(plates.getChildAt(0)).take(2))
        assertEquals(listOf("卫星通信", "-0.45%"), JobScreens.texts(plates.getChildAt(1)).take(2))

        (plates.findViewHolderForAdapterPosition(0) as LibConceptAnalysisAdapter.ConceptViewHolder).moreContainer.performClick()
        // nextStartedActivity is the intent the click sent, so the page is built with the same
        // extras the router put there.
        val page = Robolectric.buildActivity(QuoteRankActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        JobScreens.await(page, "远航电子")
        // The filter drops column headers, zero placeholders and the end-of-list footer, leaving
        // the plate name, then each stock's name, code, price and change in list order.
        assertEquals(listOf("星河概念", "星河科技", "600123.SH", "12.34", "+5.20%", "远航电子", "000456.SZ", "8.50", "-1.28%"),
            JobScreens.texts(page).filter { it !in setOf("股票名称", "最新价", "涨跌幅", "0.00", "- 没有更多了 -") })
    }
}
