package com.soltetec.jupiter.push

import app.share3.UserHelper
import com.igexin.sdk.message.GTTransmitMessage
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.push.getui.PushIntentService
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.ui.login.WeChatLoginActivity
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The kick push (dataType 81) makes the app ask for its user again (token/login); the back end answers that the
 * token has expired (code -1101), so the session ends and the login page opens over the Me tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class KickPushTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theKickPushEndsAnExpiredSession() {
        val main = MeTabRun.start(MeTabRun.user())
        assertTrue(MeTabRun.texts(main), MeTabRun.texts(main).contains("星河用户"))
        // Another device has logged in since: the back end answers this session's token as expired.
        UserHelper.getUserHelper().saveUser(MeTabRun.user().apply { token = "tk-kicked" }, false)

        // Earlier tests' MainActivity instances in this sandbox are never destroyed and stay on the EventBus: only this
        // start's one is left to answer the expiry (a stale one would open the login page on its own, old Instrumentation).
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>).keys.toList()
            .filter { it is MainActivity && it !== main }.forEach { bus.unregister(it) }
        val payload = """{"title":"","body":"","customFields":{"dataType":81}}"""
        PushIntentService().onReceiveMessageData(RuntimeEnvironment.getApplication(), GTTransmitMessage().apply { setPayload(payload.toByteArray()) })
        MeTabRun.idle()
        MeTabRun.idle()
        MeTabRun.eventually { assertFalse(UserHelper.getUserHelper().isLoggedIn())
        assertFalse(MeTabRun.texts(main), MeTabRun.texts(main).contains("星河用户")) }
        assertEquals(WeChatLoginActivity::class.java, MeTabRun.opened(main).javaClass)
    }
}
