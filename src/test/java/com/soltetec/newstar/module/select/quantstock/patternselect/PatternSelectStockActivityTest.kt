package com.soltetec.newstar.module.select.quantstock.patternselect

import android.view.View
import com.activeandroid.ActiveAndroid
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.contentprovider.DatabaseContentProvider
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.PatternDetailActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The /shapeStockHomePage link opens the pattern page, which lists the back end's classical patterns with
 * their stocks; a pattern's arrow opens that pattern's detail page, which lists the stocks it chose with their 现价 and
 * 涨跌幅 from the quote stand-in, the first with its
 * K-line (from the K-line cache that DatabaseContentProvider initialises, created here as a device creates the
 * manifest's providers at process start); a history card (a stock the patterns picked, with its highest gain and
 * its quote's price and change, though a pattern lists it too) opens that stock's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PatternSelectStockActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(DatabaseContentProvider::class.java, "com.soltetec.jupiter")
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
    }

    @After
    fun tearDown() = ActiveAndroid.dispose()

    @Test
    fun patternArrowOpensThePatternsDetail() {
        val page = JobScreens.link("shapeStockHomePage")
        val shown = JobScreens.await(page, "均线金叉", "短期均线上穿长期均线", "星河科技", "12.34", "8.50")
        JobScreens.shot(page, "pattern-home")
        assertTrue(shown.toString(), shown.containsAll(listOf("远航电子", "12.34", "8.50", "-1.28%")) && "0.00" !in shown)
        val arrow = page.findViewById<View>(R.id.img_arrow)
        assertTrue("the arrow has no room", arrow.width > 0 && arrow.height > 0 && arrow.isShown)
        arrow.performClick()
        JobScreens.idle()
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(PatternDetailActivity::class.java.name, detail.component?.className)
        assertEquals("gold_cross", detail.getStringExtra("pattern_code"))
        val detailPage = JobScreens.open(detail)
        val chosen = JobScreens.await(detailPage, "本期选出2只", "远航电子", "12.34", "+5.20%")
        assertTrue(chosen.toString(), chosen.containsAll(listOf("星河科技", "11.80", "12.34", "+5.20%", "远航电子")))
        JobScreens.shot(detailPage, "pattern-detail")
        JobScreens.until("the first row's K-line") { (detailPage.findViewById<KlineChartView<*>>(R.id.kline_chart)?.data?.entryCount ?: 0) > 1 }
        assertTrue("a history card opens its stock", JobScreens.tap(page, "+2.95%") is QuotationDetailActivity)
    }
}
