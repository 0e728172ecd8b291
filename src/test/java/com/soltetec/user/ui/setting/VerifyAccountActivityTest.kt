package com.soltetec.user.ui.setting

import android.widget.EditText
import app.share3.UserHelper
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J19: settings → account settings → cancel the account: without ticking the notice the page refuses; ticked, the
 * verify page takes the SMS code and cancels the account (user/gw/cancel/account), and confirming the dialog logs out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class VerifyAccountActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun accountIsCancelledWithTheSmsCode() {
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "设置")
        val settings = MeTabRun.opened(main)
        settings.findViewById<android.view.View>(R.id.rl_set_account).performClick()
        MeTabRun.idle()
        val account = MeTabRun.opened(settings)
        account.findViewById<android.view.View>(R.id.sl_unsubscribe).performClick()
        MeTabRun.idle()
        val destroy = MeTabRun.opened(account)

        destroy.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        assertEquals(destroy.getString(R.string.user_login_hint_with_agreement), ShadowToast.getTextOfLatestToast())
        destroy.findViewById<android.view.View>(R.id.rlAgree).performClick()
        destroy.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        MeTabRun.idle()
        val verify = MeTabRun.opened(destroy)

        verify.findViewById<EditText>(R.id.et_verify_code).setText("246810")
        verify.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        MeTabRun.idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.soltetec.widget.R.id.tvConfirm).performClick()
        assertFalse(UserHelper.getUserHelper().isLoggedIn())
    }
}
