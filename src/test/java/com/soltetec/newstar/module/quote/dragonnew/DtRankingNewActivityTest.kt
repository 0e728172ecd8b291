package com.soltetec.newstar.module.quote.dragonnew

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The /tigersAndDragons link opens the dragon-tiger list with the day's summary and stocks; its 游资介绍 tab lists the hot-money
 * groups, a group opens its page (net-purchase trend chart, seats, operations) and a seat opens the sales-department
 * page, whose sections (gene, fund analysis, preferences, operations) inflate from their stubs; its buy/sell trend chart's axis labels
 * stand apart and no empty chart shows, and its preference pagers stand as high as their rows; its section tabs stand side by side
 * and a tap on one brings its section to the top, and 基因透析 reads each figure on its label's line. A stock of the list opens its own
 * page: its listing reasons and seats for the latest listing day, the other days through 上一日 and the date dialog. A
 * group with more than three departments lists them all in a dialog. 游资动向 lists the hot-money groups and the
 * front-line departments with their stocks. The Market tab's 龙虎榜 更多 page shows its
 * 龙虎榜单 lists on screen. The tables (operations, seat statistics, plates, a plate's stocks) read one row a line: a
 * figure on its name's line, under its header title, and the figures scroll sideways with the titles.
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
        val rows = JobScreens.await(list, "(2只)", "星河科技", "东方游龙", "8200.00")
        JobScreens.shot(list, "dragon-tiger")
        assertEquals(listOf("龙虎榜", "亿元", "只", "8200.00", "净买额", "万"), rows.take(6))   // the chart's axis units, the day's summary under the chart
        assertEquals(listOf("星河科技", "600123.SH", "+5.20%", "1.25亿"), rows.drop(rows.indexOf("星河科技")).take(4))
        assertEquals(listOf("股票/代码", "涨跌幅", "净买额"), rows.drop(rows.indexOf("股票/代码")).take(3))   // the header over the rows' columns
        assertTrue(rows.toString(), rows.containsAll(listOf("东方游龙", "西湖隐士", "中线波段，专注科技成长。")))
        // a finger slides the stock table to its end by a row: the header goes with it, each figure stays in its title's column
        val row = generateSequence(shown(list.window.decorView, "日涨幅偏离值达7%").single()) { it.parent as View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val rowScroll = row.findViewById<View>(R.id.scroll_view)
        JobScreens.finger(list, "1.25亿", -1500)
        assertTrue("the table slid to its end", !rowScroll.canScrollHorizontally(1))
        JobScreens.shot(list, "dragon-tiger-slid")
        fun span(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0].let { it..it + v.width }
        fun columns(v: View) = (v as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        val titles = columns(shown(list.window.decorView, "上榜理由").single().parent as View)
        assertEquals(7, titles.size)
        titles.zip(columns((rowScroll as ViewGroup).getChildAt(0))).forEach { (t, f) ->
            assertTrue("${JobScreens.texts(f)} ${span(f)} under ${JobScreens.texts(t)} ${span(t)}", span(f).first >= span(t).first && span(f).last <= span(t).last) }

        val gang = JobScreens.tap(list, "东方游龙")
        val detail = JobScreens.await(gang, "华泰证券上海武定路营业部", "远航电子")
        gang.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appbar_layout).setExpanded(false, false)
        JobScreens.idle()
        JobScreens.shot(gang, "hot-money")
        assertTrue(detail.toString(), detail.containsAll(listOf("（共2个营业部）", "打板", "星河科技", "4400.00万", "-1300.00万")))
        onItsLineUnder(gang, "星河科技", "12.34", "收盘价")
        gang.findViewById<View>(R.id.scroll_view).scrollTo(240, 0)   // the header's titles; the rows follow
        JobScreens.idle()
        onItsLineUnder(gang, "星河科技", "12.34", "收盘价")

        val seat = JobScreens.tap(gang, "华泰证券上海武定路营业部")
        val sections = JobScreens.await(seat, "基因透析", "概念关注前三")
        JobScreens.shot(seat, "seat")
        assertTrue(sections.toString(), sections.containsAll(listOf("打板、短线", "(2个)", "航天航空", "4400.00万", "远航电子")))
        assertEquals(listOf("航天航空", "上榜次数", "5", "净买额", "4400.00万"), sections.drop(sections.indexOf("概念关注前三") + 1).take(5))   // 板块偏好: figures beside their labels
        onItsLineUnder(seat, "近一月", "12/860", "次数排名")
        onItsLineUnder(seat, "近一月", "62.00%", "次日操作胜率")
        onItsLineUnder(seat, "远航电子", "8.50", "收盘价")
        onItsLineUnder(seat, "星河科技", "3", "买入次数")   // 个股偏好's 操作最频繁
        // the section tabs stand side by side, and 基因透析's figures on their label's line: a row is one line high
        assertEquals(listOf("基因透析", "资金解析", "个股偏好", "板块偏好"), JobScreens.texts(seat.findViewById<View>(com.lorneza.data.R.id.recycler_view_4)).take(4))
        val geneLabel = shown(seat.window.decorView, "年上榜次数").single()
        assertEquals(listOf("年上榜次数", "21次", "9", "/1240"), JobScreens.texts(geneLabel.parent as View))
        assertEquals(geneLabel.height, (geneLabel.parent as View).height)
        // 资金解析: the buy/sell trend chart's five y-axis labels stand at least two label heights apart; no empty chart shows
        val trend = seat.findViewById<com.soltetec.newstar.module.quote.dragon.business.fund.BugSellTrendView>(R.id.fundBuySellTrendView).lineChart!!
        repeat(2) { JobScreens.idle() }   // the page takes its sections' tops 500 ms after binding them; a user scrolls later
        seat.findViewById<View>(com.soltetec.common.data.R.id.scrollView).scrollTo(0, IntArray(2).also { trend.getLocationOnScreen(it) }[1] - 600)
        JobScreens.idle()
        JobScreens.shot(seat, "seat-fund")
        val ys = trend.axisLeft.mEntries.map { trend.getTransformer(com.github.mikephil.chartingmeta.components.YAxis.AxisDependency.LEFT).getPixelForValues(0f, it).y }
        assertTrue("$ys", ys.size == 5 && ys.zipWithNext().all { (a, b) -> Math.abs(a - b) >= 2 * trend.axisLeft.textSize })
        assertEquals(emptyList<View>(), all(seat.window.decorView).filter { it is com.github.mikephil.chartingmeta.charts.Chart<*> && it.isShown && it.data == null })
        assertTrue("操作明细's pinned header stays away", !seat.findViewById<View>(com.lorneza.data.R.id.header_layout_8).isShown)
        // 个股偏好's tabs follow the chart, and 板块偏好's tabs its last row: the pager is as high as its page, no blank between
        fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        val pager = seat.findViewById<androidx.viewpager.widget.ViewPager>(R.id.stockViewPager)
        val liked = all(pager.getChildAt(pager.currentItem)).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
        assertEquals(y(trend) + trend.height, y(seat.findViewById(R.id.stockTabLayout)))
        assertEquals(y(liked.getChildAt(liked.childCount - 1)) + liked.getChildAt(liked.childCount - 1).height, y(seat.findViewById(R.id.bkTabLayout)))
        // 板块偏好 with two stocks: both rows stand whole in their list, the next title below it
        val bk = seat.findViewById<androidx.viewpager.widget.ViewPager>(R.id.bkViewPager)
        val stocks = bk.getChildAt(bk.currentItem).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.secondRecyclerView)
        val last = stocks.getChildAt(stocks.childCount - 1)
        assertEquals(listOf("青松药业", "002731.SZ", "买入", "1", "卖出", "4", "净买额", "-1650.00万", "化学制药"), JobScreens.texts(last))
        assertTrue("${y(last) + last.height} in ${y(stocks) + stocks.height}", stocks.childCount == 2 && y(last) + last.height <= y(stocks) + stocks.height)
        assertTrue(y(stocks) + stocks.height <= y(bk.getChildAt(bk.currentItem).findViewById(R.id.infoTextView)))
        assertTrue("the plate's rank mark shows", bk.getChildAt(bk.currentItem).findViewById<View>(R.id.imgNo).width > 0)
        // a tap on a section's tab brings the section to the top
        JobScreens.tap(seat, "资金解析")
        JobScreens.shot(seat, "seat-tab")
        assertEquals(y(seat.findViewById(com.soltetec.common.data.R.id.scrollView)), y(seat.findViewById<View>(R.id.header_layout_9).parent as View))
        val scroll = seat.findViewById<View>(com.soltetec.common.data.R.id.scrollView)
        scroll.scrollBy(0, y(seat.findViewById(R.id.bkLikeTabLayout)) - y(scroll))
        JobScreens.idle()
        JobScreens.shot(seat, "seat-bklike")
    }

    @Test
    fun thePlatesListLeadsToAPlatesStocks() {
        val list = JobScreens.link("tigersAndDragons")
        JobScreens.await(list, "(2只)")
        JobScreens.tap(list, "行业概念")
        JobScreens.await(list, "航天航空", "净买额较上日")
        onItsLineUnder(list, "航天航空", "4100.00万", "净买额较上日")
        val plate = JobScreens.tap(list, "航天航空")
        JobScreens.await(plate, "星河科技", "上榜理由")
        JobScreens.shot(plate, "dragon-tiger-plate")
        onItsLineUnder(plate, "星河科技", "+11.00%", "净买占总成交额")
    }

    /** In the list row that shows [figure], the figure stands on [name]'s line, centred under the one [title] on screen. */
    private fun onItsLineUnder(page: android.app.Activity, name: String, figure: String, title: String) = JobScreens.eventually {
        val f = shown(page.window.decorView, figure).single()
        val row = generateSequence(f) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val n = shown(row, name).single()
        val t = shown(page.window.decorView, title).single()
        val (fl, nl, tl) = listOf(f, n, t).map { v -> IntArray(2).also { v.getLocationOnScreen(it) } }
        assertTrue("$figure on $name's line", fl[1] + f.height / 2 in nl[1]..nl[1] + n.height)
        assertEquals("$figure under $title", tl[0] + t.width / 2, fl[0] + f.width / 2)
    }

    @Test
    fun hotMoneyTrendListsTheGroupsAndTheDepartments() {
        val list = JobScreens.link("tigersAndDragons")
        JobScreens.await(list, "(2只)")
        JobScreens.tap(JobScreens.tap(list, "游资动向"), "一线营业部")
        val rows = JobScreens.await(list, "星港证券滨江路营业部", "北辰证券湖东路营业部")
        assertTrue(rows.toString(), rows.containsAll(listOf("5600.00万", "星港证券滨江路营业部", "57.00%", "4300.00万", "北辰证券湖东路营业部")))
    }

    private fun dialogTexts() = JobScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(root: View, text: String) = all(root).filter { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun aStockOfTheListShowsItsListingReasonsAndDays() {
        val list = JobScreens.link("tigersAndDragons")
        JobScreens.await(list, "(2只)", "星河科技")
        val stock = JobScreens.tap(list, "星河科技")
        val shown = JobScreens.await(stock, "近三日2次上榜", "华泰证券上海武定路营业部")
        JobScreens.shot(stock, "stock-dragon-tiger")
        assertEquals(listOf("星河科技", "600123.SH", "12.37", "+9.47%", "上一日", "2025-12-11", "下一日", "近三日2次上榜", "(共2条)", "日涨幅偏离值达7%"),
            shown.drop(shown.indexOf("星河科技")).take(10))
        assertTrue(shown.toString(), shown.containsAll(listOf("净额", "3150.00万", "买入前五营业部", "东方游龙", "4280.00万", "卖出前五营业部")))

        JobScreens.tap(stock, "2025-12-11")
        assertEquals(listOf("取消", "选择日期", "确定", "2025-11-20", "2025-12-03", "2025-12-11"), dialogTexts())
        shown(ShadowDialog.getLatestDialog().window!!.decorView, "取消").first().performClick()
        JobScreens.tap(stock, "上一日")
        val earlier = JobScreens.await(stock, "2025-12-03", "日换手率达20%")
        assertTrue(earlier.toString(), earlier.containsAll(listOf("近三日1次上榜", "-1240.00万", "4520.00万")))
    }

    @Test
    fun aGroupWithMoreThanThreeDepartmentsListsThemInADialog() {
        val list = JobScreens.link("tigersAndDragons")
        JobScreens.await(list, "西湖隐士")
        val gang = JobScreens.tap(list, "西湖隐士")
        JobScreens.await(gang, "（共5个营业部）", "财通证券杭州解放路营业部")
        JobScreens.tap(gang, "更多")
        JobScreens.idle()
        assertEquals(listOf("营业部", "中信证券杭州延安路营业部", "国泰君安深圳益田路营业部", "财通证券杭州解放路营业部",
            "浙商证券杭州五星路营业部", "光大证券宁波解放南路营业部"), dialogTexts().take(6))
    }

    @Test
    fun theRankingPageShowsItsListsOnScreen() {
        val main = JobScreens.main()
        main.findViewById<ViewGroup>(R.id.nav_group).getChildAt(1).performClick()
        JobScreens.await(main, "航天航空")
        generateSequence(main.findViewById<View>(R.id.header_2)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        JobScreens.idle()
        val page = JobScreens.open(shadowOf(main).nextStartedActivity)
        assertTrue(JobScreens.await(page, "东方游龙").contains("东方游龙"))   // 龙虎看盘's 知名游资 (sales/rank/list, category gang)
        JobScreens.tap(page, "龙虎榜单")
        JobScreens.await(page, "股票榜", "远航电子")
        JobScreens.shot(page, "dragon-tiger-ranking")
        for (text in listOf("净买额", "股票榜", "星河科技")) {
            assertTrue("\"$text\" is on the screen", shown(page.window.decorView, text).any { it.getGlobalVisibleRect(Rect()) })
        }
    }
}
