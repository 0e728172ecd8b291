// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.wechat.utils;

/** Reported by the WeChat platforms when the WeChat client cannot be used. */
public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WeChat client is not available (ShareSDK stand-in)");
    }
}
