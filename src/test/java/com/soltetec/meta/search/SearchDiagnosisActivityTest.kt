package com.soltetec.meta.search

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.search.recommend.SearchHomeHotTopicFragment
import com.soltetec.newstar.liveroom.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import standin.http.HttpBackEnd
import java.io.File

/**
 * The diagnosis search (as the AI tab's search box opens it) against the shared data: typing a name lists the
 * matching stocks and topics (quote-search stock/entrance). The search banner has no data (404): its error
 * callback hides it instead of throwing. Its home lists the hot ranks (热股榜) and topics (话题榜).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SearchDiagnosisActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun openSearch(): SearchDiagnosisActivity {
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        SearchDiagnosisActivity.start(app, "virtual_main_page")
        return (JobScreens.open(shadowOf(app).nextStartedActivity) as SearchDiagnosisActivity).also { repeat(3) { JobScreens.idle() } }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun typingANameListsItsStocksAndTopics() {
        val page = openSearch()
        page.findViewById<EditText>(R.id.etSearch).setText("星河")
        JobScreens.await(page, "# 星河系概念走强")
        val all = page.supportFragmentManager.findFragmentByTag(SearchResultMainFragment::class.java.simpleName)!!
            .childFragmentManager.fragments.filterIsInstance<SearchResultAllFragment>().single()
        assertEquals(listOf("星河科技", "600123.SH", "星河电力", "600124.SH", "# 星河科技订单放量", "# 星河系概念走强"),
            JobScreens.texts(all.requireView()))
    }

    /**
     * 热股榜 shows each rank of stockRanking/list as a tab with its stocks (multiple/rank/list); the statement icon
     * opens the ranks' statements; 话题榜 lists the hot topics with their stocks.
     */
    @Test
    fun homeListsTheHotRanksTopicsAndStatements() {
        val page = openSearch()
        JobScreens.await(page, "人气榜", "星河科技")
        val hot = page.supportFragmentManager.all().filterIsInstance<NewSearchHomeHotStockFragment>().single().requireView()
        assertEquals(listOf("人气榜", "飙升榜", "星河科技", "600123.SH", "+5.20%", "远航电子", "000456.SZ", "-1.28%"),
            JobScreens.texts(hot).take(8))
        val statementIcon = page.findViewById<View>(com.soltetec.meta.R.id.iv_statement)
        assertTrue(statementIcon.isShown && statementIcon.width > 0)
        statementIcon.performClick()
        JobScreens.idle()
        val statement = ShadowDialog.getLatestDialog() as app.search2.SearchStatementDialog
        assertEquals(listOf("人气榜", "人气榜按近一日搜索与诊股次数排序，仅供参考，不构成投资建议。", "飙升榜", "飙升榜按搜索次数的增幅排序，仅供参考，不构成投资建议。"),
            JobScreens.texts(statement.window!!.decorView))
        statement.findViewById<View>(R.id.iv_close).performClick()
        JobScreens.tap(page, "话题榜")
        val topics = page.supportFragmentManager.all().filterIsInstance<SearchHomeHotTopicFragment>().single().requireView()
        JobScreens.eventually { assertEquals(listOf("星河系概念走强", "星河科技", "远航电子", "电子元件景气回升", "远航电子"),
            JobScreens.texts(topics).filter { !it.endsWith("%") && it != "--" }) }
    }

    /** A rank list with no type 1 rank asks for no multi-rank list: its ranks show under 热股榜 with their own stocks. */
    @Test
    fun ranksThatCarryTheirStocksShowWithoutAMultiRankList() {
        val ranks = """{"code":1,"data":[{"name":"自选榜","type":2,"rule":3,"stockList":[{"stockName":"星河科技",""" +
            """"market":"sh","symbol":"600123","pxChangeRate":5.2}]}]}"""
        val backEnd = HttpBackEnd(File("src/test/resources/standin/market")).apply {
            bodies = { path, _ -> if (path.endsWith("/stockRanking/list")) ranks.toByteArray() else null }
        }.start()
        val host = System.getProperty("jupiter.host")
        System.setProperty("jupiter.host", backEnd.url)
        try {
            val page = openSearch()
            JobScreens.await(page, "自选榜", "星河科技")
            val hot = page.supportFragmentManager.all().filterIsInstance<NewSearchHomeHotStockFragment>().single().requireView()
            assertEquals(listOf("自选榜", "星河科技", "600123.SH"), JobScreens.texts(hot).take(3))
        } finally {
            System.setProperty("jupiter.host", host)
            backEnd.stop()
        }
    }
}
