// Stand-in for the zx SDK's internal class com.zx.permission.PermissionResultHandler (SDK not served): only the members the tree calls.
package com.zx.permission;

import com.zx.sdk.api.PermissionCallback;

/** Hands the outcome of a permission check to the app's PermissionCallback. */
public class PermissionResultHandler {
    private final PermissionCallback callback;

    public PermissionResultHandler(PermissionCallback callback) {
        this.callback = callback;
    }

    public void onAuthorized() {
        if (callback != null) {
            callback.onAuthorized();
        }
    }

    public void onUnauthorized() {
        if (callback != null) {
            callback.onUnauthorized();
        }
    }
}
