/*
 * Drives the real home screen through JobScreens, with StandIns started on the market directory.
 * Each test reads the shown texts as a list and takes screenshots. The sentiment card is found by
 * walking every fragment tree, and its 更多 view is clicked to reach the sentiment page. Each test
 * waits with JobScreens.await for the texts it needs before tapping or slicing. Each Intent a tap
 * starts is read from shadowOf(...).nextStartedActivity right after that tap and opened with
 * JobScreens.open.
 */
package com.soltetec.jupiter.module.peldatec.up

import android.view.View
import androidx.fragment.app.Fragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.peldatec.performance.LimitUpPerformanceActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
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
 * The home page's market-sentiment card shows the back end's up/down counts and limit-up/down rows; its 更多 opens
 * the sentiment page, whose index trend items show each index's title and the day's close, change and rate. Its 市场量能
 * picker has its title, and its make-money card opens the 赚钱效应 page with the day's rates and their history. The
 * card's 涨停板 and 涨停封板率 open the limit-up and broken-board lists with their rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
/**
 * In paused looper mode nothing posted to the main thread runs until it is idled. The fixed
 * 360x740dp xxhdpi qualifiers keep layouts and screenshots the same on every run.
 */
class PeldaTecFragmentTest {

    companion object {
        /**
         * StandIns is started once before the first test of the class and stopped after the last,
         * so every test shares one start.
         */
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun homeShowsTheMarketSentiment() {
        val main = JobScreens.main()
        // Blocks until both 涨停板 and 3120 are shown, then returns the shown texts in order; the
        // drop/take below slices that list.
        val shown = JobScreens.await(main, "涨停板", "3120")
        JobScreens.shot(main, "home-sentiment")
        // The three texts from 涨停板 on must be the label, then 68 and 52. If 涨停板 were missing,
        // indexOf gives -1 and drop(-1) throws, so the test fails there.
        assertEquals(listOf("涨停板", "68", "52"), shown.drop(shown.indexOf("涨停板")).take(3))

        // Fragments nest, so every child fragment manager is searched recursively. first() fails
        // the test if no PeldaTecFragment is found.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(main.supportFragmentManager.fragments).filterIsInstance<PeldaTecFragment>().first().binding.titleView.bind.tvSeeMore.performClick()
        val page = JobScreens.open(shadowOf(main).nextStartedActivity)
        val trend = JobScreens.await(page, "上证指数", "3412.56", "创业板指")
        // Each index shows four texts in order: title, close, change and rate. Nine texts
        // therefore cover two whole indices plus the third one's title.
        assertEquals(listOf("上证指数", "3412.56", "+32.44", "+0.96%", "深证成指", "10756.33", "-64.17", "-0.59%", "创业板指"),
            trend.drop(trend.indexOf("上证指数")).take(9))
    }

    /**
     * Takes the same path to the sentiment page as the first test, without its assertions, and
     * returns the started page.
     */
    private fun sentimentPage(): android.app.Activity {
        val main = JobScreens.main()
        JobScreens.await(main, "涨停板", "3120")
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(main.supportFragmentManager.fragments).filterIsInstance<PeldaTecFragment>().first().binding.titleView.bind.tvSeeMore.performClick()
        return JobScreens.open(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun energyPickerAndMakeMoneyPage() {
        val page = sentimentPage()
        JobScreens.await(page, "沪深", "上证指数")
        JobScreens.tap(page, "沪深")
        // Tapping 沪深 must bring up the picker with 取消, 请选择 and 确定. The failure message lists every
        // shown text.
        assertTrue(JobScreens.texts(page).toString(), JobScreens.texts(page).containsAll(listOf("取消", "请选择", "确定")))

        // The click listener may sit on a parent of constraint_layout_4, so the parent chain is
        // walked up to the first view that has one. first() throws if none does.
        generateSequence(page.findViewById<View>(R.id.constraint_layout_4)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val money = JobScreens.open(shadowOf(page).nextStartedActivity)
        val shown = JobScreens.await(money, "2025-12-11")
        JobScreens.shot(money, "make-money")
        // Reading from just after the first 赚钱效应: each of the two rates shows its value before its
        // title, while the count's title 涨停家数 comes before its value 52.
        assertEquals(listOf("68.00%", "打板成功率", "+0.55%", "赚钱效应", "涨停家数", "52"), shown.drop(shown.indexOf("赚钱效应") + 1).take(6))
        // The history table starts after 历史数据 with four column titles. Rows of four follow (date,
        // rate, effect, count), with the later day first.
        assertEquals(listOf("日期", "打板成功率", "赚钱效应", "涨停家数", "2025-12-14", "68.00%", "+0.55%", "52", "2025-12-11", "71.00%"),
            shown.drop(shown.indexOf("历史数据") + 1).take(10))
    }

    @Test
    fun limitUpAndBrokenBoardListsShowTheirRows() {
        val main = JobScreens.main()
        JobScreens.await(main, "涨停板", "涨停封板率")
        val up = JobScreens.tap(main, "涨停板")
        val rows = JobScreens.await(up, "星河科技")
        JobScreens.shot(up, "limit-up")
        // A limit-up row reads eleven texts from the name on: code, change, time, five amounts,
        // then the row's two concept tags.
        val row = listOf("星河科技", "600123.SH", "+10.01%", "09:42", "1.29万", "2.63万", "8650.00万", "4.12亿", "152.00亿", "卫星互联网", "北斗导航")
        assertEquals(row, rows.drop(rows.indexOf("星河科技")).take(11))
        // the trade days may come before the pager has laid out (added) its pages: the page opens with its rows too
        val held = Robolectric.buildActivity(LimitUpPerformanceActivity::class.java, up.intent).create().start().resume()
        // This copy is created, started and resumed but made visible only after
        // marketTradeLiveData holds a value. Its rows must still match the first page's row
        // exactly.
        JobScreens.until("the trade days") { held.get().viewModel!!.marketTradeLiveData.value != null }
        val heldRows = JobScreens.await(held.visible().get(), "星河科技")
        assertEquals(row, heldRows.drop(heldRows.indexOf("星河科技")).take(11))
        // The broken-board list opens from the same home screen. Its row reads nine texts, with
        // the industry placed between the code and the change.
        val broken = JobScreens.tap(main, "涨停封板率")
        val brokenRows = JobScreens.await(broken, "海川能源")
        assertEquals(listOf("海川能源", "601888.SH", "电力", "+5.63%", "09:50", "13:21", "-3560.00万", "5.23亿", "218.00亿"),
            brokenRows.drop(brokenRows.indexOf("海川能源")).take(9))
    }
}
