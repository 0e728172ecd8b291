package app.util;

import android.content.Context;

import app.common.RemoteConfig;

/**
 * App settings read from the online config.
 */
public class AppConfigUtil {

    /**
     * Path of the WeChat mini program page opened from the app; null when not configured.
     */
    public static String getWechatMiniPath(Context context) {
        return RemoteConfig.getWechatMiniPath(context);
    }
}
