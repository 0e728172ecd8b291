package com.soltetec.newstar.module.quote

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.socket.QuoteRequests
import com.activeandroid.ActiveAndroid
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.common.data.R as DataR
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.contentprovider.DatabaseContentProvider
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.nortevio.arch.widget.CommonTitleView
import com.nortevio.arch.widget.HorizontalPercentView
import com.nortevio.stock.chartmeta.view.AvgChartView
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.QuotationDetailFragment
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudActivity
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.LooperMode
import java.io.File
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * The Market tab from the start, against the stand-ins' sample data (src/test/resources/standin/market): the 沪深 page
 * (index cards from the quote socket, hot plates, the 涨幅榜 rows), the 科创板 and 板块 pages; a plate tapped on
 * the 板块 page opens its member list; an abnormal movement published on the MQTT broker becomes a row of the
 * 沪深 page's abnormal list; 热门板块, 大盘异动 and 个股异动 stand across the page, each 更多 at the right opening its page,
 * an abnormal stock's row on one line; 大盘异动 shows the day's last alarm (time, plate, type and 解读 on one line) with its
 * stocks, over a chart with room for its alarm labels; a finger on that chart opens the index's 异动 tab, each alarm on one
 * line, its plate control opening the plate's members, its time selecting its label on the day's chart, its scale around
 * 昨收 with percent labels, kept when the live minutes come again, and a day picked in its calendar drawing that day's;
 * a 沪深排行 row on one line opening its stock, its title with its update time; a 龙虎榜 cell's name opening the stock's
 * page, its picked tab filled pink on screen and the others grey; the 大盘概况 strip's figures; a day picked in 北向资金's calendar asked for; the 板块 page's
 * heat-map has room for its tiles, and a tile tapped opens the
 * heat-map page; the 上证指数 card opens the index page, which slides under its title bar, and whose chart's
 * full-screen button, tapped once the chart stands under the title bar, turns the page to landscape: the landscape
 * title and under it the whole chart, nothing of the page below, and on 日K the index's daily bars, their labels and
 * volume part under the title; back turns it to portrait with the tabs again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class QuoteMainFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before   // a device creates the manifest's providers (the K-line cache's) at process start; Robolectric creates none
    fun providers() { Robolectric.setupContentProvider(DatabaseContentProvider::class.java, "com.soltetec.jupiter") }

    @After
    fun tearDown() {
        JobScreens.closeAll()
        ActiveAndroid.dispose()
    }

    private fun marketTab(): MainActivity = JobScreens.main().also {
        it.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(1).performClick()
        JobScreens.idle()
    }

    private fun page(main: MainActivity, index: Int) {
        (main.findViewById<ViewGroup>(R.id.quote_tab_layout)).getChildAt(index).performClick()
        JobScreens.idle()
    }

    private fun List<String>.after(text: String) = drop(indexOf(text) + 1)

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun shows(v: View, text: String, onScreen: Boolean = true) =
        v is TextView && v.isShown && v.text.toString() == text && (!onScreen || v.getGlobalVisibleRect(Rect()))

    private fun tapIn(parent: View, text: String) =
        generateSequence(all(parent).first { shows(it, text, false) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** On [page], the list row of [name] shows [figure] on its line, right of the name and ending where the header's [title] ends. */
    private fun assertUnder(page: Activity, name: String, figure: String, title: String) {
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width - v.paddingRight, it[1] + v.height) }
        val n = all(page.window.decorView).first { shows(it, name) }
        val row = generateSequence(n) { it.parent as? View }.first { it.parent is RecyclerView }
        val f = all(row).first { shows(it, figure) }
        val head = generateSequence(row.parent as View) { it.parent as? View }.firstNotNullOf { a -> all(a).firstOrNull { shows(it, title) } }
        val (nb, fb, hb) = listOf(n, f, head).map(::box)
        assertTrue("$figure $fb beside $name $nb", fb.top < nb.bottom && fb.bottom > nb.top && fb.left >= nb.right)
        assertEquals("$figure under $title", hb.right, fb.right)
    }

    @Test
    fun listsShowTheQuotesStocksAndPlatesOfTheData() {
        val main = marketTab()
        val index = listOf("上证指数", "3412.56", "+32.44", "+0.96%")
        JobScreens.until("the index card") { JobScreens.texts(main).let { it.drop(it.indexOf("上证指数")).take(4) } == index }
        val hs = JobScreens.await(main, "3412.56", "航天航空", "远航电子", "-1.28%")
        JobScreens.shot(main, "market-hs")
        assertTrue(hs.toString(), hs.containsAll(listOf("航天航空", "+3.42%", "电子元件", "+1.27%")))
        assertEquals(listOf("星河科技", "600123.SH", "12.34", "+5.20%", "远航电子", "000456.SZ", "8.50", "-1.28%"),
            hs.after("量比榜").take(8))
        // 大盘概况's limit-up list: 星河科技's price from the quote socket, on its line under 最新价
        JobScreens.await(main, "天穹航电")
        Thread.sleep(1600)   // the list subscribes its quotes once 1500 ms of the device's time passed since the answer
        all(main.window.decorView).first { shows(it, "星河科技", false) }.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height * 6), true) }
        JobScreens.eventually { assertUnder(main, "星河科技", "12.34", "最新价") }
        // under its bar chart, one row: the day's count of rising stocks at the left in red, of falling ones at the right in green
        val limitUp = (main.findViewById<View>(R.id.summary_view).parent as View).findViewById<View>(R.id.viewPager)   // not the strip above it
        val (rise, fall) = listOf("3120", "1650").map { t -> JobScreens.eventually { all(limitUp).first { shows(it, t, false) } as TextView } }
        val (r, f) = listOf(rise, fall).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue("3120 $r, 1650 $f", r.top == f.top && r.right < main.window.decorView.width / 4 && f.left > main.window.decorView.width * 3 / 4)
        assertTrue("red, green", Color.red(rise.currentTextColor) > Color.green(rise.currentTextColor) && Color.green(fall.currentTextColor) > Color.red(fall.currentTextColor))
        // the bar between them shares its width among rise, fall and flat, no part drawn over another
        (all(rise.parent as View).first { it is HorizontalPercentView } as HorizontalPercentView).levelPercent.run { assertEquals(1f, upRatio + middleRatio + downRatio, 0.01f) }
        JobScreens.shot(main, "market-limitup")

        page(main, 1)
        val kc = JobScreens.await(main, "晨光芯片", "量子智造")
        assertTrue(kc.toString(), kc.containsAll(listOf("晨光芯片", "688101.SH", "45.60", "+7.31%", "量子智造", "-2.15%")))

        page(main, 2)
        val bk = JobScreens.await(main, "卫星互联网", "深圳板块")
        JobScreens.shot(main, "market-bk")
        assertTrue(bk.toString(), bk.containsAll(listOf("卫星互联网", "+4.15%", "消费电子", "-0.68%", "上海板块", "深圳板块")))
    }

    @Test
    fun theShIndexCardKeepsItsOwnPriceWhenAnHkQuoteFor00001Arrives() {
        val main = marketTab()
        val index = listOf("上证指数", "3412.56", "+32.44", "+0.96%")
        fun card() = JobScreens.texts((all(main.window.decorView).first { it.id == DataR.id.cl_item_quote_index_group_container } as ViewGroup).getChildAt(0))
        JobScreens.until("the index card") { card() == index }
        repeat(3) { JobScreens.idle() }   // the page subscribes its indexes once more after it shows
        val shown = mutableSetOf<List<String>>()   // what the first card shows meanwhile
        JobScreens.printed { asked ->   // the HK stock 00001 (港岛实业) quoted on the same socket, as a list of HK stocks subscribes it
            val hk = QuoteRequests.requestQuotesDirect(listOf(Stock().apply { market = "HKSE"; exchange = "HKEX"; symbol = "00001"; name = "港岛实业" }))
            JobScreens.until("the HK quote") { shown += card(); "ReqDyna HKSE00001 SubOn -> 1 entries" in asked.toString() }
            repeat(3) { JobScreens.idle(); shown += card() }
            hk.cancelAll()
        }
        assertEquals(setOf(index), shown)
    }

    // screen box of a view
    private fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    @Test
    fun thePercentBarSizesItsFallAndFlatPartsFromTheirOwnShares() {
        // rise 30%, fall 60%, flat 10%: the fall part is sized from 60%, the flat part from 10%
        val p = HorizontalPercentView.LevelPercent().apply { upRatio = 0.3f; downRatio = 0.6f; middleRatio = 0.1f }
        val e = HorizontalPercentView.LevelPercent.EPSILON
        assertEquals((0.6f + e) / (1 + 2 * e), p.downRatio(), 0.001f)
        assertEquals(0.1f / (1 + 2 * e), p.middleRatio(), 0.001f)
    }

    @Test
    fun anHsRankRowReadsOnOneLineAndOpensItsStock() {
        val main = marketTab()
        JobScreens.await(main, "量比榜", "远航电子")
        val rank = main.findViewById<View>(R.id.flRank).apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        JobScreens.idle()
        val line = listOf("远航电子", "8.50", "-1.28%").map { t -> all(rank).first { shows(it, t) } }
        assertTrue("one line ${line.map(::box)}", line.map(::box).zipWithNext().all { (a, b) -> b.left >= a.right && b.top < a.bottom && b.bottom > a.top })
        JobScreens.finger(main, line[0])
        assertEquals(QuotationDetailActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aFingerOnADragonTigerCellsNameOpensTheStocksDragonPage() {
        val main = marketTab()
        val dragon = main.findViewById<View>(R.id.dragonContainer)
        val name = JobScreens.eventually { all(dragon).first { shows(it, "星河科技", false) } }
        dragon.requestRectangleOnScreen(Rect(0, 0, dragon.width, dragon.height), true)
        JobScreens.idle()
        JobScreens.shot(main, "market-dragon")
        JobScreens.finger(main, name)
        assertEquals(IndividualDragonActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        val cell = generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }
        val pager = main.findViewById<View>(R.id.view_pager_6)
        assertTrue("amount ${JobScreens.texts(cell)}, pager ${box(pager)} cell ${box(cell)}", all(cell).any { shows(it, "1.25亿") } && box(pager).bottom - box(cell).bottom <= 3 * main.resources.displayMetrics.density)
    }

    @Test
    fun theDragonTigerTabsFillTheSelectedTabPinkAndTheOthersGrey() {
        val main = marketTab()
        val dragon = main.findViewById<View>(R.id.dragonContainer)
        JobScreens.eventually { all(dragon).first { shows(it, "星河科技", false) } }
        dragon.requestRectangleOnScreen(Rect(0, 0, dragon.width, dragon.height), true)
        JobScreens.idle()
        val tabs = all(dragon).first { it is DtTabLayout } as ViewGroup
        // a tab: the title's cell in the row of tabs
        fun tab(title: String) = generateSequence(all(tabs).first { shows(it, title) }) { it.parent as? View }.first { (it.parent as? View)?.parent == tabs }
        // the colour the screen shows in [title]'s tab, near its top edge, mid-way across (clear of its title and rounded corners)
        fun seen(title: String): Int {
            val root = main.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val at = IntArray(2).also { tab(title).getLocationInWindow(it) }
            return shot.getPixel(at[0] + tab(title).width / 2, at[1] + 2)
        }
        fun fill(title: String) = (tab(title).background as? GradientDrawable)?.color?.defaultColor?.let(Integer::toHexString)
        val (pink, grey) = listOf("fffff2ef", "fff6f6f6")
        JobScreens.shot(main, "market-dragon-tabs")
        assertEquals("全部 on screen", pink, Integer.toHexString(seen("全部")))
        assertEquals("知名游资 on screen", grey, Integer.toHexString(seen("知名游资")))
        assertEquals("全部's fill", pink, fill("全部"))
        assertEquals("知名游资's fill", grey, fill("知名游资"))
        JobScreens.finger(main, tab("知名游资"))   // a finger on another tab moves the pink to it
        assertEquals("知名游资 picked", pink, Integer.toHexString(seen("知名游资")))
        assertEquals("全部 left", grey, Integer.toHexString(seen("全部")))
    }

    @Test
    fun hsTitlesShowNoDeadMoreAndEveryMoreArrowHasAFace() {
        val main = marketTab()
        JobScreens.await(main, "大盘概况")
        val titles = all(main.window.decorView).filterIsInstance<CommonTitleView>().filter { it.isShown }
        val summary = titles.first { it.bind.tvTextTitle.text == "大盘概况" }
        assertTrue(JobScreens.texts(summary).toString(), "更多" !in JobScreens.texts(summary) && !summary.bind.ivMore.isShown)
        assertEquals("大盘概况's title is one row", summary.bind.tvTextTitle.height, summary.height)
        val arrows = titles.map { it.bind.ivMore }.filter { it.isShown }
        assertTrue("${arrows.size} arrows", arrows.isNotEmpty() && arrows.all { it.drawable != null })
        val blank = all(main.window.decorView).filter { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.isBlank() }
        assertTrue("blank tap targets ${blank.map { it.id }}", blank.isEmpty())
    }

    @Test
    fun aTappedPlateListsItsMembers() {
        val main = marketTab()
        page(main, 2)
        JobScreens.await(main, "卫星互联网")
        val plate = JobScreens.tap(main, "卫星互联网")
        val members = JobScreens.await(plate, "天穹航电")
        JobScreens.shot(plate, "plate-members")
        assertEquals(listOf("星河科技", "600123.SH", "12.34", "+5.20%"), members.after("涨跌幅").take(4))
        assertTrue(members.toString(), members.containsAll(listOf("天穹航电", "600789.SH", "21.05", "+1.63%")))
        assertUnder(plate, "天穹航电", "21.05", "最新价")
        assertUnder(plate, "天穹航电", "+1.63%", "涨跌幅")
    }

    @Test
    fun theSummaryStripShowsTheDaysCountsAndNetFlowsInCellsOfOneHeight() {
        val main = marketTab()
        val strip = main.findViewById<View>(R.id.summary_view)
        val figures = listOf("3120", "230", "1650", "4.75亿", "6000.00万")   // rise, flat, fall; north-bound; main net inflow
        JobScreens.until("the strip's figures") { JobScreens.texts(strip).containsAll(figures) }
        strip.requestRectangleOnScreen(Rect(0, 0, strip.width, strip.height), true)
        JobScreens.idle()
        JobScreens.shot(main, "market-strip")
        val off = figures.filterNot { t -> all(strip).any { shows(it, t) } }
        assertTrue("not on screen: $off", off.isEmpty())
        val heights = listOf(R.id.cl3, R.id.cl1, R.id.cl2).map { main.findViewById<View>(it).height }
        assertEquals(heights.toString(), 1, heights.distinct().size)
    }

    @Test
    fun kcAndPlateRowsStandUnderTheirTitlesAndTheirMoreOpensTheRankTable() {
        val main = marketTab()
        page(main, 1)
        JobScreens.await(main, "晨光芯片")
        JobScreens.shot(main, "market-kc")
        assertUnder(main, "晨光芯片", "+7.31%", "涨跌幅")
        tapIn(main.findViewById(R.id.ll_star_market_concept), "更多")
        val concept = JobScreens.open(shadowOf(main).nextStartedActivity)
        JobScreens.await(concept, "科创板概念股", "量子智造")
        JobScreens.shot(concept, "kc-concept")
        assertUnder(concept, "量子智造", "-2.15%", "涨跌幅")
        page(main, 2)
        JobScreens.await(main, "卫星互联网")
        tapIn(main.findViewById<ViewGroup>(R.id.ll_plate_container).getChildAt(1), "更多")
        val rank = JobScreens.open(shadowOf(main).nextStartedActivity)
        JobScreens.await(rank, "概念名称", "卫星互联网")
        JobScreens.shot(rank, "plate-rank")
        assertUnder(rank, "卫星互联网", "+4.15%", "涨跌幅")
        assertUnder(rank, "卫星互联网", "星河科技", "领涨股")
    }

    @Test
    fun hsRankTitleShowsItsUpdateTimeAndKcTitlesShowTheirsUnderTheirImage() {
        val main = marketTab()
        val time = JobScreens.eventually { main.findViewById<CommonTitleView>(R.id.tv_hot_list).bind.tvTime.also { assertEquals("12-15 14:00", it.text.toString()) } }
        time.requestRectangleOnScreen(Rect(0, 0, time.width, time.height), true)
        JobScreens.idle()
        assertTrue("沪深排行's time on screen", shows(time, "12-15 14:00"))
        page(main, 1)
        JobScreens.await(main, "晨光芯片")
        JobScreens.shot(main, "market-kc-titles")
        fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        val kc = all(main.window.decorView).filterIsInstance<CommonTitleView>().filter { it.bind.leftImgTitle.isShown && it.bind.llUpdateTime.isShown }
        assertTrue("${kc.size} 科创板 titles with a time", kc.isNotEmpty() && kc.all { !Rect.intersects(rect(it.bind.leftImgTitle), rect(it.bind.llUpdateTime)) })
    }

    @Test
    fun aPublishedAbnormalMovementBecomesARowOfTheMarketTab() {
        val main = marketTab()
        JobScreens.await(main, "快速拉升")
        val runner = MqttClient("tcp://127.0.0.1:2883", "runner", MemoryPersistence()).apply { connect() }
        val message = """{"alarmTime":1765777200000,"market":"sz","symbol":"000456","name":"远航电子","typeName":"火箭发射",
            "typeCode":"1","category":"1","displayData":"3.21%","typeDirection":"1"}""".toByteArray()
        // published again until the list's subscription has reached the broker (the same movement is listed once)
        val deadline = System.currentTimeMillis() + 15_000
        while (!JobScreens.texts(main).contains("火箭发射") && System.currentTimeMillis() < deadline) {
            runner.publish("stock-watching-a-stock-abnormal", message, 1, false)
            JobScreens.idle()
        }
        runner.disconnect()
        runner.close()
        val shown = JobScreens.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("火箭发射", "3.21%", "快速拉升", "高台跳水")))
    }

    @Test
    fun hotPlateAndAbnormalSectionsStandAcrossThePageAndTheirMoreOpensTheirPages() {
        val main = marketTab()
        JobScreens.await(main, "快速拉升")
        val width = main.window.decorView.width
        for ((id, opens) in listOf(R.id.ll_hot_bk_container to BKPlateRankActivity::class.java,
                R.id.ll_index_abnormal_container to QuotationDetailActivity::class.java, R.id.ll_individual_stocks_container to IndividualStockActivity::class.java)) {
            val section = main.findViewById<ViewGroup>(id).getChildAt(0)
            section.requestRectangleOnScreen(Rect(0, 0, section.width, section.height), true)
            JobScreens.idle()
            val more = all(section).first { shows(it, "更多") }
            val at = Rect().also { more.getGlobalVisibleRect(it) }
            assertTrue("section ${section.width} wide, 更多 at $at", section.width == width && at.width() == more.width && at.left > width / 2)
            JobScreens.finger(main, more)
            assertEquals(opens.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        JobScreens.shot(main, "market-abnormal")
        val (name, type) = listOf("星河科技", "快速拉升").map { t -> all(main.findViewById(R.id.ll_individual_stocks_container)).first { shows(it, t) } }
        assertTrue("快速拉升 beside 星河科技", type.top == name.top && type.left >= name.right)
    }

    @Test
    fun aTradingDayPickedInTheNorthBoundCalendarBecomesTheActiveListsDay() {
        val main = marketTab()
        JobScreens.await(main, "大盘概况")
        JobScreens.finger(main, main.findViewById<View>(R.id.cl1))   // 北向资金: its 十大活跃榜's date opens the trading calendar
        val date = JobScreens.eventually { all(main.window.decorView).first { it.id == R.id.font_text_view_3 && shows(it, "2025-12-15", false) } as TextView }
        JobScreens.shot(main, "market-north")   // a frame drawn: the pager's slide to the page ends
        date.requestRectangleOnScreen(Rect(0, 0, date.width, date.height), true)
        JobScreens.idle()
        JobScreens.finger(main, date)
        val dialog = JobScreens.eventually { (main.supportFragmentManager.findFragmentByTag("CalendarDialog") as DialogFragment).dialog!!.window!!.decorView }
        JobScreens.printed { asked ->   // a finger on the stand-in's other trading day, 12-12
            pickTwelfth(dialog)
            val day = SimpleDateFormat("yyyy-MM-dd").parse("2025-12-12")!!.time
            JobScreens.eventually { assertTrue(asked.toString(), "north/active/shares/rank?tradingDay=$day" in asked.toString()) }
        }
        assertEquals("2025-12-12", date.text.toString())
        assertTrue("the calendar closed", main.supportFragmentManager.findFragmentByTag("CalendarDialog") == null)
    }

    // a finger on the 12th in a trading calendar's dialog
    private fun pickTwelfth(dialog: View) {
        val at = Rect().also { all(dialog).first { shows(it, "12") }.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dialog.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at.exactCenterX(), at.exactCenterY(), 0)) }
    }

    // the 沪深 page's 大盘异动 section, slid on screen once the stand-in alarms show
    private fun indexAbnormal(main: MainActivity): ViewGroup {
        JobScreens.await(main, "电子元件", "行业走弱")
        val abnormal = main.findViewById<ViewGroup>(R.id.ll_index_abnormal_container)
        abnormal.requestRectangleOnScreen(Rect(0, 0, abnormal.width, abnormal.height), true)
        JobScreens.idle()
        return abnormal
    }

    @Test
    fun indexAbnormalShowsTheLastAlarmAndItsStocksOverAChartWithRoom() {
        val main = marketTab()
        val abnormal = indexAbnormal(main)
        JobScreens.shot(main, "market-index-abnormal")
        val row = listOf("电子元件", "行业走弱", "解读").map { t -> all(abnormal).first { shows(it, t) } }
        val line = listOf((row[0].parent as View).findViewById<View>(R.id.tv_time)) + row
        assertTrue("one line", line.zipWithNext().all { (a, b) -> a.right <= b.left && b.top < a.bottom && b.bottom > a.top })
        for ((name, change) in listOf("远航电子" to "-1.28%", "星河科技" to "+5.20%")) {
            val (n, c) = listOf(name, change).map { t -> all(abnormal).first { shows(it, t) } }
            assertTrue("$change beside $name", c.top < n.bottom && c.bottom > n.top && c.left >= n.right && (n.parent as View).hasOnClickListeners())
        }
        val chart = all(abnormal).filterIsInstance<AvgChartView<*>>().first()
        val labels = chart.timeLabelOverlay?.labelRects
        assertTrue("chart ${chart.height} px, labels $labels", labels?.size == 2 && labels.all { !it.isEmpty && chart.viewPortHandler.contentRect.contains(it) })
    }

    @Test
    fun theIndexAbnormalTabShowsEachAlarmOnOneLineOpeningItsPlateAndSelectingItsChartLabel() {
        val main = marketTab()
        val abnormal = indexAbnormal(main)
        JobScreens.finger(main, all(abnormal).filterIsInstance<AvgChartView<*>>().first())   // a finger on the 大盘异动 chart
        val detail = JobScreens.open(shadowOf(main).nextStartedActivity)
        JobScreens.await(detail, "异动", "电子元件")
        val row = generateSequence(all(detail.window.decorView).first { shows(it, "电子元件", false) }) { it.parent as? View }.first { it.parent is RecyclerView }
        val tab = generateSequence(row.parent as View) { it.parent as? View }.first { it.findViewById<View>(DataR.id.fl_chart) != null }   // the list, the day and the chart
        tab.requestRectangleOnScreen(Rect(0, 0, tab.width, tab.height), true)
        JobScreens.idle()
        JobScreens.shot(detail, "index-abnormal-tab")
        assertEquals("first alarm right under the tab row", IntArray(2).also { tab.getLocationInWindow(it) }[1], IntArray(2).also { (row.parent as ViewGroup).getChildAt(0).getLocationInWindow(it) }[1])
        val line = listOf(DataR.id.tv_time, DataR.id.tv_plate_name, DataR.id.tv_plate_type, DataR.id.tv_jump).map { row.findViewById<View>(it) }
        assertTrue("one line", line.all { it is TextView && shows(it, it.text.toString()) } && line.zipWithNext().all { (a, b) -> a.right <= b.left && b.top < a.bottom && b.bottom > a.top })
        JobScreens.finger(detail, line[3])   // the plate control
        val members = JobScreens.await(JobScreens.open(shadowOf(detail).nextStartedActivity), "电子元件", "股票名称", "远航电子")
        assertTrue(members.toString(), members.containsAll(listOf("电子元件", "股票名称", "远航电子")))
        JobScreens.finger(detail, line[0])   // its time selects its label on the chart, which draws the day's line
        val chart = all(tab).filterIsInstance<AvgChartView<*>>().first()
        val volume = all(tab).filterIsInstance<AvgVolumnChartView<*>>().first()
        assertTrue("volume ${volume.top}..${volume.bottom} under price ${chart.top}..${chart.bottom}", volume.isShown && volume.height > 0 && volume.top >= chart.bottom)
        val labels = chart.timeLabelOverlay!!
        assertEquals(listOf("电子元件"), labels.items.filter { it.selected }.map { it.title })
        val day = JobScreens.texts(tab).last()   // the alarms' day, under the list
        assertTrue("$day: ${chart.data?.entryCount} minutes, labels ${labels.labelRects}", day == "2025-12-15" && (chart.data?.entryCount ?: 0) > 0 && labels.labelRects.size == 2 && labels.labelRects.all { !it.isEmpty && chart.viewPortHandler.contentRect.contains(it) })
    }

    // the index's 异动 tab opened by a finger on the 沪深 page's 大盘异动 chart, and its day's chart once it draws
    private fun indexAbnormalTab(): Triple<Activity, View, AvgChartView<*>> {
        val main = marketTab()
        JobScreens.finger(main, all(indexAbnormal(main)).filterIsInstance<AvgChartView<*>>().first())
        val detail = JobScreens.open(shadowOf(main).nextStartedActivity)
        JobScreens.await(detail, "异动", "电子元件")
        val tab = generateSequence(all(detail.window.decorView).first { shows(it, "电子元件", false) }) { it.parent as? View }.first { it.findViewById<View>(DataR.id.fl_chart) != null }
        val chart = all(tab).filterIsInstance<AvgChartView<*>>().first()
        JobScreens.until("the day's chart") { (chart.data?.entryCount ?: 0) > 0 }
        return Triple(detail, tab, chart)
    }

    private fun assertScaledAround(chart: AvgChartView<*>, preClose: Float) {
        val right = chart.axisRight.let { a -> a.mEntries.take(a.mEntryCount).map { a.valueFormatter.getFormattedValue(it, a) } }
        assertEquals("the price scale's middle: 昨收", preClose, (chart.axisLeft.axisMinimum + chart.axisLeft.axisMaximum) / 2, 0.005f)
        assertTrue(right.toString(), right.size == 5 && right[2] == "0.00%" && right.all { Regex("[+-]?\\d+\\.\\d\\d%").matches(it) })
    }

    @Test
    fun theIndexAbnormalTabsChartScalesAroundThePreCloseWithPercentLabels() {
        val (_, _, chart) = JobScreens.printed { asked ->
            indexAbnormalTab().also {   // the 沪深 page's refresh then subscribes the index's live minutes again
                val before = asked.toString().split("ReqMin SH000001 SubOn").size
                JobScreens.until("the live minutes asked for again") { asked.toString().split("ReqMin SH000001 SubOn").size > before }
                JobScreens.idle()
            }
        }
        assertEquals("the past day's minutes, not the live ones", 241, chart.data?.entryCount)
        assertScaledAround(chart, 3380.12f)
    }

    @Test
    fun aDayPickedInTheIndexAbnormalTabsCalendarDrawsThatDaysMinutes() {
        val (detail, tab, chart) = indexAbnormalTab()
        val day = all(tab).first { shows(it, "2025-12-15", false) } as TextView   // the alarms' day, under the list
        day.requestRectangleOnScreen(Rect(0, 0, day.width, day.height), true)
        JobScreens.idle()
        JobScreens.finger(detail, day)
        val dialog = JobScreens.eventually { ((detail as FragmentActivity).supportFragmentManager.findFragmentByTag("CalendarDialog") as DialogFragment).dialog!!.window!!.decorView }
        pickTwelfth(dialog)
        JobScreens.until("12-12's chart") { day.text == "2025-12-12" && abs((chart.axisLeft.axisMinimum + chart.axisLeft.axisMaximum) / 2 - 3365.09f) < 0.005f }
        JobScreens.shot(detail, "index-abnormal-12-12")
        assertEquals(241, chart.data?.entryCount)
        assertScaledAround(chart, 3365.09f)
    }

    @Test
    fun theHeatMapShowsAndATappedTileOpensTheHeatMapPage() {
        val main = marketTab()
        page(main, 2)
        JobScreens.await(main, "卫星互联网")
        fun maps(v: View): List<View> = if (v is MapLayoutView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { maps(g.getChildAt(it)) } } ?: emptyList()
        val map = maps(main.window.decorView).first()
        assertTrue("heat-map ${map.width}x${map.height}", map.height > 0)
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 2f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.width / 2f, map.height / 2f, 0))
        JobScreens.idle()
        assertEquals(StockCloudActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theIndexCardOpensItsPageWhoseChartGoesFullScreenFromASlidPage() {
        val main = marketTab()
        JobScreens.await(main, "3412.56")
        JobScreens.finger(main, "上证指数")
        val ctl = Robolectric.buildActivity(QuotationDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .apply { get().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }.setup()   // as the manifest fixes it
        val detail = ctl.get()
        val page = detail.supportFragmentManager.fragments.filterIsInstance<QuotationDetailFragment>().first().indexFragment
        JobScreens.await(detail, "今开", "分时", "看点")
        fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        JobScreens.finger(detail, "今开", dy = rect(page.titleBar).bottom - rect(page.chartView).top)   // the chart up under the title bar
        val button = page.chartFragment.fullscreenButton
        assertTrue("slid ${page.nestedScrollView!!.scrollY}, button ${rect(button)}", page.nestedScrollView!!.scrollY > 0 && button.isShown && rect(button).height() == button.height)
        JobScreens.shot(detail, "index-slid")
        JobScreens.finger(detail, button)   // a finger on the full-screen button
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")   // the device turns; the manifest's configChanges keep the page
        ctl.configurationChange()
        JobScreens.idle()
        JobScreens.shot(detail, "index-land")
        val (bar, chart) = listOf(page.titleBar, page.chartView).map(::rect)
        assertTrue("title $bar, chart $chart", bar.height() > 0 && chart.top >= bar.bottom && chart.height() == page.chartView.height && chart.bottom <= detail.window.decorView.height)
        assertTrue(JobScreens.texts(detail).toString(), "看点" !in JobScreens.texts(detail) && !page.otherContainer.isShown)
        val k = page.chartFragment   // 日K in landscape: the index's daily bars, its labels and volume part under the title
        JobScreens.finger(detail, k.landLineTypeTab.findViewById<View>(com.nortevio.stock.chartmeta.R.id.tv_1d))
        JobScreens.until("the daily K-line") { k.klineChartView?.adapter?.quoteList.orEmpty().size == 21 }
        JobScreens.shot(detail, "index-land-1d")
        JobScreens.assertTitleAbove(detail, page.titleBar, listOf(k.landscapeTabLayout, k.tvIndexLabel, k.klineChartView, k.indexChartView))
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))   // back: portrait again
        RuntimeEnvironment.setQualifiers("+port")
        ctl.configurationChange()
        JobScreens.await(detail, "看点")
        assertTrue(JobScreens.texts(detail).toString(), JobScreens.texts(detail).containsAll(listOf("今开", "看点")) && page.otherContainer.isShown)
    }
}
