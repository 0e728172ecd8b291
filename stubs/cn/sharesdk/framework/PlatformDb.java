// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.framework;

/**
 * Per-platform store of the authorization the user granted. Nothing is ever authorized through this
 * build, so the token stays null.
 */
public class PlatformDb {
    private String token;

    public String getToken() {
        return token;
    }

    void removeAccount() {
        token = null;
    }
}
