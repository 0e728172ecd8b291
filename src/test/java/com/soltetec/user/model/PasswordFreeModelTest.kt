/*
 * Runs the carrier login against CannedHttp instead of the network, with RxJava's io and Android
 * main schedulers swapped for trampoline so each request and its answer finish inside the call
 * that starts them. setUp rebuilds the stores, router, server domain and AppInfo config before
 * every test, and makes ApiServices drop its user service for one built over the canned client.
 * tearDown restores the schedulers. The test answers login first with a refusal and then with an
 * acceptance, idling the main looper after each call before checking the toast, the stored token
 * and the form that was sent.
 */
package com.soltetec.user.model

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config2.AppConfig
import app.config2.AppInfo
import app.domain.ApiServices
import app.domain.UserServiceFactory
import app.kvstore.PrefsStore
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mmkv.MMKV
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowToast
import router.ArouterHelper

/**
 * One-click carrier login: the carrier token the SDK hands over goes through PasswordFreeModel to UserApi
 * `mobile/auth/login` (answered by canned server JSON, no network); a refused token leaves the user logged out with the
 * server's message, an accepted one whose agreement is on record ends logged in with the returned session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class PasswordFreeModelTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // With the main scheduler also trampolined, results observed on the main thread run on the
        // calling thread instead of being posted.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // requests and answers run inline, in order
        // ShadowMMKV is cleared before MMKV is initialised, so values saved by an earlier test in
        // this sandbox don't carry over.
        ShadowMMKV.reset()
        MMKV.initialize(app)
        PrefsStore.init(app, false)
        ArouterHelper.init(app, false)
        // Every server domain type resolves to the same base URL, so the canned answers below are
        // told apart by path alone.
        domain.ConfigKeys.init(app, null) { _, _ ->
            object : HashMap<domain.ServerDomainType, String>() {
                // Only get is overridden, so the map stays empty while any key returns the base
                // URL.
                override fun get(key: domain.ServerDomainType): String = "https://api.example/"
            }
        }
        CannedHttp.install()
        // ApiServices builds its user service once; rebuild it on the canned client installed above.
        val lazy = ApiServices::class.java.getDeclaredField("userService\$delegate")
            .apply { isAccessible = true }.get(null)
        // Overwrites the value held by Kotlin's lazy delegate (its _value field) with a new
        // UserServiceFactory; without this, a service built earlier on another client would keep
        // serving requests.
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, UserServiceFactory())
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
    }

    @After
    fun tearDown() {
        // Resetting the plugins returns the real schedulers to later tests in the same sandbox.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun carrierTokenLogsInOnlyWhenTheServerAcceptsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The first attempt is answered with code -1, so the server's message is expected as the
        // toast and no token should be stored.
        CannedHttp.answer("mobile/auth/login", """{"code":-1,"message":"token expired"}""")
        PasswordFreeModel.passwordFreeLogin(activity, "carrier-tok", "cmcc", true, "me")
        // Idling the main looper lets the toast and any posted work run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("token expired", ShadowToast.getTextOfLatestToast())
        // isNullOrEmpty treats both a missing and an empty token as logged out.
        assertTrue(UserHelper.getUserHelper().getUser().token.isNullOrEmpty())

        CannedHttp.answer("mobile/auth/login", """{"code":1,"data":{"token":"user-tok","username":"u1","uid":"9"}}""")
        // The accepted login is followed by the agreement record query, answered here with an
        // empty data object.
        CannedHttp.answer("protocol/user/record/query", """{"code":1,"data":{}}""")
        PasswordFreeModel.passwordFreeLogin(activity, "carrier-tok", "cmcc", true, "me")
        shadowOf(Looper.getMainLooper()).idle()

        // The full path, including the rjhy-user gateway prefix, selects the recorded call whose
        // form body is checked.
        val form = CannedHttp.callTo("rjhy-user/api/1/user/gw/mobile/auth/login").body
        // The form carries exactly three fields in this order: serverId from AppInfo.appSource,
        // the carrier token and the channel; the other arguments of passwordFreeLogin do not
        // appear in it.
        assertEquals("serverId=${AppInfo.appSource}&token=carrier-tok&channel=cmcc", form)
        assertEquals("user-tok", UserHelper.getUserHelper().getUser().token)   // the session is stored
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }
}
