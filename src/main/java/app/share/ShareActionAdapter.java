/*
 * Gives ShareSDK's PlatformActionListener empty error and cancel callbacks, so subclasses override
 * only the callbacks they need.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

// 分享监听器适配器
public abstract class ShareActionAdapter implements PlatformActionListener {

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
