package com.soltetec.newstar.module.quote.quote.quotelist.vane.detail

import android.content.Intent
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Plate heat detail (PlateHotDetailActivity): it loads the plates' heat pictures (plate/wind/hot/picture) from
 * the HTTP stand-in, which answers from a data folder made here, and draws them in its heat map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PlateHotDetailActivityTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            // one plate with only 5 days of heat (the server sends up to 20)
            val days = (0 until 5).joinToString(",") { """{"tradeDay": ${1765778400000 - it * 86_400_000L}, "value": ${80 - it}}""" }
            File(data.root, "http/zg/app/go-stock-selector/api/1/plate/wind/hot/picture.json").apply { parentFile.mkdirs() }
                .writeText("""{"code": 1, "data": {"total": 1, "list": [{"prodName": "半导体", "code": "BK1036", "prodMarket": "sh", "hotPictures": [$days]}]}}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @After fun close() = JobScreens.closeAll()

    /** A plate with fewer than 20 days of heat is still shown in the heat map. */
    @Test
    fun aPlateWithOnlyFiveDaysOfHeatIsShownInTheHeatMap() {
        JupiterApplication.instance.initServices()
        val page = JobScreens.open(Intent(RuntimeEnvironment.getApplication(), PlateHotDetailActivity::class.java))
        val shown = JobScreens.await(page, "半导体")
        assertTrue("shown: $shown", "半导体" in shown)
    }
}
