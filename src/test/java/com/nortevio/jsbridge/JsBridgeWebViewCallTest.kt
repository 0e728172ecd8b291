package com.nortevio.jsbridge

import android.app.Application
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Native -> page calls: WebViewFragment/WebViewActivity call webView.callHandler(data, callback, handlerName)
 * (e.g. callJsHandler("", null, "ytx:onVisible")); the page must get a message for that handler carrying that data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeWebViewCallTest {
    @Test
    fun nativeCallReachesThePageHandlerNamedByTheCaller() {
        val webView = JsBridgeWebView(RuntimeEnvironment.getApplication())
        webView.bridge.onPageReady()
        webView.callHandler("{\"height\":120}", null, "ytx:webHeight")
        val script = shadowOf(webView).lastEvaluatedJavascript
        val sent = BridgeMessage.fromJson(JSONTokener(script.substringAfter("(").substringBeforeLast(")")).nextValue() as String)
        assertEquals("ytx:webHeight", sent.handlerName)
        assertEquals("{\"height\":120}", sent.data)
    }
}
