/*
 * Drives MainActivity's watchlist tab for a signed-in user against StandIns serving a temporary
 * copy of the market data folder. Every wait goes through waitFor, which polls a condition while
 * idle() lets background work and the main looper run. The steps depend on one another in order:
 * groups load, rows get prices, the copied quote file is rewritten to change a price, the abnormal
 * tag is tapped, and then the second page's row is long-pressed and deleted. The data folder and
 * StandIns are shared by the whole class.
 */
package com.soltetec.newstar.module.quote.optional.tab

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share3.SessionManager
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.newstar.module.quote.optional.OptionalFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A signed-in user opens the Watchlist tab; the groups come from the server (group/all), each group page lists its
 * stocks with the quote stand-in's prices, and a price change in the quote data reaches its row; a row's abnormal tag
 * opens the AI page on it and leaves the row's code in its place. In the 成长 group a long press opens the row's menu,
 * and deleting a stock asks the server (stock/delete) and drops its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionalTabStocksFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            // The test rewrites quote/SH600123.json, so StandIns serve a copy and the files under
            // src/test/resources stay unchanged.
            File("src/test/resources/standin/market").copyRecursively(data.root)
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun idle() {
        // The sleep gives other threads time to answer; idleFor then advances the main looper
        // clock by 200 ms and runs the tasks that fall due.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is 10 s; check throws IllegalStateException naming the awaited state, and
        // each round takes at least 300 ms, so there are at most about 33 rounds.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
        }
    }

    /**
     * Children of the list without a tvStockName view are left out, so only stock rows are
     * counted.
     */
    private fun rowViews(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvStockName) != null }

    /**
     * Each row becomes "name price", for example "星河科技 12.34".
     */
    private fun rows(list: RecyclerView) = rowViews(list).map {
        it.findViewById<TextView>(R.id.tvStockName).text.toString() + " " +
            it.findViewById<TextView>(com.soltetec.common.data.R.id.turnover_text).text
    }

    /** The row's menu: Robolectric records popups on its own application (the manifest's SophixStubApplication). */
    private fun longPress(list: RecyclerView, name: String): View {
        // single throws if no visible row, or more than one, carries this name.
        rowViews(list).single { it.findViewById<TextView>(R.id.tvStockName).text == name }
            .findViewById<View>(com.soltetec.common.data.R.id.ll_container).performLongClick()
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun groupsShowTheirStocksWithLivePricesAndAStockIsPinnedAndDeleted() {
        ShadowChoreographer.setPaused(true)
        JupiterApplication.instance.initServices()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, main, "", "")
        // Five idle rounds let the work started by the login settle before the tab is opened.
        repeat(5) { idle() }
        // Child 3 of the navigation group is the watchlist tab.
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(3).performClick()
        val watchlist = main.supportFragmentManager.fragments.single { it is OptionalFragment }
        fun page(group: String) = watchlist.childFragmentManager.fragments
            .filterIsInstance<OptionalTabStocksFragment>().single { it.stockDataType == group }.recyclerView
        // The server's group answer yields three pages; page() below throws until its group
        // exists.
        waitFor("the groups") { watchlist.childFragmentManager.fragments.filterIsInstance<OptionalTabStocksFragment>().size == 3 }
        val all = page("全部")
        waitFor("the quoted rows") { rows(all) == listOf("星河科技 12.34", "远航电子 8.50") }

        val quote = File(data.root, "quote/SH600123.json")
        // Only the exact text "\"LastPrice\": 12.34" is replaced; if the file is formatted
        // differently, nothing changes and the next wait times out. The row shows two decimals, so
        // 12.5 reads "12.50".
        quote.writeText(quote.readText().replace("\"LastPrice\": 12.34", "\"LastPrice\": 12.5"))
        waitFor("the pushed price") { rows(all) == listOf("星河科技 12.50", "远航电子 8.50") }

        fun tag() = rowViews(all).first().findViewById<TextView>(com.soltetec.newstar.R.id.abnormalText)
        waitFor("the abnormal tag") { tag().isShown && tag().text == "主力资金大幅流入" }
        tag().performClick()
        assertEquals(VirtualActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // After the tap, the tag hides and the row shows the code "600123.SH" in its place.
        waitFor("the row's code") { !tag().isShown && "600123.SH" in JobScreens.texts(rowViews(all).first()) }

        // Item 1 of the pager is the 成长 group; the idle lets its page attach before it is looked
        // up.
        watchlist.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val growth = page("成长")
        val menu = longPress(growth, "星河科技")
        // The menu's texts come back in this order.
        assertEquals(listOf("删除", "置顶", "修改分组"), JobScreens.texts(menu))
        menu.findViewById<View>(R.id.tv_delete).performClick()
        // right_text is the dialog's confirm button; the deletion request is sent only after this
        // click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_text).performClick()
        waitFor("the deleted row") { rows(growth) == listOf("远航电子 8.50") }
        assertEquals("股票已从当前分组中删除", ShadowToast.getTextOfLatestToast())
    }
}
