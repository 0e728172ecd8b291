package com.soltetec.user.ui.login

import android.widget.CheckBox
import android.widget.EditText
import app.share3.UserHelper
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.MeTabRun.idle
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A logged-out user taps the Me tab's login area, picks phone login on the WeChat login page, asks for a code
 * (go-sms-api freesend), types it and logs in (sms/loginNew, then the protocol-record query); the page closes and the
 * Me tab shows the user's nickname. A code with a letter in it is refused first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class LoginActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun smsCodeLoginFromTheMeTab() {
        val main = MeTabRun.start()
        MeTabRun.tap(main, "登录/注册")
        val weChatLogin = MeTabRun.opened(main)
        // The page's joined texts serve as the failure message; they must begin with the WeChat
        // login title.
        assertTrue(MeTabRun.texts(weChatLogin), MeTabRun.texts(weChatLogin).startsWith("微信登录 | "))
        weChatLogin.findViewById<android.view.View>(R.id.iv_phone_login).performClick()
        idle()
        val login = MeTabRun.opened(weChatLogin)

        // The number is typed with spaces, as a user would enter it.
        login.findViewById<EditText>(R.id.et_phone).setText("138 0013 8000")
        login.findViewById<android.view.View>(R.id.tv_get_code).performClick()
        idle()
        MeTabRun.eventually { assertEquals(login.getString(R.string.login_request_verify_code_success), ShadowToast.getTextOfLatestToast())
        // After the request, the button's text must read 60s or 59s, so the check passes whether
        // or not one countdown tick has gone by.
        assertTrue(MeTabRun.texts(login), Regex("\\| (60|59)s \\|").containsMatchIn(MeTabRun.texts(login))) }

        login.findViewById<CheckBox>(R.id.ck_agreement).isChecked = true
        // The agreement is ticked and the code has six characters, one of them a letter; the toast
        // below must be the invalid-code one and no user may be stored.
        login.findViewById<EditText>(R.id.et_verify_code).setText("12345a")
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        idle()
        assertEquals(login.getString(R.string.invalid_verify_code), ShadowToast.getTextOfLatestToast())
        assertFalse(UserHelper.getUserHelper().isLoggedIn())

        login.findViewById<EditText>(R.id.et_verify_code).setText("123456")
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        idle()
        // A second idle runs work that was posted while the first one ran.
        idle()
        MeTabRun.eventually { assertEquals("验证成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        assertEquals("tk-sms-1", UserHelper.getUserHelper().getUser().token)
        assertTrue(MeTabRun.texts(main), MeTabRun.texts(main).contains("星河用户")) }
    }
}
