// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Base of the app's WXEntryActivity. The two hooks are called for messages WeChat sends to the app;
 * they do nothing unless overridden.
 */
public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
