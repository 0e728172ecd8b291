/*
 * Routes URLs loaded in an X5 WebView either to native actions or to the JavaScript bridge.
 * BridgeWebViewClient first asks the shared ActionRouter whether a registered UrlAction claims the
 * URL. If none does, older platforms get bridge-scheme URLs decoded and handed to the bridge,
 * while newer ones leave loading to the super class. Both clients load the bridge's local script,
 * and the page-finished hook then releases queued bridge messages.
 */
package com.nortevio.jsx5bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.nortevio.jsbridge.BridgeUtil;
import com.nortevio.jsbridge.ResponseCallback;
import com.nortevio.jsbridge.WebViewJavascriptBridge;
import com.nortevio.logutil.AppLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClientX5;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.CopyOnWriteArraySet;

public class ActionRouter {
  public static ActionRouter instance;
  /**
   * Checked in insertion order, so dial links are tested before PDF links. Duplicates are ignored,
   * and the set can be iterated while another thread adds to it.
   */
  public CopyOnWriteArraySet<UrlAction> actions = new CopyOnWriteArraySet<>();

  public ActionRouter() {
    actions.add(new DialAction());
    actions.add(new PdfAction());
  }

  public interface UrlAction {
    boolean isProcess(String url);
    boolean doAction(Context context, String url);
  }

  public interface MessageHandler {
    void handle(String data, ResponseCallback callback);
  }

  public static ActionRouter getInstance() {
    if (instance == null) {
      synchronized (ActionRouter.class) {
        if (instance == null) {
          instance = new ActionRouter();
        }
      }
    }
    return instance;
  }

  /**
   * @return true-如果url拦截，否则返回false
   */
  public boolean dispatch(Context context, String urlToLoad) {
    for (UrlAction action : actions) {
      if (action != null && action.isProcess(urlToLoad)) {
        return action.doAction(context, urlToLoad);
      }
    }
    return false;
  }

  public static class BridgeChromeClient extends WebChromeClient {
    public boolean localJsLoaded = false;
    @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      AppLog.debug("console-"+consoleMessage.message()+", line: "+consoleMessage.lineNumber());
      return super.onConsoleMessage(consoleMessage);
    }

    @Override public void onProgressChanged(WebView webView, int i) {
      super.onProgressChanged(webView, i);
      // Loads the local script once per client when loading reaches 60 percent on API 17 and
      // above, so page code can use the bridge before onPageFinished. The flag stops repeated
      // loading on later progress callbacks.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && i >= 60 && !localJsLoaded) {
        localJsLoaded = true;
        BridgeUtil.webViewLoadLocalJs(webView);
      }
    }
  }


  @NBSInstrumented
  public static class BridgeWebViewClient extends NBSWebViewClientX5 {
    public WebViewJavascriptBridge bridge;

    public BridgeWebViewClient(WebViewJavascriptBridge bridge) {
      this.bridge = bridge;
    }

    @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // Returning true stops the WebView from loading a URL that a native action has already
      // handled.
      if (ActionRouter.getInstance().dispatch(webView.getContext(), url)) {
        return true;
      } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          return super.shouldOverrideUrlLoading(webView, url);
        } else {
          // Below API 17 the URL is decoded first, so the scheme check and the bridge payload see
          // plain text.
          String decode = Uri.decode(url);
          AppLog.info("shouldOverrideUrlLoading, url = " + decode);
          if (decode.startsWith("ytx_yy://")) {
            // call bridge
            bridge._handleMessageFromJs(BridgeUtil.getDataFromUrl(decode));
            return true;
          }
          return super.shouldOverrideUrlLoading(webView, decode);
        }
      }
    }

    @Override public void onPageFinished(WebView webView, String s) {
      super.onPageFinished(webView, s);

      // Loading the script again here covers pages that never reached the progress-based load, and
      // it happens before the queued messages are sent.
      BridgeUtil.webViewLoadLocalJs(webView);

      // 加载完成后将消息队列中的消息分发到webView中执行
      bridge.onPageReady();
    }
  }


  public static class DialAction implements UrlAction {

    @Override public boolean isProcess(String url) {
      // Case-sensitive prefix match, so "TEL:" is not claimed.
      return url.startsWith("tel:");
    }

    @Override public boolean doAction(Context context, String url) {
      // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
      context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
      return true;
    }
  }

  public static class PdfAction implements UrlAction {

    public boolean isPdfUrl(String url) {
      // Lower-casing lets "FILE.PDF" match, but the suffix test misses URLs that carry a query,
      // such as "a.pdf?v=1".
      return url.toLowerCase().endsWith(".pdf");
    }

    @Override public boolean doAction(Context context, String url) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setDataAndType(Uri.parse(url), "application/pdf");
      try {
        // Prefers an app registered for the PDF MIME type. If none resolves or the launch throws,
        // a plain VIEW intent for the URL lets any handler of the link open it.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
        } else {
          context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
      } catch (ActivityNotFoundException e) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      }
      // Reports the URL as handled in every branch, so the WebView does not load it itself.
      return true;
    }

    @Override public boolean isProcess(String url) {
      return isPdfUrl(url);
    }
  }

}
