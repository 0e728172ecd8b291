// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * A share/sign-in target (WeChat, Moments, Weibo ...). The platform clients and ShareSDK's servers
 * cannot be reached from this build, so nothing is authorized and every action the app starts
 * (showUser, share) ends in {@link PlatformActionListener#onError} with {@link #notAvailable()} as
 * the cause, on the calling thread; never in onComplete.
 */
public abstract class Platform {

    /** Action code of a user-info request ({@link #showUser}). */
    public static final int ACTION_USER_INFOR = 8;
    /** Action code of a share ({@link #share}). */
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    /** The error a platform reports when its client or service cannot be reached. */
    protected Throwable notAvailable() {
        return new IllegalStateException(getName() + " is not available (ShareSDK stand-in)");
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether the platform's client app can be used; it cannot from this build. */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    public void showUser(String account) {
        reportNotAvailable(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportNotAvailable(ACTION_SHARE);
    }

    private void reportNotAvailable(int action) {
        PlatformActionListener l = listener;
        if (l != null) {
            l.onError(this, action, notAvailable());
        }
    }

    /** Parameters of one share; every setter stores its value under the field's name. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) { params.put("shareType", shareType); }
        public void setTitle(String title) { params.put("title", title); }
        public void setText(String text) { params.put("text", text); }
        public void setUrl(String url) { params.put("url", url); }
        public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }
        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }
        public void setWxUserName(String wxUserName) { params.put("wxUserName", wxUserName); }
        public void setWxPath(String wxPath) { params.put("wxPath", wxPath); }
        public void setWxMiniProgramType(int type) { params.put("wxMiniProgramType", type); }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
