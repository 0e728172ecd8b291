package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.home.mainfund.HomeMainFundFragment
import com.soltetec.newstar.module.quote.mainfund.ChanceMainFundActivity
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
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.individual.StockFundFlowActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate.PlateFundFlowActivity
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The /marketProfile link shows each option's figures under its label (大盘概况 the rise, flat and fall counts,
 * 北向资金 the north-bound net, 主力净流入 the main net inflow), and a finger on an option switches the page below. On
 * its main-fund tab (index 2) it shows only that tab (its check group holds the three options, so the tab switch hides
 * the other two pages): the market's main net flow of the day, the plate fund-flow
 * ranking of the 行业 page and the stocks' fund-flow ranking, from the back end's data, each row on one line with its
 * figures under their header titles (the stocks' figures scroll sideways with the header); each ranking's 查看更多
 * footer opens its full page. The Home tab's 主力资金 card opens the main-fund page: the day's net flows, the 主力资金特色榜 and
 * the 主力资金个股榜 with their rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class JalveVanActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun mainFundTabShowsTheFundFlowRankings() {
        val page = JobScreens.link("marketProfile?index=2")
        val shown = JobScreens.await(page, "6000.00万", "电子元件", "远航电子")
        JobScreens.shot(page, "main-fund")
        assertEquals(listOf("主力资金", "6000.00万"), shown.drop(shown.indexOf("主力资金")).take(2))
        assertEquals(listOf("航天航空", "BK0480", "+3.42%", "3.56亿", "电子元件", "BK0459", "+1.27%", "-1.28亿"),
            shown.drop(shown.indexOf("航天航空")).take(8))
        assertEquals(listOf("星河科技", "600123.SH", "航天航空", "12.34", "+5.20%", "8600.00万"),
            shown.drop(shown.indexOf("星河科技")).take(6))
        assertTrue(shown.toString(), shown.containsAll(listOf("远航电子", "-3200.00万")))
        assertTrue("the limit-up tab is hidden: $shown", "涨停打开" !in shown)
        standsUnder(page.window.decorView, "航天航空", "3.56亿", "主力净流入")
        val stocks = page.findViewById<View>(R.id.individualStockList)
        stocks.findViewById<View>(R.id.horScrollView).scrollTo(200, 0)
        JobScreens.idle()
        standsUnder(stocks, "星河科技", "8600.00万", "主力净流入")
    }

    @Test
    fun overviewOptionsShowTheirFiguresUnderTheirLabels() {
        val page = JobScreens.link("marketProfile?index=0")
        JobScreens.await(page, "3120", "1650", "4.75亿", "6000.00万")
        JobScreens.shot(page, "market-overview")
        val options = mapOf(R.id.option1 to listOf("大盘概况", "3120", "230", "1650"), R.id.option2 to listOf("北向资金", "4.75亿"),
            R.id.option3 to listOf("主力净流入", "6000.00万"))   // rise, flat, fall; north-bound net; main net inflow
        for ((id, texts) in options) {
            val option = page.findViewById<View>(id)
            val (label, figures) = texts.map { t -> box(find(option, t) ?: throw AssertionError("$t not in ${texts[0]}'s option")) }.let { it[0] to it.drop(1) }
            assertTrue("${texts} at $label, $figures", figures.all { !it.isEmpty && it.top >= label.bottom && box(option).contains(it) })
        }
        assertTrue("the main-fund page hidden", "航天航空" !in JobScreens.texts(page))
        JobScreens.finger(page, page.findViewById<View>(R.id.option3))   // the options still switch the page below
        assertTrue("the main-fund page shown", "航天航空" in JobScreens.await(page, "航天航空"))
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun box(v: View) = IntArray(2).also(v::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The first list row under [root] named [name] shows [figure] on the name's line, centred under its header's [title]. */
    private fun standsUnder(root: View, name: String, figure: String, title: String) {
        val label = find(root, name)!!
        val row = generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }
        val (n, f) = box(label) to box(find(row, figure)!!)
        val t = box(generateSequence(row) { it.parent as? View }.firstNotNullOf { find(it, title) })
        assertTrue("$figure ($f) on the line of $name ($n)", f.top < n.bottom && n.top < f.bottom)
        assertEquals("$figure under $title", t.centerX(), f.centerX())
    }

    @Test
    fun moreFootersOpenThePlateAndStockFundFlowPages() {
        val page = JobScreens.link("marketProfile?index=2")
        JobScreens.await(page, "软件开发", "海川通信", "查看更多")
        val plates = JobScreens.tap(page, "查看更多")
        assertEquals(PlateFundFlowActivity::class.java, plates.javaClass)
        JobScreens.await(plates, "软件开发")
        JobScreens.shot(plates, "plate-fund-flow")
        assertTrue(JobScreens.texts(plates).containsAll(listOf("航天航空", "3.56亿", "软件开发")))

        fun more(v: View): View? = if (v is TextView && v.text == "查看更多") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { more(g.getChildAt(it)) } }
        val footer = more(page.findViewById(R.id.individualStockList))!!
        generateSequence(footer) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val stocks = JobScreens.open(shadowOf(page).nextStartedActivity)
        assertEquals(StockFundFlowActivity::class.java, stocks.javaClass)
        val shown = JobScreens.await(stocks, "天穹航电")
        JobScreens.shot(stocks, "stock-fund-flow")
        assertTrue(shown.toString(), shown.containsAll(listOf("星河科技", "8600.00万", "天穹航电")))
    }

    @Test
    fun homeMainFundCardOpensTheMainFundPage() {
        val main = JobScreens.main()
        JobScreens.await(main, "主力资金")
        fun all(fs: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val header = all(main.supportFragmentManager.fragments).filterIsInstance<HomeMainFundFragment>().first().viewBinding.titleHeaderWidget
        assertEquals(listOf("主力资金", "更多"), JobScreens.texts(header))
        header.getChildAt(0).performClick()
        val page = JobScreens.open(shadowOf(main).nextStartedActivity)
        assertEquals(ChanceMainFundActivity::class.java, page.javaClass)
        val shown = JobScreens.await(page, "60.00亿", "星河科技", "主力资金个股榜", "8600.00万")
        JobScreens.shot(page, "chance-main-fund")
        assertEquals(listOf("大盘主力净流入", "60.00亿", "深市主力净流入", "24.00亿", "沪市主力净流入", "36.00亿", "主力资金特色榜"),
            shown.drop(shown.indexOf("大盘主力净流入")).take(7))
        assertEquals(listOf("星河科技", "SH600123", "+5.20%", "3.12亿", "5", "+18.60%"), shown.drop(shown.indexOf("区间涨幅") + 1).take(6))
        assertEquals(listOf("星河科技", "SH600123", "+5.20%", "8600.00万", "1200.00万"), shown.drop(shown.indexOf("行业") + 1).take(5))
    }
}
