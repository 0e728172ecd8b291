package com.soltetec.jupiter.module.minolia.ui.activity

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.privacydialog.VirtualHumanPrivacyDialog
import app.share3.SessionManager
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.meta.widget.chart.Fundamentals.CompareFundamentalsChart
import com.soltetec.newstar.module.quote.optional.OptionalFragment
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The watchlist's compare: a signed-in user on the Watchlist tab taps the header bar's compare icon; the compare page
 * lists the watchlist's stocks with the prices, changes and industries from `stock/compare/batch/query/rate/rank`;
 * both stocks are ticked and 对比 asks the AI chat to compare them, which answers with the fundamentals card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionalMinoLiaActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun twoWatchlistStocksAreCompared() {
        val main = JobScreens.main()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, main, "", "")
        repeat(5) { JobScreens.idle() }
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(3).performClick()
        // the watchlist synced after the sign-in, as the user sees it before the compare icon
        JobScreens.until("the watchlist's stocks") { JobScreens.texts(main).containsAll(listOf("星河科技", "远航电子")) }
        val watchlist = main.supportFragmentManager.fragments.single { it is OptionalFragment }
        watchlist.requireView().findViewById<View>(advertisement.R.id.iv_right_sub_icon).performClick()
        JobScreens.idle()
        val compare = JobScreens.open(shadowOf(main).nextStartedActivity) as OptionalMinoLiaActivity
        JobScreens.await(compare, "电子元件", "消费电子")
        // the page opens on its second tab, 涨跌排行 (the rank sorted by change)
        val tab = compare.tabFragments[compare.findViewById<ViewPager>(R.id.view_pager).currentItem]
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("星河科技", "600123.SH", "+5.20%", "12.34", "电子元件", "远航电子", "000456.SZ", "-1.28%", "8.50", "消费电子", "添加股票"),
            JobScreens.texts(list))

        for (i in 0 until list.childCount) list.getChildAt(i).findViewById<View>(R.id.checkLayout)?.performClick()
        JobScreens.idle()
        JobScreens.shot(compare, "compare")
        assertEquals(listOf("仅当前页选择，已选2只", "星河科技", "远航电子", "对比"), JobScreens.texts(compare).take(4))

        val chat = JobScreens.tap(compare, "对比")
        assertTrue(chat is VirtualActivity)
        JobScreens.until("the disclaimer") { ShadowDialog.getShownDialogs().any { it is VirtualHumanPrivacyDialog } }
        ShadowDialog.getShownDialogs().filterIsInstance<VirtualHumanPrivacyDialog>().single()
            .findViewById<View>(com.soltetec.meta.R.id.submitText).performClick()
        val answer = "星河科技今日涨5.20%，远航电子跌1.28%，星河科技走势较强"
        assertTrue(JobScreens.texts(chat).toString(), answer in JobScreens.await(chat, answer))
        // the answer's fundamentals card (chart code compare_base_info) compares the two stocks' scores
        val card = JobScreens.await(chat, "盈利能力").dropWhile { it != "偿债能力" }.take(6)
        assertEquals(listOf("偿债能力", "营运能力", "估值水平", "成长能力", "现金流", "盈利能力"), card)
        // the page's network hint (not on Wi-Fi) reads its message and 不再提示 above the question that the card answers
        val hint = chat.findViewById<View>(com.soltetec.meta.R.id.netChangHitView)
        assertEquals(listOf("当前为非WiFi网络，继续播放将消耗流量", "不再提示"), JobScreens.texts(hint))
        JobScreens.eventually { val question = ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, "星河科技和远航电子整体对比分析一下", View.FIND_VIEWS_WITH_TEXT) }
            assertTrue(question.any { it.isShown && Rect().also { r -> hint.getGlobalVisibleRect(r) }.bottom <= IntArray(2).apply(it::getLocationOnScreen)[1] }) }
        // the collapsed card shows whole on the 740dp screen: its 查看更多 (30dp) is on screen, and a touch there opens
        // the card to its whole content: the prices, then the profit chart's legends
        val more = chat.findViewById<View>(com.soltetec.meta.R.id.expandedText)
        JobScreens.shot(chat, "compare-collapsed")
        val shown = Rect().also { assertTrue(more.getGlobalVisibleRect(it)) }
        assertEquals(listOf(more.width, more.height), listOf(shown.width(), shown.height()))
        assertTrue("$shown", shown.bottom <= chat.window.decorView.height && more.height >= 30 * more.resources.displayMetrics.density)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            chat.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        JobScreens.eventually { assertEquals(JobScreens.texts(chat).toString(), listOf("-1.28%", "星河科技", "远航电子", "收起"),
            JobScreens.texts(chat).dropWhile { it != "-1.28%" }.take(4)) }
        // the opened card's names stand below the page's 隐私说明 row, and one input bar shows (the hint bar over it)
        val row = Rect().also { chat.findViewById<View>(com.soltetec.meta.R.id.ivStetting).getGlobalVisibleRect(it) }
        for (id in listOf(com.soltetec.meta.R.id.firstStockName, com.soltetec.meta.R.id.secondStockName))
            assertTrue(Rect().also { chat.findViewById<View>(id).getGlobalVisibleRect(it) }.top >= row.bottom)
        val bars = listOf(com.soltetec.meta.R.id.llKeyBoard, com.soltetec.meta.R.id.llKeyBoardHint).map { chat.findViewById<View>(it) }
        assertEquals(1, bars.filter { it.isShown }.map { IntArray(2).apply(it::getLocationOnScreen).toList() }.distinct().size)
        // the profit chart's x-axis reads the report dates (five forced labels over the four reports)
        val axis = chat.findViewById<CompareFundamentalsChart>(com.soltetec.meta.R.id.lcChatView).xAxis
        JobScreens.eventually { JobScreens.shot(chat, "compare-card")
            assertEquals(listOf("20250930", "20250930", "20250630", "20250331", "20241231"), axis.mEntries.indices.map { axis.getFormattedLabel(it) }) }
    }
}
