package com.soltetec.newstar.module.quote.dragonnew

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
 * J33: the /tigersAndDragons link opens the dragon-tiger list with the day's stocks; its 游资介绍 tab lists the hot-money
 * groups, a group opens its page (net-purchase trend chart, seats, operations) and a seat opens the sales-department
 * page, whose sections (gene, preferences, operations) inflate from their stubs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DtRankingNewActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun dragonTigerListLeadsToTheHotMoneyAndSeatPages() {
        val list = JobScreens.link("tigersAndDragons")
        val rows = JobScreens.await(list, "(2只)", "星河科技", "东方游龙")
        JobScreens.shot(list, "dragon-tiger")
        assertEquals(listOf("星河科技", "600123.SH", "+5.20%", "1.25亿"), rows.drop(rows.indexOf("星河科技")).take(4))
        assertTrue(rows.toString(), rows.containsAll(listOf("东方游龙", "西湖隐士", "中线波段，专注科技成长。")))

        val gang = JobScreens.tap(list, "东方游龙")
        val detail = JobScreens.await(gang, "华泰证券上海武定路营业部", "远航电子")
        JobScreens.shot(gang, "hot-money")
        assertTrue(detail.toString(), detail.containsAll(listOf("（共2个营业部）", "打板", "星河科技", "4400.00万", "-1300.00万")))

        val seat = JobScreens.tap(gang, "华泰证券上海武定路营业部")
        val sections = JobScreens.await(seat, "基因透析", "概念关注前三")
        JobScreens.shot(seat, "seat")
        assertTrue(sections.toString(), sections.containsAll(listOf("打板、短线", "(2个)", "航天航空", "4400.00万", "远航电子")))
    }
}
