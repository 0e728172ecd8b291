// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * The one-call share helper: collects the share fields, then {@link #show} shares them to the chosen
 * platform. Sharing goes through {@link Platform#share}, so the callback gets that platform's error
 * (the platforms cannot be reached from this build).
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private String platform;
    private boolean ssoDisabled;
    private String site;
    private String siteUrl;

    public void disableSSOWhenAuthorize() { ssoDisabled = true; }
    public void setText(String text) { params.setText(text); }
    public void setImagePath(String imagePath) { params.setImagePath(imagePath); }
    public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }
    public void setSite(String site) { this.site = site; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }
    public void setPlatform(String platform) { this.platform = platform; }

    public void show(Context context) {
        Platform p = platform == null ? null : ShareSDK.getPlatform(platform);
        if (p == null) {
            return;
        }
        p.SSOSetting(ssoDisabled);
        p.setPlatformActionListener(callback);
        p.share(params);
    }
}
