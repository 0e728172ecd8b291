/*
 * Checks that the splash-ad request hands the device id to AdScreenApi as its first argument. The
 * store and the config are set up first so that AppConfigHelper can produce a device id. A dynamic
 * proxy records the argument and answers with a successful empty VasterBannerData. Reflection then
 * plants the proxy in the lazy behind AdServiceHolder.jupiterApi before the repository is called.
 */
package app.ads

import android.app.Application
import app.config.AppConfig2
import app.config.AppConfigHelper
import app.config.ConfigHolder
import app.kvstore.PrefsStore
import app.module.AppConfigProvider
import app.module.BannerBridge
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.shadows.ShadowMMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The meta module's splash/popup ad request (ad/screen/poll) names the device in its deviceId header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class VasterBannerRepositoryTest {

    @Test
    fun splashAdRequestSendsTheDeviceIdInTheDeviceIdHeader() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        PrefsStore.init(app, false)
        ConfigHolder(app, false, AppConfig2().setStorageConfig(BannerBridge()))
        AppConfigHelper.setConfig(AppConfigProvider(app, null), false)
        // Holds what the proxy received; it stays null if the repository never calls the service.
        var sentDeviceId: Any? = null
        // The handler treats every method alike, so whichever AdScreenApi method the repository
        // uses is recorded through args[0].
        val api = Proxy.newProxyInstance(AdScreenApi::class.java.classLoader, arrayOf(AdScreenApi::class.java)) { _, _, args ->
            sentDeviceId = args[0]
            Resource.success(VasterBannerData())
        } as AdScreenApi
        // AdServiceHolder.jupiterApi is a lazy: hand it the recording service instead of a Retrofit one.
        val lazy = AdServiceHolder::class.java.getDeclaredField("jupiterApi\$delegate").apply { isAccessible = true }.get(null)
        // Writing the lazy's _value field makes its reads return the proxy instead of building a
        // Retrofit service.
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, api)

        // runBlocking returns only after the request completes, so sentDeviceId is set before the
        // assertion.
        runBlocking { VasterBannerRepository().getSplashAdData("1", "kaiping_qdyxt") }

        // Compares against the app's own device-id lookup, so the check holds whatever id the
        // store produces.
        assertEquals(AppConfigHelper.getDeviceId(), sentDeviceId)
    }
}
