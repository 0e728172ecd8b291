/*
 * Writes one JSON answer for the theme-stock request into a class-level temporary folder and
 * starts StandIns on that folder. Every screen opened is closed after each test. The test starts
 * the services, opens the list with a theme in the intent, and checks that of the two answered
 * members only the one whose code has market letters becomes a row.
 */
package com.soltetec.newstar.module.quote.list

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.sina.ggt.httpprovider.data.StockTheme
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The theme member list (QuoteListActivity): it loads the theme's stocks (getThemesStocks) from the HTTP stand-in,
 * which answers from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class QuoteListActivityTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            // The file path mirrors the request path under http/. mkdirs() must run before
            // writeText, which fails on missing folders. sh600123 carries market letters and
            // 600456 does not, so exactly one row is expected.
            File(data.root, "http/zg/app/go-gmg-quote-server/api/2/stock/quotes/getThemesStocks.json").apply { parentFile.mkdirs() }
                .writeText("""{"result": {"status": {"code": 0}, "data": [
                    {"STOCK_CODE": "sh600123", "STOCK_NAME": "星河科技"},
                    {"STOCK_CODE": "600456", "STOCK_NAME": "无市场股"}]}}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @After
    fun closeScreens() = JobScreens.closeAll()

    /** A member whose code carries no market letters is skipped; the other members are still listed. */
    @Test
    fun aMemberCodeWithoutMarketSkipsOnlyThatRow() {
        JupiterApplication.instance.initServices()
        val theme = StockTheme().apply { id = "t1"; name = "新能源" }
        // The intent extras pass type 1 and the theme t1; the assertions below expect the members
        // from the answer written above.
        val intent = Intent(RuntimeEnvironment.getApplication(), QuoteListActivity::class.java)
            .putExtra("type", 1).putExtra("stock_theme", theme)
        val page = JobScreens.open(intent) as QuoteListActivity

        JobScreens.await(page, "星河科技")
        assertTrue(JobScreens.texts(page).toString(), "星河科技" in JobScreens.texts(page))
        // An itemCount of 1 shows that the member without a market was dropped rather than shown
        // as an empty row; only 星河科技 remains of the two.
        assertEquals(1, page.adapter.itemCount)
        // The assertion requires the progress view to be in its content state once the rows are
        // in.
        assertTrue("the spinner still shows", page.progressContent.isShowingContent)
    }
}
