// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The X5 web view, here a real android.webkit.WebView: the system WebView renders. The X5 client
 * classes ({@link WebViewClient}, {@link WebChromeClient}) are attached through adapters that
 * forward the platform callbacks to them with this view as argument.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client == null ? new android.webkit.WebViewClient() : client.asPlatformClient(this));
    }

    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client == null ? null : client.asPlatformClient(this));
    }
}
