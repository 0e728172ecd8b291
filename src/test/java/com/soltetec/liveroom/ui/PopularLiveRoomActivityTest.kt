package com.soltetec.liveroom.ui

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.liveroom.ui.fragment.live.LiveRoomMainFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomReserveFragment
import com.soltetec.liveroom.ui.fragment.previous.PreviousMainFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.views.StandardTitleBar
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import java.io.File
import java.net.URI

/**
 * The live room from its deep link (`ytx://…/living?roomNo=…&periodNo=…`, route /live/room), against the
 * stand-ins and the shared data (src/test/resources/standin/market): a live room shows its audience and a chat
 * message sent to its WebSocket topic, the user's own message and the report of another's; a reserved room books
 * its period; a replay room lists the room's other periods and switches to one.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PopularLiveRoomActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun start() {
        JupiterApplication.instance.initServices()   // as SplashActivity does once the terms are agreed to
        // ARouter initialises once per class loader, so it still holds the previous test's application: point it at this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    private fun signIn() = UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)

    /** Opens the room's deep link; answers the live room once it shows [shown]. */
    private fun openRoom(roomNo: String, periodNo: String, shown: String): FragmentActivity =
        (JobScreens.link("living?roomNo=$roomNo&periodNo=$periodNo") as PopularLiveRoomActivity).also { JobScreens.await(it, shown) }

    @Test
    fun liveRoomShowsItsChatAndReportsAMessage() {
        val room = openRoom("R1", "P1", "1280人在线")
        val live = room.supportFragmentManager.fragments.filterIsInstance<LiveRoomMainFragment>().single()
        assertEquals("1280人在线", live.viewBinding.tvOnlineCount.text.toString())

        // another viewer's message, sent to the room's topic by a runner (it is sent again until the room's
        // subscription has reached the WebSocket stand-in)
        val chat = live.viewBinding.chatList.chatRecyclerView
        val runner = object : WebSocketClient(URI("ws://127.0.0.1:8887/")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        runner.connectBlocking()
        val frame = JSONObject().put("topic", "live_room_topic_R1_P1").put("message", JSONObject().put("cmd", "message")
            .put("data", JSONObject().put("username", "alice").put("nickName", "Alice").put("messageType", "text")
                .put("messageNo", "M1").put("roomNo", "R1").put("periodNo", "P1").put("message", "大家好，今天看好星河科技"))
            .toString()).toString()
        val deadline = System.currentTimeMillis() + 10_000
        while (chat.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            runner.send(frame)
            JobScreens.idle()
        }
        runner.closeBlocking()
        JobScreens.idle()
        assertEquals(listOf("Alice 大家好，今天看好星河科技"), JobScreens.texts(chat))

        // the user's own message goes through message/send and joins the list
        signIn()
        room.findViewById<EditText>(R.id.et_input_comment).setText("请问星河科技还能拿吗")
        room.findViewById<View>(R.id.tv_submit).performClick()
        JobScreens.await(room, "小明 请问星河科技还能拿吗")
        assertTrue(JobScreens.texts(room).contains("小明 请问星河科技还能拿吗"))

        // long-press Alice's message: the popup's 举报 mark (an image, named by its description) has room; its tap
        // opens the report page, which lists the reasons (data library jfzg_pljb_class); a reason and a note are
        // submitted to feedback/add
        chat.getChildAt(0).performLongClick()
        JobScreens.idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val reportMark = ArrayList<View>().also { popup.findViewsWithText(it, "举报", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue("举报 has no room", generateSequence(reportMark) { it.parent as? View }.all { it.width > 0 && it.height > 0 })
        reportMark.performClick()
        JobScreens.idle()
        val intent = generateSequence { shadowOf(room).nextStartedActivity }.first { it.component?.className == LiveRecommendReportActivity::class.java.name }
        assertEquals("M1", JSONObject(intent.getStringExtra("commendInfo")!!).getString("messageId"))
        val report = JobScreens.open(intent)
        JobScreens.await(report, "人身攻击")
        val reasons = report.findViewById<RecyclerView>(R.id.rvReason)
        assertEquals(listOf("违法违规", "虚假信息", "人身攻击"), JobScreens.texts(reasons))
        reasons.getChildAt(1).performClick()
        report.findViewById<EditText>(R.id.etContent).setText("冒充老师荐股")
        report.findViewById<StandardTitleBar>(R.id.reportTitleBar).rightTextView.performClick()
        JobScreens.until("the report's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reservedRoomBooksItsPeriod() {
        signIn()
        val room = openRoom("R2", "P2", "2人已预约")
        val reserve = room.supportFragmentManager.fragments.filterIsInstance<LiveRoomReserveFragment>().single()
        fun shown() = with(reserve.binding) { listOf(periodNameText, remindText, reserveNumText).flatMap { JobScreens.texts(it) } }
        assertEquals(listOf("午间复盘：电子板块", "立即预约", "2人已预约"), shown())
        reserve.binding.remindLayout.performClick()
        JobScreens.await(room, "3人已预约")
        assertEquals(listOf("午间复盘：电子板块", "已预约", "3人已预约"), shown())
    }

    @Test
    fun replayRoomListsItsOtherPeriodsAndSwitchesToOne() {
        val room = openRoom("R3", "P3", "收评：星河科技放量")
        val replay = room.supportFragmentManager.fragments.filterIsInstance<PreviousMainFragment>().single()
        assertEquals("收评：星河科技放量", JobScreens.texts(replay.requireView()).first())
        replay.viewBinding.llLiveMore.performClick()
        JobScreens.until("the other periods") { ShadowDialog.getLatestDialog()?.let { "收评：大盘缩量整理" in JobScreens.texts(it.window!!.decorView) } == true }
        val more = ShadowDialog.getLatestDialog()
        // the title and the periods other than the one shown (their dates left out)
        assertEquals(listOf("更多回放", "收评：电子板块回暖", "收评：大盘缩量整理"), JobScreens.texts(more.window!!.decorView).filterNot { it[0].isDigit() })
        more.findViewById<RecyclerView>(R.id.rvLive).getChildAt(0).performClick()
        repeat(3) { JobScreens.idle() }
        JobScreens.eventually { val shown = room.supportFragmentManager.fragments.filterIsInstance<PreviousMainFragment>().last()
        assertEquals("收评：电子板块回暖", JobScreens.texts(shown.requireView()).first()) }
    }
}
