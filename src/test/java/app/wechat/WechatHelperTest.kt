package app.wechat

import android.app.Application
import android.content.Context
import app.config2.AppConfig
import app.config2.AppInfo
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * WeChat mini-program hand-off: the launch request WechatHelper builds for WeChat (WechatGroupNavigation /
 * route /miniprogram -> openMiniProgram -> buildLaunchRequest). A "miniprogramPath" param replaces the configured
 * path and stays out of the query, the caller's params come first, a bid passed in params is kept, and the app's
 * own keys follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class WechatHelperTest {

    @Test
    fun launchRequestOpensTheRequestedMiniProgramPageWithTheCallersParamsFirst() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user: User = User().apply { username = "u1001"; token = "t" }
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // The configured default path, as fetched before from the online config.
        app.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
            .putString("wechat_app_mini_path", "pages/home/index").commit()
        val param = WechatMiniParam("banner", "group").apply {
            params = linkedMapOf("miniprogramPath" to "pagesA/invite/index", "x" to "1", "bid" to "B42")
        }
        val req = WXLaunchMiniProgram.Req()

        WechatHelper.buildLaunchRequest(req, param, app, WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID"), "gh_origin")

        assertEquals("gh_origin", req.userName)
        val path = req.path
        assertTrue(path, path.startsWith("pagesA/invite/index?x=1&bid=B42&source=banner&"))
        assertTrue(path, path.contains("&type=group&uid=u1001&"))
        assertTrue(path, !path.contains("miniprogramPath") && !path.contains("pages/home/index"))
        assertTrue(path, path.substringAfterLast('&').startsWith("ua="))
    }
}
