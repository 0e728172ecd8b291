package com.soltetec.newstar.module.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import app.optional.OptionalStockManager
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.plate.PlateQuotationFragment
import com.soltetec.widgetmeta.stockkeyboard.StockKeyboardView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J42 search, opened as the detail page's title bar opens it: a typed keyword is sent to the quote search entrance
 * (the HTTP stand-in's data), the 综合 page lists the stocks and plates it answers, a tap on a stock opens its detail
 * page and a tap on an A-share plate opens its quote page (PlateQuotationFragment): name and code, price, change and
 * panel from its quote, its 分时 chart, the 资金/成分股 tabs over a pager the page's height, and 加自选/删自选; a
 * keyword nothing matches shows 暂无数据 and no rows. The stock-code keyboard under the box types a code key by key and
 * hides with 隐藏.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SearchActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun freshServices() {
        JupiterApplication.instance.initServices()
    }

    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun keywordListsTheAnsweredStocksAndPlatesAndOpensAStock() {
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(app, true, "stock_detail_page")).setup().get()
        val results = search.findViewById<View>(com.soltetec.jupiter.R.id.fl_container)

        search.searchEdit.setText("zzz")
        JobScreens.until("no results") { "暂无数据" in JobScreens.texts(results) }
        assertTrue(JobScreens.texts(results).toString(), JobScreens.texts(results).none { "星河" in it })

        search.searchEdit.setText("星河")
        JobScreens.until("the results") { "卫星通信" in JobScreens.texts(results) }
        val shown = JobScreens.texts(results)
        assertEquals(shown.toString(), listOf("星河科技", "600123.SH", "星河电子（旧名）", "000456.SZ", "星河概念", "881121", "卫星通信", "881122"),
            shown.dropWhile { it != "板块" }.drop(1).filter { it != "查看更多内容" })

        var row = viewWithText(results, "600123.SH")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(QuotationDetailActivity::class.java.name, opened.component?.className)
        val stock = opened.extras!!.keySet().map { opened.extras!!.get(it) }.filterIsInstance<Stock>().first()
        assertEquals("sh600123", stock.marketCode.lowercase())

        val plate = JobScreens.tap(search, "星河概念") as QuotationDetailActivity
        val page = plate.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<PlateQuotationFragment>().single()
        JobScreens.await(plate, "+2.91%", "最新")
        assertEquals(listOf("星河概念", "881121"), JobScreens.texts(page.quoteTitleBar).takeLast(2))
        val panel = JobScreens.texts(page.fragmentContainer)
        assertTrue(panel.toString(), panel.containsAll(listOf("1286.40", "+36.40", "+2.91%", "今开", "1252.30", "最高", "1289.10", "最低", "1248.60")))
        assertEquals("the 分时 chart's latest", listOf("最新", "1286.40", "2.91%", "36.40"), JobScreens.texts(page.chartView).dropWhile { it != "最新" }.take(4))
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        assertEquals("a plate's 分时 chart has no call-auction panels", emptyList<String>(),
            shown(page.chartView).map { it.javaClass.simpleName }.filter { it.startsWith("PriceCompetition") })
        JobScreens.shot(plate, "J42-plate-page")
        page.nestedScrollView!!.scrollTo(0, page.viewPageContainerView!!.top)
        JobScreens.idle()
        assertEquals(listOf("资金", "成分股"), JobScreens.texts(page.slidingTabLayout))
        assertEquals("the tabs' pager fills the page", page.nestedScrollView!!.height, page.viewPageContainerView!!.height)
        JobScreens.shot(plate, "J42-plate-tabs")

        JobScreens.tap(plate, "加自选")
        assertTrue(OptionalStockManager.containsMarketCode("ahzsector881121"))
        JobScreens.tap(plate, "删自选")
        assertFalse(OptionalStockManager.containsMarketCode("ahzsector881121"))
        assertTrue("加自选" in JobScreens.texts(plate))
    }

    @Test
    fun stockKeyboardTypesACodeAndListsItsStock() {
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(app, true, "stock_detail_page")).setup().get()
        JobScreens.idle()
        JobScreens.tap(search, "数字")
        val keyboard = search.keyBoardView.findViewById<StockKeyboardView>(com.soltetec.meta.R.id.stockKeyboardView)
        fun tapKey(label: String) {
            val key = keyboard.keyboard.keys.first { it.label?.toString() == label }
            val x = keyboard.paddingLeft + key.x + key.width / 2f
            val y = keyboard.paddingTop + key.y + key.height / 2f
            val t = SystemClock.uptimeMillis()
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            JobScreens.idle()
        }
        listOf("600", "1", "2", "3").forEach(::tapKey)
        assertEquals("600123", search.searchEdit.text.toString())
        val results = search.findViewById<View>(com.soltetec.jupiter.R.id.fl_container)
        JobScreens.until("the typed code's stock") { "600123.SH" in JobScreens.texts(results) }
        tapKey("隐藏")
        assertFalse(keyboard.isShown)
    }
}
