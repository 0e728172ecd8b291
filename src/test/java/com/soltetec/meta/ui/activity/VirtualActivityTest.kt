package com.soltetec.meta.ui.activity

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import app.keyboard.panel.setKeyboardInputMode
import app.nugget.navigation.NavigationRouter
import app.privacydialog.VirtualHumanPrivacyDialog
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.base.webview.data.Share
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import com.soltetec.meta.ui.fragment.feedback.MetaFeedBackActivity
import com.soltetec.user.ui.share.MetaShareFragment
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URI

/**
 * The virtual-human chat from the diagnosis deep link (`ytx://…/diagnostic?symbol=…&market=…&name=…`): the
 * chat page opens for the link's stock and stays on top (creating its main fragment opened the Me page over it), and
 * answers there; the answer's caption opens the whole answer with 赞/踩, and 踩 opens the feedback window; the
 * bar's voice switch leads to the voice dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class VirtualActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** The diagnosis link opened from a push as a signed-in user; the screens it starts, built. */
    private fun openDiagnosisLink(): List<Activity> {
        JupiterApplication.instance.initServices()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        val app = RuntimeEnvironment.getApplication()
        NavigationRouter.handleUrl(app, "ytx://appKey/diagnostic?symbol=600123&market=SH&name=星河科技", "", "push", "")
        JobScreens.idle()
        val intents = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val link = intents.single { it.component?.className == VirtualActivity::class.java.name }
        assertEquals("星河科技", link.getParcelableExtra<MetaVirtualInfo>("virtualInfo")?.stockName)
        return intents.map(JobScreens::open)
    }

    @Test
    fun diagnosisLinkOpensTheChatForItsStock() {
        val screens = openDiagnosisLink()
        repeat(8) { JobScreens.idle() }
        val over = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull()
        assertNull("opened over the chat: ${over?.component?.className}", over)
        val chat = screens.filterIsInstance<VirtualActivity>().single()
        assertTrue(chat.supportFragmentManager.fragments.any { it is MetaVirtualMainFragment && it.isVisible })
    }

    /**
     * The page asks its start question for the stock; a question typed in its input bar is asked (`api/v3/chat`, an
     * answer that streams), the answer that a runner sends on the AI topic through the WebSocket relay shows in the
     * chat, and the bar then takes the next question, or an intent that its recommend icon lists.
     */
    @Test
    fun typedQuestionIsAnsweredOnTheAiTopic() {
        val chat = openDiagnosisLink().filterIsInstance<VirtualActivity>().single()
        JobScreens.until("the disclaimer") { ShadowDialog.getShownDialogs().any { it is VirtualHumanPrivacyDialog } }
        // first entry: the disclaimer is accepted
        ShadowDialog.getShownDialogs().filterIsInstance<VirtualHumanPrivacyDialog>().single()
            .findViewById<View>(R.id.submitText).performClick()
        JobScreens.await(chat, "星河科技近一月无涨停")
        // the page's own question for the stock is asked and answered
        assertTrue(JobScreens.texts(chat).toString(), "星河科技近一月无涨停" in JobScreens.texts(chat))
        // the bar's switch turns it to 按住 说话, whose tap opens the voice dialog; its close icon closes it and the
        // switch brings the text bar back (the switch is saved for later chats: it is left on text)
        JobScreens.await(chat, "有什么想问的")
        try {
            chat.findViewById<View>(R.id.ivChange).performClick()
            JobScreens.idle()
            JobScreens.tap(chat, "按住 说话")
            val voice = chat.findViewById<View>(R.id.voiceLayout)
            assertEquals(listOf("按住说话", "普通话"), JobScreens.texts(voice))
            voice.findViewById<View>(R.id.iv_close).performClick()
            JobScreens.idle()
            assertEquals(emptyList<String>(), JobScreens.texts(voice))
            chat.findViewById<View>(R.id.ivChange).performClick()
            assertTrue(JobScreens.texts(chat).toString(), "有什么想问的" in JobScreens.await(chat, "有什么想问的"))
        } finally {
            setKeyboardInputMode(1)
        }
        // the input bar's placeholder opens the edit box a question is typed in
        JobScreens.type(chat, "有什么想问的", R.id.et_input_comment, "星河科技后市如何")
        chat.findViewById<View>(R.id.ivSend).performClick()
        JobScreens.await(chat, "星河科技后市如何")
        assertTrue(JobScreens.texts(chat).toString(), "星河科技后市如何" in JobScreens.texts(chat))

        val runner = object : WebSocketClient(URI("ws://127.0.0.1:8887/")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        runner.connectBlocking()
        val answer = "星河科技短期震荡，关注量能"
        val frame = JSONObject().put("topic", "schedule_center_topic").put("sendType", "answer")
            .put("message", JSONObject().put("message", answer).put("status", "3").toString()).toString()
        // sent again until the chat's subscription has reached the relay
        val deadline = System.currentTimeMillis() + 15_000
        while (answer !in JobScreens.texts(chat) && System.currentTimeMillis() < deadline) {
            runner.send(frame)
            JobScreens.idle()
        }
        runner.closeBlocking()
        assertTrue("the chat shows: ${JobScreens.texts(chat)}", answer in JobScreens.texts(chat))

        // the caption opens the whole answer with 赞/踩; 踩 opens the feedback window
        chat.findViewById<View>(R.id.tailTextViewBottomLayout).performClick()
        JobScreens.idle()
        val caption = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("星河科技后市如何", "赞", "踩", answer), JobScreens.texts(caption))
        caption.findViewById<View>(R.id.ll_cai).performClick()
        JobScreens.idle()
        assertEquals(MetaFeedBackActivity::class.java.name, shadowOf(chat).nextStartedActivity?.component?.className)

        // back on the chat, the bar takes the next question
        ShadowDialog.getLatestDialog().onBackPressed()
        JobScreens.type(chat, "有什么想问的", R.id.et_input_comment, "今日市场情绪怎么样")
        chat.findViewById<View>(R.id.ivSend).performClick()
        val next = "今日市场情绪偏暖，连板高度5板"
        assertTrue(JobScreens.texts(chat).toString(), next in JobScreens.await(chat, next))
        // the 龙虎榜 card (long_hu_base) shows its chart's units and the day's summary whole within the card
        JobScreens.type(chat, "有什么想问的", R.id.et_input_comment, "今日龙虎榜怎么样")
        chat.findViewById<View>(R.id.ivSend).performClick()
        for (word in listOf("亿元", "净买额", "买入额", "卖出额", "上榜数量")) JobScreens.eventually {
            val views = ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            assertTrue(word, views.any { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } })
        }

        // the recommend icon lists the intents above the bar; a tap on one puts it in the bar as its tag
        chat.findViewById<View>(R.id.ivRecommend).performClick()
        JobScreens.await(chat, "个股诊断")
        JobScreens.tap(chat, "个股诊断")
        assertEquals(listOf("个股诊断"), JobScreens.texts(chat.findViewById<View>(R.id.direct_edit_container)))
    }

    /**
     * The answer shared as a poster: the chat's settings icon, 分享, shows the poster (the question on its ground,
     * with the teacher, the QR code and the tips) over the share sheet; 保存图片 saves it, 微信 hands its image to WeChat.
     */
    @Test
    fun answerPosterIsSavedAndSharedToWeChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = openDiagnosisLink().filterIsInstance<VirtualActivity>().single()
        // the disclaimer shows on the first entry only (an earlier test may have accepted it)
        JobScreens.until("the start answer") { ShadowDialog.getShownDialogs().filterIsInstance<VirtualHumanPrivacyDialog>()
            .singleOrNull { it.isShowing }?.findViewById<View>(R.id.submitText)?.performClick()
            "星河科技近一月无涨停" in JobScreens.texts(chat) }
        val page = chat.supportFragmentManager.fragments.filterIsInstance<MetaVirtualMainFragment>().single()
        fun sheet(): MetaShareFragment {
            chat.findViewById<View>(R.id.ivStetting).performClick()
            // 分享 takes one tap per 1.5 s
            JobScreens.until("the share sheet") { page.settingPop.binding!!.llShare.performClick(); JobScreens.idle()
                chat.supportFragmentManager.findFragmentByTag("MetaShareFragment") != null }
            return chat.supportFragmentManager.findFragmentByTag("MetaShareFragment") as MetaShareFragment
        }
        sheet().requireView().findViewById<View>(com.soltetec.user.R.id.tv_save).performClick()
        JobScreens.eventually { assertTrue(ShadowToast.showedToast("保存成功")) }
        val wechat = sheet()
        wechat.requireView().findViewById<View>(com.soltetec.user.R.id.tv_wechat).performClick()
        JobScreens.idle()
        assertTrue(File(ReflectionHelpers.getField<Share>(wechat, "share").imagePath).length() > 0)
    }

    /** The language settings (/localism) list the languages to speak and to be answered in; /virtualSetting opens its figures' tab. */
    @Test
    fun languageAndFigureSettingsShowTheirChoices() {
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        val languages = JobScreens.link("localism")
        assertEquals(listOf("语言设置", "您的语言", "数字人语言", "形象切换", "普通话", "粤语", "普通话", "粤语"),
            JobScreens.await(languages, "粤语"))
        val figures = JobScreens.link("virtualSetting")
        JobScreens.await(figures, "确定")
        val grid = (figures as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.soltetec.meta.setting.VirtualSettingFragment>().single().requireView()
        // the figures answer in real time, after 确定 shows
        JobScreens.eventually { assertEquals(2, grid.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).childCount) }
    }
}
