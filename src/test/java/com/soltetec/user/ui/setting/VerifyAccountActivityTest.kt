/*
 * Drives the Me tab's settings pages in Robolectric by clicking real views and reading their
 * texts, against the StandIns instance that is started once for the class from MeTabRun.DATA. Each
 * click is followed by MeTabRun.idle, so the click's queued work has run before MeTabRun.opened,
 * texts or dialogTap reads the next screen. Checks that depend on a request answering are wrapped
 * in MeTabRun.eventually. The two tests share that one StandIns instance and whatever state it
 * keeps between them.
 */
package com.soltetec.user.ui.setting

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import app.share3.UserHelper
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowEncryptUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Settings → account settings → change the phone (SMS codes to the old and the new number, account/update), then
 * cancel the account: without ticking the notice the page refuses; ticked, the
 * verify page takes the SMS code and cancels the account (user/gw/cancel/account), and confirming the dialog logs out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class, ShadowEncryptUtils::class],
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
        // clearText is the plain number behind the shadow's CIPHER_TEXT, which becomes the user's
        // md5Phone. The account page then lists it masked, as 138****1111, keeping the first three
        // and last four digits.
        ShadowEncryptUtils.clearText = "13800001111"
        val main = MeTabRun.start(MeTabRun.user().apply { md5Phone = ShadowEncryptUtils.CIPHER_TEXT })
        MeTabRun.tap(main, "设置")
        val settings = MeTabRun.opened(main)
        // idle comes before opened so that the page this click starts exists when it is looked up.
        settings.findViewById<android.view.View>(R.id.rl_set_account).performClick()
        MeTabRun.idle()
        val account = MeTabRun.opened(settings)
        // change the phone: the code to the current number first, then the new number and its code (account/update)
        assertEquals("账号设置 | 手机号 | 138****1111 | 注销账号 | 微信 | 去绑定", MeTabRun.texts(account))
        account.findViewById<android.view.View>(R.id.sl_phone_number).performClick()
        MeTabRun.idle()
        // The phone row first asks for confirmation, and the change page opens only after its
        // button is pressed.
        MeTabRun.dialogTap("确认更换")
        val modify = MeTabRun.opened(account)
        // The first step shows the current number grouped 3-4-4. It only proves ownership of the
        // old number, so there is no number field to fill in yet.
        assertEquals("138 0000 1111 | 发送验证码 | 确定 | 手机号无法使用？", MeTabRun.texts(modify))
        modify.findViewById<android.view.View>(R.id.tvGetVerCodeBtn).performClick()
        MeTabRun.idle()
        // The toast appears only after the send-code request answers, so the assertion is retried.
        MeTabRun.eventually { assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast()) }
        modify.findViewById<EditText>(R.id.etVerCodeInput).setText("135790")
        modify.findViewById<android.view.View>(R.id.tvLoginBtn).performClick()
        MeTabRun.idle()
        // The old code was accepted and the same activity has switched to the new-number step.
        // That is why the texts are read from modify again rather than from a newly opened page.
        MeTabRun.eventually { assertEquals("绑定新手机号 | 获取验证码 | 确定", MeTabRun.texts(modify)) }
        modify.findViewById<EditText>(R.id.etPhoneInput).setText("13912345678")
        Thread.sleep(1500)   // the buttons take one tap per 1.5 s
        modify.findViewById<android.view.View>(R.id.tvGetVerCodeBtn).performClick()
        MeTabRun.idle()
        modify.findViewById<EditText>(R.id.etVerCodeInput).setText("246802")
        modify.findViewById<android.view.View>(R.id.tvLoginBtn).performClick()
        MeTabRun.idle()
        // A second confirmation comes between submitting the new code and the actual change.
        MeTabRun.dialogTap("确认更换")
        MeTabRun.idle()   // the code check, then account/update
        // The account page still sits under the change page and already shows the new number,
        // masked in the same way.
        MeTabRun.eventually { assertEquals("已成功变更手机号", ShadowToast.getTextOfLatestToast())
        assertEquals("账号设置 | 手机号 | 139****5678 | 注销账号 | 微信 | 去绑定", MeTabRun.texts(account)) }

        account.findViewById<android.view.View>(R.id.sl_unsubscribe).performClick()
        MeTabRun.idle()
        val destroy = MeTabRun.opened(account)

        destroy.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        // With the notice not ticked, tapping only toasts the agreement hint and opens nothing.
        // Ticking rlAgree lets the second tap open the verify page.
        assertEquals(destroy.getString(R.string.user_login_hint_with_agreement), ShadowToast.getTextOfLatestToast())
        destroy.findViewById<android.view.View>(R.id.rlAgree).performClick()
        destroy.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        MeTabRun.idle()
        val verify = MeTabRun.opened(destroy)
        // The confirm button stays disabled until a code is entered. Typing the code is what
        // enables the tap that follows.
        assertFalse("确认注销 takes no tap before a code is typed", verify.findViewById<android.view.View>(R.id.tvDestroy).isEnabled)

        verify.findViewById<EditText>(R.id.et_verify_code).setText("246810")
        verify.findViewById<android.view.View>(R.id.tvDestroy).performClick()
        // the code check, then user/gw/cancel/account, each in real time
        for (i in 0 until 20) if (!ShadowDialog.getLatestDialog().isShowing || MeTabRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).isEmpty()) MeTabRun.idle()
        val done = ShadowDialog.getLatestDialog().window!!.decorView
        // The button text carries a countdown that starts at 5. The test taps it at once rather
        // than waiting for it to run out.
        assertEquals("账号已注销，即将退出登录 | 我知道了（5）", MeTabRun.texts(done))
        MeTabRun.tap(done, "我知道了（5）")
        // The tap on the result dialog is what logs the user out.
        assertFalse(UserHelper.getUserHelper().isLoggedIn())
    }

    /** A new number the server says is taken (-6101) brings the hint whose service number, "+86 …", is a link that dials it. */
    @Test
    fun aTakenNewPhoneShowsTheServiceNumberAsALinkThatDialsIt() {
        ShadowEncryptUtils.clearText = "13800001111"
        val main = MeTabRun.start(MeTabRun.user().apply { token = "tk-taken"; md5Phone = ShadowEncryptUtils.CIPHER_TEXT })
        // The service number is read from online config under the key kfPhone. It is saved before
        // the page opens, so the hint can find it.
        OnlineConfigManager.getInstance().store.saveConfig(main, mapOf("kfPhone" to "+86 400-000-0000"))
        // Opens the change page directly, skipping settings and the account page.
        ModifyPhoneActivity.start(main)
        val modify = MeTabRun.opened(main)
        // No code is requested first in this test; a code is typed and submitted straight away for
        // each step.
        modify.findViewById<EditText>(R.id.etVerCodeInput).setText("135790")
        modify.findViewById<android.view.View>(R.id.tvLoginBtn).performClick()
        MeTabRun.idle()
        modify.findViewById<EditText>(R.id.etPhoneInput).setText("13912345678")
        modify.findViewById<EditText>(R.id.etVerCodeInput).setText("246802")
        Thread.sleep(1500)   // the buttons take one tap per 1.5 s
        modify.findViewById<android.view.View>(R.id.tvLoginBtn).performClick()
        MeTabRun.dialogTap("确认更换")
        // the hint dialog, once it has come after the confirm dialog
        val message = MeTabRun.eventually { ShadowDialog.getLatestDialog().findViewById<TextView>(com.soltetec.widget.R.id.tvMessage).also { it.text as Spanned } }
        val text = message.text as Spanned
        // single() requires exactly one ClickableSpan in the whole message.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("+86 400-000-0000", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // onClick is called directly in place of a tap. It must start an activity whose data is a
        // tel: URI holding the number exactly as configured, spaces included.
        link.onClick(message)
        assertEquals("tel:+86 400-000-0000", shadowOf(modify).nextStartedActivity.dataString)
    }
}
