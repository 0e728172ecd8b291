package com.soltetec.newstar.module.select.fund.condition.selection

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.special.StrategyDetailActivity
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorEntity
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorPlate
import app.onekey.FundConditionStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** /tinderStock: 选股策略 opens the page's strategy (GCZ) with its name, labels and picks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class TinderStockActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theStrategyLinkOpensItsFigures() {
        val strategy = JobScreens.tap(JobScreens.link("tinderStock"), "选股策略")
        assertTrue(strategy is StrategyDetailActivity)
        val shown = listOf("成长优选", "业绩连续增长的公司", "中线", "远航电子", "12-10入选", "+9.30%")
        assertTrue(JobScreens.await(strategy, *shown.toTypedArray()).containsAll(shown))
    }

    /** The like button tells whether the stock on the top card (星河科技, already in the list) is added, not the last one. */
    @Test
    fun theLikeButtonShowsTheTopCardsStockAsAdded() {
        val page = JobScreens.link("tinderStock")
        val shown = JobScreens.await(page, "已添加")
        assertTrue(shown.toString(), "已添加" in shown)
    }

    /** The picks kept by the card stack (one plate per liked stock) go through Java serialization, as the entity declares. */
    @Test
    fun theSelectorEntityWithAPlateSerializes() {
        val entity = TinderSelectorEntity(1765778400000L, mutableListOf(TinderSelectorPlate("星河科技", "sh", "600123")))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(entity) } }.toByteArray()
        assertEquals(entity, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    /** Cards seen on the day's first visit (the kept list is an earlier day's) are not shown again on that day's next visit. */
    @Test
    fun aCardSeenOnTheDaysFirstVisitIsNotShownAgainThatDay() {
        JobScreens.closeAll() // pages left by other cases would save their own lists when closed below
        FundConditionStore.saveSelectorEntity(TinderSelectorEntity(1765778400000L, mutableListOf()))
        val page = JobScreens.link("tinderStock").also { JobScreens.await(it, "星河科技") }
        JobScreens.tap(page, "不感兴趣")
        JobScreens.idle()
        JobScreens.closeAll()
        val shown = JobScreens.await(JobScreens.link("tinderStock"), "远航电子")
        assertFalse(shown.toString(), "星河科技" in shown)
    }
}
