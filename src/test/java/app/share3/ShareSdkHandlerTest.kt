package app.share3

import android.app.Application
import com.soltetec.user.R
import com.soltetec.user.data.WechatUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * WeChat login: the WeChat authorisation step (ShareSdkHandler.authorizeWechat -> ShareSDK showUser -> listener ->
 * UIHandler -> handleMessage). WeChat can't be reached here, so the login must end in onAuthFailed with the
 * "WeChat not installed" text, on the main thread, and never in onAuthSuccess.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareSdkHandlerTest {

    @Test
    fun wechatAuthorisationWithoutWechatReportsNotInstalledToTheLoginCallback() {
        val app = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        var successes = 0
        val handler = ShareSdkHandler.create(app)
        handler.setCallback(object : ShareSdkHandler.ShareCallback {
            override fun onAuthSuccess(userInfo: WechatUserInfo) { successes++ }
            override fun onAuthFailed(message: String) { failures += message }
        })

        handler.authorizeWechat()
        assertTrue(failures.isEmpty())                            // delivered through the main-thread handler
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(app.getString(R.string.not_install_wechat)), failures)
        assertEquals(0, successes)
    }
}
