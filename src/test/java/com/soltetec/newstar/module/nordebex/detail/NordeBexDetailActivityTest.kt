package com.soltetec.newstar.module.nordebex.detail

import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Blacklist: NordeBexDetailActivity, opened for a stock as the risk list and the blacklist search open it, asks
 * the blacklist back end (the HTTP stand-in's data) for the stock and shows its risk categories with their counts and
 * the risk items with their dates, under the stock's quote; a category opens its page, titled with the stock and the
 * category, which lists the category's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NordeBexDetailActivityTest {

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
    fun stockShowsItsRiskCategoriesAndItems() {
        val stock = Stock().apply { market = "sh"; symbol = "600123"; name = "星河科技"; exchange = "SHA"; ei = "1001" }
        val page = Robolectric.buildActivity(NordeBexDetailActivity::class.java,
            NordeBexDetailActivity.createIntent(RuntimeEnvironment.getApplication(), NordeBexDetailActivity.toStockHot(stock))).setup().get()
        val shown = JobScreens.await(page, "问询应收账款。")
        assertEquals(shown.toString(), listOf("股东减持", "1项", "监管问询", "1项", "控股股东拟减持不超过2%股份", "2025-12-15",
            "星河集团计划减持。", "收到上交所年报问询函", "2025-12-14", "问询应收账款。"), shown.dropWhile { it != "股东减持" })

        val category = JobScreens.tap(page, "股东减持")
        val items = JobScreens.await(category, "董事拟减持不超过0.5%股份")
        assertEquals(items.toString(), listOf("星河科技·股东减持", "控股股东拟减持不超过2%股份"), items.take(2))
    }
}
