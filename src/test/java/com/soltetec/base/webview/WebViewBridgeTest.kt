package com.soltetec.base.webview

import app.webbridge.WebViewActivityUtil
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.home.diagram.ui.DiagramActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * H5 container: an article page (WebViewActivityUtil.openArticle) opens in WebViewActivity, loads the article's
 * URL with the app's parameters, shows the page's title, and the page's bridge calls (the "ytxNativeBridge"
 * interface the bridge script posts to) reach their handlers: `ytx:navigate` opens the route it names and
 * `ytx:destroy` closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class WebViewBridgeTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun anArticlePageLoadsAndItsBridgeCallsReachTheirHandlers() {
        val app = RuntimeEnvironment.getApplication()
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
        val intent = WebViewActivityUtil.openArticle(app, "N42", title = "星河科技发布年报")
        val page = JobScreens.open(intent) as WebViewActivity
        val webView = page.webFragment.webView
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.contains("N42") && loaded.contains("appCode=com.soltetec.jupiter"))

        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "星河科技发布年报")
        assertEquals("星河科技发布年报", page.titleBar.tvTitle.text.toString())

        // The bridge script posts each call as a JSON message to the page's JavaScript interface.
        val bridge = shadowOf(webView).getJavascriptInterface("ytxNativeBridge")
        val post = bridge.javaClass.getDeclaredMethod("postMessage", String::class.java).apply { isAccessible = true }
        post.invoke(bridge, """{"handlerName":"ytx:navigate","data":"{\"schema\":\"ytx://com.soltetec.jupiter/diagram\"}"}""")
        JobScreens.idle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), DiagramActivity::class.java.name in opened)
        assertFalse(page.isFinishing)

        post.invoke(bridge, """{"handlerName":"ytx:destroy","data":""}""")
        JobScreens.idle()
        assertTrue(page.isFinishing)
    }
}
