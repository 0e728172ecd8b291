package com.soltetec.meta.ui.fragment.diagnosishome

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.privacydialog.VirtualHumanPrivacyDialog
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.meta.ui.activity.home.MetaHomeDiscoverFragment
import com.soltetec.meta.ui.activity.home.discover.optional.MyOptionalAbnormalFragment
import com.soltetec.meta.ui.activity.home.discover.optional.MyOptionalFragment
import com.soltetec.meta.ui.activity.home.discover.optional.MyOptionalSearchActivity
import com.soltetec.meta.ui.activity.home.discover.optional.dialog.MyOptionalDetailsDialogActivity
import com.soltetec.meta.ui.activity.home.discover.scene.MetaBottomSceneDetailDialogActivity
import com.soltetec.meta.ui.activity.home.discover.scene.MoreRecommendSceneListActivity
import com.soltetec.meta.ui.activity.home.discover.selectstock.SelectStockSearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.soltetec.meta.R as MetaR

/**
 * The AI tab (tab 2 → MetaHomeDiagnosisNewFragment): the word cloud and the hint questions; a word of the cloud
 * opens the AI chat, which answers the questions typed in its input bar, whose keyboard lists more scenes and whose
 * 发现 page (MetaHomeDiscoverFragment) shows the cards and opens their pages; the watchlist search shows its error text
 * when the search fails and searches again on a tap. The stand-ins answer from a copy of the shared data, which the
 * failed search edits.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MetaHomeDiagnosisNewFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            File("src/test/resources/standin/market").copyRecursively(data.root)
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** The AI tab; frames at the vsync interval, as the word cloud's planets turn without end (each frame asks for the next). */
    private fun aiTab(): MainActivity {
        ShadowChoreographer.setPaused(true)
        val main = JobScreens.main()
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(2).performClick()
        return main
    }

    private inline fun <reified F : Fragment> discoverCard(chat: Activity): F =
        (chat as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MetaHomeDiscoverFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun aiTabShowsTheWordCloudAndHintQuestions() {
        val main = aiTab()
        val shown = JobScreens.await(main, "星河科技", "电子板块", "北向资金", "净流入3.56亿")
        JobScreens.shot(main, "ai-home")
        // the word cloud, and the 发现 card's fund-flow list
        assertTrue(shown.toString(), shown.containsAll(listOf("星河科技", "电子板块", "北向资金", "净流入3.56亿")))
        assertTrue(shown.toString(), shown.any { it == "星河科技后市怎么看" || it == "远航电子主力资金流向" })
    }

    @Test
    fun wordCloudOpensTheChatWithMoreScenesAndItsDiscoverCards() {
        val main = aiTab()
        // the 发现 page asks for a signed-in user
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        JobScreens.await(main, "星河科技")
        val chat = JobScreens.tap(main, "星河科技")
        // the chat answers a question typed in its input bar, and the bar takes the next one
        val disclaimer = { ShadowDialog.getShownDialogs().filterIsInstance<VirtualHumanPrivacyDialog>().firstOrNull() }
        JobScreens.until("the chat's opening") { disclaimer() != null || "星河科技近一月无涨停" in JobScreens.texts(chat) }
        disclaimer()?.findViewById<View>(MetaR.id.submitText)?.performClick()   // first entry only
        JobScreens.await(chat, "星河科技近一月无涨停")
        JobScreens.type(chat, "有什么想问的", MetaR.id.et_input_comment, "今日市场情绪怎么样")
        chat.findViewById<View>(MetaR.id.ivSend).performClick()
        val answer = "今日市场情绪偏暖，连板高度5板"
        assertTrue(JobScreens.texts(chat).toString(), answer in JobScreens.await(chat, answer))
        JobScreens.type(chat, "有什么想问的", MetaR.id.et_input_comment, "星河科技后市如何")
        chat.findViewById<View>(MetaR.id.ivSend).performClick()
        assertTrue(JobScreens.texts(chat).toString(), "星河科技后市如何" in JobScreens.await(chat, "星河科技后市如何"))

        chat.findViewById<View>(MetaR.id.ivRecommend).performClick()
        chat.findViewById<View>(MetaR.id.tv_footer_more).performClick()
        val more = JobScreens.open(shadowOf(chat).nextStartedActivity)
        assertTrue(more is MoreRecommendSceneListActivity)
        assertTrue(JobScreens.await(more, "短线机会", "价值投资").containsAll(listOf("短线机会", "价值投资")))

        chat.findViewById<View>(MetaR.id.tabView1).performClick()   // 发现
        val cards = JobScreens.await(chat, "短线机会", "主力资金", "主力净流入", "今日主力净流入前10的股票")
        JobScreens.shot(chat, "ai-discover")
        assertTrue(cards.toString(), cards.containsAll(listOf("短线机会", "主力资金", "主力净流入", "低市盈率", "今日主力净流入前10的股票")))

        val scene = JobScreens.tap(chat, "短线机会")
        assertTrue(scene is MetaBottomSceneDetailDialogActivity)
        assertTrue(JobScreens.texts(scene).containsAll(listOf("短线机会", "主力资金", "北向资金")))

        // the watchlist card's abnormal-movement title opens the watchlist sheet, whose add button opens the search
        val watchlist = discoverCard<MyOptionalFragment>(chat).childFragmentManager.fragments
            .filterIsInstance<MyOptionalAbnormalFragment>().single()
        watchlist.viewBinding.layoutTitle.performClick()
        JobScreens.idle()
        val sheet = JobScreens.open(shadowOf(chat).nextStartedActivity)
        assertTrue(sheet is MyOptionalDetailsDialogActivity)
        assertTrue(JobScreens.texts(sheet).containsAll(listOf("我的自选", "自选异动")))
        sheet.findViewById<View>(MetaR.id.tvAdd).performClick()
        JobScreens.idle()
        val search = JobScreens.open(shadowOf(sheet).nextStartedActivity)
        assertTrue(search is MyOptionalSearchActivity)
        // a failed search shows the error text, and a tap on it searches again
        val found = File(data.root, "http/svc/app/rjhy-quote-search/api/1/stock/entrance@types=stock.json")
        val stocks = found.readText()
        found.writeText("{\"code\":0}")
        search.findViewById<EditText>(MetaR.id.editView).setText("星河")
        assertTrue(JobScreens.await(search, "加载失败，点击刷新").toString(), "加载失败，点击刷新" in JobScreens.texts(search))
        found.writeText(stocks)
        JobScreens.tap(search, "加载失败，点击刷新")
        assertTrue(JobScreens.await(search, "星河科技 600123", "星河电力 600124").containsAll(listOf("星河科技 600123", "星河电力 600124")))

        // the hint marquee turns: the hint that shows now
        val select = JobScreens.tap(chat, JobScreens.texts(chat).first { it == "今日主力净流入前10的股票" || it == "电子板块的龙头股" })
        assertTrue(select is SelectStockSearchActivity)
        assertTrue(JobScreens.texts(select).containsAll(listOf("主力净流入", "低市盈率")))
    }

    /** The watchlist sheet that the system recreates (a rotation, a restored process) shows its stock tab again. */
    @Test
    fun watchlistSheetShowsItsStockTabAfterItIsRecreated() {
        JupiterApplication.instance.initServices()
        val sheet = Robolectric.buildActivity(MyOptionalDetailsDialogActivity::class.java,
            MyOptionalDetailsDialogActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup()
        JobScreens.idle()
        sheet.recreate()
        assertTrue(JobScreens.texts(sheet.get()).toString(), "添加自选" in JobScreens.await(sheet.get(), "添加自选"))
        sheet.pause().stop().destroy()
    }
}
