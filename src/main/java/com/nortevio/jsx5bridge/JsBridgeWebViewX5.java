/*
 * Provides an X5 WebView in which each constructor attaches a WebViewJavascriptBridge bound to
 * this view, exposed through getBridge.
 */
package com.nortevio.jsx5bridge;

import android.content.Context;
import android.util.AttributeSet;

import com.nortevio.jsbridge.WebViewJavascriptBridge;
import com.tencent.smtt.sdk.WebView;

public class JsBridgeWebViewX5 extends WebView {
  public WebViewJavascriptBridge bridge;

  public JsBridgeWebViewX5(Context context) {
    super(context);
    initBridge();
  }

  public JsBridgeWebViewX5(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBridge();
  }

  public JsBridgeWebViewX5(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBridge();
  }

  public WebViewJavascriptBridge getBridge() {
    return bridge;
  }

  /**
   * Final, so a subclass cannot override this method, which runs during construction before the
   * subclass's own fields are set.
   */
  public final void initBridge() {
    bridge = new WebViewJavascriptBridge(this);
  }
}
