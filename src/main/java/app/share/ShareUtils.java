package app.share;

import android.content.Context;
import android.text.TextUtils;

import app.common.AssetCopier;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Direct ShareSDK shares to one platform (Wechat, WechatMoments, SinaWeibo), without the
 * OnekeyShare panel. The default share image is a bundled asset, copied to storage on first use;
 * ShareSdkHandler names it when ShareSDK is set up.
 */
public final class ShareUtils {

    /** ShareSDK share type of an image-only share. */
    public static final int SHARE_IMAGE = 2;
    /** ShareSDK share type of a web page (title, text, link and thumbnail). */
    public static final int SHARE_WEBPAGE = 4;

    private static volatile String shareIcon;

    private ShareUtils() {
    }

    /** Asset file name of the default share image. */
    public static void setShareIcon(String assetName) {
        shareIcon = assetName;
    }

    public static String getShareIcon() {
        return shareIcon;
    }

    /**
     * Local path of the default share image, copying the asset out on first use; null when no
     * icon has been set or the copy path cannot be chosen.
     */
    public static String defaultImagePath(Context context) {
        String icon = shareIcon;
        if (context == null || TextUtils.isEmpty(icon)) {
            return null;
        }
        return AssetCopier.copyAssetToExternalStorage(context, icon);
    }

    /** Shares the local image at imagePath to the named platform. */
    public static void shareWithImage(String platformName, Context context, String imagePath,
                                      PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(SHARE_IMAGE);
        params.setImagePath(imagePath);
        share(platformName, params, listener);
    }

    /**
     * Shares a web page. An empty imageUrl uses the default share image as the thumbnail; an
     * empty content repeats the title as the text.
     */
    public static void shareWithContent(String platformName, Context context, String title,
                                        String content, String imageUrl, String url,
                                        PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(TextUtils.isEmpty(content) ? title : content);
        params.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            params.setImageUrl(imageUrl);
        } else {
            params.setImagePath(defaultImagePath(context));
        }
        share(platformName, params, listener);
    }

    private static void share(String platformName, Platform.ShareParams params,
                              PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            if (listener != null) {
                listener.onError(null, Platform.ACTION_SHARE,
                        new IllegalArgumentException("unknown share platform: " + platformName));
            }
            return;
        }
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
