package com.soltetec.jupiter.module.peldatec.up

import androidx.fragment.app.Fragment
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * J35: the home page's market-sentiment card shows the back end's up/down counts and limit-up/down rows; its 更多 opens
 * the sentiment page, whose index trend items show each index's title and the day's close, change and rate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PeldaTecFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun homeShowsTheMarketSentiment() {
        val main = JobScreens.main()
        val shown = JobScreens.await(main, "涨停板", "3120")
        JobScreens.shot(main, "home-sentiment")
        assertEquals(listOf("涨停板", "68", "52"), shown.drop(shown.indexOf("涨停板")).take(3))

        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(main.supportFragmentManager.fragments).filterIsInstance<PeldaTecFragment>().first().binding.titleView.bind.tvSeeMore.performClick()
        val page = JobScreens.open(shadowOf(main).nextStartedActivity)
        val trend = JobScreens.await(page, "上证指数", "3412.56", "创业板指")
        assertEquals(listOf("上证指数", "3412.56", "+32.44", "+0.96%", "深证成指", "10756.33", "-64.17", "-0.59%", "创业板指"),
            trend.drop(trend.indexOf("上证指数")).take(9))
    }
}
