package com.soltetec.newstar.module.quote.optional.fundFlow

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * The watchlist's fund-flow entry (FundFlowActivity, as the watchlist's fund button starts it) opens on its
 * 自选 page with the plate pages beside it (its layout holds the pager and tabs it sets up); its 行业 tab lists the
 * industry plates with their fund flows (each row's columns sit in the row's scroll view). Opened from the market's plate
 * page (no 自选 page), its 行业 page reads each plate on one line, its figures under the header's titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class FundFlowActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theIndustryTabListsThePlates() {
        val app = JupiterApplication.instance
        app.initServices()
        FundFlowActivity.start(app, FundFlowType.OPTIONAL_FUND_FLOW, true)
        val page = JobScreens.open(shadowOf(app).nextStartedActivity)
        val shown = JobScreens.await(page, "自选", "行业", "概念", "地区")
        assertTrue(shown.toString(), shown.containsAll(listOf("自选", "行业", "概念", "地区")))
        JobScreens.tap(page, "行业")
        val plates = JobScreens.await(page, "航天航空", "电子元件")
        assertTrue(plates.toString(), plates.containsAll(listOf("行业名称", "航天航空", "BK0480", "9.80亿", "+3.42%", "电子元件", "-1.28亿")))
    }

    @Test
    fun thePlatePageReadsEachFigureUnderItsTitle() {
        val app = JupiterApplication.instance
        app.initServices()
        FundFlowActivity.start(app, FundFlowType.INDUSTRY_FUND_FLOW, false)
        val page = JobScreens.open(shadowOf(app).nextStartedActivity)
        JobScreens.await(page, "航天航空", "3.56亿")
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        fun box(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val (name, figure, title) = listOf("航天航空", "3.56亿", "主力净流入").map { box(find(page.window.decorView, it)!!) }
        assertTrue("$figure on the line of $name", figure.top < name.bottom && name.top < figure.bottom)
        assertEquals("under its title", title.centerX(), figure.centerX())
        assertTrue("the title heads the list", title.bottom <= name.top)
    }
}
