// Stand-in for the Getui push SDK (com.igexin.sdk), not served by a reachable registry: only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

/**
 * Entry point of the push SDK. The Getui service cannot be reached from this build: initialize
 * registers nothing, no client id is ever assigned ({@link #getClientid} answers null, as the SDK
 * does before registration succeeds) and feedback is not sent ({@link #sendFeedbackMessage}
 * answers false).
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize: push service not available in this build, no client id will be assigned");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** The client id assigned at registration; null because registration never happens. */
    public String getClientid(Context context) {
        return null;
    }

    /** Reports a message action to the push service; false because the service is not reachable. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("sendFeedbackMessage(" + taskId + ", " + messageId + ", " + actionId + "): not sent, push service not available");
        return false;
    }

    private void log(String message) {
        IUserLoggerInterface l = logger;
        if (l != null) {
            l.log(message);
        }
    }
}
