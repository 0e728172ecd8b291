// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

/** WeChat Moments. Reports {@link WechatClientNotExistException} for every action. */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Throwable notAvailable() {
        return new WechatClientNotExistException();
    }
}
