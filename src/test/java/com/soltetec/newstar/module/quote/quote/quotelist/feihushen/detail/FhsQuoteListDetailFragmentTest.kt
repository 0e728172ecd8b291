package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.quote.industry.IndustryDetailFragmentFactory
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The industry's stock list (FhsQuoteListDetailFragment, as IndustryDetailFragmentFactory makes it): it loads the
 * industry's stocks from the quote stand-in and their names from the HTTP stand-in, both answering from a data folder
 * made here, and then shows each stock's price as the quote server sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class FhsQuoteListDetailFragmentTest {

    companion object {
        /**
         * As a class rule, the folder exists before the BeforeClass method runs and is deleted
         * after the AfterClass method.
         */
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            val quote = File(data.root, "quote").apply { mkdirs() }
            // The file name joins the market and symbol of the industry built in the test (HKSE
            // and BK1036).
            File(quote, "HKSEBK1036.json").writeText("""{"InstrumentList": ["00001"]}""")
            // The double-bang throws if the shared resource is missing from the test classpath.
            // copyTo refuses an existing target, which is fine here because the folder is new for
            // each class.
            File(FhsQuoteListDetailFragmentTest::class.java.getResource("/standin/market/quote/HKSE00001.json")!!.toURI())
                .copyTo(File(quote, "HKSE00001.json"))
            // The path follows the request path under http/, so its parent folders are created
            // first.
            File(data.root, "http/zg/app/go-gmg-quote-server/api/1/stock/quote/stocks.json").apply { parentFile.mkdirs() }
                .writeText("""{"code": 0, "data": {"stockMap": {"00001.HKEX": {"name": "港岛实业", "market": "HKSE"}}}}""")
            // Started only after every file is written.
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theIndustrysStockShowsItsQuotedPrice() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val industry = Industry.buildIndustry(Stock().apply { name = "港股行业"; market = "HKSE"; symbol = "BK1036"; exchange = "HKEX" }, null)
        val page = IndustryDetailFragmentFactory.newInstance(industry)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.rc)
        JobScreens.until("the stock's row") { "港岛实业" in JobScreens.texts(list) }
        // The price comes from the copied quote file; startsWith accepts any trailing digits the
        // row adds.
        JobScreens.until("the stock's quoted price in its row") { JobScreens.texts(list).any { it.startsWith("41.25") } }
    }
}
