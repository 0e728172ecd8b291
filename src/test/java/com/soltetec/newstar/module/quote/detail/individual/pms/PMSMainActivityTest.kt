package com.soltetec.newstar.module.quote.detail.individual.pms

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.activeandroid.ActiveAndroid
import com.lorneza.data.Stock
import com.nortevio.appframework.widget.ProgressContent
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.contentprovider.DatabaseContentProvider
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.QuotationDetailFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.MineSweepingFragment
import com.soltetec.newstar.module.quote.quote.quotelist.HSQuoteListRankFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Risk screening from the start, signed in, against the stand-ins' data: the Market tab's 星河科技 row opens its
 * detail page, whose risk panel opens the PMS page (PMSApi, stock/ray): the stock's risk level and counts, its five
 * risk panels with their levels and details, and, behind 查看全部, the stock's violations by type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PMSMainActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * The list is flattened level by level: for [A, C], where A holds child B, the result is [A,
     * C, B].
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Each step clears state that the next test's main screen would otherwise pick up.
     */
    @After
    fun tearDown() {
        UserHelper.getUserHelper().logout()
        ActiveAndroid.dispose()
        ShadowMMKV.reset()
    }

    @Test
    fun riskPanelOpensTheRiskScreening() {
        // The provider is registered with this authority before the main screen opens.
        Robolectric.setupContentProvider(DatabaseContentProvider::class.java, "com.soltetec.jupiter")
        val main = JobScreens.main()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        // Child index 1 of the nav group is the tab clicked to reach the rank list.
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(1).performClick()
        lateinit var rows: RecyclerView
        // rows is assigned inside the predicate, and only once a rank fragment's list has
        // children. The first such fragment wins.
        JobScreens.until("the rank rows") { all(main.supportFragmentManager.fragments).filterIsInstance<HSQuoteListRankFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 }?.also { rows = it } != null }
        rows.getChildAt(0).performClick()
        // The detail activity is started from the main activity, so it is read from main's shadow.
        val detail = JobScreens.open(shadowOf(main).nextStartedActivity) as FragmentActivity
        val page = all(detail.supportFragmentManager.fragments).filterIsInstance<QuotationDetailFragment>().first().individualFragment
        // The click below waits for the risk text, which fills only after the detail's data
        // arrives.
        JobScreens.until("the risk panel") { page.tvRiskContent.text.isNotEmpty() }

        page.clRisk.performClick()
        // The PMS activity is read from the application's shadow, not the detail activity's.
        val pms = JobScreens.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val shown = JobScreens.await(pms, "违法违规", "高风险", "报告期末，资产负债率为62.00%")
        JobScreens.shot(pms, "pms")
        assertTrue(shown.toString(), shown.containsAll(listOf("风险扫雷", "个股画像", "星河科技(600123.SH)", "较高风险", "14",
            "审计风险", "中级风险", "带强调事项段的无保留意见", "商誉减值", "报告期末，商誉为3.20亿元，商誉占净资产比例18.00%",
            "限售解禁", "首发原股东限售股份", "5.12%", "负债风险", "违法违规", "6", "星河科技收到证监会行政处罚决定书", "行政处罚")))
        // subList(5, 11) takes indexes 5 to 10: three level-and-count pairs in the order shown.
        assertEquals(listOf("低风险", "3", "较低风险", "2", "中级风险", "4"), shown.subList(5, 11))
        assertInColumn(pms, "5.12%", "2025-12-31", "占总股本比例")

        // The last 查看全部 is the violation panel's (the restriction panel's opens its sheet of all restrictions).
        ArrayList<View>().also { pms.window.decorView.findViewsWithText(it, "查看全部", View.FIND_VIEWS_WITH_TEXT) }.last().performClick()
        // The violations screen is started from the PMS activity, so it is read from that
        // activity's shadow.
        val violations = JobScreens.open(shadowOf(pms).nextStartedActivity)
        assertTrue(JobScreens.await(violations, "星河科技收到证监会行政处罚决定书").containsAll(listOf("星河科技 - 违法违规",
            "行政处罚 4", "立案调查 2", "2023-12-12", "星河科技收到证监会行政处罚决定书", "星河科技因信息披露违规被立案调查")))
    }

    @Test
    fun aStockWithNoRiskSummaryShowsTheEmptyState() {
        Robolectric.setupContentProvider(DatabaseContentProvider::class.java, "com.soltetec.jupiter")
        JobScreens.main()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        // The stand-ins hold no risk summary for 远航电子: its answer succeeds with no data.
        ARouter.getInstance().build("/stock/pms/main").withInt("key_tab_index", 0)
            .withParcelable("key_stock", Stock().apply { name = "远航电子"; market = "sz"; symbol = "000456" }).navigation(RuntimeEnvironment.getApplication())
        val pms = JobScreens.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
        // single() fails if there are zero or several MineSweepingFragments.
        val state = all(pms.supportFragmentManager.fragments).filterIsInstance<MineSweepingFragment>().single()
            .requireView().findViewById<ProgressContent>(R.id.progress_content)
        // Either view ends the wait. The assertion after it tells the empty state apart from an
        // error.
        JobScreens.until("the summary's answer") { state.emptyView?.isShown == true || state.errorView?.isShown == true }
        // Passes only when 暂无数据 is the sole text shown, so an error view fails here.
        assertEquals(listOf("暂无数据"), JobScreens.texts(state))
    }

    /** The shown [figure] stands on the line of [name] and under the header title [title] (their columns end alike). */
    private fun assertInColumn(page: Activity, figure: String, name: String, title: String) {
        // Keeps exact, shown matches only, each paired with its screen position.
        fun shown(text: String) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown }.map { it to IntArray(2).apply(it::getLocationOnScreen) }
        // The figure must appear exactly once on screen.
        val (f, at) = shown(figure).single()
        // Checks vertical overlap. A figure at y=100 with height 40 and a name at y=110 with
        // height 20 pass, since 110 < 140 and 100 < 130.
        assertTrue("$figure on the line of $name", shown(name).any { (n, nAt) -> nAt[1] < at[1] + f.height && at[1] < nAt[1] + n.height })
        // Right edges must be equal: a title at x=200 with width 80 and a figure at x=240 with
        // width 40 both end at 280.
        assertTrue("$figure under $title", shown(title).any { (t, tAt) -> tAt[0] + t.width == at[0] + f.width })
    }
}
