package com.soltetec.newstar.module.special

import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * J47: the stock-picking page (SpecialStockActivity, the watchlist's 选股 entry) lists the strategies the server
 * answers with their picks; tapping a strategy's name opens its detail page, which shows its labels, its history and
 * the stocks it picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SpecialStockActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun strategiesListTheirPicksAndAStrategyOpensItsDetail() {
        JupiterApplication.instance.initServices()
        val list = JobScreens.open(android.content.Intent(JupiterApplication.instance, SpecialStockActivity::class.java))
        val shown = JobScreens.await(list, "尾盘擒牛", "远航电子", "消费电子")
        assertTrue(shown.toString(), shown.containsAll(listOf("尾盘擒牛", "短线", "星河科技", "软件开发", "远航电子", "消费电子")))

        list.findViewById<View>(com.soltetec.common.data.R.id.tv_strategy_name).performClick()
        val detailIntent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(StrategyDetailActivity::class.java.name, detailIntent.component?.className)
        assertEquals("wpqn_aijzcm", detailIntent.getStringExtra("code"))
        val detail = JobScreens.open(detailIntent)
        assertEquals(
            listOf("尾盘擒牛", "尾盘资金抢筹", "短线", "尾盘", "星河科技", "12-11入选", "+12.50%", "远航电子", "12-10入选", "+7.40%"),
            JobScreens.await(detail, "12-10入选", "+7.40%", "25.30").take(10)
        )
        assertTrue(JobScreens.texts(detail).containsAll(listOf("600123.SH", "18.60", "000456.SZ", "25.30")))
    }
}
