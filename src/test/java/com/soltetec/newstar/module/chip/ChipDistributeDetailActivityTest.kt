package com.soltetec.newstar.module.chip

import android.content.Intent
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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
 * Chip distribution: ChipDistributeDetailActivity, opened with the stock as the detail page's chip (CYQ) detail
 * opens it, asks the chip back end (the HTTP stand-in's data: two trading days) for the stock and shows its quote and
 * the newest day's chip summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ChipDistributeDetailActivityTest {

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
    fun stockShowsItsQuoteAndNewestChipSummary() {
        val stock = Stock().apply { market = "sh"; symbol = "600123"; name = "星河科技"; exchange = "SHA" }
        val page = Robolectric.buildActivity(ChipDistributeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChipDistributeDetailActivity::class.java).putExtra("stock_key", stock)).setup().get()
        val shown = JobScreens.await(page, "单峰密集")
        assertTrue(shown.toString(), shown.containsAll(listOf("星河科技", "12.34", "+5.20%", "11.86", "+78.40%", "单峰密集",
            "筹码在12元附近高度集中。", "2025-12-15", "11.30-12.50", "11.50-12.20", "12-12", "12-15")))
    }
}
