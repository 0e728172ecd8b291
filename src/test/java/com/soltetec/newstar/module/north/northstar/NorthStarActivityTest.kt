package com.soltetec.newstar.module.north.northstar

import com.soltetec.jupiter.JobScreens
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * J32: the /northwardStarrySky link opens the north-bound model page, which lists the back end's stocks with their
 * plate and score, and its four quadrant buttons the number of bubbles the back end has in each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NorthStarActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun starrySkyLinkListsTheStocks() {
        val page = JobScreens.link("northwardStarrySky")
        val shown = JobScreens.await(page, "星河科技")
        JobScreens.shot(page, "north-star")
        assertEquals(listOf("600123.SH", "星河科技"), shown.drop(shown.indexOf("600123.SH")).take(2))
        assertTrue(shown.toString(), shown.containsAll(listOf("航天航空", "86.50", "风口追涨(1)", "逢高减持(1)", "打压吸筹(1)", "下跌出逃(1)")))
    }
}
