// Stand-in for the com.zx.sdk API (com.zx.sdk.api.PermissionCallback), not served by a reachable registry: only the members this app calls.
package com.zx.sdk.api;

/**
 * Callback handed to the permission check; PermissionResultHandler (stubs/com/zx/permission)
 * answers it with the outcome.
 */
public interface PermissionCallback {
    /** The app's declared runtime permissions are granted. */
    void onAuthorized();

    /** Some of them are still refused. */
    void onUnauthorized();
}
