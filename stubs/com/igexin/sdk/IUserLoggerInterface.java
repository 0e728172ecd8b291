// Stand-in for the Getui push SDK (com.igexin.sdk), not served by a reachable registry: only the members this app calls.
package com.igexin.sdk;

/** Receives the SDK's debug log lines (see {@link PushManager#setDebugLogger}). */
public interface IUserLoggerInterface {
    void log(String message);
}
