package com.nortevio.jsbridge

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tel: link in an H5 page opens the dialer instead of loading in the WebView (JsBridge.TelSchemeAction).
 * The app's bridge web views are inflated in a screen (fragment_web_view.xml), so the view has an Activity context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeSchemeTest {
    @Test
    fun telLinkInThePageOpensTheDialer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = JsBridgeWebView(activity)
        val client = JsBridge.BridgeWebViewClient(webView.bridge)
        assertTrue(client.shouldOverrideUrlLoading(webView as WebView, "tel:4000000000"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:4000000000", started.dataString)
    }
}
