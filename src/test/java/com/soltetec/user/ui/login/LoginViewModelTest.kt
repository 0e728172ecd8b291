package com.soltetec.user.ui.login

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config2.AppConfig
import app.config2.AppInfo
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import app.kvstore.PrefsStore
import app.share3.UserHelper
import router.ArouterHelper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Login by phone + SMS code through the login screen's LoginViewModel and LoginModel with the app's real
 * UserApi / LoginMessageApi, answered by canned server JSON (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class LoginViewModelTest {

    private val mainQueue = LinkedBlockingQueue<Runnable>()

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from { mainQueue.put(it) } }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // requests run inline, in order
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsStore.init(RuntimeEnvironment.getApplication(), false)
        ArouterHelper.init(RuntimeEnvironment.getApplication(), false)
        // Every service host (the login also refreshes promotions) points at the canned server.
        domain.ConfigKeys.init(RuntimeEnvironment.getApplication(), null) { _, _ ->
            object : HashMap<domain.ServerDomainType, String>() {
                override fun get(key: domain.ServerDomainType): String = "https://api.example/"
            }
        }
        CannedHttp.install()
        // ApiServices builds each service once and keeps it; an earlier test class in the same JVM may have built
        // the login ones on another client. Rebuild them on the canned client installed above.
        resetLazy("userService\$delegate", app.domain.UserServiceFactory)
        resetLazy("jupiterService\$delegate", app.domain.JupiterServiceFactory)
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
    }

    private fun resetLazy(field: String, factory: () -> Any) {
        val lazy = app.domain.ApiServices::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, factory())
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    /** Runs the next delivery a request posted to the main thread, here. */
    private fun deliver() = mainQueue.poll()!!.run()

    @Test
    fun smsCodeThenLoginSendsSmsTokenAndEndsLoggedIn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = LoginViewModel().apply { bindLifecycle(activity) }

        // A bad phone or code is refused before any request.
        viewModel.sendVerifyCode("123")
        assertEquals(LoginStatus.FAIL, viewModel.getState().value)
        viewModel.loginWithSms("13800138000", "12345", "", false)
        assertEquals(LoginStatus.FAIL, viewModel.getState().value)
        assertTrue(CannedHttp.calls.isEmpty())

        CannedHttp.answer("captcha/sms/freesend", """{"code":1,"token":"sms-tok"}""")
        viewModel.sendVerifyCode("13800138000")
        deliver()
        assertEquals(LoginStatus.SEND_SMS_SUCCESS, viewModel.getState().value)
        val send = CannedHttp.callTo("go-sms-api/api/1/gw/captcha/sms/freesend").body
        assertTrue(send, !send.contains("13800138000"))   // the phone never goes out in clear (native cipher)

        CannedHttp.answer("sms/loginNew", """{"code":1,"data":{"token":"user-tok","username":"u1","uid":"9"}}""")
        CannedHttp.answer("protocol/user/record/query", """{"code":1,"data":{}}""")
        viewModel.loginWithSms("13800138000", "123456", "", false)
        shadowOf(Looper.getMainLooper()).idleFor(350, TimeUnit.MILLISECONDS)   // the login waits 350 ms
        deliver()   // login answer -> protocol check
        deliver()   // protocol record found -> logged in

        val login = CannedHttp.callTo("rjhy-jupiter-business/api/jupiter/2/user/gw/sms/loginNew").body
        assertTrue(login, login.contains("\"sms-tok\"") && login.contains("\"123456\"") && !login.contains("13800138000"))
        assertEquals(LoginStatus.LOGIN_SUCCESS, viewModel.getState().value)
        assertEquals("user-tok", UserHelper.getUserHelper().getUser().token)   // the session is stored
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun blacklistedUserIsRefusedAndLogoffLoginRecordsTheProtocolWithoutAsking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = LoginViewModel().apply { bindLifecycle(activity) }

        CannedHttp.answer("sms/loginNew", """{"code":-200038,"message":"blocked"}""")
        viewModel.loginWithSms("13800138000", "123456", "", false)
        shadowOf(Looper.getMainLooper()).idleFor(350, TimeUnit.MILLISECONDS)
        deliver()
        assertEquals(LoginStatus.BLACK_LIST, viewModel.getState().value)

        // After account deletion (isLogoff) a missing protocol record is saved and the user logged in, no dialog.
        CannedHttp.answer("sms/loginNew", """{"code":1,"data":{"token":"user-tok","username":"u1"}}""")
        CannedHttp.answer("protocol/user/record/query", """{"code":1}""")
        CannedHttp.answer("protocol/user/record/save", """{"code":1}""")
        viewModel.loginWithSms("13800138000", "123456", "", true)
        shadowOf(Looper.getMainLooper()).idleFor(350, TimeUnit.MILLISECONDS)
        deliver()   // login answer -> protocol check
        deliver()   // no record -> save + logged in
        assertEquals(LoginStatus.LOGIN_SUCCESS, viewModel.getState().value)
        CannedHttp.callTo("rjhy-system/api/1/protocol/user/record/save")   // the record was saved
        while (mainQueue.isNotEmpty()) mainQueue.poll()!!.run()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
