package com.soltetec.jupiter.module.home.realtime

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The flash-news list (RealTimeListActivity, the Home tab's 快讯 "more") shows the flashes the news server
 * answers, each once (the next page is empty), with its stock and the stock's change; its load-more footer binds
 * (its loading image is the animation it starts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class RealTimeListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theFlashesShowWithTheirStocks() {
        JupiterApplication.instance.initServices()
        val page = JobScreens.open(android.content.Intent(JupiterApplication.instance, RealTimeListActivity::class.java))
        val shown = JobScreens.await(page, "星河科技", "远航电子", "-1.28%")
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "星河科技", "+5.20%", "【星河科技午后拉升】星河科技(600123)午后快速拉升，现涨5.20%。",
            "远航电子", "-1.28%", "消费电子板块午盘走弱，远航电子跌逾1%。")))
        repeat(3) { JobScreens.idle() } // the time the next (empty) page would take to land
        assertEquals(1, JobScreens.texts(page).count { it == "消费电子板块午盘走弱，远航电子跌逾1%。" })
    }
}
