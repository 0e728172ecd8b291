// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Platform registry: one instance per platform name, plus the developer info set for each. */
public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of that name (Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME), or null. */
    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) {
                p = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                p = new WechatMoments();
            } else if (SinaWeibo.NAME.equals(name)) {
                p = new SinaWeibo();
            } else {
                return null;
            }
            PLATFORMS.put(name, p);
        }
        return p;
    }

    public static synchronized void setPlatformDevInfo(String platformName, HashMap<String, Object> info) {
        DEV_INFO.put(platformName, info == null ? null : new HashMap<>(info));
    }
}
