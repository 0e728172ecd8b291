// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.sdk;

/**
 * X5 page-loading callbacks. {@link WebView#setWebViewClient(WebViewClient)} wraps an instance in
 * an android.webkit.WebViewClient that forwards to these methods.
 */
public class WebViewClient {

    public WebViewClient() {
    }

    /** Default: let the WebView load the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    android.webkit.WebViewClient asPlatformClient(final WebView owner) {
        return new android.webkit.WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return WebViewClient.this.shouldOverrideUrlLoading(owner, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                return WebViewClient.this.shouldOverrideUrlLoading(owner, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                WebViewClient.this.onPageFinished(owner, url);
            }
        };
    }
}
