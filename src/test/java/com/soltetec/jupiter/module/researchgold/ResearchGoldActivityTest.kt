package com.soltetec.jupiter.module.researchgold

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
import java.io.File

/**
 * J48: the research-report page opens from its deep link (ytx://…/researchGold, route /researchGold) and shows what
 * the report server answers: the morning-meeting reports, the stocks and industries most written about and the
 * latest reports with their target prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ResearchGoldActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theDeepLinkOpensTheReportsTheServerAnswers() {
        val page = JobScreens.link("researchGold?page_source=banner") as ResearchGoldActivity
        val shown = JobScreens.await(page, "星河科技：云业务放量，维持买入", "消费电子")
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "今日晨会", "最新研报", "星河科技：云业务放量，维持买入", "远航电子：新品周期开启", "北辰证券", "15.00",
            "软件开发", "消费电子", "+8.30%")))
    }
}
