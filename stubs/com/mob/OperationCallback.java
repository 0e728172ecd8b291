// Stand-in for MobSDK (com.mob), not served by a reachable registry: only the members this app calls.
package com.mob;

/** Result of an asynchronous MobSDK operation. */
public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
