package com.soltetec.newstar.module.north.northstar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.north.northstar.widget.NorthStarBubbleView
import com.soltetec.newstar.module.quote.quote.cyrenex.individual.CyreNexIndividualActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.individual.CyreNexIndividualFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.plate.CyreNexIndPlateActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The /northwardStarrySky link opens the north-bound model page, titled 北向星空, which lists the back end's stocks with their
 * plate and score (each row on one line, its figures under the header's titles; a finger sliding a row slides the
 * header and the other rows with it), and its four quadrant buttons the number of bubbles the back end has in each.
 * The market page's north-bound 持仓榜 lists the holdings, and its 查看更多 opens the north-bound stock ranking with
 * the same rows. The page's overview shows its figures side by side under their labels, and its 行业数据 opens the
 * north-bound plate ranking, each plate's figures on its line under their column titles.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NorthStarActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun starrySkyLinkListsTheStocks() {
        val page = JobScreens.link("northwardStarrySky")
        val shown = JobScreens.await(page, "星河科技")
        JobScreens.shot(page, "north-star")
        assertTrue("the page's title reads its name: $shown", "北向星空" in shown && "-1" !in shown)
        val title = page.findViewById<View>(R.id.tvTitle)
        val blank = JobScreens.views(title).filter { it is TextView && it.isShown && it.text.isBlank() }
        assertTrue("the title block is one row with no blank parts shown: ${title.height} px, $blank", title.height < 2 * find(title, "北向星空")!!.height && blank.none())
        assertEquals(listOf("600123.SH", "星河科技"), shown.drop(shown.indexOf("600123.SH")).take(2))
        assertTrue(shown.toString(), shown.containsAll(listOf("航天航空", "86.50", "风口追涨(1)", "逢高减持(1)", "打压吸筹(1)", "下跌出逃(1)")))
        standsUnder(page.window.decorView, "星河科技", "86.50", "评分")
        JobScreens.finger(page, "86.50", -1200)   // the user slides a row to its end: the header and the other row go along
        standsUnder(page.window.decorView, "星河科技", "航天航空", "行业")
        standsUnder(page.window.decorView, "远航电子", "电子元件", "行业")
        JobScreens.finger(page, "航天航空")   // a tap on a row's figures: in the page's first (all-quadrant) view a row's tap locates nothing
        assertEquals(null, shadowOf(page).nextStartedActivity)
        val cells = JobScreens.views(page.window.decorView).filterIsInstance<NorthStarBubbleView>()
        JobScreens.finger(page, cells.maxBy { box(it).left - box(it).top })   // the map's top-right quadrant: price up, north-bound buying
        assertTrue("the top-right quadrant opens 风口追涨 (x > 0, y > 0)", "风口追涨" in JobScreens.texts(page))
    }

    @Test
    fun holdingsMoreOpensTheStockRanking() {
        val page = JobScreens.link("marketProfile?index=1")
        JobScreens.await(page, "持仓榜")
        JobScreens.tap(page, "持仓榜")
        JobScreens.await(page, "31.20亿")
        val list = generateSequence(find(page.window.decorView, "31.20亿")) { it.parent as? View }.first { find(it, "查看更多") != null }
        standsUnder(list, "星河科技", "31.20亿", "持仓市值")
        find(list, "查看更多")!!.performClick()
        val ranking = JobScreens.open(shadowOf(page).nextStartedActivity)
        assertEquals(CyreNexIndividualActivity::class.java, ranking.javaClass)
        JobScreens.await(ranking, "星河科技", "31.20亿")
        JobScreens.shot(ranking, "north-stock-ranking")
        standsUnder(ranking.window.decorView, "星河科技", "31.20亿", "持仓市值")
        val tabs = ranking.findViewById<SlidingTabLayout>(R.id.tabLayout)
        assertTrue("the period tabs under the title bar", tabs.top >= ranking.findViewById<View>(R.id.title_bar).bottom)
        val (on, off) = tabs.getTitleView(0).currentTextColor to tabs.getTitleView(1).currentTextColor
        assertTrue("tab words read on the white page, the selected one apart", on != off && listOf(on, off).all { Color.luminance(it) < 0.5f })
        val back = ranking.findViewById<View>(R.id.iv_title_left)
        assertTrue("the back arrow has room", back.width > 0 && back.height > 0)
        back.performClick()
        assertTrue(ranking.isFinishing)
    }

    /** The north-bound stock ranking, turned (the page made again), shows its list once, not a second one over it. */
    @Test
    fun theTurnedStockRankingShowsItsListOnce() {
        JupiterApplication.instance.initServices()
        val ranking = Robolectric.buildActivity(CyreNexIndividualActivity::class.java).setup().recreate().get()
        assertEquals(1, ranking.supportFragmentManager.fragments.filterIsInstance<CyreNexIndividualFragment>().size)
    }

    @Test
    fun industryDataOpensThePlateRanking() {
        val page = JobScreens.link("marketProfile?index=1")
        JobScreens.await(page, "行业数据", "3.80亿")
        val overview = generateSequence(find(page.window.decorView, "北向资金净买入")) { it.parent as? View }.first { find(it, "3.80亿") != null }
        val (label, net, hgt) = listOf("北向资金净买入", "4.75亿", "3.80亿").map { box(find(overview, it)!!) }
        assertTrue("the overview's figures side by side, each under its label", net.top >= label.bottom && net.centerX() in label.left..label.right && hgt.top < net.bottom && net.top < hgt.bottom && hgt.left > net.right)
        assertTrue("净流向榜 whole, clear of the help icon", find(page.window.decorView, "净流向榜")!!.let { box(it).right <= box(generateSequence(it) { v -> v.parent as? View }.firstNotNullOf { v -> v.findViewById<View>(R.id.icon) }).left })
        val ranking = JobScreens.tap(page, "行业数据")
        assertEquals(CyreNexIndPlateActivity::class.java, ranking.javaClass)
        JobScreens.await(ranking, "航天航空", "3.56亿")
        JobScreens.shot(ranking, "north-plate-ranking")
        standsUnder(ranking.window.decorView, "航天航空", "3.56亿", "近1日港资净流向")
        standsUnder(ranking.window.decorView, "航天航空", "+2.15%", "涨跌幅")
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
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
}
