// Stand-in for MobSDK (com.mob), not served by a reachable registry: only the members this app calls.
package com.mob;

/**
 * MobSDK core. The privacy-grant result is kept locally; submitting it needs Mob's servers, which
 * cannot be reached from this build, so a given callback gets onFailure.
 */
public class MobSDK {
    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onFailure(new IllegalStateException("MobSDK service is not available (stand-in)"));
        }
    }
}
