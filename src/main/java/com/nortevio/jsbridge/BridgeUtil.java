package com.nortevio.jsbridge;

import android.webkit.WebView;

/**
 * JS 桥工具：向页面注入桥脚本，解析页面经 URL 回传的数据。
 * <p>
 * The injected script defines window.WebViewJavascriptBridge with callHandler(name, data,
 * callback), registerHandler(name, handler) and _handleMessageFromNative(json). Messages to native
 * go through the "ytxNativeBridge" JavaScript interface when present, otherwise through a hidden
 * iframe loading "ytx_yy://return/" + the encoded JSON message. Injecting twice is harmless.
 */
public class BridgeUtil {

    public static final String SCHEME = "ytx_yy://";
    public static final String RETURN_DATA = SCHEME + "return/";
    public static final String JS_INTERFACE_NAME = "ytxNativeBridge";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function send(m){var json=JSON.stringify(m);"
            + "if(window." + JS_INTERFACE_NAME + "&&window." + JS_INTERFACE_NAME + ".postMessage){"
            + "window." + JS_INTERFACE_NAME + ".postMessage(json);return;}"
            + "var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + RETURN_DATA + "'+encodeURIComponent(json);"
            + "document.documentElement.appendChild(f);"
            + "setTimeout(function(){document.documentElement.removeChild(f);},0);}"
            + "function str(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "function callHandler(name,data,cb){var m={handlerName:name,data:str(data)};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "send(m);}"
            + "function registerHandler(name,h){handlers[name]=h;}"
            + "function _handleMessageFromNative(json){var m=typeof json==='string'?JSON.parse(json):json;"
            + "if(m.responseId){var cb=callbacks[m.responseId];"
            + "if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var reply=null;if(m.callbackId){var cid=m.callbackId;"
            + "reply=function(d){send({responseId:cid,responseData:str(d)});};}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,reply);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,registerHandler:registerHandler,"
            + "_handleMessageFromNative:_handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "document.dispatchEvent(e);"
            + "})();";

    /**
     * Injects the bridge script into the page currently loaded in the web view.
     */
    public static void webViewLoadLocalJs(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * The message carried by a bridge URL: what follows "ytx_yy://return/", or "ytx_yy://" for
     * other bridge URLs. A URL without the bridge scheme is returned unchanged.
     */
    public static String getDataFromUrl(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith(RETURN_DATA)) {
            return url.substring(RETURN_DATA.length());
        }
        if (url.startsWith(SCHEME)) {
            return url.substring(SCHEME.length());
        }
        return url;
    }
}
