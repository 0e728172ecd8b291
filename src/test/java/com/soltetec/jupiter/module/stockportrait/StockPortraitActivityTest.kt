package com.soltetec.jupiter.module.stockportrait

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorneza.data.Stock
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The stock-portrait page opens from its deep link (route /stockPortrait) and shows the hot stocks the portrait
 * server answers, each with its labels, price and change; a label opens its dialog with the label's figures; a stock's
 * detail page shows its industry with the industry's change, its related concepts each with its change and its
 * correlation read whole, and its main business (revenue, business rows), the
 * industry opens the industry's quote page, and its 查看更多 the label page with the labels of the group that has most.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class StockPortraitActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theDeepLinkOpensTheHotStocksWithTheirLabels() {
        val page = JobScreens.link("stockPortrait") as StockPortraitActivity
        val shown = JobScreens.await(page, "星河科技", "远航电子", "-1.28%")
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "星河科技", "云计算龙头", "业绩预增", "12.34", "+5.20%", "远航电子", "股东减持", "8.50", "-1.28%")))

        JobScreens.tap(page, "云计算龙头")
        JobScreens.until("the label's figures") { "+8.12%" in JobScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(JobScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("云计算龙头",
            "入选日期", "2025-12-08", "累计涨跌幅", "20日跟投胜率", "62.50%", "跑赢大盘概率", "55.00%", "更多基本面解读")))
        ShadowDialog.getLatestDialog().dismiss()

        val detail = JobScreens.tap(page, "星河科技")
        assertTrue(JobScreens.await(detail, "软件开发", "+3.42%", "12.50亿", "云计算服务")
            .containsAll(listOf("软件开发", "+3.42%", "12.50亿", "云计算服务")))
        JobScreens.await(detail, "86.00%", "72.00%")
        val id = { name: String -> detail.resources.getIdentifier(name, "id", detail.packageName) }
        val concepts = detail.findViewById<ViewGroup>(id("rvList"))
        val whole = (0 until concepts.childCount).flatMap { listOf("priceView", "tv_related_value").map { name -> concepts.getChildAt(it).findViewById<TextView>(id(name)) } }
            .filter { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } }.map { it.text.toString() }
        assertEquals(listOf("+3.15%", "86.00%", "+1.28%", "72.00%"), whole)
        detail.findViewById<View>(detail.resources.getIdentifier("ll_plate_root", "id", detail.packageName)).performClick()
        assertEquals("软件开发", shadowOf(detail).nextStartedActivity?.getParcelableExtra<Stock>("stock_key")?.name)
        val labels = JobScreens.tap(detail, "查看更多")
        assertTrue(JobScreens.await(labels, "放量突破", "均线多头").containsAll(listOf("技术", "情绪特征", "放量突破", "均线多头")))
    }
}
