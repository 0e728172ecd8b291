// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

/**
 * X5 browser-chrome callbacks. {@link WebView#setWebChromeClient(WebChromeClient)} wraps an
 * instance in an android.webkit.WebChromeClient that forwards to these methods.
 */
public class WebChromeClient {

    public WebChromeClient() {
    }

    /** Default: not handled, so the message also goes to the platform log. */
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    android.webkit.WebChromeClient asPlatformClient(final WebView owner) {
        return new android.webkit.WebChromeClient() {
            @Override
            public boolean onConsoleMessage(final android.webkit.ConsoleMessage message) {
                return WebChromeClient.this.onConsoleMessage(new ConsoleMessage() {
                    @Override
                    public String message() {
                        return message.message();
                    }

                    @Override
                    public int lineNumber() {
                        return message.lineNumber();
                    }
                });
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                WebChromeClient.this.onProgressChanged(owner, newProgress);
            }
        };
    }
}
