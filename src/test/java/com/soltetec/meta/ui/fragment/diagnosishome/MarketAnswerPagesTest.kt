package com.soltetec.meta.ui.fragment.diagnosishome

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.privacydialog.VirtualHumanPrivacyDialog
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.promotion.introduction.IndexIntroductionActivity
import com.soltetec.meta.ui.fragment.sentiment.MoneyInfluenceActivity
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
import com.soltetec.meta.R as MetaR

/**
 * The pages that a market answer of the AI chat leads to (the question typed in the chat): the sentiment card's
 * money-effect page and the index introduction that the answer's text banner opens; a stock-picking answer's factor table and a north-bound money answer's list; the 猜您想问 panel's questions under an answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MarketAnswerPagesTest {

    companion object {
        private val data = File("src/test/resources/standin/market")

        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(data)

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** The chat that the diagnosis link opens (disclaimer accepted on first entry), once [question] is answered with [answer]. */
    private fun ask(question: String, answer: String): FragmentActivity {
        JupiterApplication.instance.initServices()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        val chat = JobScreens.link("diagnostic?symbol=600123&market=SH&name=星河科技") as FragmentActivity
        val disclaimer = { ShadowDialog.getShownDialogs().filterIsInstance<VirtualHumanPrivacyDialog>().firstOrNull() }
        val opening = "星河科技近一月无涨停"
        JobScreens.until("the chat's opening") { disclaimer() != null || opening in JobScreens.texts(chat) }
        disclaimer()?.findViewById<View>(MetaR.id.submitText)?.performClick()   // first entry only
        JobScreens.await(chat, opening)
        JobScreens.type(chat, "有什么想问的", MetaR.id.et_input_comment, question)
        chat.findViewById<View>(MetaR.id.ivSend).performClick()
        assertTrue(JobScreens.await(chat, answer).toString(), answer in JobScreens.texts(chat))
        return chat
    }

    @Test
    fun sentimentCardOpensTheMoneyEffectPage() {
        val chat = ask("今日市场情绪怎么样", "今日市场情绪偏暖，连板高度5板")
        val card = JobScreens.await(chat, "62 复苏", "5", "18%")
        assertTrue(card.toString(), card.containsAll(listOf("62 复苏", "5", "18%")))
        val area = chat.findViewById<View>(MetaR.id.cardCard)   // grown once the card's data has arrived
        JobScreens.until("the card area grown") { area.isActivated && area.scaleX == 1f && area.scaleY == 1f }
        chat.findViewById<View>(MetaR.id.textMakeMoney).performClick()
        JobScreens.idle()
        val page = JobScreens.open(shadowOf(chat).nextStartedActivity)
        assertTrue(page is MoneyInfluenceActivity)
        val rows = JobScreens.await(page, "58", "41")
        JobScreens.shot(page, "money-influence")
        assertTrue(rows.toString(), rows.containsAll(listOf("58", "7", "41", "12")))
    }

    /** The 猜您想问 panel under the answer lists the answer's suggested questions; a tap on one asks it. */
    @Test
    fun guessPanelListsTheAnswersQuestions() {
        val chat = ask("今日市场情绪怎么样", "今日市场情绪偏暖，连板高度5板")
        val panel = chat.findViewById<View>(MetaR.id.panelLayout)
        JobScreens.eventually { assertEquals(listOf("猜您想问", "今日龙虎榜怎么样", "北向资金今天买了哪些股票"), JobScreens.texts(panel)) }
        JobScreens.shot(chat, "guess-panel")
        JobScreens.tap(chat, "今日龙虎榜怎么样")
        val next = "今日龙虎榜净买入8200.00万，机构偏积极"
        assertTrue(JobScreens.texts(chat).toString(), next in JobScreens.await(chat, next))
    }

    /** A stock-picking answer's factor card reads each stock's figures on its line, under the factors' titles: three columns whole, the last ones once the table is swiped to its end. */
    @Test
    fun factorCardListsThePicksUnderTheirFactors() {
        val chat = ask("帮我选几只高股息的股票", "按股息率为您筛选出两只股票")
        JobScreens.await(chat, "市盈率", "18.60")
        assertInColumn(chat, "18.60", "星河科技", "市盈率")
        assertInColumn(chat, "5.20%", "星河科技", "涨跌幅")
        chat.findViewById<android.view.ViewGroup>(MetaR.id.horizontalScrollViewTableHeader).run { scrollTo(getChildAt(0).width, 0) }   // the table swiped to its end: the rows follow
        JobScreens.idle()
        JobScreens.shot(chat, "factor-card")
        assertInColumn(chat, "12.34", "星河科技", "最新价")
    }

    /** A north-bound money answer's 十大活跃榜 card reads each stock's figures on its line, under its titles, each figure whole; opened by a touch on its 查看更多 too, and 收起 closes it. */
    @Test
    fun northMoneyCardListsTheActiveStocksUnderTheirTitles() {
        val chat = ask("北向资金今天买了哪些股票", "北向资金今日成交活跃股如下")
        JobScreens.await(chat, "买入额", "3.25亿")
        assertInColumn(chat, "3.25亿", "星河科技", "买入额")
        val buy = ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, "9600.00万", View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown } as TextView
        assertEquals("9600.00万 whole on its line", buy.text.length, buy.layout.getLineEnd(0))
        // a real touch on the card's 查看更多 opens the card: its rows stand whole in the window; a touch on 收起 closes it again
        val more = chat.findViewById<TextView>(MetaR.id.expandedText)
        val closed = IntArray(2).apply(more::getLocationOnScreen).toList()
        fun touchMore() = android.graphics.Rect().also { assertTrue(more.getGlobalVisibleRect(it)) }.let { r ->
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                chat.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0))
        }
        touchMore()
        JobScreens.eventually { assertEquals("收起", more.text.toString()) }
        JobScreens.idle()
        JobScreens.shot(chat, "north-card-open")
        assertInColumn(chat, "3.25亿", "星河科技", "买入额")
        touchMore()
        JobScreens.eventually { assertEquals(listOf("查看更多", closed), listOf(more.text.toString(), IntArray(2).apply(more::getLocationOnScreen).toList())) }
    }

    /** The [figure] on screen (whole) stands on the line of [name] and under the header title [title] (their columns end alike). */
    private fun assertInColumn(page: Activity, figure: String, name: String, title: String) {
        fun shown(text: String) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } }.map { it to IntArray(2).apply(it::getLocationOnScreen) }
        val (f, at) = shown(figure).single()
        assertTrue("$figure on the line of $name", shown(name).any { (n, nAt) -> nAt[1] < at[1] + f.height && at[1] < nAt[1] + n.height })
        assertTrue("$figure under $title", shown(title).any { (t, tAt) -> tAt[0] + t.width == at[0] + f.width })
    }

    /** The market answer's text banner is the ad of its position (`poll@position=dp_changzhu_yxt.json`), linked to the index introduction. */
    @Test
    fun marketBannerOpensTheIndexIntroduction() {
        val chat = ask("今日市场情绪怎么样", "今日市场情绪偏暖，连板高度5板")
        JobScreens.await(chat, "看懂上证指数，点此了解")
        val page = JobScreens.tap(chat, "看懂上证指数，点此了解")
        assertTrue(page is IndexIntroductionActivity)
        JobScreens.until("the banner") { (page as IndexIntroductionActivity).bannerItem != null }
        JobScreens.shot(page, "index-introduction")
        assertEquals("指数简介", (page as IndexIntroductionActivity).bannerItem?.bannerData?.title)
    }
}
