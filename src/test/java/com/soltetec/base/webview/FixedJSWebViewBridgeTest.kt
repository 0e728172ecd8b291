package com.soltetec.base.webview

import android.app.Application
import com.nortevio.jsbridge.BridgeMessage
import com.nortevio.jsbridge.JsBridge
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * H5 container + JS bridge: the container's FixedJSWebView with the bridge's WebViewClient. A page call of a
 * registered native handler (as WebViewFragment registers "ytx:navigate") reaches the handler with its data, and the
 * handler's answer goes back to the page's callback once the page has finished loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FixedJSWebViewBridgeTest {

    @Test
    fun pageCallReachesTheNativeHandlerAndItsAnswerGoesBackAfterThePageFinished() {
        val webView = FixedJSWebView(RuntimeEnvironment.getApplication())
        val client = JsBridge.BridgeWebViewClient(webView.bridge)
        webView.webViewClient = client
        val received = mutableListOf<String?>()
        webView.registerHandler(JsHandlerType.NAVIGATE.handlerName) { data, reply ->
            received += data
            reply.callback("{\"handled\":true}")
        }

        // What the injected bridge script sends for callHandler('ytx:navigate', {...}, cb)
        val fromPage = BridgeMessage().apply {
            handlerName = "ytx:navigate"
            data = "{\"url\":\"ytx://jupiter/login\"}"
            callbackId = "cb_1_1700000000000"
        }.toJson()
        val jsInterface = shadowOf(webView).getJavascriptInterface("ytxNativeBridge")
        jsInterface.javaClass.getDeclaredMethod("postMessage", String::class.java)
            .apply { isAccessible = true }.invoke(jsInterface, fromPage)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("{\"url\":\"ytx://jupiter/login\"}"), received)
        assertNull(shadowOf(webView).lastEvaluatedJavascript)     // page not ready: the answer waits

        client.onPageFinished(webView, "https://h5.example.com/page")
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("))
        val answer = BridgeMessage.fromJson(
            JSONTokener(script.substringAfter("(").substringBeforeLast(")")).nextValue() as String)
        assertEquals("cb_1_1700000000000", answer.responseId)
        assertEquals("{\"handled\":true}", answer.responseData)

        // Ordinary page links stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://h5.example.com/next"))
    }
}
