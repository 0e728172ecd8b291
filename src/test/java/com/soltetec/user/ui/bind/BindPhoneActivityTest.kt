package com.soltetec.user.ui.bind

import android.content.Intent
import android.widget.EditText
import app.share3.UserHelper
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.MeTabRun.idle
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The WeChat bind-phone step: after a WeChat sign-in the bind screen asks for a phone and its SMS code; tapping
 * 立即绑定 merges the phone into the account of the WeChat union id the screen was opened with
 * (user/gw/education/wx/mergePhoneNew), logs the user in and closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class BindPhoneActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun bindingThePhoneLogsInAndClosesTheScreen() {
        MeTabRun.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity::class.java)
            .putExtra("UNIONID", "wx-union-1").putExtra("OPENID", "wx-open-1")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get()
        idle()

        // The number is typed with spaces, and the code request is still expected to succeed with
        // it.
        bind.findViewById<EditText>(R.id.et_phone).setText("138 0013 8000")
        bind.findViewById<android.view.View>(R.id.tv_get_code).performClick()
        idle()
        MeTabRun.eventually { assertEquals(bind.getString(R.string.login_request_verify_code_success), ShadowToast.getTextOfLatestToast()) }

        bind.findViewById<EditText>(R.id.et_verify_code).setText("123456")
        // MeTabRun.tap waits for the visible text, then climbs to the nearest parent with a click
        // listener before clicking.
        MeTabRun.tap(bind, "立即绑定")
        idle()
        MeTabRun.eventually {
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
            assertTrue(bind.isFinishing)
            assertEquals("tk-wx-1", UserHelper.getUserHelper().getUser().token)
        }
    }
}
