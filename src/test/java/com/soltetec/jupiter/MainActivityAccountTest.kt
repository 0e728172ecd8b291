package com.soltetec.jupiter

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import app.domain.ApiServices
import app.kvstore.PrefsStore
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.user.ui.login.WeChatLoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/**
 * WeChat login through the mini program and logout from MainActivity, with the back end answered from
 * JSON (CannedHttp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w360dp-h740dp-xxhdpi",
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class MainActivityAccountTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)   // frames at the vsync interval, as in AppStartTest
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // side requests run inline
        CannedHttp.install()
        // The login service is built once (maybe by an earlier test, on another client): build it again on this one.
        val lazy = ApiServices::class.java.getDeclaredField("jupiterService\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (lazy.isInitialized()) lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, app.domain.JupiterServiceFactory())
    }

    @After
    fun tearDown() = RxJavaPlugins.setIoSchedulerHandler(null)

    @Test
    fun weChatLoginCompletesWithTheServersAnswerToGetLoginInfo() {
        UserHelper.getUserHelper().logout()
        CannedHttp.answer("user/gw/getUuid", """{"code":1,"data":"uuid-77"}""")
        CannedHttp.answer("user/gw/getLoginInfo", """{"code":1,"data":{"token":"tk-wx","username":"wx-user","uid":"9"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        // The login page: agree, tap WeChat login. The mini program is handed the uuid and the page closes.
        main.pause()
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java).setup()
        login.get().getBinding().agreementBinding.agreementCheckBox.isChecked = true
        login.get().getBinding().loginContainer.performClick()
        idle()
        assertTrue(login.get().isFinishing)
        assertFalse(UserHelper.getUserHelper().isLoggedIn())   // the sign-in SDK stand-in reports nothing

        // Back in the app: the stored uuid is asked for its login, which the server's answer completes.
        main.resume()
        idle()
        assertEquals("uuid-77", CannedHttp.callTo("user/gw/getLoginInfo").request.url.queryParameter("uuid"))
        assertEquals("tk-wx", UserHelper.getUserHelper().getUser().token)
        assertEquals("", PrefsStore("dd_mine_my_uuid").getString("dd_mine_my_uuid_value", ""))
    }

    @Test
    fun logoutFromTheMeTabWorksWithoutTheWatchlistTabOpened() {
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        CannedHttp.answer("user/gw/token/login/out", """{"code":1,"data":"ok"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(4).performClick()   // the Me tab
        idle()

        main.findViewById<android.view.View>(com.soltetec.user.R.id.cons_log_out).performClick()
        idle()
        // The watchlist refresh after logout goes through EventBus's background threads, then back to the main thread.
        val events = EventBus::class.java.getDeclaredField("executorService").apply { isAccessible = true }
            .get(EventBus.getDefault()) as ThreadPoolExecutor
        val handed = events.completedTaskCount
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        findText(dialog.window!!.decorView, "退出")!!.performClick()
        idle()
        assertFalse(UserHelper.getUserHelper().isLoggedIn())

        val end = System.currentTimeMillis() + 5000
        while ((events.completedTaskCount == handed || events.activeCount > 0) && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(events.completedTaskCount > handed)
        idle()
        assertFalse(main.isFinishing)
    }

    private fun findText(view: android.view.View, text: String): android.view.View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
