package com.soltetec.newstar.module.weldetix

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * /institutionalTrends: on the 看股票 tab a tap on a row's stock name opens that stock's page; on 看行业 a tap on
 * an industry opens its list, headed by the industry's name and change from its quote.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class WeldeTixActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun aRowsStockNameOpensTheStock() {
        val page = JobScreens.link("institutionalTrends")
        JobScreens.await(page, "星河科技")
        // The tab is tapped first and the stock name is then tapped on the screen that tap
        // returns, so the second tap lands on the 看股票 list rather than on the page as first
        // loaded.
        val stock = JobScreens.tap(JobScreens.tap(page, "看股票"), "星河科技")
        assertTrue(stock is QuotationDetailActivity)
        assertTrue(JobScreens.await(stock, "星河科技(600123.SH)").contains("星河科技(600123.SH)"))
    }

    @Test
    fun anIndustryOpensItsListUnderItsQuote() {
        val page = JobScreens.link("institutionalTrends")
        JobScreens.await(page, "软件开发")
        val list = JobScreens.tap(page, "软件开发")
        assertTrue(list is IndustryListActivity)
        // The check passes only when all three texts are present: the industry's name and its
        // change in the heading, and a member stock in the list.
        assertTrue(JobScreens.await(list, "软件开发", "+3.42%", "星河科技").containsAll(listOf("软件开发", "+3.42%", "星河科技")))
    }
}
