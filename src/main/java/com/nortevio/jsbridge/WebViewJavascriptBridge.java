package com.nortevio.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native 端的 JS 桥：注册供页面调用的 handler，调用页面注册的 handler 并接收其回复。
 * <p>
 * Messages are {@link BridgeMessage} JSON. Calls made before {@link #onPageReady()} wait in a
 * queue and are sent once the page has the bridge script. Messages from the page arrive through
 * the "ytxNativeBridge" JavaScript interface or, on old systems, through
 * {@link #_handleMessageFromJs(String)} from the URL interception. Everything runs on the main
 * thread.
 */
public class WebViewJavascriptBridge {

    /**
     * Given to a native handler to send its answer back to the calling page.
     */
    public interface JavaScriptCallback {
        void callback(String data);
    }

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, JsBridge.BridgeHandler> handlers = new HashMap<>();
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    private List<BridgeMessage> startupMessages = new ArrayList<>();
    private long uniqueId;

    public WebViewJavascriptBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(), BridgeUtil.JS_INTERFACE_NAME);
    }

    private final class JsInterface {
        @JavascriptInterface
        public void postMessage(final String json) {
            // JavaScript interface calls arrive on a binder thread.
            mainHandler.post(() -> _handleMessageFromJs(json));
        }
    }

    public void registerHandler(String handlerName, JsBridge.BridgeHandler handler) {
        if (handlerName != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler of that name with data; its answer, if any, goes to callback.
     */
    public void callHandler(String handlerName, ResponseCallback callback, String data) {
        BridgeMessage message = new BridgeMessage();
        message.setHandlerName(handlerName);
        message.setData(data);
        if (callback != null) {
            String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }
        queueMessage(message);
    }

    /**
     * The page has the bridge script: queued calls are sent now, later ones at once.
     */
    public void onPageReady() {
        List<BridgeMessage> queued = startupMessages;
        startupMessages = null;
        if (queued != null) {
            for (BridgeMessage message : queued) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(BridgeMessage message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(BridgeMessage message) {
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toJson()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    /**
     * A message from the page: either the answer to one of our calls (responseId) or a call of a
     * registered native handler (handlerName), which gets a callback when the page wants an
     * answer. Unknown handlers are ignored.
     */
    public void _handleMessageFromJs(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        BridgeMessage message = BridgeMessage.fromJson(json);
        String responseId = message.getResponseId();
        if (!TextUtils.isEmpty(responseId)) {
            ResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onResponse(message.getResponseData());
            }
            return;
        }
        final String callbackId = message.getCallbackId();
        JavaScriptCallback reply = TextUtils.isEmpty(callbackId) ? data -> { } : data -> {
            BridgeMessage response = new BridgeMessage();
            response.setResponseId(callbackId);
            response.setResponseData(data);
            queueMessage(response);
        };
        JsBridge.BridgeHandler handler = handlers.get(message.getHandlerName());
        if (handler != null) {
            handler.handler(message.getData(), reply);
        }
    }

    /**
     * Forgets all handlers, pending answers and queued calls, and detaches from the page.
     */
    public void clear() {
        handlers.clear();
        responseCallbacks.clear();
        if (startupMessages != null) {
            startupMessages.clear();
        }
        webView.removeJavascriptInterface(BridgeUtil.JS_INTERFACE_NAME);
    }
}
