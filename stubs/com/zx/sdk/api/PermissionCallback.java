// Stand-in for the com.zx.sdk API (com.zx.sdk.api.PermissionCallback), not served by a reachable registry: only the members this app calls.
package com.zx.sdk.api;

/**
 * Callback handed to the permission check. The tree holds it but calls no method on it (its
 * caller, PermissionResultHandler, is not in the tree), so no method is declared.
 */
public interface PermissionCallback {
}
