/*
 * WebView subclass that creates its own WebViewJavascriptBridge in every constructor and forwards
 * handler registration, outgoing calls and cleanup to it.
 */
package com.nortevio.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class JsBridgeWebView extends WebView {

    public WebViewJavascriptBridge bridge;

    public JsBridgeWebView(Context context) {
        super(context);
        initBridge();
    }

    public JsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public JsBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBridge();
    }

    public final void initBridge() {
        bridge = new WebViewJavascriptBridge(this);

    }

    /**
     * The argument order differs from the bridge: the handler name comes last here but first in
     * bridge.callHandler.
     */
    public void callHandler(String data, ResponseCallback responseCallback, String hand) {
        bridge.callHandler(hand, responseCallback, data);
    }

    public WebViewJavascriptBridge getBridge() {
        return bridge;
    }

    public void registerHandler(String handlerName, JsBridge.BridgeHandler handler) {
        bridge.registerHandler(handlerName, handler);
    }

    /**
     * Calls the bridge's clear; the bridge field stays assigned, so the view keeps the same bridge
     * object afterwards.
     */
    public void release() {
        bridge.clear();
    }

}
