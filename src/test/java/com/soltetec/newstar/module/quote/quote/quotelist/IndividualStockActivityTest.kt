package com.soltetec.newstar.module.quote.quote.quotelist

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The /foucsAbnormal link opens the abnormal-movement page, titled 个股异动, whose list shows the back end's
 * movements above its load-more footer (the footer's loading animation must be an animation-list, which the code starts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class IndividualStockActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun abnormalLinkListsTheMovements() {
        val page = JobScreens.link("foucsAbnormal")
        val shown = JobScreens.await(page, "高台跳水")
        JobScreens.shot(page, "abnormal-list")
        assertEquals("个股异动", shown.first())
        val rows = shown.filterNot { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }   // times in the zone of the machine
        assertEquals(listOf("星河科技", "快速拉升", "2.15%", "远航电子", "高台跳水", "-1.87%"),
            rows.drop(rows.indexOf("星河科技")).take(6))
    }
}
