/*
 * Opens SearchActivity with createIntentWithSource and drives it through JobScreens helpers. Each
 * asynchronous answer is awaited with JobScreens.until before its texts are read. Native graphics
 * mode makes views really draw, so drawn labels, measured text positions and JobScreens.shot
 * screenshots reflect real rendering. StandIns serves the data for the whole class, while services
 * are reinitialised before each test. Pages opened from the search are either inspected through
 * the recorded start intent or opened by JobScreens.tap, which returns the new activity.
 */
package com.soltetec.newstar.module.search

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belromex.list.platecomponent.PlateComponentFragment
import com.belromex.stock.fund.fragment.MainFundFragment
import com.lorneza.data.Stock
import com.nortevio.stock.chartmeta.ChartFragment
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
 * Search, opened as the detail page's title bar opens it: a typed keyword is sent to the quote search entrance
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

    /**
     * StandIns starts once before any test of the class and stops after all of them.
     */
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

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly, or
     * null if there is none.
     */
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
        // The message lists every text shown, so a failure reveals what was on screen.
        assertTrue(JobScreens.texts(results).toString(), JobScreens.texts(results).none { "星河" in it })

        search.searchEdit.setText("星河")
        JobScreens.until("the results") { "卫星通信" in JobScreens.texts(results) }
        val shown = JobScreens.texts(results)
        // Everything up to and including the first 板块 is dropped, and 查看更多内容 entries are removed.
        // What remains is each name followed by its code, in the order shown.
        assertEquals(shown.toString(), listOf("星河科技", "600123.SH", "星河电子（旧名）", "000456.SZ", "星河概念", "881121", "卫星通信", "881122"),
            shown.dropWhile { it != "板块" }.drop(1).filter { it != "查看更多内容" })

        var row = viewWithText(results, "600123.SH")!!
        // Climbs from the code text to the nearest ancestor that has a click listener, which is
        // the tappable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric records the started intent instead of launching it, so the target class and
        // extras can be read here.
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(QuotationDetailActivity::class.java.name, opened.component?.className)
        // Searches every extra for a Stock, whatever its key. first throws if none is present.
        val stock = opened.extras!!.keySet().map { opened.extras!!.get(it) }.filterIsInstance<Stock>().first()
        // Lowercasing lets the market prefix match in either case.
        assertEquals("sh600123", stock.marketCode.lowercase())

        val plate = JobScreens.tap(search, "星河概念") as QuotationDetailActivity
        // single throws unless the detail activity holds exactly one top-level fragment and
        // exactly one PlateQuotationFragment under it.
        val page = plate.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<PlateQuotationFragment>().single()
        JobScreens.await(plate, "+2.91%", "最新")
        assertEquals(listOf("星河概念", "881121"), JobScreens.texts(page.quoteTitleBar).takeLast(2))
        val panel = JobScreens.texts(page.fragmentContainer)
        assertTrue(panel.toString(), panel.containsAll(listOf("1286.40", "+36.40", "+2.91%", "今开", "1252.30", "最高", "1289.10", "最低", "1248.60")))
        // Takes the four texts starting at 最新.
        assertEquals("the 分时 chart's latest", listOf("最新", "1286.40", "2.91%", "36.40"), JobScreens.texts(page.chartView).dropWhile { it != "最新" }.take(4))
        // Collects a view and its descendants only while isShown is true, so a hidden subtree is
        // skipped entirely.
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        assertEquals("a plate's 分时 chart has no call-auction panels", emptyList<String>(),
            shown(page.chartView).map { it.javaClass.simpleName }.filter { it.startsWith("PriceCompetition") })
        // the volume chart's label row: 成交量 and its VOL:... label side by side; its axis labels whole inside the chart
        val volLabel = page.chartView!!.rootView.findViewById<TextView>(com.nortevio.stock.chartmeta.R.id.index_mark_label)
        // A screenshot is taken each round so the chart draws. The label only gains its VOL: text
        // once the chart has drawn.
        JobScreens.until("the VOL label (drawn with the chart)") { JobScreens.shot(plate, "plate-page"); "VOL:" in volLabel.text }
        val dropBtn = page.chartView!!.rootView.findViewById<View>(com.nortevio.stock.chartmeta.R.id.tv_drop_btn)
        // Rect.intersect returns true when the two screen areas overlap.
        assertFalse("成交量 and VOL: drawn over each other", Rect().also { dropBtn.getGlobalVisibleRect(it) }.intersect(Rect().also { volLabel.getGlobalVisibleRect(it) }))
        val vol = page.chartView!!.rootView.findViewById<View>(com.nortevio.stock.chartmeta.R.id.avg_volumn_chart_view)
        val tops = mutableMapOf<String, Float>()
        // Records the top of each drawn text ending in 手 as baseline plus the font ascent, which
        // is negative. For example, baseline 30 with ascent -25 gives a top of 5, which is inside
        // the view.
        vol.draw(object : Canvas(Bitmap.createBitmap(vol.width, vol.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (text.endsWith("手")) tops[text] = y + paint.fontMetrics.ascent }
        })
        // Exactly three such labels, and none starts above the view's top edge.
        assertTrue(tops.toString(), tops.size == 3 && tops.values.all { it >= 0 })
        JobScreens.shot(plate, "plate-page")
        // The pager's own top is measured inside its container, so the two offsets are added to
        // scroll the pager to the top of the scroll view.
        page.nestedScrollView!!.scrollTo(0, page.otherContainer.top + page.viewPageContainerView!!.top)
        JobScreens.idle()
        assertEquals(listOf("资金", "成分股"), JobScreens.texts(page.slidingTabLayout))
        assertEquals("the tabs' pager fills the page", page.nestedScrollView!!.height, page.viewPageContainerView!!.height)
        JobScreens.shot(plate, "plate-tabs")

        JobScreens.tap(plate, "加自选")
        // Adding stores the plate under its market code, ahzsector881121, and 删自选 removes it
        // again.
        assertTrue(OptionalStockManager.containsMarketCode("ahzsector881121"))
        JobScreens.tap(plate, "删自选")
        assertFalse(OptionalStockManager.containsMarketCode("ahzsector881121"))
        assertTrue("加自选" in JobScreens.texts(plate))
    }

    /**
     * An A-share plate's page (星河概念, AHZSECTOR): slid up and put full screen by its chart's button, it shows the chart
     * under the landscape title and none of its lists, which are back in portrait; 成分股 lists its members, each row
     * whole on one line; 资金 shows its fund flow.
     */
    @Test
    fun aSharePlateShowsItsMembersAndFundFlowTabs() {
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(RuntimeEnvironment.getApplication(), true, "stock_detail_page")).setup().get()
        search.searchEdit.setText("星河")
        JobScreens.until("the results") { "星河概念" in JobScreens.texts(search) }
        // finger touches the on-screen text of the result, not just calling the click listener,
        // and the tap's intent is recorded.
        JobScreens.finger(search, "星河概念")
        // The controller is kept so that configurationChange can later be applied to this same
        // activity.
        val plateCtl = Robolectric.buildActivity(QuotationDetailActivity::class.java, shadowOf(search).nextStartedActivity).setup()
        val plate = plateCtl.get()
        // Walks the fragment tree level by level: each level is all child fragments of the level
        // above, and the walk ends when a level is empty. Returns the first fragment of the type,
        // or null.
        fun <T : Fragment> find(type: Class<T>): T? = generateSequence(plate.supportFragmentManager.fragments) { fs -> fs.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance(type).firstOrNull()

        // The page slid up till the chart stands under the title bar, a finger on its full-screen button, the device turns
        JobScreens.await(plate, "今开", "最新")
        val page = find(PlateQuotationFragment::class.java)!!
        val chart = find(ChartFragment::class.java)!!
        // Drags upward by the price container's height plus the touch slop, so the whole move
        // counts as a scroll beyond the slop.
        JobScreens.finger(plate, "成交额", dy = -page.fragmentContainer.height - ViewConfiguration.get(plate).scaledTouchSlop)
        JobScreens.finger(plate, chart.fullscreenButton)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, plate.requestedOrientation)
        // Robolectric does not rotate on its own, so the test applies landscape qualifiers and a
        // configuration change after the requested orientation.
        RuntimeEnvironment.setQualifiers("w740dp-h360dp-land-xxhdpi")
        plateCtl.configurationChange()
        JobScreens.idle()
        JobScreens.shot(plate, "plate-full-screen")
        val price = Rect()   // the chart's price part whole under the landscape title, and none of the page's lists
        // The visible height equals the view's height only if the chart is not clipped.
        assertTrue(price.toString(), chart.avgChartView.getGlobalVisibleRect(price) && price.height() == chart.avgChartView.height)
        assertFalse("the lists in landscape", page.viewPageContainerView!!.isShown)
        JobScreens.assertTitleAbove(plate, page.titleBar, listOf(chart.landscapeTabLayout, chart.avgChartView, chart.avgVolumnChartView))   // tabs, chart and volume wholly on screen under the title
        plate.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))   // back: portrait, the rows back
        // Portrait qualifiers are restored and applied, as after the turn to landscape.
        RuntimeEnvironment.setQualifiers("w360dp-h740dp-xxhdpi")
        plateCtl.configurationChange()
        JobScreens.until("the rows back in portrait") { page.viewPageContainerView!!.isShown }

        JobScreens.tap(plate, "成分股")
        page.nestedScrollView!!.scrollTo(0, page.otherContainer.top + page.viewPageContainerView!!.top)
        // Waits until the members fragment exists and shows a member's change.
        JobScreens.until("the plate's members") { find(PlateComponentFragment::class.java)?.view?.let { "-1.28%" in JobScreens.texts(it) } == true }
        val list = find(PlateComponentFragment::class.java)!!.requireView().findViewById<RecyclerView>(com.soltetec.jupiter.R.id.recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "星河科技" in JobScreens.texts(it) }
        assertEquals(listOf("星河科技", "600123.SH", "12.34", "+5.20%"), JobScreens.texts(row))
        // one line: every text of the row stands level with the name, and the row shows whole (drawn frames settle the pager)
        fun middle(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height / 2
        val name = row.findViewById<View>(com.soltetec.jupiter.R.id.tv_name)
        listOf(com.soltetec.jupiter.R.id.tv_code, com.soltetec.jupiter.R.id.tv_price, com.soltetec.jupiter.R.id.tv_percent)
            .forEach { assertTrue("off the name's line", Math.abs(middle(row.findViewById(it)) - middle(name)) < name.height / 2) }
        val seen = Rect()
        // Screenshots are repeated until drawn frames settle the pager and the row is fully
        // visible.
        JobScreens.until("the row whole on screen") { JobScreens.shot(plate, "plate-members-tab"); row.getGlobalVisibleRect(seen) && seen.height() == row.height && seen.width() == row.width }

        JobScreens.tap(plate, "资金")
        JobScreens.until("the plate's fund flow") { find(MainFundFragment::class.java)?.view?.let { "21.50" in JobScreens.texts(it) } == true }
        val fund = find(MainFundFragment::class.java)!!
        // Reads the inflow, outflow and net inflow fields directly, in that order.
        assertEquals(listOf("21.50", "15.50", "6.00"), listOf(fund.tvMainInput, fund.tvMainOutput, fund.tvMainInputPure).map { it.text.toString() })
        assertTrue(JobScreens.texts(fund.requireView()).containsAll(listOf("超大单流入", "12.50", "21.19%", "小单流出", "5.00", "12-15")))
        JobScreens.until("the 资金 page on screen") { JobScreens.shot(plate, "plate-fund-tab")
            fund.tvTodayFundLabel.let { it.getGlobalVisibleRect(seen) && seen.width() == it.width && seen.height() == it.height } }
    }

    @Test
    fun stockKeyboardTypesACodeAndListsItsStock() {
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(app, true, "stock_detail_page")).setup().get()
        JobScreens.idle()
        JobScreens.tap(search, "数字")
        // The keyboard view is found inside keyBoardView, which the 数字 tap shows.
        val keyboard = search.keyBoardView.findViewById<StockKeyboardView>(com.soltetec.meta.R.id.stockKeyboardView)
        fun tapKey(label: String) {
            // first throws if no key has this label.
            val key = keyboard.keyboard.keys.first { it.label?.toString() == label }
            // Key coordinates are relative to the keyboard's content, so the padding is added to
            // reach the key's centre.
            val x = keyboard.paddingLeft + key.x + key.width / 2f
            val y = keyboard.paddingTop + key.y + key.height / 2f
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point 50 ms apart make a press on that key.
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            JobScreens.idle()
        }
        // The 600 key enters three digits at once, so the box reads 600123 after the three single
        // digits.
        listOf("600", "1", "2", "3").forEach(::tapKey)
        assertEquals("600123", search.searchEdit.text.toString())
        val results = search.findViewById<View>(com.soltetec.jupiter.R.id.fl_container)
        JobScreens.until("the typed code's stock") { "600123.SH" in JobScreens.texts(results) }
        tapKey("隐藏")
        assertFalse(keyboard.isShown)
    }
}
