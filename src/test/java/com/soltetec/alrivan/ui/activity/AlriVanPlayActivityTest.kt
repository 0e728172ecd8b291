package com.soltetec.alrivan.ui.activity

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Short video: the /shortVideoDetail link opens the play page on the video the list answers; under its title the
 * page tells how long ago the video was published (its showTime) and how often it was watched.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AlriVanPlayActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theVideoShowsHowLongAgoItWasPublished() {
        JobScreens.main()
        val page = JobScreens.link("shortVideoDetail?newsId=V1&sortTimestamp=1765760400000")
        val published = "${(System.currentTimeMillis() - 1765760400000) / 86_400_000}天前"
        val shown = JobScreens.await(page, "三分钟看懂星河科技的订单", published, "320次观看")
        assertTrue(shown.toString(), shown.containsAll(listOf("三分钟看懂星河科技的订单", published, "320次观看")))
    }
}
