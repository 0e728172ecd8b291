/*
 * Routes URLs that a WebView is about to load through a lazily created singleton that holds a set
 * of scheme handlers. It also supplies the WebView and Chrome clients that inject local script and
 * pass page messages to a WebViewJavascriptBridge. The constructor registers the dial and PDF
 * handlers, and handle stops at the first handler that accepts a URL. BridgeWebViewClient asks
 * handle before doing anything else with a URL. The script is injected on every page finish, and
 * also once early when progress reaches 60 on newer platforms.
 */
package com.nortevio.jsbridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.nortevio.logutil.AppLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * JS bridge 封装
 **/
public class JsBridge {
    public static JsBridge instance;

    /**
     * Nothing in this class assigns it, so getAppVersion returns null until a caller sets this
     * public field.
     */
    public String appVersion;//app版本

    // 线程安全的集合
    public CopyOnWriteArraySet<SchemeAction> schemeActions = new CopyOnWriteArraySet<>();

    /**
     * The second null check, made inside the class lock, stops two threads that both saw null from
     * each creating an instance.
     */
    public static JsBridge getInstance() {
        if (instance == null) {
            synchronized (JsBridge.class) {
                if (instance == null) {
                    instance = new JsBridge();
                }
            }
        }
        return instance;
    }

    /**
     * Both built-in actions are registered at construction, and callers can add more to
     * schemeActions afterwards.
     */
    public JsBridge() {
        schemeActions.add(new TelSchemeAction());
        schemeActions.add(new PdfSchemeAction());
    }


    public String getAppVersion() {
        return appVersion;
    }


    /**
     * JsBridge处理Scheme
     *
     * @param context
     * @param url
     * @return 是否有能力处理
     */
    public boolean handle(Context context, String url) {
        // CopyOnWriteArraySet iterates a snapshot in insertion order, so tel is checked before PDF
        // and "tel:report.pdf" dials. The first matching action's result is returned even when it
        // is false, so later actions are never tried.
        for (SchemeAction schemeAction : schemeActions) {
            if (schemeAction != null && schemeAction.isProcess(url)) {
                return schemeAction.doAction(context, url);
            }
        }
        return false;
    }

    public interface SchemeAction {
        /**
         * 执行操作
         *
         * @param context
         * @param url
         * @return
         */
        boolean doAction(Context context, String url);

        /**
         * 是否处理
         *
         * @param url
         * @return
         */
        boolean isProcess(String url);
    }

    public static class TelSchemeAction implements SchemeAction {

        @Override
        public boolean doAction(Context context, String url) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean isProcess(String url) {
            // The prefix check is case-sensitive, so "TEL:123" is not handled here.
            return url.startsWith("tel:");
        }
    }

    public static class PdfSchemeAction implements SchemeAction {

        public boolean isPdfUrl(String url) {
            // The URL is lower-cased first, so "File.PDF" matches, but "a.pdf?x=1" does not
            // because the query follows the extension.
            return url.toLowerCase().endsWith(".pdf");
        }

        @Override
        public boolean doAction(Context context, String url) {

            Intent intent = new Intent(Intent.ACTION_VIEW); //"android.intent.action.VIEW"
            intent.addCategory(Intent.CATEGORY_DEFAULT); //"android.intent.category.DEFAULT"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                // The explicit PDF type is tried first. If no app resolves that type, a plain view
                // intent carrying only the URI is launched instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            } catch (ActivityNotFoundException into) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        }

        @Override
        public boolean isProcess(String url) {
            return isPdfUrl(url);
        }
    }

    public static class BridgeWebChromeClient extends WebChromeClient {

        /**
         * Once set it stays true for this client's lifetime, so later pages in the same WebView
         * get no further early injection from here.
         */
        public boolean jsInjected = false; //是否已注入本地Js

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String msg = consoleMessage.message() + ", line: " + consoleMessage.lineNumber();
            AppLog.debug("console-" + msg);
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // On API 17 and later the script is injected early, the first time progress reaches
            // 60; for example, a jump from 40 straight to 80 also triggers it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (newProgress >= 60 && !jsInjected) {
                    jsInjected = true;
                    BridgeUtil.webViewLoadLocalJs(view);
                }
            }

        }
    }

    @NBSInstrumented
    public static class BridgeWebViewClient extends NBSWebViewClient {

        public WebViewJavascriptBridge bridge;

        public BridgeWebViewClient(WebViewJavascriptBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            super.onPageFinished(view, url);
            // The script load is requested before onPageReady, so the bridge is signalled only
            // after injection has been started.
            BridgeUtil.webViewLoadLocalJs(view);
            bridge.onPageReady();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Scheme actions come first, and a handled URL returns true so the WebView does not
            // load it.
            if (!JsBridge.getInstance().handle(webView.getContext(), url)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    String decode = Uri.decode(url);
                    AppLog.info("shouldOverrideUrlLoading, url = " + decode);
                    if (decode.startsWith("ytx_yy://")) { // 如果是返回数据
                        bridge._handleMessageFromJs(BridgeUtil.getDataFromUrl(decode));
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, decode);
                    }
                }
            }
            return true; // 不用执行之前的操作了
        }
    }

    public interface BridgeHandler {

        /**
         * Receives the data string sent from page script together with a callback used to answer
         * it.
         */
        void handler(String data, WebViewJavascriptBridge.JavaScriptCallback javaScriptCalback);
    }
}
