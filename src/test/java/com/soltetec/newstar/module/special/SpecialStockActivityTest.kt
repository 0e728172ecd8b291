package com.soltetec.newstar.module.special

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.soltetec.user.R as UserR

/**
 * The stock-picking page (SpecialStockActivity, the watchlist's 选股 entry) lists the strategies the server
 * answers with their picks; tapping a strategy's name opens its detail page, which shows its labels, its history and
 * the stocks it picked. On both pages a finger sliding a pick's row slides the header and the other rows with it (each
 * figure under its title); a tap on a pick's row (on its figures too) and on a history row opens the stock's quote
 * page, on a pick's industry that of the industry; the detail's 查看更多 opens its 历史榜单, whose figures read whole,
 * on one line, under their titles (a row slid by a finger, to its end too), each title on one line. A signed-out
 * user's tap on 订阅 opens the login page; signed in there, the page asks at once to confirm the subscription, and 确定
 * subscribes (the back arrow hands the flag to the list).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class SpecialStockActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun strategiesListTheirPicksAndAStrategyOpensItsDetail() {
        JupiterApplication.instance.initServices()
        val list = JobScreens.open(android.content.Intent(JupiterApplication.instance, SpecialStockActivity::class.java))
        val shown = JobScreens.await(list, "尾盘擒牛", "远航电子", "消费电子")
        assertTrue(shown.toString(), shown.containsAll(listOf("尾盘擒牛", "短线", "星河科技", "软件开发", "远航电子", "消费电子")))

        assertInColumn(list, "12.34", "600123.SH", "最新价")
        JobScreens.finger(list, "12.34", -800)   // the user slides a pick's row to its end: the header and the other row go along
        assertInColumn(list, "18.60", "600123.SH", "市盈率(TTM)")
        assertInColumn(list, "25.30", "000456.SZ", "市盈率(TTM)")
        assertEquals("星河科技", quoteOpenedBy(list, "600123.SH"))
        assertEquals("软件开发", quoteOpenedBy(list, "软件开发"))
        assertEquals("远航电子", quoteOpenedBy(list, "25.30"))   // a tap on a row's figures opens its stock
        assertEquals("星河科技", quoteOpenedBy(list, "12-11入选"))

        list.findViewById<View>(com.soltetec.common.data.R.id.tv_strategy_name).performClick()
        val detailIntent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(StrategyDetailActivity::class.java.name, detailIntent.component?.className)
        assertEquals("wpqn_aijzcm", detailIntent.getStringExtra("code"))
        val detail = JobScreens.open(detailIntent)
        assertEquals(
            listOf("尾盘擒牛", "尾盘资金抢筹", "短线", "尾盘", "星河科技", "12-11入选", "+12.50%", "远航电子", "12-10入选", "+7.40%"),
            JobScreens.await(detail, "12-10入选", "+7.40%", "25.30").take(10)
        )
        assertTrue(JobScreens.texts(detail).containsAll(listOf("600123.SH", "18.60", "000456.SZ", "25.30")))
        assertInColumn(detail, "+2.30%", "000456.SZ", "最大涨幅")
        JobScreens.finger(detail, "+2.30%", -800)
        assertInColumn(detail, "消费电子", "000456.SZ", "所属行业")
        assertInColumn(detail, "18.60", "600123.SH", "市盈率(TTM)")

        assertEquals("远航电子", quoteOpenedBy(detail, "12-10入选"))
        assertEquals("星河科技", quoteOpenedBy(detail, "18.60"))
        Thread.sleep(1000)   // the page drops a second tap on its picks within a second
        assertEquals("消费电子", quoteOpenedBy(detail, "消费电子"))

        val history = JobScreens.tap(detail, "查看更多")
        JobScreens.await(history, "尾盘擒牛-历史榜单", "+12.50%", "+7.40%")
        JobScreens.finger(history, "+12.50%", -250)   // the user slides a row until the 最大涨幅 column shows
        JobScreens.shot(history, "history")
        for (figure in listOf("+12.50%", "+7.40%")) assertWhole(history, figure)
        assertInColumn(history, "+12.50%", "600123.SH", "最大涨幅")
        assertInColumn(history, "12.34", "600123.SH", "最新价")
        JobScreens.finger(history, "+12.50%", -1500)   // slid to its end
        JobScreens.shot(history, "history-end")
        assertInColumn(history, "+18.60%", "600123.SH", "市盈率(TTM)")
        assertInColumn(history, "软件开发", "600123.SH", "所属行业")
        assertEquals("星河科技", quoteOpenedBy(history, "+18.60%"))
        val ttm = ArrayList<View>().also { history.window.decorView.findViewsWithText(it, "市盈率(TTM)", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals("市盈率(TTM) on one line", 1, (ttm.single() as TextView).lineCount)
    }

    @Test
    fun aUserSignsInAndSubscribesToAStrategy() {
        JupiterApplication.instance.initServices()
        val list = JobScreens.open(android.content.Intent(JupiterApplication.instance, SpecialStockActivity::class.java))
        JobScreens.await(list, "尾盘擒牛")
        list.findViewById<View>(com.soltetec.common.data.R.id.tv_strategy_name).performClick()
        val detail = JobScreens.open(shadowOf(list).nextStartedActivityForResult.intent)
        detail.findViewById<View>(R.id.tv_subscribe).performClick()
        val weChat = JobScreens.open(shadowOf(detail).nextStartedActivity)
        weChat.findViewById<View>(UserR.id.iv_phone_login).performClick()
        val login = JobScreens.open(shadowOf(weChat).nextStartedActivity)
        login.findViewById<EditText>(UserR.id.et_phone).setText("138 0013 8000")
        login.findViewById<View>(UserR.id.tv_get_code).performClick()
        login.findViewById<CheckBox>(UserR.id.ck_agreement).isChecked = true
        login.findViewById<EditText>(UserR.id.et_verify_code).setText("123456")
        login.findViewById<View>(UserR.id.tv_login).performClick()
        JobScreens.until("the sign-in") { login.isFinishing }
        JobScreens.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("订阅该服务将在策略有股票更新时自动进行APP消息推送，是否确定开启订阅？", "取消", "确定"), JobScreens.texts(dialog))
        dialog.findViewById<View>(com.soltetec.base.R.id.right).performClick()
        JobScreens.idle()
        JobScreens.eventually { detail.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(1, shadowOf(detail).resultIntent.getIntExtra("subscribe", 0)) }
    }

    /** The shown [figure] stands on the line of [name] and under the header title [title] (their columns end alike). */
    private fun assertInColumn(page: Activity, figure: String, name: String, title: String) {
        fun shown(text: String) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown }.map { it to IntArray(2).apply(it::getLocationOnScreen) }
        val (f, at) = shown(figure).single()
        assertTrue("$figure on the line of $name", shown(name).any { (n, nAt) -> nAt[1] < at[1] + f.height && at[1] < nAt[1] + n.height })
        assertTrue("$figure under $title", shown(title).any { (t, tAt) -> tAt[0] + t.width == at[0] + f.width })
    }

    /** The shown [figure] reads whole on one line, in the window: not wrapped, not cut short, not clipped by its table. */
    private fun assertWhole(page: Activity, figure: String) {
        val f = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, figure, View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        val seen = android.graphics.Rect()
        assertTrue("$figure shown", f.getGlobalVisibleRect(seen))
        assertEquals("$figure on one line", 1, f.layout.lineCount)
        assertEquals("$figure not cut short", 0, f.layout.getEllipsisCount(0))
        assertTrue("$figure whole in the window (${seen.width()} of ${f.width} px seen)", f.layout.getLineWidth(0) <= seen.width() && seen.width() == f.width)
    }

    /** A finger taps the shown [text]; the stock whose quote page that opens. */
    private fun quoteOpenedBy(page: Activity, text: String): String? {
        JobScreens.finger(page, text)
        return shadowOf(page).nextStartedActivity?.getParcelableExtra<Stock>("stock_key")?.name
    }
}
