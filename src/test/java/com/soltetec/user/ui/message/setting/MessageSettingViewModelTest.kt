/*
 * Checks how the push-settings view model builds its rows, and how it sends one type's switch and
 * stores the notification switch. setUp prepares preferences, a signed-in config and canned HTTP,
 * then turns the stored notification switch on. The view model loads when it is constructed, so
 * each test queues its answers first, then creates the model and idles the main looper before
 * reading messageTypeLiveData.
 */
package com.soltetec.user.ui.message.setting

import android.app.Application
import android.os.Looper
import app.config2.AppConfig
import app.config2.AppInfo
import app.kvstore.PrefsStore
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.data.MessagePushEntity
import com.soltetec.user.data.MessageTypeEntity
import message2.MessageSettingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Message centre & subscriptions: the push settings page's view model builds its rows from the server's message
 * types and switches one type, answered by canned server JSON (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class MessageSettingViewModelTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The preference store is set up before anything that reads the stored notification
        // switch.
        PrefsStore.init(app, false)
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user = User().apply { token = "tk-1" }
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        CannedHttp.install()
        MessageSettingRepository().setNotificationOpen(true)   // MMKV stand-in state outlives a test; start from "on"
    }

    /**
     * Lets the view model's posted loading and callback work run before the test reads its rows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rowsFollowServerTypesAndSwitchPostsTheType() {
        CannedHttp.answer("message/type/list",
            """{"code":1,"data":[{"code":"ipo","name":"新股提醒","status":0},{"code":"live","name":"直播提醒","status":1}]}""")
        // The status call answers with empty data; a successful code is enough for the switch
        // callback to run.
        CannedHttp.answer("message/type/status", """{"code":1,"data":{}}""")

        val viewModel = MessageSettingViewModel()
        idle()
        val rows = viewModel.messageTypeLiveData.value!!
        // The first three rows are fixed: a header, the push-notification entry and a second
        // header.
        assertEquals(listOf("app未打开时", MessagePushEntity("接受推送通知"), "app打开时"), rows.take(3))
        // Row 3 is the notification-bar switch; it reads as open because setUp stored it as on.
        assertTrue((rows[3] as MessageTypeEntity).isOpen())              // notification bar row, from the stored switch
        assertEquals("推送内容", rows[4])
        // Row 4 is the content header, and the server types follow from row 5 onward in server
        // order.
        assertEquals(listOf("ipo", "live"), rows.drop(5).map { (it as MessageTypeEntity).code })

        // Row 6 is live, the second server type, whose status is 1.
        val live = rows[6] as MessageTypeEntity
        var switched = false
        viewModel.switchMessageStatus(live) { switched = true }
        idle()
        assertTrue(switched)
        // Switching live posts its code with closeFlag 1.
        assertEquals("""{"code":"live","closeFlag":1}""", CannedHttp.callTo("message/type/status").body)
    }

    @Test
    fun failedTypeListKeepsSettingRowsAndNotificationSwitchIsStored() {
        CannedHttp.answer("message/type/list", """{"code":500,"message":"busy"}""")

        val viewModel = MessageSettingViewModel()
        idle()
        assertEquals(4, viewModel.messageTypeLiveData.value!!.size)   // no "推送内容" section without types

        // The toggle flips the stored switch from on to off, so a second view model built
        // afterwards reads it as off.
        viewModel.toggleMessageSwitch()
        val reopened = MessageSettingViewModel()
        idle()
        // Row 3 is still the notification switch even though the type list failed, and it now
        // reads as closed.
        assertEquals(false, (reopened.messageTypeLiveData.value!![3] as MessageTypeEntity).isOpen())
    }
}
