/*
 * Opens the research page through JobScreens.link, with StandIns started on the market directory,
 * and checks what the shown lists hold and which Activity each tap starts. Started Intents are
 * read from shadowOf(page).nextStartedActivity. Pages that are read further are opened with
 * JobScreens.open or returned by JobScreens.tap. tapRow matches an id only inside a RecyclerView,
 * so views outside lists with the same id are passed over. assertInColumn ties a figure to its row
 * and its column title by on-screen position.
 */
package com.soltetec.jupiter.module.researchgold

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.AnalystPersonalHomepageActivity
import com.soltetec.jupiter.module.researchgold.follwChance.wind.ResearchAnalysisActivity
import com.soltetec.jupiter.module.researchgold.latestResearch.SearchResearchActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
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
 * The research-report page opens from its deep link (ytx://…/researchGold, route /researchGold) and shows what
 * the report server answers: the morning-meeting reports, the stocks and industries most written about and the
 * latest reports with their target prices. From it an analyst's name opens the analyst's page, a latest report's
 * row opens the report and its stock the stock's detail page, and the research search lists what the search answers.
 * A row's parts open what their handler's branch opens: a report block the report, the analyst's figures for a stock
 * and a 套利空间 stock's name the stock's rating analysis, where an analyst's name opens the analyst's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
/**
 * The fixed 360x740dp xxhdpi qualifiers keep the screen positions that assertInColumn compares the
 * same on every run.
 */
class ResearchGoldActivityTest {

    companion object {
        /**
         * StandIns is started once before the first test of the class and stopped after the last.
         */
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** Taps the first list row part with [id] on [page] and returns the page that the tap starts. */
    private fun tapRow(page: Activity, id: Int): Intent {
        // Searches depth-first in child order and skips any view that is not VISIBLE together with
        // its whole subtree. The id is matched only below a RecyclerView: inList becomes true once
        // the search descends from one.
        fun find(v: View, inList: Boolean): View? = when {
            v.visibility != View.VISIBLE -> null
            inList && v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), inList || v is RecyclerView) }
            else -> null
        }
        // Polls until a matching row part exists; the wait message names the id's resource entry.
        JobScreens.until("a row part ${page.resources.getResourceEntryName(id)}") { find(page.window.decorView, false) != null }
        find(page.window.decorView, false)!!.performClick()
        // Idling after the click lets the handler start its Activity before nextStartedActivity is
        // read. That Intent is null if the tap started nothing.
        JobScreens.idle()
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun theDeepLinkOpensTheReportsTheServerAnswers() {
        // The cast fails if the link opens any Activity other than ResearchGoldActivity.
        val page = JobScreens.link("researchGold?page_source=banner") as ResearchGoldActivity
        val shown = JobScreens.await(page, "星河科技：云业务放量，维持买入", "消费电子")
        // containsAll ignores order, so these texts may come from any section of the page.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "今日晨会", "最新研报", "星河科技：云业务放量，维持买入", "远航电子：新品周期开启", "北辰证券", "15.00",
            "软件开发", "消费电子", "+8.30%")))

        // After switching to 套利空间, 21.50% must share a line with 星河科技 and end at the same x as the
        // 空间套利 title.
        JobScreens.tap(page, "套利空间")
        JobScreens.await(page, "21.50%")
        assertInColumn(page, "21.50%", "星河科技", "空间套利")
        // The first name_layout found opens the rating analysis, carrying stockName 星河科技 and
        // secondType 套利空间.
        val analysis = tapRow(page, R.id.name_layout)
        assertEquals(ResearchAnalysisActivity::class.java.name, analysis.component?.className)
        assertEquals("星河科技" to "套利空间", analysis.getStringExtra("stockName") to analysis.getStringExtra("secondType"))
    }

    @Test
    fun anAnalystsNameOpensTheAnalystsPage() {
        val page = JobScreens.link("researchGold?page_source=banner")
        JobScreens.tap(page, "分析师")
        JobScreens.await(page, "李明", "王芳")
        // Tapping the name returns the Activity that the tap starts, which must be the analyst's
        // page itself.
        val analyst = JobScreens.tap(page, "李明")
        assertEquals(AnalystPersonalHomepageActivity::class.java, analyst.javaClass)
        val shown = JobScreens.await(analyst, "北辰证券", "12篇")
        assertTrue(shown.toString(), shown.containsAll(listOf("李明", "北辰证券", "硕士研究生", "12篇", "星河科技：云业务放量，维持买入")))
        // A report block on the analyst's page opens WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, tapRow(analyst, R.id.reportContainer).component?.className)

        // The score part opens the analysis page, which is then read and tapped. Its content row
        // opens a report, and its name opens an analyst's page.
        val analysis = JobScreens.open(tapRow(analyst, R.id.scoreContainer)) as ResearchAnalysisActivity
        JobScreens.await(analysis, "李明", "王芳")
        assertEquals(WebViewActivity::class.java.name, tapRow(analysis, R.id.cl_content).component?.className)
        assertEquals(AnalystPersonalHomepageActivity::class.java.name, tapRow(analysis, R.id.tvName).component?.className)

        // Back on the first page, the report blocks under 我的关注 also open WebViewActivity.
        JobScreens.tap(page, "我的关注")
        assertEquals(WebViewActivity::class.java.name, tapRow(page, R.id.reportContainer).component?.className)
    }

    /** The analysts come ranked: the first row wears the gold medal, the second the silver one. */
    @Test
    fun theFirstRankedAnalystWearsTheGoldMedalAndTheSecondTheSilver() {
        val page = JobScreens.link("researchGold?page_source=banner")
        JobScreens.tap(page, "分析师")
        JobScreens.await(page, "李明", "王芳")
        // Climbs from the visible name view to the direct child of its RecyclerView, which is the
        // row, and reads that row's image R.id.one. single() requires exactly one such row.
        // Drawables are compared by constantState because getDrawable returns a new instance on
        // each call.
        fun medal(name: String) = JobScreens.views(page.window.decorView)
            .filter { it.id == R.id.name && (it as? TextView)?.text.toString() == name && it.isShown }
            .mapNotNull { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView }.findViewById<ImageView>(R.id.one) }
            .single().drawable.constantState
        assertEquals(page.getDrawable(R.drawable.ic_gold_medal)!!.constantState, medal("李明"))
        assertEquals(page.getDrawable(R.drawable.ic_silver_medal)!!.constantState, medal("王芳"))
    }

    @Test
    fun aLatestReportOpensTheReportItsStockTheDetailPageAndTheSearchListsWhatItFinds() {
        val page = JobScreens.link("researchGold?page_source=banner")
        JobScreens.tap(page, "最新研报")
        // Waits for at least two rows, then reads child 0, the first laid-out row.
        val list = page.findViewById<RecyclerView>(R.id.recycler_view_11)
        JobScreens.until("the latest reports") { list.childCount >= 2 }
        val row = list.getChildAt(0)
        assertTrue(JobScreens.texts(row).toString(), JobScreens.texts(row).containsAll(listOf("星河科技：云业务放量，维持买入", "星河科技", "北辰证券")))
        row.performClick()
        val report = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, report.component?.className)
        // Only a substring of the url is checked, not the whole url.
        assertTrue(report.getParcelableExtra<WebViewData>("web_data")!!.url.contains("9001"))
        // The middle_lay part of the same row opens QuotationDetailActivity instead of the report.
        row.findViewById<View>(R.id.middle_lay).performClick()
        assertEquals(QuotationDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        val search = JobScreens.tap(page, "搜索") as SearchResearchActivity
        // Only the field's text is set, with no submit action, and the search page must still show
        // the results below.
        search.viewBinding.titleBar.etSearch.setText("星河")
        val found = JobScreens.await(search, "星河航天", "王芳")
        assertTrue(found.toString(), found.containsAll(listOf("板块", "星河航天", "BK0480", "星河电子", "分析师", "李明", "北辰证券", "王芳")))
        val stocks = search.findViewById<View>(R.id.recycler_view3)
        // The 全部 page's stocks fill recycler_view3 separately, so they are polled on their own.
        JobScreens.until("the 全部 page's stocks") { JobScreens.texts(stocks).containsAll(listOf("星河科技", "星河电力")) }
    }

    @Test
    fun theFirstTapOnTheSuccessRateHeaderThatAnAnalystsWinRateOpensSortsItAscending() {
        val page = JobScreens.link("researchGold?page_source=banner")
        JobScreens.tap(page, "分析师")
        JobScreens.await(page, "李明")
        val analyst = JobScreens.tap(page, "李明")
        // NO.3 is a text on the analyst's page, and tapping it opens ResearchAnalysisActivity.
        JobScreens.await(analyst, "胜率:", "NO.3")
        val analysis = JobScreens.tap(analyst, "NO.3") as ResearchAnalysisActivity
        val list = analysis.binding.recyclerView
        // Keeps only the two analysts' names, in row order, out of all the rows' texts.
        fun names() = (0 until list.childCount).flatMap { JobScreens.texts(list.getChildAt(it)) }.filter { it == "李明" || it == "王芳" }
        // The list opens sorted by 成功率 with 李明 first.
        JobScreens.until("the reports by 成功率, highest first") { names() == listOf("李明", "王芳") }
        val header = analysis.binding.countText
        fun arrow(id: Int) = analysis.getDrawable(id)!!.constantState
        assertEquals("成功率", header.text.toString())
        // compoundDrawables[2] is the right-hand drawable, compared by constantState with the
        // descending arrow.
        assertEquals("the preset column shows descending", arrow(com.soltetec.widget.R.mipmap.ic_sort_descending), header.compoundDrawables[2]?.constantState)

        // A single touch on the header must flip the order to 王芳 then 李明 and switch the arrow to
        // ascending.
        JobScreens.finger(analysis, header)
        JobScreens.until("the reports by 成功率, lowest first, after one tap on 成功率; shown ${names()}") { names() == listOf("王芳", "李明") }
        assertEquals("成功率 shows ascending", arrow(com.soltetec.widget.R.mipmap.ic_sort_ascending), header.compoundDrawables[2]?.constantState)
    }

    /** The shown [figure] stands on the line of [name] and under the header title [title] (their columns end alike). */
    private fun assertInColumn(page: Activity, figure: String, name: String, title: String) {
        // Finds views containing the text, keeps only exact visible matches, and pairs each with
        // its screen position. IntArray(2) holds x, then y.
        fun shown(text: String) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown }.map { it to IntArray(2).apply(it::getLocationOnScreen) }
        // single() requires the figure to be shown exactly once.
        val (f, at) = shown(figure).single()
        // Same line means the name's vertical span and the figure's overlap: each one's top lies
        // above the other's bottom.
        assertTrue("$figure on the line of $name", shown(name).any { (n, nAt) -> nAt[1] < at[1] + f.height && at[1] < nAt[1] + n.height })
        // Same column means the title's right edge, x plus width, equals the figure's right edge
        // exactly.
        assertTrue("$figure under $title", shown(title).any { (t, tAt) -> tAt[0] + t.width == at[0] + f.width })
    }
}
